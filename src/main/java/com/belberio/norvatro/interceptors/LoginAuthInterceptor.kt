/*
 * Watches successful, non-redirect responses for two business codes in the JSON body. Code 100416
 * clears the community state and asks the user to refresh, and code 100401 requires login and
 * shows a login-expired dialog. The dialogShowing flag lives in the companion object, so all
 * instances share it, and while it is set intercept skips body inspection entirely. The body is
 * read once and put back as a new response body so callers can still read it.
 */
package com.belberio.norvatro.interceptors

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import router.Router
import app.util.AppInfo
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ActivityUtils
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.ILoginService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 登录鉴权拦截器
 */
class LoginAuthInterceptor : Interceptor {

    companion object {
        /**
         * Set by showLoginExpiredDialog before the dialog is shown, and cleared when no activity
         * is available or when the user taps the login button.
         */
        private val dialogShowing = AtomicBoolean(false)

        fun showLoginExpiredDialog(request: Request, body: String?) {
            // getAndSet checks and sets in one atomic step, so when several expired responses
            // arrive together only the first one shows a dialog.
            if (dialogShowing.getAndSet(true)) return
            // If there is no top activity the flag is cleared, so a later expiry can show the dialog.
            val topActivity = ActivityUtils.getTopActivity() ?: run {
                dialogShowing.set(false)
                return
            }
            val dialog = MaterialDialog(topActivity)
            dialog.title(text = "登录过期")
            val sb = StringBuilder()
            sb.append("登录已过期，是否重新登录？")
            if (AppInfo.isDebug()) {
                sb.append("\n").append(request.url).append(" \n").append(body)
            }
            dialog.message(text = sb.toString())
            dialog.positiveButton(text = "去登录") {
                Router.getInstance()
                    .build("/login/go/login")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation()
                // Once shown, the flag is cleared here because the dialog cannot be cancelled or
                // dismissed any other way.
                dialogShowing.set(false)
                dialog.dismiss()
            }
            dialog.cancelable(false)
            dialog.cancelOnTouchOutside(false)
            dialog.show()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        if (response.isSuccessful && !response.isRedirect && !dialogShowing.get()) {

            val requestUrl = request.url.toString()
            // Token refresh responses are returned unread, so a refresh call is never checked for
            // expiry or permission codes.
            if (isTokenRefreshUrl(requestUrl)) return response

            val body = response.body?.string()
            if(isPermissionChanged(body = body)){
                val any = Router.getInstance().build("/community/service/community")
                    .navigation() as ICommunityService
                // Community state is cleared even when the top activity is not an
                // AppCompatActivity, in which case no dialog can be shown.
                any.clearCommunity()

                val currentActivity = ActivityUtils.getTopActivity() as? AppCompatActivity
                // The dialog is moved to the main thread through the activity's lifecycle scope
                // because intercept may run off the main thread, and the job is cancelled if that
                // activity is destroyed.
                currentActivity?.lifecycleScope?.launch(Dispatchers.Main) {
                    val dialog = MaterialDialog(currentActivity)
                    dialog.title(text = "权限需要刷新")
                    val sb = StringBuilder()
                    sb.append("您的权限已发生变动，请先刷新后再使用")
                    if (AppInfo.isDebug()) {
                        sb.append("\n").append(request.url).append(" \n").append(body)
                    }
                    dialog.message(text = sb.toString())
                    dialog.positiveButton(text = "确定") {
                        Router.getInstance().build("/main/go/main").navigation()
                        dialog.dismiss()
                    }
                    dialog.cancelable(false)
                    dialog.cancelOnTouchOutside(false)
                    dialog.show()
                }
            }

            if (isTokenExpired(body)) {
                val loginService =
                    Router.getInstance().navigation(ILoginService::class.java)
                loginService.requireLogin { }

                // The dialog is posted to the main looper since intercept may be running on a
                // background thread.
                Handler(Looper.getMainLooper()).post {
                    showLoginExpiredDialog(request, body)
                }
            }

            response = response.newBuilder()
                .body(body?.toResponseBody())
                .build()
        }
        return response
    }

    private fun isTokenExpired(body: String?): Boolean {
        return try {
            // A null body becomes an empty string, which JSONObject rejects with an exception, so
            // the result is false, and a missing code reads as 0.
            val json = JSONObject(body ?: "")
            json.optInt("code") == 100401
        } catch (e: Exception) {
            false
        }
    }

    private fun isTokenRefreshUrl(requestUrl: String) = requestUrl.contains("/usercenter/user/token/refresh")

    private fun isPermissionChanged(body: String?): Boolean {
        return try {
            val json = JSONObject(body ?: "")
            json.optInt("code") == 100416
        } catch (e: Exception) {
            false
        }
    }

}
