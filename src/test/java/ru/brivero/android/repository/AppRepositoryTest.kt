/*
 * Drives AppRepository over real HTTP against a BackendStub that is started for each test. The
 * tests cover login outcomes, a full bid route, route error branches and a session ended by the
 * server. setUp wires the repository from AppModule the same way the app does, after
 * AppRepository.init seeds the static access token from the stored preferences. pollSession
 * handles measures that finish later on the backend: it re-reads the session until a predicate
 * holds. Each test depends on the plates, access codes and bids that the stub answers to.
 */
package ru.brivero.android.repository

import android.os.Looper
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.brivero.android.TestDevice
import ru.brivero.android.di.AppModule
import ru.brivero.android.dto.AuthorizationRequest
import ru.brivero.android.dto.BasicLocationRequest
import ru.brivero.android.dto.DeviceInfo
import ru.brivero.android.dto.FinishRouteRequest
import ru.brivero.android.dto.MeasureRequest
import ru.brivero.android.dto.Point
import ru.brivero.android.dto.Session
import ru.brivero.android.dto.SessionState
import ru.brivero.android.dto.SspArriveRequest
import ru.brivero.android.dto.TakeBidRequest
import ru.brivero.android.dto.errors.ReasonCode
import ru.brivero.android.exceptions.LocationMismatchException
import ru.brivero.android.prefs.PreferenceStorage
import ru.brivero.android.tracking.EventTracker
import ru.brivero.android.utils.GlobalEventBus
import ru.brivero.stub.BackendStub

@RunWith(RobolectricTestRunner::class)
class AppRepositoryTest {

    /**
     * All three are rebuilt by setUp before every test, after the device has been set up.
     */
    private lateinit var backend: BackendStub
    private lateinit var prefs: PreferenceStorage
    private lateinit var repository: AppRepository

    /**
     * The driver's position at the bid's stages before the SSP. The route test sends it with each
     * of those calls.
     */
    private val bidPoint = Point(55.7601, 37.6102)

    @Before
    fun setUp() {
        val context = TestDevice.setUp()
        backend = TestDevice.startBackend()
        val module = AppModule()
        prefs = module.providePreferenceStorage(context)
        // Seeds the static accessToken from the stored token. The last test checks that it reads
        // empty after a forced end.
        AppRepository.init(prefs.token)
        repository = AppRepository(prefs, module.provideBriveRoApiService(), EventTracker(module.provideAppDb(context), prefs))
    }

    @After
    fun tearDown() = TestDevice.close()

    private suspend fun login(plate: String, code: String) =
        repository.login(AuthorizationRequest(plate, code, DeviceInfo("test-device", "robolectric", "0.15.0", "35")))

    /**
     * Tries up to 100 times, 50 ms apart, so about five seconds plus request time, and returns the
     * first session the predicate accepts. A null session counts as a miss. When the tries run
     * out, the test fails with an AssertionError.
     */
    private suspend fun pollSession(point: Point, done: (Session) -> Boolean): Session {
        repeat(100) {
            repository.getSession(point)?.let { if (done(it)) return it }
            delay(50)
        }
        throw AssertionError("session did not reach the expected state")
    }

    @Test
    fun `login answers by plate and access code and keeps the token`() = runBlocking {
        val http = Logger.getLogger("okhttp3.OkHttpClient") // where OkHttp logs on the JVM
        val logged = mutableListOf<String>()
        // Collects every message OkHttp logs during this test, so the end of the test can check
        // that neither the access code nor the token appears in them.
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        http.addHandler(handler)
        // The logger is global to the JVM, so the handler's removal is handed to TestDevice to run
        // when the test closes, instead of the handler staying attached for later tests.
        TestDevice.closeAfter(AutoCloseable { http.removeHandler(handler) })
        // Three rejected logins: a wrong code for a known plate, an unknown plate, and a plate
        // that the backend refuses. None of them may leave a token in prefs.
        assertEquals(LoginStatus.INVALID_ACCESS_CODE, login("А123ВС777", "11111"))
        assertEquals(LoginStatus.CARRIER_NOT_FOUND, login("Х000ХХ000", "48213"))
        assertEquals(LoginStatus.FORBIDDEN, login("Е789КХ99", "57120"))
        assertEquals("", prefs.token)

        assertEquals(LoginStatus.OK, login("А123ВС777", "48213"))
        assertNotEquals("", prefs.token)
        // Called without a point; right after login the session waits for a route to be chosen.
        assertEquals(SessionState.ROUTE_CHOOSING, repository.getSession()?.state)
        assertTrue(logged.none { "48213" in it || prefs.token in it }) // a release build logs no bodies
    }

