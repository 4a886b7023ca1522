/*
 * One required-material entry from the response, convertible to a display group.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

class MaterialItemBean: Serializable {
    var name: String? = null
    var id: String? = null
    var templateFileName: String? = null
    var templateFileId: String? = null
    var fileAuditInfoList: List<AuditInfoBean>? = null

    /**
     * name becomes the group title and each audit entry is mapped in order; a null list gives null
     * contents.
     */
    fun toPermitInfoGroup() = PermitInfoGroup(name, fileAuditInfoList?.map { it.toPermitInfoItem() })

}
