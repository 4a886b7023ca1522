/*
 * Shows a bottom-sheet dialog listing monthly pass records for a date range, loaded page by page
 * from ChargeCheckService with pull-to-refresh and load-more. showMonthlyPassDialog stores the
 * dates, shows the sheet and starts a refresh; refresh resets paging before loadData requests the
 * adapter's current page, while load-more calls loadData without a reset. Binding and adapter are
 * each created lazily once per helper, and inflating the binding also builds the adapter.
 * Responses are collected on the context's lifecycleScope, so the context must be a
 * LifecycleOwner, and the dialog opens only for a BaseActivity.
 */
package com.belberio.lib.common.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.RefreshListBinding
import com.belberio.lib.common.service.ChargeCheckService
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import monthlypass.MonthlyPassAdapter
import app.util.ToastHelper
import ui.setOnDebouncedClickListener

class MonthlyPassHelper(private val context: Context) {
    companion object

    /**
     * The refresh listener and the adapter are wired here, so the first getBinding call also
     * creates the adapter.
     */
    private val bindingLazy = lazy {
        RefreshListBinding.inflate(
            LayoutInflater.from(getContext())
        ).apply {
            refreshLayout.setOnRefreshListener {
                refresh()
            }
            recyclerView.adapter = getAdapter()
        }
    }

    /**
     * Load-more continues from whatever page pageInfo holds, with no reset.
     */
    private val adapterLazy = lazy {
        MonthlyPassAdapter().also {
            it.loadMoreModule.setOnLoadMoreListener {
                loadMore()
            }
        }
    }

    fun refresh() {
        Logger.debug("MonthlyPassHelper", "fresh")
        getAdapter().resetPaging()
        loadData()
    }

    fun getContext(): Context = context

    fun getAdapter() = adapterLazy.value

    fun getBinding() = bindingLazy.value

    fun loadMore() {
        Logger.debug("MonthlyPassHelper", "loadMore")
        loadData()
    }

    fun startRefresh() {
        // Shows the spinner up front; loadData hides it only once a response arrives.
        getBinding().refreshLayout.isRefreshing = true
        refresh()
    }

    fun loadData() {
        // The header is hidden while loading and shown again only by the callbacks below.
        getBinding().header.container.visibility = View.GONE
        getBinding().refreshLayout.visibility = View.VISIBLE
        ChargeCheckService.service.queryOriginCardPage(
            getAdapter().pageInfo.pageNum,
            getAdapter().pageInfo.pageSize,
            endDate.value,
            startDate.value
        ).collectIn((context as LifecycleOwner).lifecycleScope) {
            // The spinner stops on both success and failure.
            getBinding().refreshLayout.isRefreshing = false

            if (it.isSuccess()) {
                // The trailing lambda swaps the list for the header when the adapter invokes it.
                getAdapter().loadDataAndPage(
                    it.data?.pageNum, it.data?.list
                ) {
                    getBinding().header.container.visibility = View.VISIBLE
                    getBinding().refreshLayout.visibility = View.GONE
                }
            } else {

                // On failure the header replaces the list only when the failed request was for the
                // first page; later pages keep what is shown.
                getAdapter().checkIsFirstPage {
                    if (it) {
                        getBinding().header.container.visibility = View.VISIBLE
                        getBinding().refreshLayout.visibility = View.GONE
                    }
                }
                Logger.info("MonthlyPassHelper", "getOriginCardPage failed:${it.code}")
                ToastHelper.showToastWithError(it.message)
            }
        }
    }

    /**
     * Read by loadData on every request, so the range set when the dialog opens applies to all
     * pages.
     */
    private val startDate: MutableLiveData<String> = MutableLiveData("")
    private val endDate: MutableLiveData<String> = MutableLiveData("")

    fun showMonthlyPassDialog(startDate: String?, endDate: String?) {
        // Does nothing when the context is not a BaseActivity.
        val baseActivity = context as? BaseActivity ?: return
        this.startDate.value = startDate
        this.endDate.value = endDate
        val bottomSheet = MaterialDialog(baseActivity, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(view = getBinding().root, scrollable = true)
            cancelOnTouchOutside(true)
        }
        bottomSheet.show()
        // Tapping the title closes the sheet, as does touching outside it.
        getBinding().titleText.setOnDebouncedClickListener {
            bottomSheet.dismiss()
        }
        // Each opening reloads from the reset page.
        startRefresh()
    }

}
