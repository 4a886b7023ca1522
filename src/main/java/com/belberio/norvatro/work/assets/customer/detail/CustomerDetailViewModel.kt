/*
 * Backs a customer detail screen by loading one customer's data and exposing it as LiveData and
 * three list adapters. `refresh` zips the customer detail with the first asset page and merges the
 * asset lists. On success it also fetches community activities and unfinished work orders, then
 * hands the combined item to `setData`. `setData` fills the adapters and rebuilds the card list in
 * `pageModel`. `init` must run first, because `customerId` and `businessType` choose the request
 * values and, for the hospital type, the department endpoint. Asset row actions run through the
 * adapter's child-click listener, and the move-out and unbind actions end by calling `refresh`
 * again.
 */
package com.belberio.norvatro.work.assets.customer.detail

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.assets.api.AssetsApiService
import com.belberio.norvatro.work.assets.api.bean.AssetsInfo
import com.belberio.norvatro.work.assets.api.bean.CustomerBaseInfo
import com.belberio.norvatro.work.assets.api.bean.CustomerCommunityItem
import com.belberio.norvatro.work.assets.api.bean.CustomerCommunityList
import com.belberio.norvatro.work.assets.api.bean.CustomerDetailItem
import com.belberio.norvatro.work.assets.api.bean.WorkOrderList
import com.belberio.norvatro.work.assets.api.bean.request.HospAssetsRequest
import com.belberio.norvatro.work.assets.api.bean.request.MoveAssetsRequest
import com.belberio.norvatro.work.assets.api.bean.request.WorkOrderProgressRequest
import com.belberio.norvatro.work.assets.customer.AssetMatcher
import com.belberio.norvatro.work.assets.customer.adapter.AssetsInfoAdapter
import com.belberio.norvatro.work.assets.customer.adapter.CommunityActivityAdapter
import com.belberio.norvatro.work.tempCharge.model.BillDetailRequest
import com.belberio.lib.base.router.buildRouter
import com.belberio.lib.common.bean.WorkOrderItem
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.common.page.card.ActionModel
import com.belberio.lib.common.page.card.CustomerTagModel
import com.belberio.lib.common.page.card.TitleGroupModel
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.network.apiCall
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import event.EventBus
import app.util.AndroidUtil
import app.util.ToastHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import app.service.lazy.ProviderLazy
import workorder.AlternateSearchAdapter
import app.work.api.HouseWorkApi

class CustomerDetailViewModel : ViewModel() {
  /**
   * Resolved lazily through `ProviderLazy`, but first touched while the object is constructed,
   * because `detailVisible` below calls `isCommunityValid` in its initializer.
   */
  private val communityService: ICommunityService by ProviderLazy(null, ICommunityService::class)

  /**
   * Written only by `init`. Detail and asset requests send `orEmpty()` when it is null, while
   * `WorkOrderProgressRequest`, `HospAssetsRequest`, `MoveAssetsRequest` and route extras receive
   * the raw nullable value.
   */
  var customerId: String? = null
    private set

  /**
   * Only ever compared with `BusinessType.HOSPITAL` to choose between the department page and the
   * normal asset page.
   */
  var businessType: Int = BusinessType.UNKNOWN.value
    private set

  /**
   * Integer state read by the screen: set to 5 when work starts, 0 when it ends, 7 when `refresh`
   * fails, and 6 when load-more gets its empty callback.
   */
  val loadingState = MutableLiveData(0)
  val pageModel: MutableLiveData<PageModel<Any>?> = MutableLiveData(null)
  val customerDetail = MutableLiveData<CustomerDetailItem?>(null)
  /**
   * Mirrors the community items of the last `setData` call and becomes null when that call
   * received no community list.
   */
  var communityItems: MutableLiveData<List<CustomerCommunityItem>> =
    MutableLiveData(emptyList())
    private set
  val editable = MutableLiveData<Boolean>(false)
  /**
   * The starting value depends on the feature check alone, while `setData` later also requires
   * `customerEvaluationInfo` to be present.
   */
  val detailVisible = MutableLiveData((communityService.isCommunityValid("customer_detail")))
  val chargeRemindVisible = MutableLiveData<Boolean>(false)

  /**
   * Gives the view type for each card built in `setData`: 200 for the tag card and 0 for every
   * other card.
   */
  private fun itemType(item: Any): Int = when (item) {
    is CustomerTagModel -> 200

    else -> 0
  }

