/*
 * Shows the detail of one monthly parking card record, chosen by the routed recordId, and lets
 * staff act on it. initData observes the view model's loading, retry and detail LiveData, loads
 * the detail through refresh(), then subscribes to named bus events that carry a ButtonBean. When
 * a detail with main buttons arrives, updateMainButtons fills up to two bottom buttons whose
 * clicks call sendEvent on their bean. Each bus handler reads the detail loaded at that moment and
 * either routes to another page or asks the view model to retry opening the card. Coming back from
 * the reapply page (request 151), a retry success or a new intent all reload the same record.
 */
package com.belberio.norvatro.work.parkingMonthlyCard

import com.belberio.lib.utils.extensions.logTag
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ActivityHandleMonthlyCardDetailBinding
import com.belberio.norvatro.work.parkingMonthlyCard.model.ButtonBean
import com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardDetailItem
import com.belberio.norvatro.work.parkingMonthlyCard.model.RetryOpenCardRequest
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardDetailModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.helper.MonthlyPassHelper
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.res.ColorRes
import app.util.ToastHelper
import event.ConsumableEvent
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost
import router.Router
import ui.setOnDebouncedClickListener

@Route(path = "/work/go/parking_monthly_card/detail")
class HandleMonthlyCardDetailActivity : BaseActivity(), ToolbarHost, PageView {
    companion object

    /**
     * Filled from the route extra "recordId"; it is passed unchanged to loadDetail and to the
     * notice page, so a null id reaches both.
     */
    @JvmField
    @Autowired(name = "recordId")
    var recordId: String? = null

    /**
     * Reading binding here inflates the layout if nothing has touched it yet.
     */
    fun getScrollView(): NestedScrollView? = binding.scrollView

    private val viewModel: HandleMonthlyCardDetailModel by viewModels()
    /**
     * Inflated on first access, so getView, getToolbar and getScrollView all share one instance;
     * the view model and lifecycle owner are attached so layout binding expressions follow the
     * view model's LiveData.
     */
    private val binding: ActivityHandleMonthlyCardDetailBinding by lazy {
        ActivityHandleMonthlyCardDetailBinding.inflate(layoutInflater).apply {
            viewModel = this@HandleMonthlyCardDetailActivity.viewModel
            lifecycleOwner = this@HandleMonthlyCardDetailActivity
        }
    }

