/*
 * Shows the appraisal list screen in a ComposeView. getView looks up the community service through
 * the router, checks two community keys and passes the resulting tab list to the themed screen.
 */
package com.belberio.norvatro.work.appraisal

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.compose.theme.NorvaTroTheme
import com.belberio.lib.common.service.ICommunityService
import router.Router

@Route(path = "/work/go/performance_review/list")
class PerformanceAppraisalListActivity : BaseActivity() {

    override fun bind2() = Unit

    override fun unbind() = Unit

    override fun getView(): ComposeView {
        return ComposeView(this).apply {
            // Disposes the composition only when the view tree's lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            val communityService = Router.getInstance()
                .navigation(ICommunityService::class.java) as ICommunityService

            // Both flags are read once, when the view is built, so later changes reach the tabs
            // only if getView runs again.
            val showPerformanceTab = communityService.isCommunityValid("my_performance")
            val showAppraisalTab = communityService.isCommunityValid("my_appraisals")
            val visibleTabs = buildVisibleTabs(showPerformanceTab, showAppraisalTab)

            setContent {
                NorvaTroTheme {
                    PerformanceAppraisalListScreen(
                        visibleTabs = visibleTabs
                    )
                }
            }
        }
    }
}
