/*
 * Holds one meter attachment's name, file URL and optional picture URL.
 */
package com.belberio.norvatro.work.meterRead

import com.luck.picture.lib.entity.LocalMedia

import java.io.Serializable

data class MeterFileItem(
    val fileName: String,
    val fileUrl: String,
    val picUrl: String? = null
) : Serializable {
    /**
     * Only picUrl is carried into the LocalMedia, so path stays null when picUrl is absent.
     */
    fun toLocalMedia() = LocalMedia().apply {
        path = picUrl
    }
}
