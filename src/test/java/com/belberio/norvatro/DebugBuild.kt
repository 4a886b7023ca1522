package com.belberio.norvatro

import android.app.Application
import android.content.pm.ApplicationInfo
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication

/**
 * The app as a debug build (`@Config(shadows = [DebugBuild::class])`): the package is debuggable
 * from the application's onCreate on, as a debug build's manifest makes it, so its modules set up
 * what a debug build has (the debug menu, the mock switch).
 */
@Implements(Application::class)
class DebugBuild : ShadowApplication() {
    @RealObject
    private lateinit var app: Application

    @Implementation
    protected fun onCreate() {
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
            .apply { flags = flags or ApplicationInfo.FLAG_DEBUGGABLE }
    }
}
