package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

/**
 * 添加房屋备注请求 Bean
 */
data class NoteAddRequest(
    val noteId: String,
    val houseId: String?,
    val title: String,
    val details: String,
    val status: Int
): Serializable
