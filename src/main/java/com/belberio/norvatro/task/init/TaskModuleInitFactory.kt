package com.belberio.norvatro.task.init

import startup.AppModule

/**
 * Entry point returning a fresh module instance on each call.
 */
fun createModuleInit(): AppModule {
    return TaskModuleInit()
}
