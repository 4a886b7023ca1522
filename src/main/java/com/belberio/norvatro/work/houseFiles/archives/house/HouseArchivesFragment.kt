/*
 * Shows a paged list of house archive cards for the community chosen in the activity-shared asset
 * list view model. A page controller is built lazily and handed to this fragment's view model,
 * which loads each requested page. A community change clears the asset filters and refreshes.
 * Filtered asset selection results replace the filters and refresh again.
 */
package com.belberio.norvatro.work.houseFiles.archives.house

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.FragmentHouseArchivesPageBinding
import com.belberio.norvatro.work.houseFiles.api.bean.HouseArchivesItem
import com.belberio.norvatro.work.houseFiles.archives.AssetArchivesListViewModel
import com.belberio.lib.common.base.BaseFragment
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import app.res.DrawableRes
import android.view.LayoutInflater
import android.view.ViewGroup

class HouseArchivesFragment : BaseFragment<FragmentHouseArchivesPageBinding>() {

    private val viewModel by viewModels<HouseArchivesViewModel>()

    /**
     * Built lazily, so that createBinding and pageController share one binding instance.
     */
    private val viewBinding by lazy {
        FragmentHouseArchivesPageBinding.inflate(layoutInflater).apply {
            viewModel = this@HouseArchivesFragment.viewModel
            lifecycleOwner = this@HouseArchivesFragment
        }
    }

    /**
     * The first access binds the page view, and every page request is then forwarded with its
     * listener to viewModel.requestPage.
     */
    private val pageController by lazy {
        val pageInit = StateDataPageInit(createStateView())
        viewBinding.pageView.bindPage(pageInit) { page, listener ->
            viewModel.requestPage(page, listener)
        }.also {
            it.dataProvider.cardFactory = ArchivesCardFactory()
        }
    }

    private val assetListViewModel by activityViewModels<AssetArchivesListViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = viewBinding

    override fun initView() {}

    override fun initData() {
        val communityId = assetListViewModel.communityLiveData.value?.communityId
        // Without a community id, an error state is shown and the method returns before the
        // controller is attached or any observer is registered, so no page loads.
        if (communityId.isNullOrEmpty()) {
            showCustomState(DrawableRes.error, getString(StringIds.no_community_hint))
            return
        }
        viewModel.pageController = pageController
        // LiveData delivers its current value when observing starts, so this block also performs
        // the initial load.
        assetListViewModel.communityLiveData.observe(this) {
            viewModel.communityId.setValue(it?.communityId)
            viewModel.initTopMenuProvider(it?.propertyForm ?: BusinessType.UNKNOWN.value)
            // Resets the filters to an empty map with size 0, so that a previous selection does
            // not carry over to a new community.
            viewModel.updateAssetItems(emptyMap(), 0)
            viewModel.refresh()
        }

        // only results of this page's asset selection request
        assetListViewModel.resultFlow.asSharedFlow()
            .filter { it.requestCode == 105 }
            .collectIn(lifecycleScope) { result ->
                val assetParam = result.intent.getSerializableExtra("assetParam") as? HashMap<*, *>
                val size = result.intent.getIntExtra("size", 0)
                // If the extra is missing or is not a HashMap, nothing is updated or refreshed.
                assetParam?.let { param ->
                    @Suppress("UNCHECKED_CAST")
                    viewModel.updateAssetItems(param as Map<String, Any>, size)
                    viewModel.refresh()
                }
            }
    }

    private class ArchivesCardFactory : CardFactory {
        @Suppress("UNCHECKED_CAST")
        override fun createItem(
            cardModel: CardModel<*>,
            groupViewModel: CardGroupViewModel
        ): CardItem<CardModel<*>>? {
            // Item types other than HouseArchivesItem yield null, and that model gets no card from
            // this factory.
            return when (cardModel.item) {
                is HouseArchivesItem -> HouseArchivesCard(cardModel as CardModel<HouseArchivesItem>, groupViewModel)
                else -> null
            } as? CardItem<CardModel<*>>
        }
    }
}
