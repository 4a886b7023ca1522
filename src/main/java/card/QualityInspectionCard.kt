/*
 * Fills the item_quality_inspection row from the inherited model's item and reads that item again
 * when the row is tapped. bindViewHolder runs each time the row is shown. onItemClick hands the
 * item's url to createRouter with the access token registered.
 */
package card

import android.view.View
import androidx.core.content.ContextCompat
import com.belberio.lib.base.router.createRouter
import com.belberio.lib.common.router.registerAccessToken
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.qualityInspection.bean.QualityInspectionItem

/**
 * One quality inspection task in the list: its title, its status in the status colour and the
 * lines the server chose to show; a tap opens the task's H5 page.
 */
class QualityInspectionCard(
    cardModel: CardModel<QualityInspectionItem>,
    groupViewModel: CardGroupViewModel,
) : CardItem<CardModel<QualityInspectionItem>>(cardModel, groupViewModel) {

    override fun getLayoutId(): Int = R.layout.item_quality_inspection

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // A card with no item returns early and sets nothing, so the row keeps whatever text it
        // showed before.
        val item = model.item ?: return
        viewHolder.setText(R.id.tvQualityTitle, item.title.orEmpty())
        viewHolder.setText(R.id.tvQualityStatus, item.statusName)
        viewHolder.setTextColor(
            R.id.tvQualityStatus,
            ContextCompat.getColor(viewHolder.itemView.context, item.getStatusColorRes())
        )
        // Each shown info becomes one line of title, full-width colon and content, with missing
        // parts as empty strings: two infos give two lines, and a null or empty list gives empty
        // text.
        viewHolder.setText(
            R.id.tvQualityInfos,
            item.shownInfos.orEmpty().joinToString("\n") { "${it.title.orEmpty()}：${it.content.orEmpty()}" }
        )
    }

    override fun onItemClick(view: View, position: Int) {
        // With no item or no url, the tap does nothing.
        val url = model.item?.url ?: return
        createRouter(url).registerAccessToken().start()
    }
}
