package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

/**
 * 小区（项目）楼列表 Item
 * */
data class CommunityBuildingItem(
   val id: String,
   val name: String,
   val status: Int,
): Serializable
