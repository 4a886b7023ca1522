/*
 * Shows a paged list of units for one community and lets the user pick some of them. Routing
 * supplies the community id, the community name and any unit ids already chosen. unbind passes
 * these to SelectUnitListViewModel, sets the first-page parameters and refreshes, so pages are
 * then loaded through the view model's requestPage. Each loaded UnitModel card is shown as a
 * SelectUnitCardViewModel. Confirm collects the selection through the view model, returns it to
 * the caller as the activity result and closes the screen, while reset clears the selection.
 */
package com.belberio.norvatro.work.assets.select

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.assets.select.card.SelectUnitCardViewModel
import com.belberio.norvatro.work.assets.select.model.UnitModel
import com.belberio.norvatro.work.databinding.ActivitySelectUnitListBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.page.model.CardModel
import ui2.ToolbarHost

@Route(path = "/work/assets/unit/select")
class SelectUnitListActivity : BaseActivity(), ToolbarHost {

    @JvmField
    @Autowired(name = "communityId")
    var communityId: String? = null

    @JvmField
    @Autowired(name = "community_name")
    var communityName: String? = null

    /**
     * Unit ids the caller had already selected; when null, nothing is preselected.
     */
    @JvmField
    @Autowired(name = "unitIds")
    var unitIds: ArrayList<String>? = null

    private val binding by lazy {
        ActivitySelectUnitListBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@SelectUnitListActivity
            viewModel = this@SelectUnitListActivity.viewModel
        }
    }

    private val viewModel: SelectUnitListViewModel by viewModels()
    /**
     * Created on first use, so the page request lambda and the card factory are in place before
     * unbind triggers the first refresh.
     */
    private val pageController by lazy {
        binding.pageView.bindPage(StateDataPageInit(createStateView())) { pageParam, callback ->
            viewModel.requestPage(pageParam, callback)
        }.apply {
            // A card whose item is not a UnitModel gets null, so no item is created for it.
            dataProvider.cardFactory = object : CardFactory {
                override fun createItem(cardModel: CardModel<*>, groupViewModel: CardGroupViewModel): CardItem<CardModel<*>>? {
                    return when (cardModel.item) {
                        is UnitModel -> SelectUnitCardViewModel(cardModel as CardModel<UnitModel>, groupViewModel)
                        else -> null
                    } as? CardItem<CardModel<*>>
                }
            }
        }
    }

    override fun getView(): View {
        return binding.root
    }

    override fun bind2() {
        binding.tvConfirm.setOnClickListener {
            // On confirm, result code 201 carries the selection map under assetParam and its entry
            // count under size, then the screen closes.
            viewModel.confirmSelection(it, pageController) { result, size ->
                val intent = Intent().putExtra("assetParam", result).putExtra("size", size)
                setResult(201, intent)
                finish()
            }
        }
        binding.tvReset.setOnClickListener { viewModel.resetSelection(it, pageController) }
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    override fun unbind() {
        viewModel.community.value = ARouter.getInstance().navigation(ICommunityService::class.java)
            .setCommunityByCode(communityId.orEmpty(), communityName)

        // The ids must reach the view model before the refresh below, so the first loaded page can
        // already mark them preselected.
        unitIds?.let { viewModel.addSelectedIds(it) }

        pageController.params["communityId"] = communityId.orEmpty()
        // Paging restarts at page 1 with 20 rows per page for the given community.
        pageController.params["pageNum"] = 1
        pageController.params["pageSize"] = 20
        pageController.dataSource.refresh()
    }
}
