package com.belberio.lib.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.service.bean.DocumentType
import kotlinx.coroutines.flow.StateFlow

/**
 * 社区管理: the communities the employee works in, the current one, its permission codes and
 * document types.
 */
interface ICommunityService : IProvider {
  /** 获取社区数量 */
  fun getCommunityCount(): Int

  /** 获取所有社区 */
  fun getCommunityList(): List<Community>?

  val virtualCommunity: Community?

  /** 监听社区变化 */
  fun observeCommunities(): StateFlow<List<Community>?>

  /** Reloads the communities, document types and permission codes from the server. */
  fun freshFromNetwork()

  /** 获取社区对应的单据 */
  fun getDocumentType(catalogueCode: String): DocumentType?

  /** 获取当前社区 */
  fun getCommunity(): Community?

  fun getCommunityIndex(): Int

  /** Whether the current community grants the permission code. */
  fun isCommunityValid(code: String): Boolean

  fun getDocumentTypeList(): List<DocumentType>?

  fun setVirtualCommunity(community: Community?)

  fun setFirstCommunity(community: Community)

  fun setCommunityByCode(communityCode: String?, communityName: String?): Community

  /** 清除社区 */
  fun clearCommunity()
}
