/*
 * A screen for picking work order handlers: it loads pages of candidate handlers from one of two
 * endpoints, shows them as checkable rows and hands the checked handlers back to the caller.
 * initView wires search, pull-to-refresh and the confirm button, then starts the first load.
 * refresh resets paging and calls requestPage, which fetches on the IO dispatcher and feeds the
 * results through convertHandlers into the adapter. keyword, loaded and handlerList are shared
 * between the search box, the loader and the row click handler. In "Coordinate" mode several rows
 * can be checked, up to maxCoordinates, and the limit is kept through each row's enable flag;
 * every other mode allows a single choice.
 */
package com.belberio.norvatro.task.work_order.operation

import com.belberio.lib.utils.extensions.logTag
import android.annotation.SuppressLint
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.WorkOrderHandler
import com.belberio.norvatro.task.databinding.CoordinatorBinding
import com.belberio.norvatro.task.databinding.WorkOrderOperationAddEmployeeHeaderBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.image.glide.GlideUtil
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.utils.Logger
import app.res.DrawableRes
import app.res.StringIds
import app.util.ToastHelper
import ui2.PageView
import ui2.ToolbarHost
import loadmore.BaseLoadMoreAdapter
import dialog.DialogHelper
import ui.setOnDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The lint suppression covers the full adapter refresh after each click, where the checked and
 * enable flags of many rows can change at once.
 */
@SuppressLint("NotifyDataSetChanged")
@Route(path = "/task/work_order/go/operation/handler")
class WorkOrderOperationAddEmployeeActivity : BaseActivity(), PageView, ToolbarHost {

    private val apiService by lazy {
        NetworkCentral.get().createService(WorkOrderApi::class.java)
    }

    /**
     * Chooses both the endpoint used in requestPage and the result code sent back: 101 when true,
     * 201 when false.
     */
    @JvmField
    @Autowired(name = "work_order_type")
    var workOrderType: Boolean = false

    @JvmField
    @Autowired(name = "targetNode")
    var targetNode: String? = null

    @JvmField
    @Autowired(name = "includeMyself")
    var includeMyself: String? = null

    @JvmField
    @Autowired(name = "classifyId")
    var classifyId: String? = null

    /**
     * A value of zero or below is sent to either endpoint as null.
     */
    @JvmField
    @Autowired
    var communityClassifyId: Int = 0

    /**
     * The incoming selection: convertHandlers checks each loaded row whose userId appears here,
     * and every row click rewrites the list from the current checks.
     */
    @JvmField
    @Autowired(name = "handler_list")
    var handlerList: ArrayList<WorkOrderHandler>? = null

    @JvmField
    @Autowired(name = "task_id")
    var taskId: String = ""

    /**
     * "Coordinate" turns on multi-choice with a limit; any other value gives single choice.
     * initView only sets titles for "Coordinate", "Dispatch" and "Transfer".
     */
    @JvmField
    @Autowired(name = "handler_type")
    var handlerType: String = "Dispatch"

    @JvmField
    @Autowired(name = "max_coordinates")
    var maxCoordinates: Int = 1

    /**
     * Search text sent with each page request, and used to pick the empty-result message.
     */
    private var keyword: String? = null
    /**
     * False while a refresh is in flight, so text typed before the first page arrives is not
     * copied into keyword until the next change.
     */
    private var loaded: Boolean = false

