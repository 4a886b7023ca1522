/*
 * Displays one customer as a card on a card page, showing gender, name with phone, a type tag, an
 * avatar, and tags whose visibility depends on the hospital-form, registration and expiring-tenant
 * flags. bindViewHolder fills the views from the model's item and then hooks the Flow that holds
 * the tags. After that, every layout change of the Flow passes its width to the companion, which
 * caps the three tag texts at that width. Tapping the card first passes a fast-click guard. It
 * then opens the customer detail route with custId and the property form when
 * isCommunityValid("customer_detail") is true, and shows an error toast otherwise.
 */
package com.belberio.norvatro.work.assets.customer.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.assets.api.bean.CustomerInfoItem
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.image.glide.GlideUtil
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import app.res.DrawableRes
import app.util.AndroidUtil
import app.util.ToastHelper
import router.Router

class CustomerInfoCard(
    model: CardModel<CustomerInfoItem>,
    groupViewModel: CardGroupViewModel?
) : CardItem<CardModel<CustomerInfoItem>>(model, groupViewModel) {

    companion object {
        /**
         * Only the new left and right bounds are used, and the width passed on is right - left.
         * For example, left 40 and right 360 give a max width of 320 px. The other parameters are
         * there to match the View.OnLayoutChangeListener signature.
         */
        fun onLayoutChange(
            viewHolder: PageViewHolder,
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            updateMaxWidth(viewHolder, right - left)
        }

        private fun updateMaxWidth(viewHolder: PageViewHolder, width: Int) {
            // A zero or negative width, as the Flow reports before its first layout, is skipped so
            // that the tags are not capped at zero.
            if (width <= 0) return
            // 标签
            listOf(
                WorkResourceIds.tvPropertyForm,
                WorkResourceIds.tvAssetsCount,
                WorkResourceIds.tvEmployeeForm
            ).forEach { id ->
                val textView = viewHolder.getView(id) as TextView
                // maxWidth is assigned only when it differs, because setting it makes the TextView
                // request a new layout. Setting it on every layout change would keep requesting
                // layouts.
                if (textView.maxWidth != width) {
                    textView.maxWidth = width
                }
            }
        }
    }

    override fun getLayoutId(): Int = LayoutResIds.cardCustomerInfo

    override fun onItemClick(rootView: View, position: Int) {
        super.onItemClick(rootView, position)
        // super runs even for fast repeated clicks; only the navigation below is throttled.
        if (AndroidUtil.isFastClick()) return

        // A card whose model has no item ignores the tap.
        model.item?.let {
            val communityService =
                Router.getInstance().navigation(ICommunityService::class.java) as ICommunityService
            if (communityService.isCommunityValid("customer_detail")) {
                Router.getInstance().build("/work/assets/customer/detail")
                    .withString("custId", it.custId)
                    .withInt("property_form", it.propertyForm)
                    .navigation()
            } else {
                ToastHelper.showToastWithError("无权查看客户详细信息")
            }
        }
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        model.item?.let {
            viewHolder.setImageResource(WorkResourceIds.ivGender, it.getGenderResId())
                .setText(WorkResourceIds.tvLabel, it.getCustNameAndPhone())
                .setImageResource(WorkResourceIds.ivCustomerTag, it.getCustTypeResId())
                .setGone(
                    WorkResourceIds.flowTags,
                    it.isHospitalForm() && !it.isExpiringTenant
                )
                .setGone(
                    WorkResourceIds.tvPropertyForm,
                    it.isHospitalForm()
                )
                .setText(
                    WorkResourceIds.tvPropertyForm,
                    it.getAssetsCountText()
                )
                .setGone(
                    WorkResourceIds.tvAssetsCount,
                    it.isHospitalForm() || it.isRegistered().not()
                )
                // 招客将到期
                .setGone(
                    WorkResourceIds.tvEmployeeForm,
                    it.isExpiringTenant.not()
                )
                // 归属部门
                .setGone(
                    WorkResourceIds.tvDept,
                    it.isHospitalForm().not()
                )
                .setText(
                    WorkResourceIds.tvDept,
                    it.getDisplayHospDeptName()
                )

            // Runs after the tag visibilities are set, so the widths are applied to the views as
            // they will be laid out.
            setupFlowWidth(viewHolder)

            // 头像
            val avatar = it.avatar
            // A null avatar falls back to the default image, which also replaces a picture left
            // behind by a recycled view.
            if (avatar != null) {
                viewHolder.getView<ImageView>(WorkResourceIds.ivHead).let { view ->
                    GlideUtil.loadImage(viewHolder.itemView.context, view, avatar)
                }
            } else {
                viewHolder.setImageResource(WorkResourceIds.ivHead, DrawableRes.default_avatar)
            }
        }
    }

    // Keeps the tag widths in line with the flow's width; the listener is registered once per view
    private fun setupFlowWidth(viewHolder: PageViewHolder) {
        val flow = viewHolder.getView(WorkResourceIds.flowTags) as Flow
        // The listener is stored as a tag keyed by the flow's id, so binding the same view again
        // does not add a second listener. The listener keeps the viewHolder from that first bind.
        if (flow.getTag(WorkResourceIds.flowTags) == null) {
            val listener =
                View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                    CustomerInfoCard.onLayoutChange(
                        viewHolder,
                        v,
                        left,
                        top,
                        right,
                        bottom,
                        oldLeft,
                        oldTop,
                        oldRight,
                        oldBottom
                    )
                }
            flow.addOnLayoutChangeListener(listener)
            flow.setTag(WorkResourceIds.flowTags, listener)
        }

        // Applies the current width right away, because the listener reacts only to later layout
        // changes. Before the first layout the width is 0, and updateMaxWidth ignores it.
        CustomerInfoCard.updateMaxWidth(viewHolder, flow.width)
    }
}
