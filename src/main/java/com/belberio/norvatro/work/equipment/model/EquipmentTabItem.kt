package com.belberio.norvatro.work.equipment.model

import java.io.Serializable

/**
 * 设备分类（顶部页签）
 */
data class EquipmentTabItem(
    val categoryId: String? = null,
    val parentCategoryId: String? = null,
    val categoryName: String? = null,
    val total: Int = 0
) : Serializable
