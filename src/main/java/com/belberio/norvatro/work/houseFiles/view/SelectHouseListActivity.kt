/*
 * Shows a paged, pull-to-refresh list of houses for one community and keyword, and returns the
 * tapped house to the caller. Route arguments are injected in initServices, then setupRecyclerView
 * wires up refresh, load-more and item taps and posts the first load. Each load runs through
 * requestHouseList, which fetches the page that pagingState points to off the main thread, then
 * fills or extends the adapter and advances pagingState. resetAndReload clears the list and page
 * counter and starts again from the first page.
 */
package com.belberio.norvatro.work.houseFiles.view

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.houseFiles.adpater.CheckedItem
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.network.PagingState
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.R as RR
import databinding.HouseListBinding
import adapter.HouseSelectAdapter
import tracker.AnalyticsTracker
import api.HouseArchivesApi
import com.belberio.lib.utils.extensions.logTag

@Route(path = "/work/house/go/house/select")
class SelectHouseListActivity : BaseActivity() {
    private lateinit var viewBinding: HouseListBinding
    private lateinit var mAdapter: HouseSelectAdapter
    private lateinit var apiService: HouseArchivesApi
    private lateinit var communityService: ICommunityService

    /**
     * Filled by ARouter injection from the route argument of the same name. It stays empty if the
     * caller omits it and is sent unchanged with every list request.
     */
    @Autowired(name = "communityId")
    @JvmField
    var communityId: String = ""

    @Autowired(name = "search_key")
    @JvmField
    var searchKey: String = ""

    private val pagingState = PagingState()

    override fun initView() {
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.s(true)
        setupRecyclerView()
    }

    override fun getView(): View {
        viewBinding = HouseListBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        AnalyticsTracker.trackEvent(
            this,
            "x06002002"
        )
    }

    override fun initServices() {
        // Injection must run before any request; otherwise communityId and searchKey keep their
        // empty defaults.
        ARouter.getInstance().inject(this)
        apiService = NetworkCentral.get().createService(HouseArchivesApi::class.java)
        communityService = ARouter.getInstance().build("/community/service/community").navigation() as ICommunityService

    }

    /**
     * Serves pull-to-refresh, the first load and error retry. The title and hint are restored here
     * because an empty first page replaces them.
     */
    private fun resetAndReload() {
        mAdapter.loadMoreModule.x(false)
        hideStateView()
        viewBinding.tvTitle.text = getString(R.string.house_list_title)
        viewBinding.hintView.visibility = View.VISIBLE
        pagingState.reset()
        mAdapter.setList(mutableListOf())
        requestHouseList()
    }
    private fun setupRecyclerView() {
        viewBinding.refreshLayout.setOnRefreshListener {
            resetAndReload()
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = HouseSelectAdapter().apply {
            viewBinding.recyclerView.adapter = this
            loadMoreModule.setOnLoadMoreListener {
                loadMore()
            }


            loadMoreModule.run {
                w(true)
                y(false)
            }
            setOnItemClickListener { _, _, position ->
                  val intent = Intent()
                        .putExtra("houseId", (mAdapter.getItem(position) as CheckedItem).id)
                        .putExtra("house_info",(mAdapter.getItem(position) as CheckedItem).title)
                // Returns the tapped item's id and title to the starting activity under result
                // code 201, then closes this screen.
                setResult(201, intent)
                finish()
            }
        }
        // Posting delays the first load until the layout is attached, so the refresh spinner shows
        // while it runs. The last step of the request clears the spinner.
        viewBinding.refreshLayout.post {
            viewBinding.refreshLayout.isRefreshing = true
             resetAndReload()
        }
    }

    private fun loadMore() {
        Logger.info(logTag, "loadMore")
        requestHouseList()
    }

    private fun requestHouseList() {

        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                // Any thrown error becomes a failed result, so the code below only needs to check
                // isSuccess.
                runCatching {
                    apiService.houseArchivesListWithResp(
                        communityId = communityId,
                        keyword = searchKey,
                        pageNum = pagingState.pageNum(),
                        pageSize = pagingState.pageSize(),
                    )
                }.getOrElse {
                    Logger.error("apiCall", "request error", it)
                    ApiException.from(it).toResponseResult()
                }
            }

            if (result.isSuccess()) {
                // When the response has no page count, the current page number is used as the
                // total.
                pagingState.setTotalPages(result.data?.pages ?: pagingState.pageNum())
                result.data?.list?.let { list ->
                    if (pagingState.isFirstPage()) {
                        // Only an empty first page shows the empty view, with the search key put
                        // into the message. An empty later page adds nothing.
                        if(list.isEmpty()){
                           showEmptyView(
                                RR.drawable.ic_search_result_empty,
                                String.format(
                                    getString(R.string.tip_no_house_search),
                                    searchKey
                                )
                            )
                            viewBinding.tvTitle.text="查询结果"
                            viewBinding.hintView.visibility=android.view.View.GONE
                        }else{
                            mAdapter.setList(list .map { CheckedItem(it.houseId, it.houseInfo) })
                        }

                    } else {
                        mAdapter.addData(list.map { CheckedItem(it.houseId, it.houseInfo) })
                    }
                }

                // isFirstPage is read before nextPage, so loadMoreEnd learns whether all results
                // fit on one page. The page counter only advances when more pages remain.
                if (pagingState.isLastPage()) {
                    mAdapter.loadMoreModule.loadMoreEnd(pagingState.isFirstPage())
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    pagingState.nextPage()
                }
            } else {
                // 顯示錯誤提示或 retry view
                Logger.warn(logTag, "houseArchivesList failed:${result.message}")

                // Retrying reloads from the first page, even when a later page failed.
                showErrorView {
                    resetAndReload()
                }
            }
            // Runs after both success and failure, ending the spinner started by a pull or by the
            // initial post.
            viewBinding.refreshLayout.isRefreshing = false
        }
    }

}
