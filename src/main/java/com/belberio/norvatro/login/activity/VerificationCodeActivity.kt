/*
 * Drives the SMS code step of login. On start it requests a code for the routed phone, stores the
 * returned sid, and runs a countdown before the resend link reappears. The verify view reports a
 * finished code through onCodeComplete. That either hands phone, code and sid back to the caller,
 * or checks the code with the server and routes on to the password page. Both network calls run on
 * the IO dispatcher inside lifecycleScope and turn any thrown error into a failed result, so one
 * branch handles every failure.
 */
package com.belberio.norvatro.login.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.belberio.norvatro.login.R
import com.belberio.norvatro.login.api.LoginApi
import com.belberio.norvatro.login.databinding.VerificationCodeBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.utils.RxTimerUtil
import com.belberio.lib.network.ApiException
import com.belberio.lib.utils.Logger

import ui2.PageView
import ui2.ToolbarHost

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ui.setOnDebouncedClickListener

import app.util.RegexUtil
import app.util.ToastHelper

import verify.IVerify

@Route(path = "/login/go/code")
class VerificationCodeActivity : BaseActivity(), PageView, ToolbarHost, IVerify {
    /**
     * Filled by ARouter injection from the route extra named phone; it is shown formatted in the
     * header and sent with the code request.
     */
    @JvmField
    @Autowired(name = "phone")
    var phone: String? = ""

    /**
     * Route extra; the value ldap_binding_check makes completion return the code to the caller
     * instead of verifying it here.
     */
    @JvmField
    @Autowired(name = "type")
    var type: String? = ""
    /**
     * Session id from the latest successful send; null until then and replaced on each resend, and
     * required before any code is accepted.
     */
    private var sid: String? = null
    private val binding by lazy { VerificationCodeBinding.inflate(layoutInflater) }
    override fun getView(): CoordinatorLayout = binding.root

    /**
     * 获取验证码
     */
    private fun getSmsCode() {
        // TextUtils.isEmpty is true for null as well, which is what lets the phone!! below hold.
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.login_phone_empty)
            return
        }

        lifecycleScope.launch {
            showLoadingDialog()

            // Exceptions are caught inside the IO block and mapped through ApiException into a
            // result, so the loading dialog is dismissed on every path.
            val result = withContext(Dispatchers.IO) {
                try {
                    LoginApi.instance.sendSmsCode(phone!!)
                } catch (e: Throwable) {
                    Logger.e("apiCall", "request error", e)
                    ApiException.from(e).toResponseResult()
                }
            }

            dismissLoadingDialog()
            if (result.isSuccess()) {
                sid = result.data.toString()
                showToast("获取短信验证码成功")
                runCountdown()
            } else {
                // The resend link is shown at once on failure so the user can retry without
                // waiting.
                ToastHelper.showToastWithError(result.message)
                // 显示按钮
                binding.tvResend.visibility = View.VISIBLE
            }
        }
    }

    private fun focusCodeInputDelayed() {
        val editText = binding.verifyCodeView.editText ?: return
        // The 200 ms post lets the view settle before focusing; nothing happens if the verify view
        // has no edit text.
        editText.postDelayed({ requestFocusAndShowKeyboard(editText) }, 200L)
    }

    private fun requestFocusAndShowKeyboard(editText: EditText) {
        editText.requestFocus()
        KeyboardUtils.showSoftInput(editText)
    }

    private fun runCountdown() {
        // Each tick hides the resend link and shows 59 minus the tick number: at number 0 the text
        // reads 59, and at 59 it reads 0, cancels the timer and swaps the link back in.
        RxTimerUtil.startTimer(1000L, object : RxTimerUtil.TickListener {
            override fun onTick(number: Long) {
                Logger.error(simpleName, "number == $number")
                // 显示文案
                binding.tvCountdown.visibility = View.VISIBLE
                binding.tvResend.visibility = View.GONE
                val showText = String.format(
                    getString(R.string.login_code_countdown, (59 - number).toString())
                )
                binding.tvCountdown.text = showText
                if (number >= 59) {
                    RxTimerUtil.cancelTimer()
                    // 显示按钮
                    binding.tvCountdown.visibility = View.GONE
                    binding.tvResend.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun checkCode(code: String) {
        lifecycleScope.launch {
            showLoadingDialog()

            val result = withContext(Dispatchers.IO) {
                try {
                    // sid!! relies on onCodeComplete having rejected a null or empty sid.
                    LoginApi.instance.verifySmsCode(code, sid!!)
                } catch (e: Throwable) {
                    Logger.e("apiCall", "request error", e)
                    ApiException.from(e).toResponseResult()
                }
            }

            dismissLoadingDialog()
            if (result.isSuccess()) {
                // On success phone, sid, code and type move on to the password route and this page
                // closes; on failure focus returns to the input for another try.
                ARouter.getInstance().build("/login/go/password")
                    .withString("phone", phone)
                    .withString("sid", sid)
                    .withString("code", code)
                    .withString("type", type)
                    .navigation()
                finish()
            } else {
                focusCodeInputDelayed()
                ToastHelper.showToastWithError(result.message)
            }
        }
    }

    override fun initView() {
        binding.tvPhone.text = getString(R.string.login_code_sent_tip) + RegexUtil.formatPhone(phone)

        // 重发验证码
        binding.tvResend.setOnDebouncedClickListener {
            getSmsCode()
        }
    }

    override fun initData() {
        // 获取验证码
        getSmsCode()
        // 设置监听
        binding.verifyCodeView.setVerifyIf(this)
    }

    override fun onCodeComplete(verifyCode: String) {
        if (sid.isNullOrEmpty()) {
            showToast("获取短信验证码失败，请重试")
            return
        }
        // Codes of any other length are ignored without a message.
        if (verifyCode.length == 6) {
            // Binding checks skip server verification here: the keyboard is hidden and phone, code
            // and sid go back as the activity result.
            if (type == "ldap_binding_check") {
                //关闭键盘
                KeyboardUtils.hideSoftInput(this)
                //把结果回传到上个页面
                setResult(
                    RESULT_OK, Intent().putExtra("phone", phone).putExtra("code", verifyCode)
                        .putExtra("sid", sid)
                )
                finish()
            } else {
                checkCode(verifyCode)
            }
            Logger.error(simpleName, "code******")
        }
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onDestroy() {
        // 结束计时器
        RxTimerUtil.cancelTimer()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // 页面恢复时尝试聚焦并弹出键盘
        focusCodeInputDelayed()
    }
}
