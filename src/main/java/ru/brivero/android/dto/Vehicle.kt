/*
 * Holds a vehicle's brand and model, mapped from JSON by Gson.
 */
package ru.brivero.android.dto

import com.google.gson.annotations.SerializedName

data class Vehicle(
    /** Модель */
    @SerializedName("model") val model: String,
    /** Марка */
    @SerializedName("brand") val brand: String
) {
    /**
     * Prints brand, a space, then model.
     */
    override fun toString(): String {
        return "$brand $model"
    }
}
