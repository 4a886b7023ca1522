/*
 * Holds the state of the temporary-charge screen as LiveData and loads its data for the selected
 * community. reload fetches the temporary and deposit charge items and the visual asset list, and
 * optionally the unpaid bill count. Every request reads community.value when it is built, so the
 * community must be set before loading. The asset list is flattened into title and asset rows for
 * a lazily built adapter whose click handler tracks the chosen asset. submitCharge sends the form
 * fields and, on success, opens the bill detail screen.
 */
package com.belberio.norvatro.work.tempCharge.viewModel

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.norvatro.work.tempCharge.model.BillCountRequest
import com.belberio.norvatro.work.tempCharge.model.ChargeAssetInfo
import com.belberio.norvatro.work.tempCharge.model.ChargeItem
import com.belberio.norvatro.work.tempCharge.model.DepositChargeItemListResponse
import com.belberio.norvatro.work.tempCharge.model.TempChargeItem
import com.belberio.norvatro.work.tempCharge.model.TempChargeItemListResponse
import com.belberio.norvatro.work.tempCharge.model.TempChargeSubmitRequest
import com.belberio.norvatro.work.tempCharge.model.VisualAsset
import com.belberio.norvatro.work.tempCharge.model.VisualAssetTitle
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.constant.ChargeAssetType
import com.belberio.lib.common.constant.ChargeType
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import router.Router
import app.list.type.ItemTypeProvider
import app.util.NumberUtil
import app.util.ToastHelper

private const val TAG = "TempChargeViewModel"

class TempChargeViewModel : ViewModel() {

  /** 当前选中的位置 */
  var selectedPosition: Int = 0

  /** 选中可视化实体后的回调 */
  var selectionCallback: (() -> Unit)? = null

  /** 当前选择的可视化实体 */
  var selectedAsset: VisualAsset? = null

  /** 提交数据请求的加载器 */
  val submitLoading = MutableLiveData(false)

  /** 当前选择的小区 */
  val community = MutableLiveData<Community?>(null)

  /** 当前小区下未缴账单数 */
  val notPayBillCountText = MutableLiveData("")

  /** 收费业务类型 */
  val chargeType = MutableLiveData(ChargeType.TEMP)

  /** 当前选择的收费实体类型 */
  val chargeAssetType = MutableLiveData(ChargeAssetType.ENTITY)

  /** 当前选择的收费实体 */
  val chargeAssetInfo = MutableLiveData(ChargeAssetInfo())

  /** 输入的备注 */
  val memo = MutableLiveData("")

  /** 总价 */
  val totalPrice = MutableLiveData(0.0)

  /** 总价的格式化文本 */
  val totalPriceText = MutableLiveData("\uffe50.00")

  /** 是否可编辑 */
  val isEditable = MutableLiveData(false)

  /** 判断是否提交费用成功 */
  val submitResult = MutableLiveData(false)

  /** 临时收费的收费项列表 */
  val tempChargeItemList = MutableLiveData<TempChargeItemListResponse>()

  /** 押金的收费项列表 */
  val depositChargeItemList = MutableLiveData<DepositChargeItemListResponse>()

  /** 选中的收费项的 item 信息 */
  var tempChargeItem = TempChargeItem(null, null, null, null, null, null)

  /** 可视化实体列表的适配器 */
  val visualAdapter by lazy {
    // Every VisualAsset is cleared before the clicked one is marked, and the whole list is redrawn
    // so the old check disappears. A click on a category title clears all marks but leaves
    // selectedAsset unchanged and skips the callback.
    VisualAssetAdapter().apply {
      setOnItemClickListener { _, _, position ->
        data.forEach {
          if (it is VisualAsset) {
            it.selected = false
          }
        }
        val item = getItem(position)
        if (item is VisualAsset) {
          item.selected = true
          selectedAsset = item
          selectionCallback?.invoke()
        }
        notifyDataSetChanged()
      }
    }
  }

  //获取临时账单小区下未缴数量
  private fun loadNotPayBillsCount() {
    // A missing community sends a null id, and isVirtualCommunity defaults to 0.
    collectIn(
      ChargeApiService
        .getInstance()
        .countTempBills(BillCountRequest(community.value?.communityId, community.value?.isVirtualCommunity ?: 0)),
      viewModelScope
    ) {
      // A null count counts as 0. For example, 150 shows "99+", 42 shows "42", and 0 or a negative
      // count shows an empty string.
      val count = it.data ?: 0
      notPayBillCountText.value = when {
        count > 99 -> "99+"
        count in 1..99 -> count.toString()
        else -> ""
      }
    }
  }

  /** 获取押金的收费项列表 */
  fun loadDepositItems() {
    collectIn(ChargeApiService.getInstance().listDepositChargeItems(community.value?.communityId), viewModelScope) {
      // The response data may be null, and it replaces the list as is.
      depositChargeItemList.value = it.data
    }
  }

