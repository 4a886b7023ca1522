/*
 * Bundles one access-control tab, its tab position and an optional community id as serializable
 * fragment arguments.
 */
package com.belberio.norvatro.work.openDoor.view

import com.belberio.norvatro.work.openDoor.model.AccessControlBean
import java.io.Serializable

data class FragmentArguments(
    // 当前门禁tab信息
    val accessControlBean: AccessControlBean,

    // tab位置
    val position: Int,

    // 指定小区
    val communityId: String?
) : Serializable
