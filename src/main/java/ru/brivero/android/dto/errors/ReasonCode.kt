/*
 * Lists the error reasons the app recognises, each tied to the exact string that
 * ErrorResponse.reasonCode compares against.
 */
package ru.brivero.android.dto.errors

enum class ReasonCode(val value: String) {
    CARRIER_NOT_FOUND("carrier_not_found"),
    INVALID_ACCESS_CODE("invalid_access_code"),
    SESSION_FINISHED("session_finished"),
    SESSION_FINISHED_FORCE("session_finished_force"),
    SESSION_FINISHED_BY_ANOTHER("session_finished_by_another"),
    /**
     * Also serves as the fallback when no string matches.
     */
    UNKNOWN_ERROR("unknown_error")
}