    /**
     * Each observer is tied to this activity's lifecycle and acts only when the event value is a
     * ButtonBean. Every handler reads viewModel.detail when the event fires, so if the detail has
     * not loaded yet, every extra it passes is null.
     */
    private fun registerLiveDataBus() {
        // 审核通过
        EventBus.observe("monthly_card_approve", this) { event ->
            (event.value as? ButtonBean)?.let { bean ->
                Logger.d(logTag, "LiveDataBus EVENT_MONTHLY_CARD_APPROVE$bean")
                val monthlyCardDetail = viewModel.detail.value
                Router.getInstance().build("/work/go/parking_monthly_card/add/status")
                    .withString("communityId", monthlyCardDetail?.communityId)
                    .withSerializable("recordId", monthlyCardDetail?.recordId)
                    .withString("expectEffectiveDate", monthlyCardDetail?.expectEffectiveDate)
                    .navigation()
            }
        }
        // 审核不通过
        EventBus.observe("monthly_card_reject", this) { event ->
            (event.value as? ButtonBean)?.let { bean ->
                Logger.d(logTag, "LiveDataBus EVENT_MONTHLY_CARD_REJECT$bean")
                val monthlyCardDetail = viewModel.detail.value
                Router.getInstance().build("/work/go/parking_monthly_card/common")
                    .withString("communityId", monthlyCardDetail?.communityId)
                    .withInt("notice_type", 1)
                    .withString("recordId", monthlyCardDetail?.recordId)
                    .navigation()
            }
        }
        // 重新申请
        EventBus.observe("monthly_card_reapply", this) { event ->
            (event.value as? ButtonBean)?.let { bean ->
                Logger.d(logTag, "LiveDataBus EVENT_MONTHLY_CARD_REAPPLY$bean")
                val monthlyCardDetail = viewModel.detail.value
                // Request code 151 is matched by results.onResult(151) in initData, which reloads
                // this page after the reapply page returns.
                Router.getInstance().build("/work/go/parking_monthly_card/add")
                    .withSerializable("monthlyCardDetail", monthlyCardDetail)
                    .navigation(this, 151)
            }
        }
        // 去激活
        EventBus.observe("monthly_card_activate", this) { event ->
            (event.value as? ButtonBean)?.let { bean ->
                Logger.d(logTag, "LiveDataBus EVENT_MONTHLY_CARD_ACTIVATE$bean")
                val monthlyCardDetail = viewModel.detail.value
                // The create page is opened with openCardType 0, and the customer's car number is
                // passed under the key parkingNumber.
                Router.getInstance().build("/work/go/parking_monthly_card/create")
                    .withString("communityId", monthlyCardDetail?.communityId)
                    .withString("parkingNumber", monthlyCardDetail?.custCarNumber)
                    .withString("recordId", monthlyCardDetail?.recordId)
                    .withInt("openCardType", 0)
                    .withString("expectEffectiveDate", monthlyCardDetail?.expectEffectiveDate)
                    .navigation()
            }
        }
        // 去收款
        EventBus.observe("monthly_card_collect", this) { event ->
            (event.value as? ButtonBean)?.let { bean ->
                Logger.d(logTag, "LiveDataBus EVENT_MONTHLY_CARD_COLLECT$bean")
                val monthlyCardDetail = viewModel.detail.value
                // The charge page receives the detail's shareId as its billId.
                Router.getInstance().build("/work/go/parking/charge/detail")
                    .withString("billId", monthlyCardDetail?.shareId)
                    .navigation()

            }
        }
        // 开卡失败-去重试
        EventBus.observe("monthly_card_retry", this) { event ->
            (event.value as? ButtonBean)?.let { bean ->
                Logger.d(logTag, "LiveDataBus EVENT_MONTHLY_CARD_RETRY$bean")
                val monthlyCardDetail = viewModel.detail.value
                // The result is reported through retrySuccess, and its observer shows a toast and
                // reloads.
                viewModel.retryOpenCard(
                    RetryOpenCardRequest(
                        monthlyCardDetail?.recordId
                    )
                )
            }
        }
        //删除账单成功也需要刷新详情页面
        EventBus.observe("event_delete_bill_success", this) {
            // The event payload is ignored; any delete-bill event reloads the current record.
            refresh()
        }
    }

    override fun getView(): View = binding.root


    /**
     * Menu group 0 is hidden and ownerCallable is cleared before the reload, so actions from the
     * previous detail are not offered while the new one loads. updateMainButtons turns them back
     * on only for a detail that has buttons.
     */
    private fun refresh() {
        Logger.d(logTag, "fresh")
        binding.toolbar.menu.setGroupVisible(0, false)
        viewModel.ownerCallable.value = false
        viewModel.loadDetail(recordId)
    }

    /**
     * Makes the status bar transparent and asks for dark status bar icons, which suits a light
     * background.
     */
    private fun initStatusBar() {
        window.statusBarColor = Color.TRANSPARENT
        ViewCompat.getWindowInsetsController(findViewById(android.R.id.content))?.apply {
            show(WindowInsetsCompat.Type.statusBars())
            isAppearanceLightStatusBars = true
        }
    }

    override fun initView() {
        initStatusBar()
        // The header, message and progress views each take the same view model, so all of them
        // render from one detail.
        binding.monthlyHeaderCard.bindViewModel(viewModel)
        binding.monthlyCardMessage.bindViewModel(viewModel)
        binding.monthlyCardProgress.bindViewModel(viewModel)

        // Debounced so a double tap opens one dialog; the ids come from the detail loaded at click
        // time and are null before it loads.
        binding.monthlyHeaderCard.viewBinding.textCard.setOnDebouncedClickListener {
            MonthlyPassHelper(this).showMonthlyPassDialog(
                viewModel.detail.value?.communityId,
                viewModel.detail.value?.custId
            )
        }
    }

    override fun initData() {
        // Drives the loading indicator from the view model's detailLoading flag.
        viewModel.detailLoading.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        viewModel.retrySuccess.observe(this) {
            // Only a true value acts; a false value shows nothing and does not reload.
            if (it) {
                ToastHelper.showCustomToast(this, R.string.monthly_card_retry_success)
                refresh()
            }
        }

        viewModel.detail
            .observe(this) { item ->
                if (item == null || !item.hasMainButtons()) return@observe
                updateMainButtons(item)
            }

        // 重新申请页面返回后通知刷新并重新加载详情
        results.onResult(151).collectIn(lifecycleScope) { intent ->
            EventBus.post("monthly_card_data_refresh")
            refresh()
        }
        // Observers are registered before this first load, so its emissions are caught;
        // registerLiveDataBus runs after it.
        refresh()
        registerLiveDataBus()
    }

