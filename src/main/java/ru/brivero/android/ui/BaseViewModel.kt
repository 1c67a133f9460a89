/*
 * Base class for screen view models. It holds a replaceable location source and exposes busy
 * state, snackbar messages and menu requests as read-only LiveData. Each of these is backed by a
 * protected mutable field that subclasses set. Location reads go through tryGetLocation, which
 * turns failures into null.
 */
package ru.brivero.android.ui

import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CancellationException
import ru.brivero.android.R
import ru.brivero.android.dto.Point
import ru.brivero.android.repository.CommonStatus
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.utils.Event

abstract class BaseViewModel constructor(val eventTracker: EventTracker): ViewModel() {
    /**
     * Позволяет задать функцию получения координат.
     */
    var getLocation: suspend () -> Point? = { null }

    protected val _isBusy = MutableLiveData<Boolean>()

    /**
     * True, если выполняется какая-нибудь долгая операция.
     */
    val isBusy: LiveData<Boolean> = _isBusy

    /**
     * Each message is a string resource id wrapped in a new Event.
     */
    protected val _snackbarText = MutableLiveData<Event<Int>>()

    /**
     * Короткое сообщение.
     */
    val snackbarText: LiveData<Event<Int>> = _snackbarText

    protected val _menuEvent = MutableLiveData<Event<View>>()

    /**
     * Отображение контекстного меню.
     */
    val menuEvent: LiveData<Event<View>> = _menuEvent

    protected fun showSnackMessage(@StringRes textId: Int) {
        // Assigning value must happen on the main thread, so this helper and handleCommonResult
        // must be called from there.
        _snackbarText.value = Event(textId)
    }

    /**
     * The default getLocation returns null, so without an assigned provider this yields null.
     */
    protected suspend fun tryGetLocation(): Point? {
        return try {
            getLocation.invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Преобразовывает ошибки, возникающие при работе с репозиторием.
     */
    protected fun handleCommonResult(status: CommonStatus, @StringRes defaultErrorMessage: Int) {
        // Only NETWORK_ERROR gets its own text; every other status shows the caller's default
        // message.
        val messageId = when (status) {
            CommonStatus.NETWORK_ERROR -> R.string.network_error
            else -> defaultErrorMessage
        }
        showSnackMessage(messageId)
    }

    fun showOptionsMenu(view: View) {
        // The given view is passed on to observers of menuEvent.
        _menuEvent.value = Event(view)
    }
}
