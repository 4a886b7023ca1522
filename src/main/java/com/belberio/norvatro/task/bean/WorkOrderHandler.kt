/*
 * Describes a person who can take a work order and turns its raw fields into display text.
 * isOnWorking reads only the first entry of workingStatusList. statusSpan branches on that result:
 * it shows either a busy count or an idle word in a matching colour from ResUtil, or else the
 * labels of all statuses in the off-work colour. displayName and phoneSuffix add the phone in
 * parentheses only when it is non-empty.
 */
package com.belberio.norvatro.task.bean

import app.res.ColorRes
import app.status.StatusMapper
import com.blankj.utilcode.util.SpanUtils
import com.belberio.lib.common.constant.WorkStatus
import com.belberio.lib.common.utils.ResUtil
import java.io.Serializable

data class WorkOrderHandler(
    val userId: String,
    val userName: String,
    val avatar: String?,
    private val phone: String?,
    val jobName: String?,
    // 待办数量
    private val unfinishedTask: Int?,
    private val type: Int?,
    private val takeStatus: Int?,
    private val workingStatusList: List<Int>?
) : Serializable {

    /**
     * Starts with a space so it can be appended directly after a name, e.g. " (123)"; it is empty
     * when phone is null or empty.
     */
    val phoneSuffix: String
        get() = if (!phone.isNullOrEmpty()) {
            " ($phone)"
        } else {
            ""
        }

    val statusSpan: CharSequence?
        get() {
            return if (isOnWorking) {
                // A null or zero count falls through to the idle span; a count of 3 gives "3单处理中"
                // in the busy colour.
                if (unfinishedTask != null && unfinishedTask > 0) {
                    SpanUtils()
                        .append("${unfinishedTask}单处理中")
                        .setForegroundColor(ResUtil.getColor(ColorRes.handlerBusy))
                        .create()
                } else {
                    SpanUtils()
                        .append("空闲")
                        .setForegroundColor(ResUtil.getColor(ColorRes.handlerIdle))
                        .create()
                }
            } else {
                // Every status code, not just the first, is mapped and joined with "|", e.g. two
                // codes give "labelA|labelB". A null list makes the property null, and an empty
                // list gives a span with empty text.
                workingStatusList?.map { status ->
                    StatusMapper.getWorkStatusLabel(status)
                }?.joinToString("|")?.let { label ->
                    SpanUtils()
                        .append(label)
                        .setForegroundColor(ResUtil.getColor(WorkStatus.OFF_WORKING.colorRes))
                        .create()
                }
            }
        }

    val displayName: String
        get() = if (phone.isNullOrEmpty()) {
            userName
        } else {
            "$userName ($phone)"
        }

    val isOnWorking: Boolean
        get() {
            // Only the first entry decides; later entries matter only for the off-work label in
            // statusSpan.
            val workingStatus = workingStatusList?.firstOrNull()
            return workingStatus == null || // 没有相应表明在岗
                workingStatus == WorkStatus.ON_WORKING.code
        }

    companion object
}
