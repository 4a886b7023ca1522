/*
 * Holds the popup's menu state: two observable collections built from the data provider, an
 * emptyState flag and a weak link back to the controller. start fetches menus in a MainScope, sets
 * the empty flag, selects defaults and notifies both collections. Confirm and submit hand off to
 * TopMenuParam callbacks and dismiss the controller only as a fallback.
 */
package com.belberio.lib.common.topMenu

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch

class TopMenuViewModel(val param: TopMenuParam) {
    val primaryMenus: ObservableTopMenu<Collection<TopMenuModel>> =
        ObservableTopMenuFactory.create(param.dataProvider.checkedItems)
    val secondaryMenus: ObservableTopMenu<Collection<TopMenuModel>> =
        ObservableTopMenuFactory.create(param.dataProvider.items2)
    val emptyState: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts empty; before setController runs, or after the controller is collected, get() returns
     * null and dismiss calls are skipped.
     */
    private var controller = WeakReference<TopMenuController>(null)
    private val scope = MainScope()

    fun observeMenu() {
        param.dataProvider.setItemClickListener { v, menu ->
            primaryMenus.notifyChange()
            // The controller is passed only when a view is given; a null view sends null instead.
            param.onItemClick?.invoke(v, if (v != null) controller.get() else null, menu)
        }
    }

    fun unobserveMenu() {
        param.dataProvider.setItemClickListener(null)
    }

    fun onConfirm(v: View) {
        val controller = controller.get()
        // clearChecked runs before any callback, and runs whether or not onConfirm is set.
        param.dataProvider.clearChecked()
        // dismiss runs only when onConfirm is null or returns null.
        param.onConfirm?.invoke(v, controller) ?: controller?.dismiss()
    }

    fun onSubmit(v: View) {
        val controller = controller.get()
        param.onSubmit?.invoke(v, controller, param.dataProvider.checkedItems) ?: controller?.dismiss()
    }

    fun setController(controller: TopMenuController) {
        this.controller = WeakReference(controller)
    }

    fun start() {
        param.dataProvider.fetch()
            .catch {
                Logger.warn("TopMenu", "data fetch failed: $it")
                emptyState.o(true)
            }
            .collectIn(scope) { menus ->
                Logger.info("TopMenu", "data fetch: $menus")
                emptyState.o(menus.isEmpty()) // 主菜单返回没有数据，默认为show emptyView
                // Defaults are chosen before both notifications, so redraws triggered by them read
                // the updated selection.
                param.dataProvider.selectDefault()
                secondaryMenus.notifyChange()
                primaryMenus.notifyChange()
            }
    }
}
