/*
 * Shows a customer's assets card. On each bind it fills an adapter with up to three assets, sets
 * LiveData labels and a list header, and hands itself to a data-bound layout. The labels and
 * header text depend on whether propertyForm equals the hospital business type. Handlers for the
 * add and view-all buttons, and for child views inside asset rows, either navigate by Router path
 * or post named EventBus events that carry the asset. Every handler returns early when
 * AndroidUtil.isFastClick() is true, and child clicks reach onAssetItemClick through the listener
 * set up when assetsAdapter is first created.
 */
package com.belberio.norvatro.work.assets.customer.page

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belberio.lib.common.utils.StringUtils
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.assets.api.bean.CustomerDetailItem
import com.belberio.norvatro.work.assets.customer.adapter.AssetsInfoAdapter
import com.belberio.norvatro.work.databinding.ImageCardItemBinding
import com.belberio.norvatro.work.databinding.LayoutCardCustomerAssetsBinding
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import app.util.AndroidUtil
import event.ConsumableEvent
import event.EventBus
import router.Router

class CustomerAssetsCardViewModel(
    cardModel: CardModel<CustomerDetailItem>,
    groupViewModel: CardGroupViewModel
) : CardItem<CardModel<CustomerDetailItem>>(cardModel, groupViewModel) {

    /**
     * Created on first access, so the same adapter and its child-click listener last across binds;
     * inside apply, this is the adapter, and it is passed to onAssetItemClick so the clicked
     * position is looked up in it.
     */
    val assetsAdapter by lazy { AssetsInfoAdapter().apply {
        setOnItemChildClickListener { _, view, position ->
            onAssetItemClick(this, view, position)
        }
    } }

    /**
     * Title, subtitle and the more-assets flag are observed by the layout; they start empty or
     * false and are overwritten on every bind that has an item.
     */
    val titleLabel = MutableLiveData("")
    val subtitleLabel = MutableLiveData("")
    val hasMoreAssets = MutableLiveData(false)
    
    override fun getLayoutId(): Int = R.layout.layout_card_customer_assets

    companion object {}

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // Returns before touching any state when the holder gives no binding of this layout type
        // or the model has no item, so the labels keep their values from the previous bind.
        val binding = viewHolder.bind() as LayoutCardCustomerAssetsBinding? ?: return
        val assets = model.item ?: return

        // Only the first three assets are shown on the card
        val displayAssets = (assets.custAssets ?: emptyList()).take(3).toMutableList()
        assetsAdapter.setList(displayAssets)
        // The flag compares the full count, with a null list counted as 0, against 3: with 3
        // assets it is true, with 2 it is false.
        hasMoreAssets.setValue(model.item?.custAssets?.size?:0 >=3)
        // Giving the binding a lifecycle owner lets the layout observe the LiveData labels, which
        // matters because they are set below, after executePendingBindings has already run.
        viewHolder.lifecycleOwner {
            binding.lifecycleOwner = it
        }
        binding.viewModel = this
        binding.executePendingBindings()

        // One propertyForm comparison picks between the hospital and default string resources for
        // the title and subtitle, and a second one below does the same for the header text.
        val propertyForm = model.item?.propertyForm
        titleLabel.setValue(
            if (propertyForm == BusinessType.HOSPITAL.value) com.blankj.utilcode.util.StringUtils.getString(R.string.assets_title_hospital)
            else com.blankj.utilcode.util.StringUtils.getString(R.string.assets_title)
        )
        subtitleLabel.setValue(
            if (propertyForm == BusinessType.HOSPITAL.value) com.blankj.utilcode.util.StringUtils.getString(R.string.assets_subtitle_hospital)
            else com.blankj.utilcode.util.StringUtils.getString(R.string.assets_subtitle)
        )

        // Inflated without a parent, because its root is handed to the adapter as the list header.
        val itemBinding = ImageCardItemBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))
        if (model.item?.propertyForm == BusinessType.HOSPITAL.value) {
            itemBinding.text.setText(com.blankj.utilcode.util.StringUtils.getString(R.string.assets_header_text_hospital))
        } else {
            itemBinding.text.setText(com.blankj.utilcode.util.StringUtils.getString(R.string.assets_header_text))
        }
        // Each bind inflates a fresh header and sets it in place of any header the list view's adapter
        // holds. The cast yields null and skips this if that adapter is not an AssetsInfoAdapter.
        val adapter = binding.recyclerView.adapter as? AssetsInfoAdapter
        adapter?.setHeaderView(itemBinding.root)
    }

    fun onAddAssetsClick(view: View) {
        Logger.d("CustomerAssetsCardViewModel", "onAddAssets")
        if (AndroidUtil.isFastClick()) {
            return
        }

        // Hospital customers go to the department bind route with only the customer id; others go
        // to the asset add route, which also gets the community as a Serializable extra. A null
        // item passes null extras.
        val propertyForm = model.item?.propertyForm
        if (propertyForm == BusinessType.HOSPITAL.value) {
            Router.getInstance().build("/work/house/go/department/bind")
                .withString("customer_id", model.item?.baseInfo?.custId)
                .navigation()
        } else {
            Router.getInstance().build("/work/assets/customer/assets/add")
                .withSerializable("community", model.item?.community)
                .withString("customer_id", model.item?.baseInfo?.custId)
                .navigation()
        }
    }

    fun onViewAllAssetsClick(view: View) {
        Logger.d("CustomerAssetsCardViewModel", "onAddAssets")
        if (AndroidUtil.isFastClick()) {
            return
        }
        // Only the event name is posted; the card itself shows no extra assets here.
        EventBus.post("assets_all")
    }

    private fun onAssetItemClick(adapter: AssetsInfoAdapter, v: View, position: Int) {
        if (AndroidUtil.isFastClick()) {
            return
        }
        // A position with no item in the adapter gives null, and the click is dropped.
        val item = adapter.getItemOrNull(position) ?: return
        when (v.id) {
            R.id.click_go_detail -> {
                // isHouse and isParking are tested separately rather than as if/else, so an item
                // reporting both opens both detail routes and one reporting neither opens nothing.
                if (item.isHouse) {
                    Router.getInstance().build("/work/house/go/detail")
                        .withString("houseId", item.assetsId)
                        .withString("communityId", item.communityId)
                        .withString("customer_id", item.custId)
                        .navigation()
                }
                if (item.isParking) {
                    Router.getInstance().build("/work/parkingPlace/go/detail")
                        .withString("communityId", item.communityId)
                        .withString("parkingPlaceId", item.assetsId)
                        .withString("customer_id", item.custId)
                        .navigation()
                }
            }
            R.id.click_living_group -> {
                // Each group action posts its own event name with the asset wrapped in a
                // ConsumableEvent; the card does not act on these itself.
                EventBus.post("assets_living_group", ConsumableEvent(data = item))
            }
            R.id.click_leave_group -> {
                EventBus.post("assets_leave_group", ConsumableEvent(data = item))
            }
            R.id.click_edit_group -> {
                EventBus.post("assets_edit_group", ConsumableEvent(data = item))
            }
            R.id.click_move_out_group -> {
                EventBus.post("assets_move_out_group", ConsumableEvent(data = item))
            }
            R.id.click_unbind_group -> {
                EventBus.post("assets_unbind_group", ConsumableEvent(data = item))
            }
        }
    }
}
