/*
 * Maps integer menu types to constructor lambdas and turns lists of menu models into TopMenu
 * instances. A list with several models becomes a TopMenuGroup under the default root model. A
 * single model is built by the creator for its own type, and type 1 in turn groups its child
 * items. Models with unknown types are filtered out of groups, and a single unknown model yields
 * null.
 */
package com.belberio.lib.common.topMenu.menus

import com.belberio.lib.common.topMenu.TopMenuDataProvider
import com.belberio.lib.common.topMenu.TopMenuModel
import com.belberio.lib.utils.Logger

class TopMenuViewFactory {
    /**
     * Keyed by menuType; registering the same key again replaces the earlier creator.
     */
    private val menuCreators = HashMap<Int, (TopMenuModel, TopMenuDataProvider) -> TopMenu>()

    init {
        register(1) { rootMenu, provider ->
            createMenuGroup(rootMenu.items ?: emptyList(), rootMenu, provider)
        }
        register(2) { rootMenu, provider ->
            TopMenuCheckMenu(rootMenu, provider)
        }
        register(3) { rootMenu, provider ->
            TopMenuBase(rootMenu, provider)
        }
        register(4) { rootMenu, provider ->
            TopMenuOptionsMenu(rootMenu, provider)
        }
        register(5) { rootMenu, provider ->
            GroupMenuDateSelector(rootMenu, provider)
        }
    }

    fun createMenu(menus: List<TopMenuModel>?, dataProvider: TopMenuDataProvider): TopMenu? {
        // Returning null here makes TopMenuLayout keep its existing views.
        if (menus.isNullOrEmpty()) {
            return null
        }
        if (menus.size > 1) {
            return createMenuGroup(menus, TopMenuModel.getDefault(), dataProvider)
        }
        return createSingleMenu(menus[0], dataProvider)
    }

    /**
     * 创建菜单组
     * @param menus 菜单列表
     * @param rootMenu 根菜单
     * @param provider 数据提供者
     * @return TopMenu
     */
    private fun createMenuGroup(
        menus: List<TopMenuModel>,
        rootMenu: TopMenuModel,
        provider: TopMenuDataProvider
    ): TopMenu {
        Logger.info(
            "TopMenu",
            "start -> createMenuGroup: ${rootMenu.title} - ${menus.size}"
        )
        // An empty list is only logged, and a TopMenuGroup with no menus is still returned.
        if (menus.isEmpty()) {
            Logger.error(
                "TopMenu",
                "error -> createMenuGroup: menus.size is Zero"
            )
        }

        // Models with no registered creator are dropped silently; for example, types [2, 9] give a
        // group with one menu.
        val availableMenus = menus.filter { menuCreators.containsKey(it.menuType) }

        Logger.info(
            "TopMenu",
            "end <- createMenuGroup: count ${availableMenus.size}"
        )
        return TopMenuGroup(rootMenu, availableMenus, provider)
    }

    /**
     * 创建单个菜单
     * @param rootMenu 根菜单
     * @param provider 数据提供者
     */
    private fun createSingleMenu(
        rootMenu: TopMenuModel,
        provider: TopMenuDataProvider
    ): TopMenu? {
        // An unregistered type gives null here, and the title is logged either way.
        val methodResult = menuCreators[rootMenu.menuType]?.invoke(rootMenu, provider)
        Logger.info(
            "TopMenu",
            "createMenu: ${rootMenu.title}"
        )
        return methodResult
    }

    private fun register(menuType: Int, creator: (TopMenuModel, TopMenuDataProvider) -> TopMenu) {
        menuCreators[menuType] = creator
    }

    companion object {
        /**
         * Built on first access; the default lazy mode synchronizes that first creation.
         */
        val instance by lazy { TopMenuViewFactory() }
    }
}
