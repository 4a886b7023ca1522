/*
 * Holds the outcome of saving a face record: a success flag that defaults to false, plus optional
 * message and tip text. Outside code can read these values but cannot set them.
 */
package com.belberio.norvatro.profile.bean

import java.io.Serializable

class UploadFaceResponse : Serializable {
  var result: Boolean = false
    private set
  var message: String? = null
    private set
  var tips: String? = null
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UploadFaceResponse) return false

    if (result != other.result) return false
    if (message != other.message) return false
    if (tips != other.tips) return false

    return true
  }

  override fun hashCode(): Int {
    // This local is named result1 so it does not shadow the result property, and a null message or
    // tips hashes to 0.
    var result1 = result.hashCode()
    result1 = 31 * result1 + (message.hashCode())
    result1 = 31 * result1 + (tips.hashCode())
    return result1
  }

  override fun toString(): String {
    return "UploadFaceResponse(result=$result, message=$message, tips=$tips)"
  }
}
