/*
 * Gson-mapped pair of a period name and a payment tip, both nullable.
 */
package arrears2

import com.google.gson.annotations.SerializedName

data class ArrearsTextModel(
    @SerializedName("periodName")
    var periodName: String? = null,

    @SerializedName("paymentTips")
    var paymentTips: String? = null
)
