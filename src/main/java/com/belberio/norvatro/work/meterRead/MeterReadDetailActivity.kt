/*
 * Shows the detail page of one meter, reached by route path, and lets the user record a reading or
 * a meter change through dialogs. The router fills the fields, and initData copies them into the
 * shared view model, binds the paged list and loads plan tasks. initView wires the buttons, an
 * event-bus refresh and the label text. Click handlers read the view model's live values at click
 * time, so they use whatever the last load delivered. The binding and the page controller are
 * created lazily on first use.
 */
package com.belberio.norvatro.work.meterRead

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.ActivityMeterReadDetailBinding
import com.belberio.norvatro.work.meterRead.api.MeterReadItem
import com.belberio.norvatro.work.meterRead.api.MeterReadRequest
import com.belberio.norvatro.work.meterRead.dialog.MeterReadDialogHelper
import com.belberio.norvatro.work.meterRead.utils.RequestExtraInfo
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.state.emptyStateFactory
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import event.ConsumableEvent
import event.EventBus
import app.format.NumberFormatter
import meterread.AppFlags
import ui2.PageView
import ui2.ToolbarHost
import app.report.ReportManager
import res.CommonStrings
import app.service.lazy.ProviderLazy
import app.util.ToastHelper

@Route(path = "/work/go/meter_read/detail")
class MeterReadDetailActivity : BaseActivity(), PageView, ToolbarHost {

    /**
     * When this item is non-null, initData uses it and ignores deviceId, communityId and
     * equipmentId.
     */
    @Autowired(name = "meter_read_item")
    @JvmField
    var meterReadItem: MeterReadItem? = null

    @Autowired(name = "deviceId")
    @JvmField
    var deviceId: String? = null

    @Autowired(name = "communityId")
    @JvmField
    var communityId: String? = null

    @Autowired(name = "equipmentId")
    @JvmField
    var equipmentId: String? = null

    /**
     * Scoped to this activity, so the layout, the header include and the page loader all share
     * this one instance.
     */
    private val viewModel: MeterReadDetailViewModel by viewModels()
    private val communityService by ProviderLazy(null, ICommunityService::class)

    /**
     * The view model and lifecycle owner are set on the binding so that layout expressions observe
     * LiveData and update while the activity is active.
     */
    val binding by lazy {
        ActivityMeterReadDetailBinding.inflate(layoutInflater).apply {
            this.viewModel = this@MeterReadDetailActivity.viewModel
            lifecycleOwner = this@MeterReadDetailActivity
        }
    }

    /**
     * Built on first access, which is the bindController call in initData. The `let` returns the
     * result of bindPage, which routes each page request and its callback to viewModel.loadPage.
     */
    private val pageController by lazy {
        StateDataPageInit(
            stateController = createStateView(),
            infoFactory = emptyStateFactory(getString(CommonStrings.no_data))
        ).let {
            binding.pageView.bindPage(it) { param, callback ->
                viewModel.loadPage(param, callback)
            }
        }
    }

    override fun getView(): View {
        return binding.root
    }

    override fun initView() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The header is a separate binding and needs its own view model reference to resolve its
        // expressions.
        binding.detailHeader.viewModel = viewModel
        // Observed with this activity as owner, so a refresh event reloads the view model only
        // while the page is alive.
        EventBus.observe("event_meter_refresh", this) {
            Logger.d(logTag, "EVENT_METER_DETAIL_REFRESH")
            viewModel.refresh()
        }

        // 检查小区服务状态
        val communityValid = communityService.isCommunityValid("meter_read_record_or_change")
        // GONE rather than INVISIBLE, so the hidden button group takes no layout space.
        if (communityValid) {
            binding.btnGroup.visibility = View.VISIBLE
        } else {
            binding.btnGroup.visibility = View.GONE
        }
        binding.btnMeterRead.setOnClickListener {
            val meterReadHelper = MeterReadDialogHelper(this)
            // There are three outcomes. If another user holds a running plan job, an error toast
            // is shown. If the current user holds one, the list reading dialog opens. Otherwise
            // the plan task dialog opens. A null flag is not true, so hasDoingPlanJob true with
            // curUserHasDoingPlanJob null gives the toast.
            if (viewModel.hasDoingPlanJob.value == true && viewModel.curUserHasDoingPlanJob.value != true) {
                ToastHelper.showToastWithError(getString(StringIds.otherUserHasDoingPlanJob))
            } else if (viewModel.hasDoingPlanJob.value == true) {
                meterReadHelper.showMeterReadForList(
                    activity = this,
                    deviceId = viewModel.deviceId.value.orEmpty(),
                    equipmentId = viewModel.equipmentId.value.orEmpty(),
                    communityId = viewModel.communityId.value,
                    requestExtraInfo = RequestExtraInfo(
                        deviceName = viewModel.deviceName.value,
                        communityName = viewModel.communityName.value,
                        deviceNo = viewModel.deviceNo.value
                    ),
                    aboutBurst = viewModel.aboutBurst.value,
                    restVolume = null,
                    lastReadTime = viewModel.createTime.value.orEmpty(),
                    maxData = viewModel.deviceMaxNum.value,
                    enableOcr = AppFlags.enabled
                )
            } else {
                // This receives the same view model values in the same order as the list dialog
                // above, plus clearSelection false.
                meterReadHelper.showPlanTaskDialog(
                    activity = this,
                    planId = viewModel.deviceId.value.orEmpty(),
                    planType = viewModel.equipmentId.value.orEmpty(),
                    keyword = viewModel.communityId.value,
                    roomExtraInfo = RequestExtraInfo(
                        deviceName = viewModel.deviceName.value,
                        communityName = viewModel.communityName.value,
                        deviceNo = viewModel.deviceNo.value
                    ),
                    cancelFlag = viewModel.aboutBurst.value,
                    meterRemark = null,
                    createTime = viewModel.createTime.value.orEmpty(),
                    maxValue = viewModel.deviceMaxNum.value,
                    pointReadable = AppFlags.enabled,
                    clearSelection = false
                )
            }
            // Tracked on every click, including the toast case where no dialog opens.
            ReportManager.trackEvent(this, "x04004006")
        }

