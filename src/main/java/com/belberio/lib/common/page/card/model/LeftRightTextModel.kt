package com.belberio.lib.common.page.card.model

import androidx.annotation.Keep
import com.blankj.utilcode.util.StringUtils
import app.res.StringIds

/**
 * 左右文本模型
 * @param bizValue: "uuid"
 *
 * @param title: "反馈报修"
 * @param subTitle: "当前常用模块17个"
 * @param label1: 反馈报修/报事报修记录
 * @param label2: 缴费历史记录
 *
 */
@Keep
data class LeftRightTextModel(
    val bizValue: String?,
    val title: String?,
    val subTitle: String?,
    val label1: String?,
    val label2: String?,
    val actionType: Int,
    val styleType: Int
) {
    /**
     * Only label1 decides emptiness; label2, title and subTitle are ignored here.
     */
    fun emptyTips(): Boolean {
        return label1.isNullOrEmpty()
    }

    fun emptyViewTips(): String {
        // A null title falls back to the default card title string, but an empty title is returned
        // as it is.
        return title ?: StringUtils.getString(StringIds.common_page_layout_card_title_default)
    }
}
