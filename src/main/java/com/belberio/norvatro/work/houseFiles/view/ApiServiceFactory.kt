/*
 * Obtains a HouseWorkApi service from NetworkCentral's createService each time createApiService
 * runs; nothing is cached here.
 */
package com.belberio.norvatro.work.houseFiles.view

import app.work.api.HouseWorkApi
import com.belberio.lib.network.NetworkCentral

/**
 * Api 服务工厂
 */
internal object ApiServiceFactory {
    /**
     * 创建 Api 服务
     */
    fun createApiService(): HouseWorkApi {
        return NetworkCentral.get().createService(HouseWorkApi::class.java)
    }
}
