/*
 * Describes one certificate photo file as a serializable data class.
 */
package com.belberio.norvatro.work.authCheck.model

import java.io.Serializable

/**
 * All four fields are nullable, mutable and have no default.
 */
data class CertificatePhotoInfoListItemBean(
    var ossFileName: String?,
    var url: String?,
    var fileId: String?,
    var suffix: String?
) : Serializable
