/*
 * Builds the bottom-sheet dialogs for entering a meter reading, for recording a meter change and
 * for picking a plan task from a paged list, and sends what the user enters to MeterReadApi. Each
 * dialog inflates its view binding and fills it from a MeterReadRequest. Text watchers re-run
 * validation and switch the submit button on or off. Confirmation goes to MeterReadConfirmListener
 * or SubmitMeterChangeAction, each of which is given this helper. The task list and
 * fetchMeterTasks share selectedTaskId, so a checked row stays checked across refreshes and pages.
 * Network results are collected on the host activity's lifecycleScope, so the submit and list
 * paths cast the context to LifecycleOwner and need an Activity that is one.
 */
package com.belberio.norvatro.work.meterRead.dialog

import meterread.adapter.ChoiceMeterTaskAdapter
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.KeyboardUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.databinding.ListWithButtonsBinding
import com.belberio.norvatro.work.databinding.UploadFormBinding
import com.belberio.norvatro.work.databinding.UploadImagesFormBinding
import com.belberio.norvatro.work.meterRead.MeterCameraActivity
import com.belberio.norvatro.work.meterRead.OcrModuleManager
import com.belberio.norvatro.work.meterRead.api.H5MeterReadItem
import com.belberio.norvatro.work.meterRead.api.MeterFileItem
import com.belberio.norvatro.work.meterRead.api.MeterReadRequest
import com.belberio.norvatro.work.meterRead.api.PlanTaskRequest
import com.belberio.norvatro.work.meterRead.utils.RequestExtraInfo
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.media.WaterMarkInfo
import app.input.DecimalInputFilter
import com.belberio.lib.common.viewmodel.UploadImagesBean
import com.belberio.lib.common.viewmodel.UploadImagesViewModel
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import com.belberio.lib.utils.extensions.isWebUrl
import com.luck.picture.lib.entity.LocalMedia
import event.EventBus
import app.format.NumberFormatter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import meterread.MeterReadApi
import app.report.ReportManager
import app.res.ColorRes
import ui.setOnDebouncedClickListener
import app.util.ToastHelper

/**
 * The context is the activity that hosts every dialog. Each method checks or casts it to Activity,
 * BaseActivity or LifecycleOwner on every call, not once at construction.
 */
class MeterReadDialogHelper(val context: Context) {

    /**
     * Holds the planJobId, as a string, of the task last tapped in the task list. fetchMeterTasks
     * checks every loaded row whose id matches it, so the selection survives paging and
     * pull-to-refresh. It is reset only in showPlanTaskDialog when clearSelection is false.
     */
    var selectedTaskId: String? = null

