/*
 * Runs a looping demo of page states, with a one-second delay between each step. The loop goes
 * loading, then a custom state with a button, then loading and a retry error, then loading and a
 * load-failure error, whose button calls initView to start again. Every delayed step is posted on
 * viewBinding.root, so getView must have assigned the binding before initView runs.
 */
package com.belberio.lib.common.theme

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.CollapsingListBinding
import ui2.PageView

@Route(path = "/lib_common/theme/empty")
class ThemeEmptyActivity : BaseActivity(), PageView {
    private lateinit var viewBinding: CollapsingListBinding

    private fun showAuthDialog() {
        // The two nulls leave the first two state slots empty; only the message, button text and
        // click handler are supplied.
        showCustomState(null, null, "经过产权人认证后，才可以使用该功能", "去登录", this::onLoginClicked)
    }

    private fun onLoginClicked(view: View) {
        showLoading()
        // Like each step of the chain, this posts the next state one second later on the root
        // view.
        viewBinding.root.postDelayed({ showRetryDialog() }, 1000)
    }

    private fun showRetryDialog() {
        showError("点击重试", true, this::onRetryClicked)
    }

    private fun onRetryClicked(view: View) {
        showLoading()
        viewBinding.root.postDelayed({ showLoadFailDialog() }, 1000)
    }

    private fun showLoadFailDialog() {
        showError("加载失败", true, this::onLoadFailRetryClicked)
    }

    private fun onLoadFailRetryClicked(view: View) {
        // Re-entering initView closes the loop, so the sequence can repeat without end.
        initView()
    }

    override fun getView(): View {
        // Binding is assigned here, so every later use of viewBinding assumes getView ran
        // first.
        viewBinding = CollapsingListBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    override fun initData() {

    }

    override fun initView() {
        showLoading()
        viewBinding.root.postDelayed({ showAuthDialog() }, 1_000)
    }
}
