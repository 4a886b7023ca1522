/*
 * An activity that lists the houses of a community, optionally limited to the given building ids
 * and filtered by a typed keyword. Typing only records the keyword; a request starts on the
 * keyboard's search action, on pull-to-refresh, or once when the view is first set up. Paging
 * state lives in the adapter: reload resets it before requesting, while loadMore requests the
 * adapter's current page. Choosing a house returns its id and name to the caller and closes the
 * screen.
 */
package com.belberio.norvatro.work.assets.select

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.SearchListScreenBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import app.report.ReportManager
import ui2.PageView
import ui2.ToolbarHost
import house.adapter.HouseArchivesAdapter
import com.belberio.lib.utils.extensions.logTag
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.work.api.HouseWorkApi
import app.util.ToastHelper

@Route(path = "/work/assets/house/select")
class SelectHouseListActivity : BaseActivity(), ToolbarHost, PageView {

  /**
   * These are route parameters bound by key, and each may be absent. searchKey is also overwritten
   * whenever the input text changes.
   */
  @JvmField @Autowired(name = "communityId") var communityId: String? = null
  @JvmField @Autowired(name = "community_name") var communityName: String? = null
  @JvmField @Autowired(name = "building_ids") var buildingIds: ArrayList<String>? = null
  @JvmField @Autowired(name = "search_key") var searchKey: String? = null

  private val viewBinding by lazy {
    SearchListScreenBinding.inflate(layoutInflater)
  }

  private val apiService by lazy {
    NetworkCentral.get().createService(HouseWorkApi::class.java)
  }

  private val adapter: HouseArchivesAdapter by lazy {
    HouseArchivesAdapter().apply {
      loadMoreModule.setOnLoadMoreListener { loadMore() }
      // Returns the tapped house under result code 201, keyed "houseId" and "house_info", then
      // closes.
      setOnItemClickListener { _, _, position ->
        setResult(
          201,
          Intent().putExtra("houseId", getItem(position).houseId)
            .putExtra("house_info", getItem(position).houseName)
        )
        finish()
      }
    }
  }

  fun recyclerView(): RecyclerView = viewBinding.recyclerView

  override fun getView(): View = viewBinding.root

  override fun getToolbar(): Toolbar = viewBinding.toolbar

  override fun initView() {
    // The label is shown only when a community name was passed, and it displays that name.
    viewBinding.resultCountText.isVisible = communityName != null
    viewBinding.resultCountText.text = communityName

    viewBinding.searchInput.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // ignore
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // ignore
      }

      override fun afterTextChanged(s: Editable?) {
        // This only stores the keyword; the list is not refreshed until a search or refresh is
        // triggered.
        searchKey = s.toString()
      }
    })

    viewBinding.searchInput.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        startRefresh()
        KeyboardUtils.hideSoftInput(this)
      }
      // Returning true consumes every editor action, not only the search action.
      true
    }

    viewBinding.swipeRefresh.setOnRefreshListener { startRefresh() }
    viewBinding.recyclerView.setAdapter(adapter)
    // Posted so the first load runs after the swipe layout is attached, letting the refresh
    // indicator appear.
    viewBinding.swipeRefresh.post { startRefresh() }
  }

  override fun initData() {
    // pass
  }

  private fun reload() {
    Logger.debug(logTag, "fresh")
    // The page counter must be reset first, because requestHouses reads pageNum from the adapter.
    adapter.resetPaging()
    requestHouses()
  }

  private fun loadMore() {
    Logger.debug(logTag, "loadMore")
    requestHouses()
  }

  private fun startRefresh() {
    viewBinding.swipeRefresh.isRefreshing = true
    reload()
  }

  private fun requestHouses() {
    lifecycleScope.launch {
      // The call runs on the IO dispatcher and resumes on the main thread. It uses the keyword and
      // page that are current when it starts.
      val result = withContext(Dispatchers.IO) {
        apiCall {
          apiService.houseArchivesList(
            communityId = communityId.orEmpty(),
            buildingIds = buildingIds,
            houseData = searchKey,
            pageNum = adapter.pageInfo.pageNum,
            pageSize = adapter.pageInfo.pageSize,
          )
        }
      }

      // The spinner stops whatever the outcome is.
      showContent()
      viewBinding.swipeRefresh.isRefreshing = false

      if (result.isSuccess()) {
        // The trailing block shows the empty state. With no keyword it shows the resource hint;
        // otherwise it shows a fixed message that suggests trying a different keyword.
        adapter.loadDataAndPage(result.data?.pages, result.data?.list) {
          showCustomState(
            icon = R.drawable.icon_search_empty,
            title = if (searchKey.isNullOrEmpty()) getString(R.string.search_places_toast) else "搜索不到内容，请换个关键词试试"
          )
        }
      } else {
        Logger.info(logTag, "houseArchivesList failed:${result.code}")
        ToastHelper.showToastWithError(result.message)
        // The error view's retry restarts loading from the first page.
        showError(null, true) {
            startRefresh()
          }
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // This event is recorded on every start, including when the screen returns from the
    // background.
    ReportManager.trackEvent(
      this,
      "x06002002"
    )
  }
}
