/*
 * Shows a list backed by a fragment-scoped PageContainerViewModel. That view model is registered
 * under viewModelKey with an activity-scoped PageViewModel. unbind() takes the data source from
 * the arguments, links the page context and attaches the source. startOn decides whether the first
 * load happens there, in onStart or in onResume. bind2() maps the error, empty and refreshing
 * LiveData onto the content, error, empty and loading views.
 */
package com.belberio.lib.common.page

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.R
import com.belberio.lib.common.base.BaseFragment
import com.belberio.lib.common.databinding.FragmentPageContainerBinding

import ui2.ToolbarHost

/**
 * 显示列表数据的框架。
 */
@Route(path = "/page/go/fragment")
open class PageContainerFragment<T : ViewBinding> : BaseFragment<T>(), ToolbarHost {
    /**
     * Set in unbind() from the "pageSourceBinder" binder. It stays null when there are no
     * arguments or the binder is not a PageDataService.
     */
    @JvmField
    var pageSource: PageDataService<*>? = null

    @Autowired(name = "pageEmptyPrompt")
    @JvmField
    var emptyPrompt: String? = null

    @Autowired(name = "pageViewModelKey")
    @JvmField
    var viewModelKey: String? = null

    /**
     * Subclasses may override both view model properties. By default, every fragment in one
     * activity shares a single activity-scoped PageViewModel.
     */
    protected val viewModelDelegate = viewModels<PageContainerViewModel>()
    open val pageViewModel: PageContainerViewModel
        get() = viewModelDelegate.value
    protected val activityViewModelDelegate = activityViewModels<PageViewModel>()
    open val activityViewModel: PageViewModel
        get() = activityViewModelDelegate.value

    // 0、1：创建时加载；2：onStart 时加载；3：onResume 时加载；9：只绑定数据源
    @Autowired(name = "pageStartOn")
    @JvmField
    var startOn = 9

    /**
     * T must be FragmentPageContainerBinding or one of its supertypes, because the inflated
     * binding is cast to T without a check.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        val binding = FragmentPageContainerBinding.inflate(layoutInflater, container, false).apply {
            viewModel = pageViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        @Suppress("UNCHECKED_CAST")
        return binding as T
    }

    override fun bind2() {
        val refreshView = currentBinding().root.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        pageViewModel.errorMessage.observe(viewLifecycleOwner, Observer<String?> {
            if (it.isNullOrEmpty()) {
                showContent()
            } else {
                showError(message = it, retry = false) {}
            }
        })

        // The empty view shows R.string.page_empty, whatever non-empty value arrives.
        pageViewModel.emptyMessage.observe(viewLifecycleOwner, Observer<String?> {
            if (it.isNullOrEmpty()) {
                showContent()
            } else {
                showEmpty()
            }
        })

        // For example, the first load with 0 items shows the dialog. A pull-to-refresh with 5
        // items shows the swipe spinner instead. false clears both.
        pageViewModel.refreshing.observe(viewLifecycleOwner, Observer<Boolean> {
            // 列表已有数据时在列表上显示刷新，否则显示加载框。
            if (it) {
                if (pageViewModel.adapter.itemCount <= 0) {
                    showLoadingDialog()
                } else {
                    refreshView?.isRefreshing = it
                }
            } else {
                dismissLoadingDialog()
                refreshView?.isRefreshing = it
            }
        })
        refreshView?.setOnRefreshListener {
            refreshFromParent(this)
        }
    }

    /**
     * The page context and the source are set before refresh() runs for startOn 0 or 1. With 2 or
     * 3, attaching waits for onStart or onResume. Any other value except 9 never attaches a
     * source.
     */
    override fun unbind() {
        if (null != arguments) {
            pageSource = arguments!!.getBinder("pageSourceBinder") as? PageDataService<*>
        }
        pageViewModel.pageContext = activityViewModel.getPageContext(viewModelKey)
        if (startOn == 0 || startOn == 1) {
            pageViewModel.attachSource(pageSource)
            pageViewModel.refresh()
        }
        if (startOn == 9) {
            pageViewModel.attachSource(pageSource)
        }
        pageViewModel.emptyText = emptyPrompt
        activityViewModel.addController(viewModelKey, pageViewModel)
    }

    override fun onResume() {
        super.onResume()
        if (startOn == 3) {
            pageViewModel.attachSource(pageSource)
            pageViewModel.refresh()
        }
    }

    override fun onStart() {
        super.onStart()
        if (startOn == 2) {
            pageViewModel.attachSource(pageSource)
            pageViewModel.refresh()
        }
    }

    /**
     * Reloads this fragment's view model. It then asks the shared activity view model to refresh
     * the controller registered under the same key.
     */
    private fun refreshFromParent(fragment: PageContainerFragment<*>) {
        fragment.pageViewModel.refresh()
        fragment.activityViewModel.refreshController(fragment.viewModelKey)
    }
}
