/*
 * Gates app start on permissions and updates, then navigates to the first screen. On creation it
 * either installs a forced update or runs a permission chain: the install-unknown-apps permission
 * (which the user may skip), then fine location and storage, then background location. Only after
 * the location checks pass does it ask the view model to start. The view model answers through
 * one-shot events for update availability, update completion and the launch destination, which
 * become dialogs or navigation here. Returning from any settings screen reruns the whole chain
 * from the start.
 */
package ru.brivero.android.ui.launch

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ru.brivero.android.BuildConfig
import ru.brivero.android.R
import ru.brivero.android.databinding.FragmentLaunchBinding
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.tracking.EventType
import ru.brivero.android.utils.App

@AndroidEntryPoint
class LaunchFragment : Hilt_LaunchFragment() {

    internal val viewModel: LaunchViewModel by viewModels()

    private val args: LaunchFragmentArgs by navArgs()

    override val eventTracker: EventTracker
        get() = viewModel.eventTracker

    /**
     * Read from the raw arguments bundle rather than navArgs; missing arguments or a missing key
     * both give false.
     */
    private val isForceUpdate: Boolean
        get() = arguments?.getBoolean(FORCE_UPDATE_KEY, false) ?: false

    /**
     * Background location became a separate runtime permission in Android 10 (Q), so older
     * versions count as approved without a check.
     */
    private val backgroundLocationPermissionApproved: Boolean
        get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            isPermissionGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    /**
     * Requested together in one runtime prompt; background location is not listed and is only
     * checked, with the user sent to settings if it is missing.
     */
    private val requiredPermission: List<String> = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A forced-update launch is not tracked as an app launch.
        if (!isForceUpdate) {
            eventTracker.track(
                EventType.APP_LAUNCH,
                mapOf("build" to BuildConfig.VERSION_CODE, "buildName" to BuildConfig.VERSION_NAME, "buildType" to App.environment, "updateType" to App.updateMode)
            )
        }

