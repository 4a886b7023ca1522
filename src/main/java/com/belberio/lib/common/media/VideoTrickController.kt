/*
 * Closes the picture selector screen whenever it pauses. Register it with an activity, and its
 * callback finishes any paused PictureSelectorSupporterActivity that is not already finishing. It
 * also drops the callbacks tied to an activity once that activity is destroyed.
 */
package com.belberio.lib.common.media

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.belberio.lib.utils.Logger
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity

object VideoTrickController {

    private val TAG = "VideoTrickController"

    fun registerLifecycle(activity: Activity) {
        // Each call registers a new callback instance bound to the given activity.
        ActivityUtils.addActivityLifecycleCallbacks(activity, LifecycleCallback())
    }

    class LifecycleCallback : Utils.ActivityLifecycleCallbacks() {

        override fun onActivityDestroyed(activity: Activity) {
            super.onActivityDestroyed(activity)
            // Removing the activity's callbacks on destroy stops them from outliving it.
            ActivityUtils.removeActivityLifecycleCallbacks(activity)
            Logger.info(TAG, "onActivityDestroyed ${activity.componentName}")
        }

        override fun onActivityPaused(activity: Activity) {
            super.onActivityPaused(activity)
            Logger.info(TAG, "onActivityPaused ${activity.componentName}")
            // 选择器页面暂停时直接关闭
            if (activity is PictureSelectorSupporterActivity && !activity.isFinishing
            ) {
                activity.finish()
            }
        }
    }
}
