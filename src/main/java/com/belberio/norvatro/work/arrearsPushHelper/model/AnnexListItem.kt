/*
 * Attachment reference, a file type and a file id, as sent in AddRecordRequest.annexList.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

data class AnnexListItem(
    /**
     * 文件类型
     */
    var type: String? = null,
    /**
     * 文件id
     */
    var fileId: String? = null,
) : Serializable
