package flow

import android.app.Activity
import com.belberio.lib.utils.Logger

/**
 * The scan screen's steps in the app's log: attach when the screen takes the camera, start with
 * the step it begins at and whether it was begun again.
 */
object ScanFlow {
    fun attach(screen: Activity) = Logger.info("ScanFlow", "attach ${screen.javaClass.simpleName}")

    fun start(screen: Activity, step: Int, restarted: Boolean) =
        Logger.info("ScanFlow", "start ${screen.javaClass.simpleName} step=$step restarted=$restarted")
}
