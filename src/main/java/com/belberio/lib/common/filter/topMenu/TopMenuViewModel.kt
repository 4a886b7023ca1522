/*
 * Connects the builder's data provider to the popup UI. It wraps the provider's selected and full
 * item collections as ObservableTopMenu objects. start() collects the provider's fetch on
 * MainScope and refreshes those observables and emptyState on each emission. The button handlers
 * hand the weakly held controller to the builder's callbacks, or dismiss the popup when no
 * callback is set. attachController must run before any clicks; until then the controller is null,
 * and neither the callbacks nor dismiss can act on the popup.
 */
package com.belberio.lib.common.filter.topMenu

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch

class TopMenuViewModel(val param: TopMenuBuilder) {

    /**
     * 当前选中的结果
     */
    val items = param.dataProvider.getSelected().toObservable()

    /**
     * 全部信息
     */
    val selectedItems = param.dataProvider.getItems().toObservable()


    /**
     * 是否为空布局
     */
    val emptyState = MutableLiveData<Boolean>(false)

    /**
     * Held weakly so this object does not keep the popup reachable; get() returns null until
     * attachController runs.
     */
    private var controller = WeakReference<TopMenuController>(null)

    private val scope = MainScope()

    fun bindItemClick() {
        // The controller is passed to onItemClick only when the clicked view is non-null;
        // otherwise the callback gets null.
        param.dataProvider.setOnItemClick { view, model ->
            // 将所有绑定此对象的UI更新掉
            items.notifyChange()
            // 同时，将点击的信息传递给调用者
            param.onItemClick?.invoke(
                view, view?.let { controller.get() }, model
            )
        }
    }

    fun clearItemClick() {
        param.dataProvider.setOnItemClick(null)
    }

    /**
     * 确认
     */
    fun onConfirmClick(view: View) {
        val controller = controller.get()
        // Selection is cleared before onClick runs, so the callback already sees the emptied
        // selection.
        param.dataProvider.clearSelection()
        if (param.onClick != null) {
            param.onClick?.invoke(view, controller)
        } else {
            controller?.dismiss()
        }
    }

    fun onSelectionConfirm(view: View) {
        val controller = controller.get()
        if (param.onSelectionChanged != null) {
            param.onSelectionChanged?.invoke(
                view,
                controller,
                param.dataProvider.getSelected()
            )
        } else {
            controller?.dismiss()
        }
    }

    fun attachController(controller: TopMenuController) {
        this.controller = WeakReference(controller)
    }

    fun start() {
        // A failed fetch is logged and shown as the empty state instead of being thrown to the
        // collector.
        param.dataProvider.fetch().catch {
            Logger.info("TopMenu", "data fetch failed: $it")
            emptyState.value = true
        }.collectIn(scope) {
            Logger.verbose("TopMenu", "data fetch: $it")
            emptyState.value = it.isEmpty()
            // 每次数据更新后重新应用默认选中
            param.dataProvider.applyDefaultSelection()
            selectedItems.notifyChange()
            items.notifyChange()
        }
    }

}
