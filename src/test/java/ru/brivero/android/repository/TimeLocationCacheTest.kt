/*
 * Checks when TimeLocationCache.get returns the stored list. The entry must be fresh within
 * lifeTime, and the asked point must be within maxDistance of where update stored it. A null point
 * skips the distance check. clear removes the entry, and a stale entry gives null.
 */
package ru.brivero.android.repository

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.brivero.android.dto.Point

@RunWith(RobolectricTestRunner::class)
class TimeLocationCacheTest {

    private val here = Point(55.7558, 37.6173)

    @Test
    fun `values stay while near and fresh, and go when far, stale or cleared`() {
        val cache = TimeLocationCache<String>(lifeTime = 300L, maxDistance = 200)
        assertNull(cache.get(here))

        cache.update(here, listOf("a"))
        // About 22 m north and 12 m east of here, so roughly 25 m away, which is inside the limit
        // of 200.
        assertEquals(listOf("a"), cache.get(Point(55.7560, 37.6175)))
        assertEquals(listOf("a"), cache.get(null))
        // About 0.0142 degrees of latitude north, so roughly 1.6 km away, which is outside the
        // limit.
        assertNull(cache.get(Point(55.7700, 37.6173)))

        cache.update(here, listOf("b"))
        cache.clear()
        assertNull(cache.get(here))

        // With a lifeTime of 0 and a 10 ms sleep, the entry is stale by the time get is called.
        val stale = TimeLocationCache<String>(lifeTime = 0L, maxDistance = 200)
        stale.update(here, listOf("c"))
        Thread.sleep(10)
        assertNull(stale.get(here))
    }
}
