/*
 * Shows one licence's detail page, reached through the router path and started from the passId and
 * the optional LicenceRecord in the launching intent. Two view models work together here:
 * LicenceDetailViewModel loads the record and reports the loading and empty states. Each record it
 * publishes is then copied into LicenceChildDetailViewModel, that model's info adapter and the
 * tips container. A licence status change event triggers a new fetch, and the result reaches the
 * page through the same record observer.
 */
package com.belberio.norvatro.work.licence

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ActivityLicenceDetailBinding
import com.belberio.norvatro.work.licence.repository.LicenceRecord
import com.belberio.norvatro.work.licence.widget.LicenceChildDetailViewModel
import com.belberio.lib.common.base.BaseActivity
import event.ConsumableEvent
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost

@Route(path = "/work/go/goods/detail")
class LicenceDetailActivity : BaseActivity(), PageView, ToolbarHost {
  private val detailViewModel by viewModels<LicenceDetailViewModel>()
  private val childViewModel by viewModels<LicenceChildDetailViewModel>()
  /**
   * The nested licenceDetail binding gets its own lifecycle owner and view model; without a
   * lifecycle owner, its LiveData expressions would not update.
   */
  private val binding by lazy {
    ActivityLicenceDetailBinding.inflate(layoutInflater).apply {
      lifecycleOwner = this@LicenceDetailActivity
      viewModel = detailViewModel
      licenceDetail.viewModel = childViewModel
      licenceDetail.viewBinding.apply {
        lifecycleOwner = this@LicenceDetailActivity
        viewModel = childViewModel
      }
    }
  }

  /**
   * Filled from the intent extra of the same name; it stays null when the caller sends no record.
   */
  @JvmField
  @Autowired(name = "key_licence_record")
  var licenceRecord: LicenceRecord? = null

  /**
   * Stays an empty string when the intent carries no passId extra.
   */
  @JvmField @Autowired(name = "passId") var passId = ""

  override fun getView(): View = binding.root

  override fun initView() {
    binding.tipsContainer.setTips(R.string.licence_detail_tips)
    detailViewModel.emptyState.observe(this) { empty ->
      if (empty) {
        showCustomState(message = getString(R.string.licence_empty_message))
      } else {
        showContent()
      }
    }

    binding.tipsContainer.setDebtClickListener {
      detailViewModel.checkArrears()
    }
  }

  override fun initData() {
    // Loading starts here, and the observers below forward every published record to the child
    // view model, its adapter and the tips view.
    detailViewModel.openLicence(passId, licenceRecord)
    // The event contents are ignored; every status change refetches the whole licence.
    EventBus.observe("event_licence_status_change", this) { onLicenceStatusChanged(it) }

    detailViewModel.licenceRecord.observe(this) { licenceData ->
      childViewModel.licenceRecord.value = licenceData
      childViewModel.infoAdapter.setRecord(licenceData)
      binding.tipsContainer.setDetail(licenceData)
    }

    detailViewModel.loading.observe(this) { loading ->
      if (loading) {
        showLoadingDialog("请稍等")
      } else {
        dismissLoadingDialog()
      }
    }
  }

  private fun onLicenceStatusChanged(event: ConsumableEvent) {
    detailViewModel.fetchLicence()
  }

  /**
   * The title is cleared so the toolbar shows no text title.
   */
  override fun getToolbar(): Toolbar = binding.toolbar.apply { title = "" }

  /**
   * isDarkMode controls two things: whether the content fits inside the system windows and whether
   * the status bar is shown. With false, the layout draws behind a transparent, hidden status bar.
   */
  override fun initStatusBar(isDarkMode: Boolean) {
    window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
    WindowCompat.setDecorFitsSystemWindows(window, isDarkMode)
    WindowCompat.getInsetsController(window, window.decorView)
      .apply {
        isAppearanceLightStatusBars = true
        systemBarsBehavior = 1
        if (isDarkMode) show(WindowInsetsCompat.Type.statusBars()) else hide(WindowInsetsCompat.Type.statusBars())
      }
  }
}
