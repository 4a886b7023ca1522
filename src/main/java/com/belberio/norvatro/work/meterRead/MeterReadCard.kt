/*
 * Meter reading list card that binds one MeterReadItem. bindViewHolder copies the item's fields
 * into LiveData properties, hands the card to the layout binding as its viewModel, then sets the
 * reading button's visibility and the device label style directly on the views. Clicking the card
 * routes to the detail page with the item. showMeterReadDialog reads the LiveData values that
 * bindViewHolder filled, so before a bind it passes the defaults: empty strings and a
 * Double.MAX_VALUE limit.
 */
package com.belberio.norvatro.work.meterRead

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ColorUtils
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ItemMeterReadBinding
import com.belberio.norvatro.work.meterRead.api.MeterReadItem
import com.belberio.norvatro.work.meterRead.dialog.MeterReadDialogHelper
import com.belberio.norvatro.work.meterRead.utils.RequestExtraInfo
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import meterread.AppFlags
import app.service.lazy.ProviderLazy
import router.Router

/**
 * 抄表记录 item 对应的 MeterReadCard 类
 */
class MeterReadCard(
    cardModel: CardModel<MeterReadItem>,
    groupViewModel: CardGroupViewModel
) :
    CardItem<CardModel<MeterReadItem>>(cardModel, groupViewModel) {

    /**
     * Used only in bindViewHolder, where it decides whether the reading button is offered at all.
     */
    val communityService by ProviderLazy(null, ICommunityService::class)

    /**
     * 设备id
     */
    val deviceId = MutableLiveData("")

    /**
     * 设备设施ID
     */
    val equipmentId = MutableLiveData("")

    /**
     * 设备设施的编码
     */
    val deviceNo = MutableLiveData("")

    /**
     * 设备名称
     */
    val deviceName = MutableLiveData("")

    /**
     * 项目id
     */
    val communityId = MutableLiveData("")

    /**
     * 项目名称
     */
    val communityName = MutableLiveData("")

    /**
     * 抄表设备标记
     */
    val deviceLabel = MutableLiveData(-1)

    /**
     *  位置
     */
    val positionName = MutableLiveData("")

    /**
     *  抄表状态
     */
    val readStatus = MutableLiveData(0)

    /**
     * 抄表类型
     */
    val meterType = MutableLiveData(0)

    /**
     * 抄表记录id
     */
    val logId = MutableLiveData("")

    /**
     * 当期读数
     */
    val currentReading = MutableLiveData(0.0)

    /**
     * 抄表时间
     */
    val createTime = MutableLiveData("")

    /**
     * 抄表设备的超量阀门
     */
    val deviceMaxNum = MutableLiveData(Double.MAX_VALUE)

    /**
     * 是否为抄表突变
     */
    val aboutBurst = MutableLiveData(false)

    /**
     * 获取当前 item 视图布局 id
     * @return [Int]：当前 item 视图布局 item 的 id。
     */
    override fun getLayoutId(): Int = R.layout.item_meter_read

    /**
     * item点击事件。
     * @param view [View]：被点击的 item 视图。
     * @param position [Int]：被点击的 item 视图所在列表（RecyclerView）中的下标。
     */
    override fun onItemClick(view: View, position: Int) {
        // Passes the whole item, which may be null, as a Serializable extra under
        // "meter_read_item".
        Router.getInstance().build("/work/go/meter_read/detail")
            .withSerializable("meter_read_item", model.item).navigation()
    }

    /**
     * 负责绑定数据到 item 布局中。
     * @param viewHolder [PageViewHolder]：item 的视图持有者。
     * @return [Unit]
     * @throws [ClassCastException]
     * @see [PageViewHolder.bind]
     * @see [ItemMeterReadBinding.setViewModel]
     * @see [ItemMeterReadBinding.executePendingBindings]
     */
    override fun bindViewHolder(viewHolder: PageViewHolder) {
        ((viewHolder.`bind`() as ItemMeterReadBinding?) ?: return).let { binding ->
            model.item?.let { item ->
                deviceId.value = item.deviceId
                // These assignments run only when model.item is non-null; with a null item every
                // property keeps its current value.
                equipmentId.value = item.equipmentId
                deviceNo.value = item.deviceNo
                deviceName.value = item.deviceName
                communityId.value = item.communityId
                communityName.value = item.communityName
                deviceLabel.value = item.deviceLabel
                positionName.value = item.positionName
                readStatus.value = item.readStatus
                // A null meterType becomes 0 and a null createTime becomes "", so these LiveData
                // never hold null from this path.
                meterType.value = item.meterType ?: 0
                logId.value = item.logId
                currentReading.value = item.currentReading
                createTime.value = item.createTime ?: ""
                deviceMaxNum.value = item.deviceMaxNum
                aboutBurst.value = item.isAboutBurst
            }
            // The viewModel is attached after the LiveData are filled, and executePendingBindings
            // makes the views show those values now rather than on the next frame.
            binding.viewModel = this
            binding.executePendingBindings()

            // Every branch sets visibility explicitly because recycled views keep the previous
            // item's state. A failed community check hides the button whatever the status.
            // Otherwise readStatus 1 hides it and any other value, e.g. 0, shows it.
            if (!communityService.isCommunityValid("meter_read_record_or_change")){
                binding.btnMeterRead.visibility = View.GONE
            }else if(readStatus.value != 1){
                binding.btnMeterRead.visibility = View.VISIBLE
            }else{
                binding.btnMeterRead.visibility = View.GONE
            }
            // Needed only for the string lookups in the label branches below.
            val context = viewHolder.itemView.context
            // 设置设备标签
            when (deviceLabel.value) {
                // Labels 0 and 2 share the green stroke and text colour and differ only in text.
                // Label 1 uses the primary colour. Any other value, including the default -1,
                // leaves tvMeterType exactly as it was.
                0 -> {
                    binding.tvMeterType.setBackgroundResource(R.drawable.bg_rectangle_green_stroke)
                    binding.tvMeterType.text = context.getString(R.string.master_backup_meter)
                    binding.tvMeterType.setTextColor(ColorUtils.getColor(R.color.green_bold_text_color))
                }
                1 -> {
                    binding.tvMeterType.setBackgroundResource(R.drawable.bg_rectangle_primary_stroke)
                    binding.tvMeterType.text = context.getString(R.string.sub_meter)
                    binding.tvMeterType.setTextColor(ColorUtils.getColor(R.color.primary_color))
                }
                2 -> {
                    binding.tvMeterType.setBackgroundResource(R.drawable.bg_rectangle_green_stroke)
                    binding.tvMeterType.text = context.getString(R.string.main_meter)
                    binding.tvMeterType.setTextColor(ColorUtils.getColor(R.color.green_bold_text_color))
                }
            }
        }
    }

    /**
     * Opens the reading dialog for this card's device, using the values stored by the latest
     * bindViewHolder.
     */
    fun showMeterReadDialog(view: View) {

        val context = view.context

        // The dialog helper needs a BaseActivity, so from any other context the call does nothing.
        if (context !is BaseActivity) return
        val meterReadDialogHelper = MeterReadDialogHelper(context)

        // restVolume is always null from this card, lastReadTime falls back to "" and the OCR
        // option follows AppFlags.enabled.
        meterReadDialogHelper.showMeterReadForList(
            activity = context,
            deviceId = deviceId.value,
            equipmentId = equipmentId.value,
            communityId = communityId.value,
            requestExtraInfo = RequestExtraInfo(
                deviceName = deviceName.value,
                communityName = communityName.value,
                deviceNo = deviceNo.value
            ),
            aboutBurst = aboutBurst.value,
            restVolume = null,
            lastReadTime = createTime.value ?: "",
            maxData = deviceMaxNum.value,
            enableOcr = AppFlags.enabled
        )
    }

    companion object {

        const val SPAN_COUNT = 8
    }

}
