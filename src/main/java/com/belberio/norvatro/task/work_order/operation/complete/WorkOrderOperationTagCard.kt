/*
 * Shows a work order's tags as a selectable, flex-wrapped list, caps the selection at three, and
 * keeps a count title and the bound view model in step. Assigning tagDataList shows or hides the
 * card. A tap goes through toggleTag, which flips the flag, refreshes the title, asks the view
 * model to recompute its selection and redraws the list.
 */
package com.belberio.norvatro.task.work_order.operation.complete

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import adapter.TagAdapter
import app.res.LayoutResourceIds
import app.util.ToastHelper
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.databinding.LayoutWorkOrderTagBinding
import com.belberio.lib.common.bean.TagModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

class WorkOrderOperationTagCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding: LayoutWorkOrderTagBinding by lazy {
        // Inflated into this view; the init block touches it, so inflation happens during
        // construction.
        LayoutWorkOrderTagBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Recomputed from tagDataList on each read, so the count always follows the current flags.
     */
    private val selectTagList: List<TagModel>?
        get() = tagDataList?.filter { it.isSelected }

    private val selectTagSize: Int get() = selectTagList?.size ?: 0

    var tagDataList: List<TagModel>? = null
        set(value) {
            field = value
            showTags(value)
        }

    private val tagAdapter: TagAdapter by lazy {
        TagAdapter(LayoutResourceIds.item_tag_selectable).apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                toggleTag(item)
            }
        }
    }

    init {
        viewBinding.tagList.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
        viewBinding.tagList.adapter = tagAdapter
        updateTitle()
    }

    fun toggleTag(item: TagModel) {
        tagDataList?.forEach { tag ->
            if (tag.labelId == item.labelId) {
                tag.isSelect = tag.selectReverse()
                // The count is taken after the flip: with 3 already chosen, tapping a fourth gives
                // 4, so the flip is undone and a toast is shown.
                if (selectTagSize > 3) {
                    tag.isSelect = tag.selectReverse()
                    ToastHelper.showToastWithMessage("最多只能选择3个标签")
                }
            }
        }
        updateTitle()
        // 同步更新 ViewModel 中的 selectedTags，以便及时判断是否有选中的标签
        viewBinding.viewModel?.refreshSelectedTags()
        tagAdapter.notifyDataSetChanged()
    }

    fun updateTitle() {
        viewBinding.tagTitle.text = String.format(
            context.getString(TaskResourceIds.work_order_tag_title), selectTagSize, tagDataList?.size ?: 0
        )
    }

    fun showTags(list: List<TagModel>?) {
        // A null or empty list only hides the card; the adapter keeps its previous items.
        if (list.isNullOrEmpty()) {
            viewBinding.root.visibility = GONE
            return
        }
        viewBinding.root.visibility = VISIBLE
        tagAdapter.setList(list)
        updateTitle()
        tagAdapter.notifyDataSetChanged()
    }

    fun bindViewModel(viewModel: WorkOrderCompleteViewModel) {
        viewBinding.viewModel = viewModel
    }

}
