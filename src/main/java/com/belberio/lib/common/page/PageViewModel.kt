/*
 * Holds page controllers and pagination context maps per string key inside a ViewModel, so they
 * survive configuration changes of the hosting UI. Every method that accepts a null key maps it to
 * "default".
 */
package com.belberio.lib.common.page

import androidx.lifecycle.ViewModel

/**
 * desc: 页面内置viewModel,用于管理多个PageController
 */
class PageViewModel : ViewModel() {

    //保存当前页还有下一页的分页参数
    private val pageContexts = HashMap<String, HashMap<Any, Any>>()

    private var defaultKey = "default"

    private val controllers = HashMap<String, PageController>()

    fun getController(key: String = defaultKey): PageController? {
        return controllers[key]
    }

    fun addController(key: String?, pageController: PageController) {
        controllers[key ?: defaultKey] = pageController
    }

    /**
     * A null key is mapped to defaultKey here, matching how addController stores it.
     */
    fun refreshController(key: String?) {
        controllers[key ?: defaultKey]?.reload()
    }

    fun getPageContext(key: String? = defaultKey): HashMap<Any, Any> {
        // Creates and stores an empty map on first access, so later calls return the same instance
        // and changes made by callers persist.
        return pageContexts.getOrPut(key ?: defaultKey) { HashMap() }
    }

}
