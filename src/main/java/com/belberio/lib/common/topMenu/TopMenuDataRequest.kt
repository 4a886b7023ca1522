/*
 * Retrofit interface that posts a list of component IDs and returns the matching menu models as a
 * Flow of ResponseResult. The service is created through NetworkCentral on the first getInstance
 * call and then reused.
 */
package com.belberio.lib.common.topMenu

import androidx.annotation.Keep
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST

internal interface TopMenuDataRequest {

    @POST("/joy_system/menu-component/queryMenuComponent")
    fun queryMenu(@Body request: Request): Flow<ResponseResult<List<TopMenuModel>>>


    /**
     * @property idList 组件ID集合
     */
    @Keep
    data class Request(@SerializedName("idList")val idList: Array<String>) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Arrays compare by reference by default, so equals and hashCode compare idList by
            // content instead.
            if (javaClass != other?.javaClass) return false

            other as Request

            if (!idList.contentEquals(other.idList)) return false

            return true
        }

        override fun hashCode(): Int {
            return idList.contentHashCode()
        }
    }

    companion object {
        /**
         * by lazy is synchronized by default, so concurrent first calls still create a single
         * service.
         */
        private val service by lazy {
            NetworkCentral.get().createService(
                TopMenuDataRequest::class.java
            )
        }

        /**
         * 获取单例的菜单数据接口
         * @return TopMenuDataRequest
         */
        fun getInstance() = service
    }
}
