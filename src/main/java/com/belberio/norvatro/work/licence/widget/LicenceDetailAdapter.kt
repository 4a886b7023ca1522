/*
 * Flattens a licence record's property list into one list of goods rows, each bound through data
 * binding.
 */
package com.belberio.norvatro.work.licence.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.ItemLicenceDetailLayoutBinding
import com.belberio.norvatro.work.licence.repository.GoodsInfo
import com.belberio.norvatro.work.licence.repository.LicenceRecord

class LicenceDetailAdapter:BaseQuickAdapter<GoodsInfo, BaseDataBindingHolder<ItemLicenceDetailLayoutBinding>>(
    LayoutResIds.item_licence_detail_layout) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemLicenceDetailLayoutBinding>,
        item: GoodsInfo
    ) {
        holder.dataBinding?.apply {
            goodsInfo = item
            // Binds immediately rather than on the next frame, so a recycled row never briefly
            // shows the previous item.
            executePendingBindings()
        }
    }

    /**
     * Order is paper box, furniture, appliances, then other. The paper box is kept only if its
     * name is non-empty, and other items only if their trimmed name is non-empty, so a name of "
     * " drops it. A null record leaves the list unchanged, while a null property list clears it.
     */
    fun setRecord(record: LicenceRecord?){
        record?.run {
            setList(propertyList?.run {
                mutableListOf<GoodsInfo>().apply {
                    paperBox?.takeIf { !it.name.isNullOrEmpty() }?.let { add(it) }
                    furniture?.let { addAll(it) }
                    electric?.let { addAll(it) }
                    other?.forEach {
                        if (it.name?.trim().orEmpty().isNotEmpty()) add(it)
                    }
                }
            })
        }
    }
}
