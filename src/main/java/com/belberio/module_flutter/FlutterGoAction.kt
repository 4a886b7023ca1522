/*
 * Launches the Flutter screen from the activity currently on top, so it can be called as a plain
 * function.
 */
package com.belberio.module_flutter

import com.blankj.utilcode.util.ActivityUtils

internal object FlutterGoAction : () -> Unit {

    fun launchFlutter() {
        FlutterLauncher.launch(ActivityUtils.getTopActivity())
    }

    override fun invoke() {
        launchFlutter()
    }
}
