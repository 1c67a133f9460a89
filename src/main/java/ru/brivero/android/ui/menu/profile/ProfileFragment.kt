/*
 * Shows the profile screen bound to ProfileViewModel and turns the view model's one-shot events
 * into UI actions. A logout stops the location service and navigates to login. A theme switch
 * recreates the activity so that the newly stored theme is applied. A call event triggers
 * callToSupport.
 */
package ru.brivero.android.ui.menu.profile

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ru.brivero.android.databinding.FragmentProfileBinding
import ru.brivero.android.ui.menu.MenuFragmentDirections
import ru.brivero.android.utils.hideKeyboard

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    private val viewModel by viewModels<ProfileViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding uses the view lifecycle as its owner, so bound LiveData stops updating once
        // the view is destroyed, even if the fragment itself survives.
        val binding = FragmentProfileBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProfileFragment.viewModel
        }
        // Makes links inside the about text clickable.
        binding.aboutText.movementMethod = LinkMovementMethod.getInstance()
        setupObservers()
        return binding.root
    }

    private fun setupObservers() {
        viewModel.logoutEvent.observe(viewLifecycleOwner) {
            // Each Event is consumed only once, so a value redelivered after rotation does not
            // navigate again.
            it.getContentIfNotHandled() ?: return@observe
            navigateToLogin()
        }
        viewModel.switchThemeEvent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled() ?: return@observe
            activity?.recreate()
        }
        viewModel.callEvent.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled() ?: return@observe
            callToSupport()
        }
    }

    private fun navigateToLogin() {
        hideKeyboard()
        mainActivity?.stopLocationService()
        MenuFragmentDirections.actionMenuFragmentToLoginFragment().also {
            findNavController().navigate(it)
        }
    }
}
