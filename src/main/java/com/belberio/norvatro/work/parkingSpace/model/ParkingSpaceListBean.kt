/*
 * Parking-space list item whose fields are nullable and default to null. getPlateSummary and
 * getCustomerSummary turn the plate and customer lists into short display strings. Both return an
 * empty string when their list is null or empty.
 */
package com.belberio.norvatro.work.parkingSpace.model

import java.io.Serializable

class ParkingSpaceListBean : Serializable {
    /**
     * 允许续费
     */
    val allowRenew
            : String? = null

    val cardStatus: Int? = null

    /**
     * 	车位状态名称
     */
    val cardStatusName: String? = null
    val communityId: String? = null

    val customerInfoList: List<CustomerInfoList>? = null
    val plateList: List<String>? = null

    /**
     * Shows up to two plates joined by " | ". With more plates it adds a count suffix, so plates
     * A, B and C give "A | B 等3辆车".
     */
    fun getPlateSummary(): String {
        // Returning early on null lets the val smart-cast to a non-null list in the branches
        // below.
        plateList ?: return ""
        return when {
            plateList.isEmpty() -> {
                ""
            }
            plateList.size == 1 -> {
                plateList[0]
            }
            plateList.size == 2 -> {
                plateList.joinToString(" | ")
            }
            else -> {
                plateList.take(2).joinToString(" | ") + " 等${plateList.size}辆车"
            }
        }
    }

    /**
     * Uses the first customer's showText and appends the total count when there are two or more,
     * so three customers whose first is X give "X等3人".
     */
    fun getCustomerSummary(): String {
        customerInfoList ?: return ""
        return when {
            customerInfoList.isEmpty() -> {
                ""
            }
            customerInfoList.size == 1 -> {
                // A null showText becomes the text "null" through toString().
                customerInfoList[0].showText.toString()
            }
            else -> {
                "${customerInfoList[0].showText}等${customerInfoList.size}人"
            }
        }
    }

    val expireDayDesc: String? = null
    val parkName: String? = null
    val parkingPlaceId: String? = null
    val place: String? = null

    /**
     * 催缴按钮
     */
    val urgingPaymentButton: Int? = null

    val timeDesc: String? = null

    private val communityName:String?=null
    private val duration:Int?=null
    private val effectiveTime:String?=null
    private val endTime:String?=null
    private val expireDay:String?=null
    private val expireTime:String?=null
    private val maxMonth:Int?=null
    private val maxTime:String?=null
    private val monthId:String?=null
    private val name:String?=null
    private val notAllowRenewReason:String?=null
    private val parkId:String?=null
    private val productId:String?=null
    private val startTime:String?=null
}
