/*
 * Shows a data board as a tab bar above a paged view, with one page for each tab node the view
 * model publishes. The view model's tabList drives the screen: null is ignored, an empty list
 * hides both widgets and shows the empty state, and a non-empty list installs a fresh adapter and
 * a fresh tab mediator. A load error hides the widgets and offers a retry that calls refresh. Each
 * page's fragment is built through an ARouter route from the tab code and the root org info held
 * when the list arrives.
 */
package com.belberio.norvatro.work.dataBoard

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.databinding.ActivityDataBoardBinding
import com.belberio.lib.common.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import app.report.ReportManager
import app.res.StringIds
import ui2.PageView

@Route(path = "/work/go/data_board/main")
class DataBoardActivity : BaseActivity(), PageView {
    private val viewModel by viewModels<DataBoardViewModel>()
    /**
     * Setting lifecycleOwner lets binding expressions that read the view model's LiveData update
     * while the activity is alive.
     */
    private val viewBinding: ActivityDataBoardBinding by lazy {
        ActivityDataBoardBinding.inflate(layoutInflater).also {
            it.viewModel = viewModel
            it.lifecycleOwner = this
        }
    }

    /**
     * Held so the previous mediator can be detached when tabList emits again.
     */
    private var tabMediator: TabLayoutMediator? = null

    fun getViewPager(): ViewPager2 {
        return viewBinding.viewPager
    }

    override fun getView(): View {
        return viewBinding.root
    }

    override fun initView() {
        supportActionBar?.setDisplayShowTitleEnabled(false)

        viewModel.tabList.observe(this) {
            if (it == null) return@observe
            if (it.isEmpty()) {
                viewBinding.tabLayout.isGone = true
                viewBinding.viewPager.isGone = true
                showEmpty()
                return@observe
            }
            showContent()
            viewBinding.tabLayout.isVisible = true
            viewBinding.viewPager.isVisible = true
            viewBinding.viewPager.adapter = TabPagerAdapter(this, it, viewModel.rootOrgInfo.value)
            // Detaching first stops the old mediator from syncing tabs with a replaced adapter.
            tabMediator?.detach()
            // Auto-refresh is off because every new list gets a new adapter and mediator anyway.
            tabMediator = TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager, false, true) { tab, pos ->
                tab.text = it[pos].name
            }.also { mediator -> mediator.attach() }
            // Swiping is off, so pages change only by tapping tabs; below, 5 tabs give an
            // offscreen limit of 2 and 1 tab gives 1.
            viewBinding.viewPager.isUserInputEnabled = false
            // Keep about half of the pages alive, at least one.
            viewBinding.viewPager.offscreenPageLimit = (it.size / 2).coerceAtLeast(1)
        }

        viewModel.loadError.observe(this) {
            // A false value leaves the current screen as it is.
            if (it) {
                viewBinding.tabLayout.isGone = true
                viewBinding.viewPager.isGone = true
                showError(this.getString(StringIds.load_failed), true) {
                    viewModel.refresh()
                }
            }
        }
    }

    class TabPagerAdapter(
        fragmentActivity: FragmentActivity,
        private val tabList: List<TabNode>,
        private val orgInfo: OrgInfo?
    ) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = tabList.size

        override fun createFragment(position: Int): Fragment {
            // A null orgInfo passes null for both organization extras.
            return ARouter.getInstance().build("/data/board/go/page")
                .withString("pageType", tabList[position].code)
                .withString("organization_code", orgInfo?.orgId)
                .withString("organization_info", orgInfo?.orgName)
                .navigation() as Fragment
        }
    }

    override fun unbind() {
        // The result arrives through the tabList or loadError observers.
        showLoading()
        viewModel.refresh()
    }

    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including returns from the background.
        ReportManager.trackEvent(this, "x04005002")
    }
}
