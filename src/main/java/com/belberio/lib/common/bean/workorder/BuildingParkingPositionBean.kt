package com.belberio.lib.common.bean.workorder

import com.belberio.lib.common.filter.level.ChoiceOption
import java.io.Serializable
import tree.TreeNode

/**
 * 楼幢车位 bean
 */
data class BuildingParkingPositionBean(
    private val name: String? = null, //	否	STRING	名称
    val type: String? = null, //	否	STRING	树节点标记 车位类型，多种类型使用逗号隔开，类型包含：CROSS_PARKING（跨层车位）、INDEPENDENT（独立车位）、TWO_LAYER_LIFT（二层升降车位）、TWO_LAYER_PLANE（二层平革车位）、FLIP_PARKING（边翻车位）等；
    val id: String? = null, //	是	STRING	区域id（没有aoiId时，返回区域id，否则返回aoiId）
    private val deptId: String? = null, //	是	STRING	组织id
    private val status: String? = null, //	否	STRING	状态 状态 (0：启用、1 ：禁用）
    private val parentId: String? = null, //	否	STRING	父节点id
    private val communityId: String? = null, //	否	STRING	项目id
    private val parkingLotId: String? = null, //	否	STRING	车位id
    private val parkingLotCode: String? = null, //	否	STRING	车位编码
    private val communityName: String? = null, //	否	STRING	项目名称
    private val property: Int? = null, //	否	INTEGER	体验性质 ( 1：工程体验楼、2：维修体验楼、3：展示体验楼）
    private val totalParkingPlace: Int? = null, //	否	INTEGER	总车位数量
    private val state: Int? = null, //	否	INTEGER	车位状态 1：占用；2：空闲
    private val createTime: String? = null, //	否	STRING	创建时间
    private val updateTime: String? = null, //	否	STRING	更新时间
    private val placeNo: String? = null, //	否	STRING	车位编码
    val parkingPlaceId: String? = null, //	否	STRING	车位对应的parkingPlaceId
    private val parkingPlaceCode: String? = null, //	否	STRING	车位对应的parkingPlaceCode
    private val customText: String? = null, //       自定义字段
    private var children: List<BuildingParkingPositionBean>? = null,

): Serializable, ChoiceOption {

    fun getParkingLotIdValue(): String? = parkingLotId

    /**
     * The choice key is deptId, not id. A null deptId gives an empty key, so several such nodes
     * share that key.
     */
    override val key: String get() = deptId ?: ""

    /**
     * Nodes that have a parkingPlaceId show placeNo; the others show name. A missing field gives
     * an empty string, not "null".
     */
    override val text: String get() = if (parkingPlaceId == null) name ?: "" else placeNo ?: ""

    /**
     * This builds a new tree recursively and keeps the children in list order. Null children give
     * a leaf node. The recursion depth equals the depth of the bean hierarchy.
     */
    fun toTree(): TreeNode<ChoiceOption> {
        val node = TreeNode<ChoiceOption>(this)
        children?.forEach { node.addChild(it.toTree()) }
        return node
    }

    /**
     * The root's deptId is "root", so it gets its own key and is not confused with the blank key
     * from a null deptId.
     */
    companion object {
        /**
         * 创建一个 deptId 为 root 的根节点，传入的节点全部作为根节点的children
         */
        fun createRoot(children: List<BuildingParkingPositionBean>) =
            BuildingParkingPositionBean(deptId = "root", children = children)
    }

}
