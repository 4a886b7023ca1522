/*
 * Collects the details needed to link a customer to a house or a parking place, then submits them.
 * initView fills each choice group with fixed options and sets the date limits, and every pick is
 * forwarded into AddAssetsViewModel, which holds the whole form state. initData watches the view
 * model's asset type and selected asset to rebuild the customer-type options. The asset picked on
 * the separate selection page comes back on the "event_choose_assets" bus channel and is stored in
 * the view model. Saving reads the view-model values, sends a house or parking request on the IO
 * dispatcher, and on success posts "customer_profile_update" and closes the screen.
 */
package com.belberio.norvatro.work.assets.customer.add

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.assets.api.AssetsApiService
import com.belberio.norvatro.work.assets.api.bean.AssetsInfo
import com.belberio.norvatro.work.assets.api.bean.request.AddAssetsRequest
import com.belberio.norvatro.work.assets.api.bean.request.AddParkingRequest
import com.belberio.norvatro.work.databinding.ActivityAssetsCustomerAddBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.AssetInfoBean
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.constant.CustType
import com.belberio.lib.common.constant.HouseState
import com.belberio.lib.common.constant.ParkingState
import com.belberio.lib.common.constant.RelationType
import com.belberio.lib.common.constant.YesOrNo
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.utils.DateUtil
import com.belberio.lib.common.view.forms.bean.FormGroupSelectBean
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import event.ConsumableEvent
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.status.StatusMapper
import app.util.ToastHelper
import ui.setOnDebouncedClickListener
import java.time.LocalDate
import com.belberio.lib.utils.extensions.logTag

/**
 * Other screens open this activity through this route path. The extras "community" and
 * "customer_id" are read into the two fields below.
 */
@Route(path = "/work/assets/customer/assets/add")
class AddAssetsActivity : BaseActivity(), PageView, ToolbarHost {
    @JvmField
    @Autowired(name = "community")
    var community: Community? = null

    /**
     * Sent as custId in both request kinds. The injector keeps the current value when the extra is
     * absent.
     */
    @JvmField
    @Autowired(name = "customer_id")
    var customerId: String? = null

    /**
     * Inflated on first access. Data binding gets the view model and this activity as lifecycle
     * owner, so LiveData-bound views in the layout follow view-model changes.
     */
    private val binding by lazy {
        ActivityAssetsCustomerAddBinding.inflate(layoutInflater).apply {
            viewModel = this@AddAssetsActivity.viewModel
            lifecycleOwner = this@AddAssetsActivity
        }
    }

    /**
     * Form state lives here rather than in the activity, so it survives configuration changes
     * while this activity only wires views to it.
     */
    private val viewModel: AddAssetsViewModel by viewModels()

    companion object {}

    fun getScrollView(): NestedScrollView = binding.scrollView

    /**
     * Returns the binding root, so the first call here is what inflates the layout.
     */
    override fun getView(): View = binding.root

    override fun getToolbar(): Toolbar = binding.toolbar

