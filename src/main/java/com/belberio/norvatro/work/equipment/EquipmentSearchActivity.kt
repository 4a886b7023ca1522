/*
 * Equipment search screen where typed text becomes a keyword that reloads a paged card list. The
 * view model's keyword LiveData is the single trigger: text edits and the keyboard search action
 * write it, and the observer in initData copies it into the page controller's searchValue param
 * and refreshes. The page controller is built lazily on first use, pairing the list view with
 * viewModel::requestPage, an empty-result state and a card factory. initData hands that controller
 * to the view model before observing the keyword.
 */
package com.belberio.norvatro.work.equipment

import android.annotation.SuppressLint
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import ui2.ToolbarHost
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ActivityEquipmentSearchBinding
import com.belberio.norvatro.work.equipment.model.EquipmentListItem
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.model.CardModel
import com.belberio.norvatro.work.equipment.viewModel.EquipmentListCard
import com.belberio.norvatro.work.equipment.viewModel.EquipmentSearchViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.state.emptyStateFactory
import app.page.nested.NestedPageHelper
import ui.setOnDebouncedClickListener

@SuppressLint("RestrictedApi")
@Route(path = "/work/go/device_management/search")
class EquipmentSearchActivity : BaseActivity(), ToolbarHost {
    companion object

    /**
     * Filled from the route extras under the key communityId; it can stay null and is passed
     * unchanged to the view model.
     */
    @Autowired(name = "communityId")
    @JvmField
    var communityId: String? = null

    private val viewModel: EquipmentSearchViewModel by viewModels()

    /**
     * Setting viewModel and lifecycleOwner lets layout binding expressions read the view model's
     * LiveData and update with this activity's lifecycle.
     */
    private val binding: ActivityEquipmentSearchBinding by lazy {
        ActivityEquipmentSearchBinding.inflate(layoutInflater).apply {
            viewModel = this@EquipmentSearchActivity.viewModel
            lifecycleOwner = this@EquipmentSearchActivity
        }
    }

    override fun getView(): View = binding.root

    /**
     * Built on first access, from initData. The empty state shows the search-empty text and icon,
     * and rows whose item is EquipmentListItem become EquipmentListCard.
     */
    private val pageController: NestedPageHelper by lazy {
        val nestedStateView = createStateView()
        binding.pageView.bindPage(
            StateDataPageInit(nestedStateView, emptyStateFactory(getString(R.string.search_result_empty), R.drawable.icon_search_empty)),
            viewModel::requestPage
        ).apply {
            // 注册卡片类型
            dataProvider.cardFactory = CardFactory { cardModel, groupViewModel ->
                @Suppress("UNCHECKED_CAST")
                when (cardModel.item) {
                    is EquipmentListItem -> EquipmentListCard(cardModel as CardModel<EquipmentListItem>, groupViewModel) as CardItem<CardModel<*>>
                    else -> null
                }
            }
        }
    }

    override fun initView() {
        binding.tvCancel.setOnDebouncedClickListener {
            finish()
        }
        // 搜索框监听
        binding.etSearch.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after every edit, so each keystroke updates the keyword and, through the
            // observer, refreshes the list.
            override fun afterTextChanged(s: Editable?) {
                viewModel.keyword.value = s.toString()
                // 每次输入文字都将光标移到最后
                val length = binding.etSearch.text?.length ?: 0
                binding.etSearch.setSelection(length)
            }
        })

        // Only non-empty text is re-posted on the search key. Re-posting an unchanged value still
        // notifies observers, so the list refreshes. Returning false leaves the action unconsumed.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.etSearch.text.toString().isNotEmpty()) {
                    viewModel.keyword.value = binding.etSearch.text.toString()
                }
                KeyboardUtils.hideSoftInput(binding.etSearch)
            }
            false
        }
    }

    override fun initData() {
        viewModel.bindPageController(pageController, communityId = communityId)
        // Null values are skipped but an empty string still refreshes, so clearing the box reloads
        // with an empty searchValue.
        viewModel.keyword.observe(this) { value ->
            if (value != null) {
                viewModel.pageController?.also {
                    it.params["searchValue"] = value
                    it.dataSource.refresh()
                }
            }
        }
    }
}
