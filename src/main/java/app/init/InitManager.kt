/*
 * Holds a fixed, ordered list of startup modules and passes each application lifecycle step to all
 * of them. The constructor fills the list, so all four entry points walk the modules in that same
 * order. onLaunch passes the Application given at construction, while the other three take one as
 * a parameter. Only onSafeInit catches exceptions; in the others a throwing module ends the loop
 * and the modules after it are skipped.
 */
package app.init

import android.app.Application
import android.util.Log
import startup.AppModule
import com.belberio.norvatro.init.module.ARouterInitModule
import com.belberio.norvatro.init.module.BuglyInitModule
import com.belberio.norvatro.init.module.CCMSInitModule
import com.belberio.norvatro.init.module.DebugInitModule
import com.belberio.norvatro.init.module.DebugToolInitModule
import com.belberio.norvatro.init.module.LoggerInitModule
import com.belberio.norvatro.init.module.NetworkInitModule
import com.belberio.norvatro.init.module.OssInitModule
import com.belberio.norvatro.init.module.PlateRecognitionInitModule
import com.belberio.norvatro.init.module.ReportInitModule
import com.belberio.norvatro.init.module.WebViewInitModule
import com.belberio.norvatro.task.init.TaskModuleInitFactory
import com.belberio.norvatro.work.init.WorkModuleInitFactory
import com.belberio.lib.common.map.MapInitializer
import com.belberio.lib.common.router.RouterModuleFactory
import com.norvatro.message.MessageModuleFactory

class InitManager(context: Application) {
    val application: Application
    /**
     * Insertion order is the order every callback runs in, so reordering changes which module
     * initializes first.
     */
    val modules: ArrayList<AppModule> = ArrayList<AppModule>()

    init {
        application = context

        modules.add(BuglyInitModule())
        modules.add(DebugInitModule())
        modules.add(LoggerInitModule())

        modules.add(ARouterInitModule())
        modules.add(DebugToolInitModule())
        modules.add(NetworkInitModule())

        modules.add(ReportInitModule())
        modules.add(OssInitModule())
        modules.add(MessageModuleFactory.createInitModule())
        modules.add(RouterModuleFactory.createModule())

        modules.add(WebViewInitModule())
        modules.add(MapInitializer())

        modules.add(PlateRecognitionInitModule())
        modules.add(WorkModuleInitFactory.createModuleInit())
        modules.add(TaskModuleInitFactory.createModuleInit())
        modules.add(CCMSInitModule())
    }

    /**
     * Calls each module's onCreate with the application passed in here, not the stored one.
     */
    fun onAgreementAgree(application: Application) {
        Log.i("InitManager", "onAgreementAgree")
        for (appModule in modules) {
            appModule.onCreate(application)
        }

    }

    fun onLaunch() {
        for (appModule in modules) {
            appModule.attachBaseContext(application)
        }
    }

    /**
     * Forwards needAgree unchanged to every module's onPostCreate.
     */
    fun onApplicationCreate(application: Application, needAgree: Boolean) {
        Log.i("InitManager", "onApplicationCreate needAgree=$needAgree")
        for (appModule in modules) {
            appModule.onPostCreate(application, needAgree)
        }
    }

    /**
     * Catches only Exception, so an Error thrown by a module still propagates.
     */
    fun onSafeInit(application: Application) {
        for (appModule in modules) {
            try {
                appModule.onSafeInit(application)
            } catch (e: Exception) {
                // a failing module must not stop the remaining ones
            }
        }
    }

    companion object
}
