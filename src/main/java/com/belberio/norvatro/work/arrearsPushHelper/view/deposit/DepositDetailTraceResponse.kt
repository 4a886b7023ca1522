/*
 * Holds one deposit refund trace node as read by Gson through the SerializedName keys. Read-only
 * getters expose it to the card that draws it. Numeric codes become display values here: the node
 * type gives a rejected flag and a name, and the status code gives a refund status. equals,
 * hashCode and toString all use the seven stored fields.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view.deposit

import com.belberio.lib.common.constant.DepositRefundStatus
import com.belberio.lib.common.page.card.model.LeftRightTextModel
import com.google.gson.annotations.SerializedName
import app.status.StatusMapper
import java.io.Serializable

class DepositDetailTraceResponse : Serializable {
    /**
     * Starts at 0 in the initializer, and the rejected check and the node name lookup both compare
     * against this code.
     */
    @SerializedName("bizType")
    private var nodeType = 0

    @SerializedName("bizStatus")
    private var status: Int? = null

    @SerializedName("bizStatusName")
    private var statusDesc: String? = null

    @SerializedName("bizTime")
    private var date: String? = null

    @SerializedName("amount")
    private var amount: String? = null

    @SerializedName("bankAccountNoEncrypt")
    private var encryptBankAccount: String? = null

    @SerializedName("itemList")
    private var details: List<LeftRightTextModel>? = null

    fun getAmount(): String? = amount
    fun getEncryptBankAccount(): String? = encryptBankAccount
    fun getDate(): String? = date
    fun getStatusDesc(): String? = statusDesc

    fun getDetails(): List<LeftRightTextModel>? = details

    /**
     * Whether a node counts as rejected depends on its node type, not on its status code.
     */
    fun isRefundRejected(): Boolean =
        nodeType == DepositDetailTraceNode.REJUST.type

    fun getNodeTypeText(): String? =
        DepositNodeTextFormatter.getNodeNameByCode(nodeType)

    /**
     * Groups the raw status codes into four refund states and passes the chosen state's value
     * through StatusMapper. For example, status 5 maps to REFUND_FAIL, while a null status or a
     * code such as 6 maps to UNKNOWN.
     */
    fun getRefundStatus(): DepositRefundStatus {
        return when (status) {
            1, 2 -> StatusMapper.toDepositRefundStatus(DepositRefundStatus.REFUNDING.value)
            3, 5 -> StatusMapper.toDepositRefundStatus(DepositRefundStatus.REFUND_FAIL.value)
            4 -> StatusMapper.toDepositRefundStatus(DepositRefundStatus.REFUND_SUCCESS.value)
            else -> StatusMapper.toDepositRefundStatus(DepositRefundStatus.UNKNOWN.value)
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepositDetailTraceResponse) return false

        if (nodeType != other.nodeType) return false
        if (status != other.status) return false
        if (statusDesc != other.statusDesc) return false
        if (date != other.date) return false
        if (amount != other.amount) return false
        if (encryptBankAccount != other.encryptBankAccount) return false
        if (details != other.details) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from nodeType and folds in each field with the multiplier 31, with null fields
        // adding 0. It uses the same fields that equals compares, so equal objects give equal
        // hashes.
        var result = nodeType
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusDesc?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (encryptBankAccount?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        return result
    }

    /**
     * The output includes the encrypted account and the full details list.
     */
    override fun toString(): String {
        return "DepositDetailTraceResponse(nodeType=$nodeType, status=$status, statusDesc=$statusDesc, date=$date, amount=$amount, encryptBankAccount=$encryptBankAccount, details=$details)"
    }


}
