/*
 * Shows one house's memo notes in a pull-to-refresh list and opens the add and detail screens from
 * it. initData injects the routed houseId and creates the API service, and initView wires the
 * toolbar, the empty label and the list. It then posts an initial refresh, which uses that
 * service. Each refresh clears the adapter and requests the notes on the IO dispatcher, filling
 * the list on success or showing a toast on failure. Coming back from the add (1003) or detail
 * (1004) screen refreshes the list again.
 */
package com.belberio.norvatro.work.houseFiles.view

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.HouseMemoListBinding
import com.belberio.norvatro.work.houseFiles.api.bean.HouseArchivesNotes
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.report.ReportManager
import app.work.api.HouseWorkApi
import app.util.ToastHelper
import work.adapter.HouseNoteStatusAdapter
import router.Router
import com.belberio.lib.utils.extensions.logTag

@Route(path = "/work/house/go/memo/list")
class HouseMemoListActivity : BaseActivity(), View.OnClickListener {

    private lateinit var viewBinding: HouseMemoListBinding

    /**
     * Router inject in initData fills this field; if it is null or empty, requestNotes shows the
     * empty state and makes no request.
     */
    @Autowired(name = "houseId")
    @JvmField
    var houseId: String? = null

    @Autowired(name = "communityId")
    @JvmField
    var communityId: String? = null

    private lateinit var adapter: HouseNoteStatusAdapter
    private lateinit var apiService: HouseWorkApi

    override fun getView(): View {
        viewBinding = HouseMemoListBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initView() {
        setSupportActionBar(viewBinding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        viewBinding.emptyLabel.setOnClickListener(this)

        initViews()
    }

    override fun initData() {
        Router.getInstance().inject(this)
        apiService = NetworkCentral.get().createService(HouseWorkApi::class.java)
    }

    private fun initViews() {
        viewBinding.refreshLayout.setOnRefreshListener {
            refreshList()
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = HouseNoteStatusAdapter()
        viewBinding.recyclerView.adapter = adapter
        // A tapped row opens the detail screen with its noteId under request code 1004, which
        // onActivityResult uses to refresh, and then logs a tracking event.
        adapter.setOnItemClickListener { _, _, pos ->
            val item = adapter.getItem(pos)
            Router.getInstance().build("/work/house/go/memo/detail")
                .withString("note_id", item.noteId)
                .navigation(this@HouseMemoListActivity, 1004)

            ReportManager.trackEvent(this, "x09003002", mapOf(
                "from_" to "1",
            ))
        }

        // Posting the call runs the first refresh on a later main-thread pass, with the refresh
        // spinner switched on first.
        viewBinding.refreshLayout.post {
            viewBinding.refreshLayout.isRefreshing = true
            refreshList()
        }
    }

    private fun refreshList() {
        Logger.d(logTag(), "fresh")
        // The list is emptied before the request, so old notes are gone even when the request
        // fails or houseId is missing.
        adapter.setList(mutableListOf())
        requestNotes()
    }

    private fun requestNotes() {
        if (houseId.isNullOrEmpty()) {
            showEmpty()
            viewBinding.refreshLayout.isRefreshing = false
            return
        }
        showLoading()
        lifecycleScope.launch {
            val result: ResponseResult<HouseArchivesNotes> = withContext(Dispatchers.IO) {
                try {
                    apiService.getHouseNotes(houseId!!)
                } catch (e: Throwable) {
                    Logger.e("apiCall", "request error", e)
                    // Any thrown error becomes a ResponseResult, so network failures reach the
                    // same failure branch below as server-reported errors.
                    return@withContext ApiException.from(e).toResponseResult()
                }
            }

            if (result.isSuccess()) {
                // A success with null data leaves the list as refreshList cleared it.
                result.data?.let {
                    adapter.setList(it.houseNotes)
                }
            } else {
                Logger
                    .error(logTag(), "houseArchivesNotes failed:${result.code}")
                ToastHelper.showToastWithError(result.message)
            }
        }

        viewBinding.refreshLayout.isRefreshing = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both codes match the navigation calls in this class, and the list refreshes whatever
        // resultCode the child screen returns.
        if (requestCode == 1003 || requestCode == 1004) {
            refreshList()
        }
    }

    override fun onClick(v: View?) {
        // Only a view with this id opens the add screen, passing houseId, under request code 1003.
        if (v?.id == R.id.LIST_EMPTY_LABEL) {
            // 备忘录新增
            Router.getInstance().build("/work/house/go/memo/add")
                .withString("houseId", houseId)
                .navigation(this@HouseMemoListActivity, 1003)

            ReportManager.trackEvent(this, "x09003001", mapOf(
                "from_" to "1",
            ))
        }
    }
}
