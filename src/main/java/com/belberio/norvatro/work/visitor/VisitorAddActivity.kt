package com.belberio.norvatro.work.visitor

import android.annotation.SuppressLint
import android.text.Editable
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.assets.api.bean.AssetsInfo
import com.belberio.norvatro.work.databinding.ActivityAddVisitorBinding
import com.belberio.norvatro.work.houseFiles.constants.ChoiceMode
import com.belberio.norvatro.work.visitor.bean.VisitReason
import com.belberio.norvatro.work.visitor.bean.VisitorOwnerItemModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.filterEmptyResult
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.documentType.PhoneType
import com.belberio.lib.common.view.dialog.SimpleBottomSelectSheet
import com.belberio.lib.common.view.dialog.SimpleBottomSelectSheetConfig
import com.belberio.lib.common.view.forms.FormDateValidator
import com.belberio.lib.common.view.forms.PhoneInputListener
import com.belberio.lib.utils.extensions.collectIn
import ui2.PageView
import ui2.ToolbarHost
import keyboard.InputCompleteListener
import kotlinx.coroutines.flow.map
import router.Router
import app.util.ToastHelper
import ui.setOnDebouncedClickListener
import java.util.Calendar
import java.util.Date

@Route(path = "/work/go/visitor_access/add")
class VisitorAddActivity : BaseActivity(), PageView, ToolbarHost {

    val viewModel: VisitorAddViewModel by viewModels()
    val binding: ActivityAddVisitorBinding by lazy {
        ActivityAddVisitorBinding.inflate(layoutInflater).also {
            it.viewModel = viewModel
            // A lifecycle owner is needed for the layout's LiveData bindings to update.
            it.lifecycleOwner = this
        }
    }
    val ownerSheet: SimpleBottomSelectSheet<VisitorOwnerItemModel> by lazy {
        SimpleBottomSelectSheet(
            this,
            SimpleBottomSelectSheetConfig("选择访问住户", loadMoreEnabled = true) { _, _ ->

                viewModel.fetchOwnerList(false)
            },
            viewModel.ownerAdapter
        )
    }

    private var lastReason: VisitReason? = null

    override fun getContentView(): View {
        return binding.root
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    @SuppressLint("NotifyDataSetChanged", "UseRequireInsteadOfGet")
    override fun initView() {
        // The default is set before the radio listener is attached below, so it does not trigger
        // resetDates. The view model is set by hand for the same reason.
        binding.rbWork.isChecked = true
        viewModel.reasonLive.p(VisitReason.WORK)

        viewModel.loadingState.observe(this) {
            if (it) {
                showLoading("请稍后")
            } else {
                hideLoading()
            }
        }

        viewModel.ownerAdapter.setOnItemClickListener { adapter, _, position ->
            val item = viewModel.ownerAdapter.data[position]
            // Exactly one owner stays marked selected: the tapped item is marked and all others
            // are unmarked.
            viewModel.ownerAdapter.data.forEach { visitorOwnerItemModel ->
                visitorOwnerItemModel.isSelected = visitorOwnerItemModel == item
            }
            adapter.notifyDataSetChanged()

            viewModel.setOwnerItem(item)
            binding.ownerView.setSelectValue(item.custName)
            ownerSheet.dismiss()
            // Door data is fetched for the owner that was just chosen, using that owner's custId.
            viewModel.fetchDoorList(item.custId)
            viewModel.updateConfirmEnabled()
        }
        binding.reasonRadioGroup.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rt_decorate -> {
                    viewModel.reasonLive.p(VisitReason.DECORATE)
                }
                R.id.rt_friend -> {
                    viewModel.reasonLive.p(VisitReason.FRIEND)
                }
                R.id.rt_house_service -> {
                    viewModel.reasonLive.p(VisitReason.HOUSE_SERVICE)
                }
                R.id.rt_move_house -> {
                    viewModel.reasonLive.p(VisitReason.MOVE_HOUSE)
                }
                R.id.rt_others -> {
                    viewModel.reasonLive.p(VisitReason.OTHERS)
                }
                R.id.rt_repair -> {
                    viewModel.reasonLive.p(VisitReason.REPAIR)
                }
                R.id.rb_work -> {
                    viewModel.reasonLive.p(VisitReason.WORK)
                }
            }
            // Changing the reason can change both the visit-date limit (one year for decorating,
            // one month otherwise) and the end-date range.
            resetDates()

            viewModel.updateConfirmEnabled()
        }
        binding.nameView.setSelectCallback {
            viewModel.visitorName = it.toString()
            viewModel.updateConfirmEnabled()
        }
        binding.nameView.setMaxLength(15)
        binding.phoneView.setMaxLength(11)
        binding.phoneView.setListener(object : PhoneInputListener {
            override fun afterTextChanged(text: Editable?) {
                viewModel.phoneNumber = text.toString()
                viewModel.updateConfirmEnabled()
            }

            override fun onTypeChanged(phoneType: PhoneType) {
                viewModel.setPhoneType(phoneType)
                onPhoneTypeChanged(phoneType)
            }
        })
        initComingDateView()
        initEndDateView()
        binding.btnConfirm.setOnDebouncedClickListener {
            viewModel.confirmAudit()
        }

