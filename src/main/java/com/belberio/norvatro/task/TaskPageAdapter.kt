/*
 * Supplies the two pages of the task pager, each built by looking up a fragment route. Position 0
 * is the work-order page and position 1 the plan-job page, matching the tab mapping in
 * TaskFragment. Any other position gets an empty Fragment.
 */
package com.belberio.norvatro.task

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import router.Router

class TaskPageAdapter(activity: FragmentActivity?) : FragmentStateAdapter(activity!!) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> Router.getInstance().build("/task/go/work_order/page").navigation() as Fragment
            1 -> Router.getInstance().build("/task/go/plan_job/page").navigation() as Fragment
            else -> Fragment()
        }
    }

    companion object
}
