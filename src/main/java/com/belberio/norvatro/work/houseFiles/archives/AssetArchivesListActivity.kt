/*
 * Hosts a two-page pager, house archives at position 0 and parking archives at position 1, whose
 * pages follow the view model's segment tabs. A tab click writes its index into
 * segmentIndexLiveData, and the observer here jumps the pager to that page. Activity results are
 * split by request code: 102 may switch the community, and every other result is pushed into the
 * view model's shared result flow as an AssetResultModel. Setup ends by loading the parking list.
 */
package com.belberio.norvatro.work.houseFiles.archives

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.assets.select.model.AssetResultModel
import com.belberio.norvatro.work.databinding.ActivityHouseFilesListBinding
import com.belberio.norvatro.work.houseFiles.archives.house.HouseArchivesFragment
import com.belberio.norvatro.work.houseFiles.archives.parking.ParkingArchivesFragment
import com.belberio.lib.common.base.BaseActivity
import app.report.ReportManager
import kotlinx.coroutines.launch

@Route(path = "/work/house/go/list")
class AssetArchivesListActivity : BaseActivity() {

  /**
   * The binding is inflated on first access and gets the view model and this activity as lifecycle
   * owner, so binding expressions can read and observe the view model's LiveData.
   */
  private val viewBinding: ActivityHouseFilesListBinding by lazy {
    ActivityHouseFilesListBinding.inflate(layoutInflater).apply {
      this.viewModel = this@AssetArchivesListActivity.viewModel
      lifecycleOwner = this@AssetArchivesListActivity
    }
  }

  private val viewModel: AssetArchivesListViewModel by viewModels()

  override fun getView(): View = viewBinding.root

  /**
   * 绑定vm的其他操作
   */
  override fun bind2() {
    viewBinding.ivBack.setOnClickListener { onBackPressed() }
    viewBinding.pager2.apply {
      // The limit equals the tab count (2), so both pages stay created while switching.
      offscreenPageLimit = viewModel.segmentTabList.size
      adapter = object : FragmentStateAdapter(this@AssetArchivesListActivity) {
        override fun createFragment(position: Int): Fragment {
          return when (position) {
            0 -> {
              HouseArchivesFragment()
            }

            1 -> {
              ParkingArchivesFragment()
            }

            else -> {
              Fragment()
            }
          }
        }

        override fun getItemCount(): Int {
          // Page count follows the segment tabs the widget shows, so pager pages and tabs stay equal in
          // number; positions past 1 get an empty Fragment.
          return viewModel.segmentTabList.size
        }

      }

    }

  }

  /**
   * 订阅数据
   */
  override fun initData() {
    viewModel.segmentIndexLiveData.observe(this) {
      // Passing false switches pages without a smooth-scroll animation.
      viewBinding.pager2.setCurrentItem(it, false)
    }
    viewModel.searchFilterParkList()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      102 -> {
        // Only result code 201 with an Intent holding a non-null communityId changes the
        // community; any other result for 102 is ignored.
        if (resultCode == 201 && data != null) {
          val communityId = data.getStringExtra("communityId")
          if (communityId != null) {
            viewModel.selectCommunity(communityId)
          }
        }
      }

      else -> {
        // emit is a suspend call, so it runs in the lifecycle scope; a null Intent is replaced by
        // an empty one so the model always holds a non-null Intent.
        lifecycleScope.launch {
          viewModel.resultFlow.emit(
            AssetResultModel(
              resultCode,
              requestCode,
              data ?: Intent()
            )
          )
        }
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // Tracked on every onStart, so each return to this screen is counted again.
    ReportManager.trackEvent(this, "x09001001")
  }

}
