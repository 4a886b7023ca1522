/*
 * Shows a paged list of transfer work orders, filtered by community, status keys and transfer
 * type, and reloads it when a filter changes or an order operation event arrives. A full reload
 * goes reloadList → refresh → request, while load-more calls request alone so the adapter's
 * current page carries on. The filter fields are shared state read only when a request is built,
 * so each filter handler sets its field before calling reloadList. Results go back to the adapter,
 * which gets empty and first-page callbacks to switch the page to empty or error views.
 */
package com.belberio.norvatro.task.transfer

import android.content.Intent
import android.widget.CheckedTextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.adapter.TransferOrderAdapter
import com.belberio.norvatro.task.api.TransferApiService
import com.belberio.norvatro.task.bean.transfer.TransferListRequest
import com.belberio.norvatro.task.bean.transfer.TransferOrderItem
import com.belberio.norvatro.task.databinding.TaskListBinding
import com.belberio.norvatro.task.popwindow.TaskStatusPopWindow
import com.belberio.norvatro.task.popwindow.TaskTransferTypePopWindow
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.view.text.CheckedCountTextView
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import event.ConsumableEvent
import event.EventBus
import app.report.ReportManager
import app.util.ToastHelper
import ui2.PageView
import router.Router
import ui.setOnDebouncedClickListener
import kotlinx.coroutines.launch

@Route(path = "/task/transfer_crland/go/list")
class CrlandOrderListActivity : BaseActivity(), PageView {
    private val binding: TaskListBinding by lazy { TaskListBinding.inflate(layoutInflater) }
    private val apiService: TransferApiService by lazy { NetworkCentral.get().createService(TransferApiService::class.java) }
    /**
     * Empty means no community filter: request then sends null instead of a one-element list.
     */
    private var communityId = ""
    /**
     * Null means all types; set only by the type popup.
     */
    private var transferType: String? = null

    /**
     * Title shown until a community is picked, then replaced by the returned community_name.
     */
    private var communityName = "全部项目"
    /**
     * Stays null until the status popup reports a selection; after that it holds that list, even
     * an empty one.
     */
    private var statusKeys: List<String>? = null

    private val adapter by lazy {
        TransferOrderAdapter().apply {
            // Calls request without resetPaging, so the next page comes from whatever pageInfo the
            // adapter now holds.
            loadMoreModule.setOnLoadMoreListener {
                loadMore()
            }
            setOnItemClickListener { _, _, position ->
                Logger.d(logTag, "setOnItemClickListener:$position")
                ReportManager.trackPage(this@CrlandOrderListActivity, "")
                // The clicked item's id is the only value passed to the details route.
                val item = getItem(position)
                Router.getInstance().build("/task/transfer_crland/go/details")
                    .withString("work_order_transfer_id", item.id)
                    .navigation()
            }
        }
    }
    private val transferTypePopWindow by lazy { TaskTransferTypePopWindow(this) }

    private val statusPopWindow by lazy { TaskStatusPopWindow(this, "task_crland_transfer") }

    override fun getView(): CoordinatorLayout = binding.root

    fun getRecyclerView(): RecyclerView = binding.listView

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun initView() {
        binding.titleText.text = communityName
        binding.titleText.setOnDebouncedClickListener {
            //选择项目
            Router.getInstance().build("/work/assets/community/select")
                .navigation(this, 302)
        }
        binding.countText.setOnDebouncedClickListener {
            LogUtils.i("toggleStatusPopupWindow")
            showStatusPopupWindow(binding.countText)
        }
        binding.filterText.setOnDebouncedClickListener {
            LogUtils.i("toggleTypePopupWindow")
            showTypePopupWindow(binding.filterText)
        }
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = adapter
        // First load runs here with the refresh spinner shown.
        reloadList()
    }

    override fun initData() {
        // Observed with this activity as owner; every operation event reloads from the first page.
        EventBus.observe("transfer_order_operation", this) {
            onTransferOrderOperation()
        }
    }

    private fun refresh() {
        Logger.d(logTag, "fresh")
        // Must run before request, because request reads adapter.pageInfo.pageNum when it builds
        // the body.
        adapter.resetPaging()
        showContent()
        request()
    }

    private fun onRefresh() {
        Logger.d(logTag, "setOnRefreshListener")
        refresh()
    }

    private fun loadMore() {
        Logger.d(logTag, "loadMore")
        request()
    }

