/*
 * Serializable equipment and space details in which every field defaults to null, so any subset
 * can be given; id and showPath are private.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class ChoiceDeviceBean(

        private val id: Int? = null,
        val spaceId: String? = null,
        val equipmentName: String? = null,
        val spaceName: String? = null,
        private val showPath: String? = null,
        val categoryId :String? = null
): Serializable
