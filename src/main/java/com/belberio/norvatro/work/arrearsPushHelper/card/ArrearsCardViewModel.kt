/*
 * Drives one arrears card in a paged list. bindViewHolder copies the card's ArrearsListModel into
 * the generated binding and into LiveData flags, then hands itself to the layout as its viewModel.
 * The click handlers read the same model, plus customer values from the group's shared context, to
 * route to the prestore, payment record, asset detail or receipt pages.
 */
package com.belberio.norvatro.work.arrearsPushHelper.card

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsListModel
import com.belberio.norvatro.work.arrearsPushHelper.model.IntentHouseInfo
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptAssetModel
import com.belberio.norvatro.work.databinding.CardArrearsLayoutBinding
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import app.report.ReportManager
import app.res.ColorRes
import router.Router
import app.status.ConstantMapper

class ArrearsCardViewModel(cardModel: CardModel<ArrearsListModel>, groupViewModel: CardGroupViewModel) : CardItem<CardModel<ArrearsListModel>>(cardModel, groupViewModel) {

    /**
     * Set on each bind; together with arrearsEnabled it decides whether the divider view and the
     * button row are shown.
     */
    val predepositEnabled = MutableLiveData(false)

    val arrearsEnabled = MutableLiveData(false)

    /**
     * Only updated when model.item is non-null, from the community service's check, so otherwise
     * it keeps its last value.
     */
    val portfolioEnabled = MutableLiveData(false)

    /**
     * Starts true and is cleared on bind when payDesc is null or empty.
     */
    val descVisible = MutableLiveData(true)

    /**
     * Created on first use and kept for the card's life; each bind replaces its list, using an
     * empty list when subItemList is null.
     */
    val subAdapter by lazy { SubItemAdapter() }

    /**
     * Only written when quarterRemindCountText is non-null, so a rebind with null leaves the
     * previous text in place.
     */
    val quarterRemindText = MutableLiveData<String>()

    override fun getLayoutId(): Int =
        LayoutResIds.card_arrears_layout

    /**
     * Returns early when the holder yields no binding. When model.item or its inner item is null,
     * the fields stay as they were, but the binding still gets this view model.
     */
    override fun bindViewHolder(viewHolder: PageViewHolder) {
        val binding: CardArrearsLayoutBinding? = viewHolder.bind()
        if (binding == null) return
        model.item?.let { data ->
            data.item?.let {
                binding.tvTitle.text = it.title
                val drawable = it.iconId
                binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
                binding.tvSubTitle.text = it.subTitle
                binding.tvPayDesc.text = it.payDesc
                subAdapter.setList(it.subItemList ?: emptyList())
                predepositEnabled.setValue(it.predepositEnabled)
                arrearsEnabled.setValue(it.arrearsEnabled)
                descVisible.setValue(!it.payDesc.isNullOrEmpty())

                // The divider and the button row follow the same rule: false/true gives VISIBLE,
                // while false/false gives GONE.
                binding.view.visibility = if (predepositEnabled.value == true || arrearsEnabled.value == true) {
                    View.VISIBLE
                } else View.GONE

                binding.llButton.visibility = if (predepositEnabled.value == true || arrearsEnabled.value == true) {
                    View.VISIBLE
                } else View.GONE

                it.quarterRemindCountText?.let {
                    quarterRemindText.setValue(it)
                }

                // This is a plain let, not ?.let, so the block always runs; a missing or
                // non-String searchKey becomes a null keyword, and the plain title set above is
                // kept.
                groupViewModel?.dataProvider2?.sharedContext?.get("searchKey").let {
                    val keyword = if (it is String) it else null
                    Logger.d("ArrearsCardViewModel", keyword)
                    if (!keyword.isNullOrEmpty()) {
                        binding.tvTitle.apply {
                            // Overwrites the plain title set at the top of this block with a
                            // highlighted copy of the same text.
                            text = StringUtils.highlightWords(data.item.title, keyword, ColorRes.highlight)
                        }
                    }
                }
            }
            portfolioEnabled.setValue(
                (Router.getInstance().navigation(ICommunityService::class.java) as ICommunityService)
                    .isCommunityValid("room_portfolio_Apppage")
            )
        }
        // Assigned after the LiveData values are set; executePendingBindings then applies them at
        // once instead of on the next frame.
        binding.viewModel = this@ArrearsCardViewModel
        binding.executePendingBindings()
    }

