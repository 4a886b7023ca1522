package com.belberio.norvatro.work.visitor.bean

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.belberio.lib.common.bean.ContentItem
import java.io.Serializable

/**
 * 访客详情、审核
 * @property recordId 记录id
 * @property title 类型
 * @property recordFrom 来源
 * @property recordStatusKey 状态
 * @property recordStatus 状态
 * @property visitorName 访客姓名
 * @property config menu|top_menu 操作 设置为空不显示参考 VisitorDetailConfig
 * @property userInfos 基本信息
 * @property detailInfos 详情信息
 * @property opLogs 操作记录
 * @property ownerAuditRelatedPersons 审核相关人员
 * @property masterDoorAccessList 已开通的闸机名称
 */
data class VisitorDetailItem(
    val recordId: String?,
    val title: String?,
    val recordFrom: String?,
    val recordStatusKey: String?,
    val recordStatus: String?,
    val visitorName: String?,
    val config: VisitorDetailConfig?,
    val userInfos: List<ContentItem>?,
    val detailInfos: List<ContentItem>?,
    val opLogs: List<RecordItem>?,
    private val canProxyOwnerAudit: Boolean?,
    val ownerAuditRelatedPersons: List<OwnerAuditRelatedPerson>?,
    val masterDoorAccessList: List<@JvmSuppressWildcards String>?
)  : Serializable {
    val statusLabel: String
        get() {
            // Order sets priority: when the menu holds several of audit, arrive and arrive_again,
            // audit wins, then arrive. None of them gives an empty label.
            return when {
                hasPassedAudit() -> "通过"
                hasArrived() -> "访客已到达"
                hasArrivedAgain() -> "访客再次到达"
                else -> ""
            }
        }

    /**
     * 顶部菜单包含撤销时 [支持撤销]
     */
    fun canAbolish(): Boolean {
        // A null config or topMenu gives false, since null == true is false.
        return config?.topMenu?.contains(VisitTopMenu.MENU_ABOLISH.value) == true
    }

    /**
     * 有无审核权限
     */
    val hasProxyAuditPermission: Boolean
        get() = canProxyOwnerAudit ?: false

    val rejectLabel: String
        get() = "拒绝"

    /**
     * 访客已到达 [arrive]
     */
    fun hasArrived(): Boolean {
        // Exact string match, so "arrive_again" alone does not count as "arrive".
        return config?.menu?.contains("arrive") == true
    }

    /**
     * 访客再次到达 [arrive_again]
     */
    fun hasArrivedAgain(): Boolean {
        return config?.menu?.contains("arrive_again") == true
    }

    /**
     * 审核通过 [audit]
     */
    fun hasPassedAudit(): Boolean {
        return config?.menu?.contains("audit") == true
    }

    /**
     * Resolved on each read through the application context from Utils, and recordStatusKey may be
     * null when passed to colorResOf.
     */
    val statusColor
        get() = ContextCompat.getColor(Utils.getApp(), VisitState.getStateColor(this.recordStatusKey))

    /**
     * 是否审核通过
     */
    val isAuditPassed
        get() = hasPassedAudit()

    /**
     * 客户可操作，审核通过\客户已到达\客户再次到达
     */
    val isActionable
        get() = hasPassedAudit() || hasArrived() || hasArrivedAgain()
}
