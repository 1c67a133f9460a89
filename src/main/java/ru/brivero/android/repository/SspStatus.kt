/*
 * SSP results: OK, CARD_NOT_LINKED, or UNKNOWN_ERROR for anything else.
 */
package ru.brivero.android.repository

enum class SspStatus {
    OK,
    CARD_NOT_LINKED,
    UNKNOWN_ERROR,
}