    /**
     * Picks the heading by asset type: 1 for a house, 2 for a parking space, and null for any
     * other type or a missing item.
     */
    val detailTitle get() = when (model.item?.assetType) {
        1 -> "房屋详情"
        2 -> "车位详情"
        else -> null
    }

    /**
     * houseInfo is null when the card has no model item. It is sent as a JSON string here, whereas
     * onRecordClick passes it as a Serializable.
     */
    fun onPrestoreClick(view: View) {
        ReportManager.trackEvent(view.context, "x15001002")
        val customerId = groupViewModel?.dataProvider2?.sharedContext?.get("customer_id") as? String
        val houseInfo = model.item?.let {
            IntentHouseInfo(
                communityId = it.paymentCommunityId,
                communityMsId = it.communityId,
                communityName = it.communityName,
                houseId = it.paymentAssetId,
                houseMsId = it.assetId,
                houseName = it.item?.title,
                assetType = it.assetType,
                customerId = customerId
            )
        }

        Router.getInstance().build("/work/arrears/prestore/go/list")
            .withString("houseData", GsonUtils.toJson(houseInfo))
            .navigation()
    }

    /**
     * Adds customer name, mobile and a mapped type label to the same asset fields as
     * onPrestoreClick; each shared-context value is null when absent or not a String.
     */
    fun onRecordClick(view: View) {
        val customerName = groupViewModel?.dataProvider2?.sharedContext?.get("customer_name") as? String
        val customerMobile = groupViewModel?.dataProvider2?.sharedContext?.get("customer_mobile") as? String
        val customerId = groupViewModel?.dataProvider2?.sharedContext?.get("customer_id") as? String

        val customerType = ConstantMapper.getCustTypeLabel(model.item?.item?.customerType)

        val houseInfo = model.item?.let {
            IntentHouseInfo(
                communityId = it.paymentCommunityId,
                communityMsId = it.communityId,
                communityName = it.communityName,
                houseId = it.paymentAssetId,
                houseMsId = it.assetId,
                houseName = it.item?.title,
                assetType = it.assetType,
                customerId = customerId,
                customerName = customerName,
                customerMobile =  customerMobile,
                customerType = customerType
            )
        }

        Router.getInstance().build("/work/arrears/record/go/list")
            .withSerializable("houseData", houseInfo)
            .navigation()
    }

    /**
     * Type 1 opens house detail and reports an event, and type 2 opens parking-place detail
     * without one; any other type does nothing.
     */
    fun onAssetClick(view: View) {
        when (model.item?.assetType) {
            1 -> {
                ReportManager.trackEvent(view.context, "x15001003")
                val customerId = groupViewModel?.dataProvider2?.sharedContext?.get("customer_id") as? String
                Router.getInstance().build("/work/house/go/detail")
                    .withString("houseId", model.item?.assetId)
                    .withString("communityId", model.item?.communityId)
                    .withString("customer_id", customerId)
                    .navigation()
            }
            2 -> {
                val customerId = groupViewModel?.dataProvider2?.sharedContext?.get("customer_id") as? String
                Router.getInstance().build("/work/parkingPlace/go/detail")
                    .withString("communityId", model.item?.communityId)
                    .withString("parkingPlaceId", model.item?.assetId)
                    .withString("customer_id", customerId)
                    .navigation()
            }
            else -> {

            }
        }
    }

    fun onReceiptClick(view: View) {
        ReportManager.trackEvent(view.context, "x15001006")
        val customerId = groupViewModel?.dataProvider2?.sharedContext?.get("customer_id") as? String
        // Navigates only when the card has a model item, passing a one-element asset list built
        // from this card's type and id.
        model.item?.let {
            Router.getInstance().build("/work/arrears/go/receipt")
                .withString("communityId", it.communityId)
                .withString("customer_id", customerId)
                .withParcelableArrayList("assetList", arrayListOf(
                    ReceiptAssetModel(it.assetType, it.assetId)))
                .navigation()
        }
    }
}
