/*
 * Wraps one completed bid for its list row. It builds a BidShiftViewModel once, fixes the
 * department flag at construction and re-reads the address flag on each access.
 */
package ru.brivero.android.ui.menu.bid.list

import ru.brivero.android.dto.BidCompleted
import ru.brivero.android.ui.menu.bid.BidShiftViewModel
import ru.brivero.android.utils.ResourcesHelper

class CompletedBidListItemViewModel(
    val bid: BidCompleted,
    resourcesHelper: ResourcesHelper,
) {
    val shift = BidShiftViewModel(
        shift = bid.shift,
        resourcesHelper = resourcesHelper,
    )
    val departmentIsEmpty: Boolean = bid.department.isNullOrEmpty()
    val addressIsEmpty: Boolean
        get() = bid.arrivalAddress.isNullOrEmpty()
}
