/*
 * Fills a device card from a work order's form data and shows the whole block only when
 * hasDeviceInfo() is true. Assigning workOrderDetail is the only way in: it stores the value and
 * redraws the location, label, name and address views, and uses defaults when there is no device
 * id.
 */
package com.belberio.norvatro.task.work_order.detail.card

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.bean.WorkOrderDetails
import com.belberio.norvatro.task.databinding.LayoutWorkDetailDeviceBinding
import com.belberio.norvatro.task.work_order.detail.viewModel.WorkOrderDetailViewModel
import com.belberio.lib.utils.Logger

class WorkOrderDetailsDeviceCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding by lazy {
        LayoutWorkDetailDeviceBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each assignment redraws at once, including null, which hides the card.
     */
    var workOrderDetail: WorkOrderDetails? = null
        set(value) {
            field = value
            updateDeviceView(value)
        }

    @SuppressLint("SetTextI18n")
    private fun updateDeviceView(detail: WorkOrderDetails?) {
        Logger.info(TAG, "updateDeviceView:$detail")
        // A null detail or null form data counts as no device info, so the block is hidden before
        // the early return below.
        viewBinding.cl.visibility = if (detail?.formData?.hasDeviceInfo() == true) {
            VISIBLE
        } else {
            GONE
        }
        detail ?: return
        // The location row appears when there is a device space name or a location detail, and the
        // same visibility drives both location texts and the divider line.
        val visibility = if (detail.formData.deviceInfo?.deviceSpaceName != null ||
            detail.formData.hasLocationDetail()
        ) {
            VISIBLE
        } else {
            GONE
        }
        viewBinding.tvDeviceLocation.visibility = visibility
        viewBinding.tvDeviceDetailLocation.visibility =
            visibility
        viewBinding.viewLine.visibility = visibility
        // A missing deviceId switches the label to the plain location text and the user house
        // field to its default text; for example, a form with only a location shows both defaults.
        viewBinding.tvDeviceLocation.text = if (detail.formData.deviceInfo?.deviceId == null) {
            context.getString(TaskResourceIds.locationLabel) + ":"
        } else {
            context.getString(TaskResourceIds.deviceLocationLabel) + ":"
        }
        viewBinding.tvUserHouse.text = if (detail.formData.deviceInfo?.deviceId == null) {
            context.getString(TaskResourceIds.userHouseDefault)
        } else {
            detail.formData.deviceInfo?.deviceName
        }
        viewBinding.tvHouseAddress.text = detail.formData.deviceInfo?.communityName

        // Prefers the device space name and falls back to the location's buildingInfo, which may
        // also be null.
        viewBinding.tvDeviceDetailLocation.text =
            detail.formData.deviceInfo?.deviceSpaceName
                ?: detail.formData.location?.buildingInfo
    }

    fun bindViewModel(viewModel: WorkOrderDetailViewModel) {
        // Only stores the view model on the binding; this class reads nothing from it.
        viewBinding.viewModel = viewModel
    }

    companion object {
        private const val TAG = "WorkOrderDetailsDeviceCard"
    }
}
