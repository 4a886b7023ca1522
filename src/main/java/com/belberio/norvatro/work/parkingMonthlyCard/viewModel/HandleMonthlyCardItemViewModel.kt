/*
 * Renders one monthly-card list row and turns taps on it into navigation or a network retry.
 * bindViewHolder fills the row's text views from the item's formatting methods, hides or shows the
 * expiry, type and action views, and then gives itself to the data binding so layout expressions
 * can reach this item. A tap on the row opens the detail route by recordId. The action handler
 * branches on the item's status code and either routes to another screen or, for one status, calls
 * the retry API and broadcasts an event when it succeeds.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.viewModel

import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.norvatro.work.databinding.MonthlyCardListItemBinding
import com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardListItem
import com.belberio.norvatro.work.parkingMonthlyCard.model.RetryOpenCardRequest
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.constant.MonthCardType
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import event.EventBus
import app.util.AndroidUtil
import app.util.ToastHelper

/**
 * Wraps a CardModel whose item may be null: bindViewHolder and onStatus return early without one,
 * while onItemClick still navigates with a null recordId.
 */
class HandleMonthlyCardItemViewModel(
    model: CardModel<MonthlyCardListItem>,
    group: CardGroupViewModel?
) : CardItem<CardModel<MonthlyCardListItem>>(model, group) {

    @LayoutRes
    override fun getLayoutId() = LayoutResIds.monthly_card_list_item

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // When bind yields null for this binding type, the whole row is left untouched.
        viewHolder.bind<MonthlyCardListItemBinding>()?.let { binding ->
            val item = model.item ?: return
            viewHolder
                .setText(WorkResourceIds.tv_parking_number, item.custCarNumber)
                .setText(WorkResourceIds.tv_apply_user, item.getApplyUserDisplayName())
                .setText(WorkResourceIds.tv_house_addr, item.getHouseAddrText())
                .setText(WorkResourceIds.tv_apply_time, item.getApplyTimeText())
                .setText(WorkResourceIds.tv_expiration_time, item.getExpirationTimeText())
                .setGone(WorkResourceIds.tv_expiration_time, item.expirationTime.isNullOrEmpty())
                .setText(WorkResourceIds.tv_type, item.getTypeText())
                .setGone(WorkResourceIds.tv_type, item.getTypeText().isNullOrEmpty())
                .setTextColor(WorkResourceIds.tv_type, item.getTypeResId())
                .setText(WorkResourceIds.btn_action, item.getButtonText())
                .setVisible(WorkResourceIds.btn_action, item.shouldShowCollectButton())
            // executePendingBindings applies the new viewModel now instead of on the next frame,
            // so a recycled row does not briefly show the previous item's bound values.
            binding.also {
                it.viewModel = this
                it.executePendingBindings()
            }
        }
    }

    override fun onItemClick(view: View, position: Int) {
        super.onItemClick(view, position)
        // super.onItemClick has already run by this point; only the navigation is skipped when
        // isFastClick reports true.
        if (AndroidUtil.isFastClick()) return
        ARouter.getInstance().build("/work/go/parking_monthly_card/detail")
            .withString("recordId", model.item?.recordId)
            .navigation()
    }

    /**
     * 按钮点击
     * @see MonthCardType
     */
    fun onStatus(view: View) {
        val item = model.item ?: return
        // onStatus needs a BaseActivity for showLoading, hideLoading and its lifecycleScope; from
        // any other context the click does nothing.
        val activity = view.context
        if (activity !is BaseActivity) return
        // A status that matches none of these codes falls through with no effect.
        when (item.status) {
            // Sends the user to the same detail route as a tap on the row.
            MonthCardType.PENDING_REVIEW.code -> {
                ARouter.getInstance().build("/work/go/parking_monthly_card/detail")
                    .withString("recordId", model.item?.recordId)
                    .navigation()
            }
            // The item's shareId is passed on as the billId extra of the charge detail route.
            MonthCardType.PENDING_PAYMENT.code -> {
                ARouter.getInstance().build("/work/go/parking/charge/detail")
                    .withString("billId", model.item?.shareId)
                    .navigation()
            }
            // Opens the add route with no extras.
            MonthCardType.CANCELLED_BY_INVALID.code -> {
                ARouter.getInstance().build("/work/go/parking_monthly_card/add")
                    .navigation()
            }
            MonthCardType.QUEUEING.code -> {
                // Passes the community, plate number and record to the create route, with
                // openCardType fixed at 0.
                ARouter.getInstance().build("/work/go/parking_monthly_card/create")
                    .withString("communityId", model.item?.communityId)
                    .withString("parkingNumber", model.item?.custCarNumber)
                    .withString("recordId", model.item?.recordId)
                    .withInt("openCardType", 0)
                    .navigation()
            }
            MonthCardType.PENDING_ACTIVATION.code -> {
                // Retry opening the card, then notify listeners on success
                activity.showLoading()
                val request = RetryOpenCardRequest(recordId = model.item?.recordId)
                // The loading indicator shown above is hidden in this collector for both success
                // and failure.
                ChargeApiService.getInstance().retryOpenCard(request).collectIn(activity.lifecycleScope) {
                    activity.hideLoading()
                    if (it.isSuccess()) {
                        ToastHelper.showCustomToast(activity, LayoutResIds.monthly_card_retry_toast)
                        // Subscribers to this key receive no payload; they only learn that a retry
                        // succeeded.
                        EventBus.post("monthly_card_retry")
                    } else {
                        Logger.error(TAG, "onStatus:${it.message}")
                        ToastHelper.showToastWithError(it.message)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "HandleMonthlyCardItemViewModel"
    }
}
