/*
 * Edits how one customer is linked to one asset, either a house or a parking space, and saves the
 * change. The route-injected customer and asset go to the shared view model in initData. initView
 * wires option groups and date pickers so they write into that view model. The save button then
 * reads those values into a house or parking request, chosen by assetsType. On success it posts
 * "assets_update", shows a toast and closes; on failure it shows the returned message.
 */
package com.belberio.norvatro.work.assets.customer.add

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.belberio.norvatro.work.assets.api.AssetsApiService
import com.belberio.norvatro.work.assets.api.bean.AssetsInfo
import com.belberio.norvatro.work.assets.api.bean.CustomerInfoItem
import com.belberio.norvatro.work.assets.api.bean.request.ModifyHouseInfoRequest
import com.belberio.norvatro.work.assets.api.bean.request.ModifyParkingRequest
import com.belberio.norvatro.work.databinding.ActivityAssetsEditBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.constant.CustType
import com.belberio.lib.common.constant.HouseState
import com.belberio.lib.common.constant.ParkingState
import com.belberio.lib.common.constant.RelationType
import com.belberio.lib.common.constant.YesOrNo
import com.belberio.lib.common.utils.DateUtil
import com.belberio.lib.common.utils.showDarkToast
import com.belberio.lib.common.view.forms.bean.FormGroupSelectBean
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import event.EventBus
import app.status.StatusMapper
import ui2.PageView
import ui2.ToolbarHost
import kotlinx.coroutines.launch
import app.util.ToastHelper
import ui.setOnDebouncedClickListener
import java.time.LocalDate
import com.belberio.lib.utils.extensions.logTag

@Route(path = "/work/assets/customer/assets/edit")
class ModifyAssetsActivity : BaseActivity(), PageView, ToolbarHost {

    /**
     * Inflated on first access. Setting lifecycleOwner and viewModel lets the layout's binding
     * expressions read the view model and refresh while the activity is active. Touching this also
     * creates the view model.
     */
    private val binding by lazy {
        ActivityAssetsEditBinding.inflate(layoutInflater).apply {
            this.lifecycleOwner = this@ModifyAssetsActivity
            this.viewModel = this@ModifyAssetsActivity.viewModel
        }
    }
    /**
     * Activity-scoped, so the same instance is read by the option groups, the date callbacks and
     * the save request.
     */
    private val viewModel by viewModels<AddCustomerInfoViewModel>()

    /**
     * Filled from the route extra "customer" when ARouter injection runs, and null otherwise. It
     * is only passed on to bindCustomerInfo.
     */
    @Autowired(name = "customer")
    @JvmField
    var customerInfo: CustomerInfoItem? = null

    /**
     * Supplies the ids, assetsType, type icon and the initial date texts. If it is null, saving
     * does nothing because neither type branch matches.
     */
    @Autowired(name = "assetInfo")
    @JvmField
    var assetsInfo: AssetsInfo? = null

    /**
     * Returning root forces the lazy binding to inflate here.
     */
    override fun getView(): View = binding.root

