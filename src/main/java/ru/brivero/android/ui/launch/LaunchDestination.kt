/*
 * Declares five fixed launch destination constants; declaration order sets each ordinal.
 */
package ru.brivero.android.ui.launch

enum class LaunchDestination {
    ERROR,
    LOGIN,
    BID_LIST,
    BID,
    SSP_LIST,
}
