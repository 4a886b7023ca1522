package util

import android.app.Activity
import android.content.Context

object ContextUtils {
    /**
     * False for no context and for an Activity that is finishing or destroyed.
     */
    @JvmStatic
    fun isValid(context: Context?): Boolean {
        if (context == null) return false
        return context !is Activity || (!context.isFinishing && !context.isDestroyed)
    }
}
