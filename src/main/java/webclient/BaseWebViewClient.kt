/*
 * Lets webclient code use jsbridge's BaseWebViewClient under the same name.
 */
package webclient

typealias BaseWebViewClient = jsbridge.BaseWebViewClient
