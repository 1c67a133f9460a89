/*
 * Wraps one cancelled bid for a list row and derives display values from its fields. Shift display
 * is handed to a BidShiftViewModel built once here, and departmentIsEmpty is also fixed at
 * construction. The address flag, the reason text id and the transfer value are getters, so they
 * are worked out again on each read.
 */
package ru.brivero.android.ui.menu.bid.list

import ru.brivero.android.R
import ru.brivero.android.dto.BidCancelled
import ru.brivero.android.dto.FinishRouteReason
import ru.brivero.android.ui.menu.bid.BidShiftViewModel
import ru.brivero.android.utils.ResourcesHelper

class CancelledBidListItemViewModel(
    val bid: BidCancelled,
    resourcesHelper: ResourcesHelper,
) {
    val shift = BidShiftViewModel(
        shift = bid.shift,
        resourcesHelper = resourcesHelper,
    )
    val departmentIsEmpty: Boolean = bid.department.isNullOrEmpty()
    val addressIsEmpty: Boolean
        get() = bid.arrivalAddress.isNullOrEmpty()
    val finishReasonTextId: Int
        get() = when (bid.finishReason) {
            // NORMAL and OTHER share one text. This when is an expression with no else, so any new
            // FinishRouteReason value needs its own branch here or the code will not compile.
            FinishRouteReason.NORMAL,
            FinishRouteReason.OTHER,
                -> R.string.emergency_exit_other

            FinishRouteReason.EMERGENCY_MOU_ERROR -> R.string.emergency_exit_mou_error
            FinishRouteReason.EMERGENCY_CARD_MEASURE -> R.string.emergency_exit_card_measure
            FinishRouteReason.BID_CANCEL_WRONG_REQUEST -> R.string.bid_cancel_wrong_request
            FinishRouteReason.BID_CANCEL_MASTER_CANCEL -> R.string.bid_cancel_master_cancel
            FinishRouteReason.BID_CANCEL_TECHNICAL -> R.string.bid_cancel_technical
        }
    /**
     * Clamps the count to a 0/1 flag. For example, 3 transfers gives 1, while 0 or a negative
     * count gives 0.
     */
    val transferCountRounded: Int
        get() = if (bid.transferCount > 0) 1 else 0
}
