package com.belberio.norvatro.work.arrearsPushHelper.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.StringIds

/**
 * The arrears detail screen's tabs: arrears, prestore and deposit, in the order the screen's page
 * callback handles them (0, 1, 2); each page is the routed detail fragment with its tab type.
 */
class ArrearsTabAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    class Tab(val type: String, val title: String)

    val tabs = listOf(
        Tab("type_arrears", StringUtils.getString(StringIds.arrears_tab_arrears)),
        Tab("type_prestore", StringUtils.getString(StringIds.arrears_tab_prestore)),
        Tab("type_deposit", StringUtils.getString(StringIds.arrears_tab_deposit)),
    )

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment =
        ARouter.getInstance().build("/work/arrears/go/detail/fragment")
            .withString("tab_type", tabs[position].type)
            .navigation() as Fragment
}
