/*
 * Holds one transfer request as a serializable value with nullable fields, and derives display
 * values from it: an icon resource and a label that both depend on the same isOut() check of
 * transferType, and an address joined from communityName and reportPlaceInfo.content. equals and
 * hashCode compare all twelve constructor properties, including the private ones, so two items
 * match only when every field agrees. The companion maps the two label strings back to the
 * direction codes "out" and "in".
 */
package com.belberio.norvatro.task.bean.transfer

import androidx.annotation.DrawableRes
import com.belberio.norvatro.task.DrawableResIds
import com.belberio.lib.common.bean.WorkOrderPlaceInfo
import app.task.isOut
import java.io.Serializable

class TransferOrderItem(
    val id: String?,
    private var transferType: String?,
    val classifyName: String?,
    val problemDesc: String?,
    private var communityName: String?,
    private var assetInfo: String?,
    private var assetType: Int?,
    val createTime: String?,
    val statusKey: String?,
    val statusName: String?,
    val audioUrl: String?,
    private var reportPlaceInfo: WorkOrderPlaceInfo?
) : Serializable {

    @DrawableRes
    fun transferTypeTextRes(): Int {
        // A null transferType, or any value where isOut() is not true, falls to the transfer-in
        // icon, so only a confirmed out gets transferOut.
        return if (transferType?.isOut() == true) {
            DrawableResIds.transferOut
        } else {
            DrawableResIds.transferIn
        }
    }

    fun transferTypeText(): String {
        // Uses the same condition as transferTypeTextRes; keep the two in step or the icon and the
        // label can disagree for one item.
        return if (transferType?.isOut() == true) {
            "转出申请"
        } else {
            "转入申请"
        }
    }

    fun getFullAddress(): String {
        // Missing parts become empty strings and are joined with no separator, so community "A"
        // with a null place gives "A", and both null give an empty string.
        val communityName = communityName ?: ""
        val address = reportPlaceInfo?.content ?: ""
        return "$communityName$address"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferOrderItem) return false
        // Compares the same twelve properties that hashCode folds in, so equal items hash equally;
        // adding a property means updating equals, hashCode and toString together.
        if (id != other.id) return false
        if (transferType != other.transferType) return false
        if (classifyName != other.classifyName) return false
        if (problemDesc != other.problemDesc) return false
        if (communityName != other.communityName) return false
        if (assetInfo != other.assetInfo) return false
        if (assetType != other.assetType) return false
        if (createTime != other.createTime) return false
        if (statusKey != other.statusKey) return false
        if (statusName != other.statusName) return false
        if (audioUrl != other.audioUrl) return false
        if (reportPlaceInfo != other.reportPlaceInfo) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds each field with a multiplier of 31 and counts null as 0, so an item whose fields
        // are all null hashes to 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (transferType?.hashCode() ?: 0)
        result = 31 * result + (classifyName?.hashCode() ?: 0)
        result = 31 * result + (problemDesc?.hashCode() ?: 0)
        result = 31 * result + (communityName?.hashCode() ?: 0)
        result = 31 * result + (assetInfo?.hashCode() ?: 0)
        result = 31 * result + (assetType?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (statusKey?.hashCode() ?: 0)
        result = 31 * result + (statusName?.hashCode() ?: 0)
        result = 31 * result + (audioUrl?.hashCode() ?: 0)
        result = 31 * result + (reportPlaceInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TransferOrderItem(id=$id, transferType=$transferType, classifyName=$classifyName, problemDesc=$problemDesc, communityName=$communityName, assetInfo=$assetInfo, assetType=$assetType, createTime=$createTime, statusKey=$statusKey, statusName=$statusName, audioUrl=$audioUrl, reportPlaceInfo=$reportPlaceInfo)"
    }

    companion object {
        fun toDirection(filter: String): String? {
            // Only exact matches of the two labels that transferTypeText returns map to a
            // direction; any other filter text returns null.
            return when (filter) {
                "转出申请" -> "out"
                "转入申请" -> "in"
                else -> null
            }
        }
    }
}
