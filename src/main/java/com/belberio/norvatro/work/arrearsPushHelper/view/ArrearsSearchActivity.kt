/*
 * Search screen for houses in arrears. Each edit to the text field is copied into the view model's
 * keyword. The editor action reads that keyword back, sets or clears the "searchKey" parameter on
 * a paged list controller, and refreshes it. The controller is built lazily, handed to the view
 * model in initData, and loads pages through viewModel.loadPage. The routed community id and the
 * search hint also pass through the view model.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsSearchViewModel
import com.belberio.norvatro.work.databinding.ActivityArrearsHouseSearchBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.state.emptyStateFactory
import ui2.ToolbarHost
import app.res.DrawableRes
import com.belberio.norvatro.work.StringIds
import ui.setOnDebouncedClickListener
import kotlin.jvm.JvmField

/**
 * 欠费房屋列表--搜索
 * */
@Route(path = "/work/arrears/go/house/search")
class ArrearsSearchActivity : BaseActivity(), ToolbarHost {

    @JvmField
    @Autowired(name = "communityId")
    var communityId: String? = null

    /**
     * Inflated once, on first use. It is given the view model and this lifecycle owner so layout
     * expressions can observe its LiveData.
     */
    private val binding by lazy {
        ActivityArrearsHouseSearchBinding.inflate(layoutInflater).apply {
            viewModel = this@ArrearsSearchActivity.viewModel
            lifecycleOwner = this@ArrearsSearchActivity
        }
    }

    private val viewModel: ArrearsSearchViewModel by viewModels()

    override fun getView(): View = binding.root

    override fun initView() {
        binding.tvCancel.setOnDebouncedClickListener { finish() }
        binding.etSerach.requestFocus()
        //点击搜索
        binding.etSerach.setOnEditorActionListener { v, actionId, event ->
            val keyword = viewModel.keyword.value
            if (keyword != null) {
                // A blank or whitespace-only keyword does not become a search filter; it refreshes
                // without the search key instead. The untrimmed keyword is what gets stored.
                if (keyword.trim().isNotEmpty()) {
                    // The key is written both to the controller's params and to its config's built
                    // params before the refresh.
                    pageController.params["searchKey"] = keyword
                    pageController.config.buildParams()["searchKey"] = keyword
                    pageController.dataSource.refresh()
                } else {
                    // Removing the key drops an earlier search, so the refresh requests the list
                    // without a search filter.
                    pageController.params.remove("searchKey")
                    pageController.dataSource.refresh()
                }
            }
            KeyboardUtils.hideSoftInput(this)
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            return@setOnEditorActionListener false
        }
        //input linster
        binding.etSerach.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Because every change is copied here, the keyword matches the field's text
                // whenever a search is triggered.
                viewModel.keyword.value = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    private val pageController by lazy {
        StateDataPageInit(
            createStateView(),
            emptyStateFactory(
                getString(StringIds.common_state_empty_house_desc),
                DrawableRes.ic_state_empty
            )
        ).let {
            // The page view's binding becomes the controller. Each page request forwards its
            // params and callback to the view model.
            binding.pageView.bindPage(it) { params, callback ->
                viewModel.loadPage(params, callback)
            }
        }
    }

    override fun initData() {
        viewModel.bindPageController(pageController)
        viewModel.setCommunityId(communityId.toString())
        // The field's hint follows every value that searchHint emits.
        viewModel.searchHint.observe(this) { binding.etSerach.hint = it }
    }
}
