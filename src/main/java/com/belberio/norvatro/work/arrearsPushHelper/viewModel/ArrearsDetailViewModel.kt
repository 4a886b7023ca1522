/*
 * Loads one house's arrears, prestore and deposit details as a Flow and spreads each shown
 * response over LiveData fields and three list adapters. Assigning houseInfo starts requestDetail.
 * The response fills detailModel, title, chargeable, tempChargeVisible and the adapter lists, and
 * tabIndex is read at that moment to decide the last two. When the owner owes nothing, the request
 * is repeated once for the developer. The segment tab builders switch between owner and developer
 * data already held in detailModel, and request developer arrears only if none have been loaded
 * yet.
 */
package com.belberio.norvatro.work.arrearsPushHelper.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.ToastHelper
import arrears.ArrearsApi
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsBill
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsDetailModel
import com.belberio.norvatro.work.arrearsPushHelper.model.IntentHouseInfo
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.constant.ChargeObjectType
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ArrearsDetailViewModel : ViewModel() {

    // 页面信息
    var tabIndex: Int = 0

    // 传入相关
    var houseInfo: IntentHouseInfo? = null
        set(value) {
            // Every assignment starts a new request, even one that repeats the current value.
            // Assigning null only logs an error.
            field = value
            requestDetail()
        }

    // 欠费
    var ownerBills: List<ArrearsBill>? = null
    /**
     * A null value here means developer arrears were never loaded. The arrears segment tabs check
     * this to decide between reusing the list and requesting it.
     */
    var developerBills: List<ArrearsBill>? = null
    val loading = MutableLiveData(false)

    // 提交相关
    val chargeable = MutableLiveData(false) // 是否有欠费或者预存
    /**
     * Set with toString on a nullable amount, so a missing total becomes the text "null".
     */
    var displayName: String = ""
    var prestoreText: String = ""
    val title = MutableLiveData("")
    // Both the owner and the developer owe: the header shows their switch.
    val hasMixFee = MutableLiveData(false)

    /**
     * Sent with every request, and it picks which bill list and total a response fills. It is
     * switched to DEVELOPER by the automatic retry and by the arrears tabs.
     */
    var chargeObjectType: String = ChargeObjectType.OWNER.value
    /**
     * Allows the owner-to-developer retry at most once for this view model's lifetime.
     */
    var canSwitchToDeveloper = true

    /**
     * Holds the last response that was shown. The segment tab handlers read their totals and lists
     * from it, not from a new request.
     */
    var detailModel = MutableLiveData<ArrearsDetailModel>() //数据大集合
        private set

    //--------------------------------------------------------- 欠费相关 start-----------------------------------------------------------------
    val tempChargeVisible = MutableLiveData(false) // 临时收费入口是否显示

    // 欠费与预存数据
    val arrearsAdapter by lazy { ArrearsDetailAdapter().apply { setOnItemChildClickListener { _, view, position -> val bill = getItem(position); when(view.id){ R.id.iv_right -> { bill.isSelected = !bill.isSelected; notifyDataSetChanged() } } } } }

    fun requestDetail() {
        houseInfo?.run {
            // onEach clears loading and shows a toast on failure, and clears loading for a success
            // with null data. The filter and mapNotNull steps then drop both cases, so only
            // non-null successful data reaches the collector.
            ArrearsApi.instance.fetchHousePaymentInfo(communityId, communityMsId, houseId, houseMsId, assetType, chargeObjectType)
                .onEach { if (it.isSuccess) { if (it.data == null) loading.value = false } else { loading.value = false; Logger.error("ArrearsDetailViewModel", "getHouseArrearsDetail error:${it.code}"); ToastHelper.showErrorToast(it.message) } }
                .filter { it.isSuccess }
                .mapNotNull { it.data }
                .onStart { loading.value = true }
                .collectIn(scope = viewModelScope) {
                    // Example: the first response has zero owner arrears, so chargeObjectType
                    // becomes DEVELOPER, a second request starts and this response is dropped
                    // without being shown. A later zero-owner response is shown normally.
                    if (it.houseArrearsInfo?.isOwnerArrearsZero() == true && canSwitchToDeveloper) { // 业主欠费为0，切换至开发商欠费
                        chargeObjectType = ChargeObjectType.DEVELOPER.value
                        requestDetail()
                        this@ArrearsDetailViewModel.canSwitchToDeveloper = false // 只切换一次
                        return@collectIn
                    }
                    
                    // Loading is cleared for responses that are shown, and for a failed request
                    // or a null data result. The owner-to-developer switch leaves it true.
                    loading.value = false
                    detailModel.value = it
                    hasMixFee.value = it.houseArrearsInfo?.shouldBeSubAgent() == true
                    // The ?. calls can yield null, which is then posted as the LiveData value. Tab
                    // indexes other than 0 and 1 post false.
                    chargeable.value = when (tabIndex) {
                        0 -> it.houseArrearsInfo?.hasWholeArrears() // 欠费
                        1 -> it.prestoreDTO?.isPrestorePositive() // 预存
                        else -> false
                    }

                    // An index outside 0 to 2 leaves the previous visibility in place.
                    when (tabIndex) {
                        0 -> tempChargeVisible.value = it.houseArrearsInfo?.hasBillsWithArrears()
                        1 -> tempChargeVisible.value = true
                        2 -> tempChargeVisible.value = hasTempChargePermission
                    }
                    // 欠费
                    when (chargeObjectType) {
                        // Only the branch for the current charge object updates its cached bills.
                        // The other cache keeps its earlier value, and any other type value
                        // changes no list.
                        ChargeObjectType.OWNER.value -> {
                            ownerBills = it.houseArrearsInfo?.arrearsBillList
                            displayName = detailModel.value?.houseArrearsInfo?.houseOwnerTotalArrearsAmount.toString()
                            arrearsAdapter.setList(ownerBills)
                            title.value = it.houseArrearsInfo?.houseOwnerTotalArrearsAmount
                        }
                        ChargeObjectType.DEVELOPER.value -> {
                            developerBills = it.houseArrearsInfo?.arrearsBillList
                            displayName = detailModel.value?.houseArrearsInfo?.houseDeveloperTotalArrearsAmount.toString()
                            arrearsAdapter.setList(developerBills)
                            title.value = it.houseArrearsInfo?.houseDeveloperTotalArrearsAmount
                        }
                    }
                    // 预存
                    if (it.prestoreDTO?.isPrestorePositive() == true) {
                        prestoreAdapter.setList(it.prestoreDTO?.detailList)
                        prestoreText = it.prestoreDTO?.totalAvailableMoney.toString()
                    } else {
                        prestoreAdapter.setList(if (it.prestoreDTO?.detailList.isNullOrEmpty()) it.prestoreDTO?.developerDetailList else it.prestoreDTO?.detailList)
                        prestoreText = if (it.prestoreDTO?.detailList.isNullOrEmpty()) it.prestoreDTO?.developerTotalAvailableMoney.toString() else it.prestoreDTO?.totalAvailableMoney.toString()
                    }
                    // 押金数据
                    depositAdapter.setList(it.depositInfo?.depositItems)
                }
        } ?: run { Logger.error("ArrearsDetailViewModel", "request houseInfo is null") }
    }

    // 预存相关
    val prestoreAdapter by lazy { PrestoreDetailAdapter() }

    /**
     * A tap opens the deposit detail route with the house's ms id, the asset type (HOUSE when
     * unknown) and the tapped item's transaction and account ids.
     */
    val depositAdapter by lazy { DepositDetailAdapter().apply { setOnItemClickListener { _, _, position -> val detail = getItem(position); ARouter.getInstance().build("/work/deposit/go/detail").withString("assetId",houseInfo?.houseMsId).withInt("assetType",houseInfo?.assetType ?: AssetsType.HOUSE.value).withString("assetTransactionId",detail.assetTransactionId).withString("predepositAccountId",detail.predepositAccountId).navigation() }}  }

    /**
     * Computed once, on first read. It needs the temp charge page to be valid for the community
     * service and at least one community.
     */
    val hasTempChargePermission by lazy { ARouter.getInstance().navigation(ICommunityService::class.java).let { it.isCommunityValid("temp_charge_Apppage") && it.getCommunityCount() > 0 } }

    /**
     * Both tabs share one handler. Index 0 shows the owner prestore list and total, and any other
     * index shows the developer's. The title is then set to the chosen total text.
     */
    fun buildPrestoreSegmentTabs() = listOf(
        SegmentTabItem(R.string.charge_object_owner ){_,index-> if (index == 0) { prestoreAdapter.setList(detailModel.value?.prestoreDTO?.detailList); prestoreText = detailModel.value?.prestoreDTO?.totalAvailableMoney.toString() } else { prestoreAdapter.setList(detailModel.value?.prestoreDTO?.developerDetailList); prestoreText = detailModel.value?.prestoreDTO?.developerTotalAvailableMoney.toString() }; title.value = prestoreText.toString() },
        SegmentTabItem(R.string.charge_object_developer ){_,index-> if (index == 0) { prestoreAdapter.setList(detailModel.value?.prestoreDTO?.detailList); prestoreText = detailModel.value?.prestoreDTO?.totalAvailableMoney.toString() } else { prestoreAdapter.setList(detailModel.value?.prestoreDTO?.developerDetailList); prestoreText = detailModel.value?.prestoreDTO?.developerTotalAvailableMoney.toString() }; title.value = prestoreText.toString()},
        )

    /**
     * Index 0 restores the cached owner bills. Any other index sets the type to DEVELOPER and
     * reuses the cached developer bills, or requests them if there are none. The title is taken at
     * once from the developer total in the current detailModel.
     */
    fun buildArrearsSegmentTabs() = listOf(
        SegmentTabItem(R.string.charge_object_owner ){_,index-> if (index == 0) { chargeObjectType = ChargeObjectType.OWNER.value; arrearsAdapter.setList(ownerBills); displayName = detailModel.value?.houseArrearsInfo?.houseOwnerTotalArrearsAmount.toString() } else { chargeObjectType = ChargeObjectType.DEVELOPER.value; if (developerBills != null) arrearsAdapter.setList(developerBills) else requestDetail(); displayName = detailModel.value?.houseArrearsInfo?.houseDeveloperTotalArrearsAmount.toString() };title.value = displayName },
        SegmentTabItem(R.string.charge_object_developer ){_,index-> if (index == 0) { chargeObjectType = ChargeObjectType.OWNER.value; arrearsAdapter.setList(ownerBills); displayName = detailModel.value?.houseArrearsInfo?.houseOwnerTotalArrearsAmount.toString() } else { chargeObjectType = ChargeObjectType.DEVELOPER.value; if (developerBills != null) arrearsAdapter.setList(developerBills) else requestDetail(); displayName = detailModel.value?.houseArrearsInfo?.houseDeveloperTotalArrearsAmount.toString() }
        ;title.value = displayName },
        )

    companion object
}
