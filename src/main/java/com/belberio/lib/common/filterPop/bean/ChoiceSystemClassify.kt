/*
 * Records a chosen head and up to three classify levels; id and title come from the deepest level
 * set, e.g. second when third is null.
 */
package com.belberio.lib.common.filterPop.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChoiceSystemClassify(
    val head: SystemHead? = null,
    val first: SystemClassify? = null,
    val second: SystemClassify? = null,
    val third: SystemClassify? = null
) : Serializable {
    // 最底层的分类id
    val id: String? get() = third?.classifyId ?: second?.classifyId ?: first?.classifyId

    // 显示的名称
    val title: String get() = third?.name ?: second?.name ?: first?.name ?: "全部类型"
}
