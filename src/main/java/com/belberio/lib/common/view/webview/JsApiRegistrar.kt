/*
 * Builds the JavaScript bridge handlers for one BridgeWebView and registers each under its
 * apiName. registerApis puts together a fixed list of ModuleProvider instances, some bound to the
 * hosting activity or to the optional activity-result hook. It lets ShareApiUtils append a
 * share-update handler when a callback is supplied, then registers every module in list order.
 * Last, it registers a CanIUseApi built from the names of the modules just registered. Because
 * that handler is created after the others, its list matches exactly what this call registered.
 */
package com.belberio.lib.common.view.webview

import app.bridge.ModuleProvider
import com.belberio.lib.base.view.webview.jsbridge.BridgeWebView
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.view.webview.api.AppInfoApi
import com.belberio.lib.common.view.webview.api.AuthLoginApi
import com.belberio.lib.common.view.webview.api.CallPhoneApi
import com.belberio.lib.common.view.webview.api.CanIUseApi
import com.belberio.lib.common.view.webview.api.ClosePageApi
import com.belberio.lib.common.view.webview.api.DownloadApi
import com.belberio.lib.common.view.webview.api.FetchLocationApi
import com.belberio.lib.common.view.webview.api.GoRouterApi
import com.belberio.lib.common.view.webview.api.ScanCodeApi
import com.belberio.lib.common.view.webview.api.VibratorControlApi
import com.belberio.lib.common.view.webview.api.business.AuthorityStatusApi
import com.belberio.lib.common.view.webview.api.business.CreateWorkOrderApi
import com.belberio.lib.common.view.webview.api.business.DeviceInfoApi
import com.belberio.lib.common.view.webview.api.business.GetCacheApi
import com.belberio.lib.common.view.webview.api.business.LogoutApi
import com.belberio.lib.common.view.webview.api.business.MeterMoreApi
import com.belberio.lib.common.view.webview.api.business.MeterReadApi
import com.belberio.lib.common.view.webview.api.business.NeedFreshApi
import com.belberio.lib.common.view.webview.api.business.OpenWebShareApi
import com.belberio.lib.common.view.webview.api.business.SendMessageApi
import com.belberio.lib.common.view.webview.api.business.SendUdpApi
import com.belberio.lib.common.view.webview.api.business.SetCacheApi
import com.belberio.lib.common.view.webview.api.media.ChoiceImageApi
import com.belberio.lib.common.view.webview.api.media.ChoiceMediaApi
import com.belberio.lib.common.view.webview.api.media.MediaCacheApi
import com.belberio.lib.common.view.webview.api.media.PreviewMediaApi
import com.belberio.lib.common.view.webview.api.media.UploadImageApi
import com.belberio.lib.common.view.webview.api.media.UploadMediaApi
import com.belberio.lib.common.view.webview.bean.WebShareConfig
import jsbridge.JsCallback

class JsApiRegistrar(
    private val webView: BridgeWebView,
    private val context: BaseActivity,
    private val hostCallbacks: ShareTitleListener
) {
    /**
     * Both callbacks are optional. When onUpdateShareInfos is null, no share-update handler is
     * registered and its name is absent from CanIUseApi's list. Only CreateWorkOrderApi and
     * MeterReadApi receive onActivityResult.
     */
    fun registerApis(
        onUpdateShareInfos: ((WebShareConfig, JsCallback) -> Unit)? = null,
        onActivityResult: ((ActivityResultListener) -> Unit)? = null,
    ) {
        // Modules taking context get the hosting BaseActivity. ClosePageApi gets hostCallbacks,
        // the ShareTitleListener whose onDismiss the host implements.
        val baseApis = listOf<ModuleProvider>(
            AppInfoApi(),
            AuthLoginApi(),
            GoRouterApi(),
            CallPhoneApi(context),
            VibratorControlApi(context),
            FetchLocationApi(context),
            ClosePageApi(hostCallbacks),
            DownloadApi(context),
            ScanCodeApi(context),

            ChoiceImageApi(context),
            UploadImageApi(context),
            ChoiceMediaApi(context),
            PreviewMediaApi(context),
            UploadMediaApi(context),
            MediaCacheApi(context),

            DeviceInfoApi(),
            GetCacheApi(),
            SetCacheApi(),

            NeedFreshApi(),
            OpenWebShareApi(),
            LogoutApi(),
            AuthorityStatusApi(),
            CreateWorkOrderApi(context, onActivityResult),

            MeterReadApi(context, onActivityResult),
            MeterMoreApi(),
            SendUdpApi(context),

            SendMessageApi(),
        )
        // 传入回调时追加 UpdateShareInfosApi
        val fullApis = ShareApiUtils.appendUpdateApi(baseApis, onUpdateShareInfos)
        // Each module's apiName is the bridge name the page calls, and register() supplies the
        // handler bound to that name.
        fullApis.forEach { module ->
            webView.registerHandler(module.apiName, module.register())
        }
        // Names are read from fullApis after the append, so CanIUseApi reports the share-update
        // handler only when a callback was given. CanIUseApi's own name is not in the list it
        // receives.
        val registeredApis = fullApis.map { it.apiName }
        val canIUseApi = CanIUseApi(registeredApis)
        webView.registerHandler(canIUseApi.apiName, canIUseApi.register())
    }
}
