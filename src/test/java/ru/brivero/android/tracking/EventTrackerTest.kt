/*
 * Checks that one track call stores one event in the app database, taking the session id and plate
 * from PreferenceStorage and keeping the extra data map as given.
 */
package ru.brivero.android.tracking

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.brivero.android.TestDevice
import ru.brivero.android.di.AppModule
import ru.brivero.android.prefs.PreferenceStorage

@RunWith(RobolectricTestRunner::class)
class EventTrackerTest {

    @Test
    fun `a tracked event is stored in the app database`() = runBlocking {
        val context = TestDevice.setUp()
        val db = AppModule().provideAppDb(context)
        // The stored event must carry these two values.
        val prefs = PreferenceStorage(context).apply {
            sessionId = 42
            vehicleNumber = "А123ВС77"
        }

        // track returns a Job; join waits for the write before the rows are read.
        EventTracker(db, prefs).track(EventType.APP_LAUNCH, mapOf("screen" to "launch")).join()

        val events = db.eventDao().getFirst(10)
        assertEquals(1, events.size)
        with(events[0]) {
            assertEquals(EventType.APP_LAUNCH.value, type)
            assertEquals(42L, sessionId)
            assertEquals("А123ВС77", grz)
            assertEquals(mapOf("screen" to "launch"), data)
        }
        // This class has no tearDown, so the test closes the database itself.
        db.close()
    }
}
