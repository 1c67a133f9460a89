/*
 * Drives the app's launch screen against the backend stub and checks where navigation lands. A
 * fresh install lands on login and a stored login on the menu. When the backend port has nothing
 * listening, an error dialog appears and the app stays on the launch screen. Each test goes
 * through launch, which opens the activity and pumps TestDevice.runUntil until a condition on the
 * current destination id holds.
 */
package ru.brivero.android.ui.launch

import android.widget.TextView
import androidx.navigation.findNavController
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.brivero.android.R
import ru.brivero.android.TestDevice

@RunWith(RobolectricTestRunner::class)
class LaunchFragmentTest {

    init {
        TestDevice.startBackend()
    }

    @Before
    fun setUp() {
        TestDevice.setUp()
    }

    @After
    fun tearDown() = TestDevice.close()

    /** Opens the app as AppStart does, runs it until [done] holds for the destination and returns that. */
    private fun launch(done: (Int?) -> Boolean = { it != R.id.launchFragment }): Int? {
        val activity = TestDevice.openApp()
        val navController = activity.findNavController(R.id.nav_host)
        // runUntil's result is not checked here, so after a timeout the current destination is
        // still returned and the assertion in the test reports it.
        TestDevice.runUntil { done(navController.currentDestination?.id) }
        return navController.currentDestination?.id
    }

    @Test
    fun `a fresh install opens the login screen`() {
        assertEquals(R.id.loginFragment, launch())
    }

    @Test
    fun `a driver logged in and choosing a route opens the menu`() {
        TestDevice.login("А123ВС777", "48213")
        assertEquals(R.id.menuFragment, launch())
    }

    @Test
    fun `an unreachable backend shows the error dialog`() {
        // ServerSocket(0) takes a free port and use closes it at once, so the API URL points at a
        // port with no listener and requests fail to connect.
        System.setProperty("brivero.api.url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/mobileapp/")
        // The wait ends when a dialog shows, not on leaving the launch screen, so the destination
        // read afterwards is still launchFragment.
        assertEquals(R.id.launchFragment, launch { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(dialog.context.getString(R.string.launch_error), dialog.findViewById<TextView>(android.R.id.message).text.toString())
    }
}
