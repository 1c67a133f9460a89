/*
 * Results of loading the MOU list: OK, a list-specific error, or UNKNOWN_ERROR.
 */
package ru.brivero.android.repository

enum class MouListStatus {
    OK,
    MOU_LIST_ERROR,
    UNKNOWN_ERROR,
}
