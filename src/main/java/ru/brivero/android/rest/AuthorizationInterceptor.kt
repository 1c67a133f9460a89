/*
 * Adds an Authorization header from AppRepository.accessTokenHeader to each request passing
 * through OkHttp whenever AppRepository.accessToken is non-empty, and forwards the request
 * unchanged otherwise.
 */
package ru.brivero.android.rest

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import ru.brivero.android.repository.AppRepository

class AuthorizationInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(signedRequest(request = chain.request()))
    }

    private fun signedRequest(request: Request): Request {
        return if (AppRepository.accessToken.isEmpty()) {
            request
        } else {
            // header replaces any Authorization value already on the request instead of adding a
            // second one.
            request.newBuilder()
                .header("Authorization", AppRepository.accessTokenHeader)
                .build()
        }
    }
}
