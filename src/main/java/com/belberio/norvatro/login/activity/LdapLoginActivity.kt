/*
 * Shows the LDAP login form bound to LdapLoginViewModel. The next button's clicks go to the view
 * model's login, and each pageStatus value it posts is logged and passed to handleStatus. The
 * binding is inflated lazily on first use and receives the view model and this activity as its
 * lifecycle owner.
 */
package com.belberio.norvatro.login.activity

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.login.databinding.ActivityLdapLoginBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.StatusCode
import com.belberio.lib.utils.Logger
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener

/**
 * Enterprise (LDAP) account login; an account not yet linked to an employee continues on the
 * binding screen.
 */
@Route(path = "/login/go/ldap")
class LdapLoginActivity : BaseActivity(), PageView, ToolbarHost {
    private val viewModel: LdapLoginViewModel by viewModels()

    private val viewBinding by lazy {
        ActivityLdapLoginBinding.inflate(layoutInflater).also {
            it.viewModel = viewModel
            // Without a lifecycle owner, LiveData used in the layout's expressions would not
            // update the views.
            it.lifecycleOwner = this
        }
    }

    override fun getView(): View = viewBinding.root

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    override fun initView() {
        viewBinding.btnNext.setOnDebouncedClickListener {
            // The activity is passed so that a successful login can hand it to
            // LoginHelper.onLoginSuccess.
            viewModel.login(this)
        }
    }

    override fun initData() {
        viewModel.pageStatus.observe(this) { status ->
            Logger.d(simpleName, "pageStatus ${StatusCode.nameOf(status)}")
            // Runs for the initial 0 and then for every value login posts.
            handleStatus(status)
        }
    }
}