    private fun reloadList() {
        // Turns the spinner on for programmatic reloads as well; request turns it off when the
        // call returns.
        binding.refreshLayout.isRefreshing = true
        refresh()
    }

    //订单操作回调
    private fun onTransferOrderOperation() {
        Logger.d(logTag, "LiveDataBus EVENT_TRANSFER_ORDER_OPERATION")
        reloadList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result 201 for request 302 changes filters; with null data nothing is reloaded.
        if (requestCode == 302 && resultCode == 201) {
            data?.apply {
                if (hasExtra("communityId")) {
                    // A present but null extra becomes empty, which clears the community filter.
                    communityId = getStringExtra("communityId") ?: ""
                }
                if (hasExtra("community_name")) {
                    communityName = getStringExtra("community_name") ?: ""
                    binding.titleText.text = communityName
                }
                reloadList()
            }
        }
    }

    private fun request() {
        lifecycleScope.launch {
            //@formatter:off
            val serviceResult = apiCall {
                // Built inside the call so current filters are used, e.g. communityId "" with no
                // selections sends null for community, status and type.
                val transferListRequest = TransferListRequest(
                    adapter.pageInfo.pageNum,
                    adapter.pageInfo.pageSize,
                    if (communityId.isNotEmpty()) listOf(communityId) else null,
                    statusKeys,
                    transferType
                )
                apiService.transferList(transferListRequest)
            }
            //@formatter:on
            binding.refreshLayout.isRefreshing = false
            if (serviceResult.isSuccess()) {
                // On a missing data object both pageCount and the list are passed as null; the
                // empty callback swaps in the empty view.
                adapter.loadDataAndPage(
                    serviceResult.data?.pageCount,
                    serviceResult.data?.data,
                    emptyCallback = {
                        this@CrlandOrderListActivity.showEmpty()
                    }
                )
            } else {
                // The error view with a retry that reloads is shown only for the first page; the
                // toast with the server message is shown whenever this callback runs.
                adapter.checkIsFirstPage {
                    if (it) {
                        this@CrlandOrderListActivity.showError(null, true) {
                            reloadList()
                        }
                    }
                    ToastHelper.show(serviceResult.message)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        ReportManager.trackPage(this, "")
    }


    /**
     * 设置工单处理状态选择弹窗
     */
    private fun showStatusPopupWindow(button: CheckedCountTextView) {
        val popWindow = statusPopWindow
        // Dismissal always unchecks the button, however the popup closes.
        popWindow.setOnDismissListener { resetStatusChecked(button) }
        //@formatter:off
        if (!popWindow.isShowing) {
            popWindow.show(button)
            button.isChecked = true
        }
        //@formatter:on
        popWindow.setOnSelectListener(object : TaskStatusPopWindow.OnStatusSelectedListener {
            override fun onStatusSelected(selectList: List<String>) {
                ReportManager.trackPage(this@CrlandOrderListActivity, "")
                statusKeys = selectList
                Logger.d(logTag, "statusKey=$statusKeys")
                // Badge shows how many statuses were picked, e.g. two statuses → 2; an empty pick
                // gives 0 and leaves statusKeys as an empty list, not null.
                button.setCount(selectList.size)
                reloadList()
            }
        })
    }

    private fun resetStatusChecked(button: CheckedCountTextView) {
        button.isChecked = false
    }

    private fun showTypePopupWindow(button: CheckedTextView) {
        val popWindow = transferTypePopWindow
        popWindow.setOnDismissListener { resetTypeChecked(button) }
        //@formatter:off
        if (!popWindow.isShowing) {
            popWindow.show(button)
            button.isChecked = true
        }
        //@formatter:on
        popWindow.setOnSelectListener(object : TaskTransferTypePopWindow.OnTransferTypeSelectedListener {
            override fun onTypeSelected(filter: String) {
                // Empty filter means all types: the label returns to the all-type string and
                // transferType is cleared; otherwise the label shows the filter text and
                // transferType is what toDirection returns for it.
                if (filter.isEmpty()) {
                    button.text = getString(TaskResourceIds.all_type)
                    transferType = null
                } else {
                    button.text = filter
                    transferType = TransferOrderItem.toDirection(filter)
                }
                reloadList()
            }
        })
    }

    private fun resetTypeChecked(button: CheckedTextView) {
        button.isChecked = false
    }
}
