/*
 * Wraps every server call made through the injected API service and turns thrown exceptions and
 * HTTP error responses into nullable values, status enums or Result objects, so callers get an
 * outcome instead of an exception. The one exception that reaches callers is
 * LocationMismatchException from getMouList. Most methods run two guarded phases: the first makes
 * the call and treats a throw as a network or unknown failure, and the second reads the response.
 * Unsuccessful responses mostly go to handleErrorResponse, which reacts to a 401 by posting an
 * unauthorized event and clearing the stored token, the session id and the in-memory token. The
 * in-memory token lives in the companion object and is written by init, login and
 * clearCredentials. The SSP list cache is filled by getSspList and emptied after a bid is taken.
 */
package ru.brivero.android.repository

import com.google.gson.Gson
import java.io.File
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import ru.brivero.android.BuildConfig
import ru.brivero.android.dto.AuthorizationRequest
import ru.brivero.android.dto.BasicLocationRequest
import ru.brivero.android.dto.Bid
import ru.brivero.android.dto.BidCancelled
import ru.brivero.android.dto.BidCompleted
import ru.brivero.android.dto.BidDetails
import ru.brivero.android.dto.BidParticipant
import ru.brivero.android.dto.Documentation
import ru.brivero.android.dto.Feedback
import ru.brivero.android.dto.FinishRouteRequest
import ru.brivero.android.dto.LocationUpdateResponse
import ru.brivero.android.dto.MeasureRequest
import ru.brivero.android.dto.Mou
import ru.brivero.android.dto.Point
import ru.brivero.android.dto.RemoteConfig
import ru.brivero.android.dto.Session
import ru.brivero.android.dto.SessionCheck
import ru.brivero.android.dto.SessionState
import ru.brivero.android.dto.Ssp
import ru.brivero.android.dto.SspArriveRequest
import ru.brivero.android.dto.TakeBidRequest
import ru.brivero.android.dto.errors.LocationMismatchError
import ru.brivero.android.dto.errors.PointAsText
import ru.brivero.android.dto.errors.ReasonCode
import ru.brivero.android.dto.tracking.Location
import ru.brivero.android.exceptions.LocationMismatchException
import ru.brivero.android.prefs.PreferenceStorage
import ru.brivero.android.rest.ErrorConverter
import ru.brivero.android.rest.BriveRoApiService
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.tracking.EventType
import ru.brivero.android.utils.Event
import ru.brivero.android.utils.GlobalEventBus
import ru.brivero.android.utils.Logger
import ru.brivero.android.utils.Result

/**
 * Singleton scope gives every injection site the same instance, so they all share one SSP cache.
 */
