/*
 * Passes month, money, points, type and selected on to ChargeInfoDetail and adds expenditure,
 * start and end days, plus a private extraInfo readable only through getExtraInfoText.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

class ParkingChargeInfoDetail(
    month: String?,
    money: String?,
    points: String?,
    type: Int,
    selected: Boolean,
    private val extraInfo: String?,
    val expenditure: String?,
    val startDay: String?,
    val endDay: String?
): ChargeInfoDetail(month, money, points, type, selected){
    /**
     * Returns an empty string, never null, when extraInfo is null or empty; otherwise wraps it in
     * the fixed renewal-expiry sentence.
     */
    fun getExtraInfoText(): String {
        return if (!extraInfo.isNullOrEmpty()){
            "续费后${extraInfo}到期"
        }else{
            ""
        }
    }
}
