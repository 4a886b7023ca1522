/*
 * Sets up the image loader with an object-storage backend whose short-lived credentials come from
 * the app's own server. attachBaseContext must run before either create hook, because
 * initOssService reads the stored lateinit context and would throw otherwise. initOssService gives
 * ImageInitializer an OssService.OssConfig whose credential provider, OssFederationTokenProvider,
 * calls back into this module for the token path, the signed extension-info header from
 * buildExtensionInfo, and the decrypt key. Any failure to get credentials that does not throw goes
 * through reportError, which logs, shows a debug toast and sends a tracking event.
 */
package com.belberio.norvatro.init.module

import android.app.Application
import android.content.Context
import startup.AppModule
import app.res.DrawableRes
import app.report.ReportManager
import app.util.AndroidUtil
import app.util.AppInfo
import app.util.ToastHelper
import image.ImageInitializer
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.belberio.norvatro.interceptors.ExtensionInfo
import com.belberio.lib.common.network.NetworkConfig
import com.belberio.lib.image.oss.OssService
import com.belberio.lib.utils.Logger
import com.google.gson.Gson
import crypto.CryptoUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import sign.SignUtil
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class OssInitModule: AppModule() {
    /**
     * Appended to the current backend base URL for the credential request, for the URL that gets
     * signed and for the reported URL, so all three match.
     */
    private val tokenPath = "joy_system/oss/v3/get/temporary"
    // The setting norvatro.backend (see NetworkConfig) points the object store at this machine too.
    private val endpoint = System.getProperty("norvatro.backend") ?: "https://oss-cn-shenzhen.aliyuncs.com"
    private val folder = "norvatro/"
    private lateinit var context: Context
    private val encryptKey = "YOUR_OSS_DATA_KEY"
    /**
     * Key given to CryptoUtil.decrypt when the token response's data field is encrypted.
     */
    private val decryptKey = "YOUR_OSS_DATA_KEY"

    override fun onCreate(application: Application) {
        initOssService()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        context = base
    }

    override fun onCreateInProcess(application: Application, isMainProcess: Boolean) {
        // Only non-main processes set up from this hook. For the main process the setup comes from
        // onCreate.
        if (!isMainProcess) {
            initOssService()
        }
    }

    /**
     * URLEncoder.encode with a charset name declares this exception, so callers must handle it.
     * The token provider does this by catching every Exception.
     */
    @Throws(UnsupportedEncodingException::class)
    private fun buildExtensionInfo(): String {
        val timestamp = System.currentTimeMillis().toString()
        // The same nonce and timestamp are put on the request that is signed and copied into the
        // JSON, so the header carries exactly the values the signature covers.
        val nonce = SignUtil.randomDigits(8)
        // Signs a throwaway request for the token URL. It is never sent, and only the resulting
        // signature string is kept.
        val sign = SignUtil.signRequest(
            Request.Builder().url(NetworkConfig.current().baseUrl + tokenPath)
                .header("nonce", nonce).header("timestamp", timestamp).build()
        )
        // URL-encoding keeps the device name header-safe, so a name like "Pixel 7" becomes
        // "Pixel+7".
        val encodeDevice = URLEncoder.encode(AndroidUtil.getDeviceName(), "UTF-8")
        val systemVersion = AndroidUtil.getSystemVersion()
        val extensionInfo = ExtensionInfo(
            deviceId = "",
            brand = encodeDevice,
            endUser = "business",
            platform = "android",
            appVersion = 2040500,
            channel = "",
            sysVersion = systemVersion,
            systemSource = "norvatro",
            timestamp = timestamp,
            nonce = nonce,
            sign = sign
        )
        // Gson skips null fields by default, so cpuAbi and tag, left at null, do not appear in the
        // JSON.
        return Gson().toJson(extensionInfo)
    }

    private fun initOssService() {
        Logger.info("InitManager", "init ImageInitModule")
        // Taken once at init. The bucket name and the token URL used by the provider stay fixed to
        // this snapshot, while reportError reads NetworkConfig.current() again each time.
        val config = NetworkConfig.current()
        val isDebug = AppInfo.isDebug()
        val imageInitializer = ImageInitializer(context, isDebug)
        imageInitializer.setPlaceholderRes(DrawableRes.placeholder)
        imageInitializer.setErrorRes(DrawableRes.error)
        imageInitializer.setOssConfig(object : OssService.OssConfig {
            // Builds a new provider on each call, so each one handles its own token fetching.
            override fun getCredentialProvider(): OSSCredentialProvider =
                OssFederationTokenProvider(config, this@OssInitModule)
            override fun getObjectPrefix(): String = folder
            override fun getEndpoint(): String = this@OssInitModule.endpoint
            override fun getBucketName(): String = config.ossBucketName

        })
        imageInitializer.start()
    }

    private class OssFederationTokenProvider(NetworkConfig: NetworkConfig, module: OssInitModule) :
        OSSFederationCredentialProvider() {
        private val config: NetworkConfig = NetworkConfig
        private val module: OssInitModule = module
        /**
         * The storage SDK calls this when it needs credentials. It makes a blocking GET with the
         * extension-info header and expects a JSON envelope of code, message and data. It returns
         * a token only when HTTP succeeds, code is 200 and data yields the four credential fields.
         * Every other path returns null.
         */
        public override fun getFederationToken(): OSSFederationToken? {
            try {
                val url = config.baseUrl + module.tokenPath
                OSSLog.logDebug("url:$url")
                val extensionInfo = module.buildExtensionInfo()
                OSSLog.logDebug("extension-info:$extensionInfo")
                val request = Request.Builder()
                    .url(url)
                    .header("extension-info",extensionInfo)
                    .build()
                // Builds a fresh client for each fetch. The call is synchronous, so this runs on
                // whatever thread the SDK uses to ask for credentials.
                val response = OkHttpClient.Builder().build().newCall(request).execute()
                if (response.isSuccessful) {
                    // A missing body becomes "", and JSONObject("") then throws. That is caught
                    // below and only logged, without going through reportError.
                    val jsonString = response.body?.string() ?: ""
                    OSSLog.logDebug("jsonString:$jsonString")
                    val json = JSONObject(jsonString)
                    // optInt gives 0 when "code" is absent. For example,
                    // {"code":500,"message":"busy"} is reported as "can't get OSSCredential
                    // busy[500]".
                    val status = json.optInt("code")
                    val msg = json.optString("message")
                    if (status == 200) {
                        val responseSecret = response.header("Secret")
                        OSSLog.logDebug("Secret:$responseSecret")
                        // "data" is encrypted unless the "Secret" header says otherwise
                        val isSecret = (response.header("Secret", "yes") == "yes")
                        var decodeData = json.optString("data")
                        // With a "Secret: no" header the data string is parsed as plain JSON
                        // without decrypting.
                        if (isSecret)
                            decodeData = CryptoUtil.decrypt(module.decryptKey, decodeData)
                        // An empty data field, or an empty decrypt result, is reported instead of
                        // parsed.
                        if (decodeData.isNotEmpty()) {
                            val dataJson = JSONObject(decodeData)
                            // getString throws JSONException if any of the four keys is missing,
                            // so a partial payload ends in the catch and null.
                            val accessKeyId = dataJson.getString("accessKeyId")
                            val accessKeySecret = dataJson.getString("accessKeySecret")
                            val securityToken = dataJson.getString("securityToken")
                            val expiration = dataJson.getString("expiration")
                            OSSLog.logDebug("get OSSCredential success $expiration")
                            return OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration
                            )
                        } else {
                            module.reportError("can't get OSSCredential error decodeData")
                        }
                    } else {
                        module.reportError("can't get OSSCredential $msg[$status]")
                    }
                } else {
                    // Closed before reporting. The message then uses the response's string form,
                    // which includes its status code and URL.
                    response.close()
                    module.reportError("can't get OSSCredential $response")
                }
            } catch (e: Exception) {
                // Network, crypto and parse exceptions end here. They are logged but get no toast
                // and no tracking event.
                OSSLog.logError(e.message)
            }
            return null
        }
    }

    private fun reportError(msg: String?) {
        OSSLog.logError(msg)
        ToastHelper.showDebugToast("OSS服务接口异常：" + msg)
        // Reads the configuration current at report time, not the snapshot taken in
        // initOssService.
        val config = NetworkConfig.current()
        ReportManager.trackOssException(
            mapOf(
                "exception_id" to "OSSError",
                "url" to (config.baseUrl + tokenPath),
                "ossBucketName" to config.ossBucketName,
                "errorMsg" to (msg ?: "")
            )
        )
    }
}
