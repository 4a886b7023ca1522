/*
 * Flutter activity that uses the engine held in FlutterRouterHolder; if that engine is null,
 * FlutterActivity creates its own. ActivityHelper setup runs after the standard creation.
 */
package com.belberio.module_flutter

import android.content.Context
import android.os.Bundle
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import ui.ActivityHelper

class SingleFlutterActivity : FlutterActivity() {
    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        return FlutterRouterHolder.engine
    }

    override fun g(flutterEngine: FlutterEngine) {
        super.g(flutterEngine)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setup(this)
    }
}