  val assetsAdapter: AssetsInfoAdapter by lazy {
    AssetsInfoAdapter().apply {
      // A rapid second tap is dropped, and a position with no item (for example after the list was
      // replaced) is ignored before dispatching on the clicked view id.
      setOnItemChildClickListener { _, view, position ->
        if (AndroidUtil.isFastClick()) {
          return@setOnItemChildClickListener
        }
        val item = getItemOrNull(position) ?: return@setOnItemChildClickListener
        when (view.id) {
          R.id.click_go_detail -> {
            // The house and parking checks are separate `if`s, not `if`/`else`, and each route
            // also carries `customerId` as `customer_id`.
            if (item.isHouse) {
              ARouter.getInstance().build("/work/house/go/detail")
                .withString("houseId", item.assetsId)
                .withString("communityId", item.communityId)
                .withString("customer_id", customerId)
                .navigation()
            }
            if (item.isParking) {
              ARouter.getInstance().build("/work/parkingPlace/go/detail")
                .withString("communityId", item.communityId)
                .withString("parkingPlaceId", item.assetsId)
                .withString("customer_id", customerId)
                .navigation()
            }
          }

          R.id.click_living_group -> {
            onLiving(item)
          }


          R.id.click_leave_group -> {
            onLeave(item)
          }

          R.id.click_edit_group -> {
            onEdit(item)
          }

          R.id.click_move_out_group -> {
            handleMoveOut(item, view)
          }

          R.id.click_unbind_group -> {
            onUnbind(item, view)
          }
        }
      }
      // Uses the same endpoint choice as `refresh`, and passes `true` so the current `pageInfo` is
      // kept rather than reset to the first page.
      loadMoreModule.setOnLoadMoreListener {
        val flow = if (businessType == BusinessType.HOSPITAL.value) {
          requestHospAssetsListFlow(true)
        } else {
          requestAssetsListFlow(true)
        }
        // Each page is matched against the assets of the last loaded detail, the same as
        // refresh does for the first page.
        flow.collectIn(viewModelScope) {
          loadDataAndPage(
            it.data?.pages,
            AssetMatcher.mergeAssetLists(it.data?.list, customerDetail.value?.assets)
          ) {
            // no more assets: clear the list and show the empty state
            setList(emptyList())
            loadingState.value = 6
          }
        }
      }
    }
  }