    /**
     * Maps mainButtonGroup onto two slots: index 0 goes to btnCancel and index 1 to btnConfirm,
     * and an empty slot is hidden. For example, a group of one bean shows only btnCancel with a
     * start margin of 0 and hides btnConfirm. hideLoading is called again here in case the loading
     * flag has not cleared yet.
     */
    private fun updateMainButtons(item: MonthlyCardDetailItem) {
        hideLoading()
        if (item.hasMainButtons()) {
            // Set to null rather than false when mainButtonGroup is null, because isNotEmpty is
            // reached through a safe call.
            viewModel.ownerCallable.value = item.mainButtonGroup?.isNotEmpty()

            // getOrNull gives null instead of throwing when the group has fewer than two beans,
            // which sends control into the run branch below.
            val btnOne = item.mainButtonGroup?.getOrNull(0)
            btnOne?.let { bean ->
                binding.btnCancel.visibility = View.VISIBLE
                binding.btnCancel.text = bean.text
                item.bindButtonStyle(binding.btnCancel, bean)
                binding.btnCancel.setOnDebouncedClickListener {
                    Logger.d(logTag, "check btnOne")
                    bean.sendEvent()
                }

                // The cast assumes the button's parent layout supplies MarginLayoutParams; a
                // different parent type would throw here.
                binding.btnCancel.layoutParams =
                    (binding.btnCancel.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        this.marginStart = ConvertUtils.dp2px(0f)
                    }

            } ?: run {
                binding.btnCancel.visibility = View.GONE
            }

            val btnTwo = item.mainButtonGroup?.getOrNull(1)
            btnTwo?.let { bean ->
                binding.btnConfirm.visibility = View.VISIBLE
                binding.btnConfirm.text = bean.text

                item.bindButtonStyle(binding.btnConfirm, bean)
                binding.btnConfirm.setOnDebouncedClickListener {
                    Logger.d(logTag, "check btnTwo")
                    bean.sendEvent()
                }

                binding.btnConfirm.layoutParams =
                    (binding.btnConfirm.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // When a second button is shown, it keeps a 20dp gap from the end edge.
                        this.marginEnd = ConvertUtils.dp2px(20f)
                    }
            } ?: run {
                binding.btnConfirm.visibility = View.GONE
                binding.btnConfirm.layoutParams =
                    (binding.btnConfirm.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        this.marginStart = ConvertUtils.dp2px(0f)
                    }

            }

            // Shows group 0 again, the group refresh() hides, only when the detail carries a
            // non-empty menu list.
            item.menu?.takeIf { it.isNotEmpty() }?.let {
                binding.toolbar.menu?.setGroupVisible(0, true)
            }
        }
    }

    override fun getToolbar(): Toolbar = binding.toolbar


    /**
     * Wraps the whole notice title in one foreground colour span; a null title gives a span length
     * of 0.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_monthly_card_detail, menu)
        val notice = menu.findItem(R.id.menu_notice)
        notice?.let {
            val spanString = SpannableString(it.title)
            val color = ForegroundColorSpan(ColorUtils.getColor(ColorRes.menuTitleColor))
            spanString.setSpan(color, 0, it.title?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.title = spanString
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * recordId is not read again from the new intent, so this reloads the record already shown,
     * after posting the same refresh event the reapply result posts.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        EventBus.post("monthly_card_data_refresh")
        refresh()
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The notice page opens with notice_type 0, while the reject handler uses 1. This branch
        // passes the routed recordId, not the one in the loaded detail.
        return if (item.itemId == R.id.menu_notice) {
            Router.getInstance().build("/work/go/parking_monthly_card/common")
                .withString("communityId", viewModel.detail.value?.communityId)
                .withInt("notice_type", 0)
                .withString("recordId", recordId)
                .navigation()
            // Tracking runs after the item is handled in both branches, so every menu tap is
            // recorded whether or not this activity consumes it.
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
            true
        } else {
            val result = super.onOptionsItemSelected(item)
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
            result
        }
    }
}
