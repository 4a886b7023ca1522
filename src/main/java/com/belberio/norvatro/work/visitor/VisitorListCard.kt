/*
 * Binds one visitor record as a card showing its title, its status text and a nested list of its
 * info rows. The status colour comes from the record's status key. Tapping the card or any info
 * row opens the detail route with recordId under the key "id". Nothing is bound when the model has
 * no item.
 */
package com.belberio.norvatro.work.visitor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.visitor.bean.VisitState
import com.belberio.norvatro.work.visitor.bean.VisitorListItem
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import app.report.ReportManager
import app.util.AndroidUtil

class VisitorListCard(
    model: CardModel<VisitorListItem>,
    groupVM: CardGroupViewModel?
) : CardItem<CardModel<VisitorListItem>>(model, groupVM) {
    override fun getLayoutId(): Int = R.layout.card_visitor_list

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        val item = model.item
        item?.let { visitor ->
            viewHolder
                .setText(R.id.tv_title, visitor.title)
                .setText(R.id.visitStatus, visitor.recordStatus)
                .setTextColorRes(R.id.visitStatus, VisitState.getStateColor(visitor.recordStatusKey))
            viewHolder.getViewOrNull<RecyclerView>(R.id.content_recyclerview)?.let { recyclerView ->
                val adapter = VisitorContentAdapter().apply {
                    setOnItemClickListener { _, _, _ ->
                        ARouter.getInstance()
                            .build("/work/go/visitor_access/detail")
                            .withSerializable("id", visitor.recordId)
                            .navigation()
                    }
                }
                recyclerView.adapter = adapter
                // toMutableList gives the adapter its own copy of infos, and a null infos stays
                // null.
                adapter.setList(visitor.infos?.toMutableList())
            }
        }
    }

    override fun onItemClick(view: View, position: Int) {
        super.onItemClick(view, position)
        // A tap that isFastClick flags has already reached the base handler, but it is neither
        // tracked nor used for navigation.
        if (AndroidUtil.isFastClick()) return
        // The event is tracked with its fixed id before the detail screen opens.
        ReportManager.trackEvent(view.context, "x16003003")
        model.item?.apply {
            ARouter.getInstance()
                .build("/work/go/visitor_access/detail")
                .withSerializable("id", this.recordId)
                .navigation()
        }
    }
}
