/*
 * Supplies a ViewPager2 with one DevicePlanJobFragment per DevicePage and passes each fragment its
 * page as a serializable argument under "key_page_device".
 */
package com.belberio.norvatro.task.plan_job

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belberio.lib.common.bean.DevicePage

class DevicePlanJobPagerAdapter(
    activity: FragmentActivity,
    val pages: Array<DevicePage>
) :
    FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        // pages[position] stays in range because getItemCount reports pages.size.
        val item = pages[position]
        val fragment = DevicePlanJobFragment()
        fragment.arguments = Bundle().also { bundle ->
            bundle.putSerializable("key_page_device", item)
        }

        return fragment
    }

    override fun getItemCount() = pages.size
}
