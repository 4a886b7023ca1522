/*
 * Hosts a single PageContainerFragment under a toolbar. The data-binding layout is inflated lazily
 * on first access and serves as both the view and the toolbar source. In unbind() the routed page
 * title is written into the layout. The fragment is then added to page_container, with the intent
 * extras as its arguments and the title as its tag.
 */
package com.belberio.lib.common.page

import android.view.View

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.R
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ActivityPageContainerBinding

import ui2.PageView
import ui2.ToolbarHost

/**
 * 作为容器，显示单个的片段。
 * @see PageContainerFragment
 */
@Route(path = "/page/go/activity")
class PageContainerActivity : BaseActivity(), ToolbarHost, PageView {
    @Autowired(name = "pageTitle")
    @JvmField
    var pageTitle: String? = ""

    private val lazyBinding = lazy {
        ActivityPageContainerBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@PageContainerActivity
        }
    }

    val binding by lazyBinding

    override fun getView(): View = binding.root

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun bind2() {}

    /**
     * The title is bound before the fragment transaction. executePendingBindings() applies it at
     * once instead of on the next frame.
     */
    override fun unbind() {
        binding.appTitle = pageTitle
        binding.executePendingBindings()

        supportFragmentManager.beginTransaction().apply {
            add(R.id.page_container, PageContainerFragment::class.java, intent.extras, pageTitle)
            commit()
        }
    }
}
