/*
 * Success page shown after a refund application, reached by route path with the refund number
 * injected as resultData. initView builds the title text with a tappable "copy" span that puts the
 * number on the clipboard and shows a toast. The action button and the back key both post the
 * "event_refund_success" event, so listeners hear of the success however the page is left.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view.deposit

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.belberio.norvatro.work.databinding.ToolbarBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.utils.ResUtil
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost
import app.res.ColorRes
import app.util.ToastHelper
import ui.setOnDebouncedClickListener

@Route(path = "/work/deposit/go/refund/success")
class RefundApplySuccessActivity : BaseActivity(), PageView, ToolbarHost {

    @Autowired(name = "RESULT_DATA")
    @JvmField
    var resultData: String? = null

    private val binding by lazy { ToolbarBinding.inflate(this.layoutInflater) }

    fun getViewBinding(): ToolbarBinding = binding

    override fun getView(): View {
        return getViewBinding().root
    }

    override fun initView() {
        // A transparent highlight keeps the tappable span from drawing a coloured background when
        // pressed.
        getViewBinding().tvTitle.highlightColor = Color.TRANSPARENT
        SpanUtils.with(getViewBinding().tvTitle)
            .append("申请已提交!\n")
            .append("退款单号：$resultData（")
            .append("点击复制")
            .setClickSpan(ResUtil.getColor(ColorRes.clickableText), false) {
                copyText()
            }
            .append("）\n")
            .setLineHeight(80)
            .append("可在报账系统中跟踪进展哦~")
            .create()
        // The debounced listener ignores rapid repeat taps, so a burst of taps posts the event and
        // finishes only once.
        getViewBinding().actionButton.setOnDebouncedClickListener {
            EventBus.post("event_refund_success")
            finish()
        }
    }

    override fun initData() {

    }

    /**
     * 复制退押号快捷方法
     */
    private fun copyText() {
        // A null number is copied as an empty string, under an empty clip label.
        ClipboardUtils.copyText("", resultData.orEmpty())
        ToastHelper.showSuccessToast("复制成功")
    }

    override fun getToolbar(): Toolbar = getViewBinding().toolbar

    /**
     * The base back handling runs first, then the same event as the action button is posted.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.post("event_refund_success")
    }
}
