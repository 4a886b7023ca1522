/*
 * Adds a developer menu to debug builds of the app, with entries for navigation, WebView and route
 * testing, network switching, a stored request-header value, share demos, a test crash and a
 * notification toggle. The app framework calls attachBaseContext first and onApplicationCreate
 * later, and the stored context is needed by the second call. Each entry is a DebugModel whose
 * lambda runs only when the entry is tapped, and it gets the hosting fragment. The share entry
 * opens a bottom sheet of channels and sends each channel's action to one of the share paths.
 */
package com.belberio.norvatro.init.module

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import startup.AppModule
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.list.listItems
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.belberio.lib.base.router.buildRouter
import com.belberio.lib.base.router.createRouter
import com.belberio.lib.common.network.NetworkConfig
import com.belberio.lib.common.router.registerAccessToken
import com.belberio.lib.common.share.ShareUtil
import com.belberio.lib.common.share.WechatShareTarget
import com.belberio.lib.common.utils.AppInfoUtils
import com.belberio.lib.debug.DebugToolInit
import com.belberio.lib.debug.model.DebugModel
import com.belberio.lib.debug.model.SwitchDebugModel
import com.norvatro.message.PushSwitchManager
import com.tencent.bugly.crashreport.CrashReport
import app.res.StringIds
import router.Router

class DebugToolInitModule : AppModule() {
    /**
     * Set in attachBaseContext; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var notificationDebugModel: SwitchDebugModel

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        context = base
    }

    @SuppressLint("CheckResult")
    override fun onApplicationCreate(
        application: Application,
        isMainProcess: Boolean,
    ) {
        Log.i("InitManager", "init DebugToolInitModule")
        // Outside debug builds nothing is set up, so release builds get no debug menu and no
        // basic-info provider.
        if (AppUtils.isAppDebug()) {
            val debugInitReady = DebugToolInit.init()
            if (debugInitReady) {
                onDebugInitReady()
            }
            // Assigned whenever the app is a debug build, even if init returned false, while the
            // menu entries below are added only when it returned true.
            DebugToolInit.getBasicInfo = { AppInfoUtils.buildDebugInfo() }
            if (debugInitReady) {
                // The switch starts from the state read here, and the stored state is then
                // applied, so the menu and the actual setting agree at startup.
                val initialEnabled = PushSwitchManager.isNotificationEnabled(context)
                PushSwitchManager.applyNotificationSwitch(context)
                // Each tap inverts the model's current flag, saves it, then updates the model; for
                // example, a switch that starts true becomes false after the first tap and true
                // after the second.
                notificationDebugModel = SwitchDebugModel("App 通知", initialEnabled) { fragment, _ ->
                    val newEnabled = !notificationDebugModel.isEnable
                    PushSwitchManager.setNotificationEnabled(fragment.requireContext(), newEnabled)
                    notificationDebugModel.isEnable = newEnabled
                }
                DebugToolInit.addDebugModels(
                    listOf(
                        DebugModel("Theme Demo入口") { _, _ ->
                            Router.getInstance()
                                .build("/lib_common/theme")
                                .navigation()
                        },
                        DebugModel("jsBridge") { _, _ ->
                            Router.getInstance()
                                .build("/common/go/webView")
                                .withString("web_url", "file:///android_asset/webpage/JSExamplePage.html")
                                .navigation()
                        },
                        DebugModel("webview") { fragment, _ ->
                            var inputUrl = ""
                            // The last confirmed URL is shown prefilled, and it falls back to
                            // empty when nothing has been stored.
                            val preFillUrl = SPUtils.getInstance().getString("webview_prefill_url", "")
                            MaterialDialog(fragment.requireContext()).show {
                                title(text = "输入url地址")
                                // The text is trimmed before routing, and the router registers an
                                // access token before it starts, so a pasted URL with spaces still
                                // opens.
                                input(prefill = preFillUrl, hint = "url地址") { _, text ->
                                    inputUrl = text.toString().trim()
                                    inputUrl.buildRouter()
                                        .registerAccessToken()
                                        .start()
                                }
                                positiveButton(StringIds.confirm) {
                                    // inputUrl starts empty, so this stores an empty prefill
                                    // unless the input callback has already set it.
                                    SPUtils.getInstance().put("webview_prefill_url", inputUrl)
                                }
                                negativeButton(text = "取消")
                            }
                        },
                        DebugModel("切换网络环境") { _, _ ->
                            NetworkConfig.switchEnvironment()
                        },
                        DebugModel("okhttp自定义Header") { fragment, _ ->
                            var swimlane = ""
                            MaterialDialog(fragment.requireContext()).show {
                                // The stored value is shown as the prefill, so an empty field
                                // means no value is currently stored.
                                input(
                                    prefill = SPUtils.getInstance().getString("X-Swimlane", ""),
                                    callback = { _, charSequence ->
                                        swimlane = charSequence.toString()
                                    },
                                )
                                positiveButton(text = "确定") {
                                    SPUtils.getInstance().put("X-Swimlane", swimlane)
                                }
                                negativeButton(text = "清除") {
                                    // This removes the key rather than storing an empty string, so
                                    // later reads get the default.
                                    SPUtils.getInstance().remove("X-Swimlane")
                                }
                            }
                        },
                        DebugModel("分享") { fragment, _ ->
                            showShareDemoDialog(fragment.requireContext())
                        },
                        DebugModel("Lynx 入口") { _, _ ->
                            createRouter("norvatro://native_page?jump_url=/lynx/render&url=main.lynx.bundle&jsonData={}&fullscreen=true")
                                .start()
                        },
                        DebugModel("触发 Bugly Crash") { _, _ ->
                            CrashReport.testJavaCrash()
                        },
                        notificationDebugModel,
                    ),
                )
            }
        }
    }

    /**
     * Called only when DebugToolInit.init() returns true, and before the basic-info provider is
     * assigned.
     */
    private fun onDebugInitReady() {
        // 开发环境初始化函数声明
    }

