package ru.brivero.android.utils

/**
 * A status [code] (an enum whose success value is OK) with the [value] it came with.
 */
class Result<S : Enum<S>, V>(val code: S, val value: V?) {

    val isSuccess: Boolean
        get() = code.name == "OK"

    companion object {
        fun <S : Enum<S>, V> success(code: S, value: V?) = Result(code, value)

        fun <S : Enum<S>, V> failure(code: S) = Result<S, V>(code, null)
    }
}
