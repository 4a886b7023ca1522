package com.belberio.norvatro.profile

import android.view.View
import androidx.appcompat.widget.Toolbar
import click.DebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.belberio.norvatro.profile.databinding.ActivityAboutUsBinding
import com.belberio.lib.base.router.buildRouter
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.utils.AppInfoUtils
import com.belberio.lib.common.utils.showDarkToast
import com.belberio.lib.common.view.ViewClickUtils
import com.belberio.lib.utils.Logger
import ui2.PageView
import app.util.AndroidUtil
import app.util.ToastHelper

@Route(path = "/profile/go/about_us")
class AboutUsActivity : BaseActivity(), PageView {

    lateinit var viewBinding: ActivityAboutUsBinding

    override val toolbar: Toolbar
        get() = viewBinding.toolbar

    override fun createView(): View {
        // Assigned before the root is returned, because toolbar reads viewBinding and throws if it
        // is read before createView runs.
        viewBinding = ActivityAboutUsBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initView() {
        viewBinding.ivLogo.setImageDrawable(AppUtils.getAppIcon())
        // Tapping the logo shows a toast and only logs the debug info; unlike the version label,
        // it changes nothing on screen.
        ViewClickUtils.onClick(viewBinding.ivLogo) {
            ToastHelper.showDarkToast(this@AboutUsActivity, "thanks")
            Logger.info(TAG, AppInfoUtils.buildDebugInfo())
        }

        viewBinding.tvAppName.text = AppUtils.getAppName()
        viewBinding.tvVersion.text = "版本号 ${AppUtils.getAppVersionName()}"

        // Replaces the version text with the debug info
        viewBinding.tvVersion.setOnClickListener(DebouncedClickListener {
            val debugInfo = AppInfoUtils.buildDebugInfo()
            viewBinding.tvVersion.text = debugInfo
            AndroidUtil.copyToClipboard(this, debugInfo)
            Logger.info(TAG, debugInfo)
        })

        viewBinding.tvClientAgreement.setOnClickListener {
            // Both agreement pages open through the router and are given the same title string.
            buildRouter("/h5/license-client-agreement.html")
                .withString("title") {
                    resources.getString(ProfileString.title)
                }.start()
        }

        viewBinding.tvClientLicence.setOnClickListener {
            buildRouter("/h5/yj-client-licence.html")
                .withString("title") {
                    resources.getString(ProfileString.title)
                }.start()
        }
    }

    override fun initData() {
    }
}
