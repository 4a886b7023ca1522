/*
 * Serializable request whose sole field is a nullable community id.
 */
package com.belberio.norvatro.work.assets.api.bean.request

import java.io.Serializable

data class SearchParkListRequest(private val communityId: String?) : Serializable
