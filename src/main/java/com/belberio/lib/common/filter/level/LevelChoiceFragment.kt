/*
 * Shows one level of choice options as a list and passes taps to the shared LevelChoiceViewModel
 * as select or unselect calls on the tapped TreeNode. Each row keeps its TreeNode in
 * FilterChoiceItem.item, and the click handler casts it back. An optional search box filters the
 * rows by text after a 500 ms pause. The search runs in a coroutine that initView starts and
 * onDestroyView cancels.
 */
package com.belberio.lib.common.filter.level

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import norvatro.filter.adapter.FilterMultiChoiceAdapter as ChoiceAdapter
import com.belberio.lib.common.base.BaseFragment
import com.belberio.lib.common.databinding.LevelChoiceBinding
import com.belberio.lib.common.filter.bean.FilterChoiceItem
import com.belberio.lib.common.utils.textChanges
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import app.res.StringIds
import tree.TreeNode

class LevelChoiceFragment : BaseFragment<LevelChoiceBinding>() {

    /**
     * Set only through create and read in initView, so they must be set before the view is built.
     */
    private var items: List<TreeNode<ChoiceOption>>? = null
    private var viewModel: LevelChoiceViewModel? = null
    private var showSearch: Boolean =false
    private var searchJob: Job? = null

    companion object Factory {
        fun create(
            items: List<TreeNode<ChoiceOption>>?,
            viewModel: LevelChoiceViewModel?,
            showSearch: Boolean
        ): Fragment {
            return LevelChoiceFragment().apply {
                this.items = items
                this.viewModel = viewModel
                this.showSearch = showSearch
            }
        }

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LevelChoiceBinding {
        return LevelChoiceBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Text of the last tapped row, used to unselect that node when the search box is cleared.
        var checkTitle = ""
        val adapter = ChoiceAdapter()


        adapter.setOnItemClickListener { _, _, position ->
            val it = adapter.getItem(position)
            // Tapping a checked row unselects its node; tapping any other row selects it.
            if (it.checked) {
                viewModel?.unselectNode(it.item as? TreeNode<ChoiceOption>)
            }else {
                viewModel?.selectNode(it.item as? TreeNode<ChoiceOption>)
            }
            checkTitle = it.text
            adapter.notifyItemChanged(position)
        }
        binding.recyclerView.adapter = adapter

        val list = items?.map {
            FilterChoiceItem(
                key = it.value.key,
                text = it.value.text,
                item = it
            )
        }?.toMutableList()

        adapter.setList(list)

        binding.llSearch.visibility = if (showSearch) View.VISIBLE else View.GONE
        binding.empty.title.text = getString(StringIds.search_empty_title)

        // Cancelling first means a repeated initView can't leave two collectors on the field; the
        // scope is not tied to the view lifecycle, which is why onDestroyView cancels it too.
        searchJob?.cancel()
        searchJob = CoroutineScope(Dispatchers.Main).launch {
            binding.etSearch.textChanges()
                .debounce(500L)
                .collect {
                    // Always filters the full list, not the previous result, and contains is
                    // case-sensitive: the query "ab" keeps "abc" but not "Abc".
                    val tempList = list?.filter { it1 ->
                        it1.text.contains(it)
                    }?.toMutableList()

                    binding.empty.layoutEmpty.visibility =
                        if (tempList?.isEmpty() == true) View.VISIBLE else View.GONE
                    binding.recyclerView.visibility =
                        if (tempList?.isNotEmpty() == true) View.VISIBLE else View.GONE

                    // An empty query matches every row, so the list is shown again, the node whose
                    // text equals checkTitle is unselected and all rows are unchecked.
                    if(it.isEmpty()) {
                        binding.empty.layoutEmpty.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        if(tempList?.isNotEmpty() == true) {
                            tempList.forEachIndexed { _, item ->
                                if (item.text == checkTitle) {
                                    viewModel?.unselectNode(item.item as? TreeNode<ChoiceOption>)
                                }
                                item.checked = false
                            }
                        }
                    }
                    // After this, click positions refer to the filtered rows.
                    adapter.setList(tempList)
                    adapter.notifyDataSetChanged()
                }
        }

    }

    override fun unbind() {

    }

    override fun onDestroyView() {
        searchJob?.cancel()
        searchJob = null
        super.onDestroyView()
    }
}
