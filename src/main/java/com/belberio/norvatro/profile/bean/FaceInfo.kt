/*
 * Holds one employee's face record, including a private mobile number that only getNameWithMobile
 * exposes.
 */
package com.belberio.norvatro.profile.bean

import java.io.Serializable

data class FaceInfo(
  val empId: String? = null,
  val empName: String? = null,
  private val prefix: String? = null,
  private val mobile: String? = null,
  val role: String? = null,
  val faceFileId: String? = null,
) : Serializable {
  fun getNameWithMobile(): String {
    // A null field prints as the text null, so a missing mobile yields "Ann(null)".
    return "$empName($mobile)"
  }

  fun hasFaceFile(): Boolean {
    return !faceFileId.isNullOrEmpty()
  }
}
