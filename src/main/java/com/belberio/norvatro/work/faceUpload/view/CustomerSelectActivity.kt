/*
 * Shows a paged list of customers that match the search passed in as "search_result" and lets the
 * user check exactly one of them. The selected customer's face info goes to the household chooser
 * with request code 301. request() queries FaceUploadApi with the community id, the search key and
 * the adapter's current page, then hands the result to the adapter. refresh and reloadAll reset
 * paging first, while load-more calls request without a reset. A full refresh runs on open, on
 * pull-to-refresh, on the "add_customer_success" event and on any RESULT_OK return.
 */
package com.belberio.norvatro.work.faceUpload.view

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.databinding.ListPageWithActionsBinding
import com.belberio.norvatro.work.faceUpload.CustomerFaceInfo
import com.belberio.norvatro.work.faceUpload.FaceUploadApi
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.utils.extensions.collectIn
import ui2.PageView
import ui2.ToolbarHost
import app.util.ToastHelper
import event.EventBus
import dialog.DialogHelper
import router.Router
import ui.setOnDebouncedClickListener

@Route(path = "/work/go/face_upload/user/choose")
class CustomerSelectActivity : BaseActivity(), ToolbarHost, PageView {

    private var selectedFace: CustomerFaceInfo? = null

    @Autowired(name = "search_result")
    @JvmField
    internal var searchResult: SearchResult? = null

    private val viewBinding by lazy { ListPageWithActionsBinding.inflate(layoutInflater) }

    private val adapter: FaceInfoAdapter by lazy {
        FaceInfoAdapter().also {
            it.loadMoreModule.setOnLoadMoreListener { reload() }
            it.setOnItemClickListener { _, _, position ->
                for ((index, value) in it.data.withIndex()) {
                    if (index == position) {
                        if (!value.checked) {
                            value.checked = true
                            it.notifyItemChanged(index)
                        }
                    } else {
                        if (value.checked) {
                            value.checked = false
                            it.notifyItemChanged(index)
                        }
                    }
                }
                selectedFace = it.getItem(position)
                viewBinding.actionButton.isEnabled = true
            }
        }
    }

    override fun getToolbar(): Toolbar = viewBinding.appBar

    override fun initView() {

        viewBinding.filterBar.setOnDebouncedClickListener { }

        // delegate the refresh event
        viewBinding.refreshLayout.setOnRefreshListener { reloadAll() }
        viewBinding.recyclerView.adapter = adapter

        viewBinding.actionButton.setOnDebouncedClickListener {

            Router.getInstance()
                .build("/work/go/face_upload/house_hold/choose")
                .withSerializable("user_info", selectedFace)
                .navigation(this, 301)
        }

        // Posted so the first load, with its refresh indicator, starts after the layout is
        // attached.
        viewBinding.refreshLayout.post { refresh() }

        viewBinding.titleText.setOnDebouncedClickListener {
            Router.getInstance()
                .build("/work/house/go/list")
                .navigation()
        }
    }

    override fun initData() {

        EventBus.observe("add_customer_success", this) {
            refresh()
        }
    }

    override fun getView(): View {
        return viewBinding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code counts, so a RESULT_OK return from the household chooser also reloads
        // the list from the start.
        if (resultCode == RESULT_OK) {
            refresh()
        }
    }

    private fun reloadAll() {
        adapter.resetPaging()
        showContent()
        request()
    }

    private fun refresh() {
        viewBinding.refreshLayout.isRefreshing = true
        reloadAll()
    }

    private fun reload() {
        request()
    }

    private fun request() {
        // If searchResult is missing, empty strings are sent for both the community id and the
        // key.
        val api = FaceUploadApi.api
        api.searchHouseInfo(
            searchResult?.communityId ?: "",
            searchResult?.searchKey ?: "",
            adapter.pageInfo.pageNum,
            adapter.pageInfo.pageSize,
        ).collectIn(lifecycleScope) {

            viewBinding.refreshLayout.isRefreshing = false
            // A first page replaces all rows, so the old selection no longer points at a shown
            // item and is cleared along with the action button.
            if (adapter.pageInfo.pageNum == 1) {
                selectedFace = null
                viewBinding.actionButton.isEnabled = false
            }
            if (it.isSuccess) {
                val listData = it.data
                if (listData != null) {
                    viewBinding.countText.isVisible = !listData.list.isNullOrEmpty()
                    viewBinding.bottomBar.isVisible = !listData.list.isNullOrEmpty()
                    // The adapter gets the total page count along with the rows. The lambda shows
                    // a dialog saying no customer matched the search key, and the adapter decides
                    // when to call it.
                    adapter.loadDataAndPage(listData.pages, listData.list) {
                        DialogHelper.show(
                            this,
                            message = "搜索不到${searchResult?.searchKey}相关的客户，换个关键词试试"
                        )
                    }
                }
            } else {
                // On failure, the retry dialog appears only for a first-page load, while the error
                // toast shows on every failure.
                adapter.checkIsFirstPage { isFirstPage ->
                    if (isFirstPage) {
                        DialogHelper.showWithAction(this) {
                            refresh()
                        }
                    }
                    ToastHelper.showToastWithError(it.message)
                }
            }
        }
    }
}