    /**
     * Shows the reading form: a decimal reading field, up to two photos, a month radio pair and an
     * optional OCR entry. Any change to the reading, the photos or the month calls
     * updateCurrentReadTip, which decides whether confirm is enabled. The confirm tap is handled
     * by MeterReadConfirmListener.
     */
    fun showMeterReadDialog(
        roomExtraInfo: RequestExtraInfo? = null,
        cancelFlag: Boolean? = null,
        meterRemark: String? = null,
        createTime: String,
        maxValue: Double?,
        request: MeterReadRequest,
        noTaskReject: Boolean = false,
        pointReadable: Boolean = false,
        noTaskRejectAction: (() -> Unit)? = null,
        planTaskSelected: ((H5MeterReadItem) -> Unit)? = null,
        cancelAction: ((Int) -> Unit)? = null
    ) {
        // Returns without showing anything when the context is not an Activity, because the
        // inflater, the dialog window and the lifecycle owner all come from it.
        if (context !is Activity) return

        // Becomes true when an existing remark is passed in, which marks the submission as a
        // change to an existing record. Its value is copied into a BooleanRef for the confirm
        // listener at the end.
        var isMeterReadModify = false
        Logger.info("MeterReadDialogHelper", "meterRead deviceMaxNum:$maxValue")

        val binding = UploadImagesFormBinding.inflate(context.layoutInflater)
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(view = binding.root, noVerticalPadding = true)
            .cancelOnTouchOutside(false)
        // Checked after the dialog is built but before show(), so no window is attached to an
        // activity that is finishing.
        if ((context as? Activity)?.isFinishing == true) {
            return
        }
        dialog.show()

        // Both casts assume the activity is also a LifecycleOwner; a plain Activity throws a
        // ClassCastException here.
        val owner = context as LifecycleOwner
        val activity = context as Activity

        // The picker allows at most two photos, four per row, and starts with the non-empty
        // picUrls from request.fileList. The watermark uses the device name, the device number (or
        // "-" when it is blank) and the community name.
        val imagesViewModel = UploadImagesViewModel(
            activity,
            UploadImagesBean(
                title = "上传读数照片",
                subTitle = "(选填，最多两张)",
                maxSelected = 2,
                spanCount = 4,
                initUrls = request.fileList?.map { it.picUrl ?: "" }?.filter { it.isNotEmpty() },
                waterMarkInfo = WaterMarkInfo(
                    title = roomExtraInfo?.deviceName,
                    device = if (roomExtraInfo?.deviceNo?.isNotEmpty() == true) roomExtraInfo.deviceNo else "-",
                    place = roomExtraInfo?.communityName
                )
            ),
            binding.uploadImagesBinding
        )

        imagesViewModel.uploadInProgress.setValue(true)

        // A new photo set alone can enable confirm, so every change to the selected media re-runs
        // the check.
        imagesViewModel.mediaLiveData.observe(owner) {
            updateCurrentReadTip(binding, request, maxValue, it)
        }

        // 更新表单内容
        binding.nameText.apply {
            // When both a remark and a device name are present, the device name wins because it is
            // assigned second. The modify flag still depends only on meterRemark.
            if (meterRemark != null) {
                text = meterRemark
                isMeterReadModify = true
            }
            if (!roomExtraInfo?.deviceName.isNullOrEmpty()) {
                text = roomExtraInfo?.deviceName
            }
        }
        // The label appears whenever cancelFlag is non-null. The cancelled text and warning colour
        // are set only when it is true, so false shows the label with its layout defaults.
        cancelFlag?.let {
            binding.labelText.visibility = View.VISIBLE
            if (it) {
                binding.labelText.text = context.getString(StringIds.meter_read_cancelled)
                binding.labelText.setTextColor(
                    (context as Activity).resources.getColor(ColorRes.warning)
                )
            }
        }
        // meterType 0 gets one unit string; every other value, including 1, gets the other.
        binding.unitText.text = if (request.meterType == 0) {
            context.getString(StringIds.meter_type_zero)
        } else {
            context.getString(StringIds.meter_type_other)
        }
        binding.noteText.text =
            buildMeterInfoText(request, createTime)

        // 表单区域
        val cancelTextRes = if (noTaskReject && planTaskSelected == null) {
            StringIds.meter_read_no_task
        } else {
            StringIds.dialog_cancel
        }
        binding.submitButton.text = context.getString(cancelTextRes)
        binding.submitButton.setOnDebouncedClickListener {
            dialog.cancel()
            cancelAction?.invoke(0)
        }
        // OCR 识别入口仅在表类型为 1 且点位可读时显示
        binding.thumbnailImage.visibility = if (request.meterType == 1 && pointReadable) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The OCR screen does not return its value here. It arrives later through the event bus
        // observer below.
        binding.thumbnailImage.setOnDebouncedClickListener {
            OcrModuleManager.launchOcr(context)
        }
        // The observer is tied to the activity's lifecycle, not the dialog's, so the isShowing
        // check keeps a later OCR result out of a dialog that is already closed. The cursor is
        // moved to the end because setText replaces the whole field.
        EventBus.observe("event_meter_ocr_result", owner) { event ->
            val result = event.data as? MeterCameraActivity.OcrEvent.Result
            if (result != null && dialog.isShowing) {
                binding.descriptionInput.setText(result.value)
                binding.descriptionInput.setSelection(binding.descriptionInput.length())
                updateCurrentReadTip(binding, request, maxValue, imagesViewModel.mediaLiveData.value)
            }
        }
        // A stored reading is prefilled only when it parses to a number above zero, so "0" or text
        // that is not a number leaves the field empty.
        request.currentReading?.toDoubleOrNull()?.let {
            if (it > 0) {
                binding.descriptionInput.setText(
                    NumberFormatter.formatNumericString(
                        request.currentReading
                    )
                )
            }
        }
        binding.descriptionInput.requestFocus()
        KeyboardUtils.showSoftInput(binding.descriptionInput)
        binding.descriptionInput.filters = arrayOf(DecimalInputFilter(999_999_999))
        // This watcher is attached after the prefill, so it does not run for the prefilled text.
        // Validation first happens on an edit, a photo change or a month change.
        binding.descriptionInput.addTextChangedListener(afterTextChanged = {
            updateCurrentReadTip(
                binding,
                request,
                maxValue,
                imagesViewModel.mediaLiveData.value
            )
        })

        // The radios are filled and the first one is checked before the change listener is
        // attached, so that initial check does not run validation.
        setupReadTypeRadios(binding.modeFirstButton, binding.modeSecondButton, binding.modeGroup, request)
        binding.modeGroup.setOnCheckedChangeListener { _, _ ->
            updateCurrentReadTip(binding, request, maxValue, imagesViewModel.mediaLiveData.value)
        }

        // The listener receives a fresh BooleanRef holding the modify flag's current value, the
        // dialog, both callbacks, cancelFlag and this helper itself.
        binding.confirmButton.setOnDebouncedClickListener(
            MeterReadConfirmListener(request, this, binding, imagesViewModel, noTaskRejectAction, roomExtraInfo,
                Ref.BooleanRef().apply { element = isMeterReadModify }, dialog, planTaskSelected, cancelFlag)
        )
    }

