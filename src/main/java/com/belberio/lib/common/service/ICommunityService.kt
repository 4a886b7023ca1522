package com.belberio.lib.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.service.bean.DocumentType
import kotlinx.coroutines.flow.a1_2

/**
 * 社区管理
 */
interface ICommunityService : IProvider {

  /**
   * 根据id获取社区信息
   *
   * @param id String
   * @return Community?
   */
  fun findCommunity(id: String, code: String? = null): Community?

  /**
   * 获取当前社区
   *
   * @return Community
   */
  val community: Community

  /**
   * Kept apart from community: setCurrentCommunity and saveCommunity are separate calls, so the
   * current and the saved community can differ.
   */
  val savedCommunity: Community

  /**
   * 获取当前选中的社区Index
   *
   */
  val communityIndex: Int

  /**
   * 判断社区是否有效
   *
   */
  fun isCommunityValid(communityId: String): Boolean

  /**
   * 获取所有社区
   *
   * @return List<Community>
   */
  val communities: List<Community>

  /**
   * Changes the current community only; saveCommunity is a separate step.
   */
  fun setCurrentCommunity(community: Community)

  /**
   * 保存社区
   *
   */
  fun saveCommunity(community: Community)

  /**
   * 清除社区
   *
   */
  fun clearCommunity()

  /**
   * 获取社区对应的单据
   * @return DocumentType?
   */
  fun getDocumentType(catalogueCode: String): DocumentType?

  val documentTypes: List<DocumentType>

  /** 监听社区变化 */
  fun observeCommunities(): a1_2<List<Community>>

  /**
   * 获取社区数量
   */
  fun getCommunityCount(): Int
}
