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

class PrestoreGroupItemAdapter(
    val amount: Double,
    var prestoreModels: List<SingleAssetPrestoreModel> = emptyList()
) : BaseQuickAdapter<PrestoreItemInfo, BaseDataBindingHolder<ItemPrestoreHouseGroupBinding>>(
    R.layout.item_prestore_house_group
) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemPrestoreHouseGroupBinding>,
        item: PrestoreItemInfo
    ) {

        holder.dataBinding?.item = item
        val houseGroupRecyclerView = holder.getView<RecyclerView>(R.id.ivHistoryList)
        // Only models whose group id equals this row's group id are used; with no match the inner
        // list gets a null adapter and shows nothing.
        val bean = prestoreModels.filter { it.groupInfo().groupId() == item.groupId() }
        val adapters=bean.map { it.prestoreAdapter() }
        // The first matching model's adapter is reused, so its click listener and empty view are
        // set again each time the row binds.
        val arrearsPrestoreAdapter = adapters?.firstOrNull()?.apply {
            addChildClickViewIds(
                R.id.tvGroupAssetFeePrepay,
                R.id.tvItemAssetFeePrepay,
                R.id.llFeeStatus
            )
            //点击事件
            setOnItemChildClickListener { adapter, view, position ->
                onArrearsItemClick(this, this@PrestoreGroupItemAdapter, adapter, view, position)
            }
            // Inflated with the inner list's context so the empty view matches that list's theme.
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
            if (data !is PrestoreWrappedModel) return

            // A selected item is toggled off without the dialog, and its shown values are taken
            // back from its form data.
            if (data.selected().e() == true) {
                //如果已经选中，点击代表取消
                data.selected().o(false)
                data.restoreFormData()//数据从formData恢复到原来picker展示记录值
                arrearsPrestoreAdapter.notifyItemChanged(position)
                arrearsPrestoreAdapter.changeNotifier().notifyChanged()
            }else{
                //打开弹窗，选择方式
                PrestoreDialog(data, view.context,groupAdapter.amount) { prestoreFormData ->
                    val prestoreItemInfo = data.formData()
                    prestoreItemInfo.setOption(prestoreFormData.option())
                    prestoreItemInfo.mode().o(prestoreFormData.mode().e())
                    prestoreItemInfo.monthCount().o(prestoreFormData.monthCount().e())
                    prestoreItemInfo.startMonth().o(prestoreFormData.startMonth().e())
                    prestoreItemInfo.endMonth().o(prestoreFormData.endMonth().e())
                    prestoreItemInfo.unitPrice().o(prestoreFormData.unitPrice().e())
                    prestoreItemInfo.amountText().o(prestoreFormData.amountText().e())
                    prestoreItemInfo.customAmount().o(prestoreFormData.customAmount().e())
                    prestoreItemInfo.discount().o(prestoreFormData.discount().e())
                    prestoreItemInfo.remark().o(prestoreFormData.remark().e())
                    data.setPrestoreMode(prestoreFormData.mode().e() ?: 0)
                    // Month count is kept only in mode 0 with a numeric count; otherwise it is 0,
                    // e.g. "12" gives 12 and "abc" gives 0.
                    val value = (prestoreFormData.mode().e() == 0 && prestoreFormData.monthCount()
                        .e()?.toIntOrNull() != null) && prestoreFormData.mode().e() == 0
                    data.setMonthCount(if (value) prestoreFormData.monthCount()
                        .e()?.toIntOrNull() ?: 0 else 0)
                    data.setPrestoreText(
                        when (prestoreFormData.mode().e()) {
                            // Mode 0 shows the amount text without its currency suffix, e.g.
                            // "300元" becomes "300"; mode 1 shows the custom amount.
                            0 -> prestoreFormData.amountText().e()?.removeSuffix("元")
                            1 -> prestoreFormData.customAmount().e()
                            else -> ""
                        }
                    )
                    //点击确定，代表选中
                    data.selected().o(!data.prestoreText().isNullOrEmpty())
                    // Charge detail checks are cleared so they never remain ticked alongside a new
                    // prestore choice.
                    data.chargeDetails()?.forEach {
                        it.setChecked(false)
                    }
                    // The row is refreshed and change listeners are notified after the model
                    // changes, in both branches.
                    arrearsPrestoreAdapter.notifyItemChanged(position)
                    arrearsPrestoreAdapter.changeNotifier().notifyChanged()
                }.r()
            }
        }
    }

}
