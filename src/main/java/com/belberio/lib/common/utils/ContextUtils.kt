package com.belberio.lib.common.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

class ContextUtils private constructor() {
    companion object {
        fun findActivity(context: Context?): Activity? {
            if (context is Activity) {
                return context
            }

            if (context is ContextWrapper) {
                val baseContext = context.baseContext

                if (baseContext is Activity) {
                    val activity = baseContext

                    return if (isInvalid(activity)) null else activity
                }
            }

            return null
        }

        private fun isInvalid(activity: Activity?): Boolean {
            return activity == null || activity.isFinishing || activity.isDestroyed
        }
    }
}
