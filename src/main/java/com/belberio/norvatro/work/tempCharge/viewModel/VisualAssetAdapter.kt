/*
 * Shows the flattened visual asset list as two row types, each with its own layout: type 1 for
 * category titles and type 2 for selectable assets.
 */
package com.belberio.norvatro.work.tempCharge.viewModel

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.tempCharge.model.VisualAsset
import com.belberio.norvatro.work.tempCharge.model.VisualAssetTitle
import app.list.type.ItemTypeProvider

class VisualAssetAdapter : BaseMultiItemQuickAdapter<ItemTypeProvider, BaseViewHolder>(
  data = null
) {

  init {
    // 1: 分类标题，2: 可视化实体
    addItemType(
      1,
      LayoutResIds.item_visual_asset_title
    )
    addItemType(2, LayoutResIds.item_visual_asset)
  }

  override fun convert(holder: BaseViewHolder, item: ItemTypeProvider) {
    when (holder.itemViewType) {
      2 -> {
        // This cast throws if an item's itemType does not match its class. itemType 2 must
        // therefore come only from VisualAsset, and type 1 only from VisualAssetTitle.
        item as VisualAsset
        holder.setText(WorkResourceIds.tv_name, item.assetName)
        // setVisible keeps the icon's space when it is hidden, unlike setGone in ChargeSonAdapter.
        holder.setVisible(WorkResourceIds.iv_selected, item.selected)
      }

      1 -> {
        item as VisualAssetTitle
        holder.setText(WorkResourceIds.tv_name, item.title)
      }
    }
  }
}
