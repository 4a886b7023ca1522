/*
 * Shows the door-access screen for one community. It has a Bluetooth door card, a main door list
 * and a paged set of building doors, and each part is driven by an observer on OpenDoorViewModel.
 * observeViewModel starts the view model with the community from ICommunityService and maps each
 * exposed state onto visibility, text, colours or adapters, while initView wires the listeners
 * that call back into the view model. Pull-to-refresh and the error dialog's positive button both
 * refresh the view model and cancel device discovery; onPause only cancels discovery. Each new
 * building list rebuilds every page fragment and the indicator adapter.
 */
package com.belberio.norvatro.work.openDoor.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.t_2
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ActivityOpenDoorBinding
import com.belberio.norvatro.work.openDoor.OpenDoorAnimator
import com.belberio.norvatro.work.openDoor.model.AccessControlBean
import com.belberio.norvatro.work.openDoor.viewmodel.OpenDoorViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.filterRequestCode
import com.belberio.lib.common.base.resultIntent
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.IDeviceService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.view.SpacingItemDecoration
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn

import adapter.IndicatorAdapter

import delegate.ServiceDelegate

import kotlinx.coroutines.flow.map

import ui2.PageView as IPageView

import ui.UiHelpers

import toast.ToastHelper
import event.EventTracker
import analytics.AnalyticsTracker

@Route(path = "/work/door/go/door_open_main")
class OpenDoorActivity : BaseActivity(), IPageView {
    /**
     * Created on first access through viewBinding, which toolbar, contentView, rootView and every
     * listener read, so the layout is inflated by whichever of them runs first.
     */
    private val viewBindingDelegate = lazy { ActivityOpenDoorBinding.inflate(layoutInflater) }
    val viewModel: OpenDoorViewModel by viewModels()
    /**
     * Backs the communityService property declared further down, which observeViewModel reads for
     * the initially selected community.
     */
    private val communityServiceDelegate = ServiceDelegate(null, ICommunityService::class)

    override val toolbar: Toolbar
        get() = viewBinding.toolbar

    // region UI & Click Helpers
    private fun selectIndicatorPosition(position: Int) {
        // Moves only the indicator and leaves the pager where it is, unlike onIndicatorSelected.
        viewBinding.viewIndicator.a2(position)
    }

    private fun onIndicatorSelected(position: Int) {
        viewBinding.viewIndicator.a2(position)
        // selectTab keeps the view model's selected position and the view pager in step with the
        // indicator.
        selectTab(position)
    }

    private fun onCancelDiscoveryClick(view: View) {
        // Used as the error dialog's positive action, so retrying refreshes the data and stops
        // discovery.
        cancelDiscovery()
    }

    private fun onOpenDoorClick(bean: AccessControlBean, view: View) {
        AnalyticsTracker.track(this@OpenDoorActivity, "X13002001")
        bean.open(this@OpenDoorActivity)
    }

    private fun onRefresh() {
        cancelDiscovery()
    }

    private fun onLoadMoreClick(view: View) {
        // The !! requires expanded to already hold a value when the button is tapped; a null value
        // makes this throw instead of toggling.
        viewModel.changeExpanded(!viewModel.expanded.e()!!)
    }

    private fun onOnTopIconClick(view: View) {
        AnalyticsTracker.track(this@OpenDoorActivity, "x13001002")
        // The icon and the text send the same event and both toggle editing; the editing observer
        // shows exactly one of them at a time.
        viewModel.toggleEditing()
    }

    private fun onOnTopTextClick(view: View) {
        AnalyticsTracker.track(this@OpenDoorActivity, "x13001002")
        viewModel.toggleEditing()
    }
    // endregion

    val communityService: ICommunityService by communityServiceDelegate

