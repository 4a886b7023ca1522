/*
 * Holds one grouped charge item with its name, group info, months and member items for a typed
 * list.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import app.list.type.ItemTypeProvider
import java.io.Serializable

/**
 * 缴费组合项
 */
data class PrestoreCombineModel(
    private val groupItemId: String? = null, // 组合收费项ID
    val groupItemName: String? = null, // 收费主项名称
    val groupInfo: PrestoreSingleModel? = null, // 组合收费项信息
    private val monthList: List<Int> = emptyList(), // 收费月份
    val prestoreChargeItemDetailList: MutableList<PrestoreSingleModel>? = null, // 收费项列表
) : Serializable, ItemTypeProvider {
    /**
     * Constant 2 for every instance, whatever its fields hold.
     */
    override val itemType: Int
        get() = 2
}
