/*
 * Hosts a paged plan job list together with a horizontal quick entry row and filter and sort
 * buttons. initView attaches a page fragment built around a fresh PlanJobSource, sets the local
 * community on PlanJobViewModel and wires the buttons to its popups. initData hands the shared
 * PageViewModel to the view model. It then turns each non-empty result registered under 291 into a
 * Community that replaces the current one.
 */
package com.belberio.norvatro.task.plan_job

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.databinding.ActivityPlanJobMainBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.filterEmptyResult
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.page.PageRouteBuilderFactory
import com.belberio.lib.common.page.PageViewModel
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.utils.extensions.collectIn
import density.DensityUtils
import ui2.PageView
import ui2.ToolbarHost
import kotlinx.coroutines.flow.map
import ui.setOnDebouncedClickListener

@Route(path = "/task/plan_job/go/main")
class PlanJobActivity : BaseActivity(), PageView, ToolbarHost {
    private val viewModel: PlanJobViewModel by viewModels()
    private val pageViewModel: PageViewModel by viewModels()

    /**
     * Inflated on first access; setting the lifecycle owner lets the layout's data bindings
     * observe the view model, which is also passed to the layout as its variable.
     */
    private val binding: ActivityPlanJobMainBinding by lazy {
        ActivityPlanJobMainBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@PlanJobActivity
            viewModel = this@PlanJobActivity.viewModel
        }
    }

    override fun getView(): View = binding.root

    override fun initView() {
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val pageFragment = PageRouteBuilderFactory.newBuilder().apply {
            setRoute()

            setStartOn(0)

            // 设置空页面中，`Empty` 组件要显示的文本信息
            setEmptyPrompt(
                getString(TaskResourceIds.NO_DATA))
        }.createFragment { PlanJobSource() }

        supportFragmentManager
            .beginTransaction()
            .replace(ViewIds.FRAGMENT_CONTAINER_VIEW, pageFragment)
            .commit()

        // Starts from the local community; a returned result later replaces it through the same
        // setter.
        viewModel.setCommunity(Community.local())

        // 初始化快速入口
        val banners = binding.rvQuick
        banners.layoutManager = LinearLayoutManager(banners.context, LinearLayoutManager.HORIZONTAL, false)

        // Converts 10dp by screen density, for example 30 px at density 3.0; only the first quick
        // entry gets this left inset.
        val spacing = DensityUtils.dp2px(banners.context, 10f)  // 10dp 对应的 px
        banners.addItemDecoration(ItemSpacingDecoration(spacing))

        // 筛选
        binding.tvFilter.setOnDebouncedClickListener {
            viewModel.showFilterPopup(it)
        }
        // 排序
        binding.tvSort.setOnDebouncedClickListener {
            viewModel.showSortPopup(it)
        }
    }

    override fun initData() {
        viewModel.setPageController(pageViewModel)

        // 注册页面结果
        results.onResult(291)
            .filterEmptyResult()
            .map { data ->
                val communityId = data.getStringExtra("communityId") ?: ""
                // A missing extra becomes an empty string, so a Community with an empty id or name
                // is still passed to setCommunity.
                val communityName = data.getStringExtra("community_name") ?: ""
                Community(communityId, communityName)
            }.collectIn(lifecycleScope) { community ->
                viewModel.setCommunity(community)
            }
    }

    override fun getToolbar(): Toolbar = binding.toolbar
}
