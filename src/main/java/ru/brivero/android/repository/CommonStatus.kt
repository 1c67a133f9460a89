/*
 * Result codes for calls: success, network failure, or any other error.
 */
package ru.brivero.android.repository

enum class CommonStatus {
    OK,
    NETWORK_ERROR,
    UNKNOWN_ERROR,
}
