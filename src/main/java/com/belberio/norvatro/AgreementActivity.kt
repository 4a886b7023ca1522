/*
 * Shows a bundled HTML notice in a web view and records the user's consent. Closing exits the app;
 * agreeing stores the "agreement_agree_new" flag, lifts the debug tool's privacy hold, starts the
 * application's deferred init, then routes to the main screen and finishes. shouldShowAgreement
 * reads the same flag, so once it is set this screen is skipped.
 */
package com.belberio.norvatro

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.AppUtils
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.debug.DebugToolInit
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import databinding.AgreementBinding
import router.Router
import ui.setOnDebouncedClickListener

@Route(path = "/main/go/agreement")
class AgreementActivity : BaseActivity() {
    private lateinit var viewBinding: AgreementBinding

    override fun getView(): View {
        viewBinding = AgreementBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initView() {
        viewBinding.webView.apply {
            JSHookAop.loadUrl(this, "file:///android_asset/init-tip.html")
            loadUrl("file:///android_asset/init-tip.html")
        }

        viewBinding.closeButton.setOnClickListener { view ->
            AppUtils.exitApp()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        viewBinding.agreeButton.setOnDebouncedClickListener {
            // Disabled first so a later tap cannot repeat the init and navigation.
            viewBinding.agreeButton.isEnabled = false
            // 标记同意
            SPUtils.getInstance().put("agreement_agree_new", true)
            // 解除调试工具的隐私保护
            DebugToolInit.privacyAgreementUnCheck()
            // 开始初始化各个模块
            initAfterAgreement()
            Router.getInstance().build("/main/go/main").navigation()
            // Finished so that going back from the main screen does not return here.
            this@AgreementActivity.finish()
        }
    }

    override fun initData() {

    }

    override fun onDestroy() {
        // Releases the web view's resources along with the activity.
        viewBinding.webView.destroy()
        super.onDestroy()
    }

    private fun initAfterAgreement() {
        // If no application instance has been set yet, nothing is started.
        NorvaTroApplication.getInstance()?.startManager()
    }

    companion object {
        /**
         * A missing key reads as false, so a fresh install shows the agreement until the flag is
         * written true.
         */
        fun shouldShowAgreement(): Boolean {
            return !SPUtils.getInstance().getBoolean("agreement_agree_new", false)
        }
    }
}
