/*
 * Returns a new WorkModuleInit as an AppModule on each call.
 */
package com.belberio.norvatro.work.init

import startup.AppModule

object WorkModuleInitFactory {
    fun createModuleInit(): AppModule {
        return WorkModuleInit()
    }
}
