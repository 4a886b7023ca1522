/*
 * Holds the settings a work order allows: integer flags for changing the classification,
 * coordinating and charging, a transfer count, a coordinator limit, and an auto-cancel response
 * time. It also carries a menu of enabled string keys, main and secondary button groups, and
 * button parameters. The private fields canChangeClassify and menu are only read through the
 * helpers, which turn them into booleans. WorkOrderDetails reaches this class through its own
 * wrappers, which return false when the config is null. Equality, hashing and toString cover all
 * ten fields.
 */
package com.belberio.norvatro.task.bean

import com.belberio.norvatro.task.work_order.page.bean.ButtonBean
import com.belberio.lib.common.page.form.bean.WorkOrderParam
import java.io.Serializable

class WorkOrderConfig : Serializable {

    /**
     * 是否可修改工单分类
     * 0：不可修改  1：可修改
     */
    private var canChangeClassify: Int? = null

    /**
     * 可内/外转单次数
     */
    var countTransfer: Int? = null

    /**
     * 可否协同
     * 0：不可 1：可
     */
    var canCoordinate: Int? = null

    /**
     * 最大协同人数
     */
    var maxCoordinates: Int? = null

    /**
     * 自动取消响应时间
     */
    private var autoCancelRespondTime: Int? = null

    /**
     * 是否可以收费
     * 0：不可 1：可
     */
    var canCharge: Int? = null

    /**
     * 目前只支持这几个值 amountModify：调整工单金额 modifyServiceTime：修改上门服务时间 transferCrland:转集团工单
     */
    private var menu: List<String>? = null

    /**
     * 主操作区
     */
    var mainButtonGroup: List<ButtonBean>? = null

    /**
     * 次操作区
     */
    var secButtonGroup: List<ButtonBean>? = null
    /**
     * 工单按钮参数
     */
    var buttonParam: WorkOrderParam? = null

    // Helpers
    fun hasAmountModifyMenu(): Boolean {
        // Copying the var property into a local lets the compiler smart-cast it to non-null for
        // contains, because the property itself could change between the check and the use. Each
        // of the three helpers returns false for a null menu and matches its key exactly and
        // case-sensitively, so "AmountModify" would not count.
        val menu = menu
        return menu != null && menu.contains("amountModify")
    }

    fun hasModifyServiceTimeMenu(): Boolean {
        val menu = menu
        return menu != null && menu.contains("modifyServiceTime")
    }

    fun hasTransferCrlandMenu(): Boolean {
        val menu = menu
        return menu != null && menu.contains("transferCrland")
    }

    /**
     * Only the value 1 enables the change; 0, null or any other number such as 2 give false.
     */
    val isChangeClassifyEnabled: Boolean
        get() {
            val canChange = canChangeClassify
            return canChange == 1
        }

    /**
     * All ten fields take part, including the private ones; the button lists and parameters
     * compare through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkOrderConfig) return false

        if (canChangeClassify != other.canChangeClassify) return false
        if (countTransfer != other.countTransfer) return false
        if (canCoordinate != other.canCoordinate) return false
        if (maxCoordinates != other.maxCoordinates) return false
        if (autoCancelRespondTime != other.autoCancelRespondTime) return false
        if (canCharge != other.canCharge) return false
        if (menu != other.menu) return false
        if (mainButtonGroup != other.mainButtonGroup) return false
        if (secButtonGroup != other.secButtonGroup) return false
        if (buttonParam != other.buttonParam) return false

        return true
    }

    override fun hashCode(): Int {
        // Nulls hash as 0, and the 31-multiplier fold depends on the order of the fields.
        var result = canChangeClassify?.hashCode() ?: 0
        result = 31 * result + (countTransfer?.hashCode() ?: 0)
        result = 31 * result + (canCoordinate?.hashCode() ?: 0)
        result = 31 * result + (maxCoordinates?.hashCode() ?: 0)
        result = 31 * result + (autoCancelRespondTime?.hashCode() ?: 0)
        result = 31 * result + (canCharge?.hashCode() ?: 0)
        result = 31 * result + (menu?.hashCode() ?: 0)
        result = 31 * result + (mainButtonGroup?.hashCode() ?: 0)
        result = 31 * result + (secButtonGroup?.hashCode() ?: 0)
        result = 31 * result + (buttonParam?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WorkOrderConfig(canChangeClassify=$canChangeClassify, countTransfer=$countTransfer, canCoordinate=$canCoordinate, maxCoordinates=$maxCoordinates, autoCancelRespondTime=$autoCancelRespondTime, canCharge=$canCharge, menu=$menu, mainButtonGroup=$mainButtonGroup, secButtonGroup=$secButtonGroup, buttonParam=$buttonParam)"
    }

    companion object
}
