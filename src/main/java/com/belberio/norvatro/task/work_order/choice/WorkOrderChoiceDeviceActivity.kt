/*
 * Lets the user pick a device for a work-order report within a community and device category, or
 * fall back to a generic "other device" entry. The community id and device type arrive through
 * ARouter field injection and reach the view model through setIds before the first reload. The
 * view model's adapter fills the list, and its loading and devices LiveData drive the refresh
 * spinner, list visibility and divider. Search text is debounced, then pushed to both the view
 * model and the adapter before a refresh. A toolbar scan action posts a successful scan result
 * through EventCenter and closes the page.
 */
package com.belberio.norvatro.task.work_order.choice

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.belberio.norvatro.task.TaskMenuIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.databinding.WorkOrderChoiceDeviceBinding
import com.belberio.norvatro.task.work_order.choice.viewModel.WorkOrderChoiceDeviceViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.ChoiceDeviceBean
import com.belberio.lib.common.bean.workorder.ChoiceDeviceType
import com.belberio.lib.common.databinding.ButtonImageBinding
import com.belberio.lib.common.scan.ScanManager
import com.belberio.lib.common.utils.ResUtil
import com.belberio.lib.common.utils.textChanges
import com.belberio.lib.utils.Logger
import app.res.ColorRes
import app.res.DrawableRes
import app.res.StringIds
import event.ConsumableEvent
import event.EventCenter
import ui2.PageView
import ui2.ToolbarHost
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

@Route(path = "/task/work_order/go/choice/device")
class WorkOrderChoiceDeviceActivity : BaseActivity(), PageView, ToolbarHost {
  /**
   * Injected by ARouter; used both to scope the device query and to stamp the fallback "other
   * device" bean.
   */
  @JvmField
  @Autowired(name = "communityId")
  var communityId: String? = null

  @JvmField
  @Autowired(name = "deviceType")
  var deviceType: ChoiceDeviceType? = null

  private val viewModel: WorkOrderChoiceDeviceViewModel by lazy {
    WorkOrderChoiceDeviceViewModel(this)
  }

  private val viewBinding: WorkOrderChoiceDeviceBinding by lazy {
    WorkOrderChoiceDeviceBinding.inflate(layoutInflater)
  }

  override fun getView(): View = viewBinding.root

  override fun getToolbar(): Toolbar = viewBinding.toolbar

  val recyclerView: View
    get() {
      return viewBinding.recyclerView
    }

  override fun initView() {
    viewBinding.countText.text =
      SpanUtils().append("没找到？").append("按其他设备报事").setForegroundColor(ResUtil.getColor(ColorRes.c12UiPrimary)).create()
    // Reports against a generic "other device" of the chosen category
    viewBinding.actionBar.setOnClickListener {
      // With no device type injected, the fallback bean gets category id "-1" and null name and
      // path.
      val categoryId = deviceType?.categoryId ?: "-1"
      val categoryName = deviceType?.categoryName
      val showPath = deviceType?.showPath
      val device = ChoiceDeviceBean(
        equipmentName = "其他设备",
        categoryId = categoryId,
        categoryName = categoryName,
        showPath = showPath,
        communityId = communityId
      )
      val intent = Intent().putExtra("problem_device", device)
      // Result code 201 with the "problem_device" extra is how the caller receives the fallback
      // device; this path never runs the list query.
      setResult(201, intent)
      finish()
    }
    viewBinding.swipeRefresh.setOnRefreshListener {
      viewModel.refresh()
    }
    viewBinding.recyclerView.adapter = viewModel.adapter
    viewModel.adapter.run {
      setEmptyView(
        ButtonImageBinding.inflate(layoutInflater).apply {
          iconImage.setImageResource(DrawableRes.dataEmptyImage)
          subtitleText.text = getString(StringIds.empty_hint)
        }.root
      )
    }

    // The 500 ms debounce means fast typing such as "a", "ab", "abc" triggers one refresh, with
    // "abc", once input pauses.
    lifecycleScope.launch(Dispatchers.Main) {
      viewBinding
        .searchInput
        .textChanges()
        .debounce(500)
        .collect { keyword ->
          viewModel.searchText.setValue(keyword)
          // The adapter gets the keyword before refresh so rows bound by the new results already
          // see the current keyword.
          viewModel.adapter.keyword = keyword
          viewModel.refresh()
        }
    }
  }

  override fun initData() {
    // Ids must be set before reload, since the reload is the first query that uses them.
    viewModel.setIds(communityId, deviceType?.categoryId)
    viewModel.reload()

    viewModel.loading.observe(this) { loading ->
      viewBinding.swipeRefresh.setRefreshing(loading)
      // The list is hidden while loading, so only the swipe spinner shows.
      viewBinding.recyclerView.visibility = if (loading) View.GONE else View.VISIBLE
    }

    // The divider is visible only when the loaded device list is empty.
    viewModel.devices.observe(this) { devices ->
      viewBinding.divider.visibility = if (devices.isEmpty()) View.VISIBLE else View.GONE
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(TaskMenuIds.scan_menu, menu)

    menu.findItem(ViewIds.menu_scan)?.run {
      // A menu item without a title keeps its plain title instead of the icon-prefixed one.
      val title = title ?: return@run
      setTitle(
        SpanUtils().appendImage(DrawableRes.scanIcon).append(title).setForegroundColor(ColorUtils.getColor(ColorRes.c12UiPrimary)).create()
      )
    }

    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // Request code 11; the callback receives the scanner activity as well as the result.
      ViewIds.menu_scan -> ScanManager.instance.launch(this, 11) { activity, scanResult ->
        Logger.d("ButtonBean", "scanResult: $scanResult")
        ToastUtils.showShort(scanResult.message)
        // Only successful scans are posted as a "form_scan_code" event; failures just show their
        // message.
        if (scanResult.isSuccess) {
          EventCenter.post(
            "form_scan_code",
            ConsumableEvent(data = scanResult)
          )
        }
        // Every scan outcome closes the scanner, releases the scan manager and finishes this page
        // without calling setResult.
        activity.finish()
        ScanManager.instance.release()
        finish()
      }
    }
    return super.onOptionsItemSelected(item)
  }
}
