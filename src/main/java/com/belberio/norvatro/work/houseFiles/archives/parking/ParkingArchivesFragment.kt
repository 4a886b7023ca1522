/*
 * Shows a paged list of parking archive cards for the community held in the activity-scoped
 * AssetArchivesListViewModel, with a single-choice popup that filters by parking lot. The page
 * controller hands each page request to ParkingArchivesViewModel and builds a ParkingArchivesCard
 * for each ParkingArchivesModel item. When the community changes, the fragment resets the filter
 * label, stores the new id, asks the shared model to reload the lot list, clears the lot filter
 * and refreshes. The reloaded lot list then fills the popup, and picking a choice updates the lot
 * ids and refreshes again.
 */
package com.belberio.norvatro.work.houseFiles.archives.parking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.belberio.norvatro.work.databinding.FragmentParkingArchivesPageBinding
import com.belberio.norvatro.work.houseFiles.archives.AssetArchivesListViewModel
import com.belberio.norvatro.work.houseFiles.archives.ParkingArchivesModel
import com.belberio.lib.common.base.BaseFragment
import com.belberio.lib.common.filter.FilterSingleChoicePopWindow
import com.belberio.lib.common.filter.bean.FilterChoiceItem
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.page.model.CardModel
import app.page.nested.NestedPageHelper
import app.res.DrawableRes
import com.belberio.norvatro.work.StringIds

class ParkingArchivesFragment : BaseFragment<FragmentParkingArchivesPageBinding>() {
    private val assetViewModel: AssetArchivesListViewModel by activityViewModels()

    private val parkingViewModel: ParkingArchivesViewModel by viewModels()

    /**
     * The viewBinding is created once and reused, so the view model and lifecycle owner are set only
     * on first access.
     */
    private val viewBinding by lazy {
        FragmentParkingArchivesPageBinding.inflate(layoutInflater).apply {
            viewModel = parkingViewModel
            lifecycleOwner = this@ParkingArchivesFragment
        }
    }

    private val pageController: NestedPageHelper by lazy {
        // The card factory returns null for any item that is not a ParkingArchivesModel, so only
        // those items get a card.
        viewBinding.pageView.bindPage(StateDataPageInit(createStateView())) { param, listener ->
            parkingViewModel.requestPage(param, listener)
        }.also { controller ->
            controller.dataProvider.cardFactory = CardFactory { item, groupViewModel ->
                when (item.item) {
                    is ParkingArchivesModel -> ParkingArchivesCard(item as CardModel<ParkingArchivesModel>, groupViewModel)
                    else -> null
                } as? CardItem<CardModel<*>>
            }
        }
    }

    private val filterWindow by lazy {
        FilterSingleChoicePopWindow(requireActivity()).apply {
            listener = FilterSingleChoicePopWindow.OnItemSelectedListener { item ->
                viewBinding.tvParking.setText(item.text)
                // An empty key comes from the leading "all" choice, so it becomes an empty id list
                // rather than a list holding one empty string.
                parkingViewModel.updateParkingLotIds(if (item.key.isNotEmpty()) {
                    listOf(item.key)
                } else {
                    emptyList()
                })
                parkingViewModel.refresh()
            }
            // Unchecks the filter tab once the popup closes.
            setOnDismissListener {
                viewBinding.tvParking.toggle()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentParkingArchivesPageBinding {
        // Returning the lazy binding means every createBinding call hands back the same inflated
        // view.
        return viewBinding
    }

    override fun initData() {
        val communityId = assetViewModel.communityLiveData.value?.communityId

        // Without a community id at this point, only the empty state is shown, and no controller
        // or observer is set up.
        if (communityId.isNullOrEmpty()) {
            showCustomState(DrawableRes.emptyIcon, getString(StringIds.no_community_hint))
            return
        }
        // Binding happens before the observers are registered, because their first callback may
        // already call refresh.
        parkingViewModel.bindPageController(pageController)
        assetViewModel.communityLiveData.observe(this) { community ->
            val old = parkingViewModel.communityIdLive.value
            // Skips a re-delivered id that equals the stored one, so the filter is not reset and
            // the list is not reloaded for nothing.
            if (old == community?.communityId) { return@observe }

            viewBinding.tvParking.setText("全部车场")
            parkingViewModel.communityIdLive.setValue(community?.communityId)
            assetViewModel.searchFilterParkList()
            parkingViewModel.updateParkingLotIds(emptyList())
            parkingViewModel.refresh()
        }

        assetViewModel.parkListLiveData.observe(this) { list ->
            val choices = arrayListOf(
                FilterChoiceItem("", "全部车场", checked = true)
            )
            // A lot with a null id gets an empty key, so picking it filters the same way as the
            // "all" choice; the !! throws if the posted list is null.
            choices.addAll(list!!.map { FilterChoiceItem(it.parkingLotId.orEmpty(), it.name.orEmpty()) })
            filterWindow.setData(choices)
        }
    }

    override fun initView() {
        // Opening the popup is driven by the tab becoming checked (a tap toggles it); the dismiss
        // listener toggles it back, and the isShowing check keeps a second check event from reopening it.
        viewBinding.tvParking.setOnClickListener { viewBinding.tvParking.toggle() }
        viewBinding.tvParking.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !filterWindow.isShowing) {
                filterWindow.show(viewBinding.tvParking)
            }
        }
    }
}
