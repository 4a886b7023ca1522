/*
 * An EditText that keeps the cursor pinned to the end of its text and swallows any touch-down
 * arriving within 500 ms of the previous one.
 */
package com.belberio.norvatro.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

class MyEditText(context: Context?, attributeSet: AttributeSet?) : AppCompatEditText(context!!, attributeSet) {

    @JvmField
    var lastClickTime: Long = 0L

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        setSelection(text!!.length) // 光标总在末尾
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val currClickTime = System.currentTimeMillis()
                val diffTime = currClickTime - lastClickTime
                // With downs at 1000 and 1300 ms, the second is consumed because 300 < 500. The
                // timestamp still updates, so a steady run of fast taps keeps being swallowed.
                if (diffTime < 500L) {
                    lastClickTime = currClickTime
                    return true
                }

                lastClickTime = currClickTime
            }
        }
        return super.onTouchEvent(event)
    }

}
