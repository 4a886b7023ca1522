/*
 * Binds a ProcessCard into a title, a detail label and a list of trace records. Tapping a child
 * view inside a record opens a full-screen web page for that record. The adapter is built lazily,
 * and its child-click id and listener are registered only once, so rebinds just replace its list.
 * openApplicationDetail builds the page URL from the current network config's H5 base URL and the
 * tapped record's traceId, then routes it to the web view page.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.databinding.ItemDecorateDetailProcessCardBinding
import com.belberio.norvatro.work.decorate.adapter.ProcessRecordAdapter
import com.belberio.norvatro.work.decorate.bean.ProcessCard
import com.belberio.lib.common.network.NetworkConfig
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import router.Router

class DetailProcessCardViewModel(
    cardModel: CardModel<ProcessCard>,
    groupViewModel: CardGroupViewModel
) : CardItem<CardModel<ProcessCard>>(cardModel, groupViewModel) {
    val title = MutableLiveData<String?>()
    val detailLabel = MutableLiveData<String?>()
    val contentAdapter by lazy {
        ProcessRecordAdapter().apply {
            // Runs inside the lazy initializer, so the child view id and listener are registered
            // once per view model and not on every bind.
            addChildClickViewIds(WorkResourceIds.resId2131297157)
            // Passes the ProcessRecordAdapter from apply as well, so that the typed record can be
            // read by position.
            setOnItemChildClickListener { adapter, view, position ->
                openApplicationDetail(this, adapter, view, position)
            }
        }
    }

    override fun getLayoutId(): Int = LayoutResIds.item_decorate_detail_process_card

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        val binding = viewHolder.bind<ItemDecorateDetailProcessCardBinding>() ?: return
        model.item?.let { card ->
            title.value = card.title ?: ""
            // The label "查看详情" appears only when the title is non-null; a null title leaves the
            // label null while the title itself shows "".
            detailLabel.value =
                card.title?.let { "查看详情" }
            // toMutableList gives the adapter its own copy of traceList.
            contentAdapter.setList(card.traceList.toMutableList())
        }
        binding.viewModel = this
        binding.executePendingBindings()
    }

    private fun openApplicationDetail(
        adapter: ProcessRecordAdapter,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        Logger.d("DecorateDetailViewModel", "needCheckPermit")
        // The position from the child-click listener indexes the adapter's current list, which the
        // latest bind set.
        val id = adapter.getItem(position).traceId
        val decorateH5BaseUrl = NetworkConfig.current().h5BaseUrl
        // For example, with base B and traceId 7 the URL is
        // "B/h5-v1/fitment-staff/application-detail?id=7".
        val url = "$decorateH5BaseUrl/h5-v1/fitment-staff/application-detail?id=$id"
        Router.getInstance()
            .build("/common/go/webView_with_full_screen")
            .withString("web_url", url)
            .navigation()
    }
}
