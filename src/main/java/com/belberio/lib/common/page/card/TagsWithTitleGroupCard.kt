/*
 * Card that shows a title row with an optional action link above tags capped at two lines. Each
 * bind builds a fresh layout manager and TagAdapter. The adapter uses a read-only row layout when
 * readOnly is true and a selectable one otherwise. Tag taps toggle that tag and redraw only its
 * row, but only when readOnly is exactly false. Tapping the title action opens its url with an
 * access token and, one second later, posts assets_update on the event bus.
 */
package com.belberio.lib.common.page.card

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belberio.lib.common.databinding.CardCustomerTagBinding
import com.belberio.lib.common.router.registerAccessToken
import com.belberio.lib.common.view.layoutManager.LinesFlexBoxLayoutManager
import com.belberio.lib.base.router.buildRouter
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

import app.res.LayoutResourceIds

import event.EventBus

import adapter.TagAdapter

import ui.setOnDebouncedClickListener

/**
 * 标签选项卡（顶部支持组合标题）
 * 标签多选
 * */
class TagsWithTitleGroupCard(cardModel: CardModel<CustomerTagModel>, groupViewModel: CardGroupViewModel) : CardItem<CardModel<CustomerTagModel>>(cardModel, groupViewModel) {

    override fun getLayoutId(): Int = LayoutResourceIds.card_customer_tag

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        when (val binding = viewHolder.bind<CardCustomerTagBinding>()) {
            null -> return
            else -> {
                val item: CustomerTagModel? = model.item

                binding.titleGroup.textAction.setOnDebouncedClickListener {
                    item?.group?.action?.url?.let { url -> url.buildRouter().registerAccessToken().start() }
                    // Posts even when the action has no url, since it sits outside the let.
                    it.postDelayed({ postAssetsUpdate() }, 1000)
                }

                binding.tags.run {
                    val layoutManager = LinesFlexBoxLayoutManager(viewHolder.itemView.context)
                    // 标签显示最多2行
                    layoutManager.setMaxFlexLines(2)
                    this.layoutManager = layoutManager
                    adapter = TagAdapter(if (item?.readOnly == true) LayoutResourceIds.item_tag_read_only else LayoutResourceIds.item_tag_selectable).apply {
                        this.setNewData(item?.tags?.toMutableList())
                        // A null readOnly gets the selectable layout but no click listener, so its
                        // tags cannot be toggled.
                        if (item?.readOnly == false) {
                            this.setOnItemClickListener { adapter, view, position -> onTagClick(this, adapter, view, position) }
                        }

                    }
                }

                binding.viewModel = item
                binding.executePendingBindings()
            }
        }
    }

    private fun postAssetsUpdate() {
        EventBus.post("assets_update")
    }

    companion object {
        fun onTagClick(tagAdapter: TagAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = tagAdapter.getItem(position)
            // Only the tapped position is redrawn after the toggle.
            item.toggle()
            tagAdapter.notifyItemChanged(position)
        }
    }
}
