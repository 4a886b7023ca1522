/*
 * Binds one meter-reading record into a list card and opens the read or meter-change dialog from
 * it. bindViewHolder copies the model item into LiveData fields, hands them to the data-binding
 * layout, then sets the formatted readings, the modify button visibility and the charge status
 * directly on the views. onSubmitClick later reads those same LiveData back and combines them with
 * the meter detail kept in the group's shared context to build the dialog request. The record's
 * pictures are shown as a horizontal thumbnail strip, and tapping one opens a full preview.
 */
package com.belberio.norvatro.work.meterRead

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.ItemMeterReadDataBinding
import com.belberio.norvatro.work.meterRead.api.MeterFileItem
import com.belberio.norvatro.work.meterRead.api.MeterReadIngItem
import com.belberio.norvatro.work.meterRead.api.MeterReadItem
import com.belberio.norvatro.work.meterRead.api.MeterReadRequest
import com.belberio.norvatro.work.meterRead.dialog.MeterReadDialogHelper
import com.belberio.norvatro.work.meterRead.utils.RequestExtraInfo
import com.belberio.norvatro.work.utils.SpanUtils2
import com.belberio.lib.common.media.MediaUtils
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.media.adapter.MediaThumbnailListAdapter
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import density.dp
import app.format.NumberFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import meterread.AppFlags
import app.service.lazy.ProviderLazy
import app.report.ReportManager
import app.res.ColorRes

