/*
 * Exposes build-derived settings: the update-check flag, an environment name mapped from the
 * flavor (unknown flavors become "prod"), and a fixed update mode.
 */
package ru.brivero.android.utils

import ru.brivero.android.BuildConfig

object App {

    const val shouldCheckUpdates = BuildConfig.CHECK_UPDATES
    val environment = when (BuildConfig.FLAVOR) {
        "local" -> "stub"
        "tst" -> "test"
        "pre" -> "preprod"
        else -> "prod"
    }

    val updateMode = "manual"

}
