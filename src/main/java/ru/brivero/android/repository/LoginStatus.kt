/*
 * Login results: OK, one value per recognised failure, and UNKNOWN_ERROR as the catch-all.
 */
package ru.brivero.android.repository

enum class LoginStatus {
    OK,
    CARRIER_NOT_FOUND,
    INVALID_ACCESS_CODE,
    FORBIDDEN,
    UNKNOWN_ERROR,
}
