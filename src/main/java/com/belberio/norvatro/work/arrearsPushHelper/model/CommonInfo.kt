/*
 * Holds a community's charge settings and turns two status codes into an on/off flag for online
 * prestore and a message saying why charging is off. Outside the class the other fields are
 * read-only. equals, hashCode and toString cover all eight fields, the private ones too.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

class CommonInfo : Serializable {

    private var communityId: String? = null

    private var disableStatus: Int = 0

    private var preStoreChargeStatus: Int = 0

    var topMsgTips: String? = null
        private set

    var maxAmount: Double? = null
        private set

    var haveArrearsMoney: Boolean? = null
        private set

    private var message: String? = null

    var maxAssetCount: Int? = null
        private set


    /**
     * True only when disableStatus is 0 and preStoreChargeStatus is 1; any other pair, such as 0
     * and 2, counts as disabled.
     */
    val isPreStoreChargeEnabled: Boolean
        get() = disableStatus == 0 && preStoreChargeStatus == 1

    /**
     * Cases: status 1 gives the charging-off message whatever the prestore status. Status 0 with
     * prestore 0 gives the prestore-off message. Status 0 with any other prestore value gives
     * null, and so does any status other than 0 or 1. So the pair (0, 2) is neither enabled nor
     * explained.
     */
    val disableMessage: String?
        get() = when (disableStatus) {
            0 -> if (preStoreChargeStatus == 0) "线上预存功能未开启，请联系管理员" else null
            1 -> "缴费功能未开启\n请在收费系统开启"
            else -> null
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonInfo) return false

        if (communityId != other.communityId) return false
        if (disableStatus != other.disableStatus) return false
        if (preStoreChargeStatus != other.preStoreChargeStatus) return false
        if (topMsgTips != other.topMsgTips) return false
        if (maxAmount != other.maxAmount) return false
        if (haveArrearsMoney != other.haveArrearsMoney) return false
        if (message != other.message) return false
        if (maxAssetCount != other.maxAssetCount) return false
        return true
    }

    override fun hashCode(): Int {
        var result = communityId?.hashCode() ?: 0
        result = 31 * result + disableStatus
        result = 31 * result + preStoreChargeStatus
        result = 31 * result + (topMsgTips?.hashCode() ?: 0)
        result = 31 * result + (maxAmount?.hashCode() ?: 0)
        result = 31 * result + (haveArrearsMoney?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (maxAssetCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CommonInfo(communityId=$communityId, disableStatus=$disableStatus, preStoreChargeStatus=$preStoreChargeStatus, topMsgTips=$topMsgTips, maxAmount=$maxAmount, haveArrearsMoney=$haveArrearsMoney, message=$message, maxAssetCount=$maxAssetCount)"
    }
}
