/*
 * Like StateDataPageView but without pull-to-refresh: it hosts a RecyclerView directly and builds
 * its NestedPageHelper itself. initDataPage attaches the state layout and wraps the requester with
 * a state handler. It then builds the PageDataSource and helper and stores the helper, so that the
 * reload click can reach the helper's data source later.
 */
package com.belberio.lib.page.mixc

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.page.data.PageDataSource
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.page.nested.NestedRecyclerView
import com.belberio.lib.state.StateViewModel
import com.belberio.lib.state.setMargins
import app.page.nested.NestedPageHelper
import app.page.nested.createNestedPageHelper
import app.pageloader.wrap
import app.state2.attachStateLayout
import app.state2.createStateHandler

/**
 * 扩展 FrameLayout，承载并管理 RecyclerView 实例（若 child[0] 为 RecyclerView，则优先使用它）；
 * 结合 StateViewModel 实现成功、失败状态处理。
 */
class StatePageView(context: Context, attrs: AttributeSet?)
    : FrameLayout(context, attrs)
{
    val recyclerView : RecyclerView by lazy {
       // Reuses an inflated RecyclerView at child 0; otherwise it creates a NestedRecyclerView,
       // which initDataPage adds.
       if( childCount >= 1 && getChildAt(0) is RecyclerView) {
           getChildAt(0) as RecyclerView
        } else NestedRecyclerView(context).also {
            it.overScrollMode = View.OVER_SCROLL_NEVER
            it.setWillNotDraw(true)
        }
    }

    /**
     * Assigned in the also block right after the helper is created, so by the time the reload
     * click runs it is no longer null.
     */
    private var pageController: NestedPageHelper? = null

    var stateViewModel: StateViewModel? = null

    fun initDataPage(param: StateDataPageInit, requester: (PageParam, PageResultListener) -> Unit):
        NestedPageHelper
    {
        if( recyclerView.parent == null) addView(recyclerView.setMargins())
        val stateViewModel = attachStateLayout(param.stateController)
        this.stateViewModel = stateViewModel

        // The reload listener is built before the helper exists, so it reaches the helper through
        // pageController instead of capturing it.
        return recyclerView.createNestedPageHelper(
            PageDataSource(
                param.dataProvider,
                requester.wrap(
                    stateViewModel.createStateHandler(
                        param.infoFactory,
                        View.OnClickListener {    // Reload
                            // refresh is called without a requestMode; a non-null result goes to
                            // onCompleteListener with type 1, while a null result is dropped.
                            pageController?.dataSource?.refresh {
                                if (it != null) param.onCompleteListener?.invoke(it, 1)
                            }
                        }
                    )
                )
            ),
            param.layoutInfo
        ).also { pageController = it }
    }
}
