/*
 * Feeds a ViewPager2 one LevelChoiceFragment per tree level along the activity's selection path.
 * The activity's selectedNodes and rootPageNode set the page count and which node's children a
 * newly created page lists. selectedIds holds one id per page, so FragmentStateAdapter can tell
 * kept pages from replaced ones.
 */
package levelchoice

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belberio.norvatro.task.work_order.choice.WorkOrderChoiceDeviceTypeNewActivity
import com.belberio.lib.common.filter.level.ChoiceOption
import com.belberio.lib.utils.Logger
import tree.TreeNode

class LevelChoicePagerAdapter(val activity: WorkOrderChoiceDeviceTypeNewActivity) :
    FragmentStateAdapter(activity) {

    //selectedIds和选中的节点一一对应
    private val selectedIds = mutableListOf<Int>()

    override fun createFragment(position: Int): Fragment {
        Logger.d("LevelChoiceViewModel", "createFragment $position")
        // position is ignored: each new page lists the children of the deepest selected node, or
        // of the root when nothing is selected.
        val level = currentLevel()
        val children = level?.children
        return LevelChoiceFragment.newInstance(children, activity)
    }

    fun syncSelectedIds() {

        // Trims the cached ids to the selection depth, so pages past the path lose their ids and
        // containsItem reports them gone.
        val jobs = selectedIds.take(activity.selectedNodes.size)
        selectedIds.clear()
        selectedIds.addAll(jobs)
    }

    private fun currentLevel(): TreeNode<ChoiceOption>? {
        val treeNode = activity.selectedNodes.lastOrNull()
        return treeNode ?: activity.rootPageNode
    }

    override fun getItemCount(): Int {
        // The count is the selection depth plus the current node's height. For example, two
        // selected nodes and a current height of 1 give 3 pages.
        var count = activity.selectedNodes.size
        currentLevel()?.let {
            count += it.height
        }
        Logger.d("LevelChoiceViewModel", "getItemCount $count")
        return count
    }

    override fun getItemId(position: Int): Long {
        //按位置缓存id，首次请求时用当前时间生成
        val id = selectedIds.getOrElse(position) {
            System.currentTimeMillis().toInt().also {
                selectedIds.add(it)
            }
        }
        return id.toLong()
    }

    /**
     * FragmentStateAdapter uses this to decide whether to keep a fragment, so only ids still
     * cached count as present.
     */
    override fun containsItem(itemId: Long): Boolean {
        return selectedIds.any { it.toLong() == itemId }
    }
}
