/*
 * Backs a form for applying to release goods from a house. Callers set the house, applicant and
 * time through setters. Goods choices come from three category adapters plus a free count.
 * `onStart` sums those counts to drive `canSubmit`, and `onGenerateLicence` checks the fields,
 * builds an `AddLicenceRequest` and posts an event once it succeeds. Other calls check debt for
 * special customers, open the arrears bill page and page through the owner list. `setCommunity`
 * must run before `getReasonsForCustomer`, because it fills the reason lists that method reads by
 * index.
 */
package com.belberio.norvatro.work.licence

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.arrearsPushHelper.model.IntentHouseInfo
import com.belberio.norvatro.work.assets.api.bean.AssetsInfo
import com.belberio.norvatro.work.licence.repository.AddLicenceRequest
import com.belberio.norvatro.work.licence.repository.GoodsInfo
import com.belberio.norvatro.work.licence.repository.PropertyList
import com.belberio.norvatro.work.licence.widget.GoodsNameCountWidget
import com.belberio.lib.common.bean.CustomerBean
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.view.forms.bean.FormGroupSelectBean
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import app.work.api.HouseWorkApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.licence.LicenceApi
import app.licence.LicenceGoodsSource
import router.Router
import app.util.ToastHelper
import event.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LicenceAddViewModel : ViewModel() {

    /**
     * Applicant, release time and house stay null until their setters run; `onGenerateLicence` and
     * `updateCanSubmit` both refuse to go on while any of them is null.
     */
    private var customer: CustomerBean? = null
    private var calendar: Calendar? = null

    private var assetsInfo: AssetsInfo? = null
    /**
     * Turns the chosen calendar time into 24-hour "yyyy-MM-dd HH:mm:ss" text for the request.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    /**
     * Set from `successTips` of the response data after a successful submit.
     */
    private var generatedLicenceId: String? = null//生成申请单成功后的获取到的 id

    /**
     * Filled by `initReasons`; its first entry is the one preselected for ordinary customers.
     */
    val reasonList = arrayListOf<FormGroupSelectBean>()//放行申请理由 一般申请单
    /**
     * Read only when `isSpecialCustomer` is true.
     */
    private val timeReasonList = arrayListOf<FormGroupSelectBean>()//放行申请理由 重点允许有欠费可以提交的逻辑
    val contactListAdapter: CustomerAdapter by lazy {
        CustomerAdapter()
    }
    /**
     * Set true by submit and `checkArrears`, and cleared on both their success and failure paths;
     * `fetchOwnerList` does not touch it.
     */
    val loading = MutableLiveData(false)
    val submitSuccess = MutableLiveData(false)
    val canSubmit = MutableLiveData(false)
    private val houseApiService: HouseWorkApi by lazy {
        NetworkCentral.get().createService(HouseWorkApi::class.java)
    }

    /**
     * Supplies the fixed item lists for the furniture and appliance adapters.
     */
    private val goodsCategories = LicenceGoodsSource()

    val hasDebt = MutableLiveData(false)//生成申请单判断是否有欠费

    val community: MutableLiveData<Community?> = MutableLiveData()//园区

    /**
     * `getReasonsForCustomer` overwrites this with the first entry of whichever list it returns.
     */
    val licenceReason: MutableLiveData<LicenceReason> =
        MutableLiveData(LicenceReason.DECORATE)//放行才理由 默认是二装

    //适用于时间情况
    val createTime = MutableLiveData(System.currentTimeMillis())

    val showOwnerList = MutableLiveData(false)
    val showHouseList = MutableLiveData(false)

    /**
     * Written only by the observer registered on `otherAdapter`.
     */
    val hasOtherGoods = MutableLiveData(false)

    val remark = MutableLiveData<String>()

    //其他物品数量（非定量选项）
    val otherGoodsCount = MutableStateFlow(0)

    val itemCount = MutableLiveData(0)

    /**
     * Lazy, so the adapter and its list are built on first access.
     */
    val furnitureAdapter by lazy {
        val adapter = GoodsCategoryAdapter().apply {
            setList(goodsCategories.getFurnitureItems())
        }
        adapter
    }

    val electricAdapter by lazy {
        val adapter = GoodsCategoryAdapter().apply {
            setList(goodsCategories.getApplianceItems())
        }
        adapter
    }

    val otherAdapter by lazy {
        val adapter = GoodsCategoryAdapter()
        // Only `onChanged` is overridden, so `hasOtherGoods` follows full-refresh notifications.
        // One of these is the `notifyDataSetChanged` in `onAddOtherGoods`'s removal listener.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                hasOtherGoods.value = adapter.itemCount > 0
            }
        })
        adapter
    }

    fun setCommunity(community: Community?) {
        // Fills the reason lists before the community is published.
        initReasons()
        this.community.value = community
    }

    private fun initReasons() {
        reasonList.add(
            FormGroupSelectBean(
                true,
                LicenceReason.DECORATE.chnName,
                LicenceReason.DECORATE
            )
        )
        reasonList.add(
            FormGroupSelectBean(
                false,
                LicenceReason.REPLACE.chnName,
                LicenceReason.REPLACE
            )
        )
        reasonList.add(
            FormGroupSelectBean(
                false,
                LicenceReason.OTHERS.chnName,
                LicenceReason.OTHERS
            )
        )

        //特殊情况理由
        timeReasonList.add(
            FormGroupSelectBean(
                true,
                LicenceReason.TIME_DEADLINE.chnName,
                LicenceReason.TIME_DEADLINE
            )
        )
        timeReasonList.add(
            FormGroupSelectBean(
                false,
                LicenceReason.OTHERS.chnName,
                LicenceReason.OTHERS
            )
        )
    }

    fun onAddOtherGoods(view: View) {
        // Each new widget goes in at the top with a count of 1. When its count reaches 0 or below,
        // the listener removes that widget and refreshes the whole list, which fires the observer
        // above.
        otherAdapter.addData(0, GoodsNameCountWidget(1, listener = { widget, count, _ ->
            if (count <= 0) {
                otherAdapter.data.remove(widget)
                otherAdapter.notifyDataSetChanged()
            }
        }))
    }

    fun onToggleHouseList(view: View) {
        // A null value counts as hidden, so the first toggle shows the list.
        showHouseList.value = showHouseList.value?.not() ?: true
    }

    fun onToggleOwnerList(view: View) {
        showOwnerList.value = showOwnerList.value?.not() ?: true
    }

    fun onGenerateLicence(v: View) {
        // Checks house, then applicant, then time. The first one missing shows a toast and returns
        // before `loading` is set.
        if (assetsInfo == null) {
            ToastHelper.show("请选择房屋地址")
            return
        }
        if (customer == null) {
            ToastHelper.show("请选择申请人")
            return
        }
        if (calendar == null) {
            ToastHelper.show("请选择放行时间")
            return
        }
        loading.value = true
        val request = AddLicenceRequest(
            customer?.custId,
            community.value?.communityId,
            community.value?.communityName,
            assetsInfo?.assetsId,
            assetsInfo?.assetsName,
            licenceReason.value?.type,
            calendar?.time?.let { dateFormat.format(it) },
            remark.value,
            PropertyList(
                electricAdapter.getSelectedGoods(),
                furnitureAdapter.getSelectedGoods(),
                otherAdapter.getSelectedGoods(),
                otherGoodsCount.value.takeIf { it > 0 }?.let {
                    GoodsInfo(it, v.resources.getString(R.string.work_licence_text6))
                }
            )
        )
        // `onEach` handles failures by logging, clearing `loading` and showing the message.
        // `filter` then drops those responses, so the collector sees only successful data.
        LicenceApi.api.applyAssist(request)
            .onEach {
                if (!it.isSuccess()) {
                    Logger.error(
                        "RequestLicence",
                        "getPassDetail failed:" + it.code
                    )
                    loading.value = false
                    ToastHelper.show(it.message)
                }
            }
            .filter { it.isSuccess() }
            .map { it.data }
            .collectIn(viewModelScope) {
                // `loading` is cleared before the event is posted and `submitSuccess` flips, so
                // observers never see a finished submit still loading.
                setGeneratedLicenceId(it?.successTips)
                loading.value = false
                EventBus.post("event_licence_add")
                submitSuccess.value = true
            }
    }

    fun onStart() {
        // `combine` emits only after all four flows have emitted, then re-sums on any change. For
        // example, 2 furniture, 1 appliance, 0 other and a free count of 3 gives 6. Each call
        // starts another collection in `viewModelScope`.
        combine(
            listOf(
                furnitureAdapter.getSelectedCount(),
                electricAdapter.getSelectedCount(),
                otherAdapter.getSelectedCount(),
                otherGoodsCount,
            )
        ) { counts -> counts.sumOf { it } }.collectIn(viewModelScope) {
            Logger.debug("RequestLicence", "all count: $it")
            itemCount.value = it
            // The setters do not call `updateCanSubmit` themselves. After setting house, applicant
            // or time, callers must call it, or the value waits for the next count change.
            updateCanSubmit()
        }
    }

    fun setAssetsInfo(assetsInfo: AssetsInfo?) {
        this.assetsInfo = assetsInfo
    }
    fun setCustomer(customer: CustomerBean?){
        this.customer = customer
    }

    fun setCalendar(calendar: Calendar?) {
        this.calendar = calendar
    }

    fun getAssetsInfo(): AssetsInfo? {
        return assetsInfo
    }

    fun setGeneratedLicenceId(licenceId: String?) {
        generatedLicenceId = licenceId
    }

    fun getGeneratedLicenceId(): String? {
        return generatedLicenceId
    }

    /**
     * 判断是不是特殊用户
     */
    fun isSpecialCustomer(): Boolean = customer?.custType == 2 || customer?.custType == 3

    /**
     * 判断申请理由
     */
    fun getReasonsForCustomer(): List<FormGroupSelectBean> {
        // Clears selection in both lists so only the returned list's first entry ends up selected.
        // Lists left empty by a missing `setCommunity` make the `[0]` index throw
        // `IndexOutOfBoundsException`.
        timeReasonList.forEach {
            it.isSelect = false
        }
        reasonList.forEach {
            it.isSelect = false
        }
        return if (isSpecialCustomer()) {
            timeReasonList[0].isSelect = true
            // The cast holds because `initReasons` stores a `LicenceReason` as each bean's data.
            licenceReason.value = timeReasonList[0].data as LicenceReason
            timeReasonList
        } else {
            reasonList[0].isSelect = true
            licenceReason.value = reasonList[0].data as LicenceReason
            reasonList
        }
    }

    fun checkArrears() {
        loading.value = true
        viewModelScope.launch {
            // Missing community or house ids are sent as empty strings instead of stopping the
            // call.
            val result = apiCall {
                houseApiService.fetchArrearsPushList(
                    community.value?.communityId ?: "",
                    getAssetsInfo()?.assetsId ?: ""
                )
            }
            if (result.isSuccess()) {
                loading.value = false
                val model = result.data
                // Mixes ids from the response with names held locally. The house name is the
                // community name followed by the asset name.
                val intentHouseInfo = IntentHouseInfo(
                    communityId = model?.communityId,
                    communityMsId = model?.communityMsId,
                    communityName = community.value?.communityName,
                    houseId = model?.houseId,
                    houseMsId = model?.houseMsId,
                    houseName = "${community.value?.communityName}${getAssetsInfo()?.assetsName}",
                    assetType = AssetsType.HOUSE.value
                )

                // Passes the house data as a Serializable extra to the arrears bill detail route.
                Router.getInstance().build("/work/arrears/go/bill/detail")
                    .withSerializable("houseData", intentHouseInfo)
                    .navigation()
            } else {
                loading.value = false
                ToastHelper.show("查询欠费失败")
            }
        }
    }

    fun updateCanSubmit() {
        // For example, with applicant, house and time all set but `itemCount` at 0, this stays
        // false.
        canSubmit.value = (customer != null && assetsInfo != null && calendar != null)
                && (itemCount.value ?: 0) > 0
    }

    //判断是否有欠费
    fun checkWhetherHasDebt() {
        // Non-special customers are never queried and always count as debt-free.
        if (!isSpecialCustomer()) {
            hasDebt.value = false
            return
        }
        LicenceApi.api.getHouseArrears(
            community.value?.communityId ?: "",
            assetsInfo?.assetsId ?: ""
        ).onEach {
            if (!it.isSuccess()) {
                Logger.error(
                    "RequestLicence",
                    "getPassDetail failed:" + it.code
                )
                // A failed query is treated as no debt, so it does not block the form.
                hasDebt.value = false
            }
        }.filter { it.isSuccess() }
            .map { it.data }
            .collectIn(viewModelScope) {
                if (it != null) {
                    // `isSpecialCustomer` is checked again here because the applicant may have
                    // changed while the request was pending.
                    hasDebt.value = it.isArrearage && isSpecialCustomer()
                } else {
                    hasDebt.value = false
                }
            }
    }

    /**
     * With needSelect, loading restarts paging at the first page and clears the list; otherwise the
     * adapter's current page is requested and appended.
     */
    fun fetchOwnerList(needSelect: Boolean) {
        if (needSelect) {
            // Clearing the list here, before the launch, means the new first page does not add to
            // stale rows.
            contactListAdapter.resetPaging()
            contactListAdapter.setList(null)
        }
        viewModelScope.launch {
            val result = apiCall {
                houseApiService.houseArchivesUsers(
                    community.value?.communityId ?: "",
                    getAssetsInfo()?.assetsId ?: "",
                    contactListAdapter.pageInfo.pageNum,
                    contactListAdapter.pageInfo.pageSize
                )
            }
            if (result.isSuccess()) {
                // Hands the total and rows to the adapter for paging. On failure the error is only
                // logged and the list is left as it was.
                contactListAdapter.loadDataAndPage(result.data?.total, result.data?.list)
            } else {
                Logger.debug("RequestLicence", result.errorMessage)
            }
        }
    }

}
