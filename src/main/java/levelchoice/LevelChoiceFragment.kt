/*
 * Shows one level of a choice tree as a multi-choice list inside the device-type picker.
 * newInstance sets the child nodes and the host activity directly as fields. bind wraps each node
 * in a FilterChoiceItem and sends each tap to the activity's select or unselect before flipping
 * that row's checked state.
 */
package levelchoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belberio.norvatro.task.work_order.choice.WorkOrderChoiceDeviceTypeNewActivity
import com.belberio.lib.common.base.BaseFragment
import com.belberio.lib.common.databinding.RecyclerListBinding
import com.belberio.lib.common.filter.bean.FilterChoiceItem
import com.belberio.lib.common.filter.level.ChoiceOption
import norvatro.filter.adapter.FilterMultiChoiceAdapter
import tree.TreeNode

class LevelChoiceFragment : BaseFragment<RecyclerListBinding>() {
    private var levels: List<TreeNode<ChoiceOption>>? = null
    private var activity: WorkOrderChoiceDeviceTypeNewActivity? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): RecyclerListBinding {
        return RecyclerListBinding.inflate(inflater, parent, false)
    }

    override fun bind() {
        val adapter = FilterMultiChoiceAdapter()
        // The checked state is read before toggleItem runs, so tapping a checked row calls
        // unselect and tapping an unchecked row calls select. The activity therefore acts on the
        // state as it was before the tap.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            (item.item as? TreeNode<ChoiceOption>).let {
                if (item.checked) activity?.unselect(it)
                else activity?.select(it)
            }
            adapter.toggleItem(position)
        }
        binding.recyclerView.adapter = adapter

        // Each item shows its node's key and text and carries the node itself as payload, which
        // the click handler casts back. Null levels give a null list.
        val choices =
            levels?.map { FilterChoiceItem(it.value.key, it.value.text, it) }?.toMutableList()
        adapter.setList(choices)
    }

    override fun unbind() {

    }

    companion object {

        fun newInstance(
            levels: List<TreeNode<ChoiceOption>>?,
            activity: WorkOrderChoiceDeviceTypeNewActivity?
        ): Fragment {
            return LevelChoiceFragment().also {
                it.levels = levels
                it.activity = activity
            }
        }
    }


}
