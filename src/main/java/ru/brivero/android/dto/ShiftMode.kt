package ru.brivero.android.dto

enum class ShiftMode(val value: String) {
    /**
     * дневная смена
     */
    DAY("day"),
    /**
     * ночная смена
     */
    NIGHT("night");
}
