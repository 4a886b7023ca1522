/*
 * Shows a paged, searchable list of candidate handlers for a work order and lets the user pick
 * exactly one. The injected intent fields identify the task and filter the query. request()
 * fetches one page at a time into HandlerAdapter, and reload() resets paging and the selection. On
 * submit, the chosen handler is returned to the caller when choiceEmployee is set. Otherwise it is
 * dispatched through the API, and the result of the notice page opened with request code 101
 * becomes this screen's result before it finishes.
 */
package com.belberio.norvatro.task.work_order.operation

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.DispatchRequest
import com.belberio.norvatro.task.bean.WorkOrderHandler
import com.belberio.norvatro.task.databinding.WorkOrderListBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.image.glide.GlideUtil
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import kotlinx.coroutines.launch
import loadmore.BaseLoadMoreAdapter
import ui2.PageView
import ui2.ToolbarHost
import app.util.ToastHelper
import ui.setOnDebouncedClickListener

@Route(path = "/task/work_order/go/operation/dispatch")
class WorkOrderOperationDispatchActivity : BaseActivity(), PageView, ToolbarHost {
    class HandlerAdapter : BaseLoadMoreAdapter<CheckedItem>(LayoutIds.itemDispatchHandler) {
        override fun convert(holder: BaseViewHolder, item: CheckedItem) {
            holder.setText(ViewIds.handlerName, item.handler.displayName)
                .setText(ViewIds.handlerJob, item.handler.jobName)
                .setGone(ViewIds.handlerJob, item.handler.jobName.isNullOrEmpty())
                .setText(ViewIds.handlerStatus, item.handler.statusSpan)
            val checkBox: CheckBox = holder.getView(ViewIds.handlerCheckBox)
            checkBox.isChecked = item.checked
            // Clearing the avatar first keeps a recycled row from showing the previous handler's
            // image while Glide loads. It also leaves the avatar blank when it is null.
            holder.setImageDrawable(ViewIds.handlerAvatar, null)
            item.handler.avatar?.let { GlideUtil.loadImage(context, holder.getView<ImageView>(ViewIds.handlerAvatar), it) }
        }
    }

