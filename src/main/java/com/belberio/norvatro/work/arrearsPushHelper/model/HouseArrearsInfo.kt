/*
 * Keeps one house's arrears amounts as decimal strings, with its month count and bill list, and
 * answers display and decision questions by parsing those strings to Double on every call, so
 * nothing is cached. The whole-arrears amount gates every check, while the owner and developer
 * amounts refine the sub-agent and owner-zero cases.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import com.belberio.lib.common.utils.AmountFormatUtil
import java.io.Serializable

class HouseArrearsInfo : Serializable {
    /**
     * 房屋id
     */
    var houseId: String? = null

    /**
     * 房屋ms号
     */
    var houseMsId: String? = null

    /**
     * 房屋名称
     */
    var houseName: String? = null

    /**
     * 欠费总额（欠费总额（三费合一）互斥）
     */
    var houseTotalArrearsAmount: String? = null

    /**
     * 业主欠费（分别计算互斥）
     */
    var houseOwnerTotalArrearsAmount: String? = null

    /**
     * 开发商欠费（分别计算互斥）
     */
    var houseDeveloperTotalArrearsAmount: String? = null
    /**
     * 房屋总欠费（业主欠费+开发商欠费，分别计算非互斥）
     */
    var houseWholeTotalArrearsAmount: String? = null

    /**
     * 月份数
     */
    var period = 0

    /**
     * 账单列表
     */
    var arrearsBillList: List<ArrearsBill>? = null

    /**
     * Identity shortcut first, then a type check, then each of the nine fields in declaration
     * order; the first mismatch returns false, and the bill list is compared with List equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HouseArrearsInfo) return false

        if (houseId != other.houseId) return false
        if (houseMsId != other.houseMsId) return false
        if (houseName != other.houseName) return false
        if (houseTotalArrearsAmount != other.houseTotalArrearsAmount) return false
        if (houseOwnerTotalArrearsAmount != other.houseOwnerTotalArrearsAmount) return false
        if (houseDeveloperTotalArrearsAmount != other.houseDeveloperTotalArrearsAmount) return false
        if (houseWholeTotalArrearsAmount != other.houseWholeTotalArrearsAmount) return false
        if (period != other.period) return false
        if (arrearsBillList != other.arrearsBillList) return false

        return true
    }

    /**
     * Folds the same nine fields as equals with multiplier 31, a null field adding 0 and period
     * adding its own value, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = houseId?.hashCode() ?: 0
        result = 31 * result + (houseMsId?.hashCode() ?: 0)
        result = 31 * result + (houseName?.hashCode() ?: 0)
        result = 31 * result + (houseTotalArrearsAmount?.hashCode() ?: 0)
        result = 31 * result + (houseOwnerTotalArrearsAmount?.hashCode() ?: 0)
        result = 31 * result + (houseDeveloperTotalArrearsAmount?.hashCode() ?: 0)
        result = 31 * result + (houseWholeTotalArrearsAmount?.hashCode() ?: 0)
        result = 31 * result + period
        result = 31 * result + (arrearsBillList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HouseArrearsInfo(houseId=$houseId, houseMsId=$houseMsId, houseName=$houseName, houseTotalArrearsAmount=$houseTotalArrearsAmount, houseOwnerTotalArrearsAmount=$houseOwnerTotalArrearsAmount, houseDeveloperTotalArrearsAmount=$houseDeveloperTotalArrearsAmount, houseWholeTotalArrearsAmount=$houseWholeTotalArrearsAmount, period=$period, arrearsBillList=$arrearsBillList)"
    }


    fun hasWholeArrears(): Boolean {
        // Null or non-numeric text such as "abc" falls back to 0.0 and gives false; "0.01" gives
        // true, a negative amount false.
        val wholeAmountDouble = houseWholeTotalArrearsAmount?.toDoubleOrNull() ?: 0.0
        return wholeAmountDouble > 0
    }

    fun getFormattedWholeArrears(): String? {
        return houseWholeTotalArrearsAmount?.toDoubleOrNull()?.let {
            val formattedAmount = AmountFormatUtil.formatAmount(it)
            "\uFFE5$formattedAmount"
        }
    }

    /**
     * 判断是否代缴（整体欠费 > 0 且 业主欠费 > 0 且 开发商欠费 > 0）
     */
    fun shouldBeSubAgent(): Boolean {
        // Whole stays nullable so a missing whole amount fails outright, while missing owner or
        // developer amounts become 0.0 and fail their > 0 test: whole "300", owner "100",
        // developer "200" gives true; developer null gives false.
        val whole = houseWholeTotalArrearsAmount?.toDoubleOrNull()
        val owner = houseOwnerTotalArrearsAmount?.toDoubleOrNull() ?: 0.0
        val developer = houseDeveloperTotalArrearsAmount?.toDoubleOrNull() ?: 0.0

        return whole != null && whole > 0 && owner > 0 && developer > 0
    }

    /**
     * 判断业主欠费是否为 0 且整体欠费 > 0
     */
    fun isOwnerArrearsZero(): Boolean {
        val whole = houseWholeTotalArrearsAmount?.toDoubleOrNull()
        val owner = houseOwnerTotalArrearsAmount?.toDoubleOrNull() ?: 0.0

        // Exact Double comparison: owner "0.00" and a null owner both count as zero, so whole "50"
        // with owner null gives true.
        return whole != null && whole > 0 && owner == 0.0
    }

    /**
     * 是否存在欠费账单：整体欠费 > 0 且账单列表不为空
     */
    fun hasBillsWithArrears(): Boolean {
        // The list test runs first, so the amount is parsed only when bills exist.
        return !arrearsBillList.isNullOrEmpty() && hasWholeArrears()
    }
}
