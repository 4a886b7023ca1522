package prompt

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * A load failure told at the bottom of the screen, with a retry action that runs the listener.
 */
object StatusPrompt {
    fun show(activity: Activity, message: String = "加载失败", listener: View.OnClickListener) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE)
            .setAction("重试", listener)
            .show()
    }
}
