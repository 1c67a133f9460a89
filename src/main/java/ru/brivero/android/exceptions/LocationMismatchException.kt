/*
 * Exception that carries a LocationMismatchError, so whoever catches it can read the details.
 */
package ru.brivero.android.exceptions

import ru.brivero.android.dto.errors.LocationMismatchError

class LocationMismatchException(
    val details: LocationMismatchError
) : Exception()
