package startup

import android.app.Application
import android.content.Context
import app.util.AppInfo
import com.blankj.utilcode.util.ProcessUtils

/**
 * One part of the app's start-up. InitManager drives every module through four phases; a module
 * overrides the hooks named for the phase it needs:
 * - attachBaseContext: the process starts;
 * - onPostCreate (Application.onCreate): onCreateInProcess, onApplicationCreate, onInit, initModule,
 *   then, in the main process once the user has agreed, onMainProcessInit, and last onPostInit;
 * - onCreate: the user has agreed to the terms (at once, or later from the agreement screen);
 * - onSafeInit: the application ends; onDestroy releases what the module holds.
 */
abstract class AppModule {

    open fun attachBaseContext(base: Context) {}

    /** needAgree: the user has still to agree to the terms, so work behind them waits for onCreate. */
    open fun onPostCreate(application: Application, needAgree: Boolean) {
        val isMainProcess = ProcessUtils.isMainProcess()
        onCreateInProcess(application, isMainProcess)
        onApplicationCreate(application, isMainProcess)
        onInit(application, needAgree)
        initModule(application, AppInfo.isDebug())
        // Application.onCreate comes before any onCreate of the modules, so nothing is set up yet.
        if (isMainProcess && !needAgree) onMainProcessInit(application, false)
        onPostInit(application)
    }

    open fun onCreate(application: Application) {}

    open fun onSafeInit(application: Application) {
        onDestroy(application)
    }

    open fun onCreateInProcess(application: Application, isMainProcess: Boolean) {}
    open fun onApplicationCreate(application: Application, isMainProcess: Boolean) {}
    /** skipUntilAgreed: the user has still to agree; what needs agreement waits for onCreate. */
    open fun onInit(application: Application, skipUntilAgreed: Boolean) {}
    open fun initModule(application: Application, debug: Boolean) {}
    /** alreadyInit: onCreate has already done the module's agreed work. */
    open fun onMainProcessInit(application: Application, alreadyInit: Boolean) {}
    open fun onPostInit(application: Application) {}
    open fun onDestroy(application: Application) {}
}
