/*
 * Checks that FileHelper.cacheFile copies a content Uri's bytes into the app cache folder and
 * names the copy after the last segment of the reported display name. The stream is registered on
 * the shadow content resolver, so no provider runs.
 */
package ru.brivero.android.utils

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.brivero.android.TestDevice
import ru.brivero.android.ui.menu.support.File

@RunWith(RobolectricTestRunner::class)
class FileHelperTest {

    @Test
    fun `a file attached to feedback is cached in the cache folder under its own name`() {
        val app = TestDevice.setUp()
        val uri = Uri.parse("content://media/external/images/media/7")
        shadowOf(app.contentResolver).registerInputStream(uri, "picture".byteInputStream())

        // a provider may report a display name with its folder
        val cached = FileHelper(app).cacheFile(File(uri, "Camera/photo.jpg", 7))!!
        // "Camera/photo.jpg" becomes cacheDir/photo.jpg holding the stream's text.
        assertEquals(java.io.File(app.cacheDir, "photo.jpg") to "picture", cached to cached.readText())
    }
}
