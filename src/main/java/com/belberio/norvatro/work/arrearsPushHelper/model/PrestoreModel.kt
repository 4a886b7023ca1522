/*
 * Holds the prestore payment settings for one house, with Gson reading each field from its
 * SerializedName key. isEnabled and disableReason both derive their results from disableStatus and
 * prestoreChargeStatus, checking disableStatus first.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PrestoreModel(
    @SerializedName("communityId") val communityId: String,
    @SerializedName("communityMsId") val communityMsId: String,
    @SerializedName("houseId") val houseId: String,
    @SerializedName("disableStatus") val disableStatus: Int, // 0，可缴费，1，缴费功能未开启，提示：“缴费功能未开启 \n请在收费系统开启”
    @SerializedName("prestoreChargeStatus") val prestoreChargeStatus: Int, //1-已开启预存缴费，0-未开启,不可缴费，disableStatus为0，才显示，
    @SerializedName("message") val message: String,  //预存缴费提示语
    @SerializedName("commonPrestore") val commonPrestore: PrestoreSingleModel,
    @SerializedName("specialPrestoreList") val specialPrestoreList: List<PrestoreSingleModel>? = null,
    @SerializedName("groupPrestoreChargeItemVOList") val groupPrestoreChargeItemVOList: List<PrestoreCombineModel>? = null,
    @SerializedName("maxAmount") val maxAmount: Double? = Double.MAX_VALUE,
) : Serializable {
    /**
     * True only for the pair (disableStatus 0, prestoreChargeStatus 1), so (0,0) and (1,1) both
     * give false.
     */
    val isEnabled: Boolean
        get() = disableStatus == 0 && prestoreChargeStatus == 1

    /**
     * Can be null while isEnabled is false: for (0,2) neither branch matches, and for a
     * disableStatus of 2 the inner else gives null.
     */
    val disableReason: String?
        get() = when {
            // Because disableStatus is checked first, (1,0) yields the charge-system message, not
            // the online-prestore one.
            disableStatus != 0 -> {
                when (disableStatus) {
                    1 -> "缴费功能未开启\n请在收费系统开启"
                    else -> null
                }
            }
            prestoreChargeStatus == 0 -> "线上预存功能未开启，请联系管理员"
            else -> null
        }

    companion object
}
