/*
 * Binds each ContractInfo to an itemContract row: its name, its number, and a check icon shown
 * only when checked is true.
 */
package com.belberio.norvatro.task.work_order.choice.viewModel

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.api.bean.ContractInfo
import loadmore.BaseLoadMoreAdapter

class ContractInfoAdapter: BaseLoadMoreAdapter<ContractInfo>(
    LayoutIds.itemContract
) {
    override fun convert(holder: BaseViewHolder, item: ContractInfo) {
        // The setters can be chained because each one returns the holder.
        holder.setText(ViewIds.tvContractName, item.contractName)
            .setText(ViewIds.tvContractNo, item.contractNo)
            .setVisible(ViewIds.ivChecked,item.checked)
    }
}