    /**
     * Sets up the option groups, the date limits and the save action. The asset-type-dependent
     * customer options are built later in initData.
     */
    override fun initView() {

        // The callback casts the chosen item's data back to AssetsType. A null bean or a different
        // data type passes null, and with a null type the save button sends nothing.
        binding.assetsType.setDataWithCallback(
            listOf(
                FormGroupSelectBean(
                    isSelect = true,
                    name = AssetsType.HOUSE.desc,
                    data = AssetsType.HOUSE
                ),
                FormGroupSelectBean(
                    isSelect = false,
                    name = AssetsType.PARKING.desc,
                    data = AssetsType.PARKING
                )
            )
        ) { bean ->
            viewModel.setAssetsType(bean?.data as? AssetsType); }

        // Both pickers open the same selection route and differ only in the assetType int. The
        // picked asset returns through the "event_choose_assets" observer in initData, not through
        // this callback.
        binding.selectAssets.selectCallback = {
            ARouter.getInstance().build("/work/assets/go/select")
                .withInt("assetType", AssetsType.HOUSE.value)
                .navigation()
        }

        // Same route as above, but with the parking type value.
        binding.selectParking.selectCallback = {
            ARouter.getInstance().build("/work/assets/go/select")
                .withInt("assetType", AssetsType.PARKING.value)
                .navigation()
        }

        // No relation is preselected, so the view model keeps its initial relation value until the
        // user picks one.
        binding.relationType.setDataWithCallback(
            listOf(

                FormGroupSelectBean(
                    isSelect = false,
                    name = RelationType.CHILDREN.desc,
                    data = RelationType.CHILDREN
                ),
                FormGroupSelectBean(
                    isSelect = false,
                    name = RelationType.MATE.desc,
                    data = RelationType.MATE
                ),
                FormGroupSelectBean(
                    isSelect = false,
                    name = RelationType.PARENTS.desc,
                    data = RelationType.PARENTS
                ),
                FormGroupSelectBean(
                    isSelect = false,
                    name = RelationType.OTHERS.desc,
                    data = RelationType.OTHERS
                )
            )
        ) { bean -> viewModel.setRelationType(bean?.data as? RelationType); }

        // Living is shown preselected. This value is sent only in house requests, as assetsStatus.
        binding.houseStatus.setDataWithCallback(
            listOf(
                FormGroupSelectBean(
                    isSelect = true,
                    name = HouseState.LIVING.desc,
                    data = HouseState.LIVING
                ),
                FormGroupSelectBean(
                    isSelect = false,
                    name = HouseState.LEAVE.desc,
                    data = HouseState.LEAVE
                )
            )
        ) { bean ->
            viewModel.setHouseState(bean?.data as? HouseState); }

        // Labels come from StatusMapper rather than desc. The chosen state is sent only in parking
        // requests, as useStatus.
        binding.parkingStatus.setDataWithCallback(
            listOf(
                FormGroupSelectBean(
                    isSelect = true,
                    name = StatusMapper.getParkingStateLabel(ParkingState.UES),
                    data = ParkingState.UES
                ),
                FormGroupSelectBean(
                    isSelect = false,
                    name = StatusMapper.getParkingStateLabel(ParkingState.IDLE),
                    data = ParkingState.IDLE
                ),
            )
        ) { bean
            ->
            viewModel.setParkingState(bean?.data as? ParkingState);

        }

        // The preselection mirrors the view model's current yesOrNo. If that value is UNKNOWN or
        // null, neither option is shown as selected.
        binding.isSuperOwner.setDataWithCallback(
            listOf(
                FormGroupSelectBean(
                    isSelect = viewModel.yesOrNo.value == YesOrNo.YES,
                    name = YesOrNo.YES.desc,
                    data = YesOrNo.YES,
                ),
                FormGroupSelectBean(
                    isSelect = viewModel.yesOrNo.value == YesOrNo.NO,
                    name = YesOrNo.NO.desc,
                    data = YesOrNo.NO,
                )
            )
        ) { bean ->
            viewModel.setYesOrNo(bean?.data as? YesOrNo);
        }


        // The earliest allowed start is five years before today. For example, opened on day D,
        // start dates before D minus 5 years cannot be chosen.
        val minStartDate = LocalDate.now().minusYears(5)
        val minStartCalendar = DateUtil.toCalendar(minStartDate)
        binding.startTime.minDate = minStartCalendar

        // The latest allowed start is 30 days after today.
        val maxStartDate = LocalDate.now().plusDays(30)
        val maxStartCalendar = DateUtil.toCalendar(maxStartDate)
        binding.startTime.maxDate = maxStartCalendar

        // Picking a start date also raises the end picker's minimum to that date, so the end
        // cannot precede the start. The end picker has no minimum until a start is chosen.
        binding.startTime.selectCallback = { date ->
            viewModel.setStartDate(date);
            binding.endTime.minDate = date; }
        binding.endTime.selectCallback = { date -> viewModel.setEndDate(date); }
        // These pickers fill effectiveDate and expireDate, which are sent as joinTime and
        // leaveTime. No limits are set on them here.
        binding.joinTime.selectCallback = { date -> viewModel.setEffectiveDate(date); }
        binding.leaveTime.selectCallback = { date -> viewModel.setExpireDate(date); }

        // Debounced so that rapid repeated taps do not submit the same form several times.
        binding.btnSave.setOnDebouncedClickListener {
            Logger.d(logTag, "onAddAssets")
            // Branches on the current asset type. A null or unlisted type falls to the empty else,
            // and no request is made.
            when (viewModel.assetsType.value) {
                AssetsType.HOUSE -> {
                    // lifecycleScope ties the coroutine to this activity, so it is cancelled if
                    // the screen is destroyed mid-request.
                    lifecycleScope.launch {
                        showLoading()
                        // The network call runs on IO, and the coroutine resumes on the main
                        // thread for the UI work that follows.
                        val response = withContext(Dispatchers.IO) {
                            apiCall {
                                // Every date goes through DateUtil.dateFormatter. isOwner is sent
                                // as null when the flag is UNKNOWN instead of sending its code,
                                // and communityId comes from the injected community.
                                AssetsApiService.instance.addAssets(
                                    AddAssetsRequest(
                                        communityId = community?.communityId,
                                        custId = customerId,
                                        assetsType = viewModel.assetsType.value?.value,
                                        assetsId = viewModel.assetsInfo.value?.assetsId,
                                        custType = viewModel.custType.value?.value,
                                        relation = viewModel.relationType.value?.value,
                                        isOwner = viewModel.yesOrNo.value
                                            ?.takeIf { it != YesOrNo.UNKNOWN }?.code,
                                        assetsStatus = viewModel.houseState.value?.value,
                                        joinTime = viewModel.effectiveDate.value
                                            ?.format(DateUtil.dateFormatter),
                                        leaveTime = viewModel.expireDate.value
                                            ?.format(DateUtil.dateFormatter),
                                        rentingTime = when (viewModel.isTenant.value) {
                                            // The renting start is sent only when isTenant is
                                            // true. A false or null isTenant sends null even if a
                                            // start date was picked.
                                            true -> viewModel.startDate.value
                                                ?.format(DateUtil.dateFormatter)

                                            else -> null
                                        },
                                        deadline = when (viewModel.isTenant.value) {
                                            // The same rule applies to the deadline, which comes
                                            // from the end date.
                                            true -> viewModel.endDate.value
                                                ?.format(DateUtil.dateFormatter)

                                            else -> null
                                        }
                                    )
                                )
                            }
                        }
                        // Runs before the outcome check, so the loading indicator closes on both
                        // success and failure.
                        hideLoading()

                        // On success, listeners refresh, a custom toast layout is shown and the
                        // screen closes. On failure, the server message is shown and the form
                        // stays filled for a retry.
                        if (response.isSuccess) {
                            Logger.d(logTag, "onAddAssets success")
                            // Any observer of this exact key, such as the customer profile, is
                            // told to refresh.
                            EventBus.post("customer_profile_update")
                            ToastHelper.showCustomToast(
                                this@AddAssetsActivity,
                                LayoutResIds.ADD_ASSETS_SUCCESS
                            )
                            // The screen closes only after a successful response.
                            finish()
                        } else {
                            Logger.d(logTag, "onAddAssets fail")
                            ToastHelper.showToast(response.message)
                        }
                    }
                }

                // Mirrors the house branch, but builds an AddParkingRequest with the same
                // tenant-only date rule.
                AssetsType.PARKING -> {
                    lifecycleScope.launch {
                        showLoading()

                        val response = withContext(Dispatchers.IO) {
                            apiCall {
                                // Parking requests carry no community id or owner flag, and the
                                // selected asset id is sent as parkingPlaceId.
                                AssetsApiService.instance.addParkingPlace(
                                    AddParkingRequest(
                                        custId = customerId,
                                        parkingPlaceId = viewModel.assetsInfo.value?.assetsId,
                                        custType = viewModel.custType.value?.value,
                                        useStatus = viewModel.parkingState.value?.value,
                                        relation = viewModel.relationType.value?.value,
                                        joinTime = viewModel.effectiveDate.value
                                            ?.format(DateUtil.dateFormatter),
                                        leaveTime = viewModel.expireDate.value
                                            ?.format(DateUtil.dateFormatter),
                                        rentingTime = when (viewModel.isTenant.value) {
                                            // The renting start is sent only when isTenant is
                                            // true.
                                            true -> viewModel.startDate.value
                                                ?.format(DateUtil.dateFormatter)

                                            else -> null
                                        },
                                        deadline = when (viewModel.isTenant.value) {
                                            // The deadline is sent only when isTenant is true.
                                            true -> viewModel.endDate.value
                                                ?.format(DateUtil.dateFormatter)

                                            else -> null
                                        }
                                    )
                                )
                            }
                        }

                        // As in the house branch, loading is hidden before the result is examined.
                        hideLoading()

                        if (response.isSuccess) {
                            Logger.d(logTag, "onAddAssets success")
                            // Same refresh key as the house branch, so profile listeners react to
                            // either asset kind.
                            EventBus.post("customer_profile_update")
                            ToastHelper.showCustomToast(
                                this@AddAssetsActivity,
                                LayoutResIds.ADD_ASSETS_SUCCESS
                            )
                            finish()
                        } else {
                            Logger.d(logTag, "onAddAssets fail")
                            // The failure keeps the screen open with its values intact.
                            ToastHelper.showToast(response.message)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Copies the injected community into the view model, then registers the observers that keep
     * the customer-type options consistent with the asset type and the chosen asset.
     */
    override fun initData() {
        // Assigned before the observers are registered, so the view model already holds the
        // community when they first fire.
        viewModel.community = community
        // Each asset-type change clears the selected asset, because an asset of the previous kind
        // no longer matches. It also resets the customer-type options to the defaults for that
        // kind.
        viewModel.assetsType.observe(this) { type ->
            when (type) {
                AssetsType.HOUSE -> {
                    binding.selectAssets.setTitle(StringUtils.getString(StringIds.HOUSE_ASSETS_TITLE))
                    // Setting null fires the assetsInfo observer, whose null branch does nothing,
                    // so the type-level options set below stay in place.
                    viewModel.assetsInfo.value = null

                    // Houses offer four customer types, including temporary staff.
                    binding.customerType.setDataWithCallback(
                        listOf(
                            FormGroupSelectBean(
                                isSelect = true,
                                name = CustType.OWNER.desc,
                                data = CustType.OWNER
                            ),
                            FormGroupSelectBean(
                                isSelect = false,
                                name = CustType.FAMILY.desc,
                                data = CustType.FAMILY
                            ),
                            FormGroupSelectBean(
                                isSelect = false,
                                name = CustType.TENANT.desc,
                                data = CustType.TENANT
                            ),
                            FormGroupSelectBean(
                                isSelect = false,
                                name = CustType.TEMPORARY_STAFF.desc,
                                data = CustType.TEMPORARY_STAFF
                            ),
                        )
                    ) { bean -> viewModel.setCustType(bean?.data as? CustType); }

                    // Keeps the view model in step with the first option, which is shown
                    // preselected.
                    viewModel.setCustType(CustType.OWNER)
                }

                AssetsType.PARKING -> {

                    binding.selectAssets.setTitle(StringUtils.getString(StringIds.PARKING_ASSETS_TITLE))
                    viewModel.assetsInfo.value = null
                    // Clears any hint text a bunk-house asset may have set while a house was
                    // selected.
                    binding.customerType.setFormOptional("")
                    // Parking offers only three customer types, without temporary staff.
                    binding.customerType.setDataWithCallback(
                        listOf(
                            FormGroupSelectBean(
                                isSelect = true,
                                name = CustType.OWNER.desc,
                                data = CustType.OWNER
                            ),
                            FormGroupSelectBean(
                                isSelect = false,
                                name = CustType.FAMILY.desc,
                                data = CustType.FAMILY
                            ),
                            FormGroupSelectBean(
                                isSelect = false,
                                name = CustType.TENANT.desc,
                                data = CustType.TENANT
                            ),
                        )
                    ) { bean -> viewModel.setCustType(bean?.data as? CustType); }

                    viewModel.setCustType(CustType.OWNER)
                }

                else -> {}
            }
        }

        // Once an asset is chosen, its kind narrows the customer types. For example, a house of
        // bunk type leaves only tenant, another house gives four options, and a non-house asset
        // gives three.
        viewModel.assetsInfo.observe(this) { assetInfo ->
            when (assetInfo != null) {
                true -> {
                    // Bunk-house assets show this hint next to the customer-type label, and all
                    // other assets clear it.
                    binding.customerType.setFormOptional(
                        when (assetInfo.isBunkHouseType) {
                            true -> "(\u8be5\u623f\u5c4b\u7c7b\u578b\u4e0b\u4ec5\u652f\u6301\u6dfb\u52a0\u79df\u6237)"

                            false -> ""
                        }
                    )

                    val options = when (assetInfo.isHouse) {
                        true -> {
                            when (assetInfo.isBunkHouseType) {
                                true -> {
                                    listOf(
                                        FormGroupSelectBean(
                                            isSelect = true,
                                            name = CustType.TENANT.desc,
                                            data = CustType.TENANT
                                        ),
                                    )
                                }

                                false -> {
                                    listOf(
                                        FormGroupSelectBean(
                                            isSelect = true,
                                            name = CustType.OWNER.desc,
                                            data = CustType.OWNER
                                        ),
                                        FormGroupSelectBean(
                                            isSelect = false,
                                            name = CustType.FAMILY.desc,
                                            data = CustType.FAMILY
                                        ),
                                        FormGroupSelectBean(
                                            isSelect = false,
                                            name = CustType.TENANT.desc,
                                            data = CustType.TENANT
                                        ),
                                        FormGroupSelectBean(
                                            isSelect = false,
                                            name = CustType.TEMPORARY_STAFF.desc,
                                            data = CustType.TEMPORARY_STAFF
                                        ),
                                    )
                                }
                            }
                        }

                        false -> {
                            listOf(
                                FormGroupSelectBean(
                                    isSelect = true,
                                    name = CustType.OWNER.desc,
                                    data = CustType.OWNER
                                ),
                                FormGroupSelectBean(
                                    isSelect = false,
                                    name = CustType.FAMILY.desc,
                                    data = CustType.FAMILY
                                ),
                                FormGroupSelectBean(
                                    isSelect = false,
                                    name = CustType.TENANT.desc,
                                    data = CustType.TENANT
                                ),
                            )
                        }
                    }
                    // Replaces the type-level options set in the asset-type observer with the
                    // narrowed list.
                    binding.customerType.setDataWithCallback(options) { bean ->
                        viewModel.setCustType(bean?.data as? CustType);
                    }

                    // The default matches the first listed option: tenant for a bunk house, owner
                    // otherwise.
                    when (assetInfo.isBunkHouseType) {
                        true -> viewModel.setCustType(CustType.TENANT)
                        false -> viewModel.setCustType(CustType.OWNER)
                    }
                }

                else -> {
                }
            }
        }

        // Receives the asset chosen on the selection page. Values that are not AssetInfoBean are
        // ignored.
        EventBus.observe("event_choose_assets", this) { event ->
            val value = event.value
            if (value !is AssetInfoBean) return@observe
            // Maps the bean into AssetsInfo, with assetInfo becoming assetsName. The update fires
            // the assetsInfo observer above.
            viewModel.setAssetsInfo(
                AssetsInfo(
                    assetsId = value.assetId,
                    assetsName = value.assetInfo,
                    assetsType = value.assetType,
                    houseType = value.houseType
                )
            )
        }
    }
}
