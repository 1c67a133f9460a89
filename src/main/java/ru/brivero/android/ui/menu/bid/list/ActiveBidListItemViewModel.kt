/*
 * Computes the display values for one active-bid row once, at construction: the shift view model,
 * flags for an empty address and an empty department, and formatted route time and distance
 * strings.
 */
package ru.brivero.android.ui.menu.bid.list

import ru.brivero.android.dto.Bid
import ru.brivero.android.ui.menu.bid.BidShiftViewModel
import ru.brivero.android.utils.Formatter
import ru.brivero.android.utils.ResourcesHelper

class ActiveBidListItemViewModel(val bid: Bid, resourcesHelper: ResourcesHelper) {
    val shift = BidShiftViewModel(bid.shift, resourcesHelper)
    /**
     * A missing arrival also counts as an empty address.
     */
    val addressIsEmpty: Boolean = bid.arrival?.address.isNullOrEmpty()
    val departmentIsEmpty: Boolean = bid.department.isNullOrEmpty()
    val routeTime: String = Formatter.formatSeconds(bid.routeTime)
    val routeDistance: String = Formatter.formatMeters(bid.routeDistance)
}
