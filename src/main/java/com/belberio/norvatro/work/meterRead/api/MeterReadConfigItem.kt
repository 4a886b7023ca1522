/*
 * Bundles the meter-reading feature switches: whether readings may be submitted to the billing
 * system and whether water and electricity meters support AI recognition. Each switch defaults to
 * false, so a no-argument instance turns every feature off. Equality and hashing cover all three
 * flags, so two configs are equal only when every switch matches.
 */
package com.belberio.norvatro.work.meterRead.api

import java.io.Serializable

class MeterReadConfigItem(
    val submitToChargeBtnSwitch: Boolean = false,  //是否可提交至计费系统的开关
    val ocrForWaterMeter: Boolean = false,  //水表是否是否支持AI识别
    val ocrForElectricityMeter: Boolean = false  //电表是否是否支持AI识别
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeterReadConfigItem) return false

        if (submitToChargeBtnSwitch != other.submitToChargeBtnSwitch) return false
        if (ocrForWaterMeter != other.ocrForWaterMeter) return false
        if (ocrForElectricityMeter != other.ocrForElectricityMeter) return false

        return true
    }

    /**
     * Each Boolean hash is folded in with the factor 31, so the three flags produce distinct
     * combinations in declaration order.
     */
    override fun hashCode(): Int {
        var result = submitToChargeBtnSwitch.hashCode()
        result = 31 * result + ocrForWaterMeter.hashCode()
        result = 31 * result + ocrForElectricityMeter.hashCode()
        return result
    }

    override fun toString(): String {
        return "MeterReadConfigItem(submitToChargeBtnSwitch=$submitToChargeBtnSwitch, ocrForWaterMeter=$ocrForWaterMeter, ocrForElectricityMeter=$ocrForElectricityMeter)"
    }


}
