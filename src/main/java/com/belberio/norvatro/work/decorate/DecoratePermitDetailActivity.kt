/*
 * Shows a permit detail screen as a list of cards. The routed traceId and id are handed to the
 * view model together with a page controller. That controller's loader calls viewModel.request,
 * and its card factory turns card types 111 to 114 into card items. Both the binding and the
 * controller are built lazily on first use.
 */
package com.belberio.norvatro.work.decorate

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.databinding.ActivityDecoratePermitBinding
import com.belberio.norvatro.work.decorate.viewmodel.DecorateHeaderNoticeCardFactory
import com.belberio.norvatro.work.decorate.viewmodel.PermitBaseInfoCardFactory
import com.belberio.norvatro.work.decorate.viewmodel.PermitInfoCardFactory
import com.belberio.norvatro.work.decorate.viewmodel.PermitPlanCardFactory
import com.belberio.norvatro.work.decorate.viewmodel.PermitViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.state.emptyStateFactory
import app.res.StringIds
import ui2.PageView
import ui2.ToolbarHost

/** 装修许可详情页
 */
@Route(path = "/work/decorate_manager/go/permit/detail")
class DecoratePermitDetailActivity : BaseActivity(), PageView, ToolbarHost {

    @JvmField
    @Autowired(name = "traceId")
    var traceId: String? = null

    @JvmField
    @Autowired(name = "id")
    var id: String? = null

    private val viewModel: PermitViewModel by viewModels()

    /**
     * Giving the binding the view model and this activity as lifecycle owner lets the layout's
     * binding expressions observe view-model data while the screen is active.
     */
    private val binding: ActivityDecoratePermitBinding by lazy {
        ActivityDecoratePermitBinding.inflate(layoutInflater).apply {
            viewModel = this@DecoratePermitDetailActivity.viewModel
            lifecycleOwner = this@DecoratePermitDetailActivity
        }
    }

    override fun getView(): View = binding.root

    /**
     * Both empty-state slots show the not-found text, and each load passes its params and callback
     * straight to viewModel.request.
     */
    private val pageController by lazy {
        binding.pageView.bindPage(
            StateDataPageInit(
                createStateView { getString(StringIds.empty_data_not_found) },
                emptyStateFactory(getString(StringIds.empty_data_not_found))
            )
        )
        { params, callback -> viewModel.request(params, callback) }.also {
            // Pull-to-refresh is switched off, so loading starts only through viewModel.refresh.
            binding.pageView.pullPageView.isEnabled = false
            it.dataProvider.cardFactory = object : CardFactory {
                override fun createItem(
                    cardModel: CardModel<*>,
                    groupViewModel: CardGroupViewModel
                ): CardItem<CardModel<*>>? {
                    // Each factory result is cast to CardItem<CardModel<*>> to fit this return
                    // type; any card type outside 111 to 114 gets null.
                    return when (cardModel.cardType) {
                        111 -> DecorateHeaderNoticeCardFactory.create(
                            cardModel,
                            groupViewModel
                        ) as CardItem<CardModel<*>>
                        112 -> PermitBaseInfoCardFactory.create(cardModel, groupViewModel) as CardItem<CardModel<*>>
                        113 -> PermitInfoCardFactory.create(cardModel, groupViewModel) as CardItem<CardModel<*>>
                        114 -> PermitPlanCardFactory.create(cardModel, groupViewModel) as CardItem<CardModel<*>>
                        else -> null
                    }
                }
            }
        }
    }

    override fun initView() {
        // Posting defers refresh to a later main-thread turn, after initView has returned.
        binding.pageView.post {
            viewModel.refresh()
        }
    }

    override fun initData() {
        // This first reference to pageController is what creates it.
        viewModel.init(pageController, traceId, id)
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onStart() {
        super.onStart()
    }
}
