package com.belberio.norvatro.task.bean

import java.io.Serializable

/**
 * 角色信息
 */
data class RoleInfoList(
    var id: String,
    var roleName: String,
    /**
     * 角色类型， 0 指派人，1指派组织
     */
    var type: Int
) : Serializable
