/*
 * Builds a search page around AuthCheckViewModel. The page controller is created lazily when
 * initData hands it to the view model. A search sets the keyword, clears the status filter and
 * refreshes. An "auth_check_refresh" event, observed for this activity's lifecycle, reloads the
 * current results.
 */
package com.belberio.norvatro.work.authCheck

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.StringIds
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.SearchPageBinding
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.state.emptyStateFactory
import event.EventBus
import app.util.ToastHelper

/**
 * Searches the authentication requests of the current community by name, phone or address, in
 * every status; a result opens the same detail as the list.
 */
@Route(path = "/work/auth_check/go/search")
class AuthCheckSearchActivity : BaseActivity() {
    private val viewModel: AuthCheckViewModel by viewModels()

    private val viewBinding: SearchPageBinding by lazy { SearchPageBinding.inflate(layoutInflater) }

    /**
     * Each page load is forwarded to viewModel.requestPage with its params and callback. The empty
     * state shows the auth-check empty text.
     */
    private val pageController by lazy {
        viewBinding.pageView.bindPage(
            StateDataPageInit(
                createStateView(),
                emptyStateFactory(getString(StringIds.auth_check_list_empty))
            )
        ) { params, callback -> viewModel.requestPage(params, callback) }
    }

    override fun getView(): View = viewBinding.root

    override fun initView() {
        viewBinding.textView.setOnClickListener { finish() }
        // Only the IME search action is handled. Returning false for any other action leaves it to
        // the default handling.
        viewBinding.searchInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            search(v.text?.toString())
            true
        }
    }

    override fun initData() {
        viewModel.initController(pageController)
        EventBus.observe("auth_check_refresh", this) {
            viewModel.refresh()
        }
    }

    /** An empty keyword is refused; otherwise every status of the community is searched. */
    fun search(text: String?) {
        // A keyword of only spaces, or a null text, becomes empty, and empty is rejected with an
        // error toast.
        val key = text?.trim().orEmpty()
        if (key.isEmpty()) {
            ToastHelper.showToastWithError(getString(StringIds.search_keyword_empty))
            return
        }
        viewModel.keyword = key
        viewModel.authStatus = null
        viewModel.refresh()
    }
}
