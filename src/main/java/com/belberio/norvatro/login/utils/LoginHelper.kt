/*
 * Keeps the signed-in session in the cache from JoyLifeCacheFactory under the keys "user_info",
 * "login_status" and "token", and reads it back with fallbacks of null, false and an empty string.
 * onLoginSuccess writes the session and replaces messageScope with a fresh IO scope. In that scope
 * it collects the message service's push registration flow, switched to its message count.
 * clearLoginData cancels that scope before removing the session keys. The helper also provides AES
 * and salted MD5 string helpers and pulls access_token out of Set-Cookie headers.
 */
package com.belberio.norvatro.login.utils

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.cache.JoyLifeCacheFactory
import com.belberio.lib.common.service.IMixcMessageService
import com.belberio.lib.common.service.bean.UserInfo
import com.belberio.lib.common.utils.AesCipher
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.Md5Util
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flatMapLatest
import okhttp3.Headers
import app.report.ReportManager

class LoginHelper {
    companion object {
        /**
         * Owns the message-count collection started at login. It is null before the first login
         * and after clearLoginData.
         */
        private var messageScope: CoroutineScope? = null

        fun getUserInfo(): UserInfo? {
            return JoyLifeCacheFactory.createJoyLifeCache().getObject("user_info", UserInfo::class.java)
        }

        fun isLoggedIn(): Boolean {
            return JoyLifeCacheFactory.createJoyLifeCache().getBoolean("login_status", false)
        }

        fun getToken(): String {
            return JoyLifeCacheFactory.createJoyLifeCache().getString("token", "") ?: ""
        }

        fun clearLoginData() {
            // Cancelled first so the message collection stops together with the session.
            messageScope?.cancel()
            messageScope = null
            JoyLifeCacheFactory.createJoyLifeCache().apply {
                remove("user_info")
                remove("login_status")
                remove("token")
                commit()
            }
        }

        fun onLoginSuccess(context: Context, userInfo: UserInfo, token: String) {
            Logger.d("LoginHelper", "loginSuccess${userInfo.userName}")
            JoyLifeCacheFactory.createJoyLifeCache().apply {
                putObject("user_info", userInfo)
                putString("token", token)
                putBoolean("login_status", true)
                putString("mobile", userInfo.mobile)
            }
            Logger.d("IMixcMessageService", "LoginHelper loginSuccess registerPushID")
            // Cancelling the previous scope keeps repeated logins from leaving older collections
            // running.
            messageScope?.cancel()
            val scope = CoroutineScope(Dispatchers.IO)
            messageScope = scope
            ARouter.getInstance().navigation(IMixcMessageService::class.java).apply {
                // flatMapLatest restarts collection of messageCount on every value registerPushId
                // emits and cancels the previous inner flow.
                registerPushId(context).flatMapLatest {
                    messageCount
                }.collectIn(scope) {

                }
            }
            ReportManager.login2(userInfo.userId)
        }

        fun encrypt(text: String): String {
            // A null result from the cipher becomes an empty string.
            return AesCipher.encrypt("YOUR_AES_KEY_16B", text) ?: ""
        }

        fun encryptPassword(pwd: String): String {
            // Hashes the password with a fixed suffix appended before MD5.
            return Md5Util.md5(pwd + "PASSWORD_SALT")
        }

        fun setToken(token: String?) {
            // A null token is ignored, so the stored token stays unchanged.
            token?.let {
                JoyLifeCacheFactory.createJoyLifeCache().putString("token", token)
            }
        }

        fun setUserInfo(userInfo: UserInfo?) {
            // A null userInfo leaves the cached object as it was.
            userInfo?.let {
                JoyLifeCacheFactory.createJoyLifeCache().putObject("user_info", userInfo)
            }
        }

        fun parseAccessToken(headers: Headers?): String {
            // 从响应头中获取Set-Cookie
            val cookies = headers?.values("Set-Cookie")
            // 假设token在Set-Cookie中
            val tokenCookie = cookies?.find { it.contains("access_token=") }
            if (tokenCookie != null) {
                // 提取token的值
                val tokenValue = tokenCookie.split(";").find { it.startsWith("access_token=") }?.substringAfter("=")
                tokenValue?.let {
                    return it
                } ?: kotlin.run {
                    return ""
                }
            } else {
                return ""
            }
        }

    }
}
