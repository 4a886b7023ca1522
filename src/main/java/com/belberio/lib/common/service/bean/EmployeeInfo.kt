/*
 * Serializable employee record made of nullable fields. The text getters turn these fields into
 * display text. buildWorkingStatusText joins the status list and asks isOnWorking which style to
 * use, then returns a coloured span that starts with a status image.
 */
package com.belberio.lib.common.service.bean

import com.blankj.utilcode.util.SpanUtils
import com.belberio.lib.common.constant.WorkStatus
import com.belberio.lib.common.utils.ResUtil
import app.status.StatusMapper
import java.io.Serializable
import java.time.LocalDate

/**
 * 员工信息
 *
 * 包含员工基本信息
 * 工单状态
 * 工作状态
 */
data class EmployeeInfo(
    var empId: String? = null,
    var nickName: String? = null,
    var empName: String? = null,
    var mobile: String? = null,
    var orgName: String? = null,
    var postRoleNameList: List<String>? = null,
    var workOrderStatus: Int? = null,
    var workingStatusList: List<Int>? = null,
    var workOrderStatusEndTime: LocalDate? = null,
) : Serializable {

    fun getOrgNameText(): CharSequence? {
        return orgName
    }

    fun getNickNameText(): CharSequence? {
        return nickName
    }

    fun getPostRoleNamesText(): CharSequence {
        // Joins the roles with " | ", so [A, B] gives "A | B". A null list gives an empty string.
        return postRoleNameList?.joinToString(" | ").orEmpty()
    }

    fun isOnWorking(): Boolean {
        // Only the first status counts. A null or empty list is treated as working and returns
        // true.
        return workingStatusList?.firstOrNull()?.let { it == WorkStatus.ON_WORKING.status }
            ?: true
    }

    /**
     * Maps each status code to a label and joins the labels with "|". A null list, or an empty
     * joined result, returns null instead of a span.
     */
    fun buildWorkingStatusText(): CharSequence? = workingStatusList?.let { ls ->
        ls.map { StatusMapper.getWorkStatusLabel(it) }.joinToString(separator = "|")
    }?.takeIf { it.isNotEmpty() }?.run {
        // Working and off-working differ in prefix mark and colour, and only the off-working
        // branch adds a leading space before the labels.
        if (isOnWorking()) {
            // SpanUtils appends the image and then the text; setForegroundColor applies to the
            // text segment just appended.
            SpanUtils()
                .appendImage(WorkStatus.ON_WORKING.descriptionRes)
                .append(this)
                .setForegroundColor(ResUtil.getColor(WorkStatus.ON_WORKING.colorRes))
                .create()
        } else {
            SpanUtils()
                .appendImage(WorkStatus.OFF_WORKING.descriptionRes)
                .append(" $this")
                .setForegroundColor(ResUtil.getColor(WorkStatus.OFF_WORKING.colorRes))
                .create()
        }
    }
}
