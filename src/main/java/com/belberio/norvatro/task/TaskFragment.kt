/*
 * Shows the task home screen as two swipeable pages, work orders and plan jobs, with a
 * radio-button tab bar and a search entry. The pager and the radio group drive each other. A page
 * change checks the matching radio, and a radio check moves the pager and records the current type
 * in taskType. When the search view is clicked, taskType goes to the search route. Count events
 * from the event bus rewrite the two tab titles while this fragment observes them.
 */
package com.belberio.norvatro.task

import com.belberio.lib.utils.extensions.logTag
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.belberio.norvatro.task.databinding.TaskSearchBinding
import com.belberio.lib.common.base.BaseFragment
import com.belberio.lib.utils.Logger
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import event.ConsumableEvent
import event.EventBus
import router.Router

@Route(path = "/task/go/main")
class TaskFragment : BaseFragment<TaskSearchBinding>(), View.OnClickListener {

    /**
     * Built lazily on the first read in bind2, after the fragment is attached to its activity.
     */
    private val pageAdapter by lazy {
        TaskPageAdapter(activity)
    }

    /**
     * Starts as the work-order type to match the initially checked tab. It changes only in the
     * radio listener and is read on search clicks.
     */
    private var taskType = "task_work_order"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        TaskSearchBinding.inflate(layoutInflater, container, false)

    override fun bind2() {
        // Top padding equal to the status bar height keeps the tab bar below the status bar.
        vBinding.firstLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        vBinding.searchView.setOnClickListener(this)
        vBinding.viewPager.adapter = pageAdapter
        // With only two pages, a limit of 1 keeps the page not on screen alive while swiping.
        vBinding.viewPager.offscreenPageLimit = 1
        vBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 0 maps to second_tab_radio and page 1 to first_tab_radio. The listener
                // below uses the same mapping in reverse, so changing one side means changing
                // both.
                vBinding.radioGroup.check(if (position == 0) R.id.second_tab_radio else R.id.first_tab_radio)
            }
        })

        // Unit 1 is the dip unit of setTextSize. The checked tab grows to 20 and the other shrinks
        // to 14, so exactly one tab looks selected.
        vBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            (group.findViewById<RadioButton>(checkedId)).setTextSize(1, 20f)
            if (checkedId == R.id.second_tab_radio) {
                (group.findViewById<RadioButton>(R.id.first_tab_radio)).setTextSize(1, 14f)
                taskType = "task_work_order"
                // Moving the pager fires onPageSelected, which checks the same radio again.
                // Checking an already checked button does not fire this listener again, so the two
                // stop there.
                vBinding.viewPager.setCurrentItem(0)
            } else if (checkedId == R.id.first_tab_radio) {
                (group.findViewById<RadioButton>(R.id.second_tab_radio)).setTextSize(1, 14f)
                taskType = "task_plan_job"
                vBinding.viewPager.setCurrentItem(1)
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }
        // Set after the listener is attached, so the listener sees this initial check.
        vBinding.secondRadio.isChecked = true
    }

    override fun initData() {
        // The title becomes the tab name plus the count in brackets. For example, a value of 3
        // gives "(3)" appended in 12sp, and a null value leaves only the name.
        EventBus.observe("task_work_order_count_update", this) { event: ConsumableEvent ->
            Logger.d(logTag(), "LiveDataBus EVENT_TASK_WORK_ORDER_COUNT_UPDATE ${event.value}")
            SpanUtils.with(vBinding.secondRadio)
                .append(getString(R.string.task_work_order_tab_title))
                .append(event.value?.let { count -> "($count)" } ?: "")
                .setFontSize(ConvertUtils.sp2px(12f))
                .create()
        }
        EventBus.observe("task_plan_job_count_update", this) { event: ConsumableEvent ->
            Logger.d(logTag(), "LiveDataBus EVENT_TASK_PLAN_JOB_COUNT_UPDATE ${event.value}")
            SpanUtils.with(vBinding.firstRadio)
                .append(getString(R.string.task_plan_job_tab_title))
                .append(event.value?.let { count -> "($count)" } ?: "")
                .setFontSize(ConvertUtils.sp2px(12f))
                .create()
        }
    }

    override fun onClick(v: View?) {
        // Only the search view navigates, but the click tracking below runs for every view routed
        // here.
        if (v?.id == R.id.search_view) {
            Router.getInstance().build("/task/work_order/go/search")
                .withString("task_type", taskType)
                .navigation()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object
}
