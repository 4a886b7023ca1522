/*
 * Supplies fixed appliance and furniture names, each with a zero count, as counting widgets. It
 * also looks up the current community through an ARouter-provided ICommunityService.
 */
package app.licence

import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.licence.repository.GoodsInfo
import com.belberio.norvatro.work.licence.repository.PropertyList
import com.belberio.norvatro.work.licence.widget.GoodsNameCountWidget
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community

class LicenceGoodsSource {
    /**
     * The arguments are the appliance list, the furniture list, an empty mutable list and a single
     * packing-box item.
     */
    private val propertyList: PropertyList = PropertyList(
        listOf(
            GoodsInfo(0, "空调"),
            GoodsInfo(0, "电视"),
            GoodsInfo(0, "冰箱"),
            GoodsInfo(0, "洗衣机"),
            GoodsInfo(0, "热水器"),
            GoodsInfo(0, "油烟机"),
            GoodsInfo(0, "燃气灶"),
        ),
        listOf(
            GoodsInfo(0, "柜类"),
            GoodsInfo(0, "床"),
            GoodsInfo(0, "桌类"),
            GoodsInfo(0, "椅凳"),
            GoodsInfo(0, "沙发"),
        ),
        arrayListOf(),
        GoodsInfo(0, "打包箱袋")
    )

    fun getCommunityId(): Int {
        // The service is looked up through ARouter on every call rather than cached.
        return (ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService).getCommunityCount()
    }

    fun getApplianceItems(): List<GoodsNameCountWidget>? {
        // Returns null if the electric list is null. Otherwise each GoodsInfo maps to a new widget
        // that keeps its count and name.
        return this.propertyList.electric?.map {
            GoodsNameCountWidget(
                count = it.count,
                name = it.name
            )
        }
    }

    fun getFurnitureItems(): List<GoodsNameCountWidget>? {
        // Works the same way as getApplianceItems, but uses the furniture list.
        return this.propertyList.furniture?.map {
            GoodsNameCountWidget(
                count = it.count,
                name = it.name
            )
        }
    }

    fun getCommunity(): Community? {
        return (ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService).getCommunity()
    }
}
