/*
 * Downloads an update APK from the repository, checks it, and hands it to the system installer.
 * downloadAndInstall runs the steps in order: it saves the stream to a fixed file name in the
 * downloads directory, checks that the archive's package name matches this app, and then starts an
 * ACTION_VIEW intent through a FileProvider URI. If any step fails it throws, so nothing later
 * runs.
 */
package ru.brivero.android.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import ru.brivero.android.BuildConfig
import ru.brivero.android.repository.AppRepository
import ru.brivero.android.utils.FileHelper

@Singleton
class UpdateController @Inject constructor(
    private val appRepository: AppRepository,
    private val fileHelper: FileHelper
) {

    suspend fun downloadAndInstall(context: Context) {
        val downloadsPath = fileHelper.downloadsPath
        val file = download(downloadsPath)
        install(context, file)
    }

    private suspend fun download(
        targetDir: String
    ): File {
        val stream = appRepository.getUpdatesFile()
        return if (stream != null) {
            // Writing to the same name each time replaces any earlier download, because saveToFile
            // deletes an existing file first.
            fileHelper.saveToFile(stream, "$targetDir/snow.apk")
        } else {
            throw Exception("Unable to download updates")
        }
    }

    /**
     * If the archive cannot be parsed or belongs to another package, the file is deleted before
     * the exception is thrown.
     */
    private fun verifyPackage(context: Context, file: File) {
        val info = context.packageManager.getPackageArchiveInfo(file.absolutePath, 0)
        if (info == null || info.packageName != context.packageName) {
            file.delete()
            throw Exception("Unable to install updates")
        }
    }

    private fun install(context: Context, file: File) {
        verifyPackage(context, file)
        val apkUri: Uri = FileProvider.getUriForFile(context, "ru.brivero.android.provider", file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(apkUri, "application/vnd.android.package-archive")
            // NEW_TASK is required when context is not an Activity, and the read grant lets the
            // installer open the provider URI.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(intent)
    }

    companion object {
        /**
         * Any difference counts as an update, not only a higher version: "1.1" against a local
         * "1.2" returns true, and null returns false.
         */
        fun isUpdateAvailable(remoteVersion: String?) : Boolean {
            return remoteVersion != null && BuildConfig.VERSION_NAME != remoteVersion
        }
    }
}
