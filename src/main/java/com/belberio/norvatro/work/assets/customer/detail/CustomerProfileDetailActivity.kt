/*
 * Shows one customer's profile as a card page with pull-to-refresh, and lets the user jump to
 * arrears collection or a label-edit web page. Route extras give the customer id and property
 * form, and these go to CustomerDetailViewModel before anything loads. The view model's LiveData
 * drives the page: loadingState chooses the error dialog, generic status handling and the refresh
 * spinner, while pageModel replaces the cards in pageViewProvider. EventBus keys either reload
 * everything through viewModel.refresh or hand an AssetsInfo payload to the view model. Other keys
 * open bottom sheets over lazily inflated lists that share the view model's adapters.
 */
package com.belberio.norvatro.work.assets.customer.detail

import android.annotation.SuppressLint
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.assets.api.bean.AssetsInfo
import com.belberio.norvatro.work.assets.customer.page.CustomerCardViewModelFactory
import com.belberio.norvatro.work.databinding.ActivityCustomerProfileDetailBinding
import com.belberio.norvatro.work.databinding.RecyclerContentBinding
import com.belberio.norvatro.work.databinding.RecyclerPanelBinding
import com.belberio.lib.base.router.buildRouter
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.StatusCode
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.common.router.registerAccessToken
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.lib.utils.Logger

import event.ConsumableEvent
import event.EventBus
import ui.setOnDebouncedClickListener
import ui2.PageView
import ui2.ToolbarHost
import app.page.nested.createPageController
import app.res.ColorRes
import app.res.DrawableRes
import dialog.DialogHelper
import router.Router
import com.belberio.lib.utils.extensions.logTag

@Route(path = "/work/assets/customer/detail")
class CustomerProfileDetailActivity : BaseActivity(), ToolbarHost, PageView {
  /**
   * ARouter fills this and propertyForm from the route extras "custId" and "property_form". If the
   * extra is absent, customerId stays null and propertyForm keeps BusinessType.UNKNOWN.value.
   */
  @Autowired(name = "custId")
  @JvmField
  var customerId: String? = null

  @Autowired(name = "property_form")
  @JvmField
  var propertyForm: Int = BusinessType.UNKNOWN.value

  private val viewModel by viewModels<CustomerDetailViewModel>()

  /**
   * The layout gets the view model and this activity as lifecycle owner, so its binding
   * expressions follow LiveData changes. Both getView and getToolbar force this inflation.
   */
  private val viewBinding: ActivityCustomerProfileDetailBinding by lazy {
    ActivityCustomerProfileDetailBinding.inflate(layoutInflater).apply {
      viewModel = this@CustomerProfileDetailActivity.viewModel
      lifecycleOwner = this@CustomerProfileDetailActivity
    }
  }

  /**
   * Inflated once on first use and reused as the content of every "all assets" bottom sheet.
   */
  private val dialogBinding: RecyclerContentBinding by lazy {
    RecyclerContentBinding.inflate(layoutInflater).apply {
      recyclerView.adapter = viewModel.assetsAdapter
    }
  }

  /**
   * The community adapter gets a copy of communityItems only at the moment this binding is first
   * created, or null if no value is set yet. Later changes to communityItems are not pushed from
   * here.
   */
  private val communityBinding: RecyclerContentBinding by lazy {
    RecyclerContentBinding.inflate(layoutInflater).apply {
      recyclerView.adapter = viewModel.communityAdapter
      viewModel.communityAdapter.setList(viewModel.communityItems.value?.toMutableList())
    }
  }

  private val workOrderBinding: RecyclerPanelBinding by lazy {
    RecyclerPanelBinding.inflate(layoutInflater).apply {
      recyclerView.adapter = viewModel.workOrderAdapter
    }
  }

  /**
   * Holds the card adapter; CustomerCardViewModelFactory builds the cards that replaceWithPage
   * shows.
   */
  private val pageViewProvider: PageDataProvider<CardGroupAdapter> by lazy {
    PageDataProvider(CardGroupAdapter()).apply {
      cardFactory = CustomerCardViewModelFactory()
    }
  }

  val recyclerView: RecyclerView
    get() = viewBinding.recyclerView

  override fun getView(): View = viewBinding.root

  override fun getToolbar(): Toolbar = viewBinding.toolbar

  @SuppressLint("ResourceAsColor")
  override fun initView() {
    // Draws content behind the system bars and asks for dark status bar icons on the light
    // background.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    viewBinding.recyclerView.createPageController(pageViewProvider)
    viewBinding.swipeRefreshLayout.setOnRefreshListener {
      onSwipeRefresh()
    }

    viewBinding.btnConfirm.setOnDebouncedClickListener {
      // Before customerDetail has a value, the click does nothing. Any missing baseInfo field is
      // passed to the route as a null string.
      val customer = viewModel.customerDetail.value ?: return@setOnDebouncedClickListener
      Router.getInstance().build("/work/arrears/go/one/key")
        .withString("customer_name", customer.baseInfo?.custName)
        .withString("customer_id", customer.baseInfo?.custId)
        .withString("communityId", customer.baseInfo?.communityId)
        .navigation()
    }

    // The web page opens with the access token attached. The event posted a second later reaches
    // the "assets_update" observers registered in initData, which reload the page.
    viewBinding.btnEdit.setOnDebouncedClickListener {
      "/h5-v1/wcc/customer/label/edit?id=$customerId".buildRouter()
        .registerAccessToken()
        .start()

      // 延迟1000ms后通知资产更新
      it.postDelayed({ EventBus.post("assets_update") }, 1000L)
    }

    // For example, propertyForm equal to HOSPITAL.value selects the hospital drawable and color.
    // Any other value, including the UNKNOWN default, gets the regular style.
    val isHospital = propertyForm == BusinessType.HOSPITAL.value
    viewBinding.btnEdit.setBackgroundResource(if (isHospital) DrawableRes.bg_btn_edit_hospital else DrawableRes.bg_btn_edit)
    viewBinding.btnEdit.setTextColor(ColorUtils.getColor(if (isHospital) ColorRes.color_btn_edit_hospital else ColorRes.color_btn_edit))
  }

