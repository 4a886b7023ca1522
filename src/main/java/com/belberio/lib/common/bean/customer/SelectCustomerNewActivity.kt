/*
 * Shows a paged, searchable list of a community's customers in which at most one row is checked;
 * confirming posts the checked customer and returns it as the activity result. initView wires the
 * list and the search box, then refresh resets paging and asks for the first page. Load-more and
 * each search also go through requestCustomers, which sends the current keyword and page. The
 * confirm button starts disabled and is enabled by the first row tap.
 */
package com.belberio.lib.common.bean.customer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.StringIds
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.api.CommunityApiService
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.customer.adapter.CheckedItem
import com.belberio.lib.common.bean.customer.bean.CustomerNewBean
import com.belberio.lib.common.databinding.CoordinatorListBinding
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import customer.CustomerCheckAdapter
import event.ConsumableEvent
import event.EventBus
import kotlinx.coroutines.launch
import ui.setOnDebouncedClickListener
import ui2.ToolbarHost

/**
 * Picks one customer (with the house or parking asset) of a community for the form's customer
 * card (FormSelectCustomerCardViewModel): the pick goes back as the "form_select_customer" event
 * and as the result's "customer" extra.
 */
@Route(path = "/common/go/customer/select")
class SelectCustomerNewActivity : BaseActivity(), ToolbarHost {
    private val viewBinding by lazy { CoordinatorListBinding.inflate(layoutInflater) }

    @JvmField
    @Autowired(name = "communityId")
    var communityId: String? = null

    @JvmField
    @Autowired(name = "title")
    var title: String? = null

    private var keyword: String? = null

    private val apiService by lazy { NetworkCentral.get().createService(CommunityApiService::class.java) }

    private val adapter by lazy {
        CustomerCheckAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { requestCustomers() }
            // A tap checks only the tapped row and unchecks every other one, so confirm finds at
            // most one checked item; the whole list is redrawn because any row's mark may change.
            setOnItemClickListener { _, _, position ->
                data.forEachIndexed { index, item -> item.checked = index == position }
                notifyDataSetChanged()
                // Once enabled, the button stays enabled after a new search; if no row is checked
                // then, confirm simply returns.
                viewBinding.toolbarInclude.actionButton.isEnabled = true
            }
        }
    }

    override fun getView(): View = viewBinding.root

    override fun initView() {
        setTitle(title)
        viewBinding.itemList.layoutManager = LinearLayoutManager(this)
        viewBinding.itemList.adapter = adapter
        with(viewBinding.toolbarInclude) {
            // The search row's button (取消 on the screens that go back with it) confirms the pick here.
            actionButton.setText(StringIds.confirm)
            actionButton.isEnabled = false
            actionButton.setOnDebouncedClickListener { confirm() }
            searchInput.setOnEditorActionListener { view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is kept in a field so later load-more requests repeat the same
                    // search; an empty box sends an empty string.
                    keyword = view.text.toString()
                    refresh()
                }
                // Returning false leaves the action unconsumed for any other handling.
                false
            }
        }
        refresh()
    }

    private fun refresh() {
        // Paging is reset first so requestCustomers reads the first page's number from pageInfo.
        adapter.resetPaging()
        requestCustomers()
    }

    private fun requestCustomers() {
        lifecycleScope.launch {
            // pageInfo is read inside the coroutine, when it starts, so it reflects the adapter's
            // paging at that moment.
            val page = adapter.pageInfo
            val result = apiCall {
                apiService.queryCustomers(communityId, null, keyword, page.pageNum, page.pageSize)
            }
            if (result.isSuccess) {
                adapter.updatePageCount(result.data?.pages)
                // Each customer becomes a row keyed and titled by the bean, with the bean kept as
                // item so confirm can cast it back; the trailing lambda sets an empty list.
                adapter.loadData(result.data?.list.orEmpty().map {
                    CheckedItem(it.getKey(), it.getTitle(), item = it)
                }) { adapter.setList(mutableListOf()) }
            } else {
                // A failed request shows the error page with a retry only when the failed page was
                // the first; a failed later page shows nothing here.
                adapter.checkIsFirstPage { first -> if (first) showError(result.message, true) { refresh() } }
            }
        }
    }

    private fun confirm() {
        // With no checked row, or an item that is not a CustomerNewBean, confirm returns and the
        // screen stays open.
        val customer = adapter.data.firstOrNull { it.checked }?.item as? CustomerNewBean ?: return
        // The pick is sent both ways, to the event bus and as the result extra, before the screen
        // closes.
        EventBus.post("form_select_customer", ConsumableEvent(data = customer))
        setResult(Activity.RESULT_OK, Intent().putExtra("customer", customer))
        finish()
    }
}
