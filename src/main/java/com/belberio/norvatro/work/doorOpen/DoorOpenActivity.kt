/*
 * Runs the door-opening screen. It binds one view model to the root layout and to both door-list
 * includes, turns taps into view-model calls, and turns the view model's LiveData back into UI.
 * The numeric stateLive value chooses between loading, content and message dialogs, and sortMode
 * resizes the main door list. A community chosen on another screen returns through the activity
 * results flow and triggers a refresh. Bus events refresh the adapters, mark inactive devices, or
 * clear the selection after an open. initView wires the clicks, initData starts the view model and
 * registers every observer, and onPause calls release2 on each pause.
 */
package com.belberio.norvatro.work.doorOpen

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ActivityDoorOpenBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.filterEmptyResult
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import com.belberio.lib.utils.extensions.collectIn
import commonres.R as CommonR
import dialog.DialogHelper
import dooropen.DoorOpenAnimator
import event.EventBus
import kotlinx.coroutines.flow.map
import ui2.ToolbarHost
import statusbar.StatusBar
import ui.setOnDebouncedClickListener

@Route(path = "/work/door/go/door_open_main")
class DoorOpenActivity : BaseActivity(), ToolbarHost {
    private val viewModel by viewModels<DoorOpenViewModel>()

    /**
     * Lazy, so inflation happens on first use from getView. The view model and lifecycle owner are
     * set on the root and on both included door lists because each include has its own binding,
     * and its LiveData expressions only update once an owner is set.
     */
    private val binding by lazy {
        ActivityDoorOpenBinding.inflate(layoutInflater).apply {
            viewModel = this@DoorOpenActivity.viewModel
            mainDoorList.viewModel = this@DoorOpenActivity.viewModel
            buildingDoorList.viewModel = this@DoorOpenActivity.viewModel
            lifecycleOwner = this@DoorOpenActivity
            mainDoorList.lifecycleOwner = this@DoorOpenActivity
            buildingDoorList.lifecycleOwner = this@DoorOpenActivity
        }
    }

    override fun getView() = binding.root

    @SuppressLint("CheckResult")
    override fun initView() {
        StatusBar.setTransparent(this)
        StatusBar.setStatusBarMode(this, 3, true)
        setSupportActionBar(binding.toolbar)

        binding.mainDoorList.textSort.setOnDebouncedClickListener {
            viewModel.onSortClick(this)
        }

        binding.btnQrcode.setOnDebouncedClickListener { viewModel.toggleQrcode() }
        binding.qrCodeView.setOnDebouncedClickListener { viewModel.refreshQrcode() }
        binding.btnOpenDoor.setOnDebouncedClickListener {
            // Taps are ignored while discovery runs. A null value, before discovering is first
            // set, also does nothing, because only false passes this check.
            if (viewModel.discovering.value == false) {
                viewModel.startQuickDiscoveryCheck(this, true)
            }
        }
        binding.buildingDoorList.switchBuilding.setOnDebouncedClickListener {
            // The building picker opens only while qrcodeRefreshable is true.
            if (viewModel.qrcodeRefreshable.value == true) {
                val buildingNameList =
                    viewModel.devicesLive.value?.otherEntrance?.map { it.name.orEmpty() }
                // indexOf gives -1 when the list is null or the current name is absent, so nothing
                // is preselected. With duplicate names, the first match wins.
                val index = buildingNameList?.indexOf(viewModel.buildingName.value) ?: -1
                MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                    listItemsSingleChoice(
                        items = buildingNameList,
                        initialSelection = index,
                    ) { _, buildingIndex, _ ->
                        viewModel.onBuildingSelected(buildingIndex)
                    }
                    // Ties the dialog to the activity lifecycle so it is dismissed when the
                    // activity is destroyed.
                    lifecycleOwner(this@DoorOpenActivity)
                }
            }
        }

