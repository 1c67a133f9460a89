package ru.brivero.android.dto

/**
 * Состояния рабочей сессии
 */
enum class SessionState(val value: String) {
    // неизвестное состояние
    UNKNOWN("-"),
    // еще не авторизовался
    UNAUTHORIZED("_unauthorized"),
    // выбор маршрута
    ROUTE_CHOOSING("route-choosing"),
    // движение по маршруту
    ROUTE_MOVEMENT("route-movement"),
    // загрузка
    LOADING("loading"),
    // выбор ССП
    SSP_CHOOSING("ssp-choosing"),
    // замер
    MEASURING("measuring"),
    // значения, начинающиеся с "_", - локальные состояния android-приложения
    INCOMING_MEASURING_PREPARE("_in-measure-prepare"), // подготовка входного замера
    INCOMING_MEASURING_PROGRESS("_in-measure-progress"), // входной замер выполняется
    INCOMING_MEASURING_ERROR("_in-measure-error"), // ошибка входного замера
    INCOMING_MEASURING_COMPLETED("_in-measure-completed"), // входной замер завершен
    OUTCOMING_MEASURING_PREPARE("_out-measure-prepare"), // подготовка выходного замера
    OUTCOMING_MEASURING_PROGRESS("_out-measure-progress"), // выходной замер выполняется
    OUTCOMING_MEASURING_ERROR("_out-measure-error"), // ошибка выходного замера
    OUTCOMING_MEASURING_COMPLETED("_out-measure-completed"), // выходной замер завершен
    // перевозка завершена
    TRANSFER_FINISHED("transfer-finished");

    val isMeasureError
        get() = this == INCOMING_MEASURING_ERROR || this == OUTCOMING_MEASURING_ERROR

    val isMeasureProgress
        get() = this == INCOMING_MEASURING_PROGRESS || this == OUTCOMING_MEASURING_PROGRESS
}
