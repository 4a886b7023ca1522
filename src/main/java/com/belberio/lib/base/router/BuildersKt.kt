/*
 * Maps URI schemes to action constructors and page names to Postcard builders, and turns strings
 * into SchemeRouter instances. String.buildRouter prefixes relative paths with the base URL from
 * SchemeRouter.baseUrlProvider. createRouter and newRouterImpl wrap a trimmed string in
 * SchemeRouterImpl, whose start() looks up the action for the scheme in schemeActionRegistry.
 */
package com.belberio.lib.base.router

import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import router.Router

/**
 * scheme路由的建造者.
 */
internal val schemeActionRegistry: Map<String, (Uri) -> RouteAction> =
    mutableMapOf<String, (Uri) -> RouteAction>().apply {
        // The three custom schemes share one constructor reference, as do http and https below;
        // start() looks keys up by the exact scheme string that Uri returns.
        val basicCreator: (Uri) -> RouteUriHandler = ::RouteUriHandler
        put("joylife", basicCreator)
        put("norvatro", basicCreator)
        put("cpms", basicCreator)

        val httpCreator: (Uri) -> HostOnlyRouteHandler = ::HostOnlyRouteHandler
        put("http", httpCreator)
        put("https", httpCreator)
    }

/**
 * page路由建造者.
 */
internal val pageHandler: MutableMap<String, (Uri) -> Postcard?> by lazy {
    // Built on first access, so the built-in entries are present before any registerPage call, and
    // a later registration with the same key replaces them.
    mutableMapOf<String, (Uri) -> Postcard?>().apply {
        put("native_page") {
            Router.getInstance().build(it.getJumpUrl()).with(it.getQueryBundle()).withString("original_uri", it.toString())
        }

        put("h5_page") {
            val bundle = it.getQueryBundle()
            // A missing key gives null, so only the exact value "1" selects the
            // full-screen web view.
            val routeUrl = if (bundle["fullscreen"]?.toString() == "1") {
                "/common/go/webView_with_full_screen"
            } else {
                "/common/go/webView"
            }
            Router.getInstance()
                .build(routeUrl)
                .with(bundle)
                .withString("original_uri", it.toString())
                .withString("web_url", it.getQueryParameter("jump_url"))
                .withString("title", it.getTitle())
        }

        put("http_web_page") {
            Router.getInstance().build("/common/go/webView").withString("web_url", it.toString())
        }
    }
}

/**
 * 注册新的page.
 *
 * @param page page，例如h5_page，http_web_page等。
 * @param handler 处理该page的[Postcard]，需要通过它来构造跳转参数。
 */
fun SchemeRouter.Companion.registerPage(page: String, handler: (Uri) -> Postcard?) {
    // Adding a page key that already exists overwrites its handler.
    pageHandler += page to handler
}

/**
 * 根据baseUrl拼接具体的path形成完整的跳转地址.
 */
internal fun String.buildRouter(): SchemeRouter {
    // Lowercased only for the prefix test; the untouched original string is what gets routed.
    val scheme = lowercase()
    return if (scheme.startsWith("https://") || scheme.startsWith("http://")) {
        // 直接使用
        newRouterImpl(this)
    } else if (SchemeRouter.baseUrlProvider == null) {
        SchemeRouter.onGlobalError(
            269,
            "缺少onGlobalHttpBaseUrl设置无法注入baseUrl.请在Application设置onGlobalHttpBaseUrl. path: $this",
            null
        )
        // 构造一个无效route，以便在start()的时候执行SchemeRouter.onGlobalError回调。
        newRouterImpl(null)
    } else {
        val baseUrl = SchemeRouter.baseUrlProvider?.invoke(this@buildRouter)
        if (baseUrl.isNullOrEmpty()) {
            SchemeRouter.onGlobalError(
                270,
                "onGlobalHttpBaseUrl返回空的baseUrl. path:$this",
                null
            )
            // 构造一个无效route，以便在start()的时候执行SchemeRouter.onGlobalError回调。
            newRouterImpl(null)
        } else {
            // Plain concatenation with no separator handling: baseUrl "B/" with path "p" gives
            // "B/p", while "B" with "p" gives "Bp".
            newRouterImpl("$baseUrl$this")
        }
    }
}

fun createRouter(uri: String?): SchemeRouter {
    return newRouterImpl(uri)
}

/**
 * 创建Route.
 */
internal fun newRouterImpl(uri: String?): SchemeRouter {
    // Trimming turns a blank string into an empty one, so start() reports it with status 256 just
    // as it does for null.
    return SchemeRouterImpl(uri?.trim())
}
