package interceptor

import com.belberio.lib.ccms.CCMSConfig
import com.belberio.lib.ccms.utils.Utils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the CCMS app identity and a signature over appKey, appSecret, nonce and timestamp to every
 * request of the CCMS client.
 */
class ConfigInterceptor(private val config: CCMSConfig) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val nonce = Utils.randomDigits()
        val timestamp = System.currentTimeMillis().toString()
        val request = chain.request().newBuilder()
            .header("appKey", config.appKey)
            .header("nonce", nonce)
            .header("timestamp", timestamp)
            .header("sign", Utils.buildSignString(config.appKey, config.appSecret, nonce, timestamp))
            .header("appVersion", config.appVersion)
            .header("channel", config.channel)
            .header("deviceId", config.deviceID)
            .header("environment", config.environment.value.toString())
            .build()
        return chain.proceed(request)
    }
}
