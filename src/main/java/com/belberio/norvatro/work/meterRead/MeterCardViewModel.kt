/*
 * Drives one meter-reading card in a paged list and opens the reading dialog when its button is
 * tapped. On binding, the card's item is copied into LiveData fields that the data-binding layout
 * reads, and the reading button's visibility is decided. The dialog action reads those same
 * fields: it fetches fresh device details on the IO dispatcher and builds the dialog request from
 * the response. The device name, community and number shown in the dialog come from the bound
 * fields. So the action depends on a prior bind having filled them.
 */
package com.belberio.norvatro.work.meterRead

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ItemMeterReadBinding
import com.belberio.norvatro.work.meterRead.api.MeterReadItem
import com.belberio.norvatro.work.meterRead.api.MeterReadRequest
import com.belberio.norvatro.work.meterRead.dialog.MeterReadDialogHelper
import com.belberio.norvatro.work.meterRead.utils.RequestExtraInfo
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardViewModel
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import meterread.MeterReadApi
import meterformat.ReadingFormatter
import serviceloader.ServiceLazy
import app.util.ToastHelper as ToastUtils
import tracking.EventTracker

class MeterCardViewModel(cardModel: CardModel<MeterReadItem>, groupViewModel: CardGroupViewModel) : CardViewModel<CardModel<MeterReadItem>>(cardModel, groupViewModel) {

    val deviceId = MutableLiveData("")
    val deviceNo = MutableLiveData("")
    val deviceName = MutableLiveData("")
    val communityId = MutableLiveData("")
    val communityName = MutableLiveData("")
    /**
     * These defaults stay in place until a bind with a non-null item overwrites them.
     */
    val deviceLabel = MutableLiveData(-1)
    val positionName = MutableLiveData("")
    val readStatus = MutableLiveData(0)
    val meterType = MutableLiveData(0)

    val logId = MutableLiveData("")
    val currentReading = MutableLiveData(0.0)
    val createTime = MutableLiveData("")

    /**
     * If no bind has filled this field, Double.MAX_VALUE is what reaches the dialog as maxUserNum.
     */
    val deviceMaxNum = MutableLiveData(Double.MAX_VALUE)

    val aboutBurst = MutableLiveData(false)

    val communityService: ICommunityService by ServiceLazy(null, ICommunityService::class)

    override val layoutId: Int
        get() = R.layout.item_meter_read

    /**
     * Passes the whole card item to the detail route as a Serializable extra under
     * "meter_read_item".
     */
    override fun onItemClick(view: View, position: Int) {
        ARouter.getInstance().build("/work/go/meter_read/detail")
            .withSerializable("meter_read_item", getCardModel().item).navigation()
    }

    fun onMeterDialog(view: View) {
        val context = view.context
        // Any other context returns here before loading, the request or event tracking happen.
        if (context !is BaseActivity) {
            return
        }
        (context as? LifecycleOwner)?.lifecycleScope?.launch { // 继承主线程上下文 (Main Dispatcher)
            context.showLoading()

            // 在 IO 调度器上异步执行网络请求
            val response: ResponseResult<MeterReadItem> = withContext(Dispatchers.IO) {
                // Exceptions from the call are logged and turned into a failed ResponseResult, so
                // the code below handles both outcomes through isSuccess.
                runCatching {
                    val api = MeterReadApi.api
                    api.fetchMeterDetail(deviceId = deviceId.value)
                }.getOrElse { e ->
                    Logger.error("apiCall", "request error", e)
                    ApiException.from(e).toResponseResult()
                }
            }
            // Runs after the IO block returns on either outcome, so the loading indicator is
            // dismissed before a dialog or toast appears.
            context.dismissLoading()

            if (response.isSuccess()) {
                // 处理成功的响应
                val item = response.getData()
                // The last reading comes from the freshly fetched item, not the cached
                // currentReading field. The new reading starts as a formatted 0.0.
                val requestPayload = MeterReadRequest(
                    deviceId = item?.deviceId.orEmpty(),
                    meterType = item?.meterType ?: 0,
                    lastNumber = ReadingFormatter.format(item?.currentReading ?: 0.0),
                    newNumber = ReadingFormatter.format(0.0),
                    logId = item?.logId.orEmpty(),
                )
                MeterReadDialogHelper(context).showMeterReadDialog(
                    extraInfo = RequestExtraInfo(
                        deviceName = deviceName.value,
                        communityName = communityName.value,
                        deviceNumber = deviceNo.value
                    ),
                    isAboutBurst = aboutBurst.value,
                    podManagement = createTime.value.orEmpty(),
                    maxUserNum = deviceMaxNum.value,
                    meterRequest = requestPayload,
                )
            } else {
                // 处理失败的响应
                val message = response.getMessage()
                ToastUtils.show(message)
            }
        }
        // The launch returns at once, so this event is recorded right after the request starts,
        // whatever its result.
        EventTracker.trackEvent("x04004003")
    }

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        // Returns without binding anything if the holder has no ItemMeterReadBinding.
        val binding = viewHolder.bind<ItemMeterReadBinding?>() ?: return
        // A null item leaves every field with its existing value.
        getCardModel().item?.let {
            deviceId.value = it.deviceId
            deviceNo.value = it.deviceNo
            deviceName.value = it.deviceName
            communityId.value = it.communityId
            communityName.value = it.communityName
            deviceLabel.value = it.deviceLabel
            positionName.value = it.positionName
            readStatus.value = it.readStatus
            meterType.value = it.meterType ?: 0

            logId.value = it.logId
            currentReading.value = it.currentReading
            createTime.value = it.createTime ?: ""

            deviceMaxNum.value = it.deviceMaxNum

            aboutBurst.value = it.isAboutBurst
        }
        // The fields are set first, so executePendingBindings renders the current item
        // immediately.
        binding.viewModel = this
        binding.executePendingBindings()

        // The button shows only with this permission and an unsubmitted status. For example,
        // permission with readStatus 0 is visible, readStatus 1 is gone, and no permission is
        // gone.
        if (communityService.hasPermission("meter_read_record_or_change")) {
            val hasUpload = readStatus.value ?: 0
            if (hasUpload != 1) {
                // 有上传权限，还未提交数据
                binding.btnMeterRead.visibility = View.VISIBLE
                return
            }
        }
        // Hiding it explicitly also resets a recycled view that was shown for an earlier card.
        binding.btnMeterRead.visibility = View.GONE
    }

    companion object
}
