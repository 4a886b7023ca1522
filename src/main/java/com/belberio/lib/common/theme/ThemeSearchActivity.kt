/*
 * Demo search screen with a toolbar search field above a list. Pressing the keyboard's search
 * action hides the keyboard and fills the list with five sample rows built from the typed text.
 * The toolbar's action button closes the page. initView ends by calling showEmpty, before any
 * search has run.
 */
package com.belberio.lib.common.theme

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.CoordinatorListBinding
import com.belberio.lib.common.adapter.SimpleQuickAdapter
import com.blankj.utilcode.util.KeyboardUtils
import ui.setOnDebouncedClickListener

@Route(path = "/lib_common/theme/search")
class ThemeSearchActivity : BaseActivity() {
  private val viewBinding by lazy { CoordinatorListBinding.inflate(layoutInflater) }

  private val adapter by lazy { SimpleQuickAdapter() }

  override fun getView(): CoordinatorLayout = viewBinding.root

  val recyclerView: RecyclerView
    get() = viewBinding.itemList

  override fun initView() {
    val searchInput = viewBinding.toolbarInclude.searchInput
    searchInput.hint = "请输入内容搜索"
    searchInput.setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }

    viewBinding.toolbarInclude.actionButton.setOnDebouncedClickListener { finish() }
    viewBinding.itemList.layoutManager = LinearLayoutManager(this)
    viewBinding.itemList.adapter = adapter

    showEmpty()
  }

  override fun unbind() {}

  /**
   * Handles only IME_ACTION_SEARCH and returns true to consume it. Other actions return false, so
   * the field keeps its default handling. Typing "abc" gives rows "abc 1" through "abc 5", while
   * an empty field gives " 1" through " 5".
   */
  private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      with(view) {
        KeyboardUtils.hideSoftInput(this)
        adapter.setList(listOf("$text 1", "$text 2", "$text 3", "$text 4", "$text 5"))
      }
      return true
    }
    return false
  }
}
