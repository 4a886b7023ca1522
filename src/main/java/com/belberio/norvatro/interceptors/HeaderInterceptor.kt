/*
 * Adds a nonce, a timestamp, a signature, an access-token cookie and a JSON extension-info header
 * to each outgoing OkHttp request, then passes the rebuilt request down the chain. The nonce and
 * timestamp are created once per request. They are reused both as plain headers and inside the
 * extension-info payload, so they must exist before signing.
 */
package com.belberio.norvatro.interceptors

import android.content.Context
import android.os.Build
import app.util.AndroidUtil
import app.util.AppInfo
import com.blankj.utilcode.util.SPUtils
import com.belberio.norvatro.login.utils.LoginHelper
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response
import sign.SignUtil
import java.net.URLEncoder
import java.util.HashMap

/**
 * Header拦截器
 */
class HeaderInterceptor(val context: Context) : Interceptor {

    /**
     * Extra headers are copied onto each request with header(), which replaces any header of the
     * same name that the request already had.
     */
    private val headers: MutableMap<String, String> = HashMap()

    /**
     * Each holder builds its own HeaderInterceptor for the given context when constructed, and
     * returns that same instance on every call.
     */
    class HeaderInterceptorHolder(val context: Context) {

        private var interceptor = HeaderInterceptor(context)

        fun getInterceptor() = interceptor

    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request = original.newBuilder()
        request.method(original.method, original.body)
        if (headers.isNotEmpty()) {
            for ((key, value) in headers) {
                request.header(key, value)
            }
        }
        val nonce: String = SignUtil.randomDigits(8)
        request.addHeader("nonce", nonce)
        val timestamp: String = System.currentTimeMillis().toString()
        request.addHeader("timestamp", timestamp)
        // POST and PUT are signed from the timestamp and nonce alone. Every other method is signed
        // from the request as built at this point, which already carries the nonce and timestamp
        // headers but not yet the Cookie or extension-info headers.
        val sign =
            if (original.method.equals("POST", true) || original.method.equals("PUT", true)) {
                SignUtil.signParams(timestampValue = timestamp, nonceValue = nonce)
            } else {
                SignUtil.signRequest(request.build())
            }

        val token: String = LoginHelper.getToken()
        // header() replaces any Cookie set earlier, so only the access token cookie is sent.
        request.header("Cookie", "access_token=$token")

        // The brand is URL-encoded as UTF-8 because it is placed inside a header value, and cpuAbi
        // falls back to an empty string when the device reports no ABI.
        val extensionInfo = ExtensionInfo(
            deviceId = AndroidUtil.getUdid(),
            brand = URLEncoder.encode(AndroidUtil.getDeviceName(), "UTF-8"),
            endUser = "business",
            platform = "android",
            cpuAbi = Build.SUPPORTED_ABIS.getOrElse(0) { "" },
            appVersion = 2040500,
            channel = "",
            sysVersion = AndroidUtil.getSystemVersion(),
            systemSource = "norvatro",
            timestamp = timestamp,
            nonce = nonce,
            sign = sign
        )
        val extensionInfoJson = Gson().toJson(extensionInfo)
        request.header("extension-info", extensionInfoJson)

        // Only debug builds read X-Swimlane from the default SharedPreferences, and an empty
        // stored value adds no header.
        if (AppInfo.isDebug()) {
            val swimlaneValue = SPUtils.getInstance().getString("X-Swimlane", "")
            if (swimlaneValue.isNotEmpty()) {
                request.header("X-Swimlane", swimlaneValue)
            }
        }
        return chain.proceed(request.build())
    }

}