  /**
   * Checks run in order: assets from the investment source are refused first, then owner
   * customers. Only other assets get the confirmation dialog, whose positive button calls
   * `onMoveOut`.
   */
  fun handleMoveOut(info: AssetsInfo, view: View) {
    if (info.isLeaseEaseInvestment) {
      ToastHelper.showToast("该资产来自招商系统，不支持迁出。")
    } else if (info.isOwnerCust) {
      ToastHelper.showToast("业主不支持迁出，请前往PC端操作过户。")
    } else {
      MaterialDialog(view.context).show {
        title(res = R.string.operation)
        message(res = R.string.move_out_asset_tip)
        positiveButton(text = SpannableStringBuilder("立即迁出").apply {
          // The span runs from 0 to 4, which covers all four characters of the label, so the whole
          // button text is red.
          setSpan(ForegroundColorSpan(Color.RED), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }, click = {
          onMoveOut(info)
        })
        negativeButton(res = R.string.cancel)
      }
    }
  }

  val workOrderAdapter: AlternateSearchAdapter by lazy {
    AlternateSearchAdapter().apply {
      // Unlike the other two adapters, this tap handler has no fast-click guard; it opens the work
      // order by `workOrderId`.
      setOnItemClickListener { _, _, position ->
        val item = getItem(position)
        ARouter.getInstance().build("/task/work_order/go/details")
          .withString("work_order_id", item.workOrderId)
          .navigation()
      }
    }
  }

  val communityAdapter: CommunityActivityAdapter by lazy {
    CommunityActivityAdapter().apply {
      setOnItemClickListener { _, _, position ->
        if (AndroidUtil.isFastClick()) {
          return@setOnItemClickListener
        }
        // Reads the router from `customerDetail` by position instead of from the adapter item.
        // `setData` fills the adapter from that same list, so the positions line up.
        val router = customerDetail.value?.customerCommunityList?.customerCommunityItem?.get(
          position
        )?.router
        router?.buildRouter()?.start()
      }
    }
  }

  companion object {
    private const val TAG = "CustomerDetailViewModel"
  }

  /**
   * Only stores the arguments and loads nothing; callers must call `refresh` afterwards.
   */
  fun init(customerId: String?, businessType: Int) {
    Logger.debug(TAG, "init $customerId")
    this.customerId = customerId
    this.businessType = businessType
  }

  /**
   * A failed response is toasted and logged but still emitted, so the `combine` in `refresh`
   * receives it and checks `isSuccess` itself.
   */
  private fun getWorkOrderProgress(
    customerId: String?,
    communityId: String?,
  ): Flow<ResponseResult<List<WorkOrderItem>>> {
    val request = WorkOrderProgressRequest(customerId, communityId)
    return AssetsApiService.instance.getCustomerUnfinishedWorkOrders(request).onEach {
      if (!it.isSuccess) {
        ToastHelper.showToast(it.message)
        Logger.error(TAG, "getWorkOrderProgress fail:${it.message}")
      }
    }
  }

  private fun getCommunityList(
    customerId: String?,
    communityId: String?,
  ): Flow<ResponseResult<List<CustomerCommunityItem>>> {
    // Null ids are sent as empty strings; a failure is still passed downstream after the toast and
    // log.
    return AssetsApiService.instance.getCommunityActivityTop5(customerId.orEmpty(), communityId.orEmpty()).onEach {
      if (!it.isSuccess) {
        ToastHelper.showToast(it.message)
        Logger.error(TAG, "getCommunityList fail:${it.message}")
      }
    }
  }

  private fun requestAssetsListFlow(isMoreRequest: Boolean = false): Flow<ResponseResult<MultiPage<AssetsInfo>>> {
    // A first-page request resets paging. The current `pageSize` and `pageNum` are read when this
    // method builds the flow, not when the flow is collected.
    if (!isMoreRequest) {
      assetsAdapter.pageInfo.resetPage()
    }
    return AssetsApiService.instance.getAssetsPage(
      customerId.orEmpty(),
      assetsAdapter.pageInfo.pageSize,
      assetsAdapter.pageInfo.pageNum,
    ).onEach {
      if (!it.isSuccess) {
        ToastHelper.showToast(it.message)
      }
    }
  }

  /**
   * Mirrors requestAssetsListFlow for the hospital departments.
   */
  private fun requestHospAssetsListFlow(isMoreRequest: Boolean = false): Flow<ResponseResult<MultiPage<AssetsInfo>>> {
    // Resets paging in the same way as `requestAssetsListFlow`, so refresh always starts from the
    // first department page.
    if (!isMoreRequest) {
      assetsAdapter.pageInfo.resetPage()
    }

    return AssetsApiService.instance
      .getHospitalDeptPage(
        HospAssetsRequest(
          customerId,
          pageNum = assetsAdapter.pageInfo.pageNum,
          pageSize = assetsAdapter.pageInfo.pageSize,
        )
      )
      .map {
        // Converts each department entry with `toAssetsInfo`. A null list stays null, and missing
        // page numbers default to 0, so a missing `pages` value reaches `loadDataAndPage` as 0.
        val data: MultiPage<AssetsInfo> = MultiPage(
          it.data?.list?.map {
            it.toAssetsInfo()
          }?.toMutableList(),
          it.data?.pageNum ?: 0,
          it.data?.pageSize ?: 0,
          it.data?.total ?: 0,
          it.data?.pages ?: 0,
        )

        // Carries over the department response's `code` and `msg`, so the success check below
        // reflects that response.
        return@map ResponseResult<MultiPage<AssetsInfo>>(
          it.code,
          it.msg,
          data,
        )
      }.onEach { result ->
        if (!result.isSuccess) {
          ToastHelper.showToast(result.message)
        }
      }
  }

  fun onUnbind(info: AssetsInfo, view: View) {
    // Only assets from the investment source are refused; owner customers may be unbound, unlike
    // in move-out.
    if (info.isLeaseEaseInvestment) {
      ToastHelper.showToast("该资产来自招商系统，不支持解绑。")
    } else {
      MaterialDialog(view.context).show {
        title(res = R.string.unbind_asset_relation)
        message(res = R.string.unbind_asset_relation_tip)
        positiveButton(text = SpannableStringBuilder("立即解绑").apply {
          setSpan(ForegroundColorSpan(Color.RED), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }, click = {
          unbind(info)
        })
        negativeButton(res = R.string.cancel)
      }
    }
  }

  fun onEdit(info: AssetsInfo) {
    Logger.debug(TAG, "onEdit")
    if (info.isLeaseEaseInvestment) {
      ToastHelper.showToast("该资产来自招商系统，不支持编辑修改。")
    } else {
      // `baseInfo` is null until a detail has loaded, and it is passed as is in that case.
      ARouter.getInstance().build("/work/assets/customer/assets/edit")
        .withSerializable("customer", customerDetail.value?.baseInfo)
        .withSerializable("assetInfo", info).navigation()
    }
  }

  fun onModifyCustomer(view: View) {
    Logger.debug(TAG, "onModifyCustomer")
    if (AndroidUtil.isFastClick()) {
      return
    }
    // Sends the currently loaded `baseInfo`, so a tap before the first load passes null.
    viewModelScope.launch {
      ARouter.getInstance().build("/work/assets/customer/modify")
        .withSerializable("customer", customerDetail.value?.baseInfo)
        .navigation()
    }
  }

  private fun onMoveOut(info: AssetsInfo) {
    Logger.debug(TAG, "onMoveOut")
    // Sets 5 around the request and 0 after it. The update event and `refresh` both run even when
    // the move-out fails, after the failure toast.
    viewModelScope.launch {
      loadingState.value = 5
      val result = apiCall {
        AssetsApiService.instance.moveOutAssets(
          MoveAssetsRequest(
            customerId, info.assetsType, info.assetsId
          )
        )
      }
      loadingState.value = 0
      if (!result.isSuccess) {
        ToastHelper.showToast(result.message)
        Logger.error(TAG, "onMoveOut fail:${result.message}")
      }
      EventBus.post("customer_profile_update")
      refresh()
    }
  }

  private fun onLiving(info: AssetsInfo) {
    Logger.debug(TAG, "onLiving")
    // Makes no request: it shows state 5 for 1000 ms, sets it back to 0, then refreshes.
    viewModelScope.launch {
      loadingState.value = 5
      delay(1000)
      loadingState.value = 0
      refresh()
    }
  }

  private fun onLeave(info: AssetsInfo) {
    Logger.debug(TAG, "onLeave")
    // Works the same way as `onLiving`: a 1000 ms loading state, then a refresh, with no request.
    viewModelScope.launch {
      loadingState.value = 5
      delay(1000)
      loadingState.value = 0
      refresh()
    }
  }


  /**
   * Sole sink for loaded data. It publishes the detail, refills all three adapters, then rebuilds
   * every card. With null input, the adapters receive null and the page holds only the base-info
   * and tag cards.
   */
  private fun setData(customerDetailItem: CustomerDetailItem?) {
    Logger.debug(TAG, "setData $customerDetailItem")
    // Stamps the current customer id onto each asset before the adapter receives the list, so row
    // actions and routes can read `custId`.
    customerDetailItem?.custAssets?.forEach { it.custId = customerId }

    customerDetail.value = customerDetailItem

    assetsAdapter.setNewInstance(customerDetailItem?.custAssets?.toMutableList())

    workOrderAdapter.setNewInstance(customerDetailItem?.workOrderList?.workOrderItem?.toMutableList())

    communityItems.value = customerDetailItem?.customerCommunityList?.customerCommunityItem

    communityAdapter.setNewInstance(customerDetailItem?.customerCommunityList?.customerCommunityItem?.toMutableList())

    val items: MutableList<Any> = mutableListOf()

    items.add(
      CustomerBaseInfo(
        customerDetailItem?.baseInfo,
        customerDetailItem?.shownInfos,
      )
    )

    // The tag card is always added, even when the detail is null.
    items.add(customerTagModel(customerDetailItem))

    // The asset card is the whole detail item and appears only when custAssets is non-null, even
    // if that list is empty.
    if (customerDetailItem?.custAssets != null) {
      items.add(customerDetailItem)
    }

    customerDetailItem?.customerEvaluationInfo?.let { items.add(it) }

    customerDetailItem?.workEvaluationRecordVO?.let { items.add(it) }

    // A last-visit record is shown only when it has a non-empty comment.
    customerDetailItem?.lastClientVisitRecordVO?.let {
      if (!it.comment.isNullOrEmpty()) {
        items.add(it)
      }
    }

    customerDetailItem?.customerCommunityList?.let {
      if (it.customerCommunityItem.isNotEmpty()) {
        items.add(it)
      }
    }

    customerDetailItem?.workOrderList?.let {
      if (it.workOrderItem.isNotEmpty()) {
        items.add(it)
      }
    }

    // Example: a detail with assets, no evaluation records, an empty community list and two work
    // orders gives cards [base info, tags, detail, work orders] with types [0, 200, 0, 0].
    val list = PageModel.createPageWithConverter(items) { element ->
      CardModel(itemType(element), item = element)
    }
    pageModel.value = list

    // `isNatureIndividual()` must return exactly `false`, so a null `baseInfo` gives `null ==
    // false`, which is false, and editing stays off.
    editable.value =
      customerDetailItem != null && communityService.isCommunityValid("customer_edit") && customerDetailItem.baseInfo?.isNatureIndividual() == false
    detailVisible.value =
      customerDetailItem?.customerEvaluationInfo != null && communityService.isCommunityValid(
        "customer_detail"
      )
  }


  fun customerTagModel(customerDetail: CustomerDetailItem?): CustomerTagModel {
    // The "view more" action is created only when tags exist. Its link embeds `customerId` through
    // a string template, so a null id becomes the text "null".
    val actionModel =
      if (customerDetail?.tagModels.isNullOrEmpty()) null else ActionModel(
        "查看更多",
        "/h5-v1/wcc/customer/label/detail?id=$customerId",
      )
    return CustomerTagModel(
      TitleGroupModel(
        "客户标签",
        actionModel,
      ),
      customerDetail?.tagModels,
      "标签缺失，马上补全，关系升温！",
      true,
    )
  }

  fun refresh() {
    Logger.debug(TAG, "refresh")
    // Detail and first asset page are zipped, so one emission needs both responses, and a failure
    // in either stops the pair. Asset matching against the detail's assets happens here, before setData
    // sees the item.
    AssetsApiService.instance.getCustomerDetail(customerId.orEmpty())
      .zip(
        if (businessType == BusinessType.HOSPITAL.value) {
          requestHospAssetsListFlow()
        } else {
          requestAssetsListFlow()
        }
      ) { detailResponse, assetsResponse ->
        detailResponse.data?.custAssets =
          AssetMatcher.mergeAssetLists(assetsResponse.data?.list, detailResponse.data?.assets)
        // Records the current business type on the item after its asset list has been replaced by
        // the merged list.
        detailResponse.data?.propertyForm = businessType
        detailResponse
      }
      .flatMapMerge { detailResponse ->
        if (detailResponse.isSuccess) {
          val communityId = detailResponse.data?.baseInfo?.communityId
          // `combine` emits only after both flows have emitted. Each result replaces its list on
          // the detail only when that result succeeded, so a failed fetch leaves the detail's own
          // field as it was.
          getCommunityList(customerId, communityId).combine(
            getWorkOrderProgress(customerId, communityId)
          ) { communityResult, workOrderResult ->
            if (communityResult.isSuccess) {
              detailResponse.data?.let {
                val communityList = CustomerCommunityList()
                communityList.customerCommunityItem = communityResult.data ?: emptyList()
                it.customerCommunityList = communityList
              }
            }
            if (workOrderResult.isSuccess) {
              detailResponse.data?.let {
                val workOrderList = WorkOrderList()
                workOrderList.workOrderItem = workOrderResult.data ?: emptyList()
                it.workOrderList = workOrderList
              }
            }
            detailResponse
          }
        } else {
          // A failed detail skips the follow-up fetches and reaches the collector unchanged.
          flowOf(detailResponse)
        }
      }
      .onStart { loadingState.value = 5 }
      .collectIn(viewModelScope) {
        // On failure the screen is cleared through `setData(null)` after the state is set to 7.
        if (it.isSuccess) {
          loadingState.value = 0
          setData(it.data)
        } else {
          loadingState.value = 7
          setData(null)
          ToastHelper.showToast(it.message)
          Logger.error(TAG, "customerDetail fail:${it.message}")
        }
        // Runs for both branches and reads `it.data` even from a failed response, since the zip
        // step may already have set `custAssets` on it.
        chargeRemindVisible.value =
          it.data?.custAssets?.isNotEmpty() == true && communityService.isCommunityValid(
            "charge_remind_assistant"
          )
      }
  }

  private fun unbind(info: AssetsInfo) {
    // Deletes by `custAssetsId` through the hospital department API. The loading state returns to
    // 0 on completion whether or not the call succeeded, and this call checks `isOk` rather than
    // `isSuccess`.
    HouseWorkApi.api.deleteHospitalDept(BillDetailRequest(info.custAssetsId))
      .onStart { loadingState.value = 5 }
      .onCompletion { loadingState.value = 0 }
      .collectIn(viewModelScope) {
        // On success it posts the unbind event and then reloads the whole screen through
        // `refresh`.
        if (it.isOk) {
          ToastHelper.showToast("解绑成功")
          EventBus.post("event_dept_unbind_success")
          refresh()
        } else {
          Logger.error("DepartmentBindViewModel", "unbindDept failed:${it.msg}")
          ToastHelper.showToast(it.message)
        }
      }
  }

}
