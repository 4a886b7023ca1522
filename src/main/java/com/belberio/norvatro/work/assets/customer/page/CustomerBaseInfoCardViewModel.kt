/*
 * Binds a customer base-info card: it fills an adapter with the item's shownInfos, builds a
 * registration prompt whose clickable part opens a share popup, and makes a long press on the
 * customer name copy that name to the clipboard. The popup gets the name, the masked phone number
 * with a region prefix and the first asset's id, and its loading state drives the host activity's
 * loading indicator.
 */
package com.belberio.norvatro.work.assets.customer.page

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.assets.api.bean.CustomerBaseInfo
import com.belberio.norvatro.work.assets.customer.adapter.CustomerBaseInfoAdapter
import com.belberio.norvatro.work.databinding.LayoutCardCustomerBaseInfoBinding
import com.belberio.norvatro.work.inviteRegister.view.SharePopupWindow
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import app.res.ColorRes
import app.util.ToastHelper

class CustomerBaseInfoCardViewModel(
    cardModel: CardModel<CustomerBaseInfo>,
    groupViewModel: CardGroupViewModel
) : CardItem<CardModel<CustomerBaseInfo>>(cardModel, groupViewModel) {

    val baseInfoAdapter by lazy { CustomerBaseInfoAdapter() }

    override fun getLayoutId(): Int = R.layout.layout_card_customer_base_info

    companion object {}

    private fun onShareClick(viewHolder: PageViewHolder, model: CustomerBaseInfo, v: View) {
        val context = viewHolder.itemView.context

        // The popup is shown only when the view's context is a BaseActivity, because that activity
        // serves as the lifecycle owner for the observer and provides showLoading and hideLoading.
        val activity = context as? BaseActivity ?: return
        // The phone number is masked first and the region prefix for phoneType is added to the
        // masked result; a null number leaves the role null. An empty assets list gives a null
        // description.
        SharePopupWindow(context).setName(model.baseInfo?.custName).setRole(
            model.baseInfo?.phoneNumber
                ?.let { StringUtils.run { it.maskPhoneNumber() } }
                ?.let {
                    StringUtils.run { it.addPhoneRegionPrefix(model.baseInfo?.phoneType) }
                }
        ).setDescription(model.assets?.getOrNull(0)?.custAssetsId)
            .showAtBottom(v).loadingState.observe(activity) {
                // Each click builds a new popup and a new observer tied to the activity's
                // lifecycle; true shows the activity's loading view, false hides it.
                if (it) {
                    activity.showLoading()
                } else {
                    activity.hideLoading()
                }
            }
    }

    /**
     * Returns true so the long press is consumed and no other click handling runs; a null name is
     * passed on to the clipboard unchanged.
     */
    private fun onCustomerNameLongClick(viewModel: CustomerBaseInfoCardViewModel, v: View): Boolean {
        val customerName = viewModel.model.item?.baseInfo?.custName
        ClipboardUtils.copyText("", customerName)
        ToastHelper.showToastMessage("复制成功")
        return true
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        val binding = viewHolder.bind() as LayoutCardCustomerBaseInfoBinding? ?: return
        val baseInfo = model.item ?: return
        // Rebuilt on every bind; only the second appended segment carries the click span, drawn in
        // the highlight color, and the clicked view is passed to onShareClick as the popup's
        // anchor.
        SpanUtils.with(binding.registerView)
            .append("尚未注册家园管家App/小程序，去")
            .append("邀请ta注册")
            .setClickSpan(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    ColorRes.highlight
                ), false
            ) {
                onShareClick(viewHolder, baseInfo, it)
            }
            .create()

        // The listener is replaced on each bind and reads the name from the current model when
        // pressed, not at bind time.
        binding.customerNameView.setOnLongClickListener {
            onCustomerNameLongClick(this, it)
        }

        // A null shownInfos is handed to setList as null; a non-null list is copied into a mutable
        // list first.
        val displayList = baseInfo.shownInfos?.toMutableList()
        baseInfoAdapter.setList(displayList)
        viewHolder.lifecycleOwner {
            binding.lifecycleOwner = it
        }
        binding.viewModel = this
        binding.executePendingBindings()
    }
}