    @Test
    fun `a bid taken to work goes through loading, SSP and both measures to its finish`() = runBlocking {
        login("А123ВС777", "48213")
        // Each route step returns a wrapper whose value is the new session. The states walk from
        // ROUTE_MOVEMENT through LOADING to SSP_CHOOSING.
        assertEquals(SessionState.ROUTE_MOVEMENT, repository.takeBidToWork(TakeBidRequest(501, bidPoint)).value?.state)
        assertEquals(SessionState.LOADING, repository.routeArrival(BasicLocationRequest(bidPoint)).value?.state)
        assertEquals(SessionState.SSP_CHOOSING, repository.finishLoading(BasicLocationRequest(bidPoint)).value?.state)

        // Picks the SSP with code 301 and uses its own coordinates as the driver's position from
        // here on. The error test below shows that asking for MOUs far from the SSP throws.
        val ssp = repository.getSspList(point = bidPoint).value!!.first { it.code == 301L }
        val here = ssp.coordinates!!
        assertEquals(SessionState.INCOMING_MEASURING_PREPARE, repository.sspArrival(SspArriveRequest(ssp.code, here)).value?.state)
        val mou = repository.getMouList(here).value!!.first()
        // incomingMeasure returns the session itself, not a wrapper. The measure first reports
        // progress and completes later on the backend, which is why pollSession follows.
        assertEquals(SessionState.INCOMING_MEASURING_PROGRESS, repository.incomingMeasure(MeasureRequest(mou.code, here))?.state)
        val loaded = pollSession(here) { it.state != SessionState.INCOMING_MEASURING_PROGRESS }
        assertEquals(SessionState.INCOMING_MEASURING_COMPLETED, loaded.state)
        // 17.5 is the incoming volume the backend reports for this bid.
        assertEquals(17.5, loaded.transfer?.inMeasure?.volume)

        // The outgoing measure is requested only once the session reports canRequestOutMeasure.
        pollSession(here) { it.transfer?.canRequestOutMeasure == true }
        assertEquals(SessionState.OUTCOMING_MEASURING_PROGRESS, repository.outcomingMeasure(MeasureRequest(mou.code, here))?.state)
        assertEquals(SessionState.OUTCOMING_MEASURING_COMPLETED, pollSession(here) { it.state != SessionState.OUTCOMING_MEASURING_PROGRESS }.state)
        assertEquals(SessionState.TRANSFER_FINISHED, repository.finishTransfer(BasicLocationRequest(here)).value?.state)
        assertEquals(SessionState.ROUTE_CHOOSING, repository.finishRoute(FinishRouteRequest("normal", null, here)).value?.state)
        // After finishRoute, this bid comes first in the completed list under its number.
        assertEquals("ЗВ-2024-000501", repository.getBidsCompleted()?.first()?.number)
    }

    @Test
    fun `route error branches - card not linked and MOU list from far off the SSP`() = runBlocking {
        // This account's bid 503 reaches SSP choosing, but the SSP list answers with
        // CARD_NOT_LINKED as its code.
        login("В456ОР77", "57120")
        repository.takeBidToWork(TakeBidRequest(503, bidPoint))
        repository.routeArrival(BasicLocationRequest(bidPoint))
        repository.finishLoading(BasicLocationRequest(bidPoint))
        assertEquals(SspStatus.CARD_NOT_LINKED, repository.getSspList(point = bidPoint).code)

        // Logging in with another plate replaces the session. Bid 502 starts in LOADING, not
        // ROUTE_MOVEMENT, so routeArrival is not called.
        login("1234АВ77", "48213")
        assertEquals(SessionState.LOADING, repository.takeBidToWork(TakeBidRequest(502, bidPoint)).value?.state)
        repository.finishLoading(BasicLocationRequest(bidPoint))
        // Arrival is reported at SSP 302's own point, but MOUs are then asked for from bidPoint,
        // far away from it.
        repository.sspArrival(SspArriveRequest(302, Point(55.74, 37.65)))
        // If nothing is thrown, or an exception of another kind, the cast itself fails the test.
        val error = runCatching { repository.getMouList(bidPoint) }.exceptionOrNull() as LocationMismatchException
        // The details carry the SSP's point as placeLocation and a distance above 500.
        assertEquals("55.74, 37.65", error.details.placeLocation.toString())
        assertTrue(error.details.distance > 500)
    }

    @Test
    fun `a session ended on the server posts the unauthorized event and clears the credentials`() = runBlocking {
        login("А123ВС777", "48213")
        // The session is ended on the backend's side only; the repository finds out on its next
        // request.
        backend.forceFinishSession("А123ВС777")

        assertEquals(SessionState.UNAUTHORIZED, repository.getSession()?.state)
        // Runs pending main-looper work so that the posted unauthorized event can be read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ReasonCode.SESSION_FINISHED_FORCE, GlobalEventBus.unauthorizedEvent.value?.peekContent()?.reasonCode)
        // After the 401, the stored token, the session id and the static token are all expected to
        // be cleared.
        assertEquals("", prefs.token)
        assertEquals(0L, prefs.sessionId)
        assertEquals("", AppRepository.accessToken)
    }
}
