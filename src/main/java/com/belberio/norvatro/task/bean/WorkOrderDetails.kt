/*
 * Gathers everything the detail view of one work order needs: its ID, form data, current task,
 * process records, config, real-estate transfer info, charge info, label groups and content items.
 * Most methods derive display or permission decisions from these. Source strings in formData map
 * to type codes and source categories, and config flags become booleans, with a null config
 * meaning false or a default. Task state combined with form timestamps picks the time text.
 * workOrderId and formData are lateinit, so reading them before they are assigned throws
 * UninitializedPropertyAccessException, which affects equals, hashCode, toString and most helpers.
 */
package com.belberio.norvatro.task.bean

import com.belberio.norvatro.task.work_order.page.bean.ButtonBean
import com.belberio.lib.common.bean.AssetInfoBean
import com.belberio.lib.common.bean.ContentItem
import com.belberio.lib.common.bean.TagModel
import com.belberio.lib.common.utils.TimeUtils
import java.io.Serializable

class WorkOrderDetails : Serializable {
    /**
     * 工单ID
     */
    lateinit var workOrderId: String

    /**
     * 关联资产
     */
    var asset: AssetInfoBean? = null

    /**
     * 工单内容
     */
    lateinit var formData: FormData

    /**
     * 任务
     */
    var task: Task? = null

    /**
     * 流程
     */
    var taskRecords: List<TaskRecord>? = null

    /**
     * 工单配置信息
     */
    var config: WorkOrderConfig? = null

    // 地产工单信息
    var crlandWorkOrderInfo: CrlandWorkOrderInfo? = null

    /**
     * 收费信息
     */
    var chargeInfo: ChargeInfo? = null

    /**
     * 标签组列表
     */
    var labelList: List<TagModel>? = null
    /**
     * 特情标签组列表
     */
    var exceptionLabelList: List<TagModel>? = null

    /**
     * 工单内容
     */
    var contentItems: List<ContentItem>? = null

