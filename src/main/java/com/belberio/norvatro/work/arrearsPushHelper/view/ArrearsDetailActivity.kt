/*
 * A routed screen shows a house's arrears detail as tabs on a ViewPager2 linked to a TabLayout.
 * The injected houseInfo sets the title in bind and is passed to the view model in initData. Each
 * page change pushes that tab's chargeable, title and temporary-charge visibility into the view
 * model's observable values. A refund-success event re-requests the detail, and onStart reports an
 * analytics event.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.arrearsPushHelper.model.IntentHouseInfo
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsDetailViewModel
import com.belberio.norvatro.work.databinding.TabPagerBinding
import com.belberio.lib.common.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost
import app.report.ReportManager

@Route(path = "/work/arrears/go/bill/detail")
class ArrearsDetailActivity : BaseActivity(), PageView, ToolbarHost {

    /**
     * JvmField exposes a plain public field so the router's injection can assign houseData
     * directly.
     */
    @JvmField
    @Autowired(name = "houseData")
    var houseInfo: IntentHouseInfo? = null

    private val viewBinding by lazy { TabPagerBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<ArrearsDetailViewModel>()
    private val tabAdapter by lazy { ArrearsTabAdapter(supportFragmentManager, lifecycle) }

    override fun getView(): View = viewBinding.root

    override fun bind() {
        houseInfo?.let {
            // Names are joined with no separator, and a null houseInfo leaves the title unchanged.
            viewBinding.tvTitle.text = it.communityName + it.houseName
        }

        viewBinding.viewpager2.adapter = tabAdapter
        // Tab labels come from tabAdapter.tabs by position, so tab count and order follow that
        // list.
        TabLayoutMediator(viewBinding.tabs, viewBinding.viewpager2) { tab, position ->
            tab.text = tabAdapter.tabs[position].title
        }.attach()

        viewBinding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.tabIndex = position
                when (position) {
                    0 -> {
                        // If detailModel has no value yet, chargeable and tempChargeVisible
                        // receive null.
                        viewModel.chargeable.setValue(viewModel.detailModel.value?.houseArrearsInfo?.hasWholeArrears())
                        viewModel.title.setValue(viewModel.displayName)
                        viewModel.tempChargeVisible.setValue(viewModel.detailModel.value?.houseArrearsInfo?.hasBillsWithArrears())
                    }

                    1 -> {
                        viewModel.chargeable.setValue(viewModel.detailModel.value?.prestoreDTO?.isPrestorePositive())
                        viewModel.title.setValue(viewModel.prestoreText)
                        viewModel.tempChargeVisible.setValue(true)
                    }

                    // This tab does not set the title, so the previous tab's title remains.
                    2 -> {
                        viewModel.chargeable.setValue(false)
                        viewModel.tempChargeVisible.setValue(viewModel.hasTempChargePermission)
                    }

                    else -> viewModel.chargeable.setValue(false)
                }
            }
        })
    }

    override fun initData() {
        viewModel.houseInfo = houseInfo
        // Tied to this activity's lifecycle and re-fetches the detail after a refund succeeds.
        EventBus.observe("event_refund_success", this) {
            viewModel.requestDetail()
        }
    }

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returning from the background, so the event can be
        // reported more than once per visit.
        ReportManager.trackEvent(this, "x09004004")
    }
}
