/*
 * Binds each AssetsInfo row of a paged list to its item layout: it fills the text fields, shows or
 * hides tags and buttons from the item's flags, and turns on the swipe menu only when the customer
 * can be edited. The constructor registers six child views for clicks, so the host can attach an
 * item-child click listener and branch on the view id. convert runs on every bind and sets every
 * view each time, so a recycled row keeps nothing from the item it showed before.
 */
package com.belberio.norvatro.work.assets.customer.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.assets.api.bean.AssetsInfo
import com.belberio.lib.common.view.swipeMenuView.SwipeMenuLayout
import loadmore.BaseLoadMoreAdapter

class AssetsInfoAdapter :
    BaseLoadMoreAdapter<AssetsInfo>(LayoutResIds.itemAssetsInfo) {
    init {
        // Turns on the adapter's item animation before the child views are registered for clicks.
        animationEnable = true
        addChildClickViewIds(
            WorkResourceIds.btnSubscribe,
            WorkResourceIds.tvEditAuthorization,
            WorkResourceIds.btnImmigrate,
            WorkResourceIds.btnImChat,
            WorkResourceIds.btnLog1,
            WorkResourceIds.btnLog2
        )
    }

    /**
     * Each setGone gets the negation of a flag, so a view is shown only while its flag is true.
     * For example, isParking false hides the role label, and isHospital false hides the second log
     * button.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: AssetsInfo
    ) {
        holder.setText(WorkResourceIds.tvAssetsName, item.assetsName)
            .setText(WorkResourceIds.tvProject, item.communityName)
            .setText(WorkResourceIds.tvRemark, item.description)
            .setText(WorkResourceIds.tvState, item.statusText)
            .setText(WorkResourceIds.tvAssetsRole, item.assetsSubName)
            .setGone(WorkResourceIds.tvAssetsRole, item.isParking.not())
            .setGone(WorkResourceIds.tvRemark, item.description.isNullOrEmpty())
            .setGone(WorkResourceIds.tvExpiringTag, item.isExpiringTenant.not())
            .setGone(WorkResourceIds.btnImChat, item.isNotHospitalForm.not())
            .setGone(WorkResourceIds.btnLog1, item.isNotHospital.not())
            .setGone(WorkResourceIds.btnLog2, item.isHospital.not())

        // The icon is kept as a number and converted to a drawable resource id; when it is null
        // the image view is cleared.
        item.custTypeIcon?.let { icon ->
            holder.setImageResource(WorkResourceIds.ivType, icon.toInt())
        } ?: holder.setImageDrawable(WorkResourceIds.ivType, null)

        // The swipe menu is set on every bind. A recycled row that was swipeable for an editable
        // customer therefore becomes fixed when it is bound to a customer who cannot be edited.
        val swipeLayout = holder.getView(WorkResourceIds.swipeLayout) as SwipeMenuLayout
        swipeLayout.setSwipeEnabled(item.canEditCustomer)
    }
}
