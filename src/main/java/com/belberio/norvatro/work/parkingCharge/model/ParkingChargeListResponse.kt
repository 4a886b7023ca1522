/*
 * Models one parking card entry from a search result, deserialized by Gson, and turns its raw
 * fields into display values for a list row. Several JSON keys are renamed through SerializedName,
 * string flags use "01" for true, and the customer list is split into a headline string plus the
 * remaining customers. The mutable expanded flag switches between the collapsed and full customer
 * views and the toggle label. Because equals and hashCode include expanded, toggling it changes an
 * item's equality and hash.
 */
package com.belberio.norvatro.work.parkingCharge.model

import com.google.gson.annotations.SerializedName
import app.status.StatusMapper
import java.io.Serializable

class ParkingChargeListResponse : Serializable {

    /**
     * The JSON keys in SerializedName differ from the field names; if a key changes on the wire it
     * must be changed here, or the field stays at its default.
     */
    @SerializedName("plateList")
    private var licencePlates: List<String>? = null
    @SerializedName("place")
    private var parkingNo: String? = null
    @SerializedName("cardStatus")
    private var monthCardStatus: Int = 0
    @SerializedName("cardStatusName")
    private var monthCardStatusName: String? = null
    @SerializedName("timeDesc")
    private var expireTime: String? = null
    @SerializedName("parkName")
    private var parkingLocation: String? = null
    @SerializedName("customerInfoList")
    private var customers: List<Customer>? = null
    /**
     * Fields from here down take their JSON key from the field name itself.
     */
    private var communityId: String? = null
    private var communityName: String? = null
    private var parkId: String? = null
    private var monthId: String? = null
    private var productId: String? = null
    private var name: String? = null
    private var startTime: String? = null
    private var endTime: String? = null
    private var duration: Int = 0
    private var maxTime: String? = null
    private var maxMonth: String? = null
    private var allowRenew: String? = null
    private var notAllowRenewReason: String? = null
    private var fixed: String? = null
    /**
     * Set through setExpanded to track whether the row shows all customers.
     */
    private var expanded: Boolean = false

    fun getLicencePlates(): List<String>? = licencePlates
    fun getMonthCardStatusName(): String = monthCardStatusName ?: ""
    fun getExpireTime(): String? = expireTime
    fun getMonthId(): String? = monthId
    fun getCommunityId(): String? = communityId
    fun isExpanded(): Boolean = expanded
    /**
     * Only the exact string "01" counts as fixed; null or any other value reads as false.
     */
    fun isFixed(): Boolean = fixed == "01"

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    /**
     * True only for a non-null list with two or more entries.
     */
    fun hasMultipleCustomers(): Boolean = customers != null && customers!!.size > 1

    /**
     * The numeric card status is passed to StatusMapper, and its result is returned unchanged.
     */
    fun getMonthCardStatusTag(): Int = StatusMapper.getMonthCardStatusColor(monthCardStatus)

    /**
     * With exactly one customer this returns that customer's showText. With several, it returns
     * the first one's text alone when expanded, or the first one's text plus a count when
     * collapsed; for example, a first entry of "A" among 3 gives "A等3人". A null or empty list
     * gives null. A null showText comes out as the text "null" in the multi-customer cases.
     */
    fun getCustomer(): String? {
        if (customers != null && customers!!.size == 1) {
            return customers?.firstOrNull()?.getShowText()
        } else if (hasMultipleCustomers()) {
            return if (expanded) {
                customers?.firstOrNull()?.getShowText().toString()
            } else {
                "${customers?.firstOrNull()?.getShowText()}等${customers?.size}人"
            }
        }
        return null
    }

    /**
     * For 3 customers this is the view subList(1, 3), holding the second and third. With fewer
     * than two it is an empty list, so extra customers appear only when the headline already names
     * the first.
     */
    fun getAdditionalCustomers(): List<Customer>? {
        return if (hasMultipleCustomers()) {
            customers?.subList(1, customers!!.size)
        } else emptyList()
    }

    fun getParkingLocationLocation(): String? = parkingLocation

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ParkingChargeListResponse
        if (licencePlates != other.licencePlates) return false
        if (parkingNo != other.parkingNo) return false
        if (monthCardStatus != other.monthCardStatus) return false
        if (monthCardStatusName != other.monthCardStatusName) return false
        if (expireTime != other.expireTime) return false
        if (parkingLocation != other.parkingLocation) return false
        if (customers != other.customers) return false
        if (communityId != other.communityId) return false
        if (communityName != other.communityName) return false
        if (parkId != other.parkId) return false
        if (monthId != other.monthId) return false
        if (productId != other.productId) return false
        if (name != other.name) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (duration != other.duration) return false
        if (maxTime != other.maxTime) return false
        if (maxMonth != other.maxMonth) return false
        if (allowRenew != other.allowRenew) return false
        if (notAllowRenewReason != other.notAllowRenewReason) return false
        if (fixed != other.fixed) return false
        if (expanded != other.expanded) return false

        return true
    }

    override fun hashCode(): Int {
        var result = licencePlates?.hashCode() ?: 0
        result = 31 * result + (parkingNo?.hashCode() ?: 0)
        result = 31 * result + monthCardStatus
        result = 31 * result + (monthCardStatusName?.hashCode() ?: 0)
        result = 31 * result + (expireTime?.hashCode() ?: 0)
        result = 31 * result + (parkingLocation?.hashCode() ?: 0)
        result = 31 * result + (customers?.hashCode() ?: 0)
        result = 31 * result + (communityId?.hashCode() ?: 0)
        result = 31 * result + (communityName?.hashCode() ?: 0)
        result = 31 * result + (parkId?.hashCode() ?: 0)
        result = 31 * result + (monthId?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + duration
        result = 31 * result + (maxTime?.hashCode() ?: 0)
        result = 31 * result + (maxMonth?.hashCode() ?: 0)
        result = 31 * result + (allowRenew?.hashCode() ?: 0)
        result = 31 * result + (notAllowRenewReason?.hashCode() ?: 0)
        result = 31 * result + (fixed?.hashCode() ?: 0)
        result = 31 * result + expanded.hashCode()
        return result
    }

    val expandText: String
        get() = if (expanded) "收起" else "查看全部"
    /**
     * Both conditions are needed: a fixed flag with a null or empty parkingNo yields null, so no
     * label is shown.
     */
    fun getFixedParkingText(): String? = if (isFixed() && !parkingNo.isNullOrEmpty()) "固定车位 $parkingNo" else null
    /**
     * Same "01" convention as isFixed.
     */
    fun isRenewAllowed(): Boolean = allowRenew == "01"
    fun getNotAllowRenewReason(): String? = notAllowRenewReason

    fun hasNoLicencePlates() = licencePlates.isNullOrEmpty()

    override fun toString(): String {
        return "ParkingChargeListResponse(licencePlates=$licencePlates, parkingNo=$parkingNo, monthCardStatus=$monthCardStatus, monthCardStatusName=$monthCardStatusName, expireTime=$expireTime, parkingLocation=$parkingLocation, customers=$customers, communityId=$communityId, communityName=$communityName, parkId=$parkId, monthId=$monthId, productId=$productId, name=$name, startTime=$startTime, endTime=$endTime, duration=$duration, maxTime=$maxTime, maxMonth=$maxMonth, allowRenew=$allowRenew, notAllowRenewReason=$notAllowRenewReason, fixed=$fixed, expanded=$expanded)"
    }

}
