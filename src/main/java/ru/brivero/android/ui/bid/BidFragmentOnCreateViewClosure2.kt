package ru.brivero.android.ui.bid

internal class BidFragmentOnCreateViewClosure2(
    private val receiver: Any,
) : () -> Boolean {
    override fun invoke(): Boolean = (receiver as BidFragment).hasNavigatorInstalled()
}
