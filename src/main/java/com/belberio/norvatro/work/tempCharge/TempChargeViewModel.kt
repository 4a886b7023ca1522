/*
 * Holds the state of a charge form and drives its server calls. The state lives in LiveData
 * fields: the selected community, the charge and asset type, the asset info, the memo, the total
 * price and the permission flags. Each load reads selectedCommunity's communityId at the moment it
 * is called, so selectCommunityById should run before refreshData or checkTempChargeEnabled.
 * checkTempChargeEnabled sets chargeRecordEnabled, which refreshData reads to decide whether to
 * fetch the unpaid count, so it belongs first. Results come back through collectIn on
 * viewModelScope, and submit opens a detail route on success or shows a toast on failure.
 */
package com.belberio.norvatro.work.tempCharge

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.norvatro.work.assets.api.bean.request.SearchParkListRequest
import com.belberio.norvatro.work.tempCharge.model.ChargeAssetInfo
import com.belberio.norvatro.work.tempCharge.model.ChargeItem
import com.belberio.norvatro.work.tempCharge.model.DepositChargeItemListResponse
import com.belberio.norvatro.work.tempCharge.model.TempChargeItemListResponse
import com.belberio.norvatro.work.tempCharge.model.TempChargeSubmitRequest
import com.belberio.norvatro.work.tempCharge.model.VisualAsset
import com.belberio.lib.common.bean.CommunityBean
import com.belberio.lib.common.bean.CreateWorkOrderBean
import com.belberio.lib.common.constant.ChargeAssetType
import com.belberio.lib.common.constant.ChargeType
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.norvatro.work.tempCharge.model.CategoryHeaderItem
import app.util.ToastHelper as ToastUtil
import util.toPrice

class TempChargeViewModel : ViewModel() {
    // 控制loading状态
    val loading = MutableLiveData(false)

    // 是否支持临时缴费
    val supportPay = MutableLiveData(false)

    /**
     * Set only in checkTempChargeEnabled, from a menu permission check, and read by refreshData to
     * decide whether to load the unpaid bill count.
     */
    val chargeRecordEnabled = MutableLiveData(false)
    // 商户未配置提示
    val merchantWarning = MutableLiveData("当前项目暂未配置商户号，无法缴费")

    // 默认使用当前项目id
    val communityService: ICommunityService =
        ARouter.getInstance().navigation(ICommunityService::class.java)
    /**
     * Starts from the service's current community when this object is built; after that only
     * selectCommunityById changes it.
     */
    val selectedCommunity = MutableLiveData<Community?>(communityService.currentCommunity())

    //待缴账单数量
    val notPayCount = MutableLiveData<String>("")

    //收费类型
    val chargeType = MutableLiveData<ChargeType?>(ChargeType.TEMP)
    //收费资产类型
    val chargeAssetType = MutableLiveData<ChargeAssetType?>(ChargeAssetType.ENTITY)

    //收费资产信息
    val chargeAssetInfo = MutableLiveData<ChargeAssetInfo?>(
        ChargeAssetInfo()
    )

    //备注
    val memo = MutableLiveData<String>("")

    //总价
    val totalPrice = MutableLiveData(0.00)
    val displayPrice = MutableLiveData<String>("￥0.00")

    val submitEnabled = MutableLiveData<Boolean>(false)
    // 提交结果是否成功
    val submitSuccess = MutableLiveData<Boolean>(false)

    /**
     * Both lists hold the raw response data and are overwritten with null whenever a response
     * carries no data.
     */
    val tempChargeItemList = MutableLiveData<TempChargeItemListResponse?>()
    val depositItemList = MutableLiveData<DepositChargeItemListResponse?>()


    // 临缴费用
    var tempChargeItem: TempChargeItem = TempChargeItem()

    // 选中的资产
    var selectedAsset: VisualAsset? = null

