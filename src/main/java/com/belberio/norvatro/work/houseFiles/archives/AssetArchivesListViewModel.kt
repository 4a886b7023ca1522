/*
 * Holds the screen state: selected community, active tab index, a result flow and the parking-lot
 * list. The community starts as the service's current one and changes only through
 * selectCommunity. The tab items write their clicked index into segmentIndexLiveData.
 * searchFilterParkList reads the current community id and fills parkListLiveData from the API.
 */
package com.belberio.norvatro.work.houseFiles.archives

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.report.ReportManager
import app.work.api.HouseWorkApi
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.assets.api.bean.request.SearchParkListRequest
import com.belberio.norvatro.work.assets.select.model.AssetResultModel
import com.belberio.norvatro.work.houseFiles.api.bean.ParkListItemResponse
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.MutableSharedFlow

class AssetArchivesListViewModel : ViewModel() {

  /**
   * The service is looked up once, when the view model is created.
   */
  private val communityService: ICommunityService = ARouter.getInstance().navigation(ICommunityService::class.java)

  val communityLiveData = MutableLiveData(communityService.getCommunity())
  val segmentIndexLiveData = MutableLiveData(0)

  /**
   * A new list is built on each read; house comes first and parking second, matching pager
   * positions 0 and 1.
   */
  val segmentTabList: List<SegmentTabItem>
    get() = listOf(
      SegmentTabItem(StringIds.house) { _, i ->
        segmentIndexLiveData.value = i
      },
      SegmentTabItem(StringIds.parking) { _, i ->
        segmentIndexLiveData.value = i
      }
    )

  /**
   * No replay or buffer is set, so an emission with no active collector is dropped.
   */
  val resultFlow = MutableSharedFlow<AssetResultModel>()

  val parkListLiveData = MutableLiveData<List<ParkListItemResponse>>(listOf())

  /**
   * 开启搜索
   */
  fun openParkingSearch(view: View) {
    // Search opens for the house asset type; with no community, property form falls back to
    // UNKNOWN.
    ARouter.getInstance().build("/work/house/go/search")
      .withInt("assetType", AssetsType.HOUSE.value)
      .withInt(
        "property_form",
        communityLiveData.value?.propertyForm ?: BusinessType.UNKNOWN.value
      )
      .navigation()
    ReportManager.trackEvent(view.context, "x09001004")
  }

  /**
   * 开启小区选择
   */
  fun openCommunitySelect(view: View) {
    // Request code 102 is the one the activity handles; the view's context must be an Activity, or
    // the cast throws.
    ARouter.getInstance().build("/work/assets/community/select")
      .navigation(
        view.context as Activity,
        102
      )
  }

  /**
   * 切换小区
   */
  fun selectCommunity(communityId: String) {
    // A null list or an id not in the list leaves communityLiveData unchanged.
    communityService.getCommunityList()
      ?.firstOrNull { it.communityId == communityId }
      ?.let {
        communityLiveData.value = it
      }
  }

  fun searchFilterParkList() {
    // An id that is null or empty, for example "", fails takeIf, so no request is made.
    communityLiveData.value?.communityId.takeIf {
      it.orEmpty().isNotEmpty()
    }?.let {
        HouseWorkApi.api.listParkingLots(SearchParkListRequest(communityLiveData.value?.communityId)).collectIn(viewModelScope){
          // A null data field becomes an empty list.
          parkListLiveData.value = it.data.orEmpty()
        }
    }
  }

}
