/*
 * Lists a house's customers page by page, lets the user tick one, and returns it to the caller
 * when the button is pressed. unbind injects the routed ids and creates the API service that
 * requestCustomers needs. bind2 calls initViews, which queues the first refresh. Refresh and
 * load-more both go through requestCustomers and share pageState, which decides whether a page
 * replaces or extends the list.
 */
package com.belberio.norvatro.work.houseFiles.view

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.RefreshListScreenBinding
import com.belberio.norvatro.work.houseFiles.adpater.CheckedItem
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.CustomerBean
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.launch
import work.adapter.CheckedCustomerAdapter
import app.work.api.HouseWorkApi
import dialog.DialogHelper.DialogActions
import app.paging2.LoadMorePage
import router.Router
import app.util.ToastHelper
import com.belberio.lib.utils.extensions.logTag

@Route(path = "/work/house/go/customer/select")
class SelectCustomerListActivity : BaseActivity() {
    private lateinit var viewBinding: RefreshListScreenBinding

    private lateinit var apiService: HouseWorkApi

    @Autowired(name = "communityId")
    @JvmField
    var communityId: String = ""

    @Autowired(name = "houseId")
    @JvmField
    var houseId: String = ""

    @Autowired(name = "house_info")
    @JvmField
    var houseInfo: String = ""

    private lateinit var communityService: ICommunityService
    private lateinit var mAdapter: CheckedCustomerAdapter
    /**
     * Last tapped customer, null until a row is tapped, and returned under the "customer" extra.
     */
    private var selectedCustomer: CustomerBean? = null
    /**
     * Shared paging cursor: refresh resets it, and requestCustomers reads its page number and size
     * and moves it forward.
     */
    private var pageState = LoadMorePage()

    private fun refresh() {
        Logger.debug(logTag, "fresh")
        // Load-more stays off during the reload so scrolling can't start a second request;
        // requestCustomers turns it back on when its call ends.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        showLoading()
        pageState.resetPageNum()
        // With the list emptied first, a failed reload takes the retry-dialog branch, since the
        // adapter then holds no data.
        mAdapter.setList(mutableListOf())
        requestCustomers()
    }

    private fun initViews() {
        viewBinding.swipeRefresh.setOnRefreshListener { refresh() }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = CheckedCustomerAdapter()
        viewBinding.recyclerView.adapter = mAdapter

        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.enableLoadMoreEndClick = false
        mAdapter.setOnItemClickListener { adapter, _, position ->
            // Single choice: clear every item, then toggle the tapped one
            mAdapter.data.forEach { it.checked = false }
            val item = adapter.data[position] as CheckedItem
            item.checked = !item.checked
            // A full refresh is needed because the loop above may have unchecked any row, not just
            // the tapped one.
            adapter.notifyDataSetChanged()
            selectedCustomer = mAdapter.getItem(position).item as CustomerBean
            viewBinding.button.isEnabled = true
        }
        // Posting runs the first load on a later pass of the main loop, after setup returns, with
        // the swipe spinner shown.
        viewBinding.swipeRefresh.post {
            viewBinding.swipeRefresh.isRefreshing = true
            refresh()
        }
    }

    private fun loadMore() {
        Logger.debug(logTag, "loadMore")
        requestCustomers()
    }

    private fun requestCustomers() {
        lifecycleScope.launch {
            val result = apiCall {
                apiService.houseArchivesUsers(communityId, houseId, pageState.getPageNum(), pageState.getPageSize())
            }

            if (result.isSuccess) {
                // If the response has no page count, the current page number is used as the count.
                pageState.setPageCount(result.data?.pages ?: pageState.getPageNum())

                result.data?.list?.let {
                    // A first page either replaces the list or, if empty, shows a no-data dialog;
                    // later pages are appended.
                    if (pageState.isFirstPage) {
                        if (it.isEmpty()) {
                            DialogActions.showDialog(this@SelectCustomerListActivity,
                                message = getString(StringIds.no_customer_data))
                        } else {
                            mAdapter.setList(
                                it.map { customerBean -> CheckedItem(customerBean.custName ?: "", customerBean.custHouseId, item = customerBean) }
                            )
                        }
                    } else {
                        mAdapter.addData(it.map { customerBean -> CheckedItem(customerBean.custName ?: "", customerBean.custHouseId, item = customerBean) })
                    }
                }

                // The page number advances only while more pages remain, so the next load-more
                // asks for the following page.
                if (pageState.isLastPage) {
                    mAdapter.loadMoreModule.loadMoreEnd(pageState.isFirstPage)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    pageState.incrementPageNum()
                }
            } else {
                Logger.info(logTag, "houseArchivesUsers failed:${result.message}")
                // With nothing on screen the user gets a retry dialog that reruns refresh; with
                // rows shown, only a toast, and the rows stay.
                if (mAdapter.data.isEmpty()) {
                    DialogActions.showRetryDialog(this@SelectCustomerListActivity, onRetry = {
                        refresh()
                    })
                } else {
                    ToastHelper.showToastWithError(result.errorMessage)
                }
                mAdapter.loadMoreModule.loadMoreFail()
            }

            // Runs after both outcomes, ending the swipe spinner and turning back on the load-more
            // that refresh switched off.
            viewBinding.swipeRefresh.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
        }
    }

    override fun getView(): View {
        viewBinding = RefreshListScreenBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun bind2() {
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewBinding.toolbar.title = houseInfo
        initViews()
        viewBinding.button.setOnClickListener {
            // Returns result code 201 with whatever selectedCustomer holds under the "customer"
            // extra.
            setResult(201, Intent().putExtra("customer", selectedCustomer))
            finish()
        }
    }

    override fun unbind() {
        // Fills the routed communityId, houseId and house_info fields used by the requests and the
        // toolbar title.
        Router.getInstance().inject(this)
        apiService = NetworkCentral.get().createService(HouseWorkApi::class.java)
        communityService = Router.getInstance().build("/community/service/community")
            .navigation() as ICommunityService
    }
}
