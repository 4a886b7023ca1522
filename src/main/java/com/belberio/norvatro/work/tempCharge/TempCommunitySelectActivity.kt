/*
 * Lets the user pick a community in one of two modes, set by the injected virtualCommunity flag,
 * where 1 means virtual. initData copies that flag into the view model and then observes three
 * LiveData streams. The title chooses which adapter the list shows. The community type moves the
 * segment indicator and toggles the mode. The loading flag swaps the list for the refresh spinner.
 * A pick from either list, or from the search screen (request code 103, result code 201), is
 * stored through the community service, and the activity then finishes with result code 201.
 */
package com.belberio.norvatro.work.tempCharge

import work.adapter.CommunityAdapter
import android.content.Intent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.ListWithTabsBinding
import com.belberio.norvatro.work.tempCharge.viewModel.CommunitySelectViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ButtonImageBinding
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.utils.Logger
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener

@Route(path = "/work/go/temp_charge_community_search")
class TempCommunitySelectActivity : BaseActivity(), ToolbarHost, PageView {
    private val binding by lazy { ListWithTabsBinding.inflate(layoutInflater) }
    /**
     * Resolved by ARouter path and cast on first use, which happens in selectCommunity, so a
     * failed lookup throws there.
     */
    private val communityService: ICommunityService by lazy {
        ARouter.getInstance().build("/community/service/community").navigation() as ICommunityService
    }
    private val viewModel by viewModels<CommunitySelectViewModel>()

    @Autowired(name = "isVirtualCommunity")
    @JvmField
    var virtualCommunity: Int = 0

    override fun getView(): View = binding.root

    override fun getToolbar(): Toolbar = binding.toolbar

    private val emptyView by lazy {
        val emptyViewBinding = ButtonImageBinding.inflate(layoutInflater)
        emptyViewBinding.subtitleText.text = StringUtils.getString(StringIds.emptyCommunityTip)
        emptyViewBinding.root
    }

    /**
     * Each adapter gets its own inflated empty view, because one Android View can only be attached
     * to a single parent.
     */
    private val virtualEmptyView by lazy {
        val emptyViewBinding = ButtonImageBinding.inflate(layoutInflater)
        emptyViewBinding.subtitleText.text = StringUtils.getString(StringIds.emptyVirtualCommunityTip)
        emptyViewBinding.root
    }

    override fun initView() {
        binding.segmentTabView.isVisible = true
        binding.segmentTabView.setTab(viewModel.getSegmentTabs())

        // 万象服务下项目
        viewModel.appAdapter.apply {
            setEmptyView(emptyView)
            setOnItemClickListener { _, _, position ->
                onCommunityItemClick(this, position)
            }
        }
        // 虚拟项目下项目
        viewModel.virtualAdapter.apply {
            setEmptyView(virtualEmptyView)
            setOnItemClickListener { _, _, position ->
                onVirtualCommunityItemClick(this, position)
            }
        }

        // 检索项目
        binding.imageView.setOnDebouncedClickListener {
            // Opened with request code 103, so onActivityResult can recognise the pick that comes
            // back with result code 201.
            ARouter.getInstance().build("/work/assets/community/search")
                .withBoolean("is_virtual_community", viewModel.virtualMode)
                .navigation(this, 103)
        }
    }

    override fun initData() {
        // Must be set before loading starts, because the mode decides which list is refreshed and
        // which service setter stores the pick.
        viewModel.virtualMode = virtualCommunity == 1
        viewModel.titleLiveData.observe(this) { title ->
            binding.secondaryText.text = title
            // The adapter is chosen by exact title text. Any other title updates the label but
            // leaves the current adapter in place.
            if (title == "选择示例服务项目") {
                binding.recyclerView.adapter = viewModel.appAdapter
            } else if (title == "选择虚拟项目") {
                binding.recyclerView.adapter = viewModel.virtualAdapter
            }
        }

        viewModel.communityTypeLiveData.observe(this) { communityType ->
            if (communityType < 0) return@observe
            binding.segmentTabView.setIndicator(communityType - 1)
            viewModel.toggleMode()
        }

        viewModel.loadingLiveData.observe(this) {
            binding.recyclerView.isVisible = !it
            binding.refreshLayout.isRefreshing = it
        }
        // Posted to the layout's message queue, so the first title update runs after initData has
        // registered all observers.
        binding.refreshLayout.post { loadInitialData() }
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
    }

    private fun selectCommunity(community: Community) {
        if (viewModel.virtualMode) {
            communityService.setVirtualCommunity(community)
        } else {
            communityService.setFirstCommunity(community)
        }
        // Returns result code 201 with the original launch intent, the same code this activity
        // accepts from the search screen.
        setResult(201, intent)
        finish()
    }

    private fun loadInitialData() {
        viewModel.updateTitle()
    }

    private fun onRefresh() {
        // A pull-to-refresh reloads only the list for the current mode.
        if (viewModel.virtualMode) {
            viewModel.requestVirtualCommunities()
        } else {
            viewModel.requestCommunities()
        }
    }

    private fun onCommunityItemClick(adapter: CommunityAdapter, position: Int) {
        val community = adapter.getItem(position)
        selectCommunity(community)
    }

    private fun onVirtualCommunityItemClick(adapter: CommunityAdapter, position: Int) {
        val community = adapter.getItem(position)
        selectCommunity(community)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 103 && resultCode == 201) {
            // Missing extras become empty strings, and the community is still selected with those
            // values.
            val communityId = data?.getStringExtra("communityId") ?: ""
            val communityName = data?.getStringExtra("community_name") ?: ""
            val community = Community(
                communityId = communityId,
                communityName = communityName,
                isVirtualCommunity = if (viewModel.virtualMode) 1 else 0
            )
            Logger.info(simpleName, "community:$community")
            selectCommunity(community)
        }
    }
}
