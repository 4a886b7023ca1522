/*
 * Renders one knowledge entry as a card in a paged list. Binding pushes the card's item into the
 * data-binding layout. A click records a tracking event, then opens the item's detail URL through
 * the router with the access token registered.
 */
package com.belberio.norvatro.work.knowledge

import android.view.View
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.ItemKnowledgeBinding
import com.belberio.lib.base.router.createRouter
import com.belberio.lib.common.router.registerAccessToken
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import app.report.ReportManager

class KnowledgeCard(
    cardModel: CardModel<KnowledgeItem>,
    groupViewModel: CardGroupViewModel,
) : CardItem<CardModel<KnowledgeItem>>(cardModel, groupViewModel) {

  override fun getLayoutId(): Int = LayoutResIds.item_knowledge

  override fun bindViewHolder(viewHolder: PageViewHolder) {
    val dataBinding = viewHolder.bind<ItemKnowledgeBinding>() ?: return
    // Returns without binding when the item is null, so the row keeps whatever it showed before.
    dataBinding.viewModel = model.item ?: return
    dataBinding.executePendingBindings()
  }

  override fun onItemClick(view: View, position: Int) {
    ReportManager.trackEvent(view.context, "x08002002")
    val data = model.item ?: return
    createRouter(data.detailUrl).registerAccessToken().start()
  }
}
