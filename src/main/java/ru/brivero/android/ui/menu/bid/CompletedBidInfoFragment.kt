/*
 * Shows one completed bid. The fragment binds its layout to the view model and registers the close
 * observer. It then asks the view model to load the bid whose id arrived in the navigation
 * arguments, and goes back when the view model raises a close event.
 */
package ru.brivero.android.ui.menu.bid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ru.brivero.android.databinding.FragmentCompletedBidInfoBinding

@AndroidEntryPoint
class CompletedBidInfoFragment : Hilt_CompletedBidInfoFragment() {

    private val viewModel by viewModels<CompletedBidInfoViewModel>()
    private val args by navArgs<CompletedBidInfoFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentCompletedBidInfoBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CompletedBidInfoFragment.viewModel
        }

        setupObservers()
        // This runs on every view creation, so the bid is fetched again whenever the view is
        // recreated, even though the view model survives.
        viewModel.loadBid(args.bidId)

        return binding.root
    }

    private fun setupObservers() {
        // Going back happens only for an event whose content has not been handled yet, so a value
        // delivered again to a new observer does not close the screen twice.
        viewModel.closeEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                activity?.onBackPressed()
            }
        }
    }
}