    private val bindingLazy = lazy { WorkOrderListBinding.inflate(layoutInflater) }
    val viewBinding by bindingLazy
    override fun getToolbar(): Toolbar = viewBinding.toolbar
    private val apiServiceLazy = lazy { NetworkCentral.get().createService(WorkOrderApi::class.java) }
    private val apiService by apiServiceLazy
    /**
     * Clicks keep a single selection. Every checked row is unchecked and redrawn, then the tapped
     * row is checked. Its index becomes selectedPosition, which enables the submit button.
     */
    private val adapterLazy = lazy {
        HandlerAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { loadMore() }
            setOnItemClickListener { _, _, position ->
                Logger.d(logTag, "setOnItemClickListener:$position")
                data.forEachIndexed { index, item ->
                    if (item.checked) {
                        item.checked = false
                        notifyItemChanged(index)
                    }
                }
                val item = getItem(position)
                item.checked = true
                notifyItemChanged(position)

                selectedPosition = position
                updateConfirmEnabled()
            }
        }
    }
    val adapter by adapterLazy
    /**
     * Index into adapter.data of the chosen row, or NO_POSITION when nothing is chosen. reload()
     * resets it because the list is replaced.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    @JvmField
    @Autowired(name = "task_id")
    var taskId = ""

    @JvmField
    @Autowired(name = "task_key")
    var taskKey = ""

    @JvmField
    @Autowired(name = "classifyId")
    var classifyId = ""

    @JvmField
    @Autowired(name = "communityClassifyId")
    var communityClassifyId = 0

    @JvmField
    @Autowired(name = "choiceEmployee")
    var choiceEmployee = false

    /**
     * Holds the latest text of the search box, updated on every edit. It reaches the server only
     * when a request runs, such as after the search key or a refresh.
     */
    private var searchKeyword: String? = null

    /**
     * checked is mutable so that the click listener can flip it in place before notifying the
     * adapter.
     */
    data class CheckedItem(val handler: WorkOrderHandler, var checked: Boolean = false)

    val recyclerView: RecyclerView
        get() = viewBinding.listView

    override fun getView(): View = viewBinding.root

    override fun initView() {
        viewBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                searchKeyword = s.toString()
            }
        })
        // The search key empties the list and queries the first page again. Returning false does
        // not consume the editor action.
        viewBinding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                adapter.setList(arrayListOf())
                refreshList()
            }
            false
        }
        viewBinding.refreshLayout.setOnRefreshListener { reload() }

        viewBinding.listView.layoutManager = LinearLayoutManager(this)
        viewBinding.listView.adapter = adapter
        viewBinding.submitButton.setOnDebouncedClickListener {
            // The index is checked again with getOrNull, so a selection that no longer exists in
            // the data does nothing.
            if (selectedPosition == RecyclerView.NO_POSITION) return@setOnDebouncedClickListener
            val item = adapter.data.getOrNull(selectedPosition) ?: return@setOnDebouncedClickListener
            val handler = item.handler
            // In picker mode nothing is dispatched; the handler goes back to the caller as an
            // Intent extra.
            if (choiceEmployee) {
                setResult(Activity.RESULT_OK, Intent().putExtra("WorkOrderHandler", handler))
                finish()
                return@setOnDebouncedClickListener
            }
            lifecycleScope.launch {
                // The button stays disabled while the call runs, which blocks a second dispatch.
                // It is re-enabled after either outcome.
                viewBinding.submitButton.isEnabled = false
                val request = DispatchRequest(taskId, classifyId, arrayListOf(handler.userId))
                val response = apiCall { apiService.dispatchWorkOrder(request) }
                if (response.isSuccess) {
                    // A successful response whose data is not true neither navigates nor shows a
                    // message.
                    if (response.data == true) {
                        ARouter.getInstance().build("/task/work_order/go/operation/notice")
                            .withString("notice_type", "dispatch")
                            .withString("notice_name", handler.userName)
                            .navigation(this@WorkOrderOperationDispatchActivity, 101)
                    }
                } else {
                    ToastHelper.show(response.message)
                }
                viewBinding.submitButton.isEnabled = true
            }
        }
        // Posting defers the first load until the refresh layout has been laid out, and
        // refreshList also turns on its spinner.
        viewBinding.refreshLayout.post { refreshList() }
    }

    private fun refreshList() {
        viewBinding.refreshLayout.isRefreshing = true
        reload()
    }

    private fun reload() {
        Logger.d(logTag, "fresh")
        showContent()
        // Paging is reset before request() so the query asks for the first page. The selection is
        // cleared because old indexes no longer match the new list.
        adapter.resetPaging()
        request()
        selectedPosition = RecyclerView.NO_POSITION
        updateConfirmEnabled()
    }

    private fun loadMore() {
        Logger.d(logTag, "loadMore")
        request()
    }

    private fun request() {
        lifecycleScope.launch {
            val response = apiCall {
                apiService.queryTaskHandlers(
                    taskId = taskId,
                    type = "Dispatch",
                    communityClassifyId = communityClassifyId.takeIf { it > 0 },
                    keyword = searchKeyword.orEmpty(),
                    pageSize = adapter.pageInfo.pageSize,
                    pageNum = adapter.pageInfo.pageNum
                )
            }
            viewBinding.refreshLayout.isRefreshing = false
            if (response.isSuccess) {
                // A full page means there may be a further page to load
                val totalPage = adapter.pageInfo.pageNum +
                        if (response.data?.data?.let { it.size >= adapter.pageInfo.pageSize } == true) 1 else 0
                // For example, with pageNum 1 and pageSize 20, a reply of 20 items gives totalPage
                // 2, while 7 items or a null list gives 1. Every handler is wrapped as unchecked,
                // and the lambda shows the no-handler tip.
                adapter.loadDataAndPage(totalPage, response.data?.data?.map { CheckedItem(it) }) {
                    showCustomState(message = getString(TaskResourceIds.noHandlerTip))
                }
            } else {
                // The error view with retry and the toast are shown only through
                // checkIsFirstPage's callback. Retrying runs refreshList.
                adapter.checkIsFirstPage {
                    showError(null, true) { onRetryClick(it) }
                    ToastHelper.show(response.errorMessage)
                }
            }
            // Runs after every response, success or failure, so the button matches the current
            // selectedPosition.
            updateConfirmEnabled()
        }
    }

    private fun onRetryClick(view: View?) {
        refreshList()
    }

    private fun updateConfirmEnabled() {
        // NO_POSITION is -1, so the button is enabled only while a row is selected.
        viewBinding.submitButton.isEnabled = selectedPosition >= 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d(logTag, "onActivityResult:$requestCode $resultCode")
        // Result of the notice page opened after dispatching: pass it on and close
        if (requestCode == 101) {
            // The notice page's result code is passed on unchanged, without a data Intent.
            setResult(resultCode)
            finish()
        }
    }

    override fun unbind() {
    }
}
