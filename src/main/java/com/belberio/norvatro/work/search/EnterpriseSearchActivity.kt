/*
 * A screen that searches enterprises by name and hosts a paged result list in the fragment
 * container. Pressing the keyboard search key stores the keyword with the page context and then
 * makes the page controller reload. Any post on the enterprise_select channel closes the screen.
 */
package com.belberio.norvatro.work.search

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import app.res.StringIds
import app.util.ToastHelper
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.databinding.ActivityCommonSearchListBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.page.PageRouteBuilderFactory
import com.belberio.lib.common.page.PageViewModel
import event.EventBus

/**
 * 企业搜索
 *
 */
@Route(path = "/work/house/enterprise/search")
class EnterpriseSearchActivity : BaseActivity(), View.OnClickListener {
    /**
     * There are two activity-scoped view models: this one is bound into the layout, and
     * pageViewModel supplies the page context and list controller.
     */
    private val searchViewModel: EnterpriseSearchViewModel by viewModels()

    /**
     * The binding is inflated on first access, in getView, and the lifecycle owner lets LiveData
     * in the view model update the views.
     */
    private val binding: ActivityCommonSearchListBinding by lazy {
        ActivityCommonSearchListBinding.inflate(layoutInflater).also {
            it.viewModel = searchViewModel
            it.lifecycleOwner = this
        }
    }

    override fun getView(): View = binding.root

    private val pageViewModel: PageViewModel by viewModels()

    override fun initView() {
        binding.etSearch.hint = "输入企业名称进行搜索"
        binding.tvCancel.setOnClickListener(this)
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Keywords shorter than two characters only show an error toast and start no
                // search.
                if (binding.etSearch.text.toString().length < 2) {
                    ToastHelper.showToastWithError("关键词长度不能小于2！")
                } else {
                    val keyWords = binding.etSearch.text.toString()
                    val param = pageViewModel.getPageContext()
                    // The keyword is applied together with the current page context before
                    // refresh, so the reload runs with it.
                    searchViewModel.applyKeyword(keyWords, param)
                    pageViewModel.getController()?.refresh()
                }
            }

            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            false
        }
        // The field takes focus first so that the soft keyboard opens on it.
        binding.etSearch.requestFocus()
        KeyboardUtils.showSoftInput(binding.etSearch)

        val fragment = PageRouteBuilderFactory.newBuilder().run {
            setRoute()
            setStartOn(9)
            setEmptyPrompt(getString(StringIds.search_empty_tip))
            createFragment {
                EnterpriseSearchPageSource()
            }
        }

        supportFragmentManager.beginTransaction()
            .replace(
                WorkResourceIds.fragment_container,
                fragment
            )
            .commit()
    }

    override fun unbind() {
        // Subscribes with this activity as owner, and any post on this channel finishes the screen
        // whatever its payload.
        EventBus.observe(
            "enterprise_select",
            this
        ) {
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            WorkResourceIds.tvCancel -> {
                onBackPressed()
            }
        }
    }
}
