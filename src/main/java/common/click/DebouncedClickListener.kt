/*
 * Forwards a click to the delegate only after a run of taps, counting with no time limit, and
 * reports every tap to the analytics tracker.
 */
package common.click

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 多次点击监听器
 *
 * @param threshold 阈值（默认为6次）
 * @param delegate 监听器
 */

class DebouncedClickListener(
    private val threshold: Int = 6,
    private val delegate: View.OnClickListener?,
) : View.OnClickListener {
    private var clickCount = 0

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // With threshold 6, the 7th tap fires, then every 6th tap after that.
        if (clickCount == threshold) {
            delegate?.onClick(v)
            clickCount = 0
        }
        clickCount++
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object
}
