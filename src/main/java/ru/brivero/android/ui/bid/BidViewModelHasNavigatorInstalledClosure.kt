/*
 * A function object that takes no arguments and returns false on every call.
 */
package ru.brivero.android.ui.bid

internal object BidViewModelHasNavigatorInstalledClosure : () -> Boolean {
    override fun invoke(): Boolean = false
}
