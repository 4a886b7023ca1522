/*
 * Mutable Serializable pairing of a LocalMedia item with an ossKey string; both may be null.
 */
package com.belberio.lib.common.page.bean

import androidx.annotation.Keep

import com.luck.picture.lib.entity.LocalMedia

import java.io.Serializable

@Keep
data class LocalMediaBean(
    var localMedia: LocalMedia? = null,
    var ossKey: String? = null
) : Serializable
