/*
 * Runs the login screen. The vehicle number and access code inputs feed a mediator that shows or
 * hides the login button. Submitting checks the input and sends an authorization request with
 * device details through the repository. Each login status then leads to saved credentials and a
 * success event, a dialog, or a snackbar message. The busy flag is raised just before the request
 * and lowered after the status is handled.
 */
package ru.brivero.android.ui.login

import android.os.Build
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.brivero.android.BuildConfig
import ru.brivero.android.R
import ru.brivero.android.dto.AuthorizationRequest
import ru.brivero.android.dto.DeviceInfo
import ru.brivero.android.prefs.PreferenceStorage
import ru.brivero.android.repository.AppRepository
import ru.brivero.android.repository.LoginStatus
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.tracking.EventType
import ru.brivero.android.ui.BaseViewModel
import ru.brivero.android.utils.Event
import ru.brivero.android.utils.ResourcesHelper

/**
 * ViewModel экрана авторизации.
 */
class LoginViewModel @Inject constructor(
    eventTracker: EventTracker,
    private val appRepository: AppRepository,
    private val preferenceStorage: PreferenceStorage,
    private val resourcesHelper: ResourcesHelper,
) : BaseViewModel(eventTracker) {

    /**
     * Holds string resource ids, so the view resolves the text when it shows the dialog.
     */
    data class DialogContent(@StringRes val title: Int, @StringRes val message: Int)

    private val _loginSuccessEvent = MutableLiveData<Event<Unit>>()
    val loginSuccessEvent: LiveData<Event<Unit>>
        get() = _loginSuccessEvent

    private val _showDialogEvent = MutableLiveData<Event<DialogContent>>()
    val showDialogEvent: LiveData<Event<DialogContent>>
        get() = _showDialogEvent

    /**
     * Номер автомобиля
     */
    val vehicleNumber = MutableLiveData<String>()

    /**
     * Признак корректности номера автомобиля
     */
    val vehicleNumberIsValid = MutableLiveData<Boolean>(false)

    /**
     * Код допуска авторизации
     */
    val accessCode = MutableLiveData<String>()

    private val _vehicleNumberError = MutableLiveData<String?>(null)
    val vehicleNumberError: LiveData<String?>
        get() = _vehicleNumberError

    private val _accessCodeError = MutableLiveData<String?>(null)
    val accessCodeError: LiveData<String?>
        get() = _accessCodeError

    /**
     * Отображение кнопки входа на страницу.
     */
    val btnLoginVisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // A change to either input recomputes visibility. For example, code "1234" hides the
        // button, while a non-empty number with code "12345" shows it.
        addSource(vehicleNumber) { this@apply.value = loginVisible }
        addSource(accessCode) { this@apply.value = loginVisible }
    }

    /**
     * True only when the vehicle number is non-empty and the access code has exactly five
     * characters. A null code gives a null length, which is not 5, so the button stays hidden.
     */
    private val loginVisible: Boolean
        get() = (vehicleNumber.value.isNullOrEmpty() || accessCode.value.isNullOrEmpty() || accessCode.value?.length != 5) == false

    /**
     * This class never writes vehicleNumberIsValid. Its starting value is false, so an untouched
     * form fails here until some other code sets it to true.
     */
    private fun validateVehicleNumber(): String? = if (vehicleNumberIsValid.value == true) {
        null
    } else {
        resourcesHelper.getString(R.string.login_vehicle_number_error)
    }

    private fun validate(): Boolean {
        _vehicleNumberError.value = validateVehicleNumber()
        // Validation passes only when both error fields are null.
        return _vehicleNumberError.value == null && _accessCodeError.value == null
    }

    private fun onLoginSuccess() {
        _loginSuccessEvent.value = Event(Unit)
    }

    private fun showDialog(content: DialogContent) {
        _showDialogEvent.value = Event(content)
    }

    fun submitLoginCredentials(): Job = viewModelScope.launch {

        // Events are tracked before validation, so every tap is logged even when the input is
        // rejected. A null number is logged as an empty string.
        eventTracker.track(EventType.ENTER_GRZ, mapOf("grz" to (vehicleNumber.value ?: "")))
        eventTracker.track(EventType.ENTER_CODE)
        eventTracker.track(EventType.LOGIN_CLICKED)

        // проверка введенных данных
        if (!validate()) {
            // Leaving here comes before the busy flag is set, so invalid input never sends a
            // request or shows progress.
            return@launch
        }

        _isBusy.value = true

        // Null inputs are sent as empty strings. The device model is the manufacturer and the
        // model joined by a space.
        val loginRequest = AuthorizationRequest(
                vehicleNumber.value ?: "",
                accessCode.value ?: "",
                DeviceInfo(
                        id = preferenceStorage.deviceId,
                        model = Build.MANUFACTURER + " " + Build.MODEL,
                        appVersion = BuildConfig.VERSION_NAME,
                        osVersion = Build.VERSION.RELEASE
                )
        )

        when (appRepository.login(loginRequest)) {
            LoginStatus.OK -> {
                // Credentials are saved only on OK. They are taken from the request that was sent,
                // not from the live fields, which may have changed during the call.
                preferenceStorage.vehicleNumber = loginRequest.vehicleNumber
                preferenceStorage.accessCode = loginRequest.accessCode
                onLoginSuccess()
            }

            LoginStatus.FORBIDDEN -> showDialog(
                    DialogContent(
                            R.string.login_forbidden_error_title,
                            R.string.login_forbidden_error_message
                    )
            )

            LoginStatus.CARRIER_NOT_FOUND -> {
                eventTracker.track(EventType.GRZ_ERROR_MSG)
                showSnackMessage(R.string.login_carrier_not_found)
            }

            LoginStatus.INVALID_ACCESS_CODE -> {
                eventTracker.track(EventType.CODE_ERROR_MSG)
                showSnackMessage(R.string.login_invalid_access_code)
            }

            LoginStatus.UNKNOWN_ERROR -> showSnackMessage(R.string.login_error)
        }

        // Reached after whichever status branch ran, so the busy state is cleared on every
        // returned status.
        _isBusy.value = false
    }

    fun showMissingCodeDialog() {
        eventTracker.track(EventType.FORGOT_CODE)
        // The app name serves as the dialog title.
        showDialog(
                DialogContent(
                        R.string.app_name,
                        R.string.login_missing_code_dialog
                )
        )
    }
}
