/*
 * Runs as a periodic job that asks the repository for a session check and turns it into at most
 * one event per tick. Bid deadlines are checked first, in a fixed order: card return, card end,
 * truck end, removal work end, then outgoing measurement timeout. An update notice is considered
 * only when none of them posts. Both paths are gated by the shared SessionContext.state.
 * Preference timestamps record when each notice was last posted, so repeats can be throttled.
 */
package ru.brivero.android.jobs

import java.time.Duration
import java.time.LocalDateTime

import ru.brivero.android.dto.SessionCheck
import ru.brivero.android.dto.SessionState
import ru.brivero.android.dto.bid.BidExpiredNotification
import ru.brivero.android.dto.bid.BidExpiredType
import ru.brivero.android.prefs.PreferenceStorage
import ru.brivero.android.repository.AppRepository
import ru.brivero.android.repository.SessionContext
import ru.brivero.android.update.UpdateController
import ru.brivero.android.utils.parseDateTime
import ru.brivero.android.utils.Event
import ru.brivero.android.utils.ExpirationHelper
import ru.brivero.android.utils.ExpirationHelper.NotificationType.EXPIRED
import ru.brivero.android.utils.ExpirationHelper.NotificationType.NOTIFY
import ru.brivero.android.utils.GlobalEventBus

/**
 * Мониторинг статуса сессии: сроки действия заявки и доступность обновлений.
 * Публикует уведомления о статусе заявки или о доступном обновлении.
 */
