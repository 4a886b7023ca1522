/*
 * Maps menu ids to a flow of menu lists: empty ids emit one empty list without querying; otherwise
 * the query passes through a disk cache keyed by the joined ids via CacheReader and CacheWriter.
 */
package com.belberio.lib.common.topMenu

import flowcache.cacheBuilder
import flowcache.cacheControl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

val RemoteFetcher: (Array<String>) -> Flow<List<TopMenuModel>> = {
    flowOf(it).flatMapConcat { newIds ->
        if (newIds.isEmpty()) {
            return@flatMapConcat flowOf(emptyList<TopMenuModel>())
        }

        // 缓存 key 为拼接后的菜单 id
        val flowCache = cacheBuilder(newIds.joinToString())
            .reader(CacheReader).writer(CacheWriter).strategy(4).build()

        val requestFlow = TopMenuDataRequest.getInstance().queryMenu(
            TopMenuDataRequest.Request(newIds),
        )

        // Null response data becomes an empty list.
        return@flatMapConcat requestFlow.cacheControl(flowCache).map { response ->
            response.data ?: emptyList()
        }
    }
}
