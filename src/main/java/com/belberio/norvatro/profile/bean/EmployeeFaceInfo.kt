/*
 * Holds one community's face settings, the current employee's face record and related workmates'
 * records. Equality, hashing and toString cover all six fields, including the hidden communityId.
 */
package com.belberio.norvatro.profile.bean

import java.io.Serializable

class EmployeeFaceInfo : Serializable {
  /**
   * Has no public getter, so outside code cannot read it, but it still takes part in equals,
   * hashCode and toString.
   */
  private var communityId: String? = null

  /**
   * 小区人脸开关
   */
  var communityFaceSwitch: Int? = null
    /**
     * The private setter lets outside code read this value but not change it, and the same holds
     * for the properties below.
     */
    private set

  /**
   * 当前员工人脸信息
   */
  var mineInfo: FaceInfo? = null
    private set

  /**
   * 是否有修改关联员工人脸信息权限
   */
  var canEditWorkmate: Int? = null
    private set

  /**
   * 关联员工信息
   */
  var workmateInfo: List<FaceInfo>? = null
    private set

  /**
   * 上传人脸功能开关
   */
  var faceDetectSwitch: Int? = null
    private set

  /**
   * The workmateInfo lists are compared element by element through FaceInfo's data-class equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EmployeeFaceInfo) return false

    if (communityId != other.communityId) return false
    if (communityFaceSwitch != other.communityFaceSwitch) return false
    if (mineInfo != other.mineInfo) return false
    if (canEditWorkmate != other.canEditWorkmate) return false
    if (workmateInfo != other.workmateInfo) return false
    if (faceDetectSwitch != other.faceDetectSwitch) return false

    return true
  }

  override fun hashCode(): Int {
    // Kotlin's hashCode on a nullable value returns 0 for null, so an object with every field null
    // hashes to 0 without throwing.
    var result = communityId.hashCode()
    result = 31 * result + communityFaceSwitch.hashCode()
    result = 31 * result + (mineInfo.hashCode())
    result = 31 * result + (canEditWorkmate.hashCode())
    result = 31 * result + (workmateInfo.hashCode())
    result = 31 * result + (faceDetectSwitch.hashCode())
    return result
  }

  override fun toString(): String {
    return "EmployeeFaceInfo(communityId=$communityId, communityFaceSwitch=$communityFaceSwitch, mineInfo=$mineInfo, canEditWorkmate=$canEditWorkmate, workmateInfo=$workmateInfo, faceDetectSwitch=$faceDetectSwitch)"
  }
}
