/*
 * Shows a full-screen single-choice filter with two radio buttons and reports the chosen button's
 * label text to a listener. The radio group's change callback keeps selectedType in step with the
 * checked button. Submit stores that text as previousType. Each show re-checks the button whose
 * label equals the stored text.
 */
package com.belberio.norvatro.task.popwindow

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.AndroidUtil
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.databinding.RadioFilterBinding
import com.belberio.lib.common.view.BasePopWindow
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TaskTransferTypePopWindow (
    activity: Activity
) : BasePopWindow(activity), View.OnClickListener {

    val viewBinding: RadioFilterBinding by lazy {
        RadioFilterBinding.inflate(
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )
    }

    /**
     * Label text of the currently checked radio; it is empty when nothing is checked or after a
     * reset.
     */
    private var selectedType: String = ""
    /**
     * Last submitted label; null before the first submit, in which case show leaves the radios as
     * they are.
     */
    private var previousType: String? = null
    private var listener: OnTransferTypeSelectedListener? = null

    init {
        contentView = viewBinding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setupListeners()
    }

    private fun setupListeners() {

        // clearCheck reports no checked id, which matches neither branch, so clearSelection has to
        // blank selectedType itself.
        viewBinding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->

            when (checkedId) {
                ViewIds.secondRadio -> selectedType = viewBinding.secondRadio.text.toString()
                ViewIds.firstRadio -> selectedType = viewBinding.firstRadio.text.toString()
            }
           SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup,checkedId)
        }

        viewBinding.contentLayout.setOnClickListener(this)
        viewBinding.footerLayout.setOnClickListener(this)
        viewBinding.firstButton.setOnClickListener(this)
        viewBinding.secondButton.setOnClickListener(this)

    }


    interface OnTransferTypeSelectedListener {
        fun onTypeSelected(type: String)
    }

    fun setOnSelectListener(listener: OnTransferTypeSelectedListener?) {
        this.listener = listener
    }

    override fun show(anchor: View) {
        super.show(anchor)
        restoreSelection()
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {

        if (AndroidUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }

        when (view?.id) {
            viewBinding.secondButton.id -> submitSelection()
            // Reset clears the radios and then submits, so the listener receives an empty string.
            viewBinding.firstButton.id -> {
                clearSelection()
                submitSelection()
            }
            // Closes without saving, so selectedType keeps an unsubmitted choice unless a later
            // restore re-checks a radio.
            viewBinding.contentLayout.id -> dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun submitSelection() {
        saveSelection()
        listener?.onTypeSelected(selectedType)
        dismiss()
    }

    private fun clearSelection() {
        viewBinding.radioGroup.clearCheck()
        selectedType = ""
    }

    /**
     * The stored text must equal one of these two literals, which must match the radio labels.
     * Setting isChecked fires the group callback, which refreshes selectedType. An empty stored
     * value matches neither literal and leaves the current radios untouched.
     */
    private fun restoreSelection() {
        previousType?.let { type ->
            when (type) {
                "转出申请" -> viewBinding.secondRadio.isChecked = true
                "转入申请" -> viewBinding.firstRadio.isChecked = true
            }
        }
    }

    private fun saveSelection() {
        previousType = selectedType
    }

    override fun getContentView(): ConstraintLayout {
        return viewBinding.root
    }
}
