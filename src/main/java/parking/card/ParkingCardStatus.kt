/*
 * Holds a ParkingCardApplyItem with three review flags and turns the flags into one integer status
 * code.
 */
package parking.card

import com.belberio.norvatro.work.parkingMonthlyCard.model.ParkingCardApplyItem

/**
 * 停车卡的审核状态
 */
class ParkingCardStatus(
    private val task: ParkingCardApplyItem,
    private val isApproved: Boolean,
    private val isPending: Boolean,
    private val isRejected: Boolean,
) {

    companion object

    /**
     * Pending is checked first: pending gives 1, or 0 if also approved; otherwise rejected gives
     * 3, else 2.
     */
    fun getStatus(): Int {
        return if (isPending) {
            if (!isApproved)
                1
            else
                0
        } else {
            if (isRejected) 3 else 2
        }
    }

    fun getApplyItem() = this.task
}
