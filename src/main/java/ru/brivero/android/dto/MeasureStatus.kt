/*
 * Measurement statuses paired with the exact wire strings that Measure.status compares against;
 * UNKNOWN is the fallback for unmatched strings.
 */
package ru.brivero.android.dto

enum class MeasureStatus(val value: String) {
    UNKNOWN("-"),

    OK("ok"),
    OK_SCANNER_ERROR("ok-scanner-error"),

    NOT_REQUESTED("not-requested"),
    IN_PROGRESS("in-progress"),
    BUSY("busy"),
    SCANNER_ERROR("scaner-error"),
    CARD_ERROR("card-error"),
    GRZ_NOT_RECOGNIZED("grz-not-recognized"),
    RESULT_TIMEOUT("result-timeout"),
    UNKNOWN_ERROR("unknown_error"),

    ;

}
