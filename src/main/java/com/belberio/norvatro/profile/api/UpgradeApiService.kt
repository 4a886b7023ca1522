/*
 * Retrofit endpoint that fetches version information wrapped in ResponseResult.
 */
package com.belberio.norvatro.profile.api

import com.belberio.norvatro.profile.upgrade.VersionInfo
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import retrofit2.http.GET

interface UpgradeApiService {

  @GET("/joy_system/version_info")
  suspend fun getVersionInfo(): ResponseResult<VersionInfo>

  companion object {
    // Created on first read of instance and reused afterwards, and lazy synchronizes that first
    // creation.
    val instance: UpgradeApiService by lazy {
      NetworkCentral.get().createService(UpgradeApiService::class.java)
    }
  }
}