        binding.btnMeterChange.setOnClickListener {
            // Null numeric values fall back to 0 before rounding, so a missing newReading is sent
            // as formatRounded(0.0) and meterType as 0.
            val meterReadRequest = MeterReadRequest(
                deviceId = viewModel.deviceId.value.orEmpty(),
                meterType = viewModel.meterType.value ?: 0,
                currentReading = NumberFormatter.formatRounded(viewModel.currentReading ?: 0.0),
                logId = viewModel.logId.value.orEmpty(),
                lastReading = NumberFormatter.formatRounded(viewModel.currentReading ?: 0.0),
                newReading = NumberFormatter.formatRounded(viewModel.newReading ?: 0.0),
                deviceMaxNum = NumberFormatter.formatRounded(viewModel.deviceMaxNum.value ?: 0.0),
                deviceNo = viewModel.rawDeviceNo.value,
                deviceRate = viewModel.deviceRate.value,
                communityId = viewModel.communityId.value,
                hasDoingPlanJob = viewModel.hasDoingPlanJob.value,
                curUserHasDoingPlanJob = viewModel.curUserHasDoingPlanJob.value,
                belongingTimeOptions = viewModel.belongingTimeOptions.value
            )
            // A fresh helper is created per click, so no dialog state carries over between clicks.
            val meterReadHelper = MeterReadDialogHelper(this)
            meterReadHelper.showMeterChangeDialog(
                roomExtraInfo = RequestExtraInfo(
                    deviceName = viewModel.deviceName.value,
                    communityName = viewModel.communityName.value,
                    deviceNo = viewModel.deviceNo.value
                ),
                createTime = viewModel.createTime.value.orEmpty(),
                maxValue = viewModel.deviceMaxNum.value,
                currentRead = viewModel.deviceRate.value,
                phoneNumber = viewModel.rawDeviceNo.value,
                request = meterReadRequest
            )
            ReportManager.trackEvent(this, "x04004007")
        }

        // 处理类型选择器
        viewModel.deviceLabel.observe(this) { label ->
            when (label) {
                // Only labels 0, 1 and 2 set text. Any other value, or null, leaves the previous
                // text in place.
                0 -> {
                    binding.detailHeader.tvLabelName.setText(getString(StringIds.deviceLabelZeroName))
                }
                1 -> {
                    binding.detailHeader.tvLabelName.setText(getString(StringIds.deviceLabelOneName))
                }
                2 -> {
                    binding.detailHeader.tvLabelName.setText(getString(StringIds.deviceLabelTwoName))
                }
            }
        }
    }

    override fun initData() {
        // 无抄表项时使用路由传入的参数
        meterReadItem?.apply {
            communityName = communityService.getCommunity()?.communityName
        } ?: kotlin.run {
            viewModel.deviceId.value = deviceId
            // communityId and equipmentId become empty strings when absent, but deviceId is stored
            // as given and may be null.
            viewModel.communityId.value = communityId.orEmpty()
            viewModel.equipmentId.value = equipmentId.orEmpty()
        }
        // This runs after the ids or the item are prepared. It is the first access of
        // pageController, which builds the state page and hooks loadPage to binding.pageView.
        viewModel.bindController(pageController, meterReadItem)
        viewModel.loadPlanTasks()

        // This resets the read button to its default text and enables it. It runs again whenever
        // plan tasks or either job flag emits a value.
        val setMeterReadBtn = {
            binding.btnMeterRead.setText(getString(StringIds.meterReadButtonText))
            binding.btnMeterRead.isEnabled = true
        }
        viewModel.planTasks.observe(this) {
            setMeterReadBtn()
        }
        viewModel.hasDoingPlanJob.observe(this) {
            setMeterReadBtn()
        }
        viewModel.curUserHasDoingPlanJob.observe(this) {
            setMeterReadBtn()
        }
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onStart() {
        super.onStart()
        // Called on every onStart, so returning to this page from another screen tracks the page
        // view again.
        ReportManager.trackPage(this, "x04004005")
    }
}
