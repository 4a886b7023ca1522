/*
 * Binds one arrears customer row in a card list. Name, phone and subtitle are highlighted with the
 * search key that the card group shares. The arrears amount is shown or hidden, and three LiveData
 * flags are refreshed for the layout. The card then hands itself to the binding as its viewModel,
 * whose click handlers route to the arrears push page or to the customer detail page.
 */
package com.belberio.norvatro.work.arrearsPushHelper.card

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsUserModel
import com.belberio.norvatro.work.databinding.CardArrearsUserLayoutBinding
import com.belberio.norvatro.work.utils.SpanUtils2
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import app.report.ReportManager
import app.res.ColorRes
import router.Router

class ArrearsUserCard(cardModel: CardModel<ArrearsUserModel>, groupViewModel: CardGroupViewModel) : CardItem<CardModel<ArrearsUserModel>>(cardModel, groupViewModel) {

    override fun getLayoutId(): Int = LayoutResIds.cardArrearsUserLayout

    /**
     * The layout reads these flags, and each bind overwrites them from the current item.
     */
    val arrearsEnabled = MutableLiveData(false)
    val hasArrears = MutableLiveData(true)
    val canViewDetail = MutableLiveData(false)

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        (viewHolder.bind() as CardArrearsUserLayoutBinding?)?.apply {
            this@ArrearsUserCard.model.item?.let { item ->
                (groupViewModel?.dataProvider2?.sharedContext?.get("searchKey") as? String)
                    .run {
                        // Inside run, this is the group's search key, which is null when it is
                        // missing or not a String; null is passed on as an empty string.
                        tvTitle.text = StringUtils.highlightWords(
                            item.customerName,
                            this ?: "",
                            ColorRes.highlight
                        )

                        // A null or empty mobile leaves the text null; otherwise it is wrapped in
                        // parentheses before highlighting, so 5551234 becomes (5551234).
                        tvTel.text = item.mobile?.takeIf { it.isNotEmpty() }?.let {
                            StringUtils.highlightWords(
                                "($it)",
                                this ?: "",
                                ColorRes.highlight
                            )
                        }

                        tvSubTitle.text = StringUtils.highlightWords(
                            item.detailText,
                            this ?: "",
                            ColorRes.highlight
                        )
                    }

                tvPayDesc.text = StringBuilder().append(item.payDesc).toString()

                // TextUtils.isEmpty treats null as empty, so a missing amount hides the view.
                if (TextUtils.isEmpty(item.arrearage)) {
                    tvArrearage.visibility = View.GONE
                } else {
                    tvArrearage.visibility = View.VISIBLE
                    tvArrearage.text = SpanUtils2.buildSizedText(
                        tvArrearage.context,
                        "￥${item.arrearage}",
                        1
                    )
                }

                arrearsEnabled.value = item.arrearsEnabled
                // True only for a number above zero: "12.50" gives true, while "0", a non-numeric
                // amount or null gives false.
                hasArrears.value = item.arrearage?.toDoubleOrNull()?.let { it > 0.0 } == true
                canViewDetail.value =
                    (Router.getInstance().navigation(ICommunityService::class.java) as ICommunityService)
                        .isCommunityValid("customer_detail")
            }
            // Set after the flags so the forced binding reads current values on a recycled view.
            viewModel = this@ArrearsUserCard
            executePendingBindings()
        }
    }

    /**
     * Reports the click before routing and passes the item's name and ids; a null item passes
     * nulls.
     */
    fun openArrearsDetail(v: View) {
        ReportManager.trackEvent(v.context, "x15001007")
        Router.getInstance().build("/work/arrears/go/one/key")
            .withString("customer_name", model.item?.customerName)
            .withString("customer_id", model.item?.customerId)
            .withString("communityId", model.item?.communityId)
            .navigation()
    }

    fun openCustomerDetail(v: View) {
        Router.getInstance().build("/work/assets/customer/detail")
            .withSerializable("custId", model.item?.customerId)
            .navigation()
    }
}