class SessionMonitor(
    private val appRepository: AppRepository,
    private val preferenceStorage: PreferenceStorage
) : PeriodicalJob() {
    companion object {

        /**
         * Poll period in milliseconds returned by getInterval; 20_000 means one check every 20
         * seconds.
         */
        const val intervalMs = 20_000L
    }

    /**
     * One helper instance is kept across ticks. It receives the stored last-notify time for each
     * deadline and returns null when no notice is due.
     */
    private val expirationHelper = ExpirationHelper()
    override fun getInterval() = intervalMs

    /**
     * A null session check skips the tick. The Boolean from handleAppUpdates is discarded, while
     * the one from handleBidStatus decides whether update handling runs at all, so a bid event
     * always wins that tick.
     */
    override suspend fun action() {
        appRepository.checkSession()?.let {
            if (!handleBidStatus(it)) {
                handleAppUpdates(it)
            }
        }
    }

    /**
     * Relies on the declared order of SessionState values. Allowed states run from ROUTE_CHOOSING
     * through INCOMING_MEASURING_PREPARE inclusive, or lie strictly after
     * OUTCOMING_MEASURING_COMPLETED. SSP_CHOOSING is excluded even if it falls inside those
     * ranges.
     */
    private fun isStateReadyForUpdate() =
        SessionContext.state != SessionState.SSP_CHOOSING &&
                ((SessionContext.state >= SessionState.ROUTE_CHOOSING && SessionContext.state <= SessionState.INCOMING_MEASURING_PREPARE)
                        || (SessionContext.state > SessionState.OUTCOMING_MEASURING_COMPLETED))

    /**
     * Throttles to one notice per hour. If lastUpdateNotify was 59 minutes ago, the duration is
     * below one hour and nothing posts; at 60 minutes or more it passes, provided the version and
     * state checks also pass.
     */
    private fun shouldNotifyUpdates(remoteVersion: String?) =
        UpdateController.isUpdateAvailable(remoteVersion) &&
                isStateReadyForUpdate() &&
                Duration.between(
                    preferenceStorage.lastUpdateNotify,
                    LocalDateTime.now()
                ) >= Duration.ofHours(1)

    private fun handleAppUpdates(sessionCheck: SessionCheck): Boolean =
        if (shouldNotifyUpdates(sessionCheck.appVersion)) {
            GlobalEventBus.notifyUpdateAvailableEvent.postValue(Event(Unit))
            // Stored after posting, which starts the next one-hour window.
            preferenceStorage.lastUpdateNotify = LocalDateTime.now()
            true
        } else {
            false
        }

    private fun handleBidStatus(
        sessionCheck: SessionCheck
    ): Boolean {
        // The whole block is skipped during measurement or when nothing observes the bid status
        // event. In that case no timestamps change, so deadlines are evaluated again on later
        // ticks.
        if (!SessionContext.state.isMeasureProgress && GlobalEventBus.notifyBidStatusEvent.hasObservers()) {
            // A returned card outranks every deadline. It has no throttling timestamp, so it can
            // post on every tick while the date is present.
            if (sessionCheck.cardReturnedDate != null) {
                GlobalEventBus.notifyBidStatusEvent.postValue(
                    Event(
                        BidExpiredNotification(
                            BidExpiredType.CARD_RETURNED,
                            sessionCheck.cardReturnedDate.parseDateTime()
                        )
                    )
                )
                return true
            }

            if (sessionCheck.cardEndAtUtc != null) {
                val endDateTime = sessionCheck.cardEndAtUtc.parseDateTime()
                expirationHelper.checkExpired(
                    endDateTime,
                    preferenceStorage.lastCardEndDateNotify
                )?.let {
                    // Saving the current time before posting lets the helper see this notice on
                    // following ticks when it decides whether another is due.
                    preferenceStorage.lastCardEndDateNotify = LocalDateTime.now()
                    GlobalEventBus.notifyBidStatusEvent.postValue(
                        Event(
                            BidExpiredNotification(
                                when (it) {
                                    NOTIFY -> BidExpiredType.CARD_COMES_TO_END
                                    EXPIRED -> BidExpiredType.CARD_EXPIRED
                                },
                                endDateTime
                            )
                        )
                    )
                    return true
                }
            }

            // A truck end string equal to the card end is skipped, so one deadline is not reported
            // twice under both card and truck.
            if (sessionCheck.truckEndAtUtc != null && sessionCheck.truckEndAtUtc != sessionCheck.cardEndAtUtc) {
                val endDateTime = sessionCheck.truckEndAtUtc.parseDateTime()
                expirationHelper.checkExpired(
                    endDateTime,
                    preferenceStorage.lastTruckEndDateNotify
                )?.let {
                    preferenceStorage.lastTruckEndDateNotify = LocalDateTime.now()
                    GlobalEventBus.notifyBidStatusEvent.postValue(
                        Event(
                            BidExpiredNotification(
                                when (it) {
                                    NOTIFY -> BidExpiredType.TRUCK_COMES_TO_END
                                    EXPIRED -> BidExpiredType.TRUCK_EXPIRED
                                },
                                endDateTime
                            )
                        )
                    )
                    return true
                }
            }



            // Reached only when the card and truck branches posted nothing this tick, since each
            // earlier branch returns after posting.
            if (sessionCheck.removalWorkEndAtUtc != null) {
                val endDateTime = sessionCheck.removalWorkEndAtUtc.parseDateTime()
                expirationHelper.checkExpired(
                    endDateTime,
                    preferenceStorage.lastWorkEndDateNotify
                )?.let {
                    preferenceStorage.lastWorkEndDateNotify = LocalDateTime.now()
                    GlobalEventBus.notifyBidStatusEvent.postValue(
                        Event(
                            BidExpiredNotification(
                                when (it) {
                                    NOTIFY -> BidExpiredType.WORK_COMES_TO_END
                                    EXPIRED -> BidExpiredType.WORK_EXPIRED
                                },
                                endDateTime
                            )
                        )
                    )
                    return true
                }
            }

            // The timeout flag carries no date, so the current time is used. Like the card return,
            // it is not throttled and can repeat on each tick while the flag is true.
            if (sessionCheck.outMeasureRequestTimeoutExpired) {
                GlobalEventBus.notifyBidStatusEvent.postValue(
                    Event(
                        BidExpiredNotification(
                            BidExpiredType.OUT_MEASURE_REQUEST_TIMEOUT_EXPIRED,
                            LocalDateTime.now()
                        )
                    )
                )
                return true
            }
        }

        // False means nothing was posted, which lets action fall through to update handling.
        return false
    }
}
