/*
 * Builds and drives two bottom-sheet dialogs for meter readings: a plain reading dialog and a
 * meter-change dialog that records the old reading, the new reading, a new maximum, a rate and a
 * new device number. Each dialog is inflated from its view binding, optionally shown with an
 * image-upload grid, and prefilled from the MeterReadRequest it is given. Text watchers and
 * validators keep the confirm button and the error hints in step with the inputs. On confirm, the
 * input is written back into that same request object, the photos are checked inside the
 * activity's lifecycleScope, and then meterRead or meterReadChange sends the request. A success
 * toast and the "event_meter_refresh" event follow only when the response reports success.
 */
package com.belberio.norvatro.work.meterRead

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import click.clickWithTrigger
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.KeyboardUtils
import com.belberio.norvatro.work.R
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.media.WaterMarkInfo
import com.belberio.lib.common.utils.DecimalDigitsInputFilter
import com.belberio.lib.common.viewmodel.UploadImagesBean
import com.belberio.lib.common.viewmodel.UploadImagesViewModel
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import com.belberio.lib.utils.extensions.isRemoteUrl
import common.R as CommonR
import databinding.MeterChangeBinding
import databinding.MeterReadBinding
import event.EventTracker
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import toast.ToastHelper

/**
 * 水电改抄写弹窗
 */
class MeterReadDialogHelper(val context: Context) {

