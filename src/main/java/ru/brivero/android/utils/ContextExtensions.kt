/*
 * Extension functions that hide the soft keyboard from a Fragment, an Activity or any Context by
 * passing a view's window token to InputMethodManager.
 */
package ru.brivero.android.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or no activity.
    view?.let { view ->
        activity?.hideKeyboard(view)
    }
}

fun Activity.hideKeyboard() {
    // Falls back to a new, unattached View when nothing has focus, so a View is always passed.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    // Any failure from the service lookup, the cast or the hide call is swallowed.
    try {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    } catch (e: Exception) {
        // ignored
    }
}
