/*
 * Shows a paged list of daily reports at the route `/work/go/work_daily`. Each page request is
 * delegated to `WorkDailyViewModel.request`. The page controller is built lazily, so the first
 * access in `initData` binds the page view and installs a card factory. That factory turns
 * `WorkDailyItem` models into `WorkDailyItemCardViewModel` cards. The first request uses page 1
 * with 20 items, triggered by `refresh`.
 */
package com.belberio.norvatro.work.workDaily

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.databinding.ActivityWorkDailyListBinding
import com.belberio.norvatro.work.workDaily.bean.WorkDailyItem
import com.belberio.norvatro.work.workDaily.card.WorkDailyItemCardViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.mixc.StateDataPageInit
import ui2.PageView

@Route(path = "/work/go/work_daily")
class WorkDailyListActivity : BaseActivity(), PageView {
    private val viewModel by viewModels<WorkDailyViewModel>()
    /**
     * Inflated on first use; the view model and lifecycle owner are set here so that the layout's
     * data bindings can observe LiveData.
     */
    private val viewBinding: ActivityWorkDailyListBinding by lazy {
        ActivityWorkDailyListBinding.inflate(layoutInflater).apply {
            this.viewModel = this@WorkDailyListActivity.viewModel
            lifecycleOwner = this@WorkDailyListActivity
        }
    }
    override fun getView(): View {
        return viewBinding.root
    }

    private val pageController by lazy {
        // Each page load passes the page parameters and the completion callback straight to the
        // view model.
        viewBinding.pageView.bindPage(StateDataPageInit(createStateView())) { pageParams, callback ->
            viewModel.request(pageParams, callback)
        }.apply {
            // Only card models whose item is a `WorkDailyItem` get a card; any other model yields
            // null.
            dataProvider.cardFactory = object :CardFactory{
                @Suppress("UNCHECKED_CAST")
                override fun createItem(
                    cardModel: CardModel<*>,
                    groupViewModel: CardGroupViewModel
                ): CardItem<CardModel<*>>? {
                    if (cardModel.item is WorkDailyItem) {
                        // The casts are unchecked; they rely on the `is WorkDailyItem` test just
                        // above.
                        return WorkDailyItemCardViewModel(
                            cardModel as CardModel<WorkDailyItem>,
                            groupViewModel
                        ) as? CardItem<CardModel<*>>
                    }
                    return null
                }
            }
        }
    }


    override fun getToolbar(): Toolbar = viewBinding.toolbar

    override fun initView() {
    }

    override fun initData() {
        // Both parameters must be set before `refresh`, so that the first request carries them;
        // this is also where the lazy `pageController` is first created.
        pageController.params["pageNum"] = 1
        pageController.params["pageSize"] = 20
        pageController.dataSource.refresh()
    }
}
