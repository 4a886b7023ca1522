package com.belberio.norvatro.init.module

import android.app.Application
import android.util.Log
import com.belberio.lib.debug.DebugToolInit
import startup.AppModule

/**
 * Keeps the debug tools behind the privacy agreement until the user agrees; AgreementActivity
 * lifts it.
 */
class DebugInitModule : AppModule() {

    override fun onInit(application: Application, skipUntilAgreed: Boolean) {
        Log.i("InitManager", "init DebugInitModule")
        if (skipUntilAgreed) {
            DebugToolInit.privacyAgreementCheck()
        }
    }
}
