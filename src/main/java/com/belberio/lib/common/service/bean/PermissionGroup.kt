/*
 * Serializable permission node that forms a tree through childResource; a null childResource ends
 * a branch.
 */
package com.belberio.lib.common.service.bean

import java.io.Serializable

data class PermissionGroup(
    private var id: String? = null,
    private var name: String? = null,
    var code: String? = null,
    private var type: String? = null,
    var childResource: List<PermissionGroup>? = null
) : Serializable
