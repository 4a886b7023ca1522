/*
 * Picks the default community from a list, preferring the cached one.
 */
package com.belberio.norvatro.task.work_order.create

import com.belberio.lib.common.service.bean.Community

/**
 * 社区选择：从可选列表与缓存社区中决定默认社区与多选标志
 *
 * - 取列表中 communityId 与缓存社区一致的项
 * - 未匹配时取列表最后一项
 * - isMultiple = communities.size > 1
 * - isSingle = communities.size == 1
 */
class CommunitySelection(
    communities: List<Community>,
    cached: Community?
) {
    /**
     * communities must not be empty, because last() throws NoSuchElementException when there are
     * no items.
     */
    val selectedCommunity: Community = communities.find { it.communityId == cached?.communityId }
        ?: communities.last()

    val isMultiple: Boolean = communities.size > 1
    val isSingle: Boolean = communities.size == 1
}
