/*
 * Launch screen that decides where to go next. Without stored consent it routes to the agreement
 * screen and finishes once arrival is reported; otherwise it waits one second on the main looper
 * and then checks login. For a logged-in user the token flow is chained into push-id registration
 * and then the unread message count on IO, and the main screen opens when that chain emits or
 * fails; a user who is not logged in goes straight there. The main route carries any "messageInfo"
 * extra from the launching intent.
 */
package com.belberio.norvatro

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.common.service.IMixcMessageService
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import databinding.SplashBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import router.Router
import app.service.lazy.ProviderLazy

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {
    /**
     * Inflated on first getBinding() call, which comes from getView().
     */
    private val viewBindingLazy = lazy {
        SplashBinding.inflate(layoutInflater)
    }

    override fun getView(): FrameLayout = getBinding().root

    private fun getBinding() = viewBindingLazy.value

    private fun getLoginService(serviceLazy: Lazy<ILoginService>): ILoginService = serviceLazy.value

    private fun goNext() {
        Logger.d(simpleName, "goNext")
        // One lazy instance serves both service lookups below.
        val loginLazy = ProviderLazy(null, ILoginService::class)
        if (getLoginService(loginLazy).isLoggedIn()) {
            val messageService =
                (Router.getInstance().navigation(IMixcMessageService::class.java) as IMixcMessageService)
            Logger.d(simpleName, "renewalToken")
            getLoginService(loginLazy).observeToken()
                .flatMapLatest {
                    Logger.d("IMixcMessageService", "SplashActivity registerPushID")
                    messageService.registerPushId(applicationContext)
                }
                .flatMapLatest {
                    Logger.d("IMixcMessageService", "SplashActivity refreshUnreadCount")
                    messageService.messageCount
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    // 默认没有数据, 也不提示
                    gotoMain()
                }
                .collectIn(GlobalScope) {
                    gotoMain()
                }
        } else {
            gotoMain()
        }
    }

    @Suppress("SameParameterValue")
    private fun postDelayedGoNext(delay: Long = 1000L) =
        Handler(Looper.getMainLooper()).postDelayed({ goNext() }, delay)

    private fun navigateToAgreement() {
        Router.getInstance().build("/main/go/agreement")
            .navigation(this, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                    // Finishing only on arrival keeps the splash visible until the agreement
                    // screen is shown.
                    finish()
                }
            })
    }

    private fun gotoMain() {
        Logger.d(simpleName, "gotoMain ${intent.extras}")
        // If the intent has no extras, null is passed as messageInfo.
        Router.getInstance().build("/main/go/main").withSerializable("messageInfo", intent.extras?.getSerializable("messageInfo")).navigation()
        finish()
    }

    override fun initView() {

    }

    override fun initData() {
        // Lets the layout draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (AgreementActivity.shouldShowAgreement()) {
            Logger.d(simpleName, "needShowAgreement")
            navigateToAgreement()
        } else {
            postDelayedGoNext()
        }
    }

    /**
     * Intentionally a no-op; visibility changes need no handling here.
     */
    fun onVisibilityChanged(visible: Boolean) {
        // do nothing
    }
}
