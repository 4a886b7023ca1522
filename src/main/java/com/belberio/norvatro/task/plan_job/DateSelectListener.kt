/*
 * Turns a choice from the date pop-up into two things: a label on the date button, and a start and
 * end date written onto the history list activity. It then triggers a refresh. The dates must be
 * assigned before startRefresh, because the request reads the activity's fields when it is built.
 */
package com.belberio.norvatro.task.plan_job

import android.widget.CheckedTextView
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.popwindow.TaskDatePopWindow

class DateSelectListener(
    private val view: CheckedTextView,
    private val activity: PlanJobHistoryListActivity,
    private val window: TaskDatePopWindow
) :
    TaskDatePopWindow.OnDateSelectedListener {
    override fun onDateSelected(dateTime: String) {
        // An empty choice restores the default date label, and applyDateRange then falls to its
        // else branch and clears both dates.
        if (dateTime.isEmpty()) {
            view.text = activity.getString(R.string.task_date)
        } else {
            view.text = window.getSelectedDateText()
        }
        applyDateRange(dateTime)
        activity.startRefresh()
    }

    // Maps the chosen date option to the start and end dates of the query
    private fun applyDateRange(dateTime: String) {
        when (dateTime) {
            "今天" -> {
                activity.startDate = window.getToday()
                activity.endDate = window.getToday()
            }
            "本周" -> {
                activity.startDate = window.getWeekStart()
                activity.endDate = window.getToday()
            }
            "本月" -> {
                activity.startDate = window.getMonthStart()
                activity.endDate = window.getToday()
            }
            "自定义" -> {
                // Only this branch takes both ends from the pop-up's own selection; every other
                // named option ends the range at today.
                activity.startDate = window.getSelectedStartDate()
                activity.endDate = window.getSelectedEndDate()
            }
            else -> {
                activity.startDate = null
                activity.endDate = null
            }
        }
    }
}
