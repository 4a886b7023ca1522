/*
 * Parking space row for monthly-card selection that keeps the search keyword it was found with, so
 * its number and parking name can be shown with that keyword highlighted.
 */
package com.belberio.lib.common.bean.monthlycard

import android.text.SpannableStringBuilder
import app.res.ColorRes
import com.belberio.lib.common.utils.StringUtils
import java.io.Serializable

/**
 * 类描述：月卡-车位
 */
data class MonthlyCardParkingSpaceItem constructor(
    val parkSpaceId: String?,
    private val thirdSpaceId: String?,
    private val parkId: String?,
    val parkSpaceNo: String?,
    private val areaId: String?,
    private val useType: String?,
    private val spaceType: String?,
    private val useStatus: String?,
    private var keyword: String?,
    var parkingName: String?
) : Serializable {
    fun highlightParkSpaceNo(): SpannableStringBuilder? {
        // A null keyword is passed as an empty string, and the colour comes from
        // ColorRes.highlight.
        return StringUtils.highlightWords(parkSpaceNo, keyword ?: "", ColorRes.highlight)
    }

    fun highlightParkingName(): SpannableStringBuilder? {
        return StringUtils.highlightWords(parkingName, keyword ?: "", ColorRes.highlight)
    }
}