    override fun initView() {
        supportActionBar?.t(false)

        viewBinding.swipeRefreshLayout.apply {
            setOnRefreshListener { onRefresh() }
            // The view model's refreshing state drives the spinner, so the spinner stops when the
            // view model reports the refresh has finished.
            viewModel.refreshing.i(this@OpenDoorActivity) { isRefreshing -> this.isRefreshing = isRefreshing }
        }

        viewBinding.rvMainDoor.apply {
            h(SpacingItemDecoration(-16.toFloat()))
        }

        viewBinding.viewIndicator.apply {
            h(SpacingItemDecoration())
        }

        viewBinding.tvMainLoadMore.apply {
            this.setOnClickListener { onLoadMoreClick(it) }
        }

        viewModel.mainDoorAdapter.apply {
            m1 { _, view, position ->
                val bean = B0(position)

                // The clicked row must contain open_view and open_view_bg; a missing view comes
                // back null and fails the non-null declarations here.
                val ivOpenDoor: ImageView = view.findViewById(R.id.open_view)
                val openDoorBg: View = view.findViewById(R.id.open_view_bg)

                bean.openDoor(this@OpenDoorActivity, ivOpenDoor, openDoorBg)

                AnalyticsTracker.track(this@OpenDoorActivity, "x13001001")
            }

            j1 { _, view, position ->
                val bean = B0(position)

                AnalyticsTracker.track(this@OpenDoorActivity, "x13001003")

                // Inverts the pin state: isHigh 1 gives 0, while any other value, such as 0 or 2,
                // gives 1.
                val isTop = if (bean.isHigh != 1) 1 else 0
                val viewId = view.id
                // The event is tracked for every child click, but only the pin icon or pin text
                // actually changes the pin state.
                if (viewId == R.id.iv_top || viewId == R.id.tv_top) {
                    viewModel.updateTop(bean.deviceId, isTop)
                }
            }
        }

        viewBinding.ivOnTop.setOnClickListener { onOnTopIconClick(it) }
        viewBinding.tvOnTop.setOnClickListener { onOnTopTextClick(it) }

        // 监听请求码为 291 的页面返回结果，切换小区
        activityResultFlow().filterRequestCode(291).resultIntent().map {
            // Missing extras become empty strings, so Community is never built with null fields.
            val id = it.getStringExtra("communityId").orEmpty()
            val name = it.getStringExtra("community_name").orEmpty()
            Community(id, name)
        }.collectIn(lifecycleScope) {
            viewModel.start(it)
        }
    }

    fun cancelDiscovery() {
        // Refreshes the data first and then stops any ongoing device discovery.
        viewModel.refresh()
        // The device service is looked up again on each call rather than kept in a field.
        val deviceService: IDeviceService = ARouter.getInstance().navigation(IDeviceService::class.java)
        Logger.e(logTag(), "cancelDiscovery")
        deviceService.cancelDiscovery()
    }

    override val contentView: View
        get() = viewBinding.viewBackground
    override val rootView: View
        get() = viewBinding.root

    val viewBinding: ActivityOpenDoorBinding by viewBindingDelegate

    override fun onPause() {
        super.onPause()
        // Leaving the foreground stops discovery without refreshing the data.
        val deviceService: IDeviceService = ARouter.getInstance().navigation(IDeviceService::class.java)
        Logger.e(logTag(), "cancelDiscovery")
        deviceService.cancelDiscovery()
    }

    override fun observeViewModel() {
        viewBinding.openDoorViewModel = viewModel
        // The layout's binding expressions read the view model, and the lifecycle owner lets them
        // follow its LiveData.
        viewBinding.lifecycleOwner = this
        // Initial load; later community changes arrive through the activity-result flow in
        // initView.
        viewModel.start(communityService.selectedCommunity())

        viewModel.emptyState.i(this) { isEmpty ->
            viewBinding.viewBackground.visibility = if (isEmpty) View.GONE else View.VISIBLE
            // Empty data hides the background view and shows an empty message, while data present
            // calls showContent.
            if (isEmpty) {
                UiHelpers.EmptyStateDialogs.showEmpty(this, emptyText = getString(R.string.open_door_empty))
            }else{
                showContent()
            }
        }

        viewModel.errorState.i(
            this
        ) { showDialog ->
            if (showDialog) {
                UiHelpers.EmptyStateDialogs.showError(
                    this,
                    onPositive = { onCancelDiscoveryClick(it) }
                )
            }
        }

        viewModel.btDoor.i(this, { bean ->
            if (bean == null) {
                viewBinding.clBtCard.visibility = View.GONE
                // A null bean hides the card and returns before the listener and the animation are
                // set up.
                return@i
            } else {
                viewBinding.clBtCard.visibility = View.VISIBLE
            }
            viewBinding.textTitle.text = bean.bTOpenButtonText
            // The title and the subtitle share the bean's status colour.
            viewBinding.textTitle.setTextColor(ContextCompat.getColor(this, bean.statusColorRes))
            viewBinding.textSub.text = bean.bTPermissionHint
            viewBinding.textSub.setTextColor(ContextCompat.getColor(this, bean.statusColorRes))
            viewBinding.openDoor.setImageResource(bean.statusIconRes)

            // The listener is replaced on each emission, so a tap always opens the latest bean.
            viewBinding.clBtCard.setOnClickListener { onOpenDoorClick(bean, it) }

            //蓝牙开门动画
            OpenDoorAnimator.showOpenAnimation(
                this,
                viewBinding.openDoor,
                viewBinding.openDoorBg,
                viewModel.btDoor.e()?.isBTBusy() ?: false
            )
        })


        EventTracker.observe("device_status_update", this) {
            Logger.log(logTag(), "EVENT_DEVICE_STATUS_UPDATE")
            // Any device status broadcast re-reads device status through the view model.
            viewModel.refreshDeviceStatus()
        }

        viewModel.showLoadMore.i(
            this
        ) { show -> viewBinding.tvMainLoadMore.visibility = if (show) View.VISIBLE else View.GONE }

        viewModel.expanded.i(this, { isExpand ->
            viewBinding.tvMainLoadMore.apply {
                // The label and the end drawable both follow expanded, showing collapse when it is
                // expanded and expand otherwise.
                text =
                    if (isExpand) resources.getString(R.string.main_door_collapse) else resources.getString(R.string.main_door_expand)
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (isExpand) R.drawable.icon_collapse else R.drawable.icon_expand,
                    0
                )
            }
        })

