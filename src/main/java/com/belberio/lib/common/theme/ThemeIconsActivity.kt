/*
 * Shows an inflated options layout as the content under the app-bar base class's toolbar, with an
 * "Icons" title and empty init hooks.
 */
package com.belberio.lib.common.theme

import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.base.BaseAppBarActivity
import com.belberio.lib.common.databinding.FilterOptionsBinding
import ui2.PageView

@Route(path = "/lib_common/theme/icons")
class ThemeIconsActivity : BaseAppBarActivity(), PageView {

    private val viewBinding by lazy {
        FilterOptionsBinding.inflate(layoutInflater)
    }

    override fun pageTitle() = "Icons"

    override fun createContentView() = viewBinding.root

    /**
     * appBarBinding comes from BaseAppBarActivity; its toolbar is returned instead of one from
     * this page's own layout.
     */
    override fun getToolbar() = appBarBinding.toolbar

    override fun initData() {

    }

    override fun initView() {

    }
}
