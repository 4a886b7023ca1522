/*
 * Links an LDAP account name to a phone number. Each edit of the phone field is passed to
 * LdapBindingViewModel. The next button opens the code page for that number with request code
 * 1004. When that page returns a result, userName and the returned phone, sid and code are sent to
 * the view model's binding call. The view model's pageStatus is relayed to handleStatus.
 */
package com.belberio.norvatro.login.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.login.R
import com.belberio.norvatro.login.bean.LdapBindingRequest
import com.belberio.norvatro.login.databinding.ActivityLdapBindingBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.StatusCode
import com.belberio.lib.common.base.filterEmptyResult
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.utils.ResUtil
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener

@Route(path = "/login/go/ldap/binding")
class LdapBindingActivity : BaseActivity(), PageView, ToolbarHost {
    /**
     * Route parameter under the key "userName". If none is passed it stays null, so String.format
     * prints "null" in the label and the request carries a null ldapUsername.
     */
    @Autowired(name = "userName")
    @JvmField
    var userName: String? = null

    private val viewModel: LdapBindingViewModel by viewModels()

    /**
     * Built on first access. Setting viewModel and lifecycleOwner lets the layout's binding
     * expressions read the view model's LiveData and update while this activity is active.
     */
    private val viewBinding by lazy {
        ActivityLdapBindingBinding.inflate(layoutInflater).also {
            it.viewModel = viewModel
            it.lifecycleOwner = this
        }
    }

    override fun getView(): View = viewBinding.root

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    override fun initView() {
        viewBinding.textUserName.text = String.format(ResUtil.getString(R.string.ldap_binding_user_name), userName)
        // Every edit, including deletions, re-sends the whole text so the view model's phone and
        // submitEnabled follow the field.
        viewBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.onPhoneChanged(s)
            }
        })
        // The request code 1004 must match the onResult filter in initData, or the returned phone,
        // sid and code are never collected.
        viewBinding.btnNext.setOnDebouncedClickListener {
            ARouter.getInstance().build("/login/go/code")
                .withString("phone", viewModel.phone)
                .withString("type", "ldap_binding_check")
                .navigation(this, 1004)
        }
    }

    override fun initData() {
        viewModel.pageStatus.observe(this) { status ->
            Logger.d(simpleName, "pageStatus ${StatusCode.nameOf(status)}")
            handleStatus(status)
        }
        // The request is built from the extras the code page sends back, not from viewModel.phone.
        // It is sent only for results that pass the 1004 and filterEmptyResult filters.
        results
            .onResult(1004)
            .filterEmptyResult()
            .collectIn(lifecycleScope) { intent ->
                viewModel.binding(
                    this,
                    LdapBindingRequest(
                        ldapUsername = userName,
                        mobile = intent.getStringExtra("phone"),
                        sid = intent.getStringExtra("sid"),
                        code = intent.getStringExtra("code")
                    )
                )
            }
    }
}
