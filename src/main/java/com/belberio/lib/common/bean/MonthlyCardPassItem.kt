/*
 * Holds one monthly-card pass record and derives display values from its raw strings. The status
 * color and status text both map monthStatus through MonthCardPassType.fromStatus. An unrecognised
 * status falls back to WAITING_ACTIVE for the color but to an empty string for the text. Household
 * and plate lists are split out of strings separated by full-width commas, and the household
 * summary is built from the household list. equals, hashCode and toString cover all seven stored
 * fields, including the private plate string.
 */
package com.belberio.lib.common.bean

import com.belberio.lib.common.constant.MonthCardPassType
import com.belberio.lib.common.utils.ResUtil
import java.io.Serializable

/**
 * 月卡通行记录信息
 */
class MonthlyCardPassItem : Serializable {
    /** 卡ID */
    var cardId: String? = null

    /** 月卡ID */
    var monthCardId: String? = null

    /** 月卡状态 */
    var monthStatus = ""

    /** 卡状态名称 */
    var cardStatusName: String? = null

    /** 车牌号 */
    private var plateListStr: String? = null

    /** 住户名称 */
    var houseNameListStr: String? = null

    /** 有效期 */
    var enableTimeDesc: String? = null

    val statusColor: Int
        get() {
            val passType = MonthCardPassType.fromStatus(monthStatus)
            // When fromStatus finds no match, the WAITING_ACTIVE color is used, so a color is
            // returned for any status string.
            return ResUtil.getColor((passType ?: MonthCardPassType.WAITING_ACTIVE).colorRes())
        }

    val monthStatusText: String
        get() {
            val passType = MonthCardPassType.fromStatus(monthStatus)
            val label = passType?.label()
            // An unknown status gives an empty label rather than null.
            return label ?: ""
        }


    // 获取住户摘要
    val houseNameSummary: String
        get() {
            val list = houseNames
            if (list.isEmpty()) return ""
            // For example, two names give the first name followed by the suffix 等. A single name
            // is returned as is.
            return if (list.size == 1) list[0] else "${list[0]}等"
        }

    // 获取住户名单
    val houseNames: List<String>
        get() {
            val houseNamesStr = houseNameListStr
            if (houseNamesStr != null) {
                // The split uses only the full-width comma, so ASCII commas stay inside an entry.
                // Entries are trimmed and blanks are dropped, so " A ， ，B" gives ["A", "B"].
                val strings = houseNamesStr.split("，")
                return strings.map { it.trim() }.filter { it.isNotEmpty() }
            }
            return emptyList()
        }

    // 获取车牌号列表
    val plateList: List<String>
        get() {
            // Copying the private field into a local val lets the null check smart-cast it before
            // the split.
            val plateListStr = plateListStr
            if (plateListStr != null) {
                val list = plateListStr.split("，")
                return list.map { it.trim() }.filter { it.isNotEmpty() }
            }
            return emptyList()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthlyCardPassItem) return false

        if (cardId != other.cardId) return false
        if (monthCardId != other.monthCardId) return false
        if (monthStatus != other.monthStatus) return false
        if (cardStatusName != other.cardStatusName) return false
        if (plateListStr != other.plateListStr) return false
        if (houseNameListStr != other.houseNameListStr) return false
        if (enableTimeDesc != other.enableTimeDesc) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal items always hash alike.
        var result = cardId?.hashCode() ?: 0
        result = 31 * result + (monthCardId?.hashCode() ?: 0)
        result = 31 * result + monthStatus.hashCode()
        result = 31 * result + (cardStatusName?.hashCode() ?: 0)
        result = 31 * result + (plateListStr?.hashCode() ?: 0)
        result = 31 * result + (houseNameListStr?.hashCode() ?: 0)
        result = 31 * result + (enableTimeDesc?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MonthlyCardPassItem(cardId=$cardId, monthCardId=$monthCardId, monthStatus=$monthStatus, cardStatusName=$cardStatusName, plateListStr=$plateListStr, houseNameListStr=$houseNameListStr, enableTimeDesc=$enableTimeDesc)"
    }
}
