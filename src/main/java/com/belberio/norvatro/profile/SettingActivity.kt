/*
 * Runs the settings screen: bind2 wires four rows to actions, which are starting a password-reset
 * account check, logging out after a confirmation dialog, clearing the cache, and checking for an
 * upgrade. The view binding, cache manager and upgrade service are created lazily and shared by
 * the view getters, the click handlers and updateVersionView. The version label and red dot are
 * refreshed once when bind2 runs, then again after each user-started upgrade check.
 */
package com.belberio.norvatro.profile

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ActivityUtils
import com.belberio.norvatro.profile.databinding.ProfileMenuBinding
import com.belberio.norvatro.profile.upgrade.UpgradeService
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.cache.AppCacheManager
import com.belberio.lib.common.service.ILoginService
import app.service.lazy.ProviderLazy
import ui.setOnDebouncedClickListener
import ui2.PageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import router.Router
import app.util.ToastHelper

// 设置
@Route(path = "/profile/go/settings")
class SettingActivity : BaseActivity(), PageView {
    /**
     * Lazy so that getView and getToolbar share one inflated binding, whichever of them is called
     * first.
     */
    private val viewBindingLazy = lazy { ProfileMenuBinding.inflate(layoutInflater) }
    private val cacheManagerLazy = lazy { AppCacheManager() }
    /**
     * Holds this activity and is first created by the updateVersionView call in bind2.
     */
    private val upgradeServiceLazy = lazy { UpgradeService(this@SettingActivity) }
    private val loginServiceLazy = ProviderLazy<ILoginService>(null, ILoginService::class)

    /**
     * Read through the delegate only when orderItem is tapped.
     */
    private val loginService: ILoginService by loginServiceLazy

    private val cacheManager by cacheManagerLazy
    private val upgradeService by upgradeServiceLazy
    private val viewBinding by viewBindingLazy

    override fun getView(): CoordinatorLayout {
        return viewBinding.root
    }

    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    override fun bind2() {
        // Passes the current user's mobile as phone; it becomes null when getUserInfo returns
        // null.
        viewBinding.orderItem.setOnClickListener {
            Router.getInstance()
                .build("/login/go/account/check")
                .withString("phone", loginService.getUserInfo()?.mobile)
                .withString("type", "pwd_reset")
                .navigation()
        }

        viewBinding.addressItem.setOnClickListener {
            MaterialDialog(this@SettingActivity).run {
                title(text = "提示")
                message(text = "退出登录将无法继续工作，确定要退出吗？")
                // Logout resolves ILoginService from the router by path and casts the result, so
                // that route must yield an ILoginService; the requireLogin callback then opens the
                // login page with CLEAR_TOP.
                positiveButton(text = "退出登录") {
                    (Router.getInstance().build("/login/service/login")
                        .navigation() as ILoginService)
                        .requireLogin {
                            Router.getInstance()
                                .build("/login/go/login")
                                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .navigation()
                            // Closes every activity except the most recent one, clearing the back
                            // stack left beneath.
                            ActivityUtils.finishAllActivitiesExceptNewest()
                        }
                }
                negativeButton(text = "取消")
                show()
            }
        }

        viewBinding.couponItem.setOnClickListener {
            MaterialDialog(this@SettingActivity).run {
                title(text = "提示")
                message(res = ProfileString.CLEAR_CACHE_CONTENT)
                positiveButton(res = ProfileString.CONFIRM) {
                    showLoadingDialog("清理中")
                    // Clearing runs on the IO dispatcher and then waits 500 ms, so the loading
                    // dialog stays up at least that long. Execution returns to the main thread for
                    // the view update, and lifecycleScope ties the coroutine to this activity.
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            cacheManager.clearCache(this@SettingActivity)
                            delay(500)
                        }
                        // versionText shows the cache size reported after clearing.
                        viewBinding.versionText.text = cacheManager.getCacheSize()
                        dismissLoadingDialog()
                    }
                }
                negativeButton(text = "取消")
                show()
            }
        }

        // Sets the initial label without a toast, before any upgrade check has run.
        updateVersionView()

        // Debounced so repeated taps do not start overlapping checks; the callback dismisses the
        // loading dialog and refreshes the label with the toast enabled.
        viewBinding.settingsItem.setOnDebouncedClickListener {
            showLoadingDialog()
            upgradeService.checkUpgrade(byUser = true) {
                dismissLoadingDialog()
                updateVersionView(showToast = true)
            }
        }
    }

    /**
     * With a cached forced upgrade, the label shows the cached androidVersion and the red dot is
     * visible. For example, installed 1.2.0 with cached 1.3.0 gives "v1.3.0". The installed
     * version name is used if the cached one is null, and also when there is no cached upgrade, in
     * which case the dot is hidden.
     */
    private fun updateVersionView(showToast: Boolean = false) {
        val hasCache = upgradeService.hasCachedForceUpgrade()

        viewBinding.subtitleText.text = if (hasCache) {
            val version = upgradeService.getCachedVersion()?.androidVersion ?: AppUtils.getAppVersionName()
            "v$version"
        } else {
            "v${AppUtils.getAppVersionName()}"
        }
        viewBinding.redDotView.visibility = if (hasCache) View.VISIBLE else View.GONE

        // The up-to-date toast appears only for user-triggered checks that leave no cached
        // upgrade.
        if (showToast && !hasCache) {
            ToastHelper.showLongToastText("已是最新版本")
        }
    }

    override fun unbind() {
    }
}
