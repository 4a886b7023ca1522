/*
 * Serializable request holding a nullable customer id, assets type code and assets id.
 */
package com.belberio.norvatro.work.assets.api.bean.request

import java.io.Serializable

data class MoveAssetsRequest(        private val custId: String?,
                                     private val assetsType: Int?,
                                     private val assetsId: String?,) : Serializable
