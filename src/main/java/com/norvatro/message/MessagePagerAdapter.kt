/*
 * Feeds a ViewPager2 with three pages, each a fragment built through the router from the same
 * message center route.
 */
package com.norvatro.message

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import router.Router

class MessagePagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment {
        // Position 0, 1 or 2 is passed as pageType, so one route serves all three pages.
        val fragment = Router.getInstance()
            .build("/message/center/go/page")
            .withInt("pageType", position)
            .navigation() as Fragment
        return fragment
    }
}
