/*
 * Binds parking-space rows for a load-more list. convert maps cardStatus to a status label and its
 * colors, and fills the space, customer, reminder, time and plate views. It then sets the second
 * row's top margin according to whether the plate row is shown.
 */
package parking.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.res.ColorRes
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.parkingSpace.model.ParkingSpaceListBean
import loadmore.BaseLoadMoreAdapter

class SpaceListAdapter:BaseLoadMoreAdapter<ParkingSpaceListBean>(LayoutResIds.itemParkingSpaceList) {

    override fun convert(holder: BaseViewHolder, item: ParkingSpaceListBean) {
        val status = holder.getView<TextView>(WorkResourceIds.statusTv)
        val timeTv = holder.getView<TextView>(WorkResourceIds.timeTv)

        // Reset first, because a recycled view may still be GONE from an earlier item whose status
        // fell into the else branch.
        status.visibility = View.VISIBLE
        // Only statuses 1, 2 and 3 show the label; any other value, such as 0, hides it.
        when (item.cardStatus) {
            1 -> {
                status.text = context.resources.getString(StringIds.cardStatusOneText)
                status.setTextColor(ContextCompat.getColor(context, ColorRes.statusOneColor))
            }

            2 -> {
                status.text = context.resources.getString(StringIds.cardStatusTwoText)
                status.setTextColor(ContextCompat.getColor(context, ColorRes.statusTwoColor))
                // Status 2 colors the time text with the status-one color, while status 3 uses its
                // own color for both views.
                timeTv.setTextColor(ContextCompat.getColor(context, ColorRes.statusOneColor))
            }

            3 -> {
                status.text = context.resources.getString(StringIds.cardStatusThreeText)
                status.setTextColor(ContextCompat.getColor(context, ColorRes.statusThreeColor))
                timeTv.setTextColor(ContextCompat.getColor(context, ColorRes.statusThreeColor))
            }

            else -> {
                status.visibility = View.GONE
            }
        }
        val plateList = item.plateList

        // True for both a null and an empty plate list; it hides carPlacesTv and selects the
        // larger margin below.
        val empty = plateList.isNullOrEmpty()

        val isShowBottomView = !empty

        // The remind button is shown only when urgingPaymentButton equals 1, and any other value
        // hides it.
        holder
            .setText(
                WorkResourceIds.numberTv,
                item.place
            )
            .setText(
                WorkResourceIds.spaceNameTv,
                item.parkName
            )
            .setText(
                WorkResourceIds.propetyTv,
                item.getCustomerSummary()
            )
            .setGone(
                WorkResourceIds.btnRemind,
                item.urgingPaymentButton != 1
            )
            .setText(
                WorkResourceIds.secondRowTv,
                item.timeDesc.toString()
            )
            .setText(
                WorkResourceIds.timeTv,
                item.expireDayDesc
            )
            .setText(
                WorkResourceIds.carPlacesTv,
                item.getPlateSummary()
            )
            .setGone(
                WorkResourceIds.carPlacesTv,
                empty
            )
        val itemView = holder.getView<TextView>(WorkResourceIds.secondRowTv)
        val layoutParams = itemView.layoutParams
        // The cast throws ClassCastException unless the parent layout gives secondRowTv layout
        // params that support margins.
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        // When plates are shown the second row sits 8dp below; with none it gets 16dp, so a null
        // plateList gives 16dp.
        if (isShowBottomView) {
            marginLayoutParams.topMargin = SizeUtils.dp2px(8f)
        } else {
            marginLayoutParams.topMargin = SizeUtils.dp2px(16f)
        }
        // Assigning the params back makes the view request a new layout, so the changed margin
        // takes effect.
        itemView?.layoutParams = marginLayoutParams

    }

}