class MeterDetailCardViewModel(
    cardModel: CardModel<MeterReadIngItem>,
    groupViewModel: CardGroupViewModel
) : CardItem<CardModel<MeterReadIngItem>>(cardModel, groupViewModel) {

    /**
     * Resolved lazily on first use. Here it only decides whether the community has the
     * "meter_read_update_log" feature, which gates the modify button.
     */
    private val communityService by ProviderLazy(null, ICommunityService::class)

    val remark = MutableLiveData("")
    val currentReading = MutableLiveData<Double>(0.0)
    val logId = MutableLiveData<String?>("")
    val lastLogId = MutableLiveData("")
    val lastReading = MutableLiveData(0.0)
    val logType = MutableLiveData(0)
    val newReading = MutableLiveData(0.0)
    val allowModify = MutableLiveData(false)
    val createInfo = MutableLiveData("")
    val meterType = MutableLiveData(0)
    val createTime = MutableLiveData("")
    val lastCreateTime = MutableLiveData("")
    /**
     * Starts at Double.MAX_VALUE, so a dialog opened before any item is bound receives that as its
     * maximum.
     */
    val deviceMaxNum = MutableLiveData(Double.MAX_VALUE)
    val unit = MutableLiveData("")
    val deviceRate = MutableLiveData<Int>()
    val deviceNo = MutableLiveData<String>()
    val submitToCharge = MutableLiveData<Int?>()
    /**
     * Kept so onSubmitClick can read the record's pictures and belonging time, which are not
     * copied into LiveData.
     */
    var currentItem: MeterReadIngItem? = null
    override fun getLayoutId(): Int {
        return LayoutResIds.itemMeterReadData
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // A binding of any other type ends the bind here, leaving the card's views untouched.
        val binding = viewHolder.bind() as ItemMeterReadDataBinding? ?: return
        val context = binding.root.context
        val item = model.item
        // With no item, every LiveData keeps whatever it last held, either its default or the
        // values from an earlier bind.
        if (item != null) {
            currentItem = item
            logType.value = item.logType
            setupImageGrid(binding, context, item)
            // Null logId, currentReading and newReading leave the previous value in place, whereas
            // lastLogId is reset to "" on null.
            item.logId?.let { logId.value = it }
            item.currentReading?.let { currentReading.value = it }
            lastLogId.value = item.lastLogId ?: ""
            lastReading.value = item.lastReading
            item.newReading?.let { newReading.value = it }

            // createInfo changes only when a creator name exists. An empty name shows "-", and a
            // name over 8 characters keeps its first 7 plus "...", so "abcdefghij" becomes
            // "abcdefg...".
            item.createUsername?.let { createUsername ->
                val userName = when {
                    createUsername.isEmpty() -> "-"
                    createUsername.length > 8 ->
                        createUsername.substring(0, 7) + "..."

                    else -> createUsername
                }

                val time = if (item.createTime.isNullOrEmpty()) "-" else item.createTime
                createInfo.value = String.format(context.getString(StringIds.r3), userName, time)
            }
            allowModify.value = item.allowModify
            meterType.value = item.meterType ?: 0
            createTime.value = item.createTime ?: ""
            lastCreateTime.value = item.lastCreateTime ?: ""
            deviceMaxNum.value = item.deviceMaxNum
            deviceRate.value = item.deviceRate
            deviceNo.value = item.deviceNo
            submitToCharge.value = item.submitToCharge
            // The leading space separates the unit from the number when buildReadingText appends
            // it. meterType was set just above, so its value of 0 or another number picks one of
            // the two unit strings.
            unit.value = when (meterType.value) {
                0 -> " " + context.getString(StringIds.meter_type_zero)
                else -> " " + context.getString(StringIds.meter_type_other)
            }
        }
        // Flushes the layout bindings now, so the views reflect the values set above before the
        // direct text and visibility changes below.
        binding.viewModel = this
        binding.executePendingBindings()

        // buildReadingText returns null only for an empty formatted number, and in that case the
        // text view keeps its previous text.
        currentReading.value?.let { // 本次读数
            val text = NumberFormatter.formatRounded(it)
            binding.tvCurrReading.text =
                buildReadingText(context, text, unit.value) ?: return@let
        }
        newReading.value?.let {
            val text = NumberFormatter.formatRounded(it)
            binding.tvNewReading.text =
                buildReadingText(context, text, unit.value) ?: return@let
        }

        // The modify button and its divider line appear only when the community feature is on and
        // the record allows modification. A null allowModify counts as not allowed.
        if (communityService.isCommunityValid("meter_read_update_log") && allowModify.value == true) {
            binding.tvMeterModify.visibility = View.VISIBLE
            binding.viewLine.visibility = View.VISIBLE
        } else {
            binding.tvMeterModify.visibility = View.GONE
            binding.viewLine.visibility = View.GONE
        }

        // Codes 0 and 1 share the pending colour, 2 uses the done colour and 3 the failed colour.
        // Null or any other code clears the text but leaves the colour from an earlier bind.
        when (submitToCharge.value) {
            0 -> {
                binding.tvStatus.text = context.getString(StringIds.h5)
                binding.tvStatus.setTextColor(context.resources.getColor(ColorRes.meter_charge_pending))
            }

            1 -> {
                binding.tvStatus.text = context.getString(StringIds.c3)
                binding.tvStatus.setTextColor(context.resources.getColor(ColorRes.meter_charge_pending))
            }

            2 -> {
                binding.tvStatus.text = context.getString(StringIds.b3)
                binding.tvStatus.setTextColor(context.resources.getColor(ColorRes.meter_charge_done))
            }

            3 -> {
                binding.tvStatus.text = context.getString(StringIds.g3)
                binding.tvStatus.setTextColor(context.resources.getColor(ColorRes.meter_charge_failed))
            }

            else -> {
                binding.tvStatus.text = ""
            }
        }
    }

    /**
     * Sizes the number with SpanUtils2 and appends the unit at a fixed 12dp size, so "12.5" with "
     * m" gives the number at its own size followed by a smaller " m". A null or empty number
     * returns null, and an empty unit returns the sized number alone.
     */
    fun buildReadingText(context: Context, number: String?, unit: String?): SpannableStringBuilder? {
        if (number.isNullOrEmpty()) return null
        val builder = SpanUtils2.buildSizedText(context, number)
        if (!unit.isNullOrEmpty()) {
            builder.append(
                SpannableStringBuilder(unit).apply {
                    setSpan(AbsoluteSizeSpan(context.dp(12f)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
        }
        return builder
    }

    fun onSubmitClick(view: View) {
        // Without an Activity context nothing opens and no event is tracked.
        val activity = view.context as? Activity ?: return
        val dataProvider = groupViewModel?.dataProvider2
        val sharedContext = dataProvider?.sharedContext
        // The meter detail comes from the group's shared context under this key. If it is missing,
        // deviceId falls back to "" and the other detail fields are passed as null.
        val item = sharedContext?.get("meterDetailData") as MeterReadItem?

        val info = RequestExtraInfo(item?.deviceName, item?.communityName, item?.deviceNo)

        // logType 0 opens the reading dialog and 1 opens the meter-change dialog. The change
        // dialog additionally carries the new reading, the maximum value, the device number and
        // the device rate. Any other type opens nothing but still reaches the tracking call.
        when (logType.value ?: 0) {
            0 -> {
                MeterReadDialogHelper(activity).showMeterReadDialog(
                    roomExtraInfo = info,
                    request = MeterReadRequest(
                        deviceId = item?.deviceId ?: "",
                        meterType = meterType.value ?: 0,
                        logId = logId.value ?: "",
                        currentReading = NumberFormatter.formatRounded(currentReading.value ?: 0.0),
                        lastLogId = lastLogId.value ?: "",
                        fileList = currentItem?.pics as ArrayList<MeterFileItem>?,
                        belongingTime = currentItem?.belongingTime,
                        lastReading = NumberFormatter.formatRounded(lastReading.value ?: 0.0),
                        communityId = item?.communityId,
                        hasDoingPlanJob = item?.hasDoingPlanJob,
                        curUserHasDoingPlanJob = item?.curUserHasDoingPlanJob,
                        belongingTimeOptions = item?.belongingTimeOptions
                    ),
                    meterRemark = activity.getString(StringIds.X2),
                    createTime = lastCreateTime.value ?: "",
                    maxValue = deviceMaxNum.value,
                    pointReadable = AppFlags.enabled,
                )
            }

            1 -> {
                MeterReadDialogHelper(activity).showMeterChangeDialog(
                    roomExtraInfo = info,
                    meterRemark = activity.getString(StringIds.X2),
                    createTime = lastCreateTime.value ?: "",
                    maxValue = deviceMaxNum.value,
                    currentRead = deviceRate.value,
                    phoneNumber = deviceNo.value,
                    request = MeterReadRequest(
                        deviceId = item?.deviceId ?: "",
                        meterType = meterType.value ?: 0,
                        logId = logId.value ?: "",
                        currentReading = NumberFormatter.formatRounded(currentReading.value ?: 0.0),
                        lastLogId = lastLogId.value ?: "",
                        newReading = NumberFormatter.formatRounded(newReading.value ?: 0.0),
                        deviceMaxNum = NumberFormatter.formatRounded(deviceMaxNum.value ?: 0.0),
                        deviceNo = deviceNo.value,
                        deviceRate = deviceRate.value,
                        fileList = currentItem?.pics as ArrayList<MeterFileItem>?,
                        belongingTime = currentItem?.belongingTime,
                        lastReading = NumberFormatter.formatRounded(lastReading.value ?: 0.0),
                        communityId = item?.communityId,
                        hasDoingPlanJob = item?.hasDoingPlanJob,
                        curUserHasDoingPlanJob = item?.curUserHasDoingPlanJob,
                        belongingTimeOptions = item?.belongingTimeOptions
                    ),
                )
            }
        }
        // Recorded after either dialog is requested, and also when no branch matched.
        ReportManager.trackEventWithApp("x04004010")
    }

    /**
     * Runs on every bind and builds a new layout manager and adapter each time, so the strip
     * always shows the current item's pictures only. Pictures with a null URL become "" entries,
     * and a null picture list is passed to setList as null.
     */
    private fun setupImageGrid(
        binding: ItemMeterReadDataBinding,
        context: Context,
        item: MeterReadIngItem
    ) {
        val mediaRecyclerView = binding.gridView

        // 创建列表布局管理器
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mediaRecyclerView.layoutManager = layoutManager

        // 设置适配器
        val mediaAdapter = MediaThumbnailListAdapter(arrayListOf())
        // The click callback captures this adapter, so the preview uses the list shown at the time
        // of the tap.
        mediaAdapter.setOnItemClickListener { adapter, view, position ->
            onImageClick(context, mediaAdapter, adapter, view, position)
        }
        mediaRecyclerView.adapter = mediaAdapter

        // 转换数据
        val uris = item.pics?.map {
            it.picUrl ?: ""
        }
        mediaAdapter.setList(uris)
    }

    companion object {
        /**
         * Uses only its parameters, so it needs no card instance. It converts every entry in the
         * adapter to a Uri and opens the preview at the tapped position, meaning all thumbnails
         * can be browsed from there.
         */
        private fun onImageClick(
            context: Context,
            mediaAdapter: MediaThumbnailListAdapter,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Each tap creates its own main-thread scope for the preview call.
            val scope = CoroutineScope(Dispatchers.Main)
            scope.launch {
                // 使用工具类预览图片
                val helper = PictureSelectorHelper()

                val uris = mediaAdapter.data.map {
                    MediaUtils.toUri(it)
                }
                helper.previewSelectedMedia(
                    context = context,
                    list = uris,
                    index = position
                )
            }

        }
    }


}
