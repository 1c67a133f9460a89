/*
 * Stores files on the device through the application context. saveToFile overwrites a target path
 * from a stream. cacheFile copies a content URI into the cache directory. getFileInfo reads a
 * URI's display name and size into the support screen's File type. All copying goes through
 * copyStreamToFile, which closes both streams.
 */
package ru.brivero.android.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Singleton
import ru.brivero.android.ui.menu.support.File

@Singleton
class FileHelper(
    @ApplicationContext private val context: Context
) {
    /**
     * Resolved once at construction, from the app-specific external downloads directory.
     */
    val downloadsPath: String =
        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()

    fun copyStreamToFile(inputStream: InputStream, outputFile: java.io.File) {
        inputStream.use { input ->
            val outputStream = FileOutputStream(outputFile)
            outputStream.use { output ->
                input.copyTo(output)
            }
        }
    }

    /**
     * Returns null when the resolver cannot open the URI.
     */
    fun cacheFile(file: File): java.io.File? {
        val contentResolver = context.contentResolver

        val inputStream = contentResolver.openInputStream(file.uri) ?: return null

        inputStream.use { input ->
            val cacheFile = java.io.File(context.cacheDir, java.io.File(file.name).name)
            copyStreamToFile(input, cacheFile)
            return cacheFile
        }
    }

    @SuppressLint("Range")
    fun getFileInfo(uri: Uri): File? {
        // Returns null when the resolver or the query result is null.
        val cursor = context.contentResolver?.query(uri, null, null, null, null) ?: return null

        cursor.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
            // Only the first row is read, and both columns must exist in it.
            it.moveToFirst()

            val fileName = it.getString(nameIndex)
            val fileSize = it.getLong(sizeIndex)

            return File(uri, fileName, fileSize)
        }
    }

    fun saveToFile(stream: InputStream, path: String): java.io.File {
        val file = java.io.File(path)

        // Deleting first means the copy always starts from an empty file.
        if (file.exists()) file.delete()

        copyStreamToFile(stream, file)
        return file

    }
}
