/*
 * Card view model that lists a customer's community activity records and lets the user open one or
 * request the full list. bindViewHolder reads customerCommunityItem, writes a count subtitle,
 * hides the list container when the list is empty and fills the lazily created adapter. Tapping a
 * row starts the router stored on that record. onAddAssets posts community_all on the event bus
 * for a listener to handle.
 */
package com.belberio.norvatro.work.assets.customer.page

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.assets.api.bean.CustomerCommunityList
import com.belberio.norvatro.work.assets.customer.adapter.CommunityActivityAdapter
import com.belberio.norvatro.work.databinding.LayoutCardCustomerCommunityBinding
import com.belberio.lib.base.router.createRouter
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import event.EventBus
import app.util.AndroidUtil

class CustomerCommunityCardViewModel(
    cardModel: CardModel<CustomerCommunityList>,
    groupViewModel: CardGroupViewModel
) : CardItem<CardModel<CustomerCommunityList>>(
    cardModel,
    groupViewModel
) {

    companion object {}

    override fun getLayoutId(): Int = LayoutResIds.layout_card_customer_community

    val subTitle = MutableLiveData("")

    val communityAdapter by lazy {
        CommunityActivityAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val router = model.item?.customerCommunityItem?.get(position)?.router
                createRouter(router).start()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(viewHolder: PageViewHolder) {
        val binding =
            viewHolder.bind<LayoutCardCustomerCommunityBinding>() ?: return
        val data = model.item ?: return
        // For a list of three records the subtitle reads 近3次.
        binding.textSubTitle.text =
            "近${data.customerCommunityItem.size}次"
        binding.cl.visibility =
            if (data.customerCommunityItem.isNotEmpty()) View.VISIBLE else View.GONE
        communityAdapter.setList(data.customerCommunityItem.toMutableList())
        viewHolder.lifecycleOwner {
            binding.lifecycleOwner = it
        }
        binding.viewModel = this
        binding.executePendingBindings()
    }

    fun onAddAssets(view: View) {
        Logger.d("CustomerAssetsCardViewModel", "onAddAssets")
        // Taps repeated within the fast-click window are dropped, so the event is posted at most
        // once for them.
        if (AndroidUtil.isFastClick()) return
        EventBus.post("community_all")
    }

}
