package com.belberio.lib.common.media

import android.app.Activity
import com.blankj.utilcode.util.a_2
import com.blankj.utilcode.util.Utils
import com.belberio.lib.utils.Logger
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity

object VideoTrickController {

    private val TAG = "VideoTrickController"

    fun registerLifecycle(activity: Activity) {
        a_2.a(activity, LifecycleCallback())
    }

    class LifecycleCallback : Utils.ActivityLifecycleCallbacks() {

        override fun b(activity: Activity) {
            super.b(activity)
            // Unregisters on destroy so the callback does not hold a finished activity.
            a_2.h(activity)
            Logger.info(TAG, "onActivityDestroyed ${activity.componentName}")
        }

        override fun c(activity: Activity) {
            super.c(activity)
            Logger.info(TAG, "onActivityPaused ${activity.componentName}")
            // 选择器页面暂停时直接关闭
            if (activity is PictureSelectorSupporterActivity && !activity.isFinishing
            ) {
                activity.finish()
            }
        }
    }
}