  /** 获取临时收费的收费项列表 */
  fun loadTempItemList() {
    collectIn(ChargeApiService.getInstance().listTempChargeItems(community.value?.communityId), viewModelScope) {
      tempChargeItemList.value = it.data
    }
  }

  /** * 获取 可视化实体的列表 */
  fun loadVisualAssetList() {
    collectIn(ChargeApiService.getInstance().listVisualAssets(community.value?.communityId), viewModelScope) {
      // If data is null, the adapter keeps its previous list.
      it.data?.let { it1 ->
        //实体列表嵌套、现在要变成列表型
        val list = arrayListOf<ItemTypeProvider>()
        // Each category becomes a title row followed by its assets, and a null asset list yields
        // only the title. For example, categories with 3 and 0 assets give 5 rows.
        it1.forEach { item ->
          list.add(VisualAssetTitle(item.cateName))
          list.addAll(item.visualAssetList ?: emptyList())
        }
        Logger.d(TAG, list.toString())
        visualAdapter.setList(list)
      }
    }
  }

  /** * 重新装载数据 */
  fun reload(withBillCount: Boolean) {
    // Each load fills its own LiveData or the adapter for the current community. The unpaid count
    // is fetched only when withBillCount is true.
    loadTempItemList()
    loadDepositItems()
    loadVisualAssetList()
    if (withBillCount) {
      loadNotPayBillsCount()
    }
  }

  /** 清除可视化实体的选中状态 */
  fun clearSelection() {
    selectedAsset = null
    // Only itemType 2 rows are reset. The chain runs only to set selected to false, and its result
    // is discarded.
    visualAdapter.data
      .filter { it.itemType == 2 }
      .map { it as? VisualAsset }
      .mapNotNull { it?.selected = false }
    visualAdapter.notifyDataSetChanged()
  }

  /**
   * 选择客户
   */
  fun openWorkOrderSearch(keyword: String, view: View) {
    // The customer search request carries the current community, the keyword and
    // isEnterpriseStatus set to false.
    val bean = WorkOrderBean().also {
      it.community = community.value
      it.searchValue = keyword
      it.isEnterpriseStatus = false
    }
    // view.context must be an Activity, or the cast throws ClassCastException. 112 is passed with
    // it as the request code.
    Router.getInstance().build("/task/work_order/go/customer/select")
      .withSerializable("work_order_bean", bean)
      .withBoolean("from_temp_charge", true)
      .navigation(view.context as Activity, 112)

  }

  /** * 提交费用 */
  fun submitCharge(chargeItemList: List<ChargeItem>) {
    // bindLoading ties submitLoading to this request. The total goes out rounded to two decimals,
    // with 0.0 when it is unset.
    collectIn(
      ChargeApiService.getInstance().submitTempCharge(
        TempChargeSubmitRequest(
          community.value?.communityId,
          chargeType.value?.value,
          chargeItemList,
          chargeAssetInfo.value?.assetsType,
          chargeAssetInfo.value?.assetsId,
          memo.value,
          NumberUtil.formatTwoDecimals(totalPrice.value ?: 0.0),
          community.value?.isVirtualCommunity ?: 0
        )
      ).bindLoading(submitLoading),
      viewModelScope
    ) {
      // submitResult follows the success flag. A success whose response has no bill id returns
      // without opening the detail screen.
      submitResult.value = it.isSuccess()
      //如果收费成功
      if (it.isSuccess()) {
        // 获取账单Id，传到下一个页面
        val billId = it.data?.id?.toInt() ?: return@collectIn
        // The id is converted to Int and then back to String for billId.
        Router.getInstance().build("/work/go/temp_charge/detail").withString("billId", billId.toString()).navigation()
      } else {
        ToastHelper.showToastWithError(it.message)
      }
    }
    // Logs the same values that were placed in the submit request.
    Logger.d(
      TAG,
      "提交的参数是" +
        "communityId = ${community.value?.communityId} \n " +
        "chargeItemType = ${chargeType.value?.value} \n" +
        "chargeItemList = $chargeItemList \n" +
        "assetType = ${chargeAssetInfo.value?.assetsType} \n" +
        "assetId = ${chargeAssetInfo.value?.assetsId} \n" +
        "memo = ${memo.value} \n" +
        "totalPrice = ${NumberUtil.formatTwoDecimals(totalPrice.value ?: 0.0)}"
    )
  }

  /** 打开临时收费账单列表 */
  fun openBillList(view: View) {
    // Passes the community id and the virtual flag, which is 0 when no community is set.
    Router.getInstance().build("/work/go/temp_charge/bill/list")
      .withString("communityId", community.value?.communityId)
      .withInt("isVirtualCommunity", community.value?.isVirtualCommunity ?: 0)
      .navigation()
  }

}
