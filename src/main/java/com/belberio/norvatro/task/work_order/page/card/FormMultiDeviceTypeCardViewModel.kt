/*
 * A work-order form card that collects a device, its device type and a problem type into one
 * DeviceInfoBean and pushes that bean as the form value. The device comes either from the
 * device-choice screen, whose selection arrives as a "form_select_device" event, or from a scanned
 * code that is looked up and checked against the work order's community. The problem type is
 * picked from a bottom-sheet list fetched for the current device type. Any change of device clears
 * the chosen problem and then refreshRequiredValue decides whether the bean is pushed, while
 * isEnabled checks the shown text against the config's required flags.
 */
package com.belberio.norvatro.task.work_order.page.card

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.adapter.ProblemTypeAdapter
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.Device
import com.belberio.norvatro.task.bean.DeviceInfoBean
import com.belberio.norvatro.task.bean.Problem
import com.belberio.norvatro.task.bean.ProblemTypeBean
import com.belberio.norvatro.task.databinding.FormMultiDeviceTypeBinding
import com.belberio.norvatro.task.databinding.TaskListContentBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.ChoiceDeviceBean
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.page.form.card.FormCardViewModel
import com.belberio.lib.common.scan.ScanResult
import com.belberio.lib.network.apiCall
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import event.EventBus
import joy.workorder.form.Form
import joy.workorder.form.bean.FormDeviceInfo
import joy.workorder.form.bean.ProblemDevice
import kotlinx.coroutines.launch
import router.Router
import ui.setOnDebouncedClickListener
import app.util.ToastHelper