    /**
     * The parking-status top margin is chosen once, from custType as it is when initView runs. It
     * is 10 for OWNER and 0.5 otherwise, scaled by ConvertUtils.dp2px.
     */
    override fun initView() {
        (binding.parkingStatus.layoutParams as ConstraintLayout.LayoutParams)
            .also { params ->
                params.topMargin = ConvertUtils.dp2px(if (viewModel.custType.value == CustType.OWNER) 10f else 0.5f)
                // Reassigning layoutParams, not just mutating them, makes the view request a
                // layout so the new top margin takes effect.
                binding.parkingStatus.layoutParams = params
            }
        // A tap whose assetsType is neither HOUSE nor PARKING falls through both branches and
        // sends nothing.
        binding.btnSave.setOnDebouncedClickListener {
            if (assetsInfo?.assetsType == AssetsType.HOUSE.value) {
                lifecycleScope.launch {
                    showLoading()
                    // A missing id is sent as an empty string. UNKNOWN relation or yes/no is sent
                    // as null. Renting and deadline dates are sent only while isTenant is true: a
                    // picked start date with isTenant false still goes out as null.
                    val requestData = apiCall {
                        AssetsApiService.instance.modifyCustomerHouse(
                            ModifyHouseInfoRequest(
                                custHouseId = assetsInfo?.custAssetsId ?: "",
                                houseId = assetsInfo?.assetsId ?: "",
                                dwellState = viewModel.houseState.value?.value,
                                relation = viewModel.relationType.value.takeIf { it != RelationType.UNKNOWN }?.value,
                                isOwner = viewModel.yesOrNo.value.takeIf { it != YesOrNo.UNKNOWN }?.code,
                                joinTime = viewModel.effectiveDate.value?.format(DateUtil.dateFormatter),
                                leaveTime = viewModel.expireDate.value?.format(DateUtil.dateFormatter),
                                rentingTime = viewModel.startDate.value?.takeIf { viewModel.isTenant.value == true }
                                    ?.format(DateUtil.dateFormatter),
                                deadline = viewModel.endDate.value?.takeIf { viewModel.isTenant.value == true }
                                    ?.format(DateUtil.dateFormatter)
                            )
                        )
                    }
                    // Runs before the success check, so the loading indicator clears on both
                    // outcomes.
                    hideLoading()

                    // 如果网络请求成功
                    if (requestData.isSuccess) {
                        // Other screens listening for "assets_update" can reload before this one
                        // finishes.
                        Logger.d(logTag, "onModifyAssets success")
                        // 发送修改结果通知
                        EventBus.post("assets_update")
                        // Success closes the page. On failure the page stays open, so the user can
                        // correct the form and tap again.
                        ToastHelper.showDarkToast(this@ModifyAssetsActivity, "修改成功")
                        // 关闭页面
                        finish()
                    } else {
                        // 如果网络请求失败，显示错误原因
                        Logger.d(logTag, "onModifyAssets fail")
                        // Shows the message carried by the apiCall result, not a fixed text.
                        ToastHelper.showToastWithError(requestData.message)
                    }
                }
            } else if (assetsInfo?.assetsType == AssetsType.PARKING.value) {
                // Parking branch. Unlike the house request, missing ids are sent as null rather
                // than an empty string, there is no isOwner field, and the status comes from
                // parkingState.
                lifecycleScope.launch {
                    showLoading()
                    val requestData = apiCall {
                        AssetsApiService.instance.modifyParkingPlace(
                            ModifyParkingRequest(
                                id = assetsInfo?.custAssetsId,
                                parkingPlaceId = assetsInfo?.assetsId,
                                useStatus = viewModel.parkingState.value?.value,
                                relation = viewModel.relationType.value.takeIf { it != RelationType.UNKNOWN }?.value,
                                joinTime = viewModel.effectiveDate.value?.format(DateUtil.dateFormatter),
                                leaveTime = viewModel.expireDate.value?.format(DateUtil.dateFormatter),
                                rentingTime = viewModel.startDate.value?.takeIf { viewModel.isTenant.value == true }
                                    ?.format(DateUtil.dateFormatter),
                                deadline = viewModel.endDate.value?.takeIf { viewModel.isTenant.value == true }
                                    ?.format(DateUtil.dateFormatter)
                            )
                        )
                    }
                    // Cleared before branching, as in the house branch.
                    hideLoading()

                    // 如果网络请求成功
                    if (requestData.isSuccess) {
                        // Same success path as the house branch: notify, toast, close.
                        Logger.d(logTag, "onModifyAssets success")
                        // 发送修改结果通知
                        EventBus.post("assets_update")
                        ToastHelper.showDarkToast(this@ModifyAssetsActivity, "修改成功")
                        // 关闭页面
                        finish()
                    } else {
                        // 如果网络请求失败，显示错误原因
                        Logger.d(logTag, "onModifyAssets fail")
                        // The failure message comes from the parking call's own result.
                        ToastHelper.showToastWithError(requestData.message)
                    }
                }
            }

        }

        // The icon is set only when one is present; otherwise the layout's default image stays.
        assetsInfo?.custTypeIcon?.let {
            binding.custTypeView.setImageResource(it)
        }

        // 关系类型
        binding.relationType.setDataWithCallback(
            listOf(FormGroupSelectBean(
                isSelect = viewModel.relationType.value == RelationType.CHILDREN,
                name = RelationType.CHILDREN.desc,
                data = RelationType.CHILDREN
            ),
                FormGroupSelectBean(
                    isSelect = viewModel.relationType.value == RelationType.MATE,
                    name = RelationType.MATE.desc,
                    data = RelationType.MATE
                ),
                FormGroupSelectBean(
                    isSelect = viewModel.relationType.value == RelationType.PARENTS,
                    name = RelationType.PARENTS.desc,
                    data = RelationType.PARENTS
                ),
                FormGroupSelectBean(
                    isSelect = viewModel.relationType.value == RelationType.OTHERS,
                    name = RelationType.OTHERS.desc,
                    data = RelationType.OTHERS
                )
            )
        ) {
            // The safe cast turns a missing selection or non-RelationType data into null, and null
            // is passed on. Each group's isSelect flags reflect view model values only at the
            // moment initView runs.
            viewModel.setRelationType(it?.data as? RelationType)
        }

        // 房屋状态
        binding.houseStatus.setDataWithCallback(
            listOf(FormGroupSelectBean(
                isSelect = viewModel.houseState.value == HouseState.LIVING,
                name = HouseState.LIVING.desc,
                data = HouseState.LIVING
            ),
                FormGroupSelectBean(
                    isSelect = viewModel.houseState.value == HouseState.LEAVE,
                    name = HouseState.LEAVE.desc,
                    data = HouseState.LEAVE
                )
            )
        ) {
            // Same pattern: a null or mismatched selection reaches setHouseState as null.
            viewModel.setHouseState(it?.data as? HouseState)
        }

        // 是否为主业主
        binding.isSuperOwner.setDataWithCallback(
            listOf(FormGroupSelectBean(
                isSelect = viewModel.yesOrNo.value == YesOrNo.YES,
                name = YesOrNo.YES.desc,
                data = YesOrNo.YES
            ),
                FormGroupSelectBean(
                    isSelect = viewModel.yesOrNo.value == YesOrNo.NO,
                    name = YesOrNo.NO.desc,
                    data = YesOrNo.NO
                )
            )
        ) {
            // Feeds yesOrNo. If it is left UNKNOWN, the house request's isOwner is sent as null.
            viewModel.setYesOrNo(it?.data as? YesOrNo)
        }

        // 停车位状态
        binding.parkingStatus.setDataWithCallback(
            listOf(
                FormGroupSelectBean(
                    isSelect = viewModel.parkingState.value == ParkingState.UES,
                    name = StatusMapper.getParkingStateLabel(ParkingState.UES),
                    data = ParkingState.UES
                ),
                FormGroupSelectBean(
                    isSelect = viewModel.parkingState.value == ParkingState.IDLE,
                    name = StatusMapper.getParkingStateLabel(ParkingState.IDLE),
                    data = ParkingState.IDLE
                )
            )
        ) {
            // Labels here come from StatusMapper, while the other groups use each constant's desc.
            viewModel.setParkingState(it?.data as? ParkingState)
        }

        // 起始时间5年前
        val sameTime: LocalDate = LocalDate.now().minusYears(5)
        // The earliest selectable start is five years before today. The latest, set below, is
        // thirty days after today.
        binding.startTime.minDate = DateUtil.toCalendar(sameTime)
        // Shows the saved renting time as text. The view model's start date changes only through
        // the callback below or through whatever bindCustomerInfo sets.
        binding.startTime.setContent(assetsInfo?.rentingTime)
        // 起始时间最晚为当前30天后
        binding.startTime.maxDate = DateUtil.toCalendar(LocalDate.now().plusDays(30))
        // Picking a start also moves endTime's minimum up to that start, so an end before it
        // cannot be picked. Until a start is picked, endTime has no minimum set here.
        binding.startTime.selectCallback = {
            viewModel.setStartDate(it)
            binding.endTime.minDate = it
        }
        // Shows the saved deadline. It is sent only when isTenant is true.
        binding.endTime.setContent(assetsInfo?.deadline)
        binding.endTime.selectCallback = {
            viewModel.setEndDate(it)
        }

        // The join time maps to joinTime in both request types.
        binding.joinTime.setContent(assetsInfo?.joinTime)
        binding.joinTime.selectCallback = {
            viewModel.setEffectiveDate(it)
        }

        // The leave time maps to leaveTime in both request types.
        binding.leaveTime.setContent(assetsInfo?.leaveTime)
        binding.leaveTime.selectCallback = {
            viewModel.setExpireDate(it)
        }
    }

    override fun initData() {
        // Seeds the view model from the injected customer and asset. Both may be null if the route
        // extras were absent.
        viewModel.bindCustomerInfo(customerInfo, assetsInfo)
    }

    /**
     * Gives ToolbarHost the toolbar from this layout.
     */
    override fun getToolbar(): Toolbar = binding.toolbar

}
