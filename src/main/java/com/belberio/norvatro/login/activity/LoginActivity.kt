/*
 * Login screen where the user enters a phone number, accepts the agreement and taps login, which
 * sends that number to the server and routes by the response code. The login button is enabled
 * only while the phone field holds exactly 11 characters and the agreement box is checked. Both
 * the text watcher and the checkbox listener recompute this through setLoginEnabled, sharing the
 * phone field. initView wires the listeners and styles two clickable agreement spans that open H5
 * pages, while initData restores the last stored phone and runs the upgrade check.
 */
package com.belberio.norvatro.login.activity

import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.belberio.norvatro.login.R
import com.belberio.norvatro.login.api.LoginApi
import com.belberio.norvatro.login.bean.CheckPhoneRequest
import com.belberio.norvatro.login.databinding.LoginBinding
import com.belberio.norvatro.profile.upgrade.UpgradeService
import com.belberio.lib.base.router.goH5
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.cache.JoyLifeCacheFactory
import com.belberio.lib.common.network.NetworkConfig
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.requestInputFocus
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.report.ReportManager
import app.util.AndroidUtil
import app.util.AppInfo
import app.util.ToastHelper
import ui.setOnDebouncedClickListener

@Route(path = "/login/go/login")
class LoginActivity : BaseActivity() {
    /**
     * Inflated on first access; getView hands its root to the base class, and every view reference
     * below goes through this binding.
     */
    private val viewBinding: LoginBinding by lazy { LoginBinding.inflate(layoutInflater) }

    override fun getView(): CoordinatorLayout = viewBinding.root

    /**
     * Latest text of the phone field, kept by the text watcher and read by onAgreementChanged to
     * decide enabling.
     */
    private var phone: String? = null

    @JvmField
    @Autowired(name = "needUpgradeNotify")
    var needUpgradeNotify: Boolean = false

    private val loginApi by lazy {
        NetworkCentral.get().createService(LoginApi::class.java)
    }
    private val upgradeService by lazy { UpgradeService(this@LoginActivity) }

    private fun restorePhone() {
        // Reads the value cached under "mobile", defaulting to empty; putting it into the field
        // fires the text watcher if it is already registered, which refreshes phone and the button
        // state.
        phone = JoyLifeCacheFactory.createJoyLifeCache().getString("mobile", "")
        phone?.also { viewBinding.etPhone.setText(it) }
    }

    private fun checkPhone() {
        // The number is captured before the coroutine starts, so edits made during the request do
        // not change what is sent or forwarded.
        val input = viewBinding.etPhone.text.toString()
        lifecycleScope.launch {
            showLoading()
            val response = withContext(Dispatchers.IO) {
                // Request failures are turned into an error response
                try {
                    loginApi.checkPhone(CheckPhoneRequest(input))
                } catch (e: Throwable) {
                    Logger.logThrowable("apiCall", "request error", e)
                    // Converting the exception into a response lets the when below handle request
                    // failures through the same response-code switch.
                    ApiException.from(e).toResponse()
                }
            }
            // Loading is hidden before branching, so the content comes back for every outcome,
            // failures included.
            showContent()

            // 200 only shows a toast, 100004 opens the password screen with type pwd_login, and
            // 100005 opens the account check screen with type pwd_init; any other code shows the
            // server message.
            when (response.code) {
                200 -> ToastHelper.showToastRes(this@LoginActivity, R.string.check_phone_tips)
                100004 -> {
                    ARouter.getInstance().build("/login/go/password")
                        .withString("phone", input)
                        .withString("type", "pwd_login")
                        .navigation()
                }
                100005 -> {
                    ARouter.getInstance().build("/login/go/account/check")
                        .withString("phone", input)
                        .withString("type", "pwd_init")
                        .navigation()
                }
                else -> {
                    ToastHelper.showToast(response.message)
                }
            }
        }
    }

