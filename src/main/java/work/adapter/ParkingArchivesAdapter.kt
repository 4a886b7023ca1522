/*
 * Data-binding adapter for parking archive cards: the holder keeps the binding, and each bind sets
 * the item as its viewModel.
 */
package work.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.CardParkingArchivesViewModelBinding
import com.belberio.norvatro.work.houseFiles.archives.ParkingArchivesModel
import loadmore.DataBindingPageAdapter

class ParkingArchivesAdapter :
    DataBindingPageAdapter<
            CardParkingArchivesViewModelBinding,
            ParkingArchivesModel>(LayoutResIds.itemParkingArchives) {


    override fun convert(
        holder: BaseDataBindingHolder<CardParkingArchivesViewModelBinding>,
        item: ParkingArchivesModel
    ) {
        // dataBinding may be null, and then both safe calls do nothing.
        holder.dataBinding?.viewModel = item
        // Flushes pending bindings at once, so a recycled card shows this item rather than the
        // last one.
        holder.dataBinding?.executePendingBindings()
    }
}
