/*
 * Checks how Session derives its state. Outside measuring, the state comes from the server's state
 * string alone, and an unknown string gives UNKNOWN. For "measuring", the helper wraps one fixed
 * Ssp in a Transfer and varies only the two measures. The incoming measure's status picks an
 * INCOMING_* state until an outgoing measure exists; after that, the outgoing one's status picks
 * an OUTCOMING_* state.
 */
package ru.brivero.android.dto

import org.junit.Assert.assertEquals
import org.junit.Test

class SessionTest {

    private val ssp = Ssp("ССП", 1, "адрес", null, null, null, null, null, 0, null)

    /**
     * outMeasure defaults to null, so a call with one argument always builds a session that is
     * still in its incoming phase.
     */
    private fun measuring(inMeasure: Measure?, outMeasure: Measure? = null) =
        Session("measuring", null, Transfer(1, false, ssp, inMeasure, outMeasure))

    @Test
    fun `server states map to their own states and unknown ones to UNKNOWN`() {
        assertEquals(SessionState.ROUTE_CHOOSING, Session("route-choosing", null, null).state)
        assertEquals(SessionState.TRANSFER_FINISHED, Session("transfer-finished", null, null).state)
        assertEquals(SessionState.UNKNOWN, Session("something-else", null, null).state)
    }

    @Test
    fun `incoming measure decides the measuring state until an outgoing one exists`() {
        assertEquals(SessionState.INCOMING_MEASURING_PREPARE, measuring(null).state)
        assertEquals(SessionState.INCOMING_MEASURING_PROGRESS, measuring(Measure("2026-01-01T10:00:00Z", "in-progress", null)).state)
        // A null status is expected to read as progress, the same as "in-progress", while "busy"
        // reads as an error.
        assertEquals(SessionState.INCOMING_MEASURING_PROGRESS, measuring(Measure("2026-01-01T10:00:00Z", null, null)).state)
        assertEquals(SessionState.INCOMING_MEASURING_ERROR, measuring(Measure("2026-01-01T10:00:00Z", "busy", null)).state)
        assertEquals(SessionState.INCOMING_MEASURING_COMPLETED, measuring(Measure("2026-01-01T10:00:00Z", "ok", 12.5)).state)
    }

    @Test
    fun `outgoing measure decides the measuring state once it exists`() {
        val done = Measure("2026-01-01T10:00:00Z", "ok", 12.5)
        // An outgoing measure with no status yet already moves the session into the outgoing phase
        // as PREPARE, even though the incoming measure is completed.
        assertEquals(SessionState.OUTCOMING_MEASURING_PREPARE, measuring(done, Measure("", null, null)).state)
        assertEquals(SessionState.OUTCOMING_MEASURING_PROGRESS, measuring(done, Measure("2026-01-01T11:00:00Z", "in-progress", null)).state)
        assertEquals(SessionState.OUTCOMING_MEASURING_ERROR, measuring(done, Measure("2026-01-01T11:00:00Z", "card-error", null)).state)
        assertEquals(SessionState.OUTCOMING_MEASURING_COMPLETED, measuring(done, Measure("2026-01-01T11:00:00Z", "ok", 2.0)).state)
    }
}
