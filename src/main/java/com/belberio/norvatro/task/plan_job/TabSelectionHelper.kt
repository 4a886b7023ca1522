package com.belberio.norvatro.task.plan_job

import com.belberio.norvatro.task.taskBar.TaskListTabItemModel

abstract class TabSelectionHelper {
    /**
     * 计算并返回用于刷新列表应选中的标签索引
     * @param dataList 当前可用的标签列表
     * @return 要选中的索引，如及时未找到也返回一个有效索引
     */
    abstract fun handleTabRefreshSelect(dataList: List<TaskListTabItemModel>?): Int

    /**
     * 过滤当前tab是否可以跳转
     */
    abstract fun canJump(): Boolean

    /**
     * Target order takes priority over tab order, and the first target found wins. Returns -1 when
     * nothing matches or either list is null. The cast throws if type is not an Int.
     */
    fun indexOfTab(
        targetTabTypes: ArrayList<Int>?,
        dataList: List<TaskListTabItemModel>?
    ): Int {
        targetTabTypes?.forEach { targetTabType ->
            dataList?.forEachIndexed { index, tab ->
                if ((tab.type as Int) == targetTabType) {
                    return index
                }
            }
        }

        return -1
    }
}
