/*
 * Holds one process-wide copy of the current session's state, bid and transfer; update copies all
 * three from a session, or resets them to UNKNOWN and null when it is null.
 */
package ru.brivero.android.repository

import ru.brivero.android.dto.Bid
import ru.brivero.android.dto.Session
import ru.brivero.android.dto.SessionState
import ru.brivero.android.dto.Transfer

object SessionContext {
    var state: SessionState = SessionState.UNKNOWN
    var bid: Bid? = null
    var transfer: Transfer? = null

    fun update(session: Session?) {
        if (session != null) {
            state = session.state
            bid = session.bid
            transfer = session.transfer
        } else {
            state = SessionState.UNKNOWN
            bid = null
            transfer = null
        }
    }
}
