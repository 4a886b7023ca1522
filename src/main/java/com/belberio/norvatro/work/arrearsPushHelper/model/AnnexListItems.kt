/*
 * Attachment record that exposes only fileId. The other fields are private and reach outside code
 * only through equals, hashCode, toString or serialization.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

data class AnnexListItems(
    private val id: Int? = null,
    private val reminderInfoId: Int? = null,
    private val type: String? = null,
    val fileId: String? = null ,
    private val createUser: String? = null,
    private val createTime: String? = null,
    private val fileUrl: String? = null
) : Serializable
