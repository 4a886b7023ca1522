/*
 * Turns a text notice into a list of pending tab types and tells the listener that a jump is
 * wanted. The helper then chooses the tab index when the tab list refreshes. handleNotice fills
 * the list. handleTabRefreshSelect empties it once a tab matches. Until that match, canJump stays
 * true and canRefreshList stays false.
 */
package com.belberio.norvatro.task.plan_job

import com.belberio.norvatro.task.taskBar.TaskListTabItemModel
import com.belberio.lib.utils.Logger

class PlanJobPageHelper(private val listener: PlanJobJumpListener) : TabSelectionHelper() {
    private val tag = "PlanJobPageHelper"
    /**
     * Only the "待认领" notice sets this to true, so jumpTabIndex can tell it apart from "即将超时",
     * which queues the same type 3.
     */
    var claimPending = false
    /**
     * Tab types in the order they are tried, and a non-empty list means a jump is still waiting.
     */
    private var pendingTabTypes: ArrayList<Int> = arrayListOf()

    override fun handleTabRefreshSelect(dataList: List<TaskListTabItemModel>?): Int {
        val jumpTabIndex =
            if (pendingTabTypes.isNotEmpty()) {
                val index =
                    indexOfTab(pendingTabTypes, dataList)

                // If no tab matches, the pending types are kept so a later refresh can still jump.
                // For example, pending [3, 4, 1] against tab types [1, 3] gives index 1 and clears
                // the list.
                if (index >= 0) {
                    pendingTabTypes.clear()
                }

                Logger.d(tag, "handleTabRefreshSelect $index")
                index.takeIf { it >= 0 } ?: 0
            } else {
                Logger.d(tag, "handleTabRefreshSelect 0")
                0
            }

        return jumpTabIndex
    }

    override fun canJump(): Boolean {
        Logger.d(tag, "跳转，询问是否可以跳转 ${pendingTabTypes.isNotEmpty()}")
        return pendingTabTypes.isNotEmpty()
    }

    fun notifyListener() {
        Logger.d(tag, "跳转，${tag}通知")
        listener.onJumpRequested()
    }

    fun canRefreshList(): Boolean {
        Logger.d(tag, "couldRefreshList ${pendingTabTypes.isEmpty()}")
        return pendingTabTypes.isEmpty()
    }

    /**
     * This is 0 only while a "待认领" notice is still pending, and 1 in every other case, including
     * an empty list.
     */
    val jumpTabIndex: Int get() =
        if (pendingTabTypes.contains(3) && claimPending) {
            0
        } else {
            1
        }

    fun handleNotice(notice: String?) {
        Logger.d(tag, "跳转，$tag:获取到的通知为$notice")
        if (notice.isNullOrEmpty()) return
        Logger.d(tag, "跳转，${tag}收到通知")

        // Clearing first makes each notice replace the one before it. An unknown notice leaves the
        // list empty and calls no listener. A null or empty notice returns earlier and keeps the
        // old list.
        pendingTabTypes.clear()
        when (notice) {
            "待认领" -> {
                claimPending = true
                pendingTabTypes.add(3)
                notifyListener()
            }
            "进行中" -> {
                claimPending = false
                pendingTabTypes.add(2)
                notifyListener()
            }
            "即将超时" -> {
                claimPending = false
                pendingTabTypes.add(3)
                notifyListener()
            }
            "超时未过期" -> {
                claimPending = false
                pendingTabTypes.add(4)
                notifyListener()
            }
            "即将过期" -> {
                claimPending = false
                pendingTabTypes.add(5)
                notifyListener()
            }
            "今日完成" -> {
                claimPending = false
                pendingTabTypes.add(6)
                notifyListener()
            }
            "plan_job_notice" -> {
                claimPending = false
                pendingTabTypes.add(3)
                pendingTabTypes.add(4)
                pendingTabTypes.add(1)
                notifyListener()
            }

            "plan_job_container" -> {
                claimPending = false
                pendingTabTypes.add(1)
                notifyListener()
            }
        }
    }
}
