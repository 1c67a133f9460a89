/*
 * Names six kinds of dialog; the constants carry no data or behaviour.
 */
package ru.brivero.android.ui.bid

enum class DialogType {
    ARRIVE,
    LOADED,
    MOU_LIST_ERROR,
    MEASURE_IN_COMPLETE,
    FINISH_TRANSFER,
    COMPLETED_BID
}
