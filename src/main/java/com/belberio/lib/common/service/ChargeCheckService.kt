/*
 * Declares Retrofit calls for a paged card list and a community pay check, plus a helper that
 * gates a payment action on that check. The helper sends a logged-out user to the login route.
 * Otherwise it posts the check in the context's lifecycle scope, so the context must be a
 * LifecycleOwner. It then shows the returned dialog, runs the callback, or toasts the error.
 */
package com.belberio.lib.common.service

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.bean.MonthlyCardPassItem
import com.belberio.lib.common.service.bean.CheckCommunity
import com.belberio.lib.common.service.bean.CheckCommunityRequest
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.network.apiCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import app.util.ToastHelper

interface ChargeCheckService {
  /**
   * 原始卡包列表查询
   * @param custId 用户id
   * @param communityId 社区id
   */
  @GET("/joy_customer/parkingCard/originCardPage")
  fun queryOriginCardPage(
    @Query("pageNum") pageNum: Int,
    @Query("pageSize") pageSize: Int,
    @Query("custId") custId: String?,
    @Query("communityId") communityId: String?,
  ): Flow<ResponseResult<MultiPage<MonthlyCardPassItem>>>

  /**
   * With no leading slash, Retrofit resolves this path against the base URL's path, while the GET
   * above resolves against the host root.
   */
  @POST("charge/checkCommunity")
  suspend fun checkCommunity(
    @Body request: CheckCommunityRequest,
  ): ResponseResult<CheckCommunity>

  companion object {
    // Built once when the companion is first used and shared by all callers.
    val service: ChargeCheckService =
      NetworkCentral.get().createService(ChargeCheckService::class.java)

    /**
     * 检查当前选择的社区是否可以进行缴费，需要时弹出提示，否则执行回调
     * 未登录时跳转登录页
     *
     * @param callback          回调
     */
    fun checkPayStatusAndShowDialog(
      context: Context,
      apiType: String,
      communityId: String?,
      callback: (() -> Unit)?,
    ) {
      if ((ARouter.getInstance().navigation(ILoginService::class.java) as ILoginService).isLoggedIn()) {
        ((context as LifecycleOwner).lifecycleScope).launch {
          val result = apiCall {
            val parma = CheckCommunityRequest.ofSingleId(apiType, communityId)
            service.checkCommunity(parma)
          }
          if (result.isSuccess()) {
            val data = result.getData()
            // A type-two answer shows its dialog and skips the callback; null data or any other
            // type runs the callback.
            if (data != null && data.isTypeTwo()) {
              result.getData()?.showDialog(context)
            } else {
              callback?.invoke()
            }
          } else {
            ToastHelper.showToastWithError(result.message)
          }
        }
      } else {
        ARouter.getInstance().build("/login/go/login").navigation()
      }
    }
  }
}
