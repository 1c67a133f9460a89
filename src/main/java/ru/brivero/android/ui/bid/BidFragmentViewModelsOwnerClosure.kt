package ru.brivero.android.ui.bid

import androidx.fragment.app.Fragment

/**
 * Owner producer for [BidFragment]'s `viewModels()` delegate: the fragment itself.
 */
class BidFragmentViewModelsOwnerClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
