/*
 * Describes one status tab, titled by the status type name plus a count.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.model

import com.belberio.lib.common.constant.MonthCardType

import java.io.Serializable

data class MonthlyCardTabItem(
    var status: Int = 0,//对应月卡类型
    var count: String? = null
) : Serializable {

    fun getTabTitle(): String {
        val typeName = MonthCardType.fromValue(status)?.typeName ?: ""
        // A count of null, empty or "0" leaves only the name and a trailing space.
        val suffix = if (count.isNullOrEmpty() || count == "0") "" else count
        return "$typeName $suffix"
    }
}
