/*
 * Turns an HTTP error body into a Gson-parsed object, logging a warning and falling back instead
 * of throwing when the body cannot be read or parsed.
 */
package ru.brivero.android.rest

import android.util.Log
import com.google.gson.Gson
import okhttp3.ResponseBody
import ru.brivero.android.dto.errors.ErrorResponse
import ru.brivero.android.repository.AppRepository

class ErrorConverter {
    companion object {
        fun parse(responseBody: ResponseBody?): ErrorResponse {
            return try {
                Gson().fromJson(responseBody?.charStream(), ErrorResponse::class.java)
            } catch (e: Throwable) {
                Log.w(AppRepository.TAG, "Unable to get error response body", e)
                // Any failure yields an ErrorResponse with the code unknown_error.
                ErrorResponse("unknown_error")
            }
        }

        // Parses the error body into the requested type, or null when it can't be read
        inline fun <reified T> parse(responseBody: ResponseBody?): T? {
            // Because T is reified, the inlined body can read T::class.java at each call site.
            return try {
                Gson().fromJson(responseBody?.charStream(), T::class.java)
            } catch (e: Throwable) {
                Log.w(AppRepository.TAG, "Unable to get error response body", e)
                null
            }
        }
    }
}
