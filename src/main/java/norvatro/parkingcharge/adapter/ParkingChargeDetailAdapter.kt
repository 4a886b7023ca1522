/*
 * Paged data-binding adapter for parking charge records. Each row binds its record and fills two
 * nested lists: plates in a two-column grid and additional customers. Taps on rlContent and
 * cvShare arrive as child clicks.
 */
package norvatro.parkingcharge.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.databinding.ItemParkingChargeDetailBinding
import com.belberio.norvatro.work.parkingCharge.model.ParkingChargeListResponse
import app.decoration.EdgeSpacingDecoration
import loadmore.DataBindingPageAdapter

class ParkingChargeDetailAdapter : DataBindingPageAdapter<ItemParkingChargeDetailBinding, ParkingChargeListResponse>(
    LayoutResIds.itemParkingChargeDetail
) {

    init {
        addChildClickViewIds(WorkResourceIds.rlContent, WorkResourceIds.cvShare)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemParkingChargeDetailBinding>,
        item: ParkingChargeListResponse
    ) {
        holder.dataBinding?.setItem(item)
        // New adapters and a new GridLayoutManager are set on each bind, so a recycled row never
        // shows the previous record's items.
        holder.getView<RecyclerView>(WorkResourceIds.rvCash).apply {
            val cashAdapter = CashAdapter()
            cashAdapter.setList(item.getLicencePlates())
            this.adapter = cashAdapter
            layoutManager = GridLayoutManager(context, 2)
            // Without this check, every rebind of a recycled row would stack another spacing
            // decoration.
            if (itemDecorationCount <= 0) {
                addItemDecoration(EdgeSpacingDecoration())
            }
        }
        holder.getView<RecyclerView>(WorkResourceIds.rvCustomer).apply {
            val customerAdapter = CustomerAdapter()
            customerAdapter.setList(item.getAdditionalCustomers())
            this.adapter = customerAdapter
        }
    }
}
