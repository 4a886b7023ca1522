/*
 * Holds the share-enabled flag and the current share config, which applyConfig and setConfig
 * write. resolveConfig reads them, and builds a config from the page's open-share request only if
 * nothing has enabled sharing yet.
 */
package com.belberio.lib.common.view.webview

import com.belberio.lib.common.view.webview.api.business.bean.JsOpenWebShare
import com.belberio.lib.common.view.webview.bean.WebShareConfig
import common.webshare.toWebShareConfigWithExtras

/**
 * 维护分享能力开启状态和当前的中间分享配置
 * 分享配置可通过 applyConfig 或 setConfig 方法进行更新
 */
class WebShareState {
    private var shareEnabled = false
    private var shareConfig: WebShareConfig? = null

    /**
     * Returns false only when visible is explicitly false, so a null visible counts as shown. A
     * config with no buildable actions still returns true but leaves the state unchanged.
     */
    fun applyConfig(config: WebShareConfig): Boolean {
        if (config.visible == false) {
            return false
        }
        val shareActions = ShareActionResolver.buildShareActions(config)
        if (shareActions.isEmpty()) {
            return true
        }
        setConfig(config)
        return true
    }

    fun setConfig(config: WebShareConfig) {
        shareEnabled = true
        shareConfig = config
    }

    /**
     * After the first enabling config, later share arguments are ignored. With sharing disabled
     * and a null share, the result is null.
     */
    fun resolveConfig(share: JsOpenWebShare?): WebShareConfig? {
        if (!shareEnabled && share != null) {
            shareConfig = share.toWebShareConfigWithExtras()
            shareEnabled = true
        }
        return shareConfig
    }
}
