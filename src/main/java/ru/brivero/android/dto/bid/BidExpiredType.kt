package ru.brivero.android.dto.bid

enum class BidExpiredType {
    /** Пропуск возвращён */
    CARD_RETURNED,
    /** Время действия пропуска подходит к концу */
    CARD_COMES_TO_END,
    /** Время действия пропуска истекло */
    CARD_EXPIRED,
    /** Время действия транспорта подходит к концу */
    TRUCK_COMES_TO_END,
    /** Время действия транспорта истекло */
    TRUCK_EXPIRED,
    /** Время работы подходит к концу */
    WORK_COMES_TO_END,
    /** Время работы вышло */
    WORK_EXPIRED,
    /** Истекло время ожидания подтверждения */
    OUT_MEASURE_REQUEST_TIMEOUT_EXPIRED
}
