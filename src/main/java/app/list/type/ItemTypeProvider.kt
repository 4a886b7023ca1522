/*
 * Lets list entries report the integer view type a multi-item adapter uses.
 */
package app.list.type

import com.chad.library.adapter.base.entity.MultiItemEntity

interface ItemTypeProvider : MultiItemEntity {

    /**
     * 定义用于区分不同数据列表的常量。
     */
    override val itemType: Int
}
