/*
 * Wraps a time picker view in a full-screen popup. The constructor inflates the layout, sets it as
 * content, wires the clicks and applies the picker options, all before the popup is shown.
 * Confirming passes the picker's selected time string to the optional callback and then closes;
 * tapping the footer only closes. Every click goes through one onClick, which drops rapid repeats.
 */
package com.belberio.norvatro.work.popwindow

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.databinding.TimePickerBinding
import com.belberio.lib.common.view.BasePopWindow
import com.bigkoo.pickerview.configure.PickerOptions
import util.ClickUtil

class TimePickerPopWindow(activity: Activity, option: PickerOptions) : BasePopWindow(activity),
    View.OnClickListener {

    /**
     * Inflated lazily on first access, which happens in the init block, so getContentView and
     * every later call see the same instance.
     */
    private val binding: TimePickerBinding by lazy {
        TimePickerBinding.inflate(activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    init {
        setContentView(binding.root)
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        bindClickListeners()
        setOptions(option)
    }

    override fun getContentView(): ConstraintLayout {
        return binding.root
    }

    override fun show(anchor: View) {
        super.show(anchor)
    }

    override fun onClick(v: View?) {
        // Ignores a tap that ClickUtil reports as coming too soon after the last one, so a double
        // tap cannot fire the callback twice.
        if (ClickUtil.isFastClick()) return
        when (v?.id) {
            WorkResourceIds.confirmButton -> confirmSelection()
            WorkResourceIds.footer -> dismiss()
        }
    }

    interface OnTimeSelectedListener {
        fun onTimeSelected(time: String)
    }

    var callback: OnTimeSelectedListener? = null

    private fun bindClickListeners() {
        binding.pickerContainer.setOnClickListener(this)
        binding.footer.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)

    }

    /**
     * 设置时间选择器的配置选项
     */
    fun setOptions(options: PickerOptions) {
        binding.timePicker.setPickerOptions(options)

    }

    private fun confirmSelection() {
        callback?.onTimeSelected(binding.timePicker.getSelectTime())
        dismiss()
    }
}
