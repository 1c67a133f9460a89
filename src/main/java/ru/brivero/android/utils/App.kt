package ru.brivero.android.utils

object App {

    const val shouldCheckUpdates = true
    val environment = when ("prod") {
        "local" -> "stub"
        "tst" -> "test"
        "pre" -> "preprod"
        else -> "prod"
    }

    val updateMode = "manual"

}
