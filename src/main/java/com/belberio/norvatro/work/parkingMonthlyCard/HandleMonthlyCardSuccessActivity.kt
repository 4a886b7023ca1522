/*
 * Shows the result page after a monthly parking card action. The title and subtitle are picked
 * from the `noticeType` route argument. In one case a bottom button appears that routes to a
 * charge detail page with `billId`. Pressing back routes to the monthly card detail page with
 * `recordId`, clears the pages above that detail page and then finishes this page.
 */
package com.belberio.norvatro.work.parkingMonthlyCard

import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.databinding.ActivityHandleMonthlyCardSuccessBinding
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.MonthlyCardPlaceholderViewModel
import com.belberio.lib.common.base.BaseActivity

import ui.setOnDebouncedClickListener

import ui2.PageView
import ui2.ToolbarHost

import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/work/go/parking_monthly_card/success")
class HandleMonthlyCardSuccessActivity : BaseActivity(), PageView, ToolbarHost {

    /**
     * Stays null unless the caller passes it; with `noticeType` 2 it decides whether the finance
     * redirect text and button appear.
     */
    @JvmField
    @Autowired(name = "billId")
    var billId: String? = null

    @JvmField
    @Autowired(name = "recordId")
    var recordId: String? = null

    @JvmField
    @Autowired(name = "communityId")
    var communityId: String? = null

    /**
     * 通知类型：0、1、2 各对应一种结果文案
     */
    @JvmField
    @Autowired(name = "notice_type")
    var noticeType: Int = Int.MAX_VALUE

    /**
     * Lazy, so inflation happens on the first call to `getView` or `initView`; it hands the
     * binding the view model and this activity as lifecycle owner so layout bindings can observe
     * it.
     */
    private val viewBinding: ActivityHandleMonthlyCardSuccessBinding by lazy {
        ActivityHandleMonthlyCardSuccessBinding.inflate(layoutInflater).also {
            it.viewModel = viewModel
            it.lifecycleOwner = this
        }
    }
    private val viewModel: MonthlyCardPlaceholderViewModel by viewModels()

    companion object {}

    override fun getView(): View {
        return viewBinding.root
    }

    override fun initView() {

        // Any other value, including the `Int.MAX_VALUE` default when no extra was passed, keeps
        // the layout's own texts. For example, type 2 with a null `billId` sets only the title and
        // leaves the subtitle and button as the layout defines them.
        when (noticeType) {
            0 -> {
                viewBinding.title.text = getString(StringIds.form_submit_success)
                viewBinding.subtitle.text = getString(StringIds.parking_monthly_card_success_notice)
            }
            1 -> {
                viewBinding.title.text = getString(StringIds.delete_success)
                viewBinding.subtitle.text = getString(StringIds.delete_notice)
            }
            2 -> {
                viewBinding.title.text = getString(StringIds.renew_success)
                if (billId != null) {
                    viewBinding.subtitle.text = getString(StringIds.redirect_to_finance)
                    viewBinding.tvActionBottom.isVisible = true
                }
            }
        }

        // The listener is attached for every type, but the button is made visible only in case 2
        // with a `billId`; repeated quick taps are debounced.
        viewBinding.tvActionBottom.setOnDebouncedClickListener {
            ARouter.getInstance().build("/work/go/parking/charge/detail").withString("billId", billId)
                .navigation()
        }
    }

    /**
     * Nothing is held that needs releasing.
     */
    override fun unbind() {
    }

    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    /**
     * `CLEAR_TOP` with `SINGLE_TOP` reuses a detail page already in the task and drops the pages
     * above it; `finish` then removes this page. `super` is not called, so the default back
     * handling does not run.
     */
    override fun onBackPressed() {
        ARouter.getInstance().build("/work/go/parking_monthly_card/detail").withString("recordId", recordId)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation()
        finish()
    }
}
