package utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object IMainService {
    /** True when the context's activity can still show a dialog: not finishing, not destroyed. */
    fun isContextValid(context: Context?): Boolean {
        var c = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c != null && (c !is Activity || (!c.isFinishing && !c.isDestroyed))
    }
}
