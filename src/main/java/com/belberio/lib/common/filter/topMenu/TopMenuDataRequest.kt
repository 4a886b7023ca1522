/*
 * Declares the Retrofit service that posts a list of ids, with an optional menu code and source,
 * and returns the menu tree as a Flow of ResponseResult wrapping TopMenuModel lists. The service
 * object is built once, on first read of instance, through NetworkCentral.get().createService.
 */
package com.belberio.lib.common.filter.topMenu

import androidx.annotation.Keep
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @Desc 获取筛选菜单数据的请求接口
 **/

internal interface TopMenuDataRequest {

    companion object {
        /**
         * Built on the first read of instance and reused afterwards; Kotlin's default lazy mode
         * synchronizes that first creation across threads.
         */
        private val lazyInstance by lazy { NetworkCentral.get().createService(TopMenuDataRequest::class.java) }

        val instance get() = lazyInstance
    }

    @POST("/joy_system/menu-component/queryMenuComponent")
    fun fetchTopMenus(@Body request: Request): Flow<ResponseResult<List<TopMenuModel>>>


    @Keep
    data class Request(
        @SerializedName("idList") val idList: Array<String>,
        val menuCode: String? = null,
        val source: String? = null
    ) {
        // Compares idList by content, since arrays in a data class would otherwise compare by
        // identity; two requests with the same ids in the same order, menuCode and source are
        // equal.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Request

            if (!idList.contentEquals(other.idList)) return false
            if (menuCode != other.menuCode) return false
            if (source != other.source) return false

            return true
        }

        // Hashes idList by content to match equals, so equal requests give equal hash codes.
        override fun hashCode(): Int {
            var result = idList.contentHashCode()
            result = 31 * result + (menuCode?.hashCode() ?: 0)
            result = 31 * result + (source?.hashCode() ?: 0)
            return result
        }
    }
}
