/*
 * Follows the documentation button on the support tab. The app navigates to the documentation
 * screen with the manual's URL from the backend as its url argument, and the viewer downloads that
 * file into the cache folder. The check ends with the downloaded bytes starting with the PDF
 * header.
 */
package ru.brivero.android.ui.menu.support

import android.view.View
import androidx.navigation.findNavController
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.brivero.android.R
import ru.brivero.android.TestDevice
import ru.brivero.android.repository.LoginStatus

/** Robolectric has no working PdfRenderer: the run is checked up to the viewer's download. */
@RunWith(RobolectricTestRunner::class)
class SupportFragmentTest {

    private val backend = TestDevice.startBackend()

    @After
    fun tearDown() = TestDevice.close()

    @Test
    fun documentationUrlIsFetchedAndDownloadedByViewer() {
        TestDevice.setUp()
        assertEquals(LoginStatus.OK, TestDevice.login("А123ВС777", "48213"))
        val activity = TestDevice.openMenuTab(R.id.supportFragment).get()
        activity.findViewById<View>(R.id.button6).performClick()

        val nav = activity.findNavController(R.id.nav_host)
        assertTrue(TestDevice.runUntil { nav.currentDestination?.id == R.id.documentationFragment })
        val url = nav.currentBackStackEntry?.arguments?.getString("url")
        assertEquals(backend.url() + "files/manual-0.15.0.pdf", url)
        // The cache name is built from the url string's hashCode, so the test computes the same
        // name to find the file.
        val file = File(activity.cacheDir, "pdf_${url.hashCode()}.pdf")
        // Waits until the download has written bytes; a missing file reports length 0.
        assertTrue(TestDevice.runUntil { file.length() > 0 })
        assertTrue(file.readText().startsWith("%PDF"))
    }
}
