/*
 * Frame that hosts a PullDataPageView and adds state handling on top of it. bindPage attaches the
 * state layout and keeps its StateViewModel. It then wraps the requester with a state handler
 * whose reload click refreshes with type 1, and binds the pull view with that requester. When the
 * context is a LifecycleOwner, showing the error state also stops the refresh spinner.
 */
package com.belberio.lib.page.mixc

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.state.StateViewModel
import com.belberio.lib.state.setMargins
import app.page.nested.NestedPageHelper
import app.pageloader.wrap
import app.state2.attachStateLayout
import app.state2.createStateHandler

/**
 * 扩展 FrameLayout，承载并管理 PullDataPageView 实例，
 * 结合 StateViewModel 实现成功、失败状态处理。
 */
class StateDataPageView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    val pullPageView: PullDataPageView by lazy {
        // Reuses an inflated PullDataPageView at child 0; otherwise it creates one, which bindPage
        // adds.
        if (childCount >= 1 && getChildAt(0) is PullDataPageView) {
            getChildAt(0) as PullDataPageView
        } else {
            PullDataPageView(context)
        }
    }

    var stateViewModel: StateViewModel? = null

    fun bindPage(param: StateDataPageInit, requester: (PageParam, PageResultListener) -> Unit):
            NestedPageHelper {
        if (pullPageView.parent == null) {
            addView(pullPageView.setMargins())
        }

        val stateViewModel = attachStateLayout(param.stateController)
        // 宿主是 LifecycleOwner 时，让下拉刷新状态跟随 StateViewModel
        findLifecycleOwner(context)?.let { owner ->
            stateViewModel.errorVisible.observe(owner) { if (it) pullPageView.isRefreshing = false }
        }
        // Each bindPage call replaces the stored state model with the one just attached.
        this.stateViewModel = stateViewModel

        return pullPageView.bindPageController(param.dataProvider, param.layoutInfo, param.onCompleteListener, requester.wrap(
            stateViewModel.createStateHandler(
                param.infoFactory,
                View.OnClickListener {
                    // Type 1 reloads without showing the pull spinner, and onComplete is reported
                    // with type 1.
                    pullPageView.refresh(1, param.onCompleteListener)
                }))
        )
    }

    /**
     * Only the context itself is checked; a wrapping context that is not a LifecycleOwner yields
     * null, and then the error observer is not registered.
     */
    fun findLifecycleOwner(context: Context?): LifecycleOwner? {
        if (context is LifecycleOwner) {
            return context
        }
        return null
    }
}