    /**
     * Built on first access. The handler registered here clears selected on every VisualAsset
     * before marking the tapped one, so at most one asset is selected at a time.
     */
    val visualAdapter: VisualAdapter by lazy {
        VisualAdapter().apply {
            // 点击选择
            r1 { _, _, position ->
                // 取消所有选中
                data.filterIsInstance<VisualAsset>().forEach { it.selected = false }
                // 选中当前
                val item = E0(position)
                // If the tapped item is not a VisualAsset, such as a CategoryHeaderItem, every
                // selection stays cleared but selectedAsset keeps its earlier value and the
                // callback is not invoked.
                if (item is VisualAsset) {
                    item.selected = true
                    selectedAsset = item
                    // 回调
                    onSelectCallback?.invoke()
                }
                v()
            }
        }
    }
    /**
     * Invoked after selectedAsset has been updated, so the callback can read the new selection.
     */
    var onSelectCallback: (() -> Unit)? = null
    var selectedPosition: Int = 0

    /**
     * The result comes back to the calling Activity under request code 102; the cast fails if the
     * view's context is not an Activity.
     */
    fun navigateToCommunitySelect(view: View) {
        ARouter.getInstance().build("/work/assets/community/select")
            .navigation(view.context as Activity, 102)
    }

    /**
     * The loads start one after another but are not awaited, so their results can arrive in any
     * order.
     */
    fun refreshData() {
        loadTempChargeItems()
        loadDepositItems()
        loadVisualAssets()
        if (chargeRecordEnabled.value == true) {
            loadNotPayBillsCount()
        }
    }

    //清除选中的资产
    fun clearVisualSelection() {
        // Unlike the click handler, this picks asset rows by itemType == 2 and then casts safely,
        // so any non-VisualAsset row with that type is skipped.
        selectedAsset = null
        // 获取列表中的 VisualAsset 项，并取消选中状态
        val dataList = visualAdapter.data
        // itemType 为 2 的是资产项
        val visualAssetItems = dataList.filter {
            it.itemType == 2
        }
        visualAssetItems.forEach { entity ->
            val asset = entity as? VisualAsset
            asset?.selected = false
        }
        // 通知 Adapter 更新数据
        visualAdapter.v()
    }

    /**
     * With no community selected, the bean gets empty id and name strings; the result comes back
     * under request code 112.
     */
    fun navigateToCustomerSelect(keyword: String, view: View) {
        val createWorkOrderBean = CreateWorkOrderBean()
        createWorkOrderBean.community =
            CommunityBean(
                communityId = selectedCommunity.value?.communityId ?: "",
                communityName = selectedCommunity.value?.communityName ?: ""
            )
        // 设置搜索的关键字
        createWorkOrderBean.keyword = keyword
        ARouter.getInstance()
            .build("/task/work_order/go/customer/select")
            .withSerializable("create_work_order", createWorkOrderBean)
            .withBoolean("from_temp_charge", true) // 标记来源是临缴
            .navigation(view.context as Activity, 112)
    }

    // 通过 id 选择小区
    fun selectCommunityById(communityId: String) {
        // 获取当前用户的社区列表
        val myCommunityList = communityService.communityList()
        // 根据 communityId 查找并选择对应的项目
        val selectedCommunityFromId = myCommunityList?.firstOrNull { it.communityId == communityId }
        // 设置选中的项目
        selectedCommunityFromId?.let {
            // If the id is not in the list, or the list is null, the current selection is left
            // unchanged.
            selectedCommunity.value = it
        }
    }


    /**
     * Each group is flattened into a header followed by its assets. For example, group A with two
     * assets and group B with a null list gives [header A, a1, a2, header B]. Null response data
     * leaves the adapter untouched.
     */
    fun loadVisualAssets() {
        ChargeApiService.getInstance().getVisualAssets(selectedCommunity.value?.communityId)
            .collectIn(viewModelScope) { result ->
                // 更新分组列表到 Adapter
                val groupList = result.data
                groupList?.let {
                    val dataList = it.flatMap {
                        listOf(
                            CategoryHeaderItem(it.cateName)
                        ) + (it.visualAssetList ?: emptyList())
                    }
                    Logger.e("TempChargeViewModel", dataList.toString())
                    visualAdapter.setList(dataList)
                }
            }

    }

