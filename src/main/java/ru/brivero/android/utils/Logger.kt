/*
 * Thin wrappers over android.util.Log for info, error and Retrofit response logging.
 */
package ru.brivero.android.utils

import android.util.Log
import retrofit2.Response

@Suppress("MemberVisibilityCanBePrivate")
object Logger {

    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun error(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }

    fun <T> response(response: Response<T>) {
        // errorBody().string() reads the error body, so it cannot be read again afterwards.
        // Successful responses log "null".
        Log.i("Rest", "Server response: ${response.code()} ${response.errorBody()?.string()}")
    }

}
