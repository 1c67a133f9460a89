/*
 * Ends the logged-in driver's session on the backend while the menu screen is showing. The
 * repository then checks the session, and the test expects the forced-end message dialog; pressing
 * its OK button must lead to the login screen. checkSession is called directly instead of waiting
 * for a periodic check.
 */
package ru.brivero.android.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.brivero.android.R
import ru.brivero.android.TestDevice
import ru.brivero.stub.BackendStub

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Started when the test instance is built, so the backend runs before setUp and login.
     */
    private val backend: BackendStub = TestDevice.startBackend()

    @After
    fun tearDown() = TestDevice.close()

    @Test
    fun `a 401 for a session ended by the dispatcher shows its message and opens the login screen`() {
        TestDevice.setUp()
        TestDevice.login("А123ВС777", "48213")
        TestDevice.locationService()
        TestDevice.withApp { activity ->
            val navController = activity.findNavController(R.id.nav_host)
            // The menu screen must be reached first, so the session is ended in an app that has
            // finished launching.
            assertTrue(TestDevice.runUntil { navController.currentDestination?.id == R.id.menuFragment })

            backend.forceFinishSession("А123ВС777")
            // The dialog appears after this call, so runUntil polls for it instead of checking at
            // once.
            runBlocking { activity.appRepository.checkSession() }
            assertTrue(TestDevice.runUntil { TestDevice.dialogMessage() == activity.getString(R.string.session_finished_force_error) })
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertTrue(TestDevice.runUntil { navController.currentDestination?.id == R.id.loginFragment })
        }
    }
}
