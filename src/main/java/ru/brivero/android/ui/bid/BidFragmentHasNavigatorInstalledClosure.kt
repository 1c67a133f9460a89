/*
 * Callable wrapper that asks fragment.hasNavigatorInstalled() again on every invocation.
 */
package ru.brivero.android.ui.bid

internal class BidFragmentHasNavigatorInstalledClosure(
    private val fragment: BidFragment,
) : () -> Boolean {
    override fun invoke(): Boolean = fragment.hasNavigatorInstalled()
}
