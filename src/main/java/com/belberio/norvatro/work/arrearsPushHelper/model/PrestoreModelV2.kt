/*
 * Wraps one page of per-asset charge items plus shared info.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import com.belberio.lib.common.bean.PageBean
import java.io.Serializable

data class PrestoreModelV2(
    private val pageResult: PageBean<PrestoreItemInfo>? = null,
    val commonInfo: CommonInfo? = null
) : Serializable {
    companion object{
        @JvmField
        val defaultPageSize: Int = PageBean.DEFAULT_PAGE_SIZE
    }
    /**
     * Gives an empty list when no asset on the page has any charge item.
     */
    val itemList: List<PrestoreItemInfo>?
        get() = if (isChargeItemsEmpty) emptyList() else pageResult?.list
    /**
     * False if the page or its list is null; true for an empty list, since all() holds vacuously.
     */
    val isChargeItemsEmpty: Boolean
        get() = pageResult?.list?.all {
            it.specialPrestoreList.isNullOrEmpty() && it.groupPrestoreChargeItemVOList.isNullOrEmpty()
        } ?: false
    val totalCount: Int?
        get() = pageResult?.pages
}
