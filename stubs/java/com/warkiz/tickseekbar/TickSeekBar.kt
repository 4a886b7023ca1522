/*
 * Stand-in for the tick seek bar (com.github.warkiz.tickseekbar, served only by JCenter): the
 * platform's SeekBar under the members the app calls, with float progress and max and one
 * listener for the drag's start, moves and end.
 */
package com.warkiz.tickseekbar

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

/** A move of the thumb: where it stands and whether the user moved it. */
class SeekParams(val seekBar: TickSeekBar, val progress: Int, val fromUser: Boolean)

interface OnSeekChangeListener {
    fun onSeeking(seekParams: SeekParams?)
    fun onStartTrackingTouch(seekBar: TickSeekBar?)
    fun onStopTrackingTouch(seekBar: TickSeekBar?)
}

class TickSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SeekBar(context, attrs) {

    fun setProgress(progress: Float) {
        setProgress(progress.toInt())
    }

    fun setMax(max: Float) {
        setMax(max.toInt())
    }

    fun setOnSeekChangeListener(listener: OnSeekChangeListener?) {
        setOnSeekBarChangeListener(listener?.let {
            object : OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) =
                    it.onSeeking(SeekParams(this@TickSeekBar, progress, fromUser))

                override fun onStartTrackingTouch(seekBar: SeekBar?) = it.onStartTrackingTouch(this@TickSeekBar)

                override fun onStopTrackingTouch(seekBar: SeekBar?) = it.onStopTrackingTouch(this@TickSeekBar)
            }
        })
    }
}
