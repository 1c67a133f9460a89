/*
 * Shows the support screen and turns the support view model's one-shot events into a phone call, a
 * browser launch or calls to two host-assigned callbacks. onCreateView builds the view model and
 * binding, then registers observers tied to the view lifecycle, so they must be set up after the
 * view exists.
 */
package ru.brivero.android.ui.menu.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ru.brivero.android.databinding.FragmentSupportBinding
import ru.brivero.android.ui.BaseViewModel

@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment() {

    /**
     * These are host-assigned handlers that default to no-ops, so an event observed before a host
     * sets them does nothing.
     */
    var onFeedbackClicked: (Unit) -> Unit = {}
    var onDocumentationClicked: (Uri) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewModel = ViewModelProvider(this).get(SupportViewModel::class.java)
        // Inflates with the fragment's own inflater and no parent; the container argument is not
        // used.
        val binding: FragmentSupportBinding = FragmentSupportBinding.inflate(layoutInflater)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setupObservers(viewModel)
        return binding.root
    }

    override fun setupObservers(viewModel: BaseViewModel) {
        super.setupObservers(viewModel)
        (viewModel as SupportViewModel).callEvent.observe(viewLifecycleOwner, Observer { event ->
            event ?: return@Observer
            event.contentIfNotHandled ?: return@Observer
            callToSupport()
        })

        viewModel.toSiteEvent.observe(viewLifecycleOwner, Observer { event ->
            event ?: return@Observer
            event.contentIfNotHandled?.let {
                launchBrowser(it)
            }
        })

        viewModel.feedbackEvent.observe(viewLifecycleOwner) { event ->
            event ?: return@observe
            event.contentIfNotHandled ?: return@observe
            onFeedbackClicked(Unit)
        }

        viewModel.openDocumentationEvent.observe(viewLifecycleOwner) { event ->
            event ?: return@observe
            event.contentIfNotHandled?.let {
                onDocumentationClicked(it)
            }
        }
    }

    /**
     * Any exception from starting the activity, such as no app handling the link, is swallowed, so
     * the tap simply does nothing.
     */
    private fun launchBrowser(url: String) {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(browserIntent)
        } catch (ignored: Exception) {
            // Do nothing
        }
    }
}
