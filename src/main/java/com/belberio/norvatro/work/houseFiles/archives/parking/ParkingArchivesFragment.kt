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
import com.belberio.lib.page.card.CardItem2
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.page.model.CardModel
import app.page.nested.NestedPageHelper
import app.res.DrawableRes
import app.res.StringIds

class ParkingArchivesFragment : BaseFragment<FragmentParkingArchivesPageBinding>() {
    private val assetViewModel: AssetArchivesListViewModel by activityViewModels()

    private val parkingViewModel: ParkingArchivesViewModel by viewModels()

    /**
     * The binding is created once and reused, so the view model and lifecycle owner are set only
     * on first access.
     */
    private val binding by lazy {
        FragmentParkingArchivesPageBinding.inflate(layoutInflater).apply {
            viewModel = parkingViewModel
            lifecycleOwner = this@ParkingArchivesFragment
        }
    }

    private val pageController: NestedPageHelper by lazy {
        binding.pageView.createController(StateDataPageInit(stateView = createStateView())) { param, listener ->
            parkingViewModel.requestPage(param, listener)
        }.also { controller ->
            controller.cardGroup().registerCardFactory { item, groupViewModel ->
                when (item.item) {
                    is ParkingArchivesModel -> ParkingArchivesCard(item as CardModel<ParkingArchivesModel>, groupViewModel)
                    else -> null
                } as? CardItem2<CardModel<*>>
            }
        }
    }

    private val filterWindow by lazy {
        FilterSingleChoicePopWindow(requireHostContext()).apply {
            setOnChoiceListener { item ->
                if (item == null) {
                    return@setOnChoiceListener
                }
                binding.tvParking.text = item.text
                // The "all" choice has an empty key, which maps to an empty id list rather than a
                // list holding an empty id.
                parkingViewModel.setParkingLotIds(if (item.key.isNotEmpty()) {
                    listOf(item.key)
                } else {
                    emptyList()
                })
                parkingViewModel.refresh()
            }
            // Unchecks the filter tab once the popup closes.
            setOnDismissListener {
                binding.tvParking.toggle()
            }
        }
    }

    override fun e(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentParkingArchivesPageBinding {
        return binding
    }

    override fun k() {
        val communityId = assetViewModel.communityLiveData.value?.communityId

        // Without a community id the page shows the empty state and never attaches the controller
        // or observers.
        if (communityId.isNullOrEmpty()) {
            showStateView(DrawableRes.stateEmpty, getString(StringIds.noCommunityTip))
            return
        }
        parkingViewModel.setPageController(pageController)
        assetViewModel.communityLiveData.observe(this) { community ->
            val old = parkingViewModel.communityIdLive.value
            // Skips the reload when the observed community matches the one already applied, so
            // re-emission of the same value on re-observe does not reset the filter or refetch.
            if (old == community?.communityId) { return@observe }

            // Switching community resets the parking filter to its "all" choice before the new
            // park list arrives.
            binding.tvParking.text = "全部车场"
            parkingViewModel.communityIdLive.setValue(community?.communityId)
            assetViewModel.searchParkList()
            parkingViewModel.setParkingLotIds(emptyList())
            parkingViewModel.refresh()
        }

        assetViewModel.parkListLiveData.observe(this) { list ->
            val choices = arrayListOf(
                FilterChoiceItem("", "全部车场", selected = true)
            )
            choices.addAll(list!!.map { FilterChoiceItem(it.parkingLotId.orEmpty(), it.name.orEmpty()) })
            filterWindow.setChoices(choices)
        }
    }

    override fun g() {
        // Opening the popup is driven by the tab becoming checked; the dismiss listener toggles it
        // back, and the isShowing check keeps a second check event from reopening it.
        binding.tvParking.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !filterWindow.isShowing) {
                filterWindow.show(binding.tvParking)
            }
        }
    }
}
