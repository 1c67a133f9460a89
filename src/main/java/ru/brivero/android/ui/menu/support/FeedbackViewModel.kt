/*
 * Backs a support feedback form. The bound fields (name, phone, subject, message, carrier) feed a
 * mediator that recomputes form validity on every change, and the attachment list decides whether
 * more files may be added. The screen observes one-shot events to close, open a file picker, show
 * carriers and report the send result. A picked URI is resolved through the file helper, checked
 * with validateFile, then attached; send builds a Feedback from the fields, stored session data
 * and build info, caches the attachments and posts everything through the repository.
 */
package ru.brivero.android.ui.menu.support

import android.net.Uri
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.brivero.android.BuildConfig
import ru.brivero.android.R
import ru.brivero.android.dto.BidParticipant
import ru.brivero.android.dto.Feedback
import ru.brivero.android.prefs.PreferenceStorage
import ru.brivero.android.repository.AppRepository
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.tracking.EventType
import ru.brivero.android.ui.BaseViewModel
import ru.brivero.android.utils.App
import ru.brivero.android.utils.Event
import ru.brivero.android.utils.FileHelper
import ru.brivero.android.utils.ResourcesHelper

class FeedbackViewModel @Inject constructor(
    eventTracker: EventTracker,
    private val appRepository: AppRepository,
    private val resourcesHelper: ResourcesHelper,
    private val fileHelper: FileHelper,
    private val preferenceStorage: PreferenceStorage
) : BaseViewModel(eventTracker) {

    /**
     * Attachment limits are at most three files, each no larger than 5,000,000 bytes, so
     * validateFile rejects a 6,000,000-byte file.
     */
    companion object {
        const val FILE_MAX_AMOUNT = 3
        const val FILE_MAX_SIZE_BYTES = 5000000
    }

    private val _closeEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>> = _closeEvent

    private val _carriersListEvent = MutableLiveData<Event<List<BidParticipant>>>()
    val carriersListEvent: LiveData<Event<List<BidParticipant>>> = _carriersListEvent

    private val _selectFileEvent = MutableLiveData<Event<Unit>>()
    val selectFileEvent: LiveData<Event<Unit>> = _selectFileEvent

    private val _sendResultEvent = MutableLiveData<Event<Boolean>>()
    val sendResultEvent: LiveData<Event<Boolean>> = _sendResultEvent

    val files = MutableLiveData(mutableListOf<File>())
    val name = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val subject = MutableLiveData<String>()
    val message = MutableLiveData<String>()
    val carrier = MutableLiveData<BidParticipant>()

    /**
     * Recomputed whenever any field changes, and stays unset until the first field emits.
     */
    val isValid = MediatorLiveData<Boolean>().apply {
        addSource(name) { value = getIsValid() }
        addSource(phone) { value = getIsValid() }
        addSource(carrier) { value = getIsValid() }
        addSource(subject) { value = getIsValid() }
        addSource(message) { value = getIsValid() }
    }

    val canAttachFile = MediatorLiveData<Boolean>().apply {
        addSource(files) { value = it.size < FILE_MAX_AMOUNT }
    }

    private fun getIsValid(): Boolean {
        // Phone counts only at exactly 12 characters, so 11 or 13 fail, and null is treated as
        // length 0.
        val hasPhone = (phone.value?.length ?: 0) == 12
        val hasCarrier = carrier.value != null
        val hasName = !name.value.isNullOrBlank()
        // Subject only needs to be non-empty, while name and message must also contain
        // non-whitespace.
        val hasSubjects = !subject.value.isNullOrEmpty()
        val hasMessage = !message.value.isNullOrBlank()
        return hasPhone && hasCarrier && hasName && hasSubjects && hasMessage
    }

    fun loadCarriersList() = viewModelScope.launch {
        _isBusy.value = true
        // A null list from the repository emits no event, so the screen only sees busy return to
        // false.
        appRepository.getCarriersList()?.let { _carriersListEvent.value = Event(it) }
        _isBusy.value = false
    }

    fun close() {
        _closeEvent.value = Event(Unit)
    }

    fun selectFile() {
        _selectFileEvent.value = Event(Unit)
    }

    fun attachFile(file: File) {
        eventTracker.track(EventType.FEEDBACK_ATTACH_FILE)
        files.value?.add(file)
        // Reassigning the same list is what notifies observers, since the in-place add does not;
        // canAttachFile re-evaluates from this.
        files.value = files.value
    }

    fun removeFile(file: File) {
        eventTracker.track(EventType.FEEDBACK_REMOVE_FILE)
        files.value?.remove(file)
        files.value = files.value
    }

    fun getFileInfo(uri: Uri): File? {
        return fileHelper.getFileInfo(uri)
    }

    /**
     * Returns an error message for oversize files, an empty string when an equal file (same uri,
     * name and size) is already attached, and null when the file may be added.
     */
    fun validateFile(file: File): String? {
        return when {
            file.size > FILE_MAX_SIZE_BYTES -> resourcesHelper.getString(R.string.support_feedback_add_file_error)
            files.value?.any { it == file } == true -> ""
            else -> null
        }
    }

    fun send() = viewModelScope.launch {
        _isBusy.value = true

        val feedback = Feedback(
            sessionId = preferenceStorage.sessionId,
            deviceId = preferenceStorage.deviceId,
            osVersion = Build.VERSION.RELEASE,
            appVersion = BuildConfig.VERSION_NAME,
            appBuild = BuildConfig.VERSION_CODE,
            appEnvironment = App.environment,
            appUpdateMode = App.updateMode,
            grz = preferenceStorage.vehicleNumber,
            name = name.value ?: "",
            phone = phone.value ?: "",
            carrierCode = carrier.value?.code ?: 0L,
            subject = subject.value ?: "",
            message = message.value ?: ""
        )
        // Files the helper cannot cache come back null and are dropped, so the post may carry
        // fewer attachments than were picked.
        val cachedFiles = files
            .value
            ?.mapNotNull { fileHelper.cacheFile(it) }
            ?: emptyList()

        eventTracker.track(
            eventType = EventType.FEEDBACK_INFO,
            data = mapOf(
                "name" to feedback.name,
                "phone" to feedback.phone,
                "carrier" to feedback.carrierCode,
                "subject" to feedback.subject,
                "message" to feedback.message
            )
        )
        eventTracker.track(EventType.FEEDBACK_SUBMIT)
        // Only the repository's boolean reaches the screen, and busy is cleared after the result
        // event is set.
        val result = appRepository.postFeedback(feedback, cachedFiles)
        _sendResultEvent.value = Event(result)

        _isBusy.value = false
    }
}