    fun loadTempChargeItems() {
        ChargeApiService.getInstance().getTempChargeItemList(selectedCommunity.value?.communityId)
            .collectIn(viewModelScope) { result ->
                tempChargeItemList.value = result.data
            }
    }

    fun loadDepositItems() {
        ChargeApiService.getInstance().getDepositChargeItemList(selectedCommunity.value?.communityId)
            .collectIn(viewModelScope) { result ->
                depositItemList.value = result.data
            }
    }

    /**
     * All request fields are read from the LiveData at call time; a null totalPrice is sent as 0.0
     * converted by toPrice.
     */
    fun submit(chargeItemList: List<ChargeItem>) {
        val request = TempChargeSubmitRequest(
            communityId = selectedCommunity.value?.communityId,
            chargeItemType = chargeType.value?.code,
            chargeItemList = chargeItemList,
            assetsType = chargeAssetInfo.value?.assetsType,
            assetId = chargeAssetInfo.value?.assetsId,
            memo = memo.value,
            totalPrice = (totalPrice.value ?: 0.0).toPrice()
        )
        ChargeApiService.getInstance().submitTempCharge(request)
            .bindLoading(loading)
            .collectIn(viewModelScope) { result ->
                submitSuccess.value = result.isSuccess
                // A success without data or id still sets submitSuccess to true but opens no
                // detail page.
                if (result.isSuccess) {
                    // 提交成功，跳转到详情页
                    result.data?.id?.toInt()?.let { billId ->
                        ARouter.getInstance()
                            .build("/work/go/temp_charge/detail")
                            .withString("billId", billId.toString())
                            .navigation()
                    }
                }else{
                    ToastUtil.show(result.message)
                }
            }
        // This log runs right after the request is started, not after it finishes.
        Logger.e(
            "TempChargeViewModel",
            "提交的参数是communityId = ${selectedCommunity.value?.communityId} \n " +
                    "chargeItemType = ${chargeType.value?.code} \n" +
                    "chargeItemList = $chargeItemList \n" +
                    "assetType = ${chargeAssetInfo.value?.assetsType} \n" +
                    "assetId = ${chargeAssetInfo.value?.assetsId} \n" +
                    "memo = ${memo.value} \n" +
                    "totalPrice = ${(totalPrice.value ?: 0.0).toPrice()}"
        )
    }

    fun navigateToBillList(view: View) {
        ARouter.getInstance()
            .build("/work/go/temp_charge/bill/list")
            .withString("communityId", selectedCommunity.value?.communityId)
            .navigation()
    }

    fun checkTempChargeEnabled() {
        // The permission check returns directly, so chargeRecordEnabled is already set before the
        // network request completes.
        chargeRecordEnabled.value = communityService.hasMenuPermission("temp_charge_order_record")
        ChargeApiService.getInstance().checkSupportTempPay(selectedCommunity.value?.communityId)
            .bindLoading(loading)
            .collectIn(viewModelScope) { result ->
                supportPay.value = result.data?.supportPay ?: false
                // Tips replace the warning text only when present; otherwise the default or
                // earlier text stays.
                result.data?.tips?.let {
                    merchantWarning.value = it
                }
            }
    }

    fun loadNotPayBillsCount() {
        ChargeApiService.getInstance().getNotPayBillsCount(
            SearchParkListRequest(communityId = selectedCommunity.value?.communityId)
        ).collectIn(viewModelScope) { result ->
            val count = result.data ?: 0
            // Null data counts as 0. A count of 0 or below gives an empty string, 5 gives "5", and
            // 150 gives "99+".
            notPayCount.value = if (count > 99) {
                "99+"
            } else if (count in 1..99) {
                count.toString()
            } else {
                ""
            }
        }

    }
}
