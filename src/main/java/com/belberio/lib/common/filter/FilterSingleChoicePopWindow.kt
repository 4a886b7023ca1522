/*
 * Full-screen popup window that lists choices and allows only one to be checked. Tapping a row
 * unchecks every row, checks the tapped one, reports it to listener and dismisses. markChecked
 * sets the checked row from outside by key, without reporting or dismissing. Clicks on the content
 * and footer layouts go through onClick.
 */
package com.belberio.lib.common.filter

import norvatro.filter.adapter.FilterMultiChoiceAdapter
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.constraintlayout.widget.ConstraintLayout
import com.belberio.lib.common.databinding.ListWithButtonsBinding
import com.belberio.lib.common.filter.bean.FilterChoiceItem
import com.belberio.lib.common.view.BasePopWindow
import app.res.ResourceIds
import app.util.AndroidUtil

class FilterSingleChoicePopWindow(activity: Activity) : BasePopWindow(activity), View.OnClickListener {

    private val viewBinding by lazy {
        ListWithButtonsBinding.inflate(activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    var listener: OnItemSelectedListener? = null

    private val adapter by lazy {
        FilterMultiChoiceAdapter().apply {
            // Unchecking all rows first keeps at most one row checked. Only rows whose state
            // changed are redrawn.
            setOnItemClickListener { _, _, position ->
                data.forEachIndexed { index, filterChoiceItem ->
                    if (filterChoiceItem.checked) {
                        filterChoiceItem.checked = false
                        notifyItemChanged(index)
                    }
                }
                val item = getItem(position)
                item.checked = true
                notifyItemChanged(position)
                selectItem(item)
            }
        }
    }

    /**
     * animationStyle 0 turns off the show and dismiss animations.
     */
    init {
        setContentView(viewBinding.root)
        width = MATCH_PARENT
        height = MATCH_PARENT
        animationStyle = 0
        initViews()
    }

    private fun initViews() {
        bindAdapter()
        // Both layouts send clicks to onClick, which acts only on the outside_area id.
        viewBinding.contentLayout.setOnClickListener(this)
        viewBinding.footerLayout.setOnClickListener(this)
    }

    private fun bindAdapter() {
        viewBinding.recyclerView.adapter = adapter
    }

    override fun getContentView(): ConstraintLayout {
        return viewBinding.root
    }

    fun setData(list: MutableList<FilterChoiceItem>) {
        adapter.setList(list)
    }

    private fun selectItem(item: FilterChoiceItem) {
        listener?.onItemSelected(item)
        dismiss()
    }

    /**
     * First pass unchecks all rows, second checks every row whose key matches. If several rows
     * share the key, all of them end up checked. If none match, no row is checked.
     */
    fun markChecked(item: FilterChoiceItem) {
        val items = adapter.data
        items.forEachIndexed { index, filterChoiceItem ->
            if (filterChoiceItem.checked) {
                filterChoiceItem.checked = false
                adapter.notifyItemChanged(index)
            }
        }
        items.forEachIndexed { index, _ ->
            if (item.key == items[index].key) {
                items[index].checked = true
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun onClick(view: View?) {
        // Rapid repeated taps are dropped.
        if (AndroidUtil.isFastClick()) {
            return
        }
        when (view?.id) {
            ResourceIds.outside_area -> dismiss()
        }
    }

    /**
     * As a fun interface, listener can be set with a lambda.
     */
    fun interface OnItemSelectedListener {
        fun onItemSelected(item: FilterChoiceItem)
    }
}
