/*
 * Drives a parking search screen: the user picks a community, types a parking number and taps
 * search, and ParkingSearchViewModel holds both inputs and performs the lookup. The binding is
 * built lazily on first access through getView or initView, and at that point it is given the view
 * model and this activity as lifecycle owner. initData seeds the community from ICommunityService
 * and then keeps it in step with switch events. initView wires the community picker, the number
 * field and the debounced search button.
 */
package com.belberio.norvatro.work.parkingCharge

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.databinding.ActivityParkingSearchBinding
import com.belberio.norvatro.work.parkingCharge.viewModel.ParkingSearchViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import event.ConsumableEvent
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener

@Route(path = "/work/go/parking_card_renew/main")
class ParkingSearchActivity : BaseActivity(), ToolbarHost, PageView {

    /**
     * Setting lifecycleOwner is what lets observable data used in the layout's binding expressions
     * update the views.
     */
    private val binding by lazy {
        ActivityParkingSearchBinding.inflate(layoutInflater).apply {
            vm = viewModel
            lifecycleOwner = this@ParkingSearchActivity
        }
    }
    private val viewModel by viewModels<ParkingSearchViewModel>()
    override fun getView(): View = binding.root

    override fun initView() {
        with(binding) {
            formSelectCommunity.selectCallback = {
                ARouter.getInstance().build("/work/assets/community/select").navigation()
            }
            val sdk = ARouter.getInstance().navigation(ICommunityService::class.java).getCommunityCount()
            // With at most one community there is nothing to switch to
            if (sdk <= 1) {
                formSelectCommunity.setSelectBtnText("")
            }
            // Entering "A 12 3" stores "A123"; an empty or all-space entry stores an empty string
            // and disables the button.
            formInputParking.selectCallback = {
                // Spaces are stripped from the entered number
                val number = it.toString().replace(" ", "")
                viewModel.resultData = number
                btnSearch.isEnabled = number.isNotEmpty()
            }

            // Debounced so quick repeated taps do not start several lookups.
            btnSearch.setOnDebouncedClickListener {
                viewModel.openParkingList()
            }
        }
    }

    override fun initData() {
        viewModel.setCommunity(ARouter.getInstance().navigation(ICommunityService::class.java).getCommunity())
        // Follow community switches made elsewhere in the app
        EventBus.observe("config_community_switch", this) { event: ConsumableEvent ->
            (event.value as? Community)?.let { viewModel.setCommunity(it) }
        }
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }
}
