/*
 * An activity that lists communities from WorkOrderApi, lets the user pick one, and returns the
 * pick to its caller. bind2 wires up the search box, pull-to-refresh and the list, then starts the
 * first refresh. A refresh resets the adapter's paging and copies the typed query into
 * appliedSearchText. Load-more calls the same requestCommunities, using the adapter's current
 * pageInfo. Tapping a row leaves exactly one item checked, and the confirm menu item sends that
 * item back with result code 201.
 */
package com.belberio.norvatro.task.transfer

import com.belberio.lib.utils.extensions.logTag
import android.content.Intent
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.adapter.CheckedItem
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.databinding.TaskSearchListScreenBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.belberio.lib.common.R as CommonR
import ui2.PageView
import ui2.ToolbarHost
import kotlinx.coroutines.launch
import app.util.ToastHelper

@Route(path = "/task/transfer_crland/go/community/choice")
class CrlandChoiceCommunityListActivity : BaseActivity(), PageView, ToolbarHost {

    private val viewBinding: TaskSearchListScreenBinding by lazy {
        TaskSearchListScreenBinding.inflate(layoutInflater)
    }

    private val apiService: WorkOrderApi by lazy {
        NetworkCentral.get().createService(WorkOrderApi::class.java)
    }

    /**
     * ARouter fills this from the "communityId" route parameter when it injects; otherwise it
     * stays empty, and the empty string is sent as the first request argument.
     */
    @Autowired(name = "communityId")
    @JvmField
    var communityId: String = ""

    /**
     * Holds the latest text from the search box. Requests never read it directly.
     */
    private var searchText: String? = null

    /**
     * Holds the query used by requests. Only refreshData sets it, so every page after the first
     * uses the same query as page one.
     */
    private var appliedSearchText: String? = null

    private val adapter: CheckedItemAdapter by lazy {
        CheckedItemAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { loadMore() }
            // 单选
            setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                Logger.d(logTag, "setOnItemClickListener:$position")
                // Single selection works by clearing every flag and then setting one. For example,
                // if row 2 is checked and the user taps row 5, row 2 becomes false, row 5 becomes
                // true, and all rows from 0 to itemCount-1 rebind so the old checkmark disappears.
                data.forEach { checkedItem -> checkedItem.checked = false }
                val item = getItem(position)
                item.checked = true
                notifyItemRangeChanged(0, this.itemCount)
            }
        }
    }

    override fun bind2() {
        viewBinding.searchInput.apply {
            addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // This only records the query. Typing never triggers a request; the text is
                    // applied on the next refresh or IME search action. A load-more after editing
                    // without searching keeps the text of the last refresh.
                    searchText = s.toString()
                }
            })
            // The lambda returns the handler's result, which tells the view whether the action was
            // consumed.
            setOnEditorActionListener { v, actionId, event ->
                onSearchEditorAction(
                    v,
                    actionId,
                    event
                )
            }
        }
        viewBinding.refreshLayout.setOnRefreshListener { onRefreshRequested() }
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CrlandChoiceCommunityListActivity)
            adapter = this@CrlandChoiceCommunityListActivity.adapter
        }
        // 启动后自动刷新一次
        startRefresh()
    }

    private fun onRefreshRequested() {
        Logger.d(logTag, "setOnRefreshListener")
        refreshData()
    }

    private fun onSearchEditorAction(
        view: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            startRefresh()
        }
        // This returns false even for a search action, so the action is never reported as
        // consumed.
        return false
    }

    private fun loadMore() {
        Logger.d(logTag, "loadMore")
        // Load-more reuses the same request without resetting, so it fetches the adapter's next
        // page with the current community and the search text of the last refresh.
        requestCommunities()
    }

    private fun refreshData() {
        Logger.d(logTag, "fresh")
        // Clears any error or empty page left by an earlier request before reloading.
        showContent()
        // Paging must be reset before the request, because requestCommunities reads
        // adapter.pageInfo for its page number and size.
        adapter.resetPaging()
        appliedSearchText = searchText
        requestCommunities()
    }

    private fun startRefresh() {
        // This path is for refreshes the user did not start by pulling (startup, IME search, error
        // retry), so it turns the spinner on here. A pull goes straight to onRefreshRequested.
        viewBinding.refreshLayout.isRefreshing = true
        refreshData()
    }

    override fun unbind() {

    }

    private fun requestCommunities() {
        lifecycleScope.launch {
            val result = apiCall {
                apiService.listCrlandCommunity(
                    communityId,
                    appliedSearchText.orEmpty(),
                    adapter.pageInfo.pageNum,
                    adapter.pageInfo.pageSize
                )
            }
            // Hides the spinner whether the call succeeded or failed.
            viewBinding.refreshLayout.isRefreshing = false

            if (result.isSuccess()) {
                val data = result.data
                // The page count from the response goes to the adapter as its total. It is null
                // when the body has no data.
                val total = data?.pages
                val items = data?.list?.map { item ->
                    CheckedItem(item.projnum, item.projname)
                }?.toMutableList()

                // The adapter decides when to call this lambda, which shows the empty page.
                adapter.loadDataAndPage(total, items) {
                    showEmpty()
                }
            } else {
                // The full error page with a retry button appears only when the failure was on the
                // first page. The retry calls startRefresh. Either way, a toast shows the error
                // message.
                adapter.checkIsFirstPage {
                    if (it) {
                        showError(null, true) {
                                startRefresh()
                            }
                    }
                    ToastHelper.showToastWithError(result.message)
                }
            }

        }
    }

    fun getRecyclerView(): RecyclerView = viewBinding.recyclerView

    override fun getView(): CoordinatorLayout = viewBinding.root

    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        menu.findItem(R.id.action_confirm)?.apply {
            val string = SpannableString(this.title)
            // The color span covers the whole title, from 0 to its length. A null title gives a
            // length of 0.
            string.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(CommonR.color.color_primary)),
                0,
                this.title?.length ?: 0,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.title = string
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_confirm) {
            Logger.d(logTag, "action_confirm")
            // Takes the first checked item. If nothing was checked, both extras are set to null.
            val checkedItem = adapter.data.firstOrNull { it.checked }
            // The caller reads the pick under result code 201, with the extras "communityId" and
            // "community_name".
            setResult(
                201,
                Intent().putExtra("communityId", checkedItem?.key)
                    .putExtra("community_name", checkedItem?.title)
            )
            finish()
        }
        // Super is still called, even after finish() for the confirm item.
        return super.onOptionsItemSelected(item)
    }

    companion object
}
