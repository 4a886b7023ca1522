/*
 * Carries the settings for creating a task; fromCreateRequest builds them from a CreateRequest.
 */
package com.belberio.norvatro.task.api.bean

import androidx.annotation.Keep
import joy.workorder.CreateRequest
import joy.workorder.CreateWorkOrderType

/**
 * 创建任务配置请求参数，可由 [CreateRequest] 转换得到
 */
@Keep
data class LegacyCreateConfigRequest(
  val type: Int?,
  val community: Community,
  val classifyId: String?,
  val classifySystemId: String?,
) {
  @Keep
  data class Community(
    val id: String?,
    val name: String?
  )

  companion object {
    /**
     * type becomes the value of the first CreateWorkOrderType entry whose schemeValue equals
     * request.type, or null when none matches.
     */
    fun fromCreateRequest(request: CreateRequest) = LegacyCreateConfigRequest(
      type = CreateWorkOrderType.entries.find { it.schemeValue == request.type }?.value,
      community = Community(
        id = request.community.communityId,
        name = request.community.communityName
      ),
      classifyId = request.classifyId,
      classifySystemId = request.classifySystemId
    )
  }
}
