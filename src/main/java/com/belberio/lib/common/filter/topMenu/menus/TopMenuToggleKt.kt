/*
 * Toggles the checked state of top-menu items held in a data-binding list adapter, keeps the data
 * provider's selection in step, and redraws each changed row. Both functions return the item's new
 * checked state.
 */
package com.belberio.lib.common.filter.topMenu.menus

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.utils.Logger

/**
 * 切换菜单项的选择状态，并处理互斥逻辑
 *
 */
fun <T : ViewDataBinding> toggleMenuItem(
    adapter: BaseQuickAdapter<TopMenuModel, BaseDataBindingHolder<T>>,
    position: Int,
    dataProvider: TopMenuDataProvider,
    allowDeselect: Boolean
): Boolean = with(adapter) {
    val model = getItem(position)

    // Single items and root menus are exclusive: every other checked row is first unchecked,
    // deselected from the provider and redrawn.
    if (model.single || model.isRootMenu()) {
        data.forEachIndexed { index, item ->
            if (item.isChecked && index != position) {
                item.isChecked = false
                // 移除旧选择
                dataProvider.deselect(item)
                notifyItemChanged(index)
                Logger.verbose("TopMenu", "reset menu: ${index} ${model.title}")
            }
        }
        // With allowDeselect, tapping a checked item unchecks it. Otherwise the item always ends
        // up checked, so a checked item stays true.
        model.isChecked = if (allowDeselect && model.isChecked) false else true
    } else {
        // 多选模式反选
        model.isChecked = !model.isChecked
    }

    // A root menu is never passed to select; it is deselected even when checked.
    if (model.isChecked && !model.isRootMenu()) {
        dataProvider.select(model)
    } else {
        dataProvider.deselect(model)
    }

    notifyItemChanged(position)
    Logger.verbose("TopMenu", "toggle menu: ${position} ${model.title}")

    model.isChecked
}

/**
 * 按传入的当前选中状态反转菜单项，单选时先清除其他已选项
 */
fun <T : ViewDataBinding> BaseQuickAdapter<TopMenuModel, BaseDataBindingHolder<T>>.toggleSingleMenuItem(
    position: Int,
    isChecked: Boolean,
    dataProvider: TopMenuDataProvider
): Boolean {
    val model = getItem(position)

    // Only single items clear the other rows here; root menus get no special handling.
    if (model.single) {
        data.forEachIndexed { index, item ->
            if (item.isChecked && index != position) {
                item.isChecked = false
                dataProvider.deselect(item)
                notifyItemChanged(index)
                Logger.verbose("TopMenu", "reset menu: ${index} ${model.title}")
            }
        }
    }

    // The new state inverts the passed isChecked rather than the model's own flag, so isChecked =
    // true always yields false.
    model.isChecked = !isChecked
    if (model.isChecked) {
        dataProvider.select(model)
    } else {
        dataProvider.deselect(model)
    }

    notifyItemChanged(position)
    Logger.verbose("TopMenu", "toggle menu: ${position} ${model.title}")

    return model.isChecked
}