        // In service mode an empty View stands in for the layout, but observers and the permission
        // or update flow still run.
        val fragmentView = if (args.asService) {
            View(context)
        } else {
            FragmentLaunchBinding.inflate(layoutInflater).apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@LaunchFragment.viewModel
            }.root
        }

        // Observers are registered before the flow starts, so events raised by checkPermissions or
        // installUpdates have a listener.
        setupObservers()

        if (isForceUpdate) {
            installUpdates()
        } else {
            checkPermissions()
        }

        return fragmentView
    }

    private fun setupObservers() {
        setupObservers(viewModel)

        // Each event is read through contentIfNotHandled, and a null result skips the handler.
        viewModel.launchDestinationEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { destination -> launch(destination) }
        }

        viewModel.updateAvailableEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // Accepting installs the update; declining goes straight on to choosing the launch
                // destination without updating.
                mainActivity?.showUpdatesAvailableDialog(
                    { installUpdates() },
                    { viewModel.setupLaunchDestination() }
                )
            }
        }

        // A failed update still ends in setupLaunchDestination, once the user dismisses the
        // failure dialog.
        viewModel.updateFinishedEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { isSuccessful ->
                if (isSuccessful) {
                    viewModel.setupLaunchDestination()
                } else {
                    mainActivity?.showUpdateFailedDialog { viewModel.setupLaunchDestination() }
                }
            }
        }
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is started. Example: fine location granted and storage denied gives values
     * [true, false], so all() is false and the general permissions dialog is shown.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { grantedPermissions ->
            val isGranted = grantedPermissions.values.all { it }

            if (isGranted) {
                if (backgroundLocationPermissionApproved) {
                    checkForUpdates()
                } else {
                    showPermissionRequiredDialog(R.string.launch_permissions_location)
                }
            } else {
                showPermissionRequiredDialog(R.string.launch_permissions_required)
            }
        }

    /**
     * The result is ignored; whatever the user changed in settings, the full permission chain is
     * checked again, including the install permission.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            checkPermissions()
        }

    private fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Built anew on each access, so it reflects the current grants rather than a cached state.
     */
    private val missingPermissions: Sequence<String>
        get() = sequence {
            requiredPermission.forEach { permission ->
                if (!isPermissionGranted(permission)) {
                    yield(permission)
                }
            }
        }

    /**
     * skipInstallPermission is true only after the user declines the install-sources dialog, so
     * the chain moves on instead of showing that dialog again. canRequestPackageInstalls is only
     * consulted on Android O and later.
     */
    private fun checkPermissions(skipInstallPermission: Boolean = false) {
        if (!skipInstallPermission &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            !requireContext().packageManager.canRequestPackageInstalls()
        ) {
            showPermissionInstallDialog()
            return
        }

        val permissionsToRequest = missingPermissions.toList()

        // Nothing missing means no prompt is shown, so background location is checked directly.
        if (!permissionsToRequest.any()) {
            if (backgroundLocationPermissionApproved) {
                checkForUpdates()
            } else {
                showPermissionRequiredDialog(R.string.launch_permissions_location)
            }
        } else {
            requestPermissions(permissionsToRequest)
        }
    }

    private fun requestPermissions(permissions: List<String>) {
        requestPermissionLauncher.launch(permissions.toTypedArray())
    }

    private fun checkForUpdates() {
        viewModel.onStart(args.asService)
    }

    private fun launch(destination: LaunchDestination) {
        // ERROR shows a dialog and returns before any navigation or location service start.
        if (destination == LaunchDestination.ERROR) {
            showErrorDialog()
            return
        }

        val direction = when (destination) {
            LaunchDestination.BID_LIST ->
                LaunchFragmentDirections.actionLaunchFragmentToMenuFragment()
            LaunchDestination.BID ->
                LaunchFragmentDirections.actionLaunchFragmentToBidFragment()
            LaunchDestination.SSP_LIST ->
                LaunchFragmentDirections.actionLaunchFragmentToSspListFragment()
            LaunchDestination.LOGIN,
            LaunchDestination.ERROR ->
                LaunchFragmentDirections.actionLaunchFragmentToLoginFragment()
        }

        // The location service starts for every destination except the login screen.
        if (destination != LaunchDestination.LOGIN) {
            mainActivity?.startLocationService()
        }

        findNavController().navigate(direction)
    }

    /**
     * Confirming the dialog closes the activity, so the app cannot continue past a service error.
     */
    private fun showErrorDialog() {
        eventTracker.track(EventType.SERVICE_UNAVAILABLE)
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.launch_error)
            .setPositiveButton(R.string.ok) { _, _ ->
                eventTracker.track(EventType.SERVICE_UNAVAILABLE_OK)
                activity?.finish()
            }
            .show()
    }

    private fun showPermissionRequiredDialog(message: Int) {
        // The message id picks the tracked event; any other id tracks nothing but still shows the
        // dialog.
        when (message) {
            R.string.launch_permissions_location -> {
                eventTracker.track(EventType.BACKGROUND_LOCATION_REQUEST)
            }
            R.string.launch_permissions_required -> {
                eventTracker.track(EventType.PERMISSION_REQUEST)
            }
        }
        // The dialog cannot be dismissed, so the user must cancel (the activity finishes once the
        // tracking job completes) or open the app settings, whose return reruns checkPermissions.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(message)
            .setNegativeButton(R.string.cancel) { _, _ ->
                eventTracker.track(EventType.PERMISSION_REQUEST_CANCEL)
                    .invokeOnCompletion { activity?.finish() }
            }
            .setPositiveButton(R.string.settings) { _, _ ->
                eventTracker.track(EventType.PERMISSION_REQUEST_SETTINGS)
                launchSettingsIntent()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Yes opens the per-app unknown-sources screen, and settingsLauncher reruns the checks on
     * return; No continues the chain without the install permission.
     */
    private fun showPermissionInstallDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.launch_permissions_install)
            .setNegativeButton(R.string.no) { _, _ ->
                checkPermissions(true)
            }
            .setPositiveButton(R.string.yes) { _, _ ->
                launchManageSourceIntent()
            }
            .setCancelable(false)
            .show()
    }

    private fun launchSettingsIntent() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${requireActivity().packageName}")
        )
        settingsLauncher.launch(intent)
    }

    private fun launchManageSourceIntent() {
        val intent = Intent(
            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
            Uri.parse("package:${requireActivity().packageName}")
        )
        settingsLauncher.launch(intent)
    }

    /**
     * Internal so it can be called from outside the fragment; it runs both for a forced update and
     * when the user accepts the updates dialog.
     */
    internal fun installUpdates() {
        viewModel.installUpdate(requireContext())
    }

    companion object {
        const val FORCE_UPDATE_KEY = "force_update"
    }
}
