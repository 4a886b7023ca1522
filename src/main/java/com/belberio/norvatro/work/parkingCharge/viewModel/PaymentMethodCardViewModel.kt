/*
 * Drives a payment card that shows a QR code for one of two payment tabs, with a title, an enabled
 * flag and a visibility flag exposed to the layout as LiveData. bindViewHolder fills the LiveData
 * from the response, stores the context and image view, and loads the preferred code. Each tab
 * click then swaps the title and loads that tab's code through the same loadQrCode path.
 */
package com.belberio.norvatro.work.parkingCharge.viewModel

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.CardPaymentMethodLayoutBinding
import com.belberio.norvatro.work.parkingCharge.model.PaymentMethodResponse
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.belberio.lib.image.glide.GlideUtil
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

class PaymentMethodCardViewModel(
    cardViewModel: CardModel<PaymentMethodResponse>, model: CardGroupViewModel
) : CardItem<CardModel<PaymentMethodResponse>>(cardViewModel, model) {
    /**
     * enabledFlag follows isComplete and visibleFlag follows hasMissingCode. Both stay false until
     * a bind with a non-null item.
     */
    val enabledFlag = MutableLiveData(false)
    val titleText = MutableLiveData("")
    val visibleFlag = MutableLiveData(false)
    override fun getLayoutId(): Int =
        LayoutResIds.card_payment_method_layout

    /**
     * Builds a new two-tab list on each read. The first tab shows the apples code and the second
     * the Alipay code.
     */
    val segmentTabs: List<SegmentTabItem>
        get() {
            return listOf(
                SegmentTabItem(StringIds.payment_tab_apples_code) { _, _ ->
                    titleText.value = StringUtils.getString(StringIds.apples_code_action_text)
                    loadQrCode(model.item?.applesCodeFileId)
                },
                SegmentTabItem(StringIds.payment_tab_alipay) { _, _ ->
                    titleText.value = StringUtils.getString(StringIds.alipay_code_action_text)
                    loadQrCode(model.item?.alipayQrCodeFileId)
                },
            )
        }

    /**
     * context and qrCodeView are assigned only when the item has a non-null preferredFileId.
     * loadQrCode reads both, so they must be set before any tab click reaches it.
     */
    private lateinit var context: Context

    private lateinit var qrCodeView: ImageView

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        val binding = (viewHolder.bind() as CardPaymentMethodLayoutBinding?) ?: return
        binding.vm = this
        // Giving the binding a lifecycle owner lets the layout observe the LiveData fields and
        // refresh when they change.
        viewHolder.lifecycleOwner { binding.lifecycleOwner = it }
        model.item?.let {
            enabledFlag.value = it.isComplete
            titleText.value = it.applesCodeActionText
            visibleFlag.value = it.hasMissingCode
            it.preferredFileId?.let { fileId ->
                context = viewHolder.itemView.context
                qrCodeView = binding.ivQrcode
                loadQrCode(fileId)
            }
        }
        binding.executePendingBindings()
    }

    private fun loadQrCode(qrCodeFileId: String?) {
        // A null or empty file id skips the load and leaves whatever image is already shown.
        if (!qrCodeFileId.isNullOrEmpty()) {
            GlideUtil.dispatchLoad(context, qrCodeView, qrCodeFileId)
        }
    }
}
