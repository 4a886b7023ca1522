/*
 * Shows plan-job items in a fragment that ARouter opens by route path and fills from the
 * "key_page_device" argument. The list shows the view model's adapter in a horizontal row, and
 * initView adds a child page fragment that loads items through a PlanJobSource backed by a local
 * cache manager. The child page's view model key and the controller lookup in onResume both use
 * pageName, so they must stay equal. unbind binds and starts the view model, registers a
 * connectivity listener once, and reloads both caches. onDestroyView undoes the adapter binding
 * and the listener.
 */
package com.belberio.norvatro.task.plan_job

import com.belberio.lib.utils.extensions.logTag
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.bean.planjob.PlanJobItem
import com.belberio.norvatro.task.databinding.TaskEmptyStateBinding
import com.belberio.lib.common.base.BaseFragment
import com.belberio.lib.common.bean.DevicePage
import com.belberio.lib.common.page.PageDataService
import com.belberio.lib.common.page.PageMultiTypeItem
import com.belberio.lib.common.page.PageRouteBuilderFactory
import com.belberio.lib.common.page.PageViewModel
import com.belberio.lib.utils.Logger

import app.report.ReportManager

import ui2.ToolbarHost

@Route(path = "/task/plan_job/go/device/list")
class DevicePlanJobFragment : BaseFragment<TaskEmptyStateBinding>(), ToolbarHost {

    /**
     * Injected by ARouter; when it is null, pageName falls back to "planJob" and onResume tracks
     * no event.
     */
    @Autowired(name = "key_page_device")
    @JvmField
    var devicePage: DevicePage? = null

    val viewModel by viewModels<DevicePlanJobViewModel>()
    private val sharedViewModel by activityViewModels<PageViewModel>()
    
    /**
     * Computed on first access, so it reflects devicePage as it is at that moment and does not
     * change afterwards.
     */
    val pageName: String by lazy { devicePage?.title ?: "planJob" }
    
    /**
     * One instance per fragment, shared by PlanJobSource and the refresh in unbind.
     */
    private val cacheManager by lazy { PlanJobCacheManager() }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TaskEmptyStateBinding = TaskEmptyStateBinding.inflate(layoutInflater)

    override fun initView() {
        binding.listView.apply {
            layoutManager = LinearLayoutManager(this@DevicePlanJobFragment.context, RecyclerView.HORIZONTAL, false)
            adapter = viewModel.adapter
        }
        val builder = PageRouteBuilderFactory.newBuilder().apply {
            setRoute()
            setStartOn(9)
            setEmptyPrompt(getString(TaskResourceIds.emptyPrompt))
            // Registers the child page under pageName, which is the key that
            // sharedViewModel.getController uses in onResume.
            setViewModelKey(pageName)
        }
        val page = builder.createFragment {
            PlanJobSource(cacheManager) as PageDataService<List<PageMultiTypeItem<PlanJobItem>>>
        }
        // replace rather than add, so running initView again swaps the page instead of stacking
        // pages in the container.
        childFragmentManager.beginTransaction().replace(ViewIds.pageContainer, page).commit()
    }

    override fun onResume() {
        super.onResume()
        val controller = sharedViewModel.getController(pageName)
        // Refreshes only an existing, empty controller: a size of 0 triggers refresh, a size of 5
        // leaves the list untouched, and null skips the block.
        if (controller != null && controller.size() <= 0) {
            controller.refresh()
            viewModel.setOnPullRefreshListener()
        }
        devicePage?.eventId?.let { ReportManager.trackEvent(requireContext(), it, null) }
    }

    /**
     * Guards against registering the same listener twice when unbind runs more than once.
     */
    private var networkListening = false
    /**
     * Both callbacks ignore the event details and recompute visibility from
     * NetworkUtils.isConnected().
     */
    private val networkListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onConnected(networkType: NetworkUtils.NetworkType?) {
            Logger.d(logTag(), "network onConnected")
            updateNetworkErrorView()
        }

        override fun onDisconnected() {
            Logger.d(logTag(), "network onDisconnected")
            updateNetworkErrorView()
        }
    }

    override fun unbind() {
        viewModel.bindPageManager(sharedViewModel)
        viewModel.start(devicePage?.menuContext, devicePage?.pageContext, pageName)
        updateNetworkErrorView()
        if (!networkListening) {
            NetworkUtils.registerNetworkStatusChangedListener(networkListener)
            networkListening = true
        }
        
        // 重置缓存，刷新缓存数据
        PlanJobListPageManager.reloadCache()
        cacheManager.refresh()
    }
    
    override fun onDestroyView() {
        // The adapter lives in the view model, which outlives this view, so it is detached from
        // the RecyclerView here.
        binding.listView.adapter = null
        super.onDestroyView()
        if (networkListening) {
            NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
            // Resetting the flag lets the next unbind register the listener again.
            networkListening = false
        }
    }

    private fun updateNetworkErrorView() {
        // emptyFrame is shown only while offline.
        binding.emptyFrame.visibility = if (NetworkUtils.isConnected()) View.GONE
        else View.VISIBLE
    }
}
