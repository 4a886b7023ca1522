/*
 * A Serializable holder for three optional photo lists that belong to an equipment item.
 */
package com.belberio.norvatro.work.equipment.model

import java.io.Serializable

data class AttachmentItem(
    val scenePhotos: List<PhotoItem>? = null,
    val modelPhotos: List<PhotoItem>? = null,
    val modelWhitepapers: List<PhotoItem>? = null,
) : Serializable
