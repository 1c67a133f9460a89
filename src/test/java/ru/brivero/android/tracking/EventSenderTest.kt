/*
 * Follows an event from EventTracker to the backend. A tracked event is stored in the app
 * database. One EventSenderJob pass posts it with the device id, plate and session, then deletes
 * it. With the backend stopped, the next pass must leave the new event stored. Both passes are run
 * directly on the test thread.
 */
package ru.brivero.android.tracking

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.brivero.android.TestDevice
import ru.brivero.android.di.AppModule
import ru.brivero.android.jobs.EventSenderJob
import ru.brivero.android.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class EventSenderTest {

    @After
    fun tearDown() = TestDevice.close()

    @Test
    fun `stored events are sent with device and session data and deleted, a failed send keeps them`() = runBlocking {
        val app = TestDevice.setUp()
        val backend = TestDevice.startBackend()
        TestDevice.login("А123ВС777", "48213")
        // created, not resumed: the activity's own EventSenderJob is not running beside this test's sends
        val activity = TestDevice.closeAfter(Robolectric.buildActivity(MainActivity::class.java)).create().get()
        // A second database handle, opened on the same application context and used to read what
        // the sender left behind.
        val events = AppModule().provideAppDb(app).eventDao()

        // join waits for the insert, so the sender pass finds the event.
        activity.eventTracker.track(EventType.UPDATE_YES).join()
        EventSenderJob(activity.eventSender).action()
        // single fails if the backend received no UPDATE_YES event, or more than one.
        val sent = backend.events().single { it["event"].asJsonObject["type"].asString == EventType.UPDATE_YES.value }
        assertEquals("test-device", sent["device_id"].asString)
        assertEquals("А123ВС777", sent["grz"].asString)
        assertTrue(sent["session"].asLong > 0)
        // getFirst(100) reads up to 100 stored events; an empty result means the sent event was
        // deleted.
        assertTrue(events.getFirst(100).isEmpty())

        // With the backend stopped, the send fails, and the event must stay in the database for a
        // later pass.
        backend.stop()
        activity.eventTracker.track(EventType.UPDATE_NO).join()
        EventSenderJob(activity.eventSender).action()
        assertTrue(events.getFirst(100).any { it.type == EventType.UPDATE_NO.value })
    }
}
