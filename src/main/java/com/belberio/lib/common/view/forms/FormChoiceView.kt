/*
 * Renders a titled list of selectable options and keeps their selection state in either
 * single-choice or multi-choice mode. Attributes set the title texts, the mode and the layout
 * during construction. Clicks come from FormChoiceAdapter and are routed by mode to flip isSelect
 * on the shared items, notifying only the rows that changed, before reaching selectCallback.
 * Callers fill the list through setData or setDataWithCallback and can reset it with
 * clearSelection.
 */
package com.belberio.lib.common.view.forms

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belberio.lib.common.databinding.RecyclerViewBinding
import com.belberio.lib.common.view.forms.bean.FormGroupSelectBean
import app.res.LayoutResourceIds
import app.res.SearchType

class FormChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var selectMode = 0;
    var selectCallback: ((bean: FormGroupSelectBean) -> Unit)? = null
    /**
     * Created lazily so that it reads selectMode only on first access, which happens in init after
     * applyAttributes has loaded the mode attribute. If the adapter were assigned before
     * applyAttributes, it would always get style 0 icons.
     */
    val adapter by lazy {
        FormChoiceAdapter(selectMode) {
            onItemClick(it)
        }
    }

    private val binding: RecyclerViewBinding =
        RecyclerViewBinding.bind(View.inflate(context, LayoutResourceIds.formChoiceView, null))

    init {
        addView(binding.root)
        applyAttributes(attrs)
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.recyclerView.adapter = adapter
    }

    /**
     * 分模式处理分组的逻辑
     */
    private fun onItemClick(bean: FormGroupSelectBean) {
        // Mode 0 is single choice and every other value is multi choice. The callback fires after
        // the state change, even when a single-choice click changed nothing.
        when (selectMode) {
            0 -> {
                selectSingle(bean)
                selectCallback?.invoke(bean)
            }

            else -> {
                toggleMultiSelect(bean)
                selectCallback?.invoke(bean)
            }
        }
    }

    /**
     * 多选模式
     */
    private fun toggleMultiSelect(bean: FormGroupSelectBean) {
        bean.isSelect = !bean.isSelect
        adapter.notifyItemChanged(adapter.data.indexOf(bean))
    }

    /**
     * 单选模式
     */
    private fun selectSingle(bean: FormGroupSelectBean) {
        // Example with rows A, B, C where A is selected and C is clicked: A is cleared and row 0
        // notified, then C is set and row 2 notified. Clicking A while it is selected changes no
        // row, so tapping cannot clear a single-choice selection.
        adapter.data.forEachIndexed { index, item ->
            if (item == bean) {
                if (!bean.isSelect) {
                    item.isSelect = !item.isSelect
                    adapter.notifyItemChanged(index)
                }
            } else if (item.isSelect) {
                item.isSelect = false
                adapter.notifyItemChanged(index)
            }
        }
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, SearchType.titleStyleable)
        typedArray.getString(SearchType.titleText)?.also {
            binding.label3.text = it
        }
        typedArray.getString(SearchType.optionalText)?.also {
            binding.label2.visibility = VISIBLE
            binding.label2.text = it
        }
        typedArray.getString(SearchType.hintText)?.also {
            binding.label1.visibility = VISIBLE
            binding.label1.text = it
        }
        typedArray.recycle()

        val layoutTypeArray = context.obtainStyledAttributes(attrs, SearchType.layoutStyleable)

        selectMode = layoutTypeArray.getInteger(SearchType.selectModeAttr, 0);

        // With no attributes, the list is one horizontal row; setting singleRowAttr to false gives
        // a grid of columnCount columns, four by default.
        val isOneColumn = layoutTypeArray.getBoolean(SearchType.singleRowAttr, true)
        val columnCount =
            layoutTypeArray.getInteger(SearchType.columnCountAttr, 4);

        if (isOneColumn) {
            binding.recyclerView.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
        } else {
            binding.recyclerView.layoutManager = GridLayoutManager(context, columnCount)
        }
        layoutTypeArray.recycle()
    }

    fun clearSelection() {
        adapter.data.forEach { it.isSelect = false }
        // Rebinds every row without invoking selectCallback.
        adapter.notifyDataSetChanged()
    }

    fun setDataWithCallback(
        data: List<FormGroupSelectBean>?,
        selectCallback: ((bean: FormGroupSelectBean) -> Unit)?
    ) {
        data?.also {
            adapter.setList(it)
        }
        // The callback is replaced even when it is null, which drops any earlier one; a null list
        // keeps the current items.
        this.selectCallback = selectCallback
    }

    fun setData(
        data: List<FormGroupSelectBean>?
    ) {
        data?.also {
            adapter.setList(it)
        }
    }

    fun setFormOptional(text: String) {
        binding.label2.visibility = VISIBLE
        binding.label2.text = text
    }

    fun setFormTitle(title: String) {
        binding.label3.text = title
    }
}
