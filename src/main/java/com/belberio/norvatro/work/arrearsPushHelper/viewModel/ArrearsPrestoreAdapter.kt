/*
 * Binds two kinds of prestore card, single-fee and combined-fee, each with a collapsible header, a
 * horizontal list of preset cash options and a custom-amount layout. A click on a cash option
 * toggles it as a single choice and writes its amount and month back into the card's model.
 * Expanded state, cash list and selection are all kept on the model items, so a recycled holder
 * shows the same state when it is bound again. Once the model is updated, the click handler calls
 * chooseCashCallBack.
 */
package com.belberio.norvatro.work.arrearsPushHelper.viewModel

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import click.ClickHelper
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.arrearsPushHelper.model.PrestoreCombineModel
import com.belberio.norvatro.work.arrearsPushHelper.model.PrestoreSingleModel
import com.belberio.norvatro.work.databinding.ItemPrestoreMultipleFeeBinding
import com.belberio.norvatro.work.databinding.LayoutItemPrestoreCustomAmountBinding
import constants.PrestoreConstants
import entity.PrestoreItem
import formatter.AmountFormatter

/**
 * chooseCashCallBack runs after every cash-option click, once the card's selectedAmount and
 * selectedMonth have been updated.
 */
class ArrearsPrestoreAdapter(
    val chooseCashCallBack: () -> Unit,
) : BaseMultiItemQuickAdapter<PrestoreItem, BaseViewHolder>() {

    /**
     * Each item's type must be ITEM_TYPE_SINGLE or ITEM_TYPE_COMBINE, so that convert's cast
     * matches the layout.
     */
    init {
        addItemType(ITEM_TYPE_SINGLE, R.layout.item_prestore_single_fee)
        addItemType(ITEM_TYPE_COMBINE, R.layout.item_prestore_combine_fee)
    }

    override fun convert(holder: BaseViewHolder, item: PrestoreItem) {
        when (holder.itemViewType) {
            ITEM_TYPE_SINGLE -> {
                // Throws ClassCastException if an item of type 1 is not a PrestoreSingleModel.
                item as PrestoreSingleModel
                val pos = D0(item)
                holder.apply {
                    setText(R.id.tv_title, item.title)
                        .setText(R.id.tv_desc, item.desc)
                        .setText(R.id.tv_footer, item.footer)
                        .setText(R.id.tv_amount_selected, formatSelectedAmount(item.selectedAmount))
                        .setTextColorRes(R.id.tv_amount_selected, getAmountTextColorRes(item.selectedAmount))

                    // Runs on every bind because holders are recycled, so the views follow this
                    // item's expanded flag and not the previous item's.
                    setExpandState(holder, item.expanded)

                    // 展开收起事件
                    ClickHelper.setOnClick(getView(R.id.ll_header)) {
                        // The flag is stored on the model first so a later rebind shows the same
                        // state; the click only updates views here and does not rebind.
                        item.expanded = !item.expanded
                        setExpandState(holder, item.expanded)
                    }

                    // 子项目
                    val recyclerView = getView<RecyclerView>(R.id.rv_cash)
                    // A fresh cash adapter is made on each bind, so its click listener captures
                    // this card's item and pos.
                    val cashAdapter = PrestoreCashAdapter()
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
                        orientation = RecyclerView.HORIZONTAL
                    }
                    // Without this guard every rebind of a recycled RecyclerView would stack
                    // another decoration and widen the gaps.
                    if (recyclerView.itemDecorationCount == 0) {
                        recyclerView.addItemDecoration(SpaceItemDecoration())
                    }
                    cashAdapter.setOnItemClickListener { _, _, p ->
                        val lastItem = cashAdapter.B0(p)
                        // The old state is read before all options are cleared, so a click on the
                        // selected option turns it off. Example: with option 2 selected, clicking
                        // 2 clears all, then sets 2 to !true = false; clicking 3 clears all and
                        // sets 3 true.
                        val lastSelected = lastItem.isSelected
                        cashAdapter.r0().forEachIndexed { index, data ->
                            data.isSelected = false
                            cashAdapter.t(index)
                        }
                        // 设置当前项
                        lastItem.isSelected = !lastSelected
                        cashAdapter.t(p)

                        // A selected cash option passes false to the custom amount's selected
                        // field and copies the option's amount and month into the card.
                        if (lastItem.isSelected) {
                            item.customAmount.selected.o(false)

                            item.selectedAmount = lastItem.amount
                            item.selectedMonth = lastItem.month
                        } else {
                            // A null amount makes formatSelectedAmount show the "选择金额" prompt and
                            // the default colour.
                            item.selectedAmount = null
                            item.selectedMonth = 0
                        }
                        // pos was computed from the item when the card was bound, not when the
                        // click happens.
                        this@ArrearsPrestoreAdapter.t(pos)
                        chooseCashCallBack()
                    }
                    // Built lazily once and kept on the item, so the option flags survive
                    // scrolling and rebinding.
                    if (item.cashList == null) {
                        item.cashList = item.createCashList()
                    }
                    cashAdapter.setList(item.cashList)
                    recyclerView.adapter = cashAdapter

                    // 自定义金额
                    DataBindingUtil.bind<LayoutItemPrestoreCustomAmountBinding>(
                        getView(R.id.ly_custom_amount)
                    )?.let {
                        // Single cards force displayMode 1 unless keepDisplayMode is set; combined
                        // cards always use 0.
                        if (!item.keepDisplayMode) {
                            item.customAmount.displayMode = 1
                        }
                        it.item = item.customAmount
                        // Applies the binding at once, so the recycled view does not keep the
                        // previous item's values until the next frame.
                        it.executePendingBindings()
                    }
                }
            }

            ITEM_TYPE_COMBINE -> {
                item as PrestoreCombineModel
                val pos = D0(item)
                holder.apply {
                    setText(R.id.tv_title, item.title)
                        .setText(R.id.tv_tips, item.tips)
                        .setText(R.id.tv_amount_selected, formatSelectedAmount(item.selectedAmount))
                        .setTextColorRes(R.id.tv_amount_selected, getAmountTextColorRes(item.selectedAmount))

                    // When collapsed, the tips carry a 16dp bottom padding; when expanded, they
                    // have no padding and are hidden.
                    getView<TextView>(R.id.tv_tips).setPadding(
                        0, 0, 0, if (item.expanded) 0 else ConvertUtils.dp2px(16f)
                    )
                    setVisible(R.id.tv_tips, !item.expanded)
                    setExpandState(holder, item.expanded)

                    // 展开收起事件
                    ClickHelper.setOnClick(getView(R.id.ll_header)) {
                        item.expanded = !item.expanded
                        // Repeated here because the click handler changes the views directly
                        // without rebinding.
                        getView<TextView>(R.id.tv_tips).setPadding(
                            0, 0, 0, if (item.expanded) 0 else ConvertUtils.dp2px(16f)
                        )
                        setVisible(R.id.tv_tips, !item.expanded)
                        setExpandState(holder, item.expanded)
                    }

                    // 子项目
                    val recyclerFee = getView<RecyclerView>(R.id.rv_fee)
                    val feeAdapter: BaseQuickAdapter<PrestoreSingleModel, BaseDataBindingHolder<ItemPrestoreMultipleFeeBinding>> =
                        PrestoreFeeAdapter()
                    recyclerFee.layoutManager = LinearLayoutManager(recyclerFee.context).apply {
                        orientation = RecyclerView.VERTICAL
                    }
                    // The fee list is shown read-only, with no decoration and no click handling.
                    feeAdapter.setList(item.feeList)
                    recyclerFee.adapter = feeAdapter

                    // 子项目
                    val recyclerView = getView<RecyclerView>(R.id.rv_cash)
                    val cashAdapter = PrestoreCashAdapter()
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
                        orientation = RecyclerView.HORIZONTAL
                    }
                    if (recyclerView.itemDecorationCount == 0) {
                        recyclerView.addItemDecoration(SpaceItemDecoration())
                    }
                    // Same single-choice toggle as the single-fee card.
                    cashAdapter.setOnItemClickListener { _, _, p ->
                        val lastItem = cashAdapter.B0(p)
                        val lastSelected = lastItem.isSelected
                        cashAdapter.r0().forEachIndexed { index, data ->
                            data.isSelected = false
                            cashAdapter.t(index)
                        }
                        // 设置当前项
                        lastItem.isSelected = !lastSelected
                        cashAdapter.t(p)

                        if (lastItem.isSelected) {
                            item.customAmount.selected.o(false)
                            item.selectedAmount = lastItem.amount
                            item.selectedMonth = lastItem.month
                        } else {
                            item.selectedAmount = null
                            item.selectedMonth = 0
                        }
                        this@ArrearsPrestoreAdapter.t(pos)
                        chooseCashCallBack()
                    }
                    if (item.cashList == null) {
                        item.cashList = item.createCashList()
                    }
                    cashAdapter.setList(item.cashList)
                    recyclerView.adapter = cashAdapter

                    // 自定义金额
                    DataBindingUtil.bind<LayoutItemPrestoreCustomAmountBinding>(
                        getView(R.id.ly_custom_amount)
                    )?.let {
                        // Combined cards always reset displayMode to 0, ignoring keepDisplayMode.
                        item.customAmount.displayMode = 0
                        it.item = item.customAmount
                        it.executePendingBindings()
                    }
                }
            }
        }
    }

    /**
     * Collapsing makes the content GONE so it takes no space, while setVisible makes the amount
     * summary INVISIBLE only when expanded. The arrow turns 180 degrees when expanded.
     */
    private fun setExpandState(vh: BaseViewHolder, expand: Boolean) {
        vh.setGone(R.id.ll_content, !expand)
            .setVisible(R.id.tv_amount_selected, !expand)
            .getView<ImageView>(R.id.iv_arrow_icon)
            .setRotation(if (expand) 180F else 0F)
    }

    /**
     * "120" gives "已选：" + AmountFormatter.format(120.0) + "元"; "0", "-5", a non-number or null
     * give "选择金额".
     */
    private fun formatSelectedAmount(amount: String?): String = amount?.toDoubleOrNull()?.let {
        when {
            it > 0 -> "已选：${AmountFormatter.format(it)}元"
            else -> null
        }
    } ?: "选择金额"

    /**
     * The same positive-number test as formatSelectedAmount, so the colour and the text always
     * change together.
     */
    private fun getAmountTextColorRes(amount: String?): Int = amount?.toDoubleOrNull()?.let {
        when {
            it > 0 -> PrestoreConstants.amountSelectedColor
            else -> null
        }
    } ?: PrestoreConstants.amountDefaultColor

    companion object {
        /**
         * These values must equal the itemType of the items given to the adapter.
         */
        const val ITEM_TYPE_SINGLE = 1
        const val ITEM_TYPE_COMBINE = 2
    }
}
