/*
 * Gson-mapped asset record whose fields are all nullable and default to null, with JSON key "desc"
 * filling assetDesc.
 */
package arrears2

import com.google.gson.annotations.SerializedName

data class ArrearsAssetModel(
    @SerializedName("assetName")
    var assetName: String? = null,

    @SerializedName("assetGroupKey")
    var assetGroupKey: String? = null,

    @SerializedName("desc")
    var assetDesc: String? = null,

    @SerializedName("canRemark")
    var canRemark: Boolean? = null
)
