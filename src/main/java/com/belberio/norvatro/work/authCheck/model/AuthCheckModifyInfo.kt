/*
 * Editable copy of an auth check's applicant fields, its certificate photos as picker LocalMedia
 * items, and its renting period. All fields except certificatePhotoList are var.
 */
package com.belberio.norvatro.work.authCheck.model

import com.luck.picture.lib.entity.LocalMedia
import java.io.Serializable

data class AuthCheckModifyInfo(
    var userName: String?,
    var certificateType: Int?,
    var certificateNumber: String?,
    val certificatePhotoList: List<LocalMedia>?,
    var authType: Int?,
    var deadline: String?,
    var rentingTime: String?
):Serializable
