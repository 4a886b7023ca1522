/*
 * Shows a device's scheduled jobs as tabbed pages in a ViewPager2, under a header bound to
 * PlanJobRouteViewModel. The fields marked @Autowired are filled by ARouter from route extras, and
 * initData reads them. It fills the header from deviceTarget, then uses the device's own page list
 * or builds three fallback pages from the scan-code fields, community id and user id. Later, an
 * EventBus message keyed "device_plan_job_title" replaces the header label and stamps the scan
 * fields onto the received job items.
 */
package com.belberio.norvatro.task.plan_job

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import app.service.lazy.ProviderLazy
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.belberio.norvatro.task.bean.planjob.PlanJobItem
import com.belberio.norvatro.task.databinding.ActivityDevicePlanJobBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.DevicePage
import com.belberio.lib.common.bean.PlanJobTarget
import com.belberio.lib.common.constant.DevicePlanJobType
import com.belberio.lib.common.page.PageMultiTypeItem
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.ILoginService
import com.google.android.material.tabs.TabLayoutMediator
import event.ConsumableEvent
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost

/** 设备计划任务页面 */
@Route(path = "/task/plan_job/go/device/main")
class DevicePlanJobActivity : BaseActivity(), PageView, ToolbarHost {

  /**
   * When non-null, supplies the header texts, routePath and its own page list. When null, initData
   * builds the three fallback pages instead.
   */
  @JvmField @Autowired(name = "key_device_extra") var deviceTarget: PlanJobTarget? = null

  /*扫码跳转进来的字段*/
  @JvmField @Autowired(name = "key_scan_code_type") var scanCodeType: Int = 0

  /*扫码跳转进来的字段，objectType*/
  @JvmField @Autowired(name = "executeObjectType") var executeObjectType: Int = 0

  /* 扫码跳转进来的字段，spaceId */
  @JvmField @Autowired(name = "spaceId") var spaceId: String? = null

  /**
   * Resolved once, on first access, through ARouter's service lookup. If no community is returned,
   * the pages get an empty string.
   */
  private val communityId: String? by lazy {
    ARouter
      .getInstance()
      .navigation(ICommunityService::class.java)
      .getCommunity()
      ?.communityId
  }

  private val loginService: ILoginService by ProviderLazy(null, ILoginService::class)

  /**
   * Lazily created so that the view model and lifecycle owner are set before getView or getToolbar
   * hand the binding out. The lifecycle owner lets bound observable values in the layout update
   * while this activity is active.
   */
  private val binding: ActivityDevicePlanJobBinding by lazy {
    ActivityDevicePlanJobBinding.inflate(layoutInflater).apply {
      this.viewModel = this@DevicePlanJobActivity.viewModel
      this.lifecycleOwner = this@DevicePlanJobActivity
    }
  }

  /**
   * Scoped to this activity. The first access to binding also creates it, because the binding
   * assigns it during inflation.
   */
  private val viewModel: PlanJobRouteViewModel by viewModels()

  override fun getToolbar(): Toolbar = binding.toolbar

  override fun getView(): View = binding.root

  override fun initView() {
    // The visible header comes from the bound layout's label and content texts, not the action bar
    // title.
    supportActionBar?.setDisplayShowTitleEnabled(false)
  }

  override fun initData() {

    // With no deviceTarget, labelText stays unset until an EventBus title message arrives.
    deviceTarget?.let { target ->
      viewModel.run {
        labelText.setValue(target.deviceName)
        contentText.setValue(target.deviceLocation)
        routePath = target.deviceUrl
      }
    }
    // Copied whether or not deviceTarget exists, and is 0 when the extra was absent.
    viewModel.status = scanCodeType

    val pages: Array<DevicePage> =
      deviceTarget?.pages
        ?: run {
          // The pages run in the order unclaimed, claimed, all. Their pageContext maps differ only
          // in queryScope, and every null id is sent as "".
          arrayOf(
            DevicePage(
              title = DevicePlanJobType.UNCLAIMED_TASK.uiName,
              eventId = "",
              menuContext = null,
              pageContext =
                hashMapOf<Any, Any>(
                  "queryScope" to DevicePlanJobType.UNCLAIMED_TASK.queryScope,
                  "executeObjectType" to executeObjectType,
                  "executeObjectId" to spaceId.orEmpty(),
                  "communityId" to communityId.orEmpty(),
                  "userId" to loginService.getUserInfo()?.userId.orEmpty(),
                ),
            ),
            DevicePage(
              title = DevicePlanJobType.TASK_CLAIMED.uiName,
              eventId = "",
              menuContext = null,
              pageContext =
                hashMapOf<Any, Any>(
                  "queryScope" to DevicePlanJobType.TASK_CLAIMED.queryScope,
                  "executeObjectType" to executeObjectType,
                  "executeObjectId" to spaceId.orEmpty(),
                  "communityId" to communityId.orEmpty(),
                  "userId" to loginService.getUserInfo()?.userId.orEmpty(),
                ),
            ),
            DevicePage(
              title = DevicePlanJobType.TOTAL_ALL.uiName,
              eventId = "",
              menuContext = null,
              pageContext =
                hashMapOf<Any, Any>(
                  "queryScope" to DevicePlanJobType.TOTAL_ALL.queryScope,
                  "executeObjectType" to executeObjectType,
                  "executeObjectId" to spaceId.orEmpty(),
                  "communityId" to communityId.orEmpty(),
                  "userId" to loginService.getUserInfo()?.userId.orEmpty(),
                ),
            ),
          )
        }

    // The adapter and the tab mediator read the same pages array, so each tab title matches its
    // pager position.
    binding.vp2Content.adapter = DevicePlanJobPagerAdapter(this, pages)

    // 绑定 TabLayout
    TabLayoutMediator(binding.tabContent, binding.vp2Content, false, true) { tab, position ->
        tab.text = pages[position].title
      }
      .attach()

    // When NetworkUtils.isConnected() returns false, the pager opens on the second tab. With the fallback
    // pages, that is the claimed-task tab.
    if (!NetworkUtils.isConnected()) {
      binding.vp2Content.setCurrentItem(1)
    }

    // The observer is tied to this activity's lifecycle. A payload that is not a list is ignored,
    // and so is one that is empty or whose first item is null; in those cases no item is stamped.
    EventBus.observe("device_plan_job_title", this) {
      // 设置 PlanJob 头部标题
      (it.value as? MutableList<PageMultiTypeItem<*>>)?.let { pageMultiTypeItems ->
        pageMultiTypeItems.getOrNull(0)?.let { itemTemp ->
          (itemTemp.item as PlanJobItem?)?.let { planJobItem ->
            viewModel.labelText.setValue(planJobItem.executeObject)
            // Every item in the list, not just the first, receives this screen's spaceId and
            // executeObjectType.
            pageMultiTypeItems.forEach { multiTypeItem ->
              (multiTypeItem.item as PlanJobItem?)?.spaceId = spaceId
              (multiTypeItem.item as PlanJobItem?)?.scanType = executeObjectType
            }
          }
        }
      }
    }
  }
}
