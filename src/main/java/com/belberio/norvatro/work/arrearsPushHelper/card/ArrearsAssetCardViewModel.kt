/*
 * Holds one asset's heading card on the receipt page. Name, description and canRemark are copied
 * from the card model into LiveData once, at construction, and a remark is entered through a
 * dialog. The remark lives only in this object and leaves it through getReceiptRemark, paired with
 * the asset name.
 */
package com.belberio.norvatro.work.arrearsPushHelper.card

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import arrears2.ArrearsAssetModel
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptRemark
import com.belberio.norvatro.work.arrearsPushHelper.view.ReceiptRemarkProvider
import com.belberio.norvatro.work.databinding.CardArrearsAssetViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

/**
 * Heading card of one asset on the receipt page: its name, what it owes, and the receipt remark
 * the staff member may note for it.
 */
class ArrearsAssetCardViewModel(
    cardModel: CardModel<ArrearsAssetModel>,
    groupViewModel: CardGroupViewModel
) : CardItem<CardModel<ArrearsAssetModel>>(cardModel, groupViewModel), ReceiptRemarkProvider {

    /**
     * A null item leaves name and description null and canRemark false.
     */
    val assetName = MutableLiveData(model.item?.assetName)
    val assetDesc = MutableLiveData(model.item?.assetDesc)
    val canRemark = MutableLiveData(model.item?.canRemark ?: false)
    val remark = MutableLiveData<String?>(null)

    override fun getLayoutId(): Int = LayoutResIds.cardArrearsAssetViewModel

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        val binding = viewHolder.bind<CardArrearsAssetViewModelBinding>() ?: return
        // The lifecycle owner lets the binding observe these LiveData, and executePendingBindings
        // applies the values at once.
        viewHolder.lifecycleOwner { binding.lifecycleOwner = it }
        binding.viewModel = this
        binding.executePendingBindings()
    }

    fun onRemarkClick(view: View) {
        // The field starts from the current remark. Cancel keeps that remark, while confirm stores
        // the trimmed text, and blank input such as two spaces clears it to null.
        val input = EditText(view.context).apply { setText(remark.value) }
        AlertDialog.Builder(view.context)
            .setTitle(R.string.receipt_remark_title)
            .setView(input)
            .setNegativeButton(R.string.work2_cancel, null)
            .setPositiveButton(R.string.work2_confirm) { _, _ ->
                remark.value = input.text.toString().trim().ifEmpty { null }
            }
            .show()
    }

    override fun getReceiptRemark(): ReceiptRemark? =
        remark.value?.let { ReceiptRemark(model.item?.assetName, it) }
}
