/*
 * Two-way binding of an Int "dateType" to a RadioGroup, with 0, 1 and 2 mapped to the day, month
 * and year buttons and any other value treated as day. The value lives in a tag keyed by the
 * group's own id: the setter and the checked listener both write it, and the getter reads it back.
 */
package app.binding

import android.widget.RadioGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.belberio.norvatro.work.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

@InverseBindingAdapter(attribute = "dateType", event = "dateTypeChanged")
fun getDateType(view: RadioGroup): Int {
    return view.getTag(view.id) as Int
}

@BindingAdapter("dateType")
fun setDateType(view: RadioGroup, dateType: Int) {
    // Skipping an unchanged value keeps the write-back that follows onChange from checking the
    // button again.
    if (view.getTag(view.id) != dateType) {
        view.setTag(view.id, dateType)
        view.check(
            when (dateType) {
                0 -> R.id.rbDateTypeDay
                1 -> R.id.rbDateTypeMonth
                2 -> R.id.rbDateTypeYear
                else -> R.id.rbDateTypeDay
            }
        )
    }
}

@BindingAdapter("dateTypeChanged")
fun setDateTypeListener(view: RadioGroup, attrChange: InverseBindingListener) {
    view.setOnCheckedChangeListener { group, checkedId ->
        val dateType =
            when (checkedId) {
                R.id.rbDateTypeDay -> 0
                R.id.rbDateTypeMonth -> 1
                R.id.rbDateTypeYear -> 2
                else -> 0
            }
        group.setTag(group.id, dateType)
        attrChange.onChange()
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
    }
}
