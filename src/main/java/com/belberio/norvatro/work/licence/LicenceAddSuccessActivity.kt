/*
 * Shows a result page whose title label displays the text routed in as licence_tips; tapping the
 * icon closes the page.
 */
package com.belberio.norvatro.work.licence

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.databinding.ToolbarHeaderBinding
import com.belberio.lib.common.base.BaseActivity
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener

@Route(path = "/work/go/goods/success")
class LicenceAddSuccessActivity : BaseActivity(), ToolbarHost, PageView {

    /**
     * Inflated lazily, so getView, getToolbar and unbind all use this one layout instance.
     */
    val binding: ToolbarHeaderBinding by lazy {
        ToolbarHeaderBinding.inflate(layoutInflater)
    }

    override fun getView(): View = binding.root

    @JvmField
    @Autowired(name = "licence_tips")
    var licenceTips: String? = null

    /**
     * Nothing is set up here; the label and click handling are wired in unbind.
     */
    override fun bind2() {
    }

    override fun unbind() {
        // If the router supplied no licence_tips, licenceTips stays null and the label shows no
        // text.
        binding.titleLabel.text = licenceTips
        binding.iconView.setOnDebouncedClickListener {
            finish()
        }
    }

    override fun getToolbar(): Toolbar = binding.toolbar
}
