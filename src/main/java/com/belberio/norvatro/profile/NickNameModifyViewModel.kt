/*
 * Validates a nickname typed on the edit screen and submits it, publishing the results through
 * LiveData for the view to observe. At construction the login service's user info seeds the input,
 * the baseline name and the account id. validateNickName must accept a value before
 * submitNewNickName sends it, because only its final branch stores newNickName. A successful
 * submit saves the name locally, makes it the new baseline and posts an event so other screens can
 * refresh.
 */
package com.belberio.norvatro.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.profile.api.EmployeeApiService
import com.belberio.norvatro.profile.bean.NickNameModifyRequest
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import event.ConsumableEvent
import event.EventBus
import kotlinx.coroutines.launch
import app.service.lazy.ProviderLazy
import app.util.ToastHelper
import java.util.regex.Pattern

class NickNameModifyViewModel : ViewModel() {

    /**
     * matches() tests the whole input, so the surrounding .* lets a single digit anywhere make it
     * true.
     */
    private val digitPattern: Pattern = Pattern.compile(".*[0-9].*")
    /**
     * True when any character from the bracketed set, a space included, or a newline, carriage
     * return or tab appears in the text.
     */
    private val specialCharPattern: Pattern =
        Pattern.compile(".*[[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]|\\n|\\r|\\t].*")

    //region LoginService

    private val loginServiceDelegate = ProviderLazy(null, ILoginService::class)
    private val loginService get() = loginServiceDelegate.value

    //endregion

    val submitEnabled = MutableLiveData(true)
    val nickNameError = MutableLiveData(false)
    val nickName = MutableLiveData("")
    val profileApi: EmployeeApiService = NetworkCentral.get().createService(EmployeeApiService::class.java)
    val loading = MutableLiveData(false)
    /**
     * Written only when validation passes; submit falls back to an empty string if nothing was
     * ever accepted.
     */
    private var newNickName: String? = null
    private var originalNickName: String? = null
    var accountName: String? = null
        private set

    // 标记昵称是否提交成功
    val submitSucceeded = MutableLiveData(false)

    /**
     * If getUserInfo returns null, the input shows null and both the baseline and accountName stay
     * null.
     */
    init {
        val info = loginService.getUserInfo()
        nickName.value = info?.nickName
        originalNickName = info?.nickName
        accountName = info?.userId
    }

    /**
     * Branches are checked in order: "Tom" enables submit and is stored, "abc1" fails the digit
     * check, and an 11-character name fails the length check.
     */
    fun validateNickName(text: String) {
        when {
            text == originalNickName -> {
                submitEnabled.value = false
            }
            text.isEmpty() || text.length > 10 -> {
                submitEnabled.value = false
                nickNameError.value = true
            }
            digitPattern.matcher(text).matches() || specialCharPattern.matcher(text).matches() -> {
                submitEnabled.value = false
                nickNameError.value = true
            }
            else -> {
                submitEnabled.value = true
                nickNameError.value = false
                newNickName = text
            }
        }
    }

    fun submitNewNickName() {
        loading.value = true
        viewModelScope.launch {
            val res = apiCall {
                val request = NickNameModifyRequest(accountName.orEmpty(), newNickName.orEmpty())
                profileApi.editNickName(request)
            }
            if (res.isSuccess()) {
                loading.value = false
                ToastHelper.show("修改昵称成功")
                submitEnabled.value = false
                loginService.saveAccount(newNickName.orEmpty())
                // With the new name as the baseline, typing it again now disables submit.
                originalNickName = newNickName
                // 通知其他界面更新
                EventBus.post("profile_update_nick_name", ConsumableEvent(value = newNickName))
                // Set last, after the local save and the event post.
                submitSucceeded.value = true
            } else {
                loading.value = false
                ToastHelper.show(res.message)
            }
        }
    }

}
