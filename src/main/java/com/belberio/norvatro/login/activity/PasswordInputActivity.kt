/*
 * Drives the password step of login: depending on the routed type, it signs in with a password,
 * finishes an SMS-code sign-in by setting a password, or sets a forgotten or expired password and
 * then signs in with it. bind2 picks the toolbar title, button text and submit action from
 * loginType, then wires live validation of the password field. Submit handlers launch coroutines
 * on lifecycleScope that call LoginApi, show or hide the loading dialog, and on success hand the
 * user and header token to loginSuccess. patternList is filled asynchronously by requestPwdRule,
 * so server patterns apply only after that call has returned.
 */
package com.belberio.norvatro.login.activity

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.belberio.norvatro.login.PwdLoginTypes
import com.belberio.norvatro.login.R
import com.belberio.norvatro.login.api.LoginApi
import com.belberio.norvatro.login.bean.ForgetPwdRequest
import com.belberio.norvatro.login.bean.PWDLoginRequest
import com.belberio.norvatro.login.bean.PatternBean
import com.belberio.norvatro.login.bean.SMSLoginRequest
import com.belberio.norvatro.login.databinding.ActivityPasswordInputBinding
import com.belberio.norvatro.login.utils.LoginHelper
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.service.bean.UserInfo
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.isStrongPassword
import com.belberio.lib.utils.extensions.requestInputFocus
import ui2.PageView
import ui2.ToolbarHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.ToastHelper
import ui.setOnDebouncedClickListener

@Route(path = "/login/go/password")
class PasswordInputActivity : BaseActivity(), PageView, ToolbarHost {
    /**
     * Kept as Lazy delegates so the binding is inflated and the API service created only on first
     * use.
     */
    private val bindingLazy = lazy {
        ActivityPasswordInputBinding.inflate(layoutInflater)
    }
    private val loginApiLazy = lazy {
        NetworkCentral.get().createService(LoginApi::class.java)
    }
    private val binding by bindingLazy
    private val loginApi by loginApiLazy

    override fun getView() = binding.root

    /**
     * Filled from the intent by the ARouter injector; the defaults hold when the extra is missing,
     * so a launch without extras behaves as plain password login.
     */
    @Autowired(name = "type")
    @JvmField var loginType = "pwd_login"

    @Autowired(name = "phone")
    @JvmField var phone = ""

    @Autowired(name = "code")
    @JvmField var smsCode = ""

    @Autowired(name = "sid")
    @JvmField var sid = ""

    /**
     * Server-supplied password patterns; while null, only the local strength check applies.
     */
    private var patternList:List<PatternBean>? = null

    /**
     * Stores the session through LoginHelper and opens the main screen with NEW_TASK and
     * CLEAR_TASK, so the login screens are removed from the back stack.
     */
    private fun loginSuccess(userInfo: UserInfo, token: String) {
        LoginHelper.onLoginSuccess(this, userInfo = userInfo, token = token)
        ARouter.getInstance()
            .build("/main/go/main")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
    }

    private fun showPwdExpireDialog() {
        Logger.debug(simpleName, "handlePwdExpire")
        // Uses the current top activity as host; if there is none, no dialog appears. The dialog
        // cannot be cancelled, so the user must choose, and confirming routes to account check
        // with type pwd_reset.
        ActivityUtils.getTopActivity()?.let { host ->
            MaterialDialog(host).apply {
                message(R.string.password_expired_tip)
                cancelable(false)
                positiveButton(R.string.password_expired_confirm) {
                    ARouter.getInstance().build("/login/go/account/check")
                        .withString("phone", phone)
                        .withString("type", "pwd_reset")
                        .navigation()
                }
                negativeButton(R.string.password_expired_cancel)
            }.show()
        }
    }