    val viewBinding by lazy { CoordinatorBinding.inflate(layoutInflater) }
    val headerBinding by lazy { WorkOrderOperationAddEmployeeHeaderBinding.inflate(layoutInflater) }
    val adapter: CheckedItemAdapter by lazy {
        CheckedItemAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { loadMore() }
            addHeaderView(headerBinding.root)
            setOnItemClickListener { _, _, position ->
                Logger.d(logTag(), "setOnItemClickListener:$position")
                val item = getItem(position)
                // Example with maxCoordinates 2: checking a second row makes checkedCount 2, so
                // every unchecked enabled row is disabled and can no longer be toggled. Unchecking
                // one drops the count to 1 and enables all rows again.
                if (handlerType == "Coordinate") {
                    // 协调, 多选, 选中数量上限为 maxCoordinates
                    if (item.checked || item.enable) {
                        item.checked = !item.checked
                    }

                    val checkedCount = data.count { it.checked }
                    if (checkedCount >= maxCoordinates) {
                        data.filter { !it.checked && it.enable }.forEach { it.enable = false }
                    } else {
                        data.filter { !it.enable }.forEach { it.enable = true }
                    }
                    // 转移和派发, 单选
                } else {
                    // Every row is cleared before the tapped one is set, so tapping the checked
                    // row leaves it checked.
                    data.forEach { if (it.checked) it.checked = false }
                    getItem(position).checked = true
                }
                // handlerList follows the checks, so a search or refresh reloads the rows checked
                // as the user left them. Multi-choice keeps the choices on rows not shown.
                handlerList = ArrayList(handlerList.orEmpty().filter { h ->
                    handlerType == "Coordinate" && data.none { it.handler?.userId == h.userId }
                } + data.filter { it.checked }.mapNotNull { it.handler })
                // A full refresh is used because the enable flags of rows other than the tapped
                // one may have changed.
                notifyDataSetChanged()
                updateSelectionSummary()
            }
        }
    }

    fun getRecyclerView(): RecyclerView = viewBinding.recyclerView

    /**
     * Returns an empty list for null or empty input. Each handler whose userId is in handlerList
     * starts checked, which is how checks survive a search or a refresh.
     */
    fun convertHandlers(list: List<WorkOrderHandler>?): List<CheckedItem> {
        val r = mutableListOf<CheckedItem>()
        if (!list.isNullOrEmpty()) {
            r.addAll(
                list.map { checkedItem ->
                    val checked = handlerList?.any { it.userId == checkedItem.userId } == true
                    CheckedItem.create(checkedItem, checked)
                }
            )
        }
        return r
    }

    /**
     * Counts only checked rows in adapter.data, so choices on rows not currently loaded are not
     * included.
     */
    val selectedCount: Int
        get() = adapter.data.count { it.checked }

    /**
     * Builds the subtitle from the names of checked rows. Three checked rows A, B and C give
     * "A、B等3人", two give "A、B 2人", and none gives "0人".
     */
    val selectedSummary: String
        get() = adapter.data.filter { it.checked && it.handler != null }
            .map { it.handler?.userName }
            .let {
                when {
                    it.isEmpty() -> "0人"
                    it.size <= 2 -> "${it.joinToString("、")} $selectedCount${"人"}"
                    else ->
                        "${it.take(2).joinToString("、")}${"等"}$selectedCount${"人"}"
                }
            }

    override fun getView(): CoordinatorLayout = viewBinding.root
    override fun getToolbar(): Toolbar = viewBinding.toolbar

    fun onEmptyResult() {

    }

    /**
     * Sets the title and hint for the mode, then wires search, refresh and confirm. The first load
     * is posted to the refresh layout, so it runs after initView returns.
     */
    override fun initView() {
        // 根据处理身份设置页面显示元素
        when (handlerType) {
            "Coordinate" -> {
                viewBinding.toolbar.title = getString(TaskResourceIds.coordinatorSelectTitle)
                viewBinding.contentLayout.isVisible = true
                viewBinding.titleView.text = String.format(
                    getString(TaskResourceIds.coordinatorMaxTip),
                    maxCoordinates
                )
            }

            "Dispatch", "Transfer" -> {
                viewBinding.toolbar.title = getString(TaskResourceIds.handlerSelectTitle)
                viewBinding.backButton.text = getString(TaskResourceIds.handlerConfirm)
            }
        }
        // 搜索
        headerBinding.inputText.doAfterTextChanged {
            if (loaded)
                keyword = it.toString()
        }
        // On the search action, the list is emptied and reloaded with the current keyword.
        // Returning false leaves the event unconsumed.
        headerBinding.inputText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                headerBinding.inputText.clearFocus()
                KeyboardUtils.hideSoftInput(this)
                adapter.setList(ArrayList())
                refreshWithSpinner()
            }
            false
        }

        viewBinding.refreshLayout.setOnRefreshListener { refresh() }
        viewBinding.recyclerView.adapter = adapter
        viewBinding.refreshLayout.post { refreshWithSpinner() }

        // Only checked rows now in the adapter are returned, under "handler_list", with result
        // code 101 or 201 depending on workOrderType.
        viewBinding.backButton.setOnDebouncedClickListener {
            val list = ArrayList<WorkOrderHandler?>(
                adapter.data.filter { it.checked }
                    .map { it.handler }
            )
            val intent = Intent()
                .putExtra("handler_list", list)
            if (workOrderType) {
                setResult(101, intent)
            } else {
                setResult(201, intent)
            }
            finish()
        }
    }

    /**
     * Passed to loadDataAndPage as its callback. With no keyword it shows the empty-data message
     * and image; otherwise it shows the search-empty ones.
     */
    fun showTipDialog() {
        val msgId = if (keyword.isNullOrEmpty()) TaskResourceIds.handlerEmptyTip else StringIds.searchEmptyTip
        val imgId = if (keyword.isNullOrEmpty())
            DrawableRes.dataEmptyImage else DrawableRes.searchEmptyImage
        DialogHelper.DialogActions.showAlert(
            this,
            imgId,
            getString(msgId)
        )
    }

    /**
     * A result with request code 101 is passed straight on to this screen's caller, and the screen
     * closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d(logTag(), "onActivityResult:$requestCode $resultCode")
        if (requestCode == 101) {
            setResult(resultCode)
            finish()
        }
    }

    /**
     * Clears loaded, shows the content view and resets the adapter's paging before requesting, so
     * the request uses the pageSize and pageNum of a fresh start.
     */
    private fun refresh() {
        Logger.d(logTag(), "fresh")
        loaded = false
        showContent()
        adapter.resetPaging()
        requestPage()
    }

    private fun loadMore() {
        Logger.d(logTag(), "loadMore")
        requestPage()
    }

    private fun refreshWithSpinner() {
        viewBinding.refreshLayout.isRefreshing = true
        refresh()
    }

    /**
     * Any Throwable from either call is turned into a failed result through ApiException, so the
     * main-thread code below handles success and failure through one result type.
     */
    private fun requestPage() {
        lifecycleScope.launch {
            val r = withContext(Dispatchers.IO) {
                try {
                    if (workOrderType) {
                        // The same community rule appears in both branches: a positive id is sent,
                        // anything else becomes null.
                        val communityId = if (communityClassifyId > 0) {
                            communityClassifyId
                        } else null
                        apiService.queryHandlers(
                            "",
                            keyword.orEmpty(),
                            taskId,
                            targetNode.orEmpty(),
                            communityId,
                            includeMyself.orEmpty(),
                            classifyId.orEmpty(),
                            adapter.pageInfo.pageSize,
                            adapter.pageInfo.pageNum
                        )
                    } else {
                        val communityId = if (communityClassifyId > 0) {
                            communityClassifyId
                        } else null
                        apiService.queryTaskHandlers(
                            taskId,
                            handlerType,
                            communityId,
                            keyword.orEmpty(),
                            adapter.pageInfo.pageSize,
                            adapter.pageInfo.pageNum
                        )
                    }
                } catch (t: Throwable) {
                    Logger.e("apiCall", "request error", t)
                    ApiException.from(t).toResponseResult()
                }
            }
            // The spinner stops on both success and failure.
            viewBinding.refreshLayout.isRefreshing = false

            if (r.isSuccess()) {
                adapter.loadDataAndPage(r.data?.pageCount, convertHandlers(r.data?.data)) {
                    showTipDialog()
                }
                // New rows from create start enabled, so the coordinate limit is applied again
                // after each page. Example: with maxCoordinates 1 and one row already checked,
                // every unchecked row on the new page is disabled.
                if (handlerType == "Coordinate" && selectedCount >= maxCoordinates) {
                    adapter.data.filter { !it.checked && it.enable }.forEach { it.enable = false }
                }
                // From here on, typed text updates keyword.
                loaded = true
                updateSelectionSummary()
            } else {
                // On failure, an alert offers a retry through refresh, and a toast shows the
                // server message.
                DialogHelper.DialogActions.showAlertWithAction(
                    activity = this@WorkOrderOperationAddEmployeeActivity,
                    onConfirm = { refresh() }
                )
                ToastHelper.showToastWithError(r.message)
            }
        }
    }

    /**
     * Confirm stays disabled until at least one loaded row is checked.
     */
    private fun updateSelectionSummary() {
        viewBinding.backButton.isEnabled = selectedCount > 0
        viewBinding.subtitleView.text = selectedSummary
    }

    class CheckedItemAdapter : BaseLoadMoreAdapter<CheckedItem>(
        LayoutIds.itemHandlerChecked
    ) {

        /**
         * Job text is hidden when empty. The avatar is cleared before loading, so a reused row
         * never keeps the previous handler's image when the new one has no avatar.
         */
        override fun convert(holder: BaseViewHolder, item: CheckedItem) {
            holder.setText(ViewIds.handlerName, item.handler?.displayName)
                .setText(ViewIds.handlerJob, item.handler?.jobName)
                .setGone(ViewIds.handlerJob, item.handler?.jobName.isNullOrEmpty())
                .setText(ViewIds.handlerStatus, item.handler?.statusSpan)
            holder.getView<CheckBox>(ViewIds.checkBox).isChecked = item.checked
            holder.getView<ImageView>(ViewIds.handlerAvatar).setImageDrawable(null)
            item.handler?.avatar?.let { avatar ->
                GlideUtil.loadImage(context, holder.getView<ImageView>(ViewIds.handlerAvatar), avatar)
            }
        }
    }

    /**
     * enable only affects clicks in "Coordinate" mode; single-choice clicks ignore it.
     */
    data class CheckedItem(
        val handler: WorkOrderHandler? = null,
        var checked: Boolean = false,
        var enable: Boolean = true
    ) {
        companion object {
            fun create(handler: WorkOrderHandler, checked: Boolean): CheckedItem {
                // New items always start enabled. The coordinate limit is applied after each page
                // loads and on every click.
                return CheckedItem(handler, checked, true)
            }
        }
    }
}
