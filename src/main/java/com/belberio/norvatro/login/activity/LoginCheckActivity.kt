package com.belberio.norvatro.login.activity

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.login.databinding.ActivityLdapPhoneBinding
import com.belberio.lib.common.base.BaseActivity
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener

/**
 * Confirms the account's phone number before a password is set (pwd_init) or reset (pwd_reset);
 * the SMS code screen and then the password screen follow with the same type.
 */
@Route(path = "/login/go/account/check")
class LoginCheckActivity : BaseActivity(), PageView, ToolbarHost {
    @Autowired(name = "phone")
    @JvmField
    var phone: String? = null

    @Autowired(name = "type")
    @JvmField
    var type: String? = null

    private val viewBinding by lazy { ActivityLdapPhoneBinding.inflate(layoutInflater) }

    override fun getView(): View = viewBinding.root

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    override fun initView() {
        viewBinding.etPhone.setText(phone)
        viewBinding.btnNext.setOnDebouncedClickListener {
            ARouter.getInstance().build("/login/go/code")
                .withString("phone", viewBinding.etPhone.text.toString())
                .withString("type", type)
                .navigation()
            finish()
        }
    }

    override fun initData() {
    }
}
