/*
 * Serializable pair of a community id and name, both nullable.
 */
package com.belberio.lib.common.bean

import java.io.Serializable

data class CommunityBean(val communityId: String?, val communityName: String?): Serializable {

}
