/*
 * Displays parking search results for the keyword passed in through the router. The view model
 * owns the adapter and the requests, so the activity only binds views. initView puts the empty
 * view, footer and pull-to-refresh listener onto that adapter. initData then starts the search
 * with the same keyword, attaches the adapter and lets the loading state switch between the
 * refresh spinner and the list.
 */
package com.belberio.norvatro.work.parkingCharge

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ui2.PageView
import ui2.ToolbarHost
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.DrawableResIds
import com.belberio.norvatro.work.databinding.ActivityParkingListBinding
import com.belberio.norvatro.work.databinding.RootLayoutBinding
import com.belberio.norvatro.work.parkingCharge.viewModel.ParkingListViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ButtonImageBinding

@Route(path = "/work/go/parking/list")
class ParkingListActivity : BaseActivity(), ToolbarHost, PageView {

  /**
   * Injected keyword, used both for the search and in the empty view's subtitle. It may be null,
   * which the subtitle shows as an empty string.
   */
  @Autowired(name = "RESULT_DATA")
  @JvmField
  var data: String? = null

  private val binding by lazy { ActivityParkingListBinding.inflate(layoutInflater) }
  private val footerBinding by lazy { RootLayoutBinding.inflate(layoutInflater) }

  private val mViewModel by viewModels<ParkingListViewModel>()

  /**
   * Built lazily on first use in initView, so the subtitle reads data at that moment.
   */
  private val mEmptyView by lazy {
    ButtonImageBinding.inflate(layoutInflater).apply {
      iconImage.setImageResource(DrawableResIds.emptySearch)
      subtitleText.setText(String.format("搜索不到%s相关的月卡", data ?: ""))
      titleText.setText("换个关键词试试")
      titleText.visibility = View.VISIBLE
    }
  }

  override fun getView(): View {
    return binding.root
  }

  override fun initView() {
    mViewModel.getAdapter().setEmptyView(mEmptyView.root)
    mViewModel.getAdapter().addFooterView(footerBinding.root)
    // 下拉刷新
    binding.refreshLayout.setOnRefreshListener { mViewModel.request() }
  }

  override fun initData() {
    mViewModel.search(data)
    binding.recyclerView.adapter = mViewModel.getAdapter()
    // While loading is true the list is hidden and the spinner shows. When loading is false the
    // list shows and the spinner stops.
    mViewModel.getLoadingState().observe(this) {
      binding.recyclerView.isVisible = !it
      binding.refreshLayout.isRefreshing = it
    }
  }

  override fun getToolbar(): Toolbar {
    return binding.toolbar
  }
}
