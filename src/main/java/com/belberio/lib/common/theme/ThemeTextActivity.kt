/*
 * Shows the theme text layout and installs its toolbar as the support action bar, with the up
 * arrow enabled.
 */
package com.belberio.lib.common.theme

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ThemeTextBinding

@Route(path = "/lib_common/theme/text")
class ThemeTextActivity : BaseActivity() {
    /**
     * Assigned only in getView, so bind2 must run after getView or this access throws.
     */
    private lateinit var viewBinding: ThemeTextBinding

    override fun getView(): View {
        viewBinding = ThemeTextBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun bind2() {
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun unbind() {
        // do nothing
    }
}
