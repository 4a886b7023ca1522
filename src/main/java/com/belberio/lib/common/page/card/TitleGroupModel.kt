package com.belberio.lib.common.page.card

import androidx.annotation.Keep

import java.io.Serializable

/**
 * 数据模型，包含标题和最后是否有按钮显示【SDUI】
 */
@Keep
data class TitleGroupModel(
    val title: String?,
    val action: ActionModel?
) : Serializable {
    /**
     * 是否有动作文案显示
     * */
    fun hasAction(): Boolean = (action?.label?.length ?: 0) > 0
}
