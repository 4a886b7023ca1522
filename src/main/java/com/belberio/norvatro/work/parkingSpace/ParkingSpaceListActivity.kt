/*
 * Shows a community's parking spaces, with all data and filter state held in
 * ParkingSpaceListViewModel. That view model is bound into the data-binding layout, and initData
 * attaches observers on its LiveData. A non-empty parking list shows the content; a null or empty
 * one switches to an empty-state page. A non-empty customer list opens a bottom-sheet dialog built
 * on one lazily inflated customer layout, and an empty one shows a toast. Results matched by
 * onResult(200) carry a chosen community, which is stored before the filters are reset and the
 * data is reloaded.
 */
package com.belberio.norvatro.work.parkingSpace

import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ActivityParkingSpaceListBinding
import com.belberio.norvatro.work.databinding.LayoutParkingCustomerListBinding
import com.belberio.norvatro.work.parkingSpace.model.ParkingStatus
import com.belberio.norvatro.work.parkingSpace.viewModel.ParkingSpaceListViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.filterEmptyResult
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.utils.extensions.collectIn

import ui2.PageView
import ui2.ToolbarHost

import kotlinx.coroutines.flow.map
import monitor.AppMonitor
import res.R as CommonR
import app.util.ToastHelper

@Route(path = "/work/go/property_monthly_card/list")
class ParkingSpaceListActivity : BaseActivity(), ToolbarHost, PageView {

    /**
     * viewModels() scopes the instance to this activity, so the binding, the dialog adapter and
     * the result handler all use the same state.
     */
    private val viewModel: ParkingSpaceListViewModel by viewModels()

    /**
     * Inflated on first access, normally through getView; setting lifecycleOwner lets layout
     * expressions on viewModel LiveData refresh by themselves.
     */
    private val viewBinding by lazy {
        ActivityParkingSpaceListBinding.inflate(layoutInflater).apply {
            viewModel = this@ParkingSpaceListActivity.viewModel
            lifecycleOwner = this@ParkingSpaceListActivity
        }
    }

    /**
     * Inflated once and reused for every customer dialog; its RecyclerView shares the view model's
     * customerAdapter, so new rows go to that adapter.
     */
    private val customerBinding by lazy {
        LayoutParkingCustomerListBinding.inflate(layoutInflater).apply {
            recyclerView.adapter = viewModel.customerAdapter
        }
    }

    override fun getView(): View = viewBinding.root
    override fun getToolbar(): Toolbar = viewBinding.toolbar
    fun getRecyclerView(): RecyclerView = viewBinding.recyclerView

    fun hideTitle() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search, menu)
        return super.onCreateOptionsMenu(menu)
    }


    /**
     * Only the search item gets extra handling; every item still reaches super, which supplies the
     * return value.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.search) {
            AppMonitor.track(simpleName, "search")
            ARouter.getInstance()
                .build("/work/go/parking/space/search")
                .withString("communityId", viewModel.community.value?.communityId)
                .navigation()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initData() {
        // This runs before the observers are attached, but LiveData hands its latest value to a
        // newly active observer, so an early result is still shown.
        viewModel.reloadData()
        setUpActivityResult()

        viewModel.shouldShowCurrentMonthAccount.observe(this) {
            viewBinding.tvCurrentMonthAccount.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.parkingSpaceList.observe(this) {
            if (!it.isNullOrEmpty()) {
                showContent()
                viewBinding.recyclerView.visibility = View.VISIBLE
            } else {
                showCustomState(CommonR.drawable.ic_empty_data, getString(CommonR.string.empty_data), null, null, null)
                viewBinding.recyclerView.visibility = View.GONE
            }
        }

        viewModel.customerList.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Each non-empty emission builds a new bottom sheet, and lifecycleOwner ties that
                // dialog to this activity's lifecycle.
                MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                    title(text = getString(R.string.customer_dialog_title))
                    customView(view = customerBinding.root, scrollable = true)
                    lifecycleOwner(this@ParkingSpaceListActivity)
                }
                // The adapter gets a mutable copy of the emitted list.
                viewModel.customerAdapter.setNewInstance(it.toMutableList())
            } else {
                ToastHelper.show("无业主身份客户，请确认后重试")
            }
        }
    }

    // 选择小区返回后更新小区并重置筛选条件
    private fun setUpActivityResult() {
        results.onResult(200).filterEmptyResult()
            .map { intent ->
                val communityId = intent.getStringExtra("communityId") ?: ""
                val communityName = intent.getStringExtra("community_name") ?: ""
                // The community is stored as a side effect of map, which emits Unit, so collectIn
                // only triggers the reset below.
                viewModel.community.value = Community(communityId, communityName)
            }
            .collectIn(lifecycleScope) {
                //默认选中第一个
                viewModel.status.value = ParkingStatus.NORMAL
                viewModel.tabIndex.value = 1
                viewModel.checkedState.value = true
                viewBinding.tabMeterType.setIndicator(0)

                // Reloading comes last so the query sees the new community and the reset filter
                // values.
                viewModel.reloadData()
            }
    }
}
