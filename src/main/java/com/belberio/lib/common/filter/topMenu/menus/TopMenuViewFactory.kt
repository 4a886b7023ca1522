/*
 * Builds menu components from TopMenuModel lists using a map from item type to a creator lambda. A
 * single model is built by its type's creator. Several models become a DirectoryTopMenuView under
 * an empty root. A type-1 model becomes a directory of its children. Directories keep only entries
 * whose type has a creator. Types 1 to 5 are registered in init, and registerMenu adds or replaces
 * one.
 */
package com.belberio.lib.common.filter.topMenu.menus

import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.utils.Logger

class TopMenuViewFactory {
    companion object {
        val instance: TopMenuViewFactory by lazy { TopMenuViewFactory() }
    }

    fun createMenu(
        menuDataList: List<TopMenuModel>?,
        dataProvider: TopMenuDataProvider
    ): TopMenuItemFactory? {
        // Null or empty input returns null, which makes TopMenuLayout keep its current views.
        if (menuDataList.isNullOrEmpty()) return null
        val menu =
            if (menuDataList.size == 1) createMenu(menuDataList[0], dataProvider)
            else createMenuGroup(dataProvider = dataProvider, menus = menuDataList)
        return menu
    }

    private fun createMenu(
        menuItem: TopMenuModel,
        dataProvider: TopMenuDataProvider
    ): TopMenuItemFactory? {
        // An unregistered type gives a null creator and so a null menu.
        val creator = factories[menuItem.itemType]
        val menu = creator?.invoke(menuItem, dataProvider)
        Logger.instance.verbose("TopMenu", "createMenu: ${menuItem.title}")
        return menu
    }

    /**
     * 创建多级菜单
     */
    private fun createMenuGroup(
        menus: List<TopMenuModel>,
        menu: TopMenuModel = TopMenuModel.emptyRoot,
        dataProvider: TopMenuDataProvider
    ): TopMenuItemFactory {
        Logger.instance.verbose(
            "TopMenu",
            "start -> createMenuGroup: ${menu.title} - ${menus.size}"
        )
        // Only logged; an empty directory is still returned.
        if (menus.isEmpty()) {
            Logger.instance.error(
                "TopMenu",
                "error -> createMenuGroup: menus.size is Zero"
            )
        }
        // Children are checked for a registered type but not built here.
        val validMenus: List<TopMenuModel> = menus.filter {
            factories.containsKey(it.itemType)
        }
        Logger.instance.verbose(
            "TopMenu",
            "end <- createMenuGroup: count ${validMenus.size}"
        )
        return DirectoryTopMenuView(menu, validMenus, dataProvider)
    }


    /**
     * Property initializers and init blocks run in source order, so this map must stay above init
     * or registration would hit an uninitialized field.
     */
    private val factories = HashMap<Int, (menu: TopMenuModel, dataProvider: TopMenuDataProvider) -> TopMenuItemFactory>()

    fun registerMenu(
        menuType: Int,
        menu: (menu: TopMenuModel, dataProvider: TopMenuDataProvider) -> TopMenuItemFactory
    ) {
        // A later registration for the same type replaces the earlier one.
        factories[menuType] = menu
    }

    init {
        // Type 1 recurses into createMenuGroup with the model as root; null items become an empty
        // list.
        val listMenuFactory: (menu: TopMenuModel, dataProvider: TopMenuDataProvider) -> TopMenuItemFactory = { model, provider ->
            createMenuGroup(menus = model.items ?: emptyList(), menu = model, dataProvider = provider)
        }
        registerMenu(1, listMenuFactory)
        val linearMenuFactory: (menu: TopMenuModel, dataProvider: TopMenuDataProvider) -> TopMenuItemFactory = { model, provider ->
            ListTopMenuView(model, provider)
        }
        registerMenu(2, linearMenuFactory)
        val tagMenuFactory: (menu: TopMenuModel, dataProvider: TopMenuDataProvider) -> TopMenuItemFactory = { model, provider ->
            TagTopMenuView(model, provider)
        }
        registerMenu(3, tagMenuFactory)
        val labeledTagMenuFactory: (menu: TopMenuModel, dataProvider: TopMenuDataProvider) -> TopMenuItemFactory = { model, provider ->
            TitlePayloadTopMenuView(model, provider)
        }
        registerMenu(4, labeledTagMenuFactory)

        // Type 5 builds the tag menu with a date-range picker.
        registerMenu(5) { model, provider ->
            GroupMenuDateSelector(model, provider)
        }
    }
}
