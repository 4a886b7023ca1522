/*
 * Serializable note on a house with audit times and users; houseId is the only nullable field.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

data class HouseNote(
    var createTime:String,
    var createUser: String,
    var details: String,
    var houseId: String?,
    var noteId: String,
    var status:Int,
    var title:String,
    var updateTime: String,
    var updateUser: String
) : Serializable
