/*
 * Holds the LDAP login form and runs the login request. The setters take the field and checkbox
 * input and recompute nextEnabled after each change. login posts status 8 while the request runs
 * and 0 after it ends. In between it routes an unlinked account to the binding screen, completes a
 * linked login and opens the main screen, or shows a toast.
 */
package com.belberio.norvatro.login.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.login.api.LoginApi
import com.belberio.norvatro.login.bean.LdapLoginRequest
import com.belberio.norvatro.login.utils.LoginHelper
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.launch
import app.util.ToastHelper

class LdapLoginViewModel : ViewModel() {
    /**
     * Starts at 0; login sets it to 8 for the length of the request and then back to 0, and
     * LdapLoginActivity passes each value to handleStatus.
     */
    val pageStatus = MutableLiveData<Int>(0)
    private val nextEnabled = MutableLiveData<Boolean>(false)
    private var userName = ""
    private var password = ""
    private var agreementChecked = false

    companion object {
        const val TAG = "LdapLoginViewModel"
    }

    fun getNextEnabled(): LiveData<Boolean> = nextEnabled

    fun setUserName(text: Editable?) {
        // Trimmed, so a name made only of spaces counts as empty and keeps the button disabled;
        // the password below is kept exactly as typed.
        userName = text?.toString()?.trim() ?: ""
        updateNextEnabled()
    }

    fun setPassword(text: Editable?) {
        password = text?.toString() ?: ""
        updateNextEnabled()
    }

    fun setAgreementChecked(checked: Boolean) {
        agreementChecked = checked
        updateNextEnabled()
    }

    private fun updateNextEnabled() {
        // Example: name "bob", password "x" and the agreement unchecked give false; checking the
        // box turns it true.
        nextEnabled.value = userName.isNotEmpty() && password.isNotEmpty() && agreementChecked
    }

    /**
     * A linked account logs straight in; an account not yet linked to an employee goes on to the
     * binding screen with its user name.
     */
    fun login(context: Activity) {
        viewModelScope.launch {
            pageStatus.value = 8
            try {
                // The password goes through LoginHelper.encrypt before it is sent; the user name
                // is the trimmed value held above.
                val response = LoginApi.instance.ldapLogin(LdapLoginRequest(userName, LoginHelper.encrypt(password)))
                val result = response.body()
                val data = result?.data
                when {
                    // A null body, as Retrofit gives for a non-2xx response, gets the generic
                    // network message.
                    result == null -> ToastHelper.show("网络异常，请稍后重试")
                    // A failed result or a missing data object shows the server's own message.
                    !result.isSuccess() || data == null -> ToastHelper.show(result.message)
                    data.isNotLinked -> ARouter.getInstance().build("/login/go/ldap/binding")
                        .withString("userName", userName)
                        .navigation()
                    else -> {
                        val userInfo = data.empProfile
                        // The token is read from the response headers, not the body.
                        val accessToken = LoginHelper.parseAccessToken(response.headers())
                        // Both a profile and a non-empty token are needed; if either is missing,
                        // the login-failed toast is shown.
                        if (userInfo != null && accessToken.isNotEmpty()) {
                            Logger.d(TAG, "ldap login success")
                            LoginHelper.onLoginSuccess(context, userInfo, accessToken)
                            // NEW_TASK together with CLEAR_TASK empties the back stack, so
                            // pressing back on the main screen does not return to login.
                            ARouter.getInstance()
                                .build("/main/go/main")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .navigation()
                        } else {
                            ToastHelper.show("登录失败，请稍后重试")
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from the request or the handling above ends here, and pageStatus
                // is still reset to 0 below.
                Logger.e(TAG, "ldap login failed ${e.message}")
                ToastHelper.show("网络异常，请稍后重试")
            }
            pageStatus.value = 0
        }
    }
}
