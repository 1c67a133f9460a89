/*
 * Unit tests for ExpirationHelper.checkExpired with a three-hour window, given an end time and the
 * time of the last notice. An end in the past is EXPIRED. An end within the window gives NOTIFY
 * unless a notice went out within the last hour. A later end gives null.
 */
package ru.brivero.android.utils

import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ExpirationHelperTest {

    private val helper = ExpirationHelper(maxHoursNotify = 3)

    @Test
    fun `an end in the past is expired whatever was notified`() {
        val now = LocalDateTime.now()
        assertEquals(ExpirationHelper.NotificationType.EXPIRED, helper.checkExpired(now.minusMinutes(1), now))
    }

    @Test
    fun `within the notify window it notifies once an hour`() {
        val end = LocalDateTime.now().plusHours(2).plusMinutes(30)
        // LocalDateTime.MIN as the last notice means none has been sent yet.
        assertEquals(ExpirationHelper.NotificationType.NOTIFY, helper.checkExpired(end, LocalDateTime.MIN))
        // Two and a half hours left: noticed just now gives null, noticed an hour ago gives NOTIFY
        // again.
        assertNull(helper.checkExpired(end, LocalDateTime.now()))
        assertEquals(ExpirationHelper.NotificationType.NOTIFY, helper.checkExpired(end, LocalDateTime.now().minusHours(1)))
    }

    @Test
    fun `an end farther than the window says nothing`() {
        assertNull(helper.checkExpired(LocalDateTime.now().plusHours(5), LocalDateTime.MIN))
    }
}