    /** Set by the server for an urgent work order; the detail page marks it. */
    var isUrgent: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkOrderDetails) return false

        if (workOrderId != other.workOrderId) return false
        if (asset != other.asset) return false
        if (formData != other.formData) return false
        if (task != other.task) return false
        if (taskRecords != other.taskRecords) return false
        if (config != other.config) return false
        if (crlandWorkOrderInfo != other.crlandWorkOrderInfo) return false
        if (chargeInfo != other.chargeInfo) return false
        if (labelList != other.labelList) return false
        if (exceptionLabelList != other.exceptionLabelList) return false
        if (contentItems != other.contentItems) return false

        return true
    }

    override fun hashCode(): Int {
        // workOrderId and formData are hashed without null handling because they are lateinit; an
        // unassigned one throws here.
        var result = workOrderId.hashCode()
        result = 31 * result + (asset?.hashCode() ?: 0)
        result = 31 * result + formData.hashCode()
        result = 31 * result + (task?.hashCode() ?: 0)
        result = 31 * result + (taskRecords?.hashCode() ?: 0)
        result = 31 * result + (config?.hashCode() ?: 0)
        result = 31 * result + (crlandWorkOrderInfo?.hashCode() ?: 0)
        result = 31 * result + (chargeInfo?.hashCode() ?: 0)
        result = 31 * result + (labelList?.hashCode() ?: 0)
        result = 31 * result + (exceptionLabelList?.hashCode() ?: 0)
        result = 31 * result + (contentItems?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WorkOrderDetails(workOrderId=$workOrderId, asset=$asset, formData=$formData, task=$task, taskRecords=$taskRecords, config=$config, crlandWorkOrderInfo=$crlandWorkOrderInfo, chargeInfo=$chargeInfo, labelList=$labelList, exceptionLabelList=$exceptionLabelList, contentItems=$contentItems)"
    }

    /**
     * 工单类型编码
     */
    fun getWorkOrderTypeCode(): String? {
        // Matching is exact on the source string: "员工报事", "智慧巡检" or "电商平台" give "2", "地产转单" gives
        // "3", and null or any other source gives "1".
        return when (formData.source) {
            "员工报事", "智慧巡检", "电商平台" -> "2"
            "地产转单" -> "3"
            else -> "1"
        }
    }

    fun isCrlandWorkOrder(): Boolean {
        // True only when handleSys equals 1; null transfer info gives false.
        return crlandWorkOrderInfo?.handleSys == 1
    }

    /**
     * 获取最大协同人数
     * @return 最大协同人数，默认值为5
     */
    fun getMaxCoordinates(): Int {
        // Falls back to 5 when either the config or its maxCoordinates is null.
        return config?.maxCoordinates ?: 5
    }

    /**
     * 获取集团单数
     * @return 集团单数，默认值为0
     */
    fun getCrlandCount(handleSys: Boolean): Int {
        // Delegates to getOrderSys with the flag passed through, giving 0 when the transfer info
        // or its result is null.
        return crlandWorkOrderInfo?.getOrderSys(handleSys) ?: 0
    }

    /**
     * 判断是否为通用表单类型
     */
    fun isGeneralFormType(): Boolean {
        // A null or empty list compares as unequal, so the form counts as general unless the
        // source is "员工报事".
        return formData.source != "员工报事" && formData.classifyName?.firstOrNull() != "投诉建议"
    }

    /**
     * 判断是否为员工报事
     */
    fun isEmployeeReport(): Boolean {
        return formData.source == "员工报事"
    }

    /**
     * 判断是否有时间显示
     */
    fun hasTimeDisplay(): Boolean {
        // Checks the same conditions that getRemainingTimeText tests, so a caller can decide
        // whether to show a time area before asking for the text.
        return hasActiveTimeLimit() || formData.handleCompleteDuration?.isNotEmpty() == true
    }

    /**
     * 判断是否有活动时间限制
     */
    fun hasActiveTimeLimit(): Boolean {
        // Any one of three cases is enough: a task that can be handled with a start time, a snatch
        // task with a deadline, or a task keyed "Respond" with a timeout. Because && binds tighter
        // than ||, the last clause groups as key == "Respond" && timeout non-empty.
        return (task?.canHandle() == true && formData.startHandleTime?.isNotEmpty() == true) ||
                (task?.isSnatch() == true && formData.snatchDeadline?.isNotEmpty() == true) || task?.key == "Respond" && task?.timeoutTime?.isNotEmpty() == true
    }

    /**
     * 获取任务时间文本
     */
    fun getTaskTimeText(): String? = TimeUtils.formatBetween(end = task?.timeoutTime)

    /*
    * 剩余时间显示
    * */
    fun getRemainingTimeText(): String? {
        // 优先显示已用时
        if (formData.handleCompleteDuration?.isNotEmpty() == true) {
            // Branch order sets priority, so a recorded completion duration wins even while the
            // task can still be handled.
            return "已用时${formData.handleCompleteDuration}"

        }
        // 显示处理开始时间
        if (task?.canHandle() == true && formData.startHandleTime?.isNotEmpty() == true) {
            return "已用时${formData.formatStartHandleTime()}"
        }

        // 显示抢单截止时间
        if (task?.isSnatch() == true && formData.snatchDeadline?.isNotEmpty() == true) {
            return "剩余时间${formData.formatSnatchDeadline()}"
        }
        // For a "Respond" task, shows the span until timeoutTime as "<span>后超时".
        if (task?.key == "Respond" && task?.timeoutTime?.isNotEmpty() == true) {

            val ft = getTaskTimeText()
            var afterText = "${ft}后超时"
            // When the formatted span is exactly 00:00:00, the result is an empty string rather
            // than null, so a null check alone will not hide it.
            if (afterText == "00:00:00后超时") {
                afterText = ""
            }
            return afterText
        }



        // Null when no branch applies, for example when no task is set and there is no completion
        // duration.
        return null
    }

    /**
     * 获取来源类型
     */
    fun getSourceType(): String? {
        // The three sources that give type code "2" all map to "employee", "地产转单" maps to
        // "crland", and null or anything else maps to "agent".
        return when (formData.source) {
            "地产转单" -> "crland"
            "员工报事" -> "employee"
            "电商平台" -> "employee"
            "智慧巡检" -> "employee"
            else -> "agent"
        }
    }

    /**
     * 是否可修改工单分类
     * 0：不可修改  1：可修改
     */
    fun isChangeClassifyEnabled(): Boolean {
        // config is a mutable property, so the compiler cannot smart-cast it after the null check;
        // the !! re-reads it. The same pattern repeats in the wrappers below.
        return config != null && config!!.isChangeClassifyEnabled
    }

    /*
    * 是否有修改金额权限
    * */
    fun hasAmountModifyMenu(): Boolean {
        return config != null && config!!.hasAmountModifyMenu()
    }

    /*
    * 是否有修改上门服务时间权限
    * */
    fun hasModifyServiceTimeMenu(): Boolean {
        return config != null && config!!.hasModifyServiceTimeMenu()
    }

    fun isChargeable(): Boolean {
        // Only canCharge equal to 1 counts; 0, null or any other value give false.
        return config != null && config!!.canCharge == 1
    }

    fun isCoordinable(): Boolean {
        return config != null && config!!.canCoordinate == 1
    }

    fun isChargeEnabled(): Boolean {
        // Gives the same answer as isChargeable.
        return isChargeable()
    }

    /**
     * Yields 0 both when no count is set and when the count is 0; hasCountTransfer tells these
     * apart.
     */
    val countTransfer: Int
        get() = config?.countTransfer ?: 0

    fun hasCountTransfer(): Boolean {
        // True for any count of 0 or more, so -1 gives false and 0 gives true; a null config or
        // count also gives false.
        return config != null && config!!.countTransfer != null && config!!.countTransfer!! > -1
    }

    fun hasTransferCrlandMenu(): Boolean {
        return config != null && config!!.hasTransferCrlandMenu()
    }

    /**
     * 是否有主操作区或次操作区按钮
     */
    fun hasButtonGroup(): Boolean {
        // True when either the main or the secondary group has at least one button; null groups
        // count as empty.
        return config?.mainButtonGroup?.isNotEmpty() == true || config?.secButtonGroup?.isNotEmpty() == true
    }

    /**
     * 构建表单上下文
     */
    fun buildFormContext(bean: ButtonBean?): FormContext {
        // The task fields come from the current task and the button fields from bean.params, so a
        // null bean or null params leaves buttonKey and formId null. workOrderId must be assigned
        // first.
        return FormContext(
            workOrderId = workOrderId,
            taskId = task?.id,
            taskKey = task?.key,
            buttonKey = bean?.params?.key,
            formId = bean?.params?.formId
        )
    }

    companion object
}
