/*
 * Supplies a new TaskModuleInit as an AppModule for start-up.
 */
package com.belberio.norvatro.task.init

import startup.AppModule

object TaskModuleInitFactory {
    fun createModuleInit(): AppModule {
        return TaskModuleInit()
    }
}
