/*
 * Gives BaseActivity a collapsing-toolbar layout as the page view, puts the subclass's content
 * view inside its scroll view, and sets the action bar title from pageTitle once creation is done.
 */
package com.belberio.lib.common.base

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.belberio.lib.common.databinding.CollapsingToolbarBinding

abstract class BaseAppBarActivity : BaseActivity() {
    /**
     * 容器内容布局样式
     */
    abstract fun createContentView(): View?

    /**
     * 页面标题
     */
    open fun pageTitle(): String? = null

    override fun initData() {}

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Set after super.onPostCreate, so a non-null pageTitle is what the action bar shows, over
        // the title taken in onCreate.
        pageTitle()?.let { supportActionBar?.title = it }
    }

    val appBarBinding: CollapsingToolbarBinding by lazy {
        CollapsingToolbarBinding.inflate(layoutInflater).apply {
            createContentView()?.let { scrollView.addView(it) }
        }
    }

    override fun getView(): CoordinatorLayout {
        return appBarBinding.root
    }
}
