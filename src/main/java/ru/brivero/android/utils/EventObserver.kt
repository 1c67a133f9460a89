/*
 * Observer for Event-wrapped LiveData that calls the callback only when getContentIfNotHandled
 * returns a non-null value.
 */
package ru.brivero.android.utils

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {

    override fun onChanged(event: Event<T>) {
        event.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent(value)
        }
    }
}
