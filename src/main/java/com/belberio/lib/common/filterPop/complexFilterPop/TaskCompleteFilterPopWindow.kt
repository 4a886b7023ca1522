/*
 * Full-screen popup with one tab per FilterHandler choice over a ViewPager2 fed by
 * ComplexFilterPagerAdapter, keeping tab and page in step. Button clicks first tell the pager
 * adapter to reset, cancel or confirm, then notify the optional FilterActionListener; reset and
 * confirm also dismiss. As a ChoiceChangeListener it sets the second button's enabled state from
 * checked changes and the handler's confirm state.
 */
package com.belberio.lib.common.filterPop.complexFilterPop

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.belberio.lib.common.databinding.TabPagerBinding
import com.belberio.lib.common.filterPop.bean.ChoiceSystemClassify
import com.belberio.lib.common.filterPop.complexFilterPop.fragments.BaseComplexFilterFragment
import com.belberio.lib.common.filterPop.complexFilterPop.fragments.ComplexFilterSystemThreeLevelTypeFragment
import com.belberio.lib.common.filterPop.complexFilterPop.model.ChoiceChangeListener
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterActionListener
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterTabItemModel
import com.belberio.lib.common.view.BasePopWindow
import app.res.ResourceIds
import com.google.android.material.tabs.TabLayout
import ui.setOnDebouncedClickListener

/**
 * 多级联动筛选弹窗，通过配置fragment实现多级联动效果
 *
 */
class TaskCompleteFilterPopWindow(
    activity: Activity,
    val filterHandler: FilterHandler,
    val callback: FilterActionListener?
) : BasePopWindow(activity), ChoiceChangeListener {

    /**
     * Inflated lazily from the activity's layout inflater service; first touched in init, so the
     * view exists before any listener is attached.
     */
    private val viewBinding by lazy { (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).let { TabPagerBinding.inflate(it) } }

    /**
     * Receives this popup, which implements ChoiceChangeListener.
     */
    val adapter by lazy { ComplexFilterPagerAdapter(filterHandler, activity as FragmentActivity, this) }

    override fun getContentView(): ConstraintLayout = viewBinding.root

    init {
        setContentView(viewBinding.root)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        initView()
    }

    private fun initView() {
        addTabs()
        viewBinding.firstButton.setOnDebouncedClickListener {
            adapter.onReset()
            callback?.onReset()
            dismiss()
        }
        viewBinding.secondButton.setOnDebouncedClickListener {
            adapter.onCancel()
            callback?.onCancel()
            // Cancel leaves the window open and disables this button until onCheckedChanged
            // enables it again.
            viewBinding.secondButton.isEnabled = false
        }
        viewBinding.root.findViewById<View>(ResourceIds.first_button).setOnDebouncedClickListener {
            adapter.onConfirm()
            callback?.onConfirm()
            dismiss()
        }
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Tab selection moves the pager and the page callback below moves the tab
                    // indicator, so either control keeps the other in step.
                    viewBinding.viewPager.currentItem = it.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
        // Runs after addTabs so the tabs exist when the page callback scrolls the tab strip to a
        // position.
        initViewPager()
    }

    private fun initViewPager() {
        with(viewBinding.viewPager) {
            adapter = this@TaskCompleteFilterPopWindow.adapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewBinding.tabLayout.setScrollPosition(position, 0f, true)
                }
            })
        }
    }

    private fun addTabs() {
        with(viewBinding.tabLayout) {
            // Clearing first means each call rebuilds the strip from getChoices instead of
            // appending; every tab keeps its FilterTabItemModel as its tag.
            removeAllTabs()
            val choices = filterHandler.getChoices()

            choices.forEach { model: FilterTabItemModel ->
                addTab(this.newTab().setText(model.name).setTag(model))
            }
        }
    }

    override fun onCheckedChanged(checked: Boolean) {
        if (checked) {
            viewBinding.secondButton.isEnabled = true
        } else {
            // An unchecked change keeps the button enabled only while the handler still reports
            // confirm as enabled.
            viewBinding.secondButton.isEnabled = filterHandler.isConfirmEnabled()
        }
    }

    fun getSelectedClassify(): ChoiceSystemClassify? {
        // Returns null when there is no first fragment, its get() returns null, or it is not the
        // three-level type fragment.
        return (adapter.getFragmentRefs().getOrNull(0)?.get() as? BaseComplexFilterFragment)?.let { fragment ->
            when (fragment) {
                is ComplexFilterSystemThreeLevelTypeFragment -> {
                    (fragment.viewModel.choiceResult.value)
                }
                else -> null
            }
        }
    }
}
