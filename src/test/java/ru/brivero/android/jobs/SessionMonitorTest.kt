/*
 * Runs one SessionMonitor pass in a logged-in app that shows the bid screen. It checks that the
 * pass raises the dialog warning that the truck's permit ends soon. The test waits for the bid
 * destination first, then calls action directly with runBlocking instead of waiting for the job's
 * own schedule.
 */
package ru.brivero.android.jobs

import androidx.navigation.findNavController
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.brivero.android.R
import ru.brivero.android.TestDevice

@RunWith(RobolectricTestRunner::class)
class SessionMonitorTest {

    init {
        TestDevice.startBackend()
    }

    @After
    fun tearDown() = TestDevice.close()

    @Test
    fun `a truck permit ending within hours shows its dialog on the bid screen`() {
        TestDevice.setUp()
        TestDevice.login("1234АВ77", "48213", bidId = 502) // the truck's permit ends in 2 h
        TestDevice.locationService()
        TestDevice.withApp { activity ->
            val navController = activity.findNavController(R.id.nav_host)
            assertTrue(TestDevice.runUntil { navController.currentDestination?.id == R.id.bidFragment })

            runBlocking { SessionMonitor(activity.appRepository, activity.preferenceStorage).action() }
            // The time is matched by pattern because it depends on when the test runs; only the
            // seconds are fixed, at 00.
            val date = "\\d\\d:\\d\\d:00 \\d\\d\\.\\d\\d\\.\\d{4}"
            // The dialog message must match the whole formatted string, with the bid number filled
            // in literally and the date pattern in place of the time.
            val expected = Regex(activity.getString(R.string.bid_notify_truck_end, "ЗВ-2024-000502", date))
            assertTrue(TestDevice.runUntil { TestDevice.dialogMessage()?.matches(expected) == true })
        }
    }
}
