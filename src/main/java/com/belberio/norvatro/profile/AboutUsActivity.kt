/*
 * Shows an about screen reached through its route path, filling in the app icon, name and version
 * from AppUtils. Tapping the logo or the version line exposes debug info from AppInfoUtils, and
 * two text links open in-app H5 pages through the router. getView must run before getToolbar or
 * initView, since it is the only place the lateinit binding is assigned.
 */
package com.belberio.norvatro.profile

import android.view.View
import androidx.appcompat.widget.Toolbar
import common.click.DebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.belberio.norvatro.profile.databinding.ActivityAboutUsBinding
import com.belberio.lib.base.router.buildRouter
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.utils.AppInfoUtils
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import ui.setOnDebouncedClickListener
import ui2.PageView
import app.util.AndroidUtil
import app.util.ToastHelper

@Route(path = "/profile/go/about_us")
class AboutUsActivity : BaseActivity(), PageView {

    /**
     * Assigned only in getView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ActivityAboutUsBinding

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    override fun getView(): View {
        viewBinding = ActivityAboutUsBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initView() {
        viewBinding.ivLogo.setImageDrawable(AppUtils.getAppIcon())
        // The logo tap only shows a toast and logs; it leaves the screen unchanged.
        viewBinding.ivLogo.setOnDebouncedClickListener {
            ToastHelper.showDarkToast(this@AboutUsActivity, "thanks")
            Logger.info(logTag(), AppInfoUtils.buildDebugInfo())
        }

        viewBinding.tvAppName.text = AppUtils.getAppName()
        viewBinding.tvVersion.text = "版本号 ${AppUtils.getAppVersionName()}"

        // Replaces the version text with the debug info
        viewBinding.tvVersion.setOnClickListener(DebouncedClickListener {
            // Built fresh on every tap rather than cached, so each tap shows current values.
            val debugInfo = AppInfoUtils.buildDebugInfo()
            viewBinding.tvVersion.text = debugInfo
            // The same text goes to the screen, the clipboard and the log, so all three match.
            AndroidUtil.copyToClipboard(this, debugInfo)
            Logger.info(logTag(), debugInfo)
        })

        viewBinding.tvClientAgreement.setOnClickListener {
            "/h5/license-client-agreement.html".buildRouter()
                .addParam("title") {
                    // The title is passed as a lambda, read from resources at the time of the
                    // click.
                    resources.getString(ProfileString.title)
                }.start()
        }

        viewBinding.tvClientLicence.setOnClickListener {
            "/h5/yj-client-licence.html".buildRouter()
                .addParam("title") {
                    resources.getString(ProfileString.title)
                }.start()
        }
    }

    override fun initData() {
    }
}
