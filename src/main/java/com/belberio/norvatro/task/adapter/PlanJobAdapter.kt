/*
 * Binds PlanJobItem rows in a load-more list: title, coloured subtitle, optional hint, cache time,
 * special-job marker, and a nested list of content items. Each row's inner RecyclerView keeps its
 * ContentItemAdapter across rebinds, and layout on it stays suppressed except while its data is
 * replaced.
 */
package com.belberio.norvatro.task.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.bean.planjob.PlanJobItem
import loadmore.BaseLoadMoreAdapter

class PlanJobAdapter : BaseLoadMoreAdapter<PlanJobItem>(LayoutIds.itemPlanJob) {
    override fun convert(holder: BaseViewHolder, item: PlanJobItem) {
        // Each optional view is hidden with setGone when its value is absent; for example, an
        // empty situation description hides hintText, while its text is still set.
        holder.setText(ViewIds.statusText, item.extendInfo?.title)
            .setText(ViewIds.subTitleText, item.extendInfo?.subTitle)
            .setTextColorRes(ViewIds.subTitleText, item.getStatusResId())
            .setGone(ViewIds.hintText, item.getTaskSituationDesc().isEmpty())
            .setText(ViewIds.hintText, item.getTaskSituationDesc())
            .setGone(ViewIds.cacheTimeText, !item.hasCacheDateTime())
            .setText(ViewIds.cacheTimeText, item.getCacheTimeText())
            .setGone(ViewIds.specialJobText, !item.isSpecialJobSource())

        val recyclerView = holder.getView<RecyclerView>(ViewIds.commentImages)

        // The inner adapter is created once per row view and survives recycling, so later binds
        // only swap its list.
        var mRecyclerAdapter = recyclerView.adapter
        if (mRecyclerAdapter == null) {
            mRecyclerAdapter = ContentItemAdapter()
            recyclerView.adapter = mRecyclerAdapter
        }
        // 临时允许布局以更新数据，更新后禁止RecyclerView重新布局
        recyclerView.suppressLayout(false)
        ((recyclerView.adapter) as? ContentItemAdapter)?.setList(
            item.extendInfo?.shownInfos?.toMutableList()
        )
        recyclerView.suppressLayout(true)
    }
}