  override fun initData() {
    // Runs before the observers and the final refresh, so the view model has the id and form
    // before its first load.
    viewModel.init(customerId, propertyForm)

    viewModel.loadingState.observe(this) { status ->
      Logger.d(logTag, "pageStatus ${StatusCode.nameOf(status)}")
      // Status 7 shows the load-error dialog, whose retry calls refresh again. Every other status
      // goes to handleStatus.
      if (status == 7) {
        DialogHelper.DialogActions.showLoadError(this, retryBlock = ::onRetryClick)
      } else {
        handleStatus(status)
      }

      // The spinner stays on only while the status is 5. Any other status clears it, so a finished
      // or failed pull-to-refresh stops spinning.
      if (status != 5) {
        viewBinding.swipeRefreshLayout.isRefreshing = false
      }
    }
    viewModel.pageModel.observe(this) {
      pageViewProvider.replaceWithPage(it)
    }

    // Profile, work-order, assets and department-binding events each reload the whole page. The
    // group events work on the payload instead, and the "all" events open bottom sheets.
    EventBus.observe("customer_profile_update", this, ::onCustomerProfileUpdate)
    EventBus.observe("work_order_operation", this, ::onWorkOrderOperation)
    EventBus.observe("assets_update", this, ::onAssetsUpdate)
    EventBus.observe("assets_update", this, ::onAssetsTagsUpdate)
    EventBus.observe("event_dept_bind_success", this, ::onDeptBindSuccess)
    EventBus.observe("assets_edit_group", this, ::onAssetsEditGroup)
    EventBus.observe("assets_move_out_group", this, ::onAssetsMoveOutGroup)
    EventBus.observe("assets_unbind_group", this, ::onAssetsUnbindGroup)
    EventBus.observe("assets_all", this, ::onAssetsAllEvent)
    EventBus.observe("work_order_all", this, ::onWorkOrderAllEvent)
    EventBus.observe("community_all", this, ::onCommunityAllEvent)

    // Called after all observers are registered, so the first status and page from this load reach
    // them.
    viewModel.refresh()
  }

  private fun onCustomerProfileUpdate(event: ConsumableEvent) {
    viewModel.refresh()
  }

  private fun onWorkOrderOperation(event: ConsumableEvent) {
    viewModel.refresh()
  }

  private fun onAssetsUpdate(event: ConsumableEvent) {
    viewModel.refresh()
  }

  private fun onAssetsTagsUpdate(event: ConsumableEvent) {
    Logger.d(logTag, "EVENT_ASSETS_TAGS_UPDATE refresh")
    viewModel.refresh()
  }

  private fun onDeptBindSuccess(event: ConsumableEvent) {
    Logger.d(logTag, "EVENT_DEPT_BIND_SUCCESS refresh")
    viewModel.refresh()
  }

  /**
   * Reading data leaves the event unconsumed. Payloads that are not an AssetsInfo are ignored
   * without error.
   */
  private fun onAssetsEditGroup(event: ConsumableEvent) {
    Logger.d(logTag, "EVENT_ASSETS_EDIT_GROUP")
    (event.data as? AssetsInfo)?.let {
      viewModel.onEdit(it)
    }
  }

  private fun onAssetsMoveOutGroup(event: ConsumableEvent) {
    Logger.d(logTag, "EVENT_ASSETS_MOVE_OUT_GROUP")
    (event.data as? AssetsInfo)?.let {
      viewModel.handleMoveOut(it, viewBinding.recyclerView)
    }
  }

  private fun onAssetsUnbindGroup(event: ConsumableEvent) {
    Logger.d(logTag, "EVENT_ASSETS_UNBIND_GROUP")
    (event.data as? AssetsInfo)?.let {
      viewModel.onUnbind(it, viewBinding.recyclerView)
    }
  }

  private fun onAssetsAllEvent(event: ConsumableEvent) {
    Logger.d(logTag, "EVENT_ASSETS_ALL")
    // The title depends on the form: hospital customers see the hospital wording. lifecycleOwner
    // ties the sheet to this activity so it is dismissed when the activity is destroyed.
    MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
      title(
        if (propertyForm == BusinessType.HOSPITAL.value) StringIds.assets_all_hospital
        else StringIds.assets_all
      )
      customView(view = dialogBinding.root, scrollable = true)
      lifecycleOwner(this@CustomerProfileDetailActivity)
    }
  }

  private fun onWorkOrderAllEvent(event: ConsumableEvent) {
    Logger.d(logTag, "EVENT_WORK_ORDER_ALL")
    MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
      title(text = getString(StringIds.work_order_all))
      // The same panel view from workOrderBinding is placed in each new sheet.
      customView(view = workOrderBinding.root, scrollable = true)
      lifecycleOwner(this@CustomerProfileDetailActivity)
    }
  }

  private fun onCommunityAllEvent(event: ConsumableEvent) {
    Logger.d(logTag, "EVENT_COMMUNITY_ALL")
    MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
      title(res = StringIds.community_all)
      customView(view = communityBinding.root, scrollable = true)
      lifecycleOwner(this@CustomerProfileDetailActivity)
    }
  }

  private fun onSwipeRefresh() {
    viewModel.refresh()
  }

  /**
   * Takes a View so it fits the retryBlock parameter of showLoadError as a function reference.
   */
  private fun onRetryClick(v: View) {
    viewModel.refresh()
  }
}
