/*
 * Submit handler for a task-choice dialog: if any adapter task item is checked, it opens the
 * plan-task dialog through the helper and passes along the stored device and reading details;
 * otherwise it shows an error toast. Here the choice dialog is dismissed only from the callback
 * handed to showPlanTaskDialog.
 */
package com.belberio.norvatro.work.meterRead.dialog

import android.widget.Button
import com.afollestad.materialdialogs.MaterialDialog
import com.belberio.norvatro.work.meterRead.utils.RequestExtraInfo
import com.belberio.lib.common.base.BaseActivity
import app.util.ToastHelper
import meterread.adapter.ChoiceMeterTaskAdapter

internal class PlanTaskSubmitAction(
    private val adapter: ChoiceMeterTaskAdapter,
    private val helper: MeterReadDialogHelper,
    private val deviceId: String,
    private val equipmentId: String,
    private val communityId: String,
    private val extraInfo: RequestExtraInfo?,
    private val isAboutBurst: Boolean?,
    private val title: String,
    private val createTime: String,
    private val deviceMaxNum: Double?,
    private val ocrEnabled: Boolean,
    private val dialog: MaterialDialog
) : (Button) -> Unit {
    override fun invoke(it: Button) {
        // An empty task list counts the same as nothing checked.
        val hasData = adapter.taskItems().any { item -> item.isChecked() }
        if (hasData) {
            // helper.context must be a BaseActivity, or the cast throws ClassCastException before
            // the dialog opens.
            helper.showPlanTaskDialog(
                activity = helper.context as BaseActivity,
                deviceId = deviceId,
                equipmentId = equipmentId,
                communityId = communityId,
                extraInfo = extraInfo,
                isAboutBurst = isAboutBurst,
                title = title,
                createTime = createTime,
                deviceMaxNum = deviceMaxNum,
                ocrEnabled = ocrEnabled
            ) {
                dialog.dismiss()
            }
        } else {
            ToastHelper.showToastWithError("当前无抄表任务")
        }
    }
}
