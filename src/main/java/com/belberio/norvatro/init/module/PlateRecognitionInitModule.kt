package com.belberio.norvatro.init.module

import android.app.Application
import android.util.Log
import platerecognition.PlateRecognizer
import startup.AppModule

/**
 * Readies licence-plate recognition (the web pages' carPlateRecognition) once the user has agreed
 * to the terms.
 */
class PlateRecognitionInitModule : AppModule() {

    override fun onCreate(application: Application) {
        initRecognizer(application)
    }

    override fun onMainProcessInit(application: Application, alreadyInit: Boolean) {
        if (!alreadyInit) initRecognizer(application)
    }

    private fun initRecognizer(application: Application) {
        Log.i("InitManager", "init PlateRecognitionInitModule")
        PlateRecognizer.getInstance().init(application)
    }
}
