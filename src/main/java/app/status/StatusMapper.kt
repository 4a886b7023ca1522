/*
 * Maps status codes from several constant enums to display text, resource colours or enum entries,
 * and checks whether a house type is one of three bunk kinds. Most functions compare against the
 * enum's value field; work status uses its status field instead. Label lookups return null for
 * unknown codes, while colour lookups fall back to the UNKNOWN entry's colour through ResUtil. The
 * parking label is the only lookup that consults a runtime service.
 */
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

object StatusMapper {
    /**
     * Unmatched codes give null, so callers need their own fallback text.
     */
    fun getBillStatusLabel(code: Int): String? = when (code) {
        BillStatus.PAID.value -> BillStatus.PAID.desc
        BillStatus.NOT_PAID.value -> BillStatus.NOT_PAID.desc
        BillStatus.EXPIRED.value -> BillStatus.EXPIRED.desc
        else -> null
    }

    /**
     * Resolves the colour resource through ResUtil, so even an unmatched code yields a colour.
     */
    fun getBillStatusColor(code: Int): Int = when (code) {
        BillStatus.PAID.value -> ResUtil.getColor(BillStatus.PAID.color)
        BillStatus.NOT_PAID.value -> ResUtil.getColor(BillStatus.NOT_PAID.color)
        BillStatus.EXPIRED.value -> ResUtil.getColor(BillStatus.EXPIRED.color)
        else -> ResUtil.getColor(BillStatus.UNKNOWN.color)
    }

    fun toDepositRefundStatus(code: Int?): DepositRefundStatus = when (code) {
        DepositRefundStatus.REFUND_SUCCESS.value -> DepositRefundStatus.REFUND_SUCCESS
        DepositRefundStatus.REFUNDING.value -> DepositRefundStatus.REFUNDING
        DepositRefundStatus.REFUND_FAIL.value -> DepositRefundStatus.REFUND_FAIL
        else -> DepositRefundStatus.UNKNOWN
    }

    fun getMonthCardStatusColor(code: Int): Int = when (code) {
        MonthCardStatus.PRE_ACTIVE.value -> ResUtil.getColor(MonthCardStatus.PRE_ACTIVE.color)
        MonthCardStatus.ACTIVE.value -> ResUtil.getColor(MonthCardStatus.ACTIVE.color)
        MonthCardStatus.INACTIVE.value -> ResUtil.getColor(MonthCardStatus.INACTIVE.color)
        MonthCardStatus.EXPIRED.value -> ResUtil.getColor(MonthCardStatus.EXPIRED.color)
        else -> ResUtil.getColor(MonthCardStatus.UNKNOWN.color)
    }

    /**
     * Gets the community service through ARouter and reads the parkingPlaceRelationUseStatus
     * dictionary. The word whose wordCode equals the state's value as a string supplies the label;
     * for example, value 1 matches wordCode "1". A missing dictionary, word list or match falls
     * back to the enum's desc.
     */
    fun getParkingStateLabel(state: ParkingState?): String {
        if (state == null) return ""
        // 优先从字典获取
        val type = (ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService)
            .getDocumentType("parkingPlaceRelationUseStatus")
        val word = type?.words?.firstOrNull { it.wordCode == state.value.toString() }
        val wordName = word?.wordName
        return if (wordName != null) {
            wordName
        } else {
            // Searching values() by the same value returns the matching entry's desc, or an empty
            // string if none matches.
            ParkingState.values().find { it.value == state.value }?.desc ?: ""
        }
    }

    /**
     * Uses a when without a subject so the nullable code is compared against each status; a null
     * code returns null.
     */
    fun getWorkStatusLabel(code: Int?): String? = when {
        code == WorkStatus.ON_WORKING.status -> WorkStatus.ON_WORKING.desc
        code == WorkStatus.OFF_WORKING.status -> WorkStatus.OFF_WORKING.desc
        code == WorkStatus.UNUSUAL_OFF_WORKING.status -> WorkStatus.UNUSUAL_OFF_WORKING.desc
        code == WorkStatus.EARLY_OFF_WORKING.status -> WorkStatus.EARLY_OFF_WORKING.desc
        code == WorkStatus.ON_REST.status -> WorkStatus.ON_REST.desc
        code == WorkStatus.ON_VACATION.status -> WorkStatus.ON_VACATION.desc
        code == WorkStatus.ON_BUSINESS_TRIP.status -> WorkStatus.ON_BUSINESS_TRIP.desc
        code == WorkStatus.ON_LATE.status -> WorkStatus.ON_LATE.desc
        else -> null
    }

    /**
     * True only for the merge, split and investment bunk values; null gives false.
     */
    fun isBunkHouseType(code: Int?): Boolean {
        return code == HouseType.MERGE_BUNK.value
                || code == HouseType.SPLIT_BUNK.value
                || code == HouseType.INVESTMENT_BUNK.value
    }
}
