/*
 * Renders prestore order rows of two view types. Type 1 shows the available and arrears amounts,
 * while type 2 shows charge item names and a nested vertical fee list. Every row holds a
 * horizontal list of charge details in which at most one can be selected. A tap there updates the
 * wrapped model through selectDetail, refreshes the outer row and calls calculateCallBack. Expand
 * state lives in the model through expanded and toggleExpanded, so it survives rebinding, and
 * updateExpandView applies it to the views.
 */
package com.belberio.norvatro.work.arrearsPushHelper.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.type.ItemTypeProvider
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.arrearsPushHelper.card.PrestoreWrappedModel
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.HorizontalSpaceDecoration
import com.belberio.norvatro.work.databinding.LayoutItemPrestoreCustomAmountBinding
import ui.setOnDebouncedClickListener

/**
 * descrpition: 欠费推送列表预存订单的适配器
 */
class ArrearsPrestoreAdapter(
    val calculateStarCallBack: () -> Unit,
    val calculateCallBack: () -> Unit,
) : BaseMultiItemQuickAdapter<ItemTypeProvider, BaseViewHolder>() {
    init {
        // These keys must match the values checked in the when block in convert.
        addItemType(1, LayoutResIds.item_arrears_prestore_single)
        addItemType(2, LayoutResIds.item_arrears_prestore_multiple)
    }

    override fun convert(holder: BaseViewHolder, item: ItemTypeProvider) {
        // Items that are not PrestoreWrappedModel are left unbound.
        if (item !is PrestoreWrappedModel<*>) return
        // Captured at bind time so the child click handler can later refresh this outer row.
        val currentPosition = getItemPosition(item)
        holder.setText(WorkResourceIds.item_customer_amount_tv_state,
            item.stateName)
            .setText(WorkResourceIds.item_customer_amount_tv_wait_chose, item.selectedText)
            .setTextColorRes(
                WorkResourceIds.item_customer_amount_tv_wait_chose,
                item.selectedTextRes
            )

        updateExpandView(holder, item.expanded)

        val recyclerView =
            holder.getView<RecyclerView>(WorkResourceIds.rv_customer_amount)
        // A new child adapter is made on each bind, so the nested list shows this item's
        // chargeDetails and not those of a recycled row.
        val childAdapter = ArrearsDetailAdapter()
        val layoutManager = LinearLayoutManager(recyclerView.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        recyclerView.layoutManager = layoutManager
        // Rows are recycled, so adding the decoration on every bind would stack the spacing; this
        // adds it only once per RecyclerView.
        if (recyclerView.itemDecorationCount <= 0)
            recyclerView.addItemDecoration(HorizontalSpaceDecoration())

        childAdapter.setOnItemClickListener { recyclerAdapter, view, index ->
            val model = childAdapter.getItem(index)
            // Read before the loop below, because the loop resets every flag.
            val isSelect = model.isSelected
            // 单选，选择其中一条之后，其他的都变成不选择
            childAdapter.data.forEachIndexed { subIndex, subItem ->
                subItem.apply {
                    isSelected = false
                    childAdapter.notifyItemChanged(subIndex)
                }
            }
            model.isSelected = !isSelect

            val customModel = item
            // The model records the selection or deselection here. The outer row's selected text
            // and colour come from the model, and notifyItemChanged(currentPosition) shows them.
            customModel.selectDetail(model.isSelected, model)
            childAdapter.notifyItemChanged(index)
            notifyItemChanged(currentPosition)
            // Runs after the model update so the owner's recalculation sees the new selection.
            calculateCallBack()
        }

        childAdapter.setList(item.chargeDetails)
        recyclerView.adapter = childAdapter

        val bind = DataBindingUtil.bind<LayoutItemPrestoreCustomAmountBinding>(
            holder.getView<View>(WorkResourceIds.item_customer_amount_ll_first)
        )
        bind?.apply {
            this.item = item
            // Applies the binding right away instead of waiting for the next frame.
            executePendingBindings()
        }

        when (holder.itemViewType) {
            1 -> {
                holder.setText(WorkResourceIds.item_customer_amount_tv_available,
                    item.availableMoneyString)
                    .setText(WorkResourceIds.item_customer_amount_tv_sum, item.arrearsMoneyString)

                // The toggle changes this holder's views directly without notifying the adapter.
                holder.getView<View>(WorkResourceIds.item_customer_amount_ll_operation).setOnDebouncedClickListener {
                    item.toggleExpanded()
                    updateExpandView(holder, item.expanded)
                }
            }
            2 -> {
                holder.setText(
                    WorkResourceIds.item_customer_amount_tv_recycle_name,
                    item.chargeItemNames
                )

                holder.getView<View>(WorkResourceIds.item_customer_amount_ll_operation).setOnDebouncedClickListener {
                    item.toggleExpanded()
                    // When collapsed, the names keep a 16dp bottom padding and stay visible; when
                    // expanded, the padding is 0 and the names are hidden.
                    holder.getView<TextView>(WorkResourceIds.item_customer_amount_tv_recycle_name)
                        .setPadding(
                            0,
                            0,
                            0,
                            if (item.expanded) 0 else ConvertUtils.dp2px(16f)
                        )
                    holder.setVisible(
                        WorkResourceIds.item_customer_amount_tv_recycle_name,
                        !item.expanded
                    )
                    updateExpandView(holder, item.expanded)
                }

                val feeRecyclerView = holder.getView<RecyclerView>(
                    WorkResourceIds.rv_fee_n
                )
                // The fee list is rebuilt from chargeItems on each bind, just like the charge
                // detail list.
                val feeAdapter = FeeItemAdapter()
                val feeLayoutManager = LinearLayoutManager(feeRecyclerView.context).apply {
                    orientation = RecyclerView.VERTICAL
                }
                feeRecyclerView.layoutManager = feeLayoutManager
                feeAdapter.setList(item.chargeItems)
                feeRecyclerView.adapter = feeAdapter
            }
        }
    }

    /**
     * When expanded, the left block shows, the waiting text becomes invisible and the arrow turns
     * 180°. When collapsed, the left block is gone and takes no space, the waiting text shows and
     * the arrow returns to 0°.
     */
    private fun updateExpandView(holder: BaseViewHolder, isExpanded: Boolean) {
        holder.setGone(
            WorkResourceIds.item_customer_amount_ll_left,
            !isExpanded
        )
            .setVisible(
                WorkResourceIds.item_customer_amount_tv_wait_chose,
                !isExpanded
            )
            .getView<ImageView>(
                WorkResourceIds.item_customer_amount_iv_arrow_state
            ).rotation =
            if (isExpanded) 180F else 0F
    }
}
