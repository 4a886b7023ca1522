package com.belberio.lib.common.filter.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 带选中状态的选择项实体
 *
 * @param key 选择项key值
 * @param text item内容
 * @param item 泛型item，用于放自身数据模型
 * @param checked true:选中，false:未选中
 * @param enable item是否可选
 */
@Keep
data class FilterChoiceItem(
    val key: String,
    val text: String,
    val item: Any? = null,
    var checked: Boolean = false,
    var enable: Boolean = true
) : Serializable
{
    // Renders as "{text checked}" when selected and "{text }" otherwise, so the key is not part of
    // the output.
    override fun toString(): String {
        return "{$text ${if (checked) "checked" else ""}}"
    }

}
