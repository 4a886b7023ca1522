package app.status

import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.constant.BillStatus
import com.belberio.lib.common.constant.DepositRefundStatus
import com.belberio.lib.common.constant.HouseType
import com.belberio.lib.common.constant.MonthCardStatus
import com.belberio.lib.common.constant.ParkingState
import com.belberio.lib.common.constant.WorkStatus
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.utils.ResUtil

/**
 * Returns null for codes outside the three listed statuses, so callers must handle a missing
 * label.
 */
fun getBillStatusLabel(code: Int): String? = when (code) {
    BillStatus.PAID.j() -> BillStatus.PAID.i()
    BillStatus.NOT_PAID.j() -> BillStatus.NOT_PAID.i()
    BillStatus.EXPIRED.j() -> BillStatus.EXPIRED.i()
    else -> null
}

/**
 * Unlisted codes fall back to the UNKNOWN colour, never null.
 */
fun getBillStatusColor(code: Int): Int = when (code) {
    BillStatus.PAID.j() -> ResUtil.getColor(BillStatus.PAID.k())
    BillStatus.NOT_PAID.j() -> ResUtil.getColor(BillStatus.NOT_PAID.k())
    BillStatus.EXPIRED.j() -> ResUtil.getColor(BillStatus.EXPIRED.k())
    else -> ResUtil.getColor(BillStatus.UNKNOWN.k())
}

/**
 * A null or unrecognised code maps to UNKNOWN.
 */
fun toDepositRefundStatus(code: Int?): DepositRefundStatus = when (code) {
    DepositRefundStatus.REFUND_SUCCESS.k() -> DepositRefundStatus.REFUND_SUCCESS
    DepositRefundStatus.REFUNDING.k() -> DepositRefundStatus.REFUNDING
    DepositRefundStatus.REFUND_FAIL.k() -> DepositRefundStatus.REFUND_FAIL
    else -> DepositRefundStatus.UNKNOWN
}

fun getMonthCardStatusColor(code: Int): Int = when (code) {
    MonthCardStatus.PRE_ACTIVE.j() -> ResUtil.getColor(MonthCardStatus.PRE_ACTIVE.i())
    MonthCardStatus.ACTIVE.j() -> ResUtil.getColor(MonthCardStatus.ACTIVE.i())
    MonthCardStatus.INACTIVE.j() -> ResUtil.getColor(MonthCardStatus.INACTIVE.i())
    MonthCardStatus.EXPIRED.j() -> ResUtil.getColor(MonthCardStatus.EXPIRED.i())
    else -> ResUtil.getColor(MonthCardStatus.UNKNOWN.i())
}

fun getParkingStateLabel(state: ParkingState?): String {
    // A null state gives an empty label.
    if (state == null) return ""
    // 优先从字典获取
    val type = (ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService)
        .getDocumentType("parkingPlaceRelationUseStatus")
    // Dictionary word codes are strings, so the state's code is compared in text form.
    val word = type?.words?.firstOrNull { it.wordCode == state.j().toString() }
    val wordName = word?.wordName
    return if (wordName != null) {
        wordName
    } else {
        // When the dictionary has no entry for the code, the enum's own label is used, and an
        // empty string if that is missing too.
        ParkingState.values().find { it.j() == state.j() }?.i() ?: ""
    }
}

/**
 * A null code matches nothing and returns null.
 */
fun getWorkStatusLabel(code: Int?): String? = when {
    code == WorkStatus.ON_WORKING.l() -> WorkStatus.ON_WORKING.i()
    code == WorkStatus.OFF_WORKING.l() -> WorkStatus.OFF_WORKING.i()
    code == WorkStatus.UNUSUAL_OFF_WORKING.l() -> WorkStatus.UNUSUAL_OFF_WORKING.i()
    code == WorkStatus.EARLY_OFF_WORKING.l() -> WorkStatus.EARLY_OFF_WORKING.i()
    code == WorkStatus.ON_REST.l() -> WorkStatus.ON_REST.i()
    code == WorkStatus.ON_VACATION.l() -> WorkStatus.ON_VACATION.i()
    code == WorkStatus.ON_BUSINESS_TRIP.l() -> WorkStatus.ON_BUSINESS_TRIP.i()
    code == WorkStatus.ON_LATE.l() -> WorkStatus.ON_LATE.i()
    else -> null
}

/**
 * True only for the three bunk house types; null gives false.
 */
fun isBunkHouseType(code: Int?): Boolean {
    return code == HouseType.MERGE_BUNK.i()
            || code == HouseType.SPLIT_BUNK.i()
            || code == HouseType.INVESTMENT_BUNK.i()
}
