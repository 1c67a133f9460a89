package ru.brivero.android.utils

import android.content.Intent
import android.net.Uri
import ru.brivero.android.dto.Point

object NaviHelper {

    // Builds a route to the point in the navigator checked by BaseFragment.hasNavigatorInstalled()
    fun getIntent(point: Point): Intent {
        val uri = Uri.parse("yandexnavi://build_route_on_map?lat_to=${point.latitude}&lon_to=${point.longitude}")
        return Intent(Intent.ACTION_VIEW, uri).setPackage("ru.yandex.yandexnavi")
    }
}
