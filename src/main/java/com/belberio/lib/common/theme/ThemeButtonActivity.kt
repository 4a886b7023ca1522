/*
 * Shows the button demo page. getView inflates the binding, and initView then uses it for the
 * toolbar, so getView must run first.
 */
package com.belberio.lib.common.theme

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ThemeButtonBinding

@Route(path = "/lib_common/theme/button")
class ThemeButtonActivity : BaseActivity() {

    /**
     * Reading this before getView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ThemeButtonBinding

    override fun getView(): View {
        viewBinding = ThemeButtonBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initView() {
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun initData() {

    }
}
