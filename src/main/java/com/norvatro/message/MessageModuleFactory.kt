/*
 * Supplies the message module's startup AppModule as a new MessageInitModule.
 */
package com.norvatro.message

import startup.AppModule

object MessageModuleFactory {
    fun createInitModule(): AppModule {
        return MessageInitModule()
    }
}