        binding.houseView.setSelectCallback {
            // Request code 101 must match the one passed to onResult in initData, or the chosen
            // house is never received.
            Router.getInstance().build("/work/house/go/building/select").withString(
                "communityId",
                viewModel.communityLive.value?.communityId
            ).withString("community_name", viewModel.communityLive.value?.communityName)
                .withInt("choice_mode", ChoiceMode.SINGLE.ordinal).withBoolean("continue_choose_house",true)
                .navigation(this@VisitorAddActivity, 101)
        }

        binding.ownerView.setSelectCallback {
            showOwnerChooseTip()
        }
        binding.carNumber.setInputCompleteListener(object :InputCompleteListener{
            override fun onInputComplete(code: String) {
                viewModel.setRemark(code)
            }
        })
        binding.bluetoothView.bluetoothTip.setOnDebouncedClickListener {
            showNoPermissionDialog()
        }
        binding.bluetoothView.bluetoothSwitch.setOnDebouncedClickListener {
            // The switch toggles only when submitEnabled is true. A null or false value ignores
            // the tap, which matches the container being hidden in that state.
            val enabled = viewModel.submitEnabled.value ?: return@setOnDebouncedClickListener
            if (!enabled) return@setOnDebouncedClickListener

            val visible = viewModel.tipVisible.value == true
            viewModel.tipVisible.p(!visible)
        }
    }

    override fun initData() {
        viewModel.bindLifecycle(this)
        viewModel.fetchConfig()

        viewModel.reasonLive.observe(this) { reason ->
            viewModel.onReasonChanged(reason)
            updateDateTitles(reason)
        }

        viewModel.auditLoading.observe(this) { loading ->
            if (loading) {
                finish()
            }
        }
        viewModel.inviteConfigLive.observe(this) {
            // The invite config can arrive after the initial reason was applied. Re-running the
            // reason handling, titles and end-date range makes them use the per-reason valid days.
            val reason = viewModel.reasonLive.value
            if (reason != null) {
                viewModel.onReasonChanged(reason)
                updateDateTitles(reason)
                refreshEndDateRange()
            }
        }
        viewModel.submitEnabled.observe(this) { enabled ->
            binding.bluetoothView.bluetoothContainer.visibility = if (enabled) View.VISIBLE else View.GONE
            if (enabled) {
                // The switch's selected state is synced from tipVisible only while the container
                // is shown. The tipVisible observer below follows the same rule.
                binding.bluetoothView.bluetoothSwitch.isSelected = (viewModel.tipVisible.value == true)
            }
        }
        viewModel.tipVisible.observe(this) { visible ->

            val enabled = viewModel.submitEnabled.value
            if (enabled == true) {
                binding.bluetoothView.bluetoothSwitch.isSelected = visible == true

            }
        }

        onResult(activityResultFlow(), 101)
            .filterEmptyResult()
            .map { activityResult->
                activityResult.getSerializableExtra("house_info") as AssetsInfo?
            }
            .collectIn(lifecycleScope) { assets ->

                viewModel.setOwnerItem(null)
                // The owner list depends on the house, so the previous owner is cleared before the
                // new house is stored and its owners are fetched.
                binding.ownerView.setSelectText(null)
                viewModel.assetsInfo = assets
                binding.houseView.setSelectValue(assets?.fullName ?: "")
                viewModel.fetchOwnerList()
                viewModel.updateConfirmEnabled()


            }
    }

    private fun initComingDateView() {
        // 到访日期默认今天，可选范围：今天起一个月内，装修为一年内
        resetDates(true)
        binding.comingDateView.setSelectCallback { date ->
            viewModel.visitDate = date
            // An end date that falls before the new visit date would be invalid, so it is cleared
            // in the view and the view model together.
            if (viewModel.validDate != null && date.after(viewModel.validDate)) {
                viewModel.validDate = null
                binding.endDateView.setCurrentDateAndRefreshShowEdit(null)
            }
            viewModel.updateConfirmEnabled()

            // 同步更新失效日期可选范围
            refreshEndDateRange()
        }
        binding.comingDateView.listener = object : FormDateValidator {
            override fun isSelectable(calendar: Calendar): Boolean {
                return viewModel.isDateSelectable(calendar)
            }
        }
    }

    fun initEndDateView() {
        // 失效日期需先选择到访日期
        binding.endDateView.setSelectCallback { date ->
            viewModel.validDate = date
            viewModel.updateConfirmEnabled()
        }
        binding.endDateView.setListener(object : FormPageConfig {
            override fun canSelect(): Boolean {
                // The end-date range is built from the visit date, so the picker will not open
                // until a visit date exists.
                if (viewModel.visitDate == null) {
                    ToastHelper.showToast( "请选选择到访日期")
                    return false
                }
                return super.canSelect()
            }
            override fun isSelectable(date: Calendar): Boolean {
                return viewModel.validateDate(date)
            }
        })
    }

    fun resetDates(force: Boolean = false) {
        val reasonEnum  = lastReason

        // lastReason is null until the first resetDates call finishes, so the first call resets
        // the dates only when force is true. After that, the dates reset only when the selected
        // reason differs from the one recorded last time.
        val reasonChanged = (reasonEnum != null && reasonEnum != viewModel.reasonLive.value) || force

        val today = Calendar.getInstance().apply { time = Date() }
        if (reasonChanged) {
            // 到访原因变化或强制时重置日期
            val future = Calendar.getInstance()
            // The visit date defaults to the current moment, which also sits inside the minimum
            // and maximum set below.
            binding.comingDateView.setCurrentDateAndRefreshShowEdit(future)
            viewModel.visitDate = future

            binding.endDateView.setCurrentDateAndRefreshShowEdit(null)
            viewModel.validDate = null
        }

        // 到访日期上限：装修为今天 + 1年，其余为今天 + 1个月
        val maxDate = Calendar.getInstance().apply {
            time = Date()
            if (viewModel.reasonLive.value == VisitReason.DECORATE) {
                add(Calendar.YEAR, 1)
            } else {
                add(Calendar.MONTH, 1)
            }

        }
        binding.comingDateView.setMaxDate(maxDate)
        binding.comingDateView.setMinDate(today)

        // 刷新失效日期可选范围
        refreshEndDateRange()
        // Records the reason used for this pass. The next radio change is compared against it, so
        // picking the same reason again keeps the chosen dates.
        lastReason = viewModel.reasonLive.value
    }

    fun refreshEndDateRange() {
        // Without a visit date there is nothing to anchor the end-date range on, so the current
        // range is kept.
        val visit = viewModel.visitDate ?: return
        val reason = viewModel.reasonLive.value
        val reasonEnum = reason?.code

        var validdays = 1
        // 有邀请配置时按到访原因取最长有效天数，否则为1天
        viewModel.inviteConfig?.let { cfg ->
            if (reasonEnum == null) return
            validdays = cfg.maxValidDays(reasonEnum)
        }

        // With 1 valid day or fewer the end-date range is not touched. Otherwise it spans
        // validdays days starting on the visit date. For example, a visit on the 10th with
        // validdays 3 allows the 10th to the 12th.
        if(validdays>1){
            // 可选范围：到访日期至到访日期 + 有效天数 - 1
            val valid = Calendar.getInstance()
            val max = Calendar.getInstance()
            valid.time=visit.time
            max.time=visit.time
            valid.add(Calendar.DAY_OF_MONTH, validdays - 1)
            binding.endDateView.setMaxDate(valid)
            binding.endDateView.setMinDate(max)
            binding.endDateView.setCurrentDate(visit)
        }
    }

    /**
     * 有效天数大于1天时显示生效/失效日期标题，否则显示到访日期
     */
    fun updateDateTitles(reason: VisitReason?) {
        if (reason != null) {
            val reasonEnum = reason.code

            val cfg = viewModel.inviteConfig
            // Only when the config allows more than one day do both titles switch to
            // effective/expiry wording. Otherwise the visit-date title is restored and the
            // end-date title is left unchanged.
            if (cfg != null && cfg.maxValidDays(reasonEnum) > 1) {
                binding.comingDateView.setTitle("生效日期")
                binding.endDateView.setTitle("失效日期")
            } else {
                binding.comingDateView.setTitle("到访日期")
            }

        }
    }
    fun onPhoneTypeChanged(phoneType: PhoneType) {
        // Hong Kong, Taiwan and Macau numbers are limited to 8 digits; every other type allows 11.
        // The existing input is cleared because it may be longer than the new limit.
        val maxLength = if (phoneType.code == PhoneType.HONGKONG.code || phoneType.code==PhoneType.TAIWAN.code ||phoneType.code== PhoneType.MACAU.code) 8 else 11
        binding.phoneView.setMaxLength(maxLength)
        binding.phoneView.setPhoneInput(null)
        viewModel.phoneNumber = null
        viewModel.setMaxPhoneLength( maxLength)

        viewModel.updateConfirmEnabled()
    }

    /**
     * 展示门禁授权提示弹框
     */
    fun showNoPermissionDialog() {
        val dialog = MaterialDialog(this)
        dialog.title(text = "门禁授权")
        dialog.message(text = "开启后访客将共享业主的门禁权限，建议沟通后再开启")
        dialog.positiveButton(text = "我知道了")

        dialog.show()
    }
    /**
     * 展示选择访问住户弹框
     */
    private fun showOwnerChooseTip() {
        // Owners are loaded per house, so the sheet is not opened until a house has been chosen.
        if (viewModel.assetsInfo == null) {
            ToastHelper.showToast("请先选择访问房屋")
            return
        }
        ownerSheet.show {
            // The empty view is set only when the list has no data at the moment the sheet is
            // shown.
            if (viewModel.ownerAdapter.data.isEmpty()){
                viewModel.ownerAdapter.setEmptyView(R.layout.list_empty)
            }

        }
    }

}
