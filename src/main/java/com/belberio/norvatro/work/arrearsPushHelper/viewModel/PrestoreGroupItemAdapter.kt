/*
 * Binds one row per asset for a paged list of prestore items, and nests a child list of charge
 * entries inside each row. The child adapter for a row comes from prestoreModels, matched by
 * assetId. The companion click handler toggles a child entry. If the entry is already selected, a
 * tap clears it. Otherwise a tap opens PrestoreDialog, and the confirmed form values are written
 * back to the entry. Either path ends by refreshing that entry and calling calculateCallBack, so
 * totals are recomputed.
 */
package com.belberio.norvatro.work.arrearsPushHelper.viewModel

import com.belberio.norvatro.work.arrearsPushHelper.adapter.ArrearsPrestoreAdapter
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.arrearsPushHelper.card.PrestoreDialog
import com.belberio.norvatro.work.arrearsPushHelper.card.PrestoreWrappedModel
import com.belberio.norvatro.work.arrearsPushHelper.model.PrestoreItemInfo
import com.belberio.norvatro.work.databinding.ItemPrestoreHouseGroupBinding
import com.belberio.lib.common.databinding.EmptyStateBinding
import loadmore.DataBindingPageAdapter

/**
 * amount is passed to every PrestoreDialog this adapter opens. prestoreModels is a var, so it can
 * be swapped, but rows that are already bound keep their old child adapter until they are
 * converted again.
 */
class PrestoreGroupItemAdapter(
    val amount: Double,
    var prestoreModels: List<SingleAssetPrestoreModel> = emptyList()
) : DataBindingPageAdapter<ItemPrestoreHouseGroupBinding, PrestoreItemInfo>(
    R.layout.item_prestore_house_group
) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemPrestoreHouseGroupBinding>,
        item: PrestoreItemInfo
    ) {

        holder.dataBinding?.apply { tvHouseAddress.text = item.assetName; tvSubtitle.text = item.subTitle; tvRemark.text = item.remark?.remark }
        val houseGroupRecyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        // Matching is by assetId only. If several models share an assetId, only the first one's
        // adapter is used. If none match, the nested RecyclerView gets a null adapter and shows
        // nothing.
        val bean = prestoreModels.filter { it.prestoreItemInfo.assetId == item.assetId }
        val adapters=bean.map { it.adapter }
        val arrearsPrestoreAdapter = adapters?.firstOrNull()?.apply {
            // This runs on every bind, so a recycled row re-registers the click ids and replaces
            // the listener on the same child adapter each time.
            addChildClickViewIds(
                R.id.item_customer_amount_tv_wait_chose,
                R.id.item_customer_amount_ll_first
            )
            //点击事件
            setOnItemChildClickListener { adapter, view, position ->
                onArrearsItemClick(this, this@PrestoreGroupItemAdapter, adapter, view, position)
            }
            // A new empty view is inflated on each bind from the nested list's context and
            // replaces the one set before.
            val emptyStateBinding = EmptyStateBinding.inflate(LayoutInflater.from(houseGroupRecyclerView.context))
            // 提前设置一些默认值
            emptyStateBinding.tvEmptyState.text = "暂无预存收费项"
            emptyStateBinding.ivError.visibility = View.INVISIBLE
            setEmptyView(emptyStateBinding.root)
        }
        houseGroupRecyclerView.adapter = arrearsPrestoreAdapter
    }

    companion object {
        @JvmStatic
        fun onArrearsItemClick(
            arrearsPrestoreAdapter: ArrearsPrestoreAdapter, groupAdapter: PrestoreGroupItemAdapter,
            adapter: BaseQuickAdapter<*, *>, view: View, position: Int
        ) {
            val data = arrearsPrestoreAdapter.getItem(position)
            // Only wrapped prestore entries react to clicks; any other item type is ignored.
            if (data !is PrestoreWrappedModel<*>) return

            // An entry counts as selected only when selectedAmount parses to a number above zero.
            // A null, blank, non-numeric or zero amount (for example "0") takes the dialog branch
            // instead.
            if (data.selectedAmount?.toDoubleOrNull()?.let { it > 0 } == true) {
                //如果已经选中，点击代表取消
                data.clearSelection()
                arrearsPrestoreAdapter.notifyItemChanged(position)
                arrearsPrestoreAdapter.calculateCallBack()
            }else{
                //打开弹窗，选择方式
                PrestoreDialog(data, view.context, groupAdapter.amount, arrearsPrestoreAdapter.calculateStarCallBack) { prestoreFormData ->
                    val prestoreItemInfo = data.dataSyncModel
                    // The confirmed form fields are copied one by one into the entry's own sync
                    // model, so reopening the dialog starts from the last confirmed values.
                    prestoreItemInfo.selectType.value = prestoreFormData.selectType.value
                    prestoreItemInfo.searchText.value = prestoreFormData.searchText.value
                    prestoreItemInfo.startDate.value = prestoreFormData.startDate.value
                    prestoreItemInfo.endDate.value = prestoreFormData.endDate.value
                    prestoreItemInfo.minAmount.value = prestoreFormData.minAmount.value
                    prestoreItemInfo.amountLimit.value = prestoreFormData.amountLimit.value
                    prestoreItemInfo.monthLimit.value = prestoreFormData.monthLimit.value
                    prestoreItemInfo.hint.value = prestoreFormData.hint.value
                    // A month count is stored only for select type 0 with a numeric searchText.
                    // For example, type 0 with "3" gives selectedMonth 3. Any other case stores 0.
                    val value = prestoreFormData.selectType.value == 0 && prestoreFormData.searchText
                        .value?.toIntOrNull() != null
                    data.selectedMonth = if (value) prestoreFormData.searchText.value?.toIntOrNull() ?: 0 else 0
                    // For type 0, amountLimit "120元" becomes "120". Type 1 takes monthLimit as it
                    // is. Any other type stores an empty string, which the next tap treats as not
                    // selected.
                    data.selectedAmount = when (prestoreFormData.selectType.value) {
                        0 -> prestoreFormData.amountLimit.value?.removeSuffix("元")
                        1 -> prestoreFormData.monthLimit.value
                        else -> ""
                    }
                    // Choosing through the dialog drops any per-charge selection held in
                    // chargeDetails.
                    data.chargeDetails?.forEach {
                        it.isSelected = false
                    }
                    arrearsPrestoreAdapter.notifyItemChanged(position)
                    arrearsPrestoreAdapter.calculateCallBack()
                }.show()
            }
        }
    }

}
