/*
 * Holds a rectangle's four integer edges and passes it through a Parcel, which CREATOR turns back
 * into a ScanRect via the secondary constructor.
 */
package com.belberio.lib.common.scan.lib.bean

import android.os.Parcel
import android.os.Parcelable

class ScanRect(val left: Int, val top: Int, val right: Int, val bottom: Int) :
  Parcelable {
  /**
   * Reads must follow writeToParcel's order of left, top, right, bottom, or the edges come back
   * swapped.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(left)
    parcel.writeInt(top)
    parcel.writeInt(right)
    parcel.writeInt(bottom)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<ScanRect> {
    override fun createFromParcel(parcel: Parcel): ScanRect {
      return ScanRect(parcel)
    }

    override fun newArray(size: Int): Array<ScanRect?> {
      return arrayOfNulls(size)
    }
  }
}
