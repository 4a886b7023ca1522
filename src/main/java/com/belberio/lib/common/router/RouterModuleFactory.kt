/*
 * Supplies the AppModule that sets up scheme routing at startup.
 */
package com.belberio.lib.common.router

import startup.AppModule

object RouterModuleFactory {
    /**
     * 创建路由模块
     * @return 路由模块实例
     */
    fun createModule(): AppModule {
      return SchemeRouterInitModule()
    }
}
