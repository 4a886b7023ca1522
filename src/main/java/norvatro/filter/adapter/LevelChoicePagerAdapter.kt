/*
 * Feeds a ViewPager2 with one LevelInputFragment page when the view model's tabType is SPECIAL,
 * and none otherwise. Item ids are made lazily from the current time and stored in itemIds, which
 * containsItem checks so FragmentStateAdapter knows which fragments are still current.
 */
package norvatro.filter.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belberio.lib.common.filter.level.LevelChoiceViewModel
import com.belberio.lib.common.filter.level.LevelInputFragment
import com.belberio.lib.utils.Logger

/**
 * 多级菜单 FragmentStateAdapter
 */
class LevelChoicePagerAdapter(
    activity: FragmentActivity,
    private val viewModel: LevelChoiceViewModel,
) : FragmentStateAdapter(activity) {

    private val itemIds = mutableListOf<Int>()

    override fun createFragment(position: Int): Fragment {
        Logger.d("LevelChoiceViewModel", "createFragment $position SPECIAL")
        return LevelInputFragment.create(viewModel)
    }

    fun trimItemIds() {
        // takeLast keeps the newest ids: with three ids and one selected item, only the last id
        // remains.
        val trimmed = itemIds.takeLast(viewModel.selectedItems.size)
        itemIds.clear()
        itemIds.addAll(trimmed)
    }

    override fun getItemCount(): Int {
        val size = if (viewModel.tabType == "SPECIAL") 1 else 0
        Logger.d("LevelChoiceViewModel", "getItemCount $size")
        return size
    }

    override fun getItemId(position: Int): Long {
        var id = itemIds.getOrNull(position)
        if (id == null) {
            // A missing id is appended, so later calls for position 0 return the id made first.
            id = System.currentTimeMillis().toInt()
            itemIds.add(id)
        }
        return id.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemIds.any { it.toLong() == itemId }
    }
}
