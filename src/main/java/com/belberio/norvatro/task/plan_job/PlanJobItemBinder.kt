/*
 * Binds a PlanJobItem into a row inflated from LayoutIds.itemPlanJob and, when a child view is
 * clicked, opens the item's url through the router with an access token registered. convert fills
 * the title, subtitle, status colour, task-situation text, cache time and special-source marker,
 * hiding each optional view when its value is empty or absent. It then passes
 * extendInfo.shownInfos to a nested ContentItemAdapter. onItemChildClick routes the url unchanged
 * while the network is connected. Offline, it appends spaceId and the current time, unless
 * executeObjectType is 3 and scanType is 5.
 */
package com.belberio.norvatro.task.plan_job

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.utils.MDUtil
import com.blankj.utilcode.util.NetworkUtils
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.adapter.ContentItemAdapter
import com.belberio.norvatro.task.bean.planjob.PlanJobItem
import com.belberio.lib.base.router.buildRouter
import com.belberio.lib.common.page.PageMultiTypeBinder
import com.belberio.lib.common.page.PageMultiTypeHolder
import com.belberio.lib.common.page.PageMultiTypeItem
import com.belberio.lib.common.router.registerAccessToken

class PlanJobItemBinder : PageMultiTypeBinder<PlanJobItem, PageMultiTypeHolder>() {

    override fun convert(holder: PageMultiTypeHolder, data: PageMultiTypeItem<PlanJobItem>) {
        // When item is null nothing is set, so a recycled row keeps the text and visibility from
        // its previous binding.
        data.item?.let { item ->
            holder.setText(
                ViewIds.statusText,
                item.extendInfo?.title
            ).setText(
                ViewIds.subTitle,
                item.extendInfo?.subTitle
            ).setTextColorRes(ViewIds.subTitle, item.getStatusResId())
                .setGone(ViewIds.taskSituation, item.getTaskSituationDesc().isEmpty())
                .setText(ViewIds.taskSituation, item.getTaskSituationDesc())
                .setGone(ViewIds.cacheTime, !item.hasCacheDateTime())
                .setText(ViewIds.cacheTime, item.getCacheTimeText())
                .setGone(ViewIds.specialJobSource, !item.isSpecialJobSource())

            val recyclerView = holder.getView<RecyclerView>(ViewIds.commentImages)

            // 确保 RecyclerView 已初始化
            if (recyclerView.adapter == null) {
                // The adapter is created only on a holder's first bind and is reused each time the
                // row is recycled, so later binds replace its list.
                recyclerView.adapter = ContentItemAdapter()
            }

            recyclerView.suppressLayout(false) // 恢复布局更新以刷新数据

            // 设置数据
            (recyclerView.adapter as? ContentItemAdapter)?.setList(item.extendInfo?.shownInfos?.toMutableList())
            recyclerView.suppressLayout(true) // 暂停布局更新
        }
    }

    override fun onItemChildClick(
        holder: PageMultiTypeHolder,
        view: View,
        data: PageMultiTypeItem<PlanJobItem>,
        position: Int
    ) {
        // When NetworkUtils.isConnected() is true the url is routed as is; otherwise spaceId and the current
        // time are appended.
        if (NetworkUtils.isConnected()) {
            data.item?.url?.let { url ->
                url.buildRouter().registerAccessToken().start()
            }
        } else {
            data.item?.url?.let {
                val url =
                    if (data.item?.executeObjectType == 3 && data.item?.scanType == 5) it else it + "&spaceId=${data.item?.spaceId}&time=${System.currentTimeMillis()}"
                url.let { dst ->
                    dst.buildRouter().registerAccessToken().start()
                }
            }
        }
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): PageMultiTypeHolder =
        PageMultiTypeHolder(with(MDUtil) { parent.inflate(res = LayoutIds.itemPlanJob) })
}