    private fun setLoginEnabled(enabled: Boolean) {
        // Along with isEnabled, the text color is switched between the disabled and enabled color
        // resources.
        viewBinding.btnLogin.isEnabled = enabled
        if (!enabled) {
            viewBinding.btnLogin.setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.text_disabled))
        } else {
            viewBinding.btnLogin.setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.text_enabled))
        }
    }

    private fun onAgreementChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Same rule as the text watcher: 11 characters with the box checked enables the button,
        // while 10 characters or an unchecked box disables it.
        if ((phone?.length ?: 0) == PHONE_LENGTH && isChecked) {
            setLoginEnabled(true)
        } else {
            setLoginEnabled(false)
        }
    }

    private fun onLoginClick(v: View) {
        // Returns early when AndroidUtil.isFastClick reports true, so such a tap does not start
        // another phone check.
        if (AndroidUtil.isFastClick()) return
        checkPhone()
    }

    private fun onAboutUsClick(v: View) {
        ARouter.getInstance().build("/profile/go/about_us").navigation()
    }

    override fun initView() {
        // 设置用户协议
        val tips = getString(R.string.privacy_tips)
        val spannableString = SpannableString(tips)
        // The spans use fixed character offsets into privacy_tips: 7 to 11 opens the privacy page,
        // and 11 to the end opens the user agreement. Changing that string's wording means
        // updating these offsets, and a string shorter than 11 characters makes setSpan throw.
        spannableString.setSpan(CustomClickableSpan(PrivacyType.NORVATRO_PRIVACY), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(CustomClickableSpan(PrivacyType.NORVATRO_USERAGREEMENT), 11, tips.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what lets the spans receive taps.
        viewBinding.tvPrivacy.movementMethod = LinkMovementMethod()
        viewBinding.tvPrivacy.text = spannableString
        viewBinding.tvPrivacy.highlightColor = ContextCompat.getColor(this, R.color.link_highlight)

        setLoginEnabled(false)

        viewBinding.etPhone.requestInputFocus(activity = this)

        viewBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                // Calling toString() on a null Editable gives the four-character "null", which
                // still leaves the button disabled.
                phone = text.toString()
                if ((phone?.length ?: 0) == PHONE_LENGTH && viewBinding.cbAgreement.isChecked) {
                    setLoginEnabled(true)
                } else {
                    setLoginEnabled(false)
                }
            }
        })

        viewBinding.cbAgreement.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            onAgreementChanged(buttonView, isChecked)
        }

        viewBinding.btnLogin.setOnClickListener {
            onLoginClick(it)
        }

        viewBinding.tvAboutUs.setOnDebouncedClickListener {
            onAboutUsClick(it)
        }

        viewBinding.btnLdap.setOnDebouncedClickListener {
            ARouter.getInstance().build("/login/go/ldap").navigation()
        }
        // Only in debug builds, and only when nothing is saved under current_network_config, the
        // default network config is restored.
        if (AppInfo.isDebug() && !SPUtils.getInstance().contains("current_network_config")) {
            NetworkConfig.restoreDefault()
        }
    }

    override fun initData() {
        restorePhone()
        // The upgrade check runs on every launch, while notifyUpgrade(true) runs only when the
        // launching intent set needUpgradeNotify.
        upgradeService.checkUpgrade()
        if (needUpgradeNotify) {
            upgradeService.notifyUpgrade(true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Tracked in onStart, so coming back to this screen from another one reports the event
        // again.
        ReportManager.trackEvent(this, "x02001001")
    }

    companion object {
        /**
         * Exact length needed to enable login; both shorter and longer input keep the button
         * disabled.
         */
        private const val PHONE_LENGTH = 11
    }

    class CustomClickableSpan(val privacyType: PrivacyType) : ClickableSpan() {
        /**
         * Picks the H5 page from the span's type; both pages get agreement_title as their title,
         * read from the tapped widget's resources.
         */
        override fun onClick(widget: View) {
            when (privacyType) {
                PrivacyType.NORVATRO_PRIVACY -> {
                    Logger.e("CustomClickableSpan", "JOYLIFE_PRIVACY")
                    goH5("/h5/license-client-agreement.html")
                        .addParam("title") {
                            widget.resources.getString(R.string.agreement_title)
                        }
                        .start()
                }
                PrivacyType.NORVATRO_USERAGREEMENT -> {
                    Logger.e("CustomClickableSpan", "JOYLIFE_USERAGREEMENT")
                    goH5("/h5/yj-client-licence.html")
                        .addParam("title") {
                            widget.resources.getString(R.string.agreement_title)
                        }
                        .start()
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the default link styling first; the lines after it replace the color
            // and underline and switch to bold sans-serif.
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#DE000000")
            ds.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            ds.isUnderlineText = false
        }
    }

    enum class PrivacyType {
        NORVATRO_PRIVACY,
        NORVATRO_USERAGREEMENT,
    }
}
