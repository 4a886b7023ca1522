/*
 * Builds an ARouter Postcard for a page container fragment. setRoute must run first, because
 * setViewModelKey, applyArguments and a routed createFragment all write into that Postcard.
 * createFragment adds the empty prompt and start position, stores the data source's binder in the
 * extras, and navigates. When no route was set, or navigation returns something else, it falls
 * back to a new PageContainerFragment without these arguments.
 */
package com.belberio.lib.common.page

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.databinding.FragmentPageContainerBinding
import com.belberio.lib.utils.Logger

class PageRouteBuilder internal constructor() {
    private var startOn: Int = 9
    private var emptyPrompt: String? = null

    lateinit var postCard: Postcard
        private set

    fun setRoute(route: String = "/page/go/fragment") {
        this.postCard = ARouter.getInstance().build(route)
    }

    fun setEmptyPrompt(prompt: String) {
        // Once a route exists, the prompt is written straight into the Postcard; otherwise it is
        // stashed for applyArguments, which calls this method again after setRoute.
        if (::postCard.isInitialized) {
            postCard.withString("pageEmptyPrompt", prompt)
        } else {
            // 路由未选定时先暂存，待 applyArguments 时写入
            emptyPrompt = prompt
        }
    }

    fun setViewModelKey(key: String) {
        postCard.withString("pageViewModelKey", key)
    }

    fun setStartOn(startOn: Int) {
        this.startOn = startOn
    }

    fun applyArguments() {
        emptyPrompt?.let {
            setEmptyPrompt(it)
        }
        postCard.withInt("pageStartOn", this.startOn)
    }

    fun <T : Any> createFragment(source: () -> PageDataService<T>): PageContainerFragment<*> {
        if (!::postCard.isInitialized) {
            Logger.info("PageContainer", "please select page first!")
            return PageContainerFragment<FragmentPageContainerBinding>()
        }
        applyArguments()

        postCard.extras.apply {
            putBinder(
                "pageSourceBinder",
                source().asBinder()
            )
        }
        postCard.navigation().apply {
            if (this is PageContainerFragment<*>) {
                return this
            }
        }

        return PageContainerFragment<FragmentPageContainerBinding>()
    }
}