    private fun showShareDemoDialog(context: Context) {
        MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "分享")
            // Labels and the selection both come from getChannels(), and the selected index is
            // looked up in a new call, so the two lists must keep the same order.
            listItems(
                items = ShareDemoConfig.getChannels().map { it.label },
                selection = { dialog, index, _ ->
                    val channel = ShareDemoConfig.getChannels()[index]
                    handleShareAction(context, channel)
                    dialog.dismiss()
                },
            )
            negativeButton(text = "取消")
        }
    }

    private fun handleShareAction(
        context: Context,
        channel: ShareChannel,
    ) {
        // The when statement covers four share actions: the two WeChat targets share one helper,
        // the WeCom friend action calls ShareUtil directly, and WeCom moments goes through a
        // router page that receives the demo bean.
        when (channel.action) {
            DebugWechatShareAction.WECHAT_FRIEND ->
                shareToWechat(
                    context = context,
                    target = WechatShareTarget.FRIEND,
                )

            DebugWechatShareAction.WECHAT_MOMENTS ->
                shareToWechat(
                    context = context,
                    target = WechatShareTarget.MOMENTS,
                )

            DebugWechatShareAction.WECOM_FRIEND ->
                ShareUtil.shareWeWorkLink(
                    thumbUrl = "https://static.example/images/invitation-register.png",
                    webpageUrl = "https://support.qq.com/product/444742",
                    title = "NorvaTro 微信分享 Demo",
                    description = "用于验证微信、朋友圈、企业微信和企微朋友圈分享功能",
                )

            DebugWechatShareAction.WECOM_MOMENTS ->
                Router.getInstance()
                    .build("/common/share/wwechat/moments")
                    .withSerializable("shareWecomBean", ShareDemoConfig.getShareBean())
                    .navigation()
        }
    }

    private fun shareToWechat(
        context: Context,
        target: WechatShareTarget,
    ) {
        // The friend and moments shares send the same page, title and description, and differ only
        // in target.
        ShareUtil.shareWeChatWebpage(
            context = context,
            webpageUrl = "https://support.qq.com/product/444742",
            title = "NorvaTro 微信分享 Demo",
            description = "用于验证微信、朋友圈、企业微信和企微朋友圈分享功能",
            target = target,
        )
    }
}
