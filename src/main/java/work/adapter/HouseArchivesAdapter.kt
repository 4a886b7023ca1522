/*
 * Paged list of house archive items drawn through data binding: each row's binding gets the item
 * as its viewModel, and the layout does the rest.
 */
package work.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.ItemHouseFilesListBinding
import com.belberio.norvatro.work.houseFiles.api.bean.HouseArchivesItem
import com.chad.library.adapter.base.module.LoadMoreModule

class HouseArchivesAdapter : BaseQuickAdapter<HouseArchivesItem, BaseViewHolder>(LayoutResIds.itemHouseArchives),
    LoadMoreModule {
    /**
     * 实现此方法用于将数据绑定到 ViewHolder。
     *
     * @param holder ViewHolder 实例。
     * @param item 绑定的数据项。
     */
    override fun convert(holder: BaseViewHolder, item: HouseArchivesItem) {
        val binding: ItemHouseFilesListBinding? =
            DataBindingUtil.bind<ItemHouseFilesListBinding>(holder.itemView)
        // A null binding means the row layout has no data binding; the row is left unchanged.
        if (binding == null) return
        binding.viewModel = item
        // Applies the new values at once, not on the next frame, so a recycled row shows this item
        // before it is laid out.
        binding.executePendingBindings()
    }
}
