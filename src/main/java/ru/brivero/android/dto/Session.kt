/*
 * Session state from JSON plus an optional bid and transfer; state maps rawState to a SessionState
 * and, while MEASURING, refines it from the transfer's outgoing and incoming measures.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

data class Session(
	@SerializedName("state")
	val rawState: String,
	@SerializedName("request")
	val bid: Bid?,
	@SerializedName("transfer")
	val transfer: Transfer?,
) {
	val state: SessionState get() {
		val sessionState = SessionState.values().firstOrNull { it.value == rawState }
			?: return SessionState.UNKNOWN

		//Подделка стейта "Выполняется измерение" до "ПНО произвел фиксацию объема на борту"
		if (sessionState == SessionState.MEASURING) {
			// An outgoing measure, when present, alone decides the result; the incoming one is
			// never examined.
			val outcomingMeasureDto = transfer?.outMeasure
			if (outcomingMeasureDto != null) {
				return when {
					// Volume is checked first, so a recorded volume means completed even with an
					// error status.
					outcomingMeasureDto.volume != null -> SessionState.OUTCOMING_MEASURING_COMPLETED
					outcomingMeasureDto.requestedAtUtc.isEmpty() -> SessionState.OUTCOMING_MEASURING_PREPARE
					// A null raw status maps to NOT_REQUESTED, so it counts as in progress here.
					outcomingMeasureDto.status == MeasureStatus.NOT_REQUESTED
							|| outcomingMeasureDto.status == MeasureStatus.IN_PROGRESS -> SessionState.OUTCOMING_MEASURING_PROGRESS
					else -> SessionState.OUTCOMING_MEASURING_ERROR
				}
			}
			val incomingMeasureDto = transfer?.inMeasure
			if (incomingMeasureDto?.volume != null) {
				return SessionState.INCOMING_MEASURING_COMPLETED
			}
			// A null incoming measure or an empty request time skips this and falls through to
			// PREPARE.
			if (!incomingMeasureDto?.requestedAtUtc.isNullOrEmpty()) {
				return when (incomingMeasureDto?.status) {
					MeasureStatus.NOT_REQUESTED,
					MeasureStatus.IN_PROGRESS -> SessionState.INCOMING_MEASURING_PROGRESS
					else -> SessionState.INCOMING_MEASURING_ERROR
				}
			}
			return SessionState.INCOMING_MEASURING_PREPARE
		}

		return sessionState
	}
}