        viewModel.mainDoor.i(this, { mainCard ->
            if (mainCard == null) {
                viewBinding.clMainCard.visibility = View.GONE
            } else {
                viewBinding.clMainCard.visibility = View.VISIBLE
            }
        })

        viewModel.buildingDoors.i(this)
        { buildingList ->
            if (buildingList.isEmpty()) { // 列表为空，不显示指示器和VP2
                // INVISIBLE keeps the card's space in the layout, whereas GONE would remove it.
                viewBinding.clBuildingCard.visibility = View.INVISIBLE
            } else { // 列表非空，更新数据并初始化VP2
                viewBinding.clBuildingCard.visibility = View.VISIBLE

                //更新指示器数据
                val stringList = buildingList.map { it.name.orEmpty() }

                // 更新VP2
                selectTab(0)
                // The selection is reset to the first building before the pages are rebuilt for
                // the new list.
                setupViewPager(buildingList)

                with(viewBinding.viewIndicator) {
                    // The spacing decoration is added once in initView, so updates only swap the
                    // adapter.
                    adapter = IndicatorAdapter(this@OpenDoorActivity, stringList) {
                        selectIndicatorPosition(it)
                    }
                    this.setOnSelectedPositionChangedListener { position ->
                        onIndicatorSelected(position)
                    }
                }
            }
        }

        viewModel.editing.i(this, { isEditing ->
            viewBinding.ivOnTop.visibility = if (isEditing) View.GONE else View.VISIBLE
            viewBinding.tvOnTop.visibility = if (isEditing) View.VISIBLE else View.GONE
            // Rebinds every row of the main door list after the editing mode changes.
            viewBinding.rvMainDoor.adapter?.notifyDataSetChanged()
        })

        viewModel.toastMessage.i(this) { msg ->
            if (msg.isNotEmpty()) {
                ToastHelper.show(msg)
            }
        }
        viewModel.operationSuccess.i(this, { isSuccess ->
            if (isSuccess) {
                // A successful operation reloads the data; false is ignored.
                viewModel.refresh()
            }
        })

        viewModel.selectedPosition.i(this) { }
    }

    /**
     * Called from the indicator listener, and with 0 each time the building list changes.
     */
    fun selectTab(position: Int) {
        viewModel.selectedPosition.o(position)
        viewBinding.viewpager.T(position)
        viewBinding.viewpager.N(position, true)
    }

    fun createFragments(buildingList: List<AccessControlBean>): ArrayList<Fragment> {
        val fragments = arrayListOf<Fragment>()
        // Builds one BuildingDoorFragment per building, in list order, so fragment index matches
        // list index.
        for (i in buildingList.indices) {
            val fragment: Fragment = BuildingDoorFragment()
            val arguments = Bundle()
            val fragmentArgument =
                FragmentArguments(buildingList[i], i, viewModel.communityId.e())
            arguments.putSerializable(
                "fragment_argument_key",
                fragmentArgument
            )
            fragment.j2(arguments)
            fragments.add(fragment)
        }
        return fragments;
    }

    fun setupViewPager(buildingList: List<AccessControlBean>) {
        val fragments: ArrayList<Fragment> = createFragments(buildingList)
        with(viewBinding.viewpager) {
            // A limit equal to the list size keeps every building page alive when the user swipes
            // away from it.
            offscreenPageLimit = buildingList.size
            // A new adapter with a new set of fragments is installed on every building-list
            // update.
            adapter = OpenDoorPagerAdapter(fragments, this@OpenDoorActivity.supportFragmentManager)
        }
    }

    class OpenDoorPagerAdapter(
        val fragmentList: ArrayList<Fragment>,
        fm: FragmentManager?,
    ) : t_2(fm!!) {

        /**
         * The page count and the page order both follow fragmentList exactly.
         */
        override fun getCount(): Int = fragmentList.size

        override fun getItem(position: Int): Fragment = fragmentList[position]

        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }
}
