/*
 * Carries the values for submitting one meter reading. Readings are held as strings, and optional
 * files go in fileList. As a plain class rather than a data class, it writes out equality, hashing
 * and text form by hand, and each of the three must list every constructor property, so adding a
 * property means updating all three.
 */
package com.belberio.norvatro.work.meterRead

import java.io.Serializable

/**
 * deviceId, logId, lastLogId and submitToCharge are private, so they can only be set through the
 * constructor and read inside this class. submitToCharge defaults to false.
 */
class MeterReadRequest(
    private val deviceId: String,
    val meterType: Int,
    private val logId: String? = null,
    var currentReading: String,
    private val lastLogId: String?,
    val lastReading: String?,
    var newReading: String? = null,
    private val submitToCharge: Boolean = false,
    var deviceMaxNum: String? = null,
    var deviceNo: String? = null,
    var deviceRate: Int? = null,
    var fileList: ArrayList<MeterFileItem>? = null
) : Serializable {

    /**
     * Two requests are equal only when all twelve properties match. fileList is compared with
     * ArrayList equality, element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeterReadRequest) return false

        if (deviceId != other.deviceId) return false
        if (meterType != other.meterType) return false
        if (logId != other.logId) return false
        if (currentReading != other.currentReading) return false
        if (lastLogId != other.lastLogId) return false
        if (lastReading != other.lastReading) return false
        if (newReading != other.newReading) return false
        if (submitToCharge != other.submitToCharge) return false
        if (deviceMaxNum != other.deviceMaxNum) return false
        if (deviceNo != other.deviceNo) return false
        if (deviceRate != other.deviceRate) return false
        if (fileList != other.fileList) return false

        return true
    }

    /**
     * Mixes the same twelve properties with the multiplier 31, counting a null as 0 and
     * submitToCharge as 1 or 0, so equal requests always get equal hashes. Since var fields such
     * as currentReading feed the hash, changing one after the request is put in a hash-based
     * collection leaves it filed under the old hash.
     */
    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        result = 31 * result + meterType
        result = 31 * result + (logId?.hashCode() ?: 0)
        result = 31 * result + currentReading.hashCode()
        result = 31 * result + (lastLogId?.hashCode() ?: 0)
        result = 31 * result + (lastReading?.hashCode() ?: 0)
        result = 31 * result + (newReading?.hashCode() ?: 0)
        result = 31 * result + (if (submitToCharge) 1 else 0)
        result = 31 * result + (deviceMaxNum?.hashCode() ?: 0)
        result = 31 * result + (deviceNo?.hashCode() ?: 0)
        result = 31 * result + (deviceRate?.hashCode() ?: 0)
        result = 31 * result + (fileList?.hashCode() ?: 0)
        return result
    }

    /**
     * Includes the private fields, so printed output also shows deviceId, logId, lastLogId and
     * submitToCharge.
     */
    override fun toString(): String {
        return "MeterReadRequest(deviceId=$deviceId, meterType=$meterType, logId=$logId, " +
            "currentReading=$currentReading, lastLogId=$lastLogId, lastReading=$lastReading, " +
            "newReading=$newReading, submitToCharge=$submitToCharge, deviceMaxNum=$deviceMaxNum, " +
            "deviceNo=$deviceNo, deviceRate=$deviceRate, fileList=$fileList)"
    }
}