@Singleton
class AppRepository @Inject constructor(
    private val preferenceStorage: PreferenceStorage,
    private val briveRoApiService: BriveRoApiService,
    private val eventTracker: EventTracker
) {

    // SSP list cache keyed by location
    private val sspCache = TimeLocationCache<Ssp>(300L, 200)

    companion object {
        const val TAG = "AppRepository"

        // Process-wide in-memory copy of the token. Because it sits in the companion, it is shared
        // no matter which instance writes it.
        var accessToken: String = ""

        // Rebuilt on every read, so it always reflects the latest write. For example, a token of
        // abc yields "token abc".
        val accessTokenHeader: String
            get() = "token $accessToken"

        // Copies a previously saved token into memory only. Preference storage is not written
        // here.
        fun init(savedToken: String) {
            accessToken = savedToken
        }
    }

    /**
     * Resets the persisted token, the persisted session id and the in-memory token together, so
     * the stored and static copies stay in step. It runs on a handled 401 and after logout.
     */
    private fun clearCredentials() {
        preferenceStorage.token = ""
        preferenceStorage.sessionId = 0
        accessToken = ""
    }

    /**
     * Sends the exception class, its message and, when present, its cause's message as a
     * SERVER_REQUEST_ERROR event. A null message becomes an empty string.
     */
    private fun trackError(err: Exception) {
        val props = mutableMapOf(
            "type" to err.javaClass.name,
            "message" to (err.message ?: "")
        )
        if (err.cause != null) {
            props["cause"] = err.cause?.message ?: ""
        }
        eventTracker.track(EventType.SERVER_REQUEST_ERROR, props)
    }

    /**
     * Shared fallback for unsuccessful responses. Everything runs inside a catch-all, so a failure
     * while parsing or reading the error body is only logged and never reaches the calling
     * repository method.
     */
    private fun <T> handleErrorResponse(response: Response<T>) {
        try {
            val code = response.code()
            // A 401 is not tracked as a server error. Instead it signals logout to the rest of the
            // app through the global bus.
            if (code == 401) {
                // no stored token means there is nothing to log out from
                if (preferenceStorage.token.isEmpty()) return
                // The parsed error is passed along inside the event, so observers can show the
                // server's reason.
                val err = ErrorConverter.parse(response.errorBody())
                GlobalEventBus.unauthorizedEvent.postValue(Event(err))
                // Credentials are cleared after the event is posted. Any later 401 then returns
                // early, because the stored token is gone.
                clearCredentials()
            } else {
                // The error body can be read once at most. A missing body is tracked as an empty
                // string next to the status code.
                val respBody = response.errorBody()?.string() ?: ""
                eventTracker.track(
                    EventType.SERVER_REQUEST_ERROR,
                    mapOf("code" to response.code(), "body" to respBody)
                )
                Logger.response(response)
            }
        } catch (t: Exception) {
            Logger.error(TAG, "Unable to handle error response", t)
        }
    }

    /**
     * Maps each login outcome to a LoginStatus. It does not use handleErrorResponse, so a failed
     * login never posts the unauthorized event or clears credentials.
     */
    suspend fun login(request: AuthorizationRequest): LoginStatus {
        val response = try {
            briveRoApiService.authorize(request)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on login", e)
            trackError(e)
            return LoginStatus.UNKNOWN_ERROR
        }

        try {
            // Server errors are only logged here and then fall to the else branch. For example, a
            // 503 is logged and returns UNKNOWN_ERROR.
            if (response.code() >= 500) {
                Logger.response(response)
            }

            return when (response.code()) {
                200 -> {
                    // extract token from body
                    accessToken = response.body()?.token ?: ""
                    preferenceStorage.token = accessToken
                    preferenceStorage.sessionId = response.body()?.sessionId ?: 0
                    LoginStatus.OK
                }
                400 -> {
                    // A 400 is split by the reason code in the parsed error body.
                    // INVALID_ACCESS_CODE maps to its own status, and any other reason maps to
                    // FORBIDDEN.
                    val errRespBody = ErrorConverter.parse(response.errorBody())
                    if (errRespBody.reasonCode == ReasonCode.INVALID_ACCESS_CODE) {
                        LoginStatus.INVALID_ACCESS_CODE
                    } else {
                        LoginStatus.FORBIDDEN
                    }
                }
                404 -> LoginStatus.CARRIER_NOT_FOUND
                else -> LoginStatus.UNKNOWN_ERROR
            }
        } catch (e: Exception) {
            Logger.error(TAG, "Error on login", e)
            trackError(e)
            return LoginStatus.UNKNOWN_ERROR
        }
    }

    /**
     * Credentials are cleared once the call returns, whatever its status code. If the call throws,
     * they are kept and the error is tracked.
     */
    suspend fun logout() {
        try {
            briveRoApiService.logout()
            clearCredentials()
        } catch (e: Exception) {
            Logger.error(TAG, "Error on logout", e)
            trackError(e)
        }
    }

    /**
     * A null point sends null latitude and longitude. Returns the body on success, a synthetic
     * UNAUTHORIZED session on 401 or 404, and null otherwise.
     */
    suspend fun getSession(point: Point? = null): Session? {
        val response = try {
            briveRoApiService.getSession(point?.latitude, point?.longitude)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on get session", e)
            trackError(e)
            return null
        }

        try {
            if (response.isSuccessful) {
                return response.body()
            }
            handleErrorResponse(response)
            // Runs after handleErrorResponse has already handled the 401. For example, a 404 is
            // tracked and logged, and the caller then receives a session whose state marks it
            // unauthorized.
            if (response.code() == 401 || response.code() == 404) {
                return Session(SessionState.UNAUTHORIZED.value, null, null)
            }
        } catch (e: Exception) {
            Logger.error(TAG, "Error on get session", e)
            trackError(e)
        }
        return null
    }

    suspend fun checkSession(): SessionCheck? {
        // Without a stored token no request is sent, so this check costs nothing before login.
        if (preferenceStorage.token.isEmpty()) {
            return null
        }

        val response = try {
            briveRoApiService.checkSession()
        } catch (e: Exception) {
            // Unlike most methods, failures here are only logged and never sent to the event
            // tracker.
            Logger.error(TAG, "Error on session check", e)
            return null
        }

        try {
            if (response.isSuccessful) {
                return response.body()
            }
            handleErrorResponse(response)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on session check", e)
            return null
        }

        return null
    }

    /**
     * A null result covers a thrown call, an error status and an unexpected exception alike. A
     * successful response with no body also yields null.
     */
    suspend fun getBidsActive(point: Point? = null): List<Bid>? {
        val response = try {
            briveRoApiService.getBidsActive(point?.latitude, point?.longitude)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on getting active bids", e)
            trackError(e)
            return null
        }

        try {
            if (response.isSuccessful) {
                return response.body()
            }
            handleErrorResponse(response)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on getting active bids", e)
            trackError(e)
            return null
        }
        return null
    }

    /**
     * Same pattern as the active bids: the body on success, and null for every kind of failure.
     */
    suspend fun getBidsCompleted(): List<BidCompleted>? {
        val response = try {
            briveRoApiService.getBidsCompleted()
        } catch (e: Exception) {
            Logger.error(TAG, "Error on getting completed bids", e)
            trackError(e)
            return null
        }

        try {
            if (response.isSuccessful) {
                return response.body()
            }
            handleErrorResponse(response)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on getting completed bids", e)
            trackError(e)
            return null
        }
        return null
    }

    /**
     * Same pattern again: the body on success, and null for every kind of failure.
     */
    suspend fun getBidsCancelled(): List<BidCancelled>? {
        val response = try {
            briveRoApiService.getBidsCancelled()
        } catch (e: Exception) {
            Logger.error(TAG, "Error on getting cancelled bids", e)
            trackError(e)
            return null
        }

        try {
            if (response.isSuccessful) {
                return response.body()
            }
            handleErrorResponse(response)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on getting cancelled bids", e)
            trackError(e)
            return null
        }
        return null
    }

    /**
     * Returns the details body for the given id, or null when the call fails, the status is an
     * error or reading throws.
     */
    suspend fun getBidDetail(id: Long): BidDetails? {
        val response = try {
            briveRoApiService.getBidDetails(id)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on getting bid details", e)
            trackError(e)
            return null
        }

        try {
            if (response.isSuccessful) {
                return response.body()
            }
            handleErrorResponse(response)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on getting bid details", e)
            trackError(e)
            return null
        }
        return null
    }

    /**
     * A throw in either phase gives NETWORK_ERROR, success gives OK with the session body, and any
     * error status gives UNKNOWN_ERROR.
     */
    suspend fun takeBidToWork(request: TakeBidRequest): Result<CommonStatus, Session> {
        val response = try {
            briveRoApiService.takeBidToWork(request)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on take bid to work", e)
            trackError(e)
            return Result.failure(CommonStatus.NETWORK_ERROR)
        }

        try {
            if (response.isSuccessful) {
                // Clearing the cache makes the next getSspList call fetch a new list from the
                // server instead of reusing a cached one.
                sspCache.clear()
                return Result.success(CommonStatus.OK, response.body())
            }
            handleErrorResponse(response)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on take bid to work", e)
            trackError(e)
            return Result.failure(CommonStatus.NETWORK_ERROR)
        }
        return Result.failure(CommonStatus.UNKNOWN_ERROR)
    }

    /**
     * Uses the same three-way Result mapping as takeBidToWork, but leaves the SSP cache untouched.
     */
    suspend fun routeArrival(request: BasicLocationRequest): Result<CommonStatus, Session> {
        val response = try {
            briveRoApiService.routeArrival(request)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on route arrival request", e)
            trackError(e)
            return Result.failure(CommonStatus.NETWORK_ERROR)
        }
        try {
            if (response.isSuccessful) {
                return Result.success(CommonStatus.OK, response.body())
            }
            handleErrorResponse(response)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on route arrival request", e)
            trackError(e)
            return Result.failure(CommonStatus.NETWORK_ERROR)
        }
        return Result.failure(CommonStatus.UNKNOWN_ERROR)
    }

    /**
     * Same Result mapping: NETWORK_ERROR on a throw, OK with the session on success, UNKNOWN_ERROR
     * on an error status.
     */
    suspend fun finishLoading(request: BasicLocationRequest): Result<CommonStatus, Session> {
        val response = try {
            briveRoApiService.finishLoading(request)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on route arrival request", e)
            trackError(e)
            return Result.failure(CommonStatus.NETWORK_ERROR)
        }

        try {
            if (response.isSuccessful) {
                return Result.success(CommonStatus.OK, response.body())
            }
            handleErrorResponse(response)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on route arrival request", e)
            trackError(e)
            return Result.failure(CommonStatus.NETWORK_ERROR)
        }
        return Result.failure(CommonStatus.UNKNOWN_ERROR)
    }

    /**
     * Searches for ssp list by text ignoring case.
     * If [searchText] is empty, the whole SSP list is returned.
     * If SSP list is already downloaded and cached, it's gonna be returned without network request.
     */
    suspend fun getSspList(searchText: String? = null, point: Point? = null): Result<SspStatus, List<Ssp>> {
        // Starts as OK, so a cache hit reports OK without any request.
        var status = SspStatus.OK
        var sspList = sspCache.get(point)
        if (sspList == null) {
            // This single Point? argument cannot match the String? first parameter of the public
            // overload, so the call resolves to the private fetch below.
            getSspList(point).apply {
                status = code
                sspList = value
                // Caching only successful fetches for a known point means failures and point-less
                // lists are fetched again on every call.
                if (point != null && status == SspStatus.OK)
                    sspCache.update(point, sspList)
            }
        }
        // Filtering happens after caching, so the cache keeps the full list and different search
        // texts reuse it. For example, "gate" matches "North Gate". A null or empty text returns
        // the whole list, and a null list stays null.
        if (!searchText.isNullOrEmpty()) {
            sspList = sspList?.filter { it.name.contains(searchText, ignoreCase = true) }
        }
        return Result(status, sspList)
    }

    /**
     * Fetches the list for the optional point and maps the result to an SspStatus.
     */
    private suspend fun getSspList(point: Point?): Result<SspStatus, List<Ssp>> {
        val response = try {
            briveRoApiService.getSspList(point?.latitude, point?.longitude)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on getting SSP list", e)
            trackError(e)
            return Result.failure(SspStatus.UNKNOWN_ERROR)
        }

        try {
            if (response.isSuccessful) {
                return Result.success(SspStatus.OK, response.body())
            }
            // A 424 maps to CARD_NOT_LINKED and skips handleErrorResponse, so this status is
            // neither tracked nor logged.
            if (response.code() == 424) {
                return Result.failure(SspStatus.CARD_NOT_LINKED)
            }

            handleErrorResponse(response)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on getting SSP list", e)
            trackError(e)
            return Result.failure(SspStatus.UNKNOWN_ERROR)
        }
        return Result.failure(SspStatus.UNKNOWN_ERROR)
    }

    /**
     * Same Result mapping as the other session-changing calls: NETWORK_ERROR, OK with the session,
     * or UNKNOWN_ERROR.
     */
    suspend fun sspArrival(request: SspArriveRequest): Result<CommonStatus, Session> {
        val response = try {
            briveRoApiService.sspArrival(request)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on SSP arrival request", e)
            trackError(e)
            return Result.failure(CommonStatus.NETWORK_ERROR)
        }

        try {
            if (response.isSuccessful) {
                return Result.success(CommonStatus.OK, response.body())
            }
            handleErrorResponse(response)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on SSP arrival request", e)
            trackError(e)
            return Result.failure(CommonStatus.NETWORK_ERROR)
        }
        return Result.failure(CommonStatus.UNKNOWN_ERROR)
    }

    /**
     * Returns the updated session on success. Returns null when the call throws, the status is an
     * error or reading fails.
     */
    suspend fun incomingMeasure(request: MeasureRequest): Session? {
        val response = try {
            briveRoApiService.incomingMeasure(request)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on incoming measure request", e)
            trackError(e)
            return null
        }

        try {
            if (response.isSuccessful) {
                return response.body()
            }
            handleErrorResponse(response)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on incoming measure request", e)
            trackError(e)
            return null
        }
        return null
    }

    /**
     * Mirrors incomingMeasure against the outgoing endpoint, with the same null-on-failure rule.
     */
    suspend fun outcomingMeasure(request: MeasureRequest): Session? {
        val response = try {
            briveRoApiService.outcomingMeasure(request)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on outcoming measure request", e)
            trackError(e)
            return null
        }

        try {
            if (response.isSuccessful) {
                return response.body()
            }
            handleErrorResponse(response)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on outcoming measure request", e)
            trackError(e)
            return null
        }
        return null
    }

    /**
     * Same Result mapping: a throw gives NETWORK_ERROR, success gives OK with the session, and an
     * error status gives UNKNOWN_ERROR.
     */
    suspend fun finishTransfer(request: BasicLocationRequest): Result<CommonStatus, Session> {
        val response = try {
            briveRoApiService.finishTransfer(request)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on finish transfer request", e)
            trackError(e)
            return Result.failure(CommonStatus.NETWORK_ERROR)
        }

        try {
            if (response.isSuccessful) {
                return Result.success(CommonStatus.OK, response.body())
            }
            handleErrorResponse(response)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on finish transfer request", e)
            trackError(e)
            return Result.failure(CommonStatus.NETWORK_ERROR)
        }
        return Result.failure(CommonStatus.UNKNOWN_ERROR)
    }

    /**
     * Same Result mapping as finishTransfer, sent to the continue-route endpoint.
     */
    suspend fun continueRoute(request: BasicLocationRequest): Result<CommonStatus, Session> {
        val response = try {
            briveRoApiService.continueRoute(request)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on continue route request", e)
            trackError(e)
            return Result.failure(CommonStatus.NETWORK_ERROR)
        }

        try {
            if (response.isSuccessful) {
                return Result.success(CommonStatus.OK, response.body())
            }
            handleErrorResponse(response)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on continue route request", e)
            trackError(e)
            return Result.failure(CommonStatus.NETWORK_ERROR)
        }
        return Result.failure(CommonStatus.UNKNOWN_ERROR)
    }

    /**
     * Same Result mapping, using a FinishRouteRequest instead of the basic location request.
     */
    suspend fun finishRoute(request: FinishRouteRequest): Result<CommonStatus, Session> {
        val response = try {
            briveRoApiService.finishRoute(request)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on finish route request", e)
            trackError(e)
            return Result.failure(CommonStatus.NETWORK_ERROR)
        }

        try {
            if (response.isSuccessful) {
                return Result.success(CommonStatus.OK, response.body())
            }
            handleErrorResponse(response)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on finish route request", e)
            trackError(e)
            return Result.failure(CommonStatus.NETWORK_ERROR)
        }
        return Result.failure(CommonStatus.UNKNOWN_ERROR)
    }

    /**
     * Success gives OK with the list, a 400 becomes a thrown LocationMismatchException, other
     * error statuses give MOU_LIST_ERROR, and other exceptions give UNKNOWN_ERROR.
     */
    suspend fun getMouList(point: Point?): Result<MouListStatus, List<Mou>> {
        val response = try {
            briveRoApiService.getMouList(point?.latitude, point?.longitude)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on getting MOU list", e)
            // A LocationMismatchException is rethrown before tracking, so it reaches the caller
            // untracked while other exceptions become a failure result.
            if (e is LocationMismatchException) throw e
            trackError(e)
            return Result.failure(MouListStatus.UNKNOWN_ERROR)
        }

        try {
            if (response.isSuccessful) {
                return Result.success(MouListStatus.OK, response.body())
            }
            if (response.code() == 400) {
                // If parsing yields no error object, a placeholder with null points and a distance
                // of 0.0 is thrown, so callers always receive a mismatch object.
                val mismatchError = ErrorConverter.parse<LocationMismatchError>(response.errorBody())
                throw LocationMismatchException(
                    mismatchError ?: LocationMismatchError(PointAsText(null, null), PointAsText(null, null), 0.0)
                )
            }
            handleErrorResponse(response)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on getting MOU list", e)
            // The mismatch thrown just above is caught by this same block. This check passes it on
            // to the caller instead of turning it into UNKNOWN_ERROR.
            if (e is LocationMismatchException) throw e
            trackError(e)
            return Result.failure(MouListStatus.UNKNOWN_ERROR)
        }
        return Result.failure(MouListStatus.MOU_LIST_ERROR)
    }

    /**
     * The status is not checked. Retrofit returns a null body for an unsuccessful response, so an
     * error status gives null without going through handleErrorResponse.
     */
    suspend fun getConfig(): RemoteConfig? {
        val response = try {
            briveRoApiService.getConfig()
        } catch (e: Exception) {
            Logger.error(TAG, "Error on get config", e)
            trackError(e)
            return null
        }

        try {
            return response.body()
        } catch (e: Exception) {
            Logger.error(TAG, "Error on get config", e)
            trackError(e)
            return null
        }
    }

    /**
     * Returns a stream over the still-open response body. The caller reads it and should close it
     * so the connection is released.
     */
    suspend fun getUpdatesFile(): InputStream? {
        val response = try {
            briveRoApiService.getUpdatesFile()
        } catch (e: Exception) {
            Logger.error(TAG, "Error on downloading updates", e)
            trackError(e)
            return null
        }

        try {
            return response.body()?.byteStream()
        } catch (e: Exception) {
            Logger.error(TAG, "Error on downloading updates", e)
            trackError(e)
            return null
        }
    }

    /**
     * Builds a multipart request with a "data" part holding the JSON of the feedback and one
     * "file" part per file, sent as octet-stream. An empty list sends only the data part.
     */
    suspend fun postFeedback(feedback: Feedback, files: List<File>): Boolean {
        val response = try {
            // Serialization sits inside the first guarded block, so a failure building the parts
            // returns false just like a failed call.
            val jsonData = Gson().toJson(feedback)
            val data = MultipartBody.Part.createFormData("data", jsonData)
            val fileList = files.map {
                MultipartBody.Part.createFormData(
                    "file",
                    it.name,
                    it.asRequestBody("application/octet-stream".toMediaType())
                )
            }
            briveRoApiService.postFeedback(data, fileList)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on sending feedback", e)
            trackError(e)
            return false
        }

        try {
            // Only the status decides the result. An error response returns false without calling
            // handleErrorResponse.
            return response.isSuccessful
        } catch (e: Exception) {
            Logger.error(TAG, "Error on sending feedback", e)
            trackError(e)
        }

        return false
    }

    suspend fun getDocumentation(): Documentation? {
        val response = try {
            // Asks for documentation matching the running app's version name.
            briveRoApiService.getDocumentation(BuildConfig.VERSION_NAME)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on getting documentation", e)
            trackError(e)
            return null
        }

        try {
            return response.body()
        } catch (e: Exception) {
            Logger.error(TAG, "Error on getting documentation", e)
            trackError(e)
        }

        return null
    }

    /**
     * Returns the body directly. An unsuccessful response therefore yields null, because Retrofit
     * gives no body for it.
     */
    suspend fun getCarriersList(): List<BidParticipant>? {
        val response = try {
            briveRoApiService.getCarriersList()
        } catch (e: Exception) {
            Logger.error(TAG, "Error on getting carriers list", e)
            trackError(e)
            return null
        }

        try {
            return response.body()
        } catch (e: Exception) {
            Logger.error(TAG, "Error on getting carriers list", e)
            trackError(e)
        }

        return null
    }

    /**
     * Returns true only for a successful status. A thrown call or an error response gives false.
     */
    suspend fun postEvents(events: List<ru.brivero.android.dto.tracking.Event>): Boolean {
        val response = try {
            briveRoApiService.postEvents(events)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on sending events", e)
            trackError(e)
            return false
        }

        try {
            return response.isSuccessful
        } catch (e: Exception) {
            Logger.error(TAG, "Error on sending events", e)
            trackError(e)
        }

        return false
    }

    /**
     * Returns the server's reply to the batch of locations, or null when the call throws or the
     * status is unsuccessful.
     */
    suspend fun postLocation(location: List<Location>): LocationUpdateResponse? {
        val response = try {
            briveRoApiService.postLocation(location)
        } catch (e: Exception) {
            Logger.error(TAG, "Error on sending location", e)
            trackError(e)
            return null
        }

        try {
            return response.body()
        } catch (e: Exception) {
            Logger.error(TAG, "Error on sending location", e)
            trackError(e)
        }

        return null
    }
}
