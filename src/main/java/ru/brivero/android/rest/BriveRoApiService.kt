/*
 * Declares the backend's Retrofit endpoints as suspend functions that return the raw Response, so
 * callers read status codes and error bodies themselves. The route actions post a location,
 * measurement or request body and get the updated Session back. create builds the client in this
 * order: the logger, then the authorization interceptor, then the timeouts. It then takes the base
 * URL from a system property when one is set, and from the build config otherwise.
 */
package ru.brivero.android.rest

import java.util.concurrent.TimeUnit
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import ru.brivero.android.BuildConfig
import ru.brivero.android.dto.AuthorizationRequest
import ru.brivero.android.dto.BasicLocationRequest
import ru.brivero.android.dto.Bid
import ru.brivero.android.dto.BidCancelled
import ru.brivero.android.dto.BidCompleted
import ru.brivero.android.dto.BidDetails
import ru.brivero.android.dto.BidParticipant
import ru.brivero.android.dto.Documentation
import ru.brivero.android.dto.FinishRouteRequest
import ru.brivero.android.dto.LocationUpdateResponse
import ru.brivero.android.dto.MeasureRequest
import ru.brivero.android.dto.Mou
import ru.brivero.android.dto.RemoteConfig
import ru.brivero.android.dto.Session
import ru.brivero.android.dto.SessionCheck
import ru.brivero.android.dto.Ssp
import ru.brivero.android.dto.SspArriveRequest
import ru.brivero.android.dto.TakeBidRequest
import ru.brivero.android.dto.TokenResponse
import ru.brivero.android.dto.tracking.Event
import ru.brivero.android.dto.tracking.Location

interface BriveRoApiService {
    // Authorization

    @POST("api/login")
    suspend fun authorize(@Body request: AuthorizationRequest): Response<TokenResponse>

    @POST("api/logout")
    suspend fun logout(): Response<Unit>

    // Remote configuration

    @GET("api/client/config")
    suspend fun getConfig(): Response<RemoteConfig>

    @GET("api/client")
    @Streaming
    suspend fun getUpdatesFile(): Response<ResponseBody>

    // Session

    @GET("api/session-check")
    suspend fun checkSession(): Response<SessionCheck>

    /**
     * Retrofit leaves null query parameters out of the URL, so calling with no arguments fetches
     * the session without a location.
     */
    @GET("api/session")
    suspend fun getSession(
        @Query("lat") latitude: Double? = null,
        @Query("lng") longitude: Double? = null,
    ): Response<Session>

    // Active bids

    @GET("api/shipping-request")
    suspend fun getBidsActive(
        @Query("lat") latitude: Double? = null,
        @Query("lng") longitude: Double? = null,
    ): Response<List<Bid>>

    @GET("api/route/cancelled")
    suspend fun getBidsCancelled(): Response<List<BidCancelled>>

    @GET("api/route/completed")
    suspend fun getBidsCompleted(): Response<List<BidCompleted>>

    // Bid details

    @GET("api/route/{id}")
    suspend fun getBidDetails(
        @Path(value = "id") id: Long
    ): Response<BidDetails>

    @POST("api/route/request")
    suspend fun takeBidToWork(
        @Body request: TakeBidRequest
    ): Response<Session>

    // Continue

    @POST("api/route/continue")
    suspend fun continueRoute(
        @Body request: BasicLocationRequest
    ): Response<Session>

    // MOU

    @GET("api/route/point")
    suspend fun getMouList(
        @Query("lat") latitude: Double? = null,
        @Query("lng") longitude: Double? = null,
    ): Response<List<Mou>>

    @POST("api/route/arrival")
    suspend fun routeArrival(
        @Body request: BasicLocationRequest
    ): Response<Session>

    @POST("api/route/incoming-measure-request")
    suspend fun incomingMeasure(
        @Body request: MeasureRequest
    ): Response<Session>

    @POST("api/route/outcoming-measure-request")
    suspend fun outcomingMeasure(
        @Body request: MeasureRequest
    ): Response<Session>

    // Transfer

    @POST("api/route/finish-loading")
    suspend fun finishLoading(
        @Body request: BasicLocationRequest
    ): Response<Session>

    @POST("api/route/finish-transfer")
    suspend fun finishTransfer(
        @Body request: BasicLocationRequest
    ): Response<Session>

    // SSP

    @GET("api/route/ssp")
    suspend fun getSspList(
        @Query("lat") latitude: Double? = null,
        @Query("lng") longitude: Double? = null,
    ): Response<List<Ssp>>

    @POST("api/route/arrival-ssp")
    suspend fun sspArrival(
        @Body request: SspArriveRequest
    ): Response<Session>

    // Finish

    @POST("api/route/finish")
    suspend fun finishRoute(
        @Body request: FinishRouteRequest
    ): Response<Session>

    // Carriers

    @GET("api/carrier")
    suspend fun getCarriersList(): Response<List<BidParticipant>>

    // Support

    @GET("api/support/doc/{version}")
    suspend fun getDocumentation(
        @Path(value = "version") version: String
    ): Response<Documentation>

    /**
     * Sends a multipart form: jsonData is the first part and each element of files becomes another
     * part, so an empty list sends the JSON part alone.
     */
    @Multipart
    @POST("api/support/feedback")
    suspend fun postFeedback(
        @Part jsonData: MultipartBody.Part,
        @Part files: List<MultipartBody.Part>
    ): Response<Unit>

    // Tracking Service

    @POST("api/tracking/location")
    suspend fun postLocation(
        @Body locations: List<Location>
    ): Response<LocationUpdateResponse>

    /**
     * Only the status code carries information here, because the body is typed Unit.
     */
    @POST("api/tracking/event")
    suspend fun postEvents(
        @Body events: List<Event>
    ): Response<Unit>

    companion object {
        // Each call builds a new OkHttp client and Retrofit instance. Keeping one returned service
        // avoids rebuilding them for every request.
        fun create(): BriveRoApiService {
            val logger = HttpLoggingInterceptor().apply {
                // Full request and response bodies are logged only in debug builds; release builds
                // log nothing.
                level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                // Masks the value of any Authorization header in the logged output.
                redactHeader("Authorization")
            }

            // Interceptors run in the order they are added, so the logger sees each request before
            // AuthorizationInterceptor changes it. Connecting fails after 10 seconds, and each
            // read waits up to 30 seconds.
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(logger)
                .addInterceptor(AuthorizationInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()

            // A brivero.api.url system property, when set, overrides the compiled API_URL, and
            // Retrofit rejects a base URL whose path lacks a trailing slash. Converter factories
            // are tried in order, so NullOnEmptyConverterFactory gets the first chance at each
            // body before Gson does.
            return Retrofit.Builder()
                .baseUrl(System.getProperty("brivero.api.url") ?: BuildConfig.API_URL)
                .client(okHttpClient)
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(BriveRoApiService::class.java)
        }
    }
}
