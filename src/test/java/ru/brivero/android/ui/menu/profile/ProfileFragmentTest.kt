/*
 * Tests the profile tab after a login made in setUp: logging out and switching to the large theme.
 * openMenuTab returns the activity controller already on the tab. Results are read back through
 * PreferenceStorage on the activity and through Robolectric shadows of the activity and its theme.
 */
package ru.brivero.android.ui.menu.profile

import android.util.TypedValue
import android.view.View
import androidx.navigation.findNavController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.brivero.android.R
import ru.brivero.android.TestDevice
import ru.brivero.android.prefs.PreferenceStorage
import ru.brivero.android.repository.LoginStatus
import ru.brivero.android.services.LocationService

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    init {
        TestDevice.startBackend()
    }

    @Before
    fun setUp() {
        TestDevice.setUp()
        // The login result is asserted so a backend failure shows here rather than later as a
        // wrong screen.
        assertEquals(LoginStatus.OK, TestDevice.login("А123ВС777", "48213"))
    }

    @After
    fun tearDown() = TestDevice.close()

    @Test
    fun logoutOpensLoginWithCredentialsCleared() {
        val activity = TestDevice.openMenuTab(R.id.profileFragment).get()
        activity.findViewById<View>(R.id.button10).performClick()

        val prefs = PreferenceStorage(activity)
        // The token is cleared asynchronously, so it is waited for before the destination and the
        // stored plate and code, both expected empty, are checked.
        assertTrue(TestDevice.runUntil { prefs.token.isEmpty() })
        assertEquals(R.id.loginFragment, activity.findNavController(R.id.nav_host).currentDestination?.id)
        assertEquals("" to "", prefs.vehicleNumber to prefs.accessCode)
        // Logout also stops LocationService; the activity shadow records the stop intent.
        assertEquals(LocationService::class.java.name, shadowOf(activity).nextStoppedService?.component?.className)
    }

    @Test
    fun themeSwitchStoresLargeThemeAndRecreates() {
        val controller = TestDevice.openMenuTab(R.id.profileFragment)
        val before = controller.get()
        before.findViewById<View>(R.id.button11).performClick()

        // Recreation replaces the activity instance, so the wait compares identity with the
        // instance captured before the click.
        assertTrue(TestDevice.runUntil { controller.get() !== before })
        assertEquals(R.style.Theme_BriveRo_Large, PreferenceStorage(before).theme)
        // Resolving textAppearanceBody1 on the new activity's theme checks that the large theme is
        // applied, not only stored.
        val body = TypedValue().also { controller.get().theme.resolveAttribute(R.attr.textAppearanceBody1, it, true) }
        assertEquals(R.style.TextAppearance_BriveRo_Large_Body1, body.resourceId)
    }
}
