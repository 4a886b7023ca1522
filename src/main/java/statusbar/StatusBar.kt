package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBar {
    /** Lets the content draw under a transparent status bar. */
    fun setTransparent(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Dark status bar icons when dark is true (for a light background); the mode is the vendor hint, unused on stock Android. */
    fun setStatusBarMode(activity: Activity, mode: Int, dark: Boolean) {
        val view = activity.window.decorView
        view.systemUiVisibility = if (dark) {
            view.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            view.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