    /**
     * Returns at once unless context is an Activity, which is also cast to LifecycleOwner
     * throughout. A non-null deviceNumber marks the call as a modification, so meterRead uses
     * updateMeterRead instead of submitMeterRead. meterReadInfo is mutated in place:
     * currentReading is overwritten before the photo check runs, and fileList is overwritten after
     * it passes.
     */
    fun showMeterReadDialog(
        extraInfo: RequestExtraInfo? = null,
        isAboutBurst: Boolean? = null,
        deviceNumber: String? = null,
        createTime: String,
        deviceMaxNum: Double?,
        meterReadInfo: MeterReadRequest
    ) {
        if (context !is Activity) return
        var isMeterReadModify = false
        Logger.info("MeterReadDialogHelper", "meterRead deviceMaxNum:$deviceMaxNum")
        val viewBinding = MeterReadBinding.inflate(context.layoutInflater).apply {
            // Only the presence of deviceNumber sets the modify flag; extraInfo's deviceName below
            // can replace the shown text without changing the flag.
            deviceNumber?.let {
                this.tvDeviceNumber.text = it
                isMeterReadModify = true
            }
            if (!extraInfo?.deviceName.isNullOrEmpty()){
                this.tvDeviceNumber.text = extraInfo?.deviceName
            }
            // A non-null isAboutBurst always shows the tip; only true swaps its text and colours
            // it red, while false keeps the layout's default text.
            isAboutBurst?.let {
                this.tvAboutBurstTips.isVisible = true
                if (it) {
                    this.tvAboutBurstTips.text = context.getString(R.string.tip_about_burst)
                    this.tvAboutBurstTips.setTextColor(context.resources.getColor(CommonR.color.red))
                }
            }
        }
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(view = viewBinding.root, noVerticalPadding = true)
        dialog.show()
        // 图片上传
        val bean = UploadImagesBean(
            title = "上传读数照片",
            description = "(选填，最多两张)",
            imageNum = 2,
            spanCount = 4,
            watermarkInfo = WaterMarkInfo(extraInfo?.buildSummary() ?: ""),
            images = meterReadInfo.fileList?.map { it.toLocalMedia() }
        )
        // The view model owns the upload grid inside viewBinding.uploadImage and is seeded with
        // the request's existing files as LocalMedia, so unchanged remote photos show up as
        // already present.
        val uploadImagesViewModel = UploadImagesViewModel(context, bean, viewBinding.uploadImage)
        uploadImagesViewModel.uploadViewType().postValue(true)
        val listLiveData = uploadImagesViewModel.imageList()
        // This observer and CurrentReadWatcher both write btnConfirm.isEnabled, so whichever runs
        // last decides the button state. Here, an unchanged photo set keeps the button disabled
        // even when the reading itself is valid.
        listLiveData.observe(context as LifecycleOwner) { data ->
            // 图片有变化、读数无错误且已填写时才可提交
            var isDiff = data.size != (meterReadInfo.fileList?.size ?: 0)
            // With equal sizes, a change is found only when some new URL is missing from the old
            // list. For example, old [a, b] and new [a, c] gives true because c is not in the old
            // list. If the old list is null or empty, equal sizes always count as unchanged.
            if (!isDiff) {
                val urls = meterReadInfo.fileList?.map { file -> file.picUrl }
                val newUrls = data.map { localMedia -> localMedia.c() }
                if (!urls.isNullOrEmpty()) {
                    for (url in newUrls) {
                        if (!urls.contains(url)) {
                            isDiff = true
                        }
                    }
                }
            }
            viewBinding.btnConfirm.isEnabled = isDiff &&
                    !viewBinding.tvMeterReadTip.isVisible && !TextUtils.isEmpty(viewBinding.tvCurrRead.text)
        }
        viewBinding.apply {
            tvUnit.text = getUnitText(meterReadInfo.meterType)

            tvMeterReadTips.text = buildReadText(meterReadInfo, createTime)

            tvClose.setOnClickListener { dialog.dismiss() }

            // A missing or unparsable currentReading counts as 0.0, so only a positive stored
            // reading is prefilled.
            val lastRead = meterReadInfo.currentReading?.toDoubleOrNull() ?: 0.0
            if (lastRead > 0) {
                tvCurrRead.setText(MeterValueFormatter.formatString(meterReadInfo.currentReading))
            }
            tvCurrRead.requestFocus()
            KeyboardUtils.showSoftInput(tvCurrRead)
            // The filter allows at most 9 integer digits and 2 decimals. It is set after the
            // prefill, so the prefill above is not filtered; it is validated once the watcher is added.
            tvCurrRead.filters = arrayOf(DecimalDigitsInputFilter(9, 2))
            tvCurrRead.addTextChangedListener(
                CurrentReadWatcher(
                    meterReadInfo,
                    this,
                    deviceMaxNum
                )
            )
            // The prefilled text was set before the listener was attached, so a fresh watcher is
            // run once by hand to set the tip and button state for it.
            if (lastRead > 0) CurrentReadWatcher(meterReadInfo, this, deviceMaxNum).afterTextChanged(tvCurrRead.text)
            btnConfirm.clickWithTrigger {
                // lastReading is checked at click time rather than when the dialog opens, so the
                // dialog can still be shown and edited without a previous reading.
                if (meterReadInfo.lastReading == null) {
                    ToastHelper.show(context.getString(R.string.tip_meter_last_read_missing))
                    return@clickWithTrigger
                }
                val input = tvCurrRead.text.toString()
                Logger.info("MeterReadDialogHelper", "meterRead input:" + input)
                if (input.isEmpty()) {
                    ToastHelper.show(context.getString(R.string.tip_meter_read_input_empty))
                    return@clickWithTrigger
                }
                if (!TextUtils.isEmpty(input)) {
                    meterReadInfo.currentReading = MeterValueFormatter.formatString(input)
                    val loadingDialog = showLoadingDialog(context as LifecycleOwner, context)
                    loadingDialog.show()
                    // The scope is tied to the activity lifecycle, so the block is cancelled when
                    // the activity is destroyed. Both branches dismiss the loading dialog, so it never
                    // stays open after the check.
                    (context as LifecycleOwner).lifecycleScope.launch {
                        // checkPhotos is called inside the coroutine, and the dialog is dismissed
                        // and the request sent only when it returns true; on false, only the
                        // loading dialog closes and the bottom sheet stays open for another try.
                        if (uploadImagesViewModel.checkPhotos()) {
                            loadingDialog.dismiss()
                            dialog.dismiss()
                            meterReadInfo.fileList = buildMeterFiles(extraInfo?.deviceName, uploadImagesViewModel.getUrls(), meterReadInfo.fileList)
                            meterRead(isMeterReadModify, meterReadInfo)
                            // The analytics event depends on two things: whether a burst flag was
                            // passed at all, and, when none was, whether this is a modification.
                            if (isAboutBurst == null) {
                                if (isMeterReadModify) {
                                    AnalyticsTracker.trackEvent("x04004011")
                                } else {
                                    AnalyticsTracker.trackEvent("x04004008")
                                }
                            } else {
                                AnalyticsTracker.trackEvent("x04004004")
                            }
                        }else{
                            loadingDialog.dismiss()
                        }
                    }
                    return@clickWithTrigger
                }
                ToastHelper.show(context.getString(R.string.tip_meter_read_input_error))
            }
        }
    }

