/*
 * Pairs an asset type with an optional asset id, read from JSON by the given field names and
 * movable through both Serializable and Parcelable.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ReceiptAssetModel(
    @SerializedName("assetType")
    val assetType: Int,
    @SerializedName("assetId")
    val assetId: String?
) : Serializable, Parcelable {

    /**
     * Reads in the same order that writeToParcel writes, int first and then string. Changing one
     * order without the other would misread the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(assetType)
        parcel.writeString(assetId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiptAssetModel> {
        override fun createFromParcel(parcel: Parcel): ReceiptAssetModel {
            return ReceiptAssetModel(parcel)
        }

        override fun newArray(size: Int): Array<ReceiptAssetModel?> {
            return arrayOfNulls(size)
        }
    }
}