class FormMultiDeviceTypeCardViewModel(
    cardModel: CardModel<Form>,
    groupViewModel: CardGroupViewModel
) : FormCardViewModel(cardModel, groupViewModel) {

    /**
     * Replaced with a fresh inflation on every bind. Click listeners and event handlers read this
     * property when they run, so they always write into the latest binding.
     */
    private lateinit var viewBinding: FormMultiDeviceTypeBinding
    /**
     * Re-read from the form item's config on every bind. When it is null, isRequired is false and
     * both sections stay hidden.
     */
    private var deviceInfo: FormDeviceInfo? = null
    private val problemTypeAdapter by lazy { ProblemTypeAdapter() }
    /**
     * One bean for the card's whole life, changed in place and handed to setFormValue, so the
     * selection survives rebinding even though the views are rebuilt.
     */
    private val deviceInfoBean = DeviceInfoBean()

    /**
     * Remembers which activity the event observers were registered with, so rebinding within the
     * same activity does not register them a second time.
     */
    private var observedActivity: BaseActivity? = null

    override fun getFormView(): View = viewBinding.formGroup

    override val isRequired: Boolean get() = deviceInfo?.isAnyRequired() == true

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        val inflater = LayoutInflater.from(viewHolder.itemView.context)
        // Captured before the property is overwritten so restoreSelection can copy its text and
        // visibility into the new views.
        val previousBinding = if (::viewBinding.isInitialized) viewBinding else null
        viewBinding = FormMultiDeviceTypeBinding.inflate(inflater)
        // These early returns come after the new binding is inflated, so without an item or a
        // BaseActivity context the card keeps an empty binding with no listeners and no restored
        // values.
        val formItemBean = model.item ?: return
        val activity = viewHolder.itemView.context as? BaseActivity ?: return

        deviceInfo = formItemBean.config?.extraInfo?.deviceInfo

        val problemDeviceInfo = deviceInfo?.problemDevice
        viewBinding.deviceItem.clProblemDevice.isVisible = problemDeviceInfo?.visible == true
        viewBinding.deviceItem.jFormLabel.text =
            formItemBean.config?.title ?: "关联设备/设施"

        // Default state for an empty selection. restoreSelection runs later in this method and may
        // overturn it.
        viewBinding.deviceItem.btnAdd.isVisible = true
        viewBinding.deviceItem.clContainer.isGone = true
        // The add button and the filled container open the same chooser, so tapping a chosen
        // device lets the user replace it.
        viewBinding.deviceItem.btnAdd.setOnDebouncedClickListener {
            navigateToChoiceDeviceType(activity, problemDeviceInfo)
        }
        viewBinding.deviceItem.clContainer.setOnDebouncedClickListener {
            navigateToChoiceDeviceType(activity, problemDeviceInfo)
        }

        val problemTypeItem = viewBinding.problemTypeItem
        problemTypeItem.clProblemType.isVisible = deviceInfo?.problemType?.visible == true
        problemTypeItem.jFormLabel.text = deviceInfo?.problemType?.title ?: "问题类型"
        problemTypeItem.jFormEditText.hint = formItemBean.config?.hint ?: "请选择"
        problemTypeItem.formSelectProblemTypButton.isVisible = true
        problemTypeItem.formSelectProblemTypButton.text = "选择"
        problemTypeItem.formSelectProblemTypButton.setOnClickListener {
            // Problem types are fetched by device type id, so the selector refuses to open until a
            // device type name is present.
            if (!deviceInfoBean.hasDeviceTypeName()) {
                ToastHelper.toast(activity.getString(TaskResourceIds.deviceRequiredMessage))
                return@setOnClickListener
            }

            // Each tap inflates a new content view for the dialog, while all dialogs share the one
            // lazily created adapter.
            val problemTypeBinding = TaskListContentBinding.inflate(inflater)

            choiceProblemTypeHelper(activity, problemTypeBinding)
        }

        previousBinding?.let { restoreSelection(it) }

        registerEventListeners(activity)
    }

    override fun isEnabled(): Boolean {
            // Validity is judged from the shown text, not from the bean. Any case outside the
            // first three branches lands in the last one, including a missing device or problem
            // type config, which then needs both texts and a filled device type.
            val problemTypeValue = viewBinding.problemTypeItem.jFormEditText.text
            val problemValid = problemTypeValue.isNotEmpty()

            val deviceValue = viewBinding.deviceItem.jFormTime.text
            val deviceValid = deviceValue.isNotEmpty()

            val device = deviceInfo?.problemDevice
            val problemType = deviceInfo?.problemType
            return if (device != null && !device.required && problemType != null && !problemType.required) {
                // Every branch also needs a form value, so the card is not enabled until
                // refreshRequiredValue has pushed the bean at least once.
                getFormValue<Any>() != null
            } else if (device != null && !device.required && problemType != null && problemType.required) {
                problemValid && getFormValue<Any>() != null
            } else if (device != null && device.required && problemType != null && !problemType.required) {
                deviceValid && getFormValue<Any>() != null
            } else {
                // With device and problem type both required, isDeviceTypeFilled() also needs a
                // device type when its config marks it required.
                isDeviceTypeFilled() && problemValid && deviceValid && getFormValue<Any>() != null
            }
        }

    /**
     * The community id comes from the work order stored under "CreateWorkOrderBean" in the data
     * provider's extra info and is null if that entry is missing. The chooser is asked for device
     * info only when the problem device section is visible, and it is opened with request code
     * 302.
     */
    private fun navigateToChoiceDeviceType(context: BaseActivity, problemDevice: ProblemDevice?) {
        val mDataProvider = getDataProvider()
        val workOrderBean =
            mDataProvider?.extraInfo?.get("CreateWorkOrderBean") as? WorkOrderBean

        Router.getInstance().build("/task/work_order/go/choice/device_type")
            .withString("communityId", workOrderBean?.community?.communityId)
            .withBoolean("needDeviceInfo", problemDevice?.visible ?: false)
            .navigation(context, 302)
    }

    private fun choiceProblemTypeHelper(
        activity: BaseActivity,
        problemTypeBinding: TaskListContentBinding
    ) {
        // Runs in the activity's lifecycleScope, so the request is cancelled if the activity is
        // destroyed before it returns.
        activity.lifecycleScope.launch {
            val result =
                apiCall {
                    WorkOrderApi.instance()
                        .getCategoryFindFault(deviceInfoBean.deviceType?.getDeviceTypeId().orEmpty())
                }

            if (result.isSuccess()) {
                // The sheet opens only when the call succeeds with a list. A null list shows
                // nothing, while an empty list opens the sheet with its empty state visible.
                result.data?.let { list ->
                    showProblemTypeList(activity, problemTypeBinding)

                    problemTypeBinding.emptyState.root.isVisible = list.isEmpty()

                    // The list is freshly fetched, so the earlier choice is marked again by
                    // matching faultId against the stored problem id.
                    if (deviceInfoBean.problem?.id != null) {
                        list.forEach { bean ->
                            if (bean.faultId == deviceInfoBean.problem?.id) {
                                bean.checked = true
                            }
                        }
                    }
                    problemTypeAdapter.setList(list.toMutableList())
                }
            } else {
                ToastHelper.toast(TAG, result.message)
            }
        }
    }

    private fun showProblemTypeList(
        activity: Activity,
        problemTypeBinding: TaskListContentBinding
    ) {
        // The dialog is shown before the adapter is attached. The caller fills the adapter with
        // setList after this returns.
        val dialog = MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            customView(view = problemTypeBinding.root, scrollable = true)
            title(text = context.getString(TaskResourceIds.problemTypeTitle))
        }

        problemTypeBinding.commentImages.layoutManager = LinearLayoutManager(activity)
        problemTypeBinding.commentImages.adapter = problemTypeAdapter

        problemTypeAdapter.apply {
            // Set again each time a sheet is shown, replacing the earlier listener, so dismiss
            // always targets the dialog that is currently open.
            setOnItemClickListener { _, _, position ->
                Logger.d(TAG, "setOnItemClickListener:$position")

                // 清除之前的选择状态
                data.forEachIndexed { _, problemTypeBean ->
                    if (problemTypeBean.checked) {
                        problemTypeBean.checked = false
                    }
                }
                val problemTypeBean = getItem(position)
                problemTypeBean.checked = true
                notifyItemChanged(position)

                dialog.dismiss()

                // The bean and the shown text are updated before refreshRequiredValue, so the
                // pushed value already holds the new problem.
                selectProblemTypeBean(problemTypeBean)

                refreshRequiredValue()
            }
        }
    }

    /**
     * Example: device and problem type both required and device type marked required with no name
     * set, then setFormValue is not called. With only one of device or problem type required, the
     * bean is pushed regardless of the device type.
     */
    private fun refreshRequiredValue() {
        val deviceRequired = deviceInfo?.problemDevice?.required ?: false
        val problemTypeRequired = deviceInfo?.problemType?.required ?: false
        // Pushes the value whenever device and problem type are not both required; when both are,
        // it pushes only if a device type is set or not required.
        if ((!deviceRequired || !problemTypeRequired) || (isDeviceTypeFilled())) {
            setFormValue(deviceInfoBean)
            Logger.d(TAG, "setValueForRequired: $deviceInfoBean $deviceRequired $problemTypeRequired")
        }
    }

    private fun selectProblemTypeBean(problemTypeBean: ProblemTypeBean) {
        deviceInfoBean.problem = Problem(id = problemTypeBean.faultId, name = problemTypeBean.faultName)
        viewBinding.problemTypeItem.jFormEditText.setText(problemTypeBean.faultName)
        viewBinding.problemTypeItem.formSelectProblemTypButton.text =
            if (problemTypeBean.faultName.isNullOrEmpty()) "选择" else "修改"
    }

    /**
     * Clears only the problem, keeping the device and device type. It is called after every device
     * change because the problem list depends on the device type.
     */
    private fun clearSelectedDeviceInfo() {
        deviceInfoBean.problem = null
        viewBinding.problemTypeItem.jFormEditText.setText("")
        viewBinding.problemTypeItem.formSelectProblemTypButton.text = "选择"
    }

    /**
     * Copies only views. The bean needs no restoring because it is a field that outlives the
     * binding.
     */
    private fun restoreSelection(previous: FormMultiDeviceTypeBinding) {
        val device = previous.deviceItem
        viewBinding.deviceItem.jFormEditor.setText(device.jFormEditor.text)
        viewBinding.deviceItem.jFormTime.setText(device.jFormTime.text)
        viewBinding.deviceItem.formOtherLocationText.setText(device.formOtherLocationText.text)
        viewBinding.deviceItem.formOtherLocationText.isVisible = device.formOtherLocationText.isVisible
        viewBinding.deviceItem.btnAdd.isVisible = device.btnAdd.isVisible
        viewBinding.deviceItem.clContainer.isVisible = device.clContainer.isVisible
        viewBinding.problemTypeItem.jFormEditText.setText(previous.problemTypeItem.jFormEditText.text)
        viewBinding.problemTypeItem.formSelectProblemTypButton.text =
            previous.problemTypeItem.formSelectProblemTypButton.text
    }

    /**
     * True when a device type has been set, or when the config does not mark the device type
     * as required.
     */
    private fun isDeviceTypeFilled(): Boolean {
        return deviceInfo?.deviceType?.required != true || deviceInfoBean.hasDeviceTypeName()
    }

    /**
     * Looks up the scanned content as equipment and applies the result only when its community id
     * equals the work order's community id. Otherwise the user is told the device does not belong
     * to the current project.
     */
    private fun refreshDeviceCode(activity: BaseActivity, content: String) {
        activity.lifecycleScope.launch {
            val mDataProvider = getDataProvider()
            val workOrderBean =
                mDataProvider?.extraInfo?.get("CreateWorkOrderBean") as? WorkOrderBean

            val result = apiCall {
                WorkOrderApi.instance().getEquipmentInfo(content)
            }

            if (result.isSuccess()) {
                val data = result.data ?: return@launch
                val communityId = workOrderBean?.community?.communityId
                if (data.communityId == communityId) {
                    Logger.d(TAG, "refreshDeviceCode:$data")

                    // Type and device are applied independently, so a result with a type but no
                    // device keeps the previously chosen device.
                    if (data.hasDeviceType()) {
                        viewBinding.deviceItem.jFormEditor.setText(data.showPath)
                        deviceInfoBean.deviceType = data.toDeviceType()
                    }
                    if (data.hasDevice()) {
                        viewBinding.deviceItem.jFormTime.setText(data.equipmentName)
                        viewBinding.deviceItem.formOtherLocationText.setText(data.spaceName)
                        viewBinding.deviceItem.formOtherLocationText.isVisible = (data.spaceName?.isNotEmpty() == true)
                        viewBinding.deviceItem.btnAdd.isVisible = false
                        viewBinding.deviceItem.clContainer.isVisible = true

                        deviceInfoBean.device = Device(
                            deviceId = data.id,
                            deviceName = data.equipmentName,
                            deviceSpaceId = data.spaceId,
                            deviceSpaceName = data.spaceName
                        )
                    }

                    // Runs even when neither part was updated, so any successful match in the
                    // community drops the chosen problem.
                    clearSelectedDeviceInfo()

                    refreshRequiredValue()
                } else {
                    ToastHelper.toast("该设备不属于当前项目")
                }
            } else {
                ToastHelper.toast(TAG, result.message)
            }
        }
    }

    private fun registerEventListeners(context: BaseActivity) {
        // Identity comparison. A different activity instance registers new observers bound to it.
        if (observedActivity === context) return
        observedActivity = context
        EventBus.observe("form_select_device", context) { event ->
            val bean = event.value as? ChoiceDeviceBean ?: return@observe

            viewBinding.deviceItem.jFormTime.setText(bean.equipmentName)
            viewBinding.deviceItem.formOtherLocationText.setText(bean.spaceName)
            viewBinding.deviceItem.formOtherLocationText.isVisible = (bean.spaceName?.isNotEmpty() == true)
            viewBinding.deviceItem.btnAdd.isVisible = false
            viewBinding.deviceItem.clContainer.isVisible = true

            deviceInfoBean.device = Device(
                deviceId = bean.id,
                deviceName = bean.equipmentName,
                deviceSpaceId = bean.spaceId,
                deviceSpaceName = bean.spaceName
            )

            // Unlike the scan path, the device is always replaced here. The device type changes
            // only when the chosen bean carries one and otherwise keeps its earlier value.
            if (bean.hasDeviceType()) {
                viewBinding.deviceItem.jFormEditor.setText(bean.showPath)
                deviceInfoBean.deviceType = bean.toDeviceType()
            }

            clearSelectedDeviceInfo()
            refreshRequiredValue()

            Logger.d(TAG, "onSubscribe:form_select_device")
        }

        EventBus.observe("form_scan_code", context) { event ->
            val scanResult = event.value as? ScanResult ?: return@observe
            if (scanResult.isSuccess) {
                // Only successful scans of type 2 are looked up. All other scan results are
                // ignored.
                if (scanResult.type == 2) {
                    refreshDeviceCode(context, scanResult.content)
                }
            }
        }
    }

    companion object {
        /**
         * Used both as the log tag and as the first argument of the error toasts.
         */
        private const val TAG = "FormMultiDeviceTypeCardViewModel"
    }
}
