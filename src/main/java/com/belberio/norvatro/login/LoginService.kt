/*
 * Implements the login service on top of LoginHelper's cached user info and token, LoginApi calls
 * and a main-thread coroutine scope. The profile setters read the cached UserInfo, change one
 * field and write it back. logout2 fetches the current employee on IO, merges it into the cache
 * and publishes it through employeeFlow. observeToken refreshes and saves the token, and for one
 * response code it schedules a password-expiry dialog.
 */
package com.belberio.norvatro.login

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.belberio.norvatro.login.R
import com.belberio.norvatro.login.api.LoginApi
import com.belberio.norvatro.login.utils.LoginHelper
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.common.service.bean.EmployeeInfo
import com.belberio.lib.common.service.bean.UserInfo
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import app.report.ReportManager
import router.Router
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@Route(path = "/login/service/login", name = "LoginService")
class LoginService : ILoginService {
    private val scope: CoroutineScope = MainScope()
    /**
     * Starts at null and is overwritten by every logout2 run, so observers may see null after a
     * failed request.
     */
    private val employeeFlow = MutableStateFlow<EmployeeInfo?>(null)

    lateinit var context: Context

    override fun init(context: Context?) {
        // A null context throws here, and init may never run, so getToken checks isInitialized.
        this.context = context!!
    }

    override fun isLoggedIn(): Boolean {
        return LoginHelper.isLoggedIn()
    }

    override fun getUserInfo(): UserInfo? {
        return LoginHelper.getUserInfo()
    }

    override fun getToken(context: Context?): String {
        // Without a passed context, fall back to the one from init() if it was set
        val currentContext = context ?: if (this::context.isInitialized) this.context else null
        // The passed or stored context only gates the lookup: with neither, an empty string is
        // returned instead of the helper's token.
        return currentContext?.let { LoginHelper.getToken() } ?: ""
    }

    override fun saveToken(avatar: String) {
        LoginHelper.getUserInfo()?.apply {
            avatarUrl = avatar
            LoginHelper.setUserInfo(this)
        }
    }

    override fun saveAccount(nickName: String) {
        LoginHelper.getUserInfo()?.apply {
            this.nickName = nickName
            LoginHelper.setUserInfo(this)
        }
    }

    override fun requireLogin(callBack: () -> Unit) {
        // Login data is cleared, ReportManager is reset and callBack is called whether the logout
        // request fails or returns, so callers proceed either way.
        LoginApi.instance.logout().catch {
            Logger.error(TAG, "logout failed, errMsg:${it.message}")
            LoginHelper.clearLoginData()
            ReportManager.instance.reset()
            callBack()
        }.collectIn(scope) {
            Logger.info(TAG, "logout result:${it.message()}")
            LoginHelper.clearLoginData()
            ReportManager.instance.reset()
            callBack()
        }
    }

    override fun observeEmployeeInfo(): Flow<EmployeeInfo?> {
        return employeeFlow
    }

    override fun logout2() {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    LoginApi.instance.getCurrentEmployee()
                } catch (e: Throwable) {
                    Logger.exception("apiCall", "request error", e)
                    ApiException.from(e).toResponseResult()
                }
            }
            if (result.isSuccess()) {
                // Only non-null fields from the response overwrite the cached user, and the merged
                // object is saved only when a cached user existed.
                LoginHelper.getUserInfo()?.apply {
                    result.data()?.nickName?.let { nickName = it }
                    result.data()?.empName?.let { userName = it }
                    result.data()?.mobile?.let { mobile = it }
                    result.data()?.orgName?.let { orgName = it }
                    result.data()?.postRoleNameList?.let { empRoleNames = it }

                }?.let {
                    LoginHelper.setUserInfo(it)
                }
            } else {
               Logger.error(TAG, result.errorMsg)
            }
            employeeFlow.value = result.data()
        }
    }

    override fun observeToken(): Flow<String?> {
        val resultFlow = NetworkCentral.get().createService(LoginApi::class.java).refreshToken()
        // flowOn puts map and onEach on Dispatchers.IO, so the dialog is posted to the main looper
        // one second later instead of being shown here.
        return resultFlow.map {
            Logger.debug(TAG, "renewalToken code=${it.code}")
            if (it.code == 100501) { // 密码过期
                Handler(Looper.getMainLooper()).postDelayed(PwdExpireRunnable(this), 1000L)
            }
            it.data?.newToken
        }.onEach {
            // Null or empty tokens are still emitted downstream but never overwrite the stored
            // token.
            if (!it.isNullOrEmpty())
                LoginHelper.setToken(it)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Holds the service so that the delayed main-thread callback can reach the private dialog
     * method.
     */
    private class PwdExpireRunnable(private val service: LoginService) : Runnable {
        override fun run() {
            service.showPwdExpireDialog()
        }
    }

    private fun showPwdExpireDialog() {
        Logger.debug(TAG, "handlePwdExpire")
        // Skipped when there is no top activity; back and outside taps cannot dismiss it.
        ActivityUtils.getTopActivity()?.apply {
            MaterialDialog(this).apply {
                message(R.string.pwd_expire_message)
                cancelable(false)
                positiveButton(R.string.pwd_expire_reset) {
                    // Opens the account check screen in password-reset mode with the cached
                    // mobile, which may be null.
                    Router.getInstance().build("/login/go/account/check")
                        .withString("phone", getUserInfo()?.mobile)
                        .withString("type", "pwd_reset")
                        .navigation()
                }
                negativeButton(R.string.pwd_expire_cancel)
                show()
            }
        }
    }

    companion object {
        private const val TAG = "LoginService"
    }
}
