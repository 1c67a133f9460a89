/*
 * Holds one list that stays valid while it is younger than lifeTime seconds and, when get is given
 * a point, while that point lies under maxDistance metres from where update stored it. get drops a
 * stale list and returns null; update stamps the list with the current time and point; clear
 * returns the cache to its initial expired state.
 */
package ru.brivero.android.repository

import android.location.Location
import java.time.LocalDateTime
import ru.brivero.android.dto.Point

class TimeLocationCache<T>(
    private val lifeTime: Long, // in sec
    private val maxDistance: Int // in m
) {
    private var cache: List<T>? = null
    /**
     * Starts one second past expiry, so nothing counts as valid before the first update.
     */
    private var cacheTime: LocalDateTime = LocalDateTime.now().minusSeconds(lifeTime + 1)
    private var cacheLocation: Point = Point.stub()

    private fun getDistance(point1: Point, point2: Point): Int {
        FloatArray(2).apply {
            Location.distanceBetween(
                point1.latitude, point1.longitude,
                point2.latitude, point2.longitude, this
            )
        }.also {
            return it[0].toInt()
        }
    }

    private fun isCacheValid(currentPoint: Point?): Boolean {
        return LocalDateTime.now().minusSeconds(lifeTime) < cacheTime && (
                currentPoint == null ||
                        getDistance(cacheLocation, currentPoint) < maxDistance)
    }

    fun get(currentPoint: Point?): List<T>? {
        if (cache != null && !isCacheValid(currentPoint)) {
            cache = null
        }
        return cache
    }

    fun update(currentPoint: Point, values: List<T>?) {
        cacheLocation = currentPoint
        cacheTime = LocalDateTime.now()
        cache = values
    }

    fun clear() {
        cacheLocation = Point.stub()
        cacheTime = LocalDateTime.now().minusSeconds(lifeTime + 1)
        cache = null
    }
}