    /**
     * Starts showMeterReadForListFlow on the activity's lifecycleScope with null ids turned into
     * empty strings. It does nothing when the activity is not a LifecycleOwner.
     */
    fun showMeterReadForList(
        activity: BaseActivity,
        deviceId: String?,
        equipmentId: String?,
        communityId: String?,
        requestExtraInfo: RequestExtraInfo?,
        aboutBurst: Boolean?,
        restVolume: String?,
        lastReadTime: String,
        maxData: Double?,
        enableOcr: Boolean
    ) {
        if (activity !is LifecycleOwner) {
            return
        }

        (activity as LifecycleOwner).lifecycleScope.launch {
            showMeterReadForListFlow(
                activity,
                deviceId.orEmpty(),
                equipmentId.orEmpty(),
                communityId.orEmpty(),
                requestExtraInfo,
                aboutBurst,
                restVolume,
                lastReadTime,
                maxData,
                enableOcr
            )
        }
    }

    /**
     * Launches showPlanTaskDialogFlow with this helper and the given options, and invokes listener
     * from the flow's completion callback. The tracking event is recorded even when the activity
     * is not a LifecycleOwner and nothing was launched.
     */
    fun showPlanTaskDialog(
        activity: BaseActivity,
        planId: String?,
        planType: String?,
        keyword: String?,
        roomExtraInfo: RequestExtraInfo?,
        cancelFlag: Boolean?,
        meterRemark: String?,
        createTime: String,
        maxValue: Double?,
        pointReadable: Boolean,
        clearSelection: Boolean = true,
        listener: (() -> Unit)? = null
    ) {
        // selectedTaskId is cleared only when clearSelection is false. With the default true, the
        // task picked in the list is kept when the flow starts.
        if (!clearSelection) selectedTaskId = null

        if (activity is LifecycleOwner) {
            (activity as LifecycleOwner).lifecycleScope.launch {
                showPlanTaskDialogFlow(
                    activity,
                    this@MeterReadDialogHelper,
                    roomExtraInfo,
                    cancelFlag,
                    createTime,
                    maxValue,
                    clearSelection,
                    pointReadable,
                    planType.orEmpty(),
                    keyword.orEmpty()
                ) { listener?.invoke() }
            }
        }
        ReportManager.trackEventWithApp("x04004003")
    }

    /**
     * Shows a scrollable task list with pull-to-refresh and load-more. The sheet is not shown
     * here: fetchMeterTasks shows it once the first successful page arrives. The secondary button
     * moves on to showPlanTaskDialog only while a row is checked, passing noInitData in the
     * pointReadable position.
     */
    fun showMeterPlanTaskDialog(
        planId: String? = null,
        planType: String? = null,
        keyword: String? = null,
        roomExtraInfo: RequestExtraInfo? = null,
        cancelFlag: Boolean? = null,
        meterRemark: String? = null,
        createTime: String,
        maxValue: Double?,
        noInitData: Boolean = false,
    ) {
        // Needs a BaseActivity because the paging helpers take one and cast it to LifecycleOwner
        // for their coroutines.
        if (context !is BaseActivity) return

        val binding = ListWithButtonsBinding.inflate(context.layoutInflater)

        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(view = binding.root, scrollable = true, noVerticalPadding = false)
        }

        val meterAdapter = ChoiceMeterTaskAdapter().apply {
            binding.recyclerView.adapter = this@apply
        }

        // The first load resets paging and shows the refresh spinner, so the sheet starts on page
        // one.
        refreshMeterTaskList(context, dialog, meterAdapter, binding, planId, keyword)

        binding.refreshLayout.setOnRefreshListener {
            refreshMeterTaskList(
                context,
                dialog,
                meterAdapter,
                binding,
                planId,
                keyword
            )
        }

