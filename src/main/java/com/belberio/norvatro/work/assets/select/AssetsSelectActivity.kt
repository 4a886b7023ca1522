/*
 * Shows a pull-to-refresh list of assets for one asset type, reached through the
 * "/work/assets/go/select" route. The type comes in as a route extra, picks the title, and is
 * handed to the view model, which owns the list adapter and the loading flag. Swiping down asks
 * the view model to reload, and its loading flag drives the refresh spinner. The toolbar search
 * action opens the search route with the same type. The screen closes when an
 * "event_choose_assets" event arrives.
 */
package com.belberio.norvatro.work.assets.select

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ListRefreshToolbarBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.databinding.ButtonImageBinding
import com.belberio.lib.common.service.ICommunityService
import event.ConsumableEvent
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/work/assets/go/select")
class AssetsSelectActivity : BaseActivity(), PageView, ToolbarHost {

  private val viewBinding by lazy { ListRefreshToolbarBinding.inflate(layoutInflater) }

  override fun getView(): View = viewBinding.root
  fun getStateView(): View = viewBinding.recyclerView

  /**
   * Looked up once, on first use; when no community or no name is returned, initView hides the
   * subtitle.
   */
  private val communityName by lazy {
    ARouter.getInstance().navigation(ICommunityService::class.java).getCommunity()?.communityName
  }

  /**
   * Falls back to the house type when the route does not supply "assetType".
   */
  @Autowired(name = "assetType")
  @JvmField
  var assetType: Int = AssetsType.HOUSE.value

  private val viewModel by viewModels<AssetsSelectViewModel>()

  override fun initView() {
    viewBinding.tvSubTitle.text = communityName
    viewBinding.tvSubTitle.isVisible = !communityName.isNullOrEmpty()

    // Any type other than house or parking leaves the title as the layout sets it.
    if (assetType == AssetsType.HOUSE.value) {
      viewBinding.tvTitle.text = StringUtils.getString(R.string.houseAssetsTitle)
    } else if (assetType == AssetsType.PARKING.value) {
      viewBinding.tvTitle.text = StringUtils.getString(R.string.parkingAssetsTitle)
    }

    viewBinding.refreshLayout.setOnRefreshListener(::refreshList)

    // The adapter belongs to the view model, so its data is not rebuilt with the activity.
    viewBinding.recyclerView.adapter = viewModel.adapter
    viewModel.adapter.setEmptyView(
      ButtonImageBinding.inflate(layoutInflater).root
    )
  }

  private fun refreshList() {
    viewModel.refresh()
  }

  override fun initData() {
    // Copied before observers are attached, so the view model loads the type this screen was
    // opened with.
    viewModel.assetType = assetType

    viewModel.loadingState.observe(this) {
      viewBinding.refreshLayout.isRefreshing = it
    }

    // Close this screen once an asset has been chosen
    EventBus.observe("event_choose_assets", this) {
      finishOnChooseAssets(it)
    }

  }

  /**
   * The event's payload is ignored; any choice event closes the screen.
   */
  private fun finishOnChooseAssets(it: ConsumableEvent) {
    finish()
  }

  override fun getToolbar(): Toolbar = viewBinding.toolbar

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.assets_menu, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.action_search -> {
        // Passes on the current type so the search covers the same kind of asset.
        ARouter.getInstance().build("/work/assets/go/search")
          .withInt("assetType", assetType)
          .navigation()
      }
    }
    return super.onOptionsItemSelected(item)
  }

}