    /**
     * Builds the file list to send, in the order of urls. A remote URL reuses every old item whose
     * picUrl matches it, so duplicate old entries are all kept and a remote URL with no match is
     * dropped. A local path becomes a new item named from the device name and its 1-based
     * position.
     */
    private fun buildMeterFiles (deviceName:String?,urls: List<String>,old: List<MeterFileItem>?):ArrayList<MeterFileItem> {
        val array = arrayListOf<MeterFileItem>()
        urls.forEachIndexed { index, url ->
            if (url.isRemoteUrl()) {
                if (old != null){
                    old.forEach {
                        if (it.picUrl == url) {
                            array.add(it)
                        }
                    }
                }
            }else{
                // The index counts every URL, including remote ones, so names follow positions.
                // For example, deviceName "A" with urls [remote, local] names the local file
                // "A-2"; with no device name it is named "2".
                array.add(MeterFileItem(picName = deviceName?.let { "$it-${index+1}" } ?: "${index+1}", picUrl = url))
            }
        }
        return array
    }

    /**
     * Validates the reading typed into tvCurrRead against the request's lastReading and the
     * optional device maximum. It shows the result in tvMeterReadTip, using INVISIBLE rather than
     * GONE so the layout does not shift, and enables or disables btnConfirm to match.
     */
    class CurrentReadWatcher(
        private val meterReadInfo: MeterReadRequest,
        private val meterReadBinding: MeterReadBinding,
        private val deviceMaxNum: Double?
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // An empty field disables the button without showing an error, so clearing the input
            // never shows a hint.
            if (s.isNullOrEmpty()) {
                meterReadBinding.btnConfirm.isEnabled = false
                meterReadBinding.tvMeterReadTip.visibility = View.INVISIBLE
                return
            }
            // Unparsable input and a missing lastReading both fall back to 0.0. With lastReading
            // "120.5", input 100 shows the less-than-last tip, and input 120.5 passes because the
            // check is a strict less-than.
            val input = s.toString().toDoubleOrNull() ?: 0.0
            val lastRead = meterReadInfo.lastReading?.toDoubleOrNull() ?: 0.0
            if (input < lastRead) {
                meterReadBinding.btnConfirm.isEnabled = false
                meterReadBinding.tvMeterReadTip.visibility = View.VISIBLE
                meterReadBinding.tvMeterReadTip.text =
                    meterReadBinding.tvMeterReadTip.context.getString(R.string.tip_read_less_than_last)
            } else {
                // The maximum is checked only when one was given. With max 9999, input 10000 is
                // rejected and input 9999 is accepted.
                deviceMaxNum?.let { max ->
                    if (input > max) {
                        meterReadBinding.btnConfirm.isEnabled = false
                        meterReadBinding.tvMeterReadTip.visibility = View.VISIBLE
                        meterReadBinding.tvMeterReadTip.text =
                            meterReadBinding.tvMeterReadTip.context.getString(R.string.tip_read_over_device_max)
                    }else{
                        meterReadBinding.btnConfirm.isEnabled = true
                        meterReadBinding.tvMeterReadTip.visibility = View.INVISIBLE
                    }
                } ?: kotlin.run {
                    meterReadBinding.btnConfirm.isEnabled = true
                    meterReadBinding.tvMeterReadTip.visibility = View.INVISIBLE
                }

            }
        }
    }

    /**
     * Produces "<lastReading> <unit>", plus the formatted createTime when it is non-empty. A null
     * lastReading yields the no-data text, whatever createTime is.
     */
    private fun buildReadText(meterReadInfo: MeterReadRequest, createTime: String): String {
        val builder =
            if (meterReadInfo.lastReading != null)
                "${meterReadInfo.lastReading} ${getUnitText(meterReadInfo.meterType)}" else null
        return builder?.let {
            if (createTime.isNotEmpty()) {
                "$it ${context.getString(R.string.meter_read_time_format, createTime)}"
            } else it
        } ?: run {
            context.getString(R.string.tip_meter_data_no_data)
        }
    }

    /**
     * Delegates to BaseActivity.createLoadingDialog with the lifecycle owner and window context
     * passed through. It is public so that callers outside this helper can use it too.
     */
    fun showLoadingDialog(lifecycleOwner: LifecycleOwner?, windowContext: Context): MaterialDialog =
        BaseActivity.createLoadingDialog("请稍后", true, lifecycleOwner, windowContext)

    /**
     * meterType 0 selects the water unit; any other value, including unexpected ones, selects the
     * electric unit.
     */
    private fun getUnitText(meterType: Int): String =
        if (meterType == 0) {
            context.getString(R.string.water_unit)
        } else {
            context.getString(R.string.electric_unit)
        }

    /**
     * Same flow as showMeterReadDialog, with four more inputs and a confirmation dialog before
     * sending. Each prefilled field is validated right after its setText, because the watchers are
     * attached only later. Every validator ends by recomputing the aggregate button state through
     * isSubmitEnabled.
     */
    fun showMeterChangeDialog(
        extraInfo: RequestExtraInfo? = null,
        deviceNumber: String? = null,
        createTime: String,
        deviceMaxNum: Double?,
        deviceRate: Int?,
        newDeviceNumber: String?,
        meterReadInfo: MeterReadRequest
    ) {
        if (context !is Activity) return
        var isMeterReadModify = false
        Logger.info("MeterReadDialogHelper", "meterChange deviceMaxNum:$deviceMaxNum")
        val viewBinding = MeterChangeBinding.inflate(context.layoutInflater)
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(view = viewBinding.root, noVerticalPadding = true)
        dialog.show()
        // 图片上传
        val bean = UploadImagesBean(
            title = "上传读数照片",
            description = "(选填，最多两张)",
            imageNum = 2,
            spanCount = 4,
            watermarkInfo = WaterMarkInfo(extraInfo?.buildSummary() ?: ""),
            images = meterReadInfo.fileList?.map { it.toLocalMedia() }
        )
        val uploadImagesViewModel = UploadImagesViewModel(context, bean, viewBinding.uploadImage)
        uploadImagesViewModel.uploadViewType().postValue(true)
        // Here too, a non-null deviceNumber is the only thing that decides whether meterReadChange
        // calls updateMeterRead or submitMeterChange.
        deviceNumber?.let {
            viewBinding.tvDeviceNumber.text = it
            isMeterReadModify = true
        }
        val unit: String = getUnitText(meterReadInfo.meterType)
        viewBinding.apply {
            tvUnit.text = unit
            tvOldUnit.text = unit
            tvDeviceNewRate.text = unit

            // The rate is prefilled before the other fields exist in their final state, so the
            // isSubmitEnabled result computed here is usually false; later prefills recompute it.
            deviceRate?.let { tvNewRate.setText(it.toString()); validateNewRate(it.toString(), this) }
            newDeviceNumber?.let { tvNewNumber.setText(it); btnConfirm.isEnabled = isSubmitEnabled(this@apply) }
            tvOldReadTips.text = buildReadText(meterReadInfo, createTime)
            // The field shows the formatted maximum, but validation is given the raw Double text.
            // The two can differ in form but parse to the same number.
            deviceMaxNum?.let { tvNewMax.setText(MeterValueFormatter.formatDouble(it)); validateNewMax(it.toString(), this@apply) }
            tvClose.setOnClickListener { dialog.dismiss() }
            val lastRead = meterReadInfo.currentReading?.toDoubleOrNull() ?: 0.0
            if (lastRead > 0) {
                tvOldRead.setText(MeterValueFormatter.formatString(meterReadInfo.currentReading))
                validateOldRead(meterReadInfo.currentReading.toString(), this@apply, meterReadInfo, deviceMaxNum)
            }
            // A missing or unparsable newReading counts as -1.0, so only a positive stored value
            // is prefilled.
            if ((meterReadInfo.newReading?.toDoubleOrNull() ?: -1.0) > 0.0) {
                tvNewRead.setText(
                    MeterValueFormatter.formatString(meterReadInfo.newReading ?: "0")
                )
                validateNewRead(meterReadInfo.newReading.toString(), this@apply)
            }
            tvOldRead.requestFocus()
            KeyboardUtils.showSoftInput(tvOldRead)
            tvOldRead.filters = arrayOf(DecimalDigitsInputFilter(9, 2))
            tvOldRead.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    validateOldRead(s.toString(), this@apply, meterReadInfo, deviceMaxNum)
                }
            })
            tvNewRead.filters = arrayOf(DecimalDigitsInputFilter(9, 2))
            tvNewRead.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    validateNewRead(s.toString(), this@apply)
                }
            })
            tvNewMax.filters = arrayOf(DecimalDigitsInputFilter(9, 2))
            tvNewMax.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    validateNewMax(s.toString(), this@apply)
                }
            })
            // Unlike the other numeric fields, tvNewRate has no decimal filter; its range is
            // enforced by validateNewRate instead.
            tvNewRate.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    validateNewRate(s.toString(), this@apply)
                }
            })
            // tvNewNumber has no validator of its own. Any edit just recomputes the aggregate
            // state, which requires the field to be non-empty.
            tvNewNumber.addTextChangedListener(SubmitStateWatcher(this, this@MeterReadDialogHelper))
            // Each click builds a new loading dialog and a new confirmation dialog. The analytics
            // event below fires when the confirmation is shown, whether or not the user then
            // confirms.
            btnConfirm.clickWithTrigger {
                val loadingDialog = showLoadingDialog(context as LifecycleOwner, context)
                val confirmDialog = MaterialDialog(context)
                confirmDialog.message(text = confirmDialog.context.resources.getText(R.string.meter_change_confirm_message))
                confirmDialog.positiveButton(text = confirmDialog.context.resources.getText(R.string.confirm)){
                    // The checks run in order, and each passing check writes its value into
                    // meterReadInfo straight away. A failure partway through therefore leaves the
                    // earlier fields already updated on the shared request.
                    if (meterReadInfo.lastReading == null) {
                        ToastHelper.show(confirmDialog.context.getString(R.string.tip_meter_last_read_missing))
                        return@positiveButton
                    }
                    val inputOld = tvOldRead.text.toString()
                    val inputNew = tvNewRead.text.toString()
                    Logger.info("MeterReadDialogHelper", "meterChange inputOld:$inputOld, inputNew:$inputNew")
                    if (inputOld.isEmpty() || inputNew.isEmpty()) {
                        ToastHelper.show(confirmDialog.context.getString(R.string.tip_meter_read_input_empty))
                        return@positiveButton
                    }
                    if (!TextUtils.isEmpty(inputOld)) {
                        meterReadInfo.currentReading = MeterValueFormatter.formatString(inputOld)
                    } else {
                        ToastHelper.show(confirmDialog.context.getString(R.string.tip_meter_read_input_error))
                        return@positiveButton
                    }
                    if (!TextUtils.isEmpty(inputNew)) {
                        meterReadInfo.newReading = MeterValueFormatter.formatString(inputNew)
                    } else {
                        ToastHelper.show(confirmDialog.context.getString(R.string.tip_meter_read_input_error))
                        return@positiveButton
                    }
                    // This value is read from the new-maximum field and stored as deviceMaxNum,
                    // even though the local is named rate.
                    val rate = tvNewMax.text.toString()
                    if (!TextUtils.isEmpty(rate)) {
                        meterReadInfo.deviceMaxNum = MeterValueFormatter.formatString(rate)
                    } else {
                        ToastHelper.show(confirmDialog.context.getString(R.string.tip_meter_read_input_error))
                        return@positiveButton
                    }
                    // Any text that is not a plain integer, such as "12.5", fails toIntOrNull and
                    // stops the submit with the input-error toast.
                    val deviceRate = tvNewRate.text.toString().toIntOrNull()
                    if (deviceRate != null){
                        meterReadInfo.deviceRate = deviceRate
                    } else {
                        ToastHelper.show(confirmDialog.context.getString(R.string.tip_meter_read_input_error))
                        return@positiveButton
                    }
                    // The loading dialog is shown only after every field has passed, so an early
                    // return leaves no spinner open.
                    confirmDialog.dismiss()
                    loadingDialog.show()
                    (context as LifecycleOwner).lifecycleScope.launch {
                        if (uploadImagesViewModel.checkPhotos()) {
                            loadingDialog.dismiss()
                            meterReadInfo.fileList = buildMeterFiles(extraInfo?.deviceName, uploadImagesViewModel.getUrls(), meterReadInfo.fileList)
                            meterReadInfo.apply {
                                // The new device number is copied in only after the photo check
                                // passes, just before sending.
                                this.deviceNo = tvNewNumber.text.toString()
                            }
                            dialog.dismiss()
                            meterReadChange(isMeterReadModify, meterReadInfo)
                        }else{
                            loadingDialog.dismiss()
                        }
                    }

                }
                confirmDialog.negativeButton(text = confirmDialog.context.resources.getText(R.string.cancel)){
                    confirmDialog.dismiss()
                }
                confirmDialog.show()
                if (isMeterReadModify) {
                    AnalyticsTracker.trackEvent("x04004011")
                } else {
                    AnalyticsTracker.trackEvent("x04004009")
                }
            }
        }
    }


    /**
     * Recomputes the confirm button from the whole form on every edit. It is a nested class, so it
     * needs the helper passed in to reach isSubmitEnabled.
     */
    class SubmitStateWatcher(private val binding: MeterChangeBinding, private val helper: MeterReadDialogHelper) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            binding.btnConfirm.isEnabled = helper.isSubmitEnabled(binding)
        }
    }

    /**
     * The parameters are used as (value, limit): the hint appears when the first is strictly
     * greater. For example, new reading 120 with maximum 100 shows it, and 100 with 100 does not.
     * The button is then recomputed from the hint's new visibility.
     */
    private fun updateRangeHint(oldValue: Double, newValue: Double, binding: MeterChangeBinding) {
        if (oldValue > newValue) {
            binding.tvRangeHint.isVisible = true
            binding.tvRangeHint.text = binding.tvRangeHint.context.getString(R.string.tip_new_read_over_max)
        } else {
            binding.tvRangeHint.isVisible = false
        }
        binding.btnConfirm.isEnabled = isSubmitEnabled(binding)
    }

    // ---- 更换表 验证 ----
    private fun validateOldRead(input: String?, binding: MeterChangeBinding, meterReadInfo:MeterReadRequest, deviceMaxNum: Double?) {
        // Clearing the old reading disables the button and hides the error. Hiding through
        // isVisible sets GONE, which is the state isSubmitEnabled requires.
        if (input.isNullOrEmpty()) {
            binding.btnConfirm.isEnabled = false
            binding.tvErrorTips.isVisible = false
            return
        }
        val inputValue = input.toDoubleOrNull() ?: 0.0
        val lastRead = meterReadInfo.lastReading?.toDoubleOrNull() ?: 0.0
        // Same rules as CurrentReadWatcher, but an accepted value defers to isSubmitEnabled rather
        // than enabling the button directly, because the other fields must also be valid.
        if (inputValue < lastRead) {
            binding.btnConfirm.isEnabled = false
            binding.tvErrorTips.isVisible = true
            binding.tvErrorTips.text = binding.tvErrorTips.context.getString(R.string.tip_read_less_than_last)
        } else if (deviceMaxNum != null && inputValue > deviceMaxNum) {
            binding.btnConfirm.isEnabled = false
            binding.tvErrorTips.isVisible = true
            binding.tvErrorTips.text = binding.tvErrorTips.context.getString(R.string.tip_read_over_device_max)
        } else {
            binding.tvErrorTips.isVisible = false
            binding.btnConfirm.isEnabled = isSubmitEnabled(binding)
        }
    }

    /**
     * An empty or unparsable maximum counts as 0.0, so any positive new reading shows the range
     * hint until a maximum is entered.
     */
    private fun validateNewRead(input: String?, binding: MeterChangeBinding) {
        if (!input.isNullOrEmpty()) {
            val newValue = input.toDoubleOrNull() ?: 0.0
            val maxValue = binding.tvNewMax.text.toString().toDoubleOrNull() ?: 0.0
            updateRangeHint(newValue, maxValue, binding)
        } else {
            binding.btnConfirm.isEnabled = false
            binding.tvRangeHint.isVisible = false
        }
    }

    /**
     * Mirrors validateNewRead from the other side, so editing either the reading or the maximum
     * refreshes the same comparison.
     */
    private fun validateNewMax(input: String?, binding: MeterChangeBinding) {
        if (!input.isNullOrEmpty()) {
            val newValue = binding.tvNewRead.text.toString().toDoubleOrNull() ?: 0.0
            val maxValue = input.toDoubleOrNull() ?: 0.0
            updateRangeHint(newValue, maxValue, binding)
        } else {
            binding.btnConfirm.isEnabled = false
            binding.tvRangeHint.isVisible = false
        }
    }

    /**
     * Values below 1 or above 25000 are clamped by rewriting the field. The rewrite fires this
     * watcher again with the clamped text, which is then in range and stops there. For example,
     * typing 30000 becomes "25000" with the cursor placed after its five characters, and 0 becomes
     * "1".
     */
    private fun validateNewRate(input: String?, binding: MeterChangeBinding) {
        if (input.toString().isEmpty()) {
            binding.btnConfirm.isEnabled = isSubmitEnabled(binding)
            return
        }
        val newValue = input.toString().toDoubleOrNull() ?: 0.0
        // Unparsable text counts as 0.0, so it is also replaced with "1".
        if (newValue < 1) {
            binding.tvNewRate.setText("1")
            binding.tvNewRate.setSelection(1)
        }
        if (newValue > 25000) {
            binding.tvNewRate.setText("25000")
            binding.tvNewRate.setSelection(5)
        }
        binding.btnConfirm.isEnabled = isSubmitEnabled(binding)
    }

    /**
     * Both hints must be GONE, not merely invisible; a hint set to INVISIBLE elsewhere would keep
     * the button disabled. Every input field must also be non-empty.
     */
    private fun isSubmitEnabled(binding: MeterChangeBinding): Boolean {
        // 检查 tvErrorTips 是否隐藏且 tvOldRead 内容是否有效
        if (binding.tvErrorTips.visibility != View.GONE || binding.tvOldRead.text.isNullOrEmpty()) return false
        // 检查 tvRangeHint 是否可见
        if ((binding.tvRangeHint.visibility != View.GONE)) return false
        // 检查 tvNewRead 内容是否有效
        if (binding.tvNewRead.text.isNullOrEmpty()) return false
        // 检查 tvNewMax 内容是否有效
        if (binding.tvNewMax.text.isNullOrEmpty()) return false
        // 检查 tvNewRate 内容是否有效
        if (binding.tvNewRate.text.isNullOrEmpty()) return false
        // 检查 tvNewNumber 内容是否有效
        if (binding.tvNewNumber.text.isNullOrEmpty()) return false
        // 所有条件满足，返回 true
        return true
    }

    /**
     * Either call's flow is filtered so that a failed response only shows its message and never
     * reaches the collector. The collector, tied to the activity's lifecycleScope, then shows the
     * success toast and posts the refresh event.
     */
    private fun meterReadChange(isModify: Boolean, meterReadInfo: MeterReadRequest) {
        if (isModify) {
            MeterReadRepository.api().updateMeterRead(meterReadInfo).filter {
                val isSuccess = it.isSuccess()
                if (!isSuccess) ToastHelper.show(it.message)
                isSuccess
            }.collectIn((context as LifecycleOwner).lifecycleScope) {
                ToastHelper.show(context.getString(R.string.meter_read_submit_success))
                EventTracker.post("event_meter_refresh")
            }
        } else {
            MeterReadRepository.api().submitMeterChange(meterReadInfo).filter {
                val isSuccess = it.isSuccess()
                if (!isSuccess) ToastHelper.show(it.message)
                isSuccess
            }.collectIn((context as LifecycleOwner).lifecycleScope) {
                ToastHelper.show(context.getString(R.string.meter_read_submit_success))
                EventTracker.post("event_meter_refresh")
            }
        }
    }

    /**
     * Same response handling as meterReadChange; it differs only in calling submitMeterRead for a
     * new reading. It is public, so callers outside this helper can reuse it.
     */
    fun meterRead(isModify: Boolean, request: MeterReadRequest) {
        if (isModify) {
            MeterReadRepository.api().updateMeterRead(request).filter {
                val isSuccess = it.isSuccess()
                if (!isSuccess) ToastHelper.show(it.message)
                isSuccess
            }.collectIn((context as LifecycleOwner).lifecycleScope) {
                ToastHelper.show(context.getString(R.string.meter_read_submit_success))
                EventTracker.post("event_meter_refresh")
            }
        } else {
            MeterReadRepository.api().submitMeterRead(request).filter {
                val isSuccess = it.isSuccess()
                if (!isSuccess) ToastHelper.show(it.message)
                isSuccess
            }.collectIn((context as LifecycleOwner).lifecycleScope) {
                ToastHelper.show(context.getString(R.string.meter_read_submit_success))
                EventTracker.post("event_meter_refresh")
            }
        }
    }

}
