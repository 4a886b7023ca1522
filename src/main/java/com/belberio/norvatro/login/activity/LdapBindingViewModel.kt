/*
 * Holds the typed phone number and submit state, and runs the LDAP bind request in viewModelScope.
 * A success needs body data plus an access token from the headers; it records the login and opens
 * the main page in a cleared task. Any other outcome shows a toast.
 */
package com.belberio.norvatro.login.activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.belberio.norvatro.login.api.LoginApi
import com.belberio.norvatro.login.bean.LdapBindingRequest
import com.belberio.norvatro.login.utils.LoginHelper
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.launch
import app.util.ToastHelper

class LdapBindingViewModel : ViewModel() {
    val pageStatus = MutableLiveData<Int>(0)
    var phone = ""
    val submitEnabled = MutableLiveData<Boolean>(false)

    companion object {
        const val TAG = "LdapLoginViewModel"
    }

    /**
     * Needs at least 11 characters: a 10-character entry leaves submit disabled, 11 enables it.
     */
    fun updateSubmitEnabled() {
        submitEnabled.value = phone.isNotEmpty() && phone.length >= 11
    }

    fun onPhoneChanged(s: CharSequence?) {
        // A null argument becomes the text "null" (4 characters), which keeps submit disabled.
        phone = s.toString()
        updateSubmitEnabled()
    }

    fun binding(context: Activity, req: LdapBindingRequest) {
        viewModelScope.launch {
            // pageStatus 8 and disabled submit last for the whole request.
            pageStatus.value = 8
            submitEnabled.value = false

            try {
                with(LoginApi.instance) {
                    val response = bindLdap(req)
                    val result = response.body()
                    if (result != null) {
                        if (result.isSuccess()) {
                            Logger.d(TAG, "ldap binding success")
                            val data = result.data
                            val accessToken = LoginHelper.parseAccessToken(response.headers())
                            // A success flag alone is not enough: missing data or an empty token
                            // is handled as a failed login.
                            if (data != null && accessToken.isNotEmpty()) {
                                KeyboardUtils.hideSoftInput(context)
                                LoginHelper.onLoginSuccess(context, data, accessToken)
                                ARouter.getInstance()
                                    .build("/main/go/main")
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    .navigation()
                            } else {
                                ToastHelper.show("登录失败，请稍后重试")
                            }
                        } else {
                            ToastHelper.show(result.message)
                        }
                    } else {
                        ToastHelper.show("网络异常，请稍后重试")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastHelper.show("网络异常，请稍后重试")
            }

            // Runs after success, failure and caught exceptions alike. Submit is re-enabled here
            // even if the phone is shorter than 11 characters.
            pageStatus.value = 0
            submitEnabled.value = true
        }
    }
}
