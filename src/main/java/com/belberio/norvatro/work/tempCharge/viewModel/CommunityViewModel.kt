/*
 * Works out which community the temporary-charge screen shows and whether its community switch is
 * usable, then asks the charge API whether temporary payment is supported there. initCommunity
 * starts the flow, and requestVirtualCommunity and refreshCommunity both end in updateState.
 * updateState reads selectedCommunity and hasVirtualCommunity, so these must be set before it
 * runs. When a community is available, updateState calls checkTempChargeEnabled, which fills the
 * pay flag, tip and loading LiveData.
 */
package com.belberio.norvatro.work.tempCharge.viewModel

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import app.work.api.HouseWorkApi
import router.Router
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class CommunityViewModel : ViewModel() {
    private var selectedCommunity: Community? = null // 默认为 null（全部项目）

    //判断当前账号是否有虚拟项目（有就是有）
    private var hasVirtualCommunity: Boolean = false

    private val communityService: ICommunityService =
        Router.getInstance().navigation(ICommunityService::class.java)

    private val _communityAvailable = MutableLiveData(false)      // 项目切换按钮可用
    private val _orderRecordEnabled = MutableLiveData(false)
    private val _tipMessage = MutableLiveData("当前项目暂未配置商户号，无法缴费")
    private val _isLoading = MutableLiveData(false)
    private val _supportPayLive = MutableLiveData(false)
    private val _currentCommunityLive = MutableLiveData<Community?>(null)
    private val _virtualCommunityLive = MutableLiveData(0)


    val tipMessage: MutableLiveData<String>
        get() = _tipMessage

    val communityAvailable: MutableLiveData<Boolean>
        get() = _communityAvailable

    // 当前项目（明确只代表实际项目）
    val currentCommunity: MutableLiveData<Community?>
        get() = _currentCommunityLive

    val orderRecordEnabled: MutableLiveData<Boolean>
        get() = _orderRecordEnabled

    fun hasCommunities() = communityService.getCommunityCount() > 0

    val isLoading: MutableLiveData<Boolean>
        get() = _isLoading

    val virtualCommunityLive: MutableLiveData<Int>
        get() = _virtualCommunityLive


    /**
     * 跳转搜索页
     */
    fun navigateToSearch(view: View) {
        // 项目切换按钮未启用时，点击直接返回
        if (communityAvailable.value == false) return
        // The search page gets the current virtual flag (0 when unset) and replies to the calling
        // Activity with request code 102.
        Router.getInstance().build("/work/go/temp_charge_community_search")
            .withInt("isVirtualCommunity", virtualCommunityLive.value ?: 0)
            .navigation(view.context as Activity, 102)
    }

    /**
     * 检查当前账号是否开通虚拟项目
     */
    internal fun requestVirtualCommunity(communityCode: String? = null) {
        // A null or empty code sends an empty map; any other code is sent as communityId and
        // switches the handling below to check mode.
        val isCheckCommunity = communityCode.isNullOrEmpty().not()
        HouseWorkApi.api.listVirtualCommunities(
            if (isCheckCommunity) {
                HashMap<String, Any>().apply {
                    communityCode?.let { this["communityId"] = it }
                }
            } else {
                HashMap<String, Any>()
            })
            .onEach { value ->
                run {
                    // A failed response never reaches the collector below, so the fallback has to
                    // run here.
                    if (!value.isSuccess()) {
                        refreshCommunity(isCheckCommunity)
                    }
                }
            }
            .filter { it.isSuccess() }
            .mapNotNull { it.data }
            .collectIn(viewModelScope) { value ->
                if (value.data.isNullOrEmpty()) {
                    refreshCommunity(isCheckCommunity)
                } else {
                    // With a code such as "A" this becomes true and the stored virtual community
                    // is kept. Without a code it is false and the list's first entry becomes the
                    // selection.
                    hasVirtualCommunity = if (isCheckCommunity) {
                        true
                    } else {
                        false
                    }
                    if (value.data.isNullOrEmpty().not() && isCheckCommunity.not()) {
                        val community = value.data?.first()
                        // The entry is marked virtual and stored in the community service, which
                        // later runs of initCommunity read.
                        community?.isVirtualCommunity = 1
                        setSelectedCommunity(community)
                        communityService.setVirtualCommunity(community)
                    }
                    updateState()
                }
            }
    }


    /**
     * 处理选择结果，适配 Community
     */
    fun setSelectedCommunity(community: Community?) {
        this.selectedCommunity = community
    }


    /**
     * 初始化：根据已有项目数量决定业务流程
     */
    fun initCommunity() {

        // A stored virtual community takes precedence over local ones: its id is re-checked with
        // the server and the method returns.
        val local = communityService.virtualCommunity
        local?.let {
            val curCommunity = communityService.virtualCommunity
            requestVirtualCommunity(curCommunity?.communityId)
            return
        }
        // 所有项目（无项目）
        if (hasCommunities()) {
            updateState()
        } else {
            //所有 虚拟项目
            requestVirtualCommunity()
        }


    }


    /**
     * 检查该项目是否开通临时费
     */
    fun checkTempChargeEnabled() {
        // Gives navigateToSearch the virtual flag of the current community; this is null when
        // there is none.
        _virtualCommunityLive.value = currentCommunity.value?.isVirtualCommunity
        _orderRecordEnabled.value =
            communityService.isCommunityValid("temp_charge_order_record")
        // bindLoading drives _isLoading for the length of this request.
        ChargeApiService.getInstance()
            .getSupportedTempPay(currentCommunity.value?.communityId)
            .bindLoading(_isLoading)
            .collectIn(viewModelScope) { result ->
                // 只要能拿到数据，就按 supportPay 判断
                _supportPayLive.value = result.data?.supportPay ?: false
                // A null tips value leaves the earlier tip text in place.
                result.data?.tips.let {
                    if (it != null) {
                        _tipMessage.value = it
                    }
                }
            }
    }

    /**
     * In check mode this uses local communities if there are any, otherwise it retries once
     * without an id. That retry's own fallback calls updateState, so the chain stops after two
     * requests.
     */
    private fun refreshCommunity(isCheckCommunity: Boolean) {
        if (isCheckCommunity) {
            if (hasCommunities()) {
                updateState()
            } else {
                requestVirtualCommunity()
            }
        } else {
            updateState()
        }
    }

    /**
     * 通用状态更新方法
     */
    private fun updateState() {
        // Example: with no local communities, no virtual flag and no selection this is false, so
        // only the no-permission tip is set.
        _communityAvailable.value =
            hasCommunities() || hasVirtualCommunity || selectedCommunity != null

        // 计算实际项目和虚拟项目
        if (hasVirtualCommunity) {
            // In check mode the community comes from the service's stored virtual one. Otherwise
            // local communities win, and selectedCommunity is used only when there are none.
            _currentCommunityLive.value = communityService.virtualCommunity
        } else {
            // 默认为第一个项目
            _currentCommunityLive.value =
                if (hasCommunities()) communityService.getCommunity() else selectedCommunity
        }

        // -- 业务流程，仅在项目按钮可用（可以查商户号/展示信息）时按项目继续 --
        if (_communityAvailable.value == true) {
            // === 查询当前项目是否开通临时费 ===
            checkTempChargeEnabled()
        } else {
            // 没有项目，给出提示
            // 这里 supportPayLive 状态也可设为 false/null
            _tipMessage.value = "当前账号无项目数据权限，请开通后查看"
        }
    }

    val supportPayLive: MutableLiveData<Boolean>
        get() = _supportPayLive
}