    /**
     * Completes sign-in with the stored SMS code and sid, sending the already encrypted password;
     * any exception from the call becomes a null response.
     */
    private fun loginBySmsCode(password: String) = lifecycleScope.launch {
        // 开启加载动画
        showLoadingDialog()
        val it = withContext(Dispatchers.IO) {
            try {
                loginApi.loginWithSms(SMSLoginRequest(phone, smsCode, sid, password))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // 关闭加载动画
        dismissLoadingDialog()

        // handle records whether a message was shown. It stays false when the request threw, the
        // body is missing, or an ok body has null data, and each of these ends in the generic
        // network toast.
        var handle = false
        it?.body()?.apply {
            if (isOk) {
                data?.run {
                    // token在response的header中
                    val token = LoginHelper.parseAccessToken(it.headers())
                    loginSuccess(this, token)
                    handle = true
                }
            } else {
                Logger.debug(simpleName, "loginBySmsCode code=$code")
                // Code 100501 opens the expiry dialog instead of showing the server message.
                if (code == 100501) {
                    showPwdExpireDialog()
                } else {
                    ToastHelper.showToast(message)
                }
                handle = true
            }
        }
        if (!handle) {
            ToastHelper.showToast("网络异常，请检查网络后重试！")
        }
    }

    /**
     * Same flow as loginBySmsCode but against the password endpoint; the fixed 5 and smsCode are
     * passed to PWDLoginRequest as given.
     */
    private fun passwordLogin(pwdMD5: String) = lifecycleScope.launch {
        // 开启加载动画
        showLoadingDialog()
        val it = withContext(Dispatchers.IO) {
            try {
                loginApi.loginWithPassword(PWDLoginRequest(phone, pwdMD5, smsCode, 5))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // 关闭加载动画
        dismissLoadingDialog()
        var handle = false
        it?.body()?.apply {
            if (isOk) {
                data?.run {
                    // token在response的header中
                    val token = LoginHelper.parseAccessToken(it.headers())
                    loginSuccess(this, token)
                    handle = true
                }
            } else {
                Logger.debug(simpleName, "passwordLogin code=$code")
                if (code == 100501) {
                    showPwdExpireDialog()
                } else {
                    ToastHelper.showToast(message)
                }
                handle = true
            }
        }
        if (!handle) {
            ToastHelper.showToast("网络异常，请检查网络后重试！")
        }
    }

    /**
     * Sets the new password from the field, then on success reuses passwordLogin with the same
     * encrypted value, so a forgotten or expired password flow ends signed in.
     */
    private fun passwordSettingLogin() = lifecycleScope.launch {
        val pwdMd5 = LoginHelper.encryptPassword(binding.etPassword.text.toString())
        val response = apiCall(false) {
            loginApi.resetPassword(ForgetPwdRequest(pwdMd5, phone, smsCode, sid))
        }

        if (response.isSuccess) {
            passwordLogin(pwdMd5)
        } else {
            ToastHelper.showToast(response.message)
        }
    }

    /**
     * Loads the pattern list for this phone; on a failed response patternList keeps its previous
     * value.
     */
    private fun requestPwdRule() = lifecycleScope.launch {
        val response = apiCall(false) {
            loginApi.checkPwdRule(phone)
        }
        if (response.isOk) {
            Logger.debug(simpleName, "patternList=$patternList")
            patternList = response.data
        }
    }

    /**
     * Enables submit only when success is true; a non-null message shows the error line, and null
     * hides it.
     */
    private fun updateErrorState(success: Boolean, message:String? = null) {
        binding.btnSubmit.isEnabled = success
        if (message != null) {
            binding.tvError.text = message
            binding.tvError.isVisible = true
        } else {
            binding.tvError.isVisible = false
        }
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun bind2() {
        var pwdValidate = false
        // pwd_init and pwd_login set up their own UI here, while pwd_forget and pwd_reset share
        // the setting layout below; any other value leaves the layout defaults and no submit
        // action.
        when (loginType) {
            "pwd_init" -> {
                binding.toolbar.setTitle(R.string.title_set_password)
                binding.tvPasswordForget.isVisible = false
                binding.tvNewPasswordTitle.isVisible = true
                binding.cbVisibility.isVisible = true
                binding.btnSubmit.text = getString(R.string.password_submit)
                binding.btnSubmit.setOnDebouncedClickListener {
                    val pwdMD5 = LoginHelper.encryptPassword(
                        binding.etPassword.text.toString()
                    )
                    loginBySmsCode(pwdMD5)
                }
                pwdValidate = false
            }
            "pwd_login" -> {
                binding.toolbar.setTitle(R.string.title_password_login)
                binding.tvPasswordForget.isVisible = true
                binding.cbVisibility.isVisible = true
                binding.btnSubmit.text = getString(R.string.password_login)
                binding.btnSubmit.setOnDebouncedClickListener {
                    val pwdMD5 = LoginHelper.encryptPassword(
                        binding.etPassword.text.toString()
                    )
                    passwordLogin(pwdMD5)
                }
                pwdValidate = false
            }
            "pwd_forget",
            // 密码过期
            "pwd_reset" -> {
                pwdValidate = true
            }
        }
        if (pwdValidate) {
            binding.toolbar.setTitle(R.string.title_password_setting)
            binding.tvNewPasswordTitle.isVisible = true
            binding.cbVisibility.isVisible = true
            binding.tvPasswordForget.isVisible = false
            // Only pwd_reset gets the reset label; pwd_forget uses the ordinary submit label.
            binding.btnSubmit.text = getString(
                if (loginType == "pwd_reset") {
                    R.string.password_reset_submit
                } else {
                    R.string.password_submit
                }
            )
            binding.btnSubmit.setOnDebouncedClickListener {
                passwordSettingLogin()
            }
        }

        binding.etPassword.requestInputFocus(activity = this)

        // Caps input at 20 characters; together with the 8-character minimum below, valid lengths
        // are 8 to 20.
        binding.etPassword.filters = arrayOf(InputFilter.LengthFilter(20))

        binding.etPassword.addTextChangedListener(object: android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            // Recomputes validity on every edit. Under 8 characters, submit is disabled with no
            // message. For types PwdLoginTypes accepts, the local strength check runs first; then,
            // for hash types with patterns loaded, the first non-matching pattern supplies the
            // message. Other types are enabled once the length is met. Example: a 10-character
            // password failing isStrongPassword disables submit and shows password_rule_tip.
            override fun afterTextChanged(s: Editable?) {
                val pwd = s.toString()
                if (pwd.length < 8) {
                    updateErrorState(false)
                    return
                }
                if (PwdLoginTypes.isPwdLoginType(loginType)) {
                    if (!pwd.isStrongPassword()) {
                        Logger.debug(simpleName, "pwd.passwordCheck() error")
                        updateErrorState(false, getString(R.string.password_rule_tip))
                    } else {
                        val patternList = patternList
                        if (PwdLoginTypes.isPwdLoginTypeByHash(
                            loginType) && patternList != null) {
                            // firstOrNull reports only the first failing rule, in the order the
                            // server returned them.
                            val firstError = patternList.firstOrNull { !it.matches(pwd) }
                            if (firstError != null) {
                                Logger.debug(simpleName,"patternList.check() error $firstError")
                                updateErrorState(false, firstError.message ?: getString(R.string.password_rule_tip))
                            } else {
                                updateErrorState(true)
                            }
                        } else {
                            updateErrorState(true)
                        }
                    }
                } else {
                    updateErrorState(true)
                }

            }
        })

        binding.cbVisibility.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.etPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                binding.etPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }

            // Swapping the transformation method moves the cursor, so it is put back at the end of
            // the text.
            binding.etPassword.setSelection(binding.etPassword.length())
        }
        // The explicit transformation below is still needed, because the listener fires only on a
        // change and the box may already be unchecked.
        binding.cbVisibility.isChecked = false

        binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()

        // Routes to account check as pwd_forget and closes this screen.
        binding.tvPasswordForget.setOnDebouncedClickListener {
            ARouter.getInstance().build("/login/go/account/check")
                .withString("phone", phone)
                .withString("type", "pwd_forget")
                .navigation()
            finish()
        }
    }

    /**
     * Logs the type and starts the rule fetch for this phone.
     */
    override fun unbind() {
        Logger.debug(simpleName, "type=$loginType")
        requestPwdRule()
    }

}