        binding.includeElevatorRelease.clElevatorRelease.setOnDebouncedClickListener {
            ARouter.getInstance().build("/work/door/go/elevator_access_main").navigation()
        }
    }

    override fun initData() {

        // init runs before the observers below register. LiveData still delivers its latest value
        // to each new observer.
        viewModel.init(this)

        viewModel.sortMode.observe(this) { collapsed ->
            adjustMainDoorList(collapsed)
        }

        viewModel.qrcodeBitmap.observe(this) { bitmap ->
            binding.qrCodeView.setImageBitmap(bitmap)
        }

        val flow = results.onResult(200)

        // 监听切换社区
        flow.filterEmptyResult().map {
            // Missing extras fall back to empty strings, so a Community is built even from a
            // result that lacks them.
            val communityId: String = it.getStringExtra("communityId").orEmpty()
            val communityName: String = it.getStringExtra("community_name").orEmpty()
            Community(communityId, communityName)
        }.collectIn(lifecycleScope) { community ->
            viewModel.community.value = community
            // The community is assigned before refresh() so the reload sees the new selection.
            viewModel.refresh()
        }

        // Code 4 shows loading. Code 0 and any unknown code show content. Code 3 offers a retry
        // button that calls request(). Codes 1, 2, 5 and 6 each show a message dialog without
        // switching between loading and content.
        viewModel.stateLive.observe(this) {
            Logger.info(logTag, "deviceStatus ${DoorStatus.describe(it)}")
            when (it) {
                4 -> showLoading()

                2 -> DialogHelper.show(
                    this,
                    message = getString(R.string.door_open_empty_device)
                )

                1 -> DialogHelper.show(
                    this,
                    message = getString(CommonR.string.common_status_tip)
                )

                5 -> DialogHelper.show(
                    this,
                    message = getString(R.string.door_open_device_has_delete)
                )

                6 -> DialogHelper.show(
                    this,
                    message = getString(R.string.door_open_device_tenant_inspecting)
                )

                3 -> {
                    DialogHelper.show(
                        this,
                        message = getString(R.string.door_open_reload),
                        buttonText = "重试",
                        onButtonClick = { viewModel.request() }
                    )
                }

                0 -> {
                    showContent()
                }

                else -> showContent()
            }
        }

        viewModel.discovering.observe(this) {
            // A new DoorOpenAnimator is created for each change, and it shows or hides openDoorBg
            // according to the discovering value.
            DoorOpenAnimator().setOpenDoorVisible(binding.openDoorBg, it)
        }

        EventBus.observe("device_status_update", this) {
            viewModel.notifyAdaptersChanged()
        }

        EventBus.observe("device_discovery_inactive", this) {
            viewModel.markInactiveDevices()
        }

        EventBus.observe("door_open_success", this) {
            // The selection is cleared 3000 ms after a successful open. The call is posted on the
            // root view, so it runs on the main thread.
            binding.root.postDelayed({
                viewModel.clearSelection()
            },3000L)
        }
    }

    private fun adjustMainDoorList(collapsed: Boolean) {
        val layoutParams = binding.mainDoorList.mainDoorRecyclerView.layoutParams
        // Collapsed mode gives the list a fixed height, the screen height minus the list
        // offset dimension, and clears the collapse flag; expanded mode wraps its content.
        if (collapsed) {
            layoutParams.height =
                ScreenUtils.getScreenHeight() - resources.getDimensionPixelSize(CommonR.dimen.list_height_offset)
            viewModel.collapsed.value = false
        } else {
            // For example, with 3 devices the flag becomes true, while with 2 or fewer it keeps
            // its current value.
            if (viewModel.mainDeviceAdapter.data.size > 2) {
                viewModel.collapsed.value = true
            }
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Assigning the params back makes the view request a new layout, so the height change
        // takes effect.
        binding.mainDoorList.mainDoorRecyclerView.layoutParams = layoutParams
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the fade-in and slide-out animations replace the default exit
        // transition of the finishing activity.
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_bottom)
    }

    override fun onPause() {
        Logger.debug(logTag, "onPause")
        super.onPause()
        // release2 runs after super.onPause() on every pause, not only when the screen is being
        // left.
        viewModel.release2()
    }
}
