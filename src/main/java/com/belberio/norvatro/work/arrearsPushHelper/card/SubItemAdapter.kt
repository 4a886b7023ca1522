/*
 * Binds one sub-item row in a list: the item goes to the data-bound layout, and the arrears and
 * prepayment amounts are set as sized text with a ￥ prefix.
 */
package com.belberio.norvatro.work.arrearsPushHelper.card

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.arrearsPushHelper.model.SubItem
import com.belberio.norvatro.work.databinding.ItemArrearsPushSubBinding
import com.belberio.norvatro.work.utils.SpanUtils2

class SubItemAdapter : BaseQuickAdapter<SubItem, BaseDataBindingHolder<ItemArrearsPushSubBinding>>(LayoutResIds.subItem) {

    override fun convert(holder: BaseDataBindingHolder<ItemArrearsPushSubBinding>, item: SubItem) {

        holder.dataBinding?.item = item

        // A null or empty arrearage gives null text; otherwise a value such as "12.50" becomes
        // "￥12.50" before it is passed to buildSizedText.
        val arrearText: SpannableStringBuilder? = if (TextUtils.isEmpty(item.arrearage)) null
        else SpanUtils2.buildSizedText(context, "￥" + item.arrearage, 1)

        val receiptText: SpannableStringBuilder? = if (TextUtils.isEmpty(item.predeposit)) null
        else SpanUtils2.buildSizedText(context, "￥" + item.predeposit, 1)

        holder.getView<TextView>(WorkResourceIds.tv_arrear).text = arrearText
        // Hidden when there is no arrears amount, so the row leaves no blank space; set on every
        // bind because views are recycled.
        holder.getView<View>(WorkResourceIds.tv_arrear).visibility = if (arrearText == null) View.GONE else View.VISIBLE

        // The prepayment view is never hidden; an empty predeposit only clears its text.
        holder.setText(WorkResourceIds.tv_prepayment, receiptText)
    }
}
