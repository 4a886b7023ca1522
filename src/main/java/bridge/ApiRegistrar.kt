/*
 * Gives the jsbridge registrar and web-view callback types short aliases in package bridge.
 */
package bridge

typealias ApiRegistrar = jsbridge.ApiRegistrar

typealias JsCallback = com.belberio.lib.base.view.webview.jsbridge.CallBackFunction
