/*
 * Serializable tag card data: an optional title group, the tag list, empty-state tips and a
 * read-only flag.
 */
package com.belberio.lib.common.page.card

import androidx.annotation.Keep

import com.belberio.lib.common.bean.TagModel

import java.io.Serializable

@Keep
data class CustomerTagModel(
    val group: TitleGroupModel?,
    val tags: List<TagModel>?,
    val emptyTips: String?,

    // 是否是只读模式，用于标签选择时，为true时不需要选中状态
    val readOnly: Boolean?,
) : Serializable {

    /**
     * True when tags is null or has no items.
     */
    fun isEmpty(): Boolean = tags.isNullOrEmpty()
}
