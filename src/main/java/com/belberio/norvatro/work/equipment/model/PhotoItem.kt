package com.belberio.norvatro.work.equipment.model

import java.io.Serializable

/**
 * 图片项
 */
data class PhotoItem(
    val name: String? = null,
    val url: String? = null,
    val fileId: String? = null
) : Serializable