        // Load-more asks for the adapter's current page number, which fetchMeterTasks advances
        // only after a non-empty page.
        meterAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreMeterTasks(context, dialog, meterAdapter, binding, planId, keyword)
        }
        // Keeps a single selection by unchecking every row, checking the tapped one and redrawing
        // the whole list. A null planJobId makes selectedTaskId null.
        meterAdapter.setOnItemClickListener { _, _, position ->
            val item = meterAdapter.getItem(position)
            meterAdapter.data.forEach {
                if (it.isChecked) {
                    it.isChecked = false
                }
            }
            item.isChecked = true
            selectedTaskId = item.planJobId?.toString()
            meterAdapter.notifyDataSetChanged()
        }

        // Closes the sheet without touching selectedTaskId, so the last tap stays remembered.
        binding.actionButton.setOnDebouncedClickListener {
            dialog.dismiss()
        }
        // Ignores taps until some row is checked, so showPlanTaskDialog is never opened without a
        // selection.
        binding.secondaryButton.setOnDebouncedClickListener {
            if (meterAdapter.data.none { it.isChecked }) return@setOnDebouncedClickListener
            dialog.dismiss()
            showPlanTaskDialog(
                context,
                planId,
                planType,
                keyword,
                roomExtraInfo,
                cancelFlag,
                meterRemark,
                createTime,
                maxValue,
                noInitData
            )
        }
    }

    /**
     * Labels the two month radios and always checks the first one. A choice of months is offered
     * only when both plan-job flags are explicitly false. In that case up to two entries of
     * belongingTimeOptions are shown; with one entry, or none (the current month), the second
     * radio is hidden. Otherwise the only radio shows the record's belongingTime or, when that is
     * empty, the current month.
     */
    private fun setupReadTypeRadios(
        monthRb1: RadioButton,
        monthRb2: RadioButton,
        typeRadioGroup: RadioGroup,
        request: MeterReadRequest
    ) {
        // The comparison is with false, so a null in either flag takes the else branch, the same
        // as true.
        if (request.hasDoingPlanJob == false && request.curUserHasDoingPlanJob == false) {
            val options = request.belongingTimeOptions
            if (!options.isNullOrEmpty()) {
                monthRb1.text = request.parseYearMonth(options[0])
                if (options.size > 1) {
                    monthRb2.text = request.parseYearMonth(options[1])
                    monthRb2.visibility = View.VISIBLE
                } else {
                    monthRb2.visibility = View.GONE
                }
            } else {
                monthRb1.text = request.currentYearMonth
                monthRb2.visibility = View.GONE
            }
        } else {
            monthRb1.text = if (!request.belongingTime.isNullOrEmpty()) {
                request.parseYearMonth(request.belongingTime!!)
            } else {
                request.currentYearMonth
            }
            monthRb2.visibility = View.GONE
        }
        typeRadioGroup.check(monthRb1.id)
    }

    /**
     * Shows the meter-change form. codeInput is checked against the last reading and maxValue,
     * remarkInput must not exceed amountInput, linkInput is clamped to 1..25000, and phoneInput
     * must be filled. The action button is enabled only when canSubmit agrees. A tap opens a
     * confirmation dialog whose positive button runs SubmitMeterChangeAction.
     */
    fun showMeterChangeDialog(
        roomExtraInfo: RequestExtraInfo? = null,
        meterRemark: String? = null,
        createTime: String,
        maxValue: Double?,
        currentRead: Int?,
        phoneNumber: String?,
        request: MeterReadRequest
    ) {
        if (context !is Activity) {
            return
        }
        Logger.info("MeterReadDialogHelper", "meterChange deviceMaxNum:$maxValue")
        // Checked before show(), so no window is attached to an activity that is finishing.
        if (context.isFinishing) return

        val binding = UploadFormBinding.inflate(context.layoutInflater)
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(view = binding.root, scrollable = false, noVerticalPadding = true)
        dialog.show()

        // 图片上传
        val preList = request.fileList?.map { it.picUrl ?: "" }?.filter { it.isNotEmpty() }
        val info = WaterMarkInfo(
            title = roomExtraInfo?.deviceName,
            device = if (roomExtraInfo?.deviceNo?.isNotEmpty() == true) roomExtraInfo.deviceNo else "-",
            place = roomExtraInfo?.communityName
        )
        val bean = UploadImagesBean(
            title = "上传读数照片",
            subTitle = "(选填，最多两张)",
            maxSelected = 2,
            spanCount = 4,
            initUrls = preList,
            waterMarkInfo = info
        )
        val viewModel = UploadImagesViewModel(
            context,
            bean,
            binding.imagesSection
        )
        viewModel.uploadInProgress.setValue(true)

        // 表单数据
        var isUpdate = false
        if (meterRemark != null) {
            binding.titleLabel.text = meterRemark
            isUpdate = true
        }
        // The same unit label is used for all three reading fields.
        val readType = getReadTypeLabel(request.meterType)
        binding.countLabel.text = readType
        binding.tipLabel.text = readType
        binding.noteLabel.text = readType

        // Going through clampRateInput means a prefilled value below 1 or above 25000 is replaced,
        // and the button state is worked out again.
        if (currentRead != null) {
            binding.linkInput.setText(currentRead.toString())
            clampRateInput(currentRead.toString(), binding)
        }
        // No phone watcher exists yet at this point, so the button state is worked out by hand
        // after the prefill.
        if (phoneNumber != null) {
            binding.phoneInput.apply {
                setText(phoneNumber)
                binding.actionButton.isEnabled = canSubmit(binding)
            }
        }
        binding.subtitleLabel.text =
            buildMeterInfoText(request, createTime)

        // The display uses the rounded format, but validateNewMax gets the raw double's toString.
        // The comparison therefore uses the unrounded value.
        if (maxValue != null) {
            binding.amountInput.setText(NumberFormatter.formatRounded(maxValue))
            validateNewMax(maxValue.toString(), binding)
        }

        binding.submitButton.setOnDebouncedClickListener {
            dialog.dismiss()
        }

        // A stored reading above zero is prefilled and checked at once against the last reading
        // and maxValue, so its error label appears before any edit.
        request.currentReading?.toDoubleOrNull()?.let {
            if (it > 0) {
                binding.codeInput.setText(
                    NumberFormatter.formatNumericString(request.currentReading)
                )
                validateReadRange(
                    request.currentReading.toString(),
                    binding, request, maxValue
                )
            }
        }
        // A stored new reading above zero is prefilled and compared with the current contents of
        // amountInput.
        request.newReading?.toDoubleOrNull()?.let {
            if (it > 0) {
                binding.remarkInput.setText(
                    NumberFormatter.formatNumericString(request.newReading ?: "0")
                )
                validateNewRead(request.newReading.toString(), binding)
            }
        }
        // The watchers are attached after the prefills, so from here on each edit re-runs only the
        // check for its own field plus canSubmit.
        binding.codeInput.apply {
            requestFocus()
            KeyboardUtils.showSoftInput(binding.codeInput)
            filters = arrayOf(DecimalInputFilter(999_999_999))
            addTextChangedListener {
                validateReadRange(it.toString(), binding, request, maxValue)
            }
        }
        binding.remarkInput.apply {
            filters = arrayOf(DecimalInputFilter(999_999_999))
            addTextChangedListener {
                validateNewRead(it.toString(), binding)
            }
        }
        binding.amountInput.apply {
            filters = arrayOf(DecimalInputFilter(999_999_999))
            addTextChangedListener {
                validateNewMax(it.toString(), binding)
            }
        }
        // This field has no decimal filter. clampRateInput's setText fires this watcher again,
        // which stops after one pass. For example, typing 30000 becomes "25000", and the second
        // pass finds 25000 within range and changes nothing.
        binding.linkInput.apply {
            addTextChangedListener {
                clampRateInput(it.toString(), binding)
            }
        }
        binding.phoneInput.addTextChangedListener {
            binding.actionButton.isEnabled = canSubmit(binding)
        }
        // Only one month is offered here: belongingTime when it is present, otherwise the current
        // month.
        binding.firstOption.text = if (!request.belongingTime.isNullOrEmpty()) {
            request.parseYearMonth(request.belongingTime!!)
        } else {
            request.currentYearMonth
        }
        binding.typeGroup.check(binding.firstOption.id)
        // Each tap builds a new waiting dialog and confirmation dialog. The tracking event depends
        // on whether this is an update.
        binding.actionButton.setOnDebouncedClickListener {
            val waitingDialog = createWaitingDialog(
                context as LifecycleOwner,
                context
            )
            // Confirming hands the form dialog, the waiting dialog, the image view model and this
            // helper to SubmitMeterChangeAction. Cancelling only closes this confirmation.
            val verifyDialog = MaterialDialog(context)
            verifyDialog.apply {
                message(text = context.resources.getText(StringIds.meter_read_confirm_message))
                positiveButton(text = context.resources.getText(StringIds.meter_read_confirm))
                positiveButton(click = SubmitMeterChangeAction(
                    request, dialog, binding, waitingDialog, viewModel, this@MeterReadDialogHelper,
                    roomExtraInfo, verifyDialog, Ref.BooleanRef().apply { element = isUpdate }
                ))
                negativeButton(text = context.resources.getText(StringIds.meter_read_cancel))
                negativeButton {
                    verifyDialog.dismiss()
                }
            }
            verifyDialog.show()
            if (isUpdate) ReportManager.trackEventWithApp("x04004011")
            else ReportManager.trackEventWithApp("x04004009")
        }
    }

    /**
     * Builds the line that describes the last reading. For example, a lastReading of "120",
     * meterType 0 and an empty createTime give "120 " followed by the type-0 unit. A non-empty
     * createTime appends the formatted time string. With no last reading, the "no last reading"
     * text is used.
     */
    private fun buildMeterInfoText(
        request: MeterReadRequest,
        createTime: String
    ): String {
        return if (request.lastReading != null) {
            val reading = request.lastReading + " " + getReadTypeLabel(request.meterType)
            if (createTime.isNotEmpty()) {
                reading + " " + context.getString(StringIds.meter_read_time_format, createTime)
            } else reading
        } else {
            context.getString(StringIds.meter_no_last_read)
        }
    }

    /**
     * Picks the unit label: meterType 0 gets one string, and every other value gets the other.
     */
    private fun getReadTypeLabel(meterType: Int): String {
        return if (meterType == 0) {
            context.getString(StringIds.meter_type_zero)
        } else {
            context.getString(StringIds.meter_type_other)
        }
    }

    /**
     * Enables confirm only when the field is non-empty, no error is visible, and either the typed
     * value or the photo set differs from the stored record. For example, with a last reading of
     * 100 and a max of 500, typing 80 shows the "less than last" error and disables confirm, while
     * 300 enables it. Typing exactly the stored currentReading string hides the error but does not
     * count as a change. The comparison is of strings, so "300" and "300.0" count as different.
     */
    private fun updateCurrentReadTip(
        binding: UploadImagesFormBinding,
        request: MeterReadRequest,
        maxValue: Double?,
        images: List<LocalMedia>?
    ) {
        val finalValue = binding.descriptionInput.text.toString()
        var valueValidate = false
        if (finalValue.isNotEmpty() && finalValue != request.currentReading) {
            binding.errorText.apply {
                // Text that is not a number counts as 0.0, and a missing last reading counts as
                // 0.0. The lower bound is therefore 0 when there is no history.
                val read = finalValue.toDoubleOrNull() ?: 0.0
                val last = request.lastReading?.toDoubleOrNull() ?: 0.0
                when {
                    read < last -> {
                        visibility = View.VISIBLE
                        text = context.getString(StringIds.meter_read_less_than_last)
                    }

                    maxValue != null && read > maxValue -> {
                        visibility = View.VISIBLE
                        text = context.getString(StringIds.meter_read_over_max)
                    }

                    else -> {
                        visibility = View.INVISIBLE
                        valueValidate = true
                    }
                }
            }
        } else {
            binding.errorText.visibility = View.INVISIBLE
        }

        // The photos count as changed when their number differs from fileList's size. When the
        // numbers are equal, they count as changed only if old URLs exist and some new path is not
        // among them. A null media list leaves imageValidate false.
        var imageValidate = false
        images?.let { newImages ->
            val changed = when {
                newImages.size != (request.fileList?.size ?: 0) -> true
                else -> newImages.map { it.availablePath }.let { newUrls ->
                    val oldUrls = request.fileList?.map { it.picUrl }
                    !oldUrls.isNullOrEmpty() && newUrls.any { it !in oldUrls }
                }
            }
            imageValidate = changed
        }

        binding.confirmButton.isEnabled =
            (valueValidate or imageValidate) and (binding.errorText.visibility != View.VISIBLE) and (!finalValue.isNullOrEmpty())

    }

    /**
     * An empty max disables submit and hides the range error. Otherwise the new reading in
     * remarkInput is compared with this max, and anything that is not a number counts as 0.0.
     */
    private fun validateNewMax(new: String?, binding: UploadFormBinding) {
        if (new.isNullOrEmpty()) {
            binding.actionButton.isEnabled = false
            binding.timeLabel.visibility = View.GONE
            return
        }
        showNumberRangeError(
            binding.remarkInput.text.toString().toDoubleOrNull() ?: 0.0,
            new.toDoubleOrNull() ?: 0.0,
            binding
        )
    }

    /**
     * A value below 1 is replaced with "1" and one above 25000 with "25000", with the cursor
     * placed after the last digit. An empty field is left alone and only the button state is
     * worked out again.
     */
    private fun clampRateInput(rate: String?, binding: UploadFormBinding) {
        if (rate.toString().isEmpty()) {
            binding.actionButton.isEnabled = this.canSubmit(binding)
            return
        }
        val value = rate.toString().toDoubleOrNull() ?: 0.0
        if (value < 1) {
            binding.linkInput.setText("1")
            binding.linkInput.setSelection(1)
        }
        if (value > 25000) {
            binding.linkInput.setText("25000")
            binding.linkInput.setSelection(5)
        }
        binding.actionButton.isEnabled = this.canSubmit(binding)
    }

    /**
     * Works like validateNewMax with the roles swapped: this value is the new reading, and it is
     * compared with amountInput's current max.
     */
    private fun validateNewRead(value: String?, binding: UploadFormBinding) {
        if (value.isNullOrEmpty()) {
            binding.actionButton.isEnabled = false
            binding.timeLabel.visibility = View.GONE
            return
        }
        showNumberRangeError(
            value.toDoubleOrNull() ?: 0.0,
            binding.amountInput.text.toString().toDoubleOrNull() ?: 0.0,
            binding
        )
    }

    /**
     * Shows the range error only when value1 is strictly greater than value2, so equal values
     * pass. canSubmit reads timeLabel's visibility, so the label must be updated before it is
     * called.
     */
    private fun showNumberRangeError(
        value1: Double,
        value2: Double,
        binding: UploadFormBinding
    ) {
        if (value1 > value2) {
            binding.timeLabel.apply {
                visibility = View.VISIBLE
                text = context.getString(StringIds.meter_new_read_over_max)
            }
        } else {
            binding.timeLabel.visibility = View.GONE
        }
        binding.actionButton.isEnabled = this.canSubmit(binding)
    }

    /**
     * Checks codeInput against the last reading (0.0 when missing) and the optional maxValue.
     * Out-of-range values disable the button directly. A value in range hides the label and leaves
     * the decision to canSubmit. For example, with a last reading of 100 and no max, 150 passes
     * and 90 fails.
     */
    private fun validateReadRange(
        textValue: String?,
        binding: UploadFormBinding,
        request: MeterReadRequest,
        maxValue: Double?
    ) {
        if (textValue.isNullOrEmpty()) {
            binding.actionButton.isEnabled = false
            binding.statusLabel.visibility = View.GONE
            return
        }

        val inputValue = textValue.toDoubleOrNull() ?: 0.0
        val lastValue = request.lastReading?.toDoubleOrNull() ?: 0.0

        when {
            inputValue < lastValue -> {
                binding.actionButton.isEnabled = false
                binding.statusLabel.apply {
                    visibility = View.VISIBLE
                    text = context.getString(StringIds.meter_read_less_than_last)
                }
            }

            maxValue != null && inputValue > maxValue -> {
                binding.actionButton.isEnabled = false
                binding.statusLabel.apply {
                    visibility = View.VISIBLE
                    text = context.getString(StringIds.meter_read_over_max)
                }
            }

            else -> {
                binding.statusLabel.visibility = View.GONE
                binding.actionButton.isEnabled = this.canSubmit(binding)
            }
        }
    }

    /**
     * True only when statusLabel and timeLabel are both GONE and codeInput, remarkInput,
     * amountInput, linkInput and phoneInput all hold text. Any failing step sets the result to
     * false, so it works like one long AND.
     */
    private fun canSubmit(binding: UploadFormBinding): Boolean {
        var result = true
        if (binding.statusLabel.visibility == View.GONE
            && !TextUtils.isEmpty(binding.codeInput.text)
        ) {
            if (binding.timeLabel.visibility == View.GONE) {
                if (!TextUtils.isEmpty(binding.remarkInput.text)) {
                    if (!TextUtils.isEmpty(binding.amountInput.text)) {
                        if (!TextUtils.isEmpty(binding.linkInput.text)) {
                            if (TextUtils.isEmpty(binding.phoneInput.text)) {
                                result = false
                            }
                        } else {
                            result = false
                        }
                    } else {
                        result = false
                    }
                } else {
                    result = false
                }
            } else {
                result = false
            }
        } else {
            result = false
        }
        return result
    }

    /**
     * Shows the spinner and resets the adapter to its first page before fetching, so the next
     * result replaces the list instead of adding to it.
     */
    private fun refreshMeterTaskList(
        context: BaseActivity,
        dialog: MaterialDialog,
        meterAdapter: ChoiceMeterTaskAdapter,
        binding: ListWithButtonsBinding,
        planId: String?,
        keyword: String?
    ) {
        binding.refreshLayout.isRefreshing = true
        meterAdapter.resetPage()
        fetchMeterTasks(context, dialog, meterAdapter, binding, planId, keyword)
    }

    /**
     * Fetches the adapter's current page without resetting it, so the result is added to the end
     * of the list.
     */
    private fun loadMoreMeterTasks(
        context: BaseActivity,
        dialog: MaterialDialog,
        meterAdapter: ChoiceMeterTaskAdapter,
        binding: ListWithButtonsBinding,
        planId: String?,
        keyword: String?
    ) {
        Logger.debug("MeterCardViewModel", "loadMore")
        fetchMeterTasks(context, dialog, meterAdapter, binding, planId, keyword)
    }


    /**
     * Turns picker paths into file items. Web URLs are matched back to entries in fileList, and
     * every matching entry is added. A URL with no match is dropped. A local path becomes a new
     * item with the id "mappingId-sequence", where sequence is its 1-based position in images. For
     * example, with mappingId "M" and images [url, localPath], the local file gets "M-2".
     */
    fun buildFileItems(
        mappingId: String,
        images: List<String>,
        fileList: List<MeterFileItem>?
    ): ArrayList<MeterFileItem> {
        val items = ArrayList<MeterFileItem>()
        images.forEachIndexed { index, path ->
            val sequence = index + 1
            if (path.isWebUrl()) {
                fileList?.forEach { file ->
                    if (file.picUrl == path) items.add(file)
                }
            } else {
                items.add(MeterFileItem("$mappingId-$sequence", path))
            }
        }
        return items
    }

    /**
     * Requests one page of plan jobs for the current page number. The filter stops the spinner on
     * every response but lets only successful ones through. On success, rows matching
     * selectedTaskId are checked, page one replaces the list and later pages add to it. An empty
     * page ends load-more, and otherwise the page number advances. The sheet is shown on the first
     * success if the activity is not finishing. A failed response only stops the spinner.
     */
    private fun fetchMeterTasks(
        context: BaseActivity,
        dialog: MaterialDialog,
        meterAdapter: ChoiceMeterTaskAdapter,
        binding: ListWithButtonsBinding,
        planId: String?,
        keyword: String?
    ) {
        val request = PlanTaskRequest(planId, meterAdapter.pageInfo.getPageNum())

        val api = MeterReadApi.api.queryPlanJobs(request)
            .filter {
                binding.refreshLayout.isRefreshing = false
                it.isSuccess()
            }
        api.collectIn((context as LifecycleOwner).lifecycleScope) { result ->
            val list = result.data?.list ?: emptyList()
            list.forEach {
                // Selection is restored by string comparison with planJobId, because the list
                // items are new objects on every fetch.
                if (it.planJobId?.toString() == selectedTaskId) {
                    it.isChecked = true
                }
            }
            if (meterAdapter.pageInfo.isFirstPage) {
                meterAdapter.setList(list)
            } else {
                meterAdapter.addData(list)
            }
            if (list.isEmpty()) {
                meterAdapter.loadMoreModule.loadMoreEnd()
            } else {
                meterAdapter.pageInfo.incrementPageNum()
                meterAdapter.loadMoreModule.loadMoreComplete()
            }
            if (!context.isFinishing && !dialog.isShowing) {
                dialog.show()
            }
        }
    }

    /**
     * Picks updateRecord for an edit and recordRead for a new reading. Only successful responses
     * reach the collector, so after a failure the form stays open. A new record also passes the
     * returned item to planTaskSelected when the response carries data. Both paths post the
     * refresh event.
     */
    fun submitMeterRead(
        isUpdate: Boolean,
        request: MeterReadRequest,
        materialDialog: MaterialDialog,
        planTaskSelected: ((H5MeterReadItem) -> Unit)?
    ) {
        if (isUpdate) {
            val api = MeterReadApi.api.updateRecord(request).filter { it.isSuccess() }
            api.collectIn((context as LifecycleOwner).lifecycleScope) {
                ToastHelper.showToastMessage(context.getString(StringIds.meter_read_submit_success))
                EventBus.post("event_meter_refresh")
                materialDialog.dismiss()
            }
        } else {
            val api = MeterReadApi.api.recordRead(request).filter { it.isSuccess() }
            api.collectIn((context as LifecycleOwner).lifecycleScope) { result ->
                ToastHelper.showToastMessage(context.getString(StringIds.meter_read_submit_success))
                materialDialog.dismiss()
                result.data?.let {
                    planTaskSelected?.invoke(it)
                }
                EventBus.post("event_meter_refresh")
            }
        }
    }

    /**
     * Builds the busy dialog through BaseActivity.createDialog, tied to the given owner and shown
     * in windowContext.
     */
    fun createWaitingDialog(
        owner: LifecycleOwner?,
        windowContext: Context
    ) = BaseActivity.createDialog("请稍后", true, owner, windowContext)

    /**
     * Sends an edit through updateRecord and a meter change through changeMeter. On success it
     * shows a toast and posts the refresh event but closes no dialog itself.
     */
    fun submitMeterReadChange(
        isUpdate: Boolean,
        request: MeterReadRequest
    ) {
        if (isUpdate) {
            val api = MeterReadApi.api.updateRecord(request).filter { it.isSuccess() }
            api.collectIn((context as LifecycleOwner).lifecycleScope) {
                ToastHelper.showToastMessage(context.getString(StringIds.meter_read_submit_success))
                EventBus.post("event_meter_refresh")
            }
        } else {
            val api = MeterReadApi.api.changeMeter(request).filter { it.isSuccess() }
            api.collectIn((context as LifecycleOwner).lifecycleScope) {
                ToastHelper.showToastMessage(context.getString(StringIds.meter_read_submit_success))
                EventBus.post("event_meter_refresh")
            }
        }
    }

    companion object
}
