package monitor

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * A screen's user actions, handed to the analytics SDK as events that carry the page's name.
 */
object AppMonitor {
    fun track(page: String, event: String) {
        SensorsDataAPI.sharedInstance().track(event, JSONObject().put("page", page))
    }
}
