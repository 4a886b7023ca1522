/*
 * Shows a confirmation page after a work-order operation. It takes the notice type, name and work
 * order id that arrive as route extras, and picks an icon, a title and a detail text for that
 * type. For two transfer types, part of the detail text is a link that opens the work order
 * details route with the same id. Leaving through the action button or the back key both set
 * result code 201 before closing, so the caller gets the same code either way. initView reads the
 * injected fields, so they must be filled before it runs.
 */
package com.belberio.norvatro.task.work_order.operation

import com.belberio.lib.utils.extensions.logTag
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.databinding.WorkOrderOperationNoticeBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.utils.Logger
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener

@Route(path = "/task/work_order/go/operation/notice")
class WorkOrderOperationNoticeActivity : BaseActivity(), ToolbarHost, PageView {

    /**
     * Inflated on first access and then reused. The root is returned from getView, and initView
     * and getToolbar work on that same binding.
     */
    private val viewBinding: WorkOrderOperationNoticeBinding by lazy {
        WorkOrderOperationNoticeBinding.inflate(layoutInflater)
    }
    override fun getView(): View = viewBinding.root

    /**
     * Filled from "work_order_source". It is the only nullable field, so it ends up null when the
     * intent carries no extras.
     */
    @JvmField
    @Autowired(name = "work_order_source")
    var workOrderSource: String? = null

    /**
     * Chooses the branch in initView. An empty or unknown value matches no branch, so the layout
     * keeps its own icon and texts.
     */
    @JvmField
    @Autowired(name = "notice_type")
    var noticeType: String = ""

    /**
     * Read only by the "dispatch" and "transfer" branches, where it fills the placeholder in the
     * detail format string.
     */
    @JvmField
    @Autowired(name = "notice_name")
    var noticeName: String = ""

    /**
     * Formatted into the linked detail text of "transfer_out_reject" and "transfer_in_audit", and
     * sent as "work_order_id" when that link is tapped.
     */
    @JvmField
    @Autowired(name = "work_order_id")
    var workOrderId: String = ""

    override fun initView() {
        // Each branch sets the icon, puts the title into dateText and usually the detail into
        // titleText. The branches for take_refuse, visit_accept, visit_failure, complete,
        // check_accept, check_reject and transfer_out_audit set no detail, so titleText keeps its
        // layout text. check_accept and check_reject show the same icon and title.
        when (noticeType) {
            "dispatch" -> {
                viewBinding.secondIcon.setImageResource(R.drawable.ic_notice_success)
                viewBinding.dateText.setText(R.string.dispatch_title)
                // String.format fills the format's placeholder with noticeName, using the default
                // locale.
                viewBinding.titleText.text =
                    String.format(getString(R.string.dispatch_detail_format), noticeName)
            }

            "hang" -> {
                viewBinding.secondIcon.setImageResource(R.drawable.ic_notice_failure)
                viewBinding.dateText.setText(R.string.hang_title)
                viewBinding.titleText.setText(R.string.hang_detail)
            }

            "hang_time" -> {
                viewBinding.secondIcon.setImageResource(R.drawable.ic_notice_success)
                viewBinding.dateText.setText(R.string.hang_time_title)
                viewBinding.titleText.setText(R.string.hang_time_detail)
            }

            "transfer" -> {
                viewBinding.secondIcon.setImageResource(R.drawable.ic_notice_failure)
                viewBinding.dateText.setText(R.string.transfer_title)
                viewBinding.titleText.text =
                    String.format(getString(R.string.transfer_detail_format), noticeName)
            }

            "transfer_crland" -> {

                viewBinding.secondIcon.setImageResource(
                    R.drawable.ic_notice_failure
                )
                viewBinding.dateText.setText(R.string.transfer_crland_title)
                viewBinding.titleText.text = getString(R.string.transfer_crland_detail)
            }

            "transfer_accept" -> {
                viewBinding.secondIcon.setImageResource(R.drawable.ic_notice_success)
                viewBinding.dateText.setText(R.string.transfer_accept_title)
                viewBinding.titleText.setText(R.string.transfer_accept_detail)
            }

            "transfer_reject" -> {
                viewBinding.secondIcon.setImageResource(R.drawable.ic_notice_reject)
                viewBinding.dateText.setText(R.string.transfer_reject_title)
                viewBinding.titleText.setText(R.string.transfer_reject_detail)
            }

            "take_refuse" -> {
                viewBinding.secondIcon.setImageResource(
                    R.drawable.ic_notice_success
                )
                viewBinding.dateText.setText(R.string.take_refuse_title)
            }

            "visit_accept" -> {
                viewBinding.secondIcon.setImageResource(R.drawable.ic_notice_success)
                viewBinding.dateText.setText(R.string.visit_accept_title)
            }

            "visit_failure" -> {
                viewBinding.secondIcon.setImageResource(R.drawable.ic_notice_failure)
                viewBinding.dateText.setText(R.string.visit_failure_title)
            }

            "complete" -> {
                viewBinding.secondIcon.setImageResource(
                    R.drawable.ic_notice_success
                )
                viewBinding.dateText.setText(R.string.complete_title)
            }

            "check_accept" -> {
                viewBinding.secondIcon.setImageResource(
                    R.drawable.ic_notice_success
                )
                viewBinding.dateText.setText(R.string.check_title)
            }

            "check_reject" -> {
                viewBinding.secondIcon.setImageResource(
                    R.drawable.ic_notice_success
                )
                viewBinding.dateText.setText(R.string.check_title)
            }

            "approve" -> {
                viewBinding.secondIcon.setImageResource(
                    R.drawable.ic_notice_success
                )
                viewBinding.dateText.setText(R.string.approve_title)
                viewBinding.titleText.text = getString(R.string.approve_detail)
            }

            "approve_force" -> {
                viewBinding.secondIcon.setImageResource(
                    R.drawable.ic_notice_success
                )
                viewBinding.dateText.setText(R.string.approve_title)
                viewBinding.titleText.setText(R.string.approve_force_detail)
            }

            "approve_reject" -> {
                viewBinding.secondIcon.setImageResource(
                    R.drawable.ic_notice_failure
                )
                viewBinding.dateText.setText(R.string.reject_title)
                viewBinding.titleText.text = getString(R.string.reject_detail)
            }

            "cancel" -> {
                viewBinding.secondIcon.setImageResource(
                    R.drawable.ic_notice_failure
                )
                viewBinding.dateText.setText(R.string.cancel_title)
                viewBinding.titleText.setText(R.string.cancel_detail)
            }

            "reject" -> {
                viewBinding.secondIcon.setImageResource(
                    R.drawable.ic_notice_failure
                )
                viewBinding.dateText.setText(R.string.reject_title)
                viewBinding.titleText.text = getString(R.string.reject_detail)
            }

            "audit" -> {
                viewBinding.secondIcon.setImageResource(
                    R.drawable.ic_notice_success
                )
                // Shares the approve title and detail, so it looks the same as "approve".
                viewBinding.dateText.setText(R.string.approve_title)
                viewBinding.titleText.text = getString(R.string.approve_detail)
            }

            "transfer_out_reject" -> {
                viewBinding.secondIcon.setImageResource(R.drawable.ic_notice_success)
                viewBinding.dateText.setText(R.string.transfer_reject_notice_title)
                // Without LinkMovementMethod the ClickableSpan below is drawn but never gets taps.
                viewBinding.titleText.movementMethod = LinkMovementMethod.getInstance()
                val transferOutContent =
                    String.format(getString(R.string.transfer_out_detail_format), workOrderId)
                val spanString = SpannableString(transferOutContent)
                // The text between the parentheses links to the work order details
                val start = spanString.indexOf("(") + 1
                // indexOf gives -1 when ")" is absent, and the clamp raises that to 0. Example:
                // for the text "See (WO12) now", "(" is at 4 so start is 5, and ")" is at 9 so end
                // is 9, so the span covers "WO12".
                val end = maxOf(spanString.indexOf(")"), 0)
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Opens the details route, passing the same id that was formatted into the
                        // text.
                        ARouter.getInstance()
                            .build("/task/work_order/go/details")
                            .withString("work_order_id", workOrderId)
                            .navigation()
                    }

                    // Replaces the default link look: the color comes from link_text_color and the
                    // underline is removed.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(
                            this@WorkOrderOperationNoticeActivity,
                            R.color.link_text_color
                        )
                        ds.isUnderlineText = false
                    }
                }
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps any text inserted at either edge of the span out
                // of the link.
                spanString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                viewBinding.titleText.text = spanString
            }

            "transfer_out_audit" -> {
                viewBinding.secondIcon.setImageResource(R.drawable.ic_notice_success)
                viewBinding.dateText.setText(R.string.transfer_out_audit_title)
            }

            "transfer_in_reject" -> {
                viewBinding.secondIcon.setImageResource(R.drawable.ic_notice_success)
                viewBinding.dateText.setText(R.string.transfer_reject_notice_title)
                viewBinding.titleText.text = getString(R.string.transfer_in_reject_detail)
            }

            "transfer_in_audit" -> {
                viewBinding.secondIcon.setImageResource(R.drawable.ic_notice_success)
                viewBinding.dateText.setText(R.string.transfer_in_audit_title)
                viewBinding.titleText.movementMethod = LinkMovementMethod.getInstance()
                val transferOutContent =
                    String.format(getString(R.string.transfer_in_audit_detail_format), workOrderId)
                val spanString = SpannableString(transferOutContent)
                // The text between the parentheses links to the work order details
                val start = spanString.indexOf("(") + 1
                // The link range is found the same way as in "transfer_out_reject", here on the
                // transfer_in_audit format.
                val end = maxOf(spanString.indexOf(")"), 0)
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ARouter.getInstance()
                            .build("/task/work_order/go/details")
                            .withString("work_order_id", workOrderId)
                            .navigation()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(
                            this@WorkOrderOperationNoticeActivity,
                            R.color.link_text_color
                        )
                        ds.isUnderlineText = false
                    }
                }
                spanString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                viewBinding.titleText.text = spanString
            }
        }

        // Sets result 201 and then finishes, so it matches the back-press path.
        viewBinding.actionButton.setOnDebouncedClickListener {
            Logger.d(logTag(), "setResult:201")
            setResult(201)
            finish()
        }
    }


    /**
     * There is nothing to load, because all content comes from the extras that initView reads.
     */
    override fun initData() {}

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        Logger.d(logTag(), "setResult:201")
        setResult(201)
        super.onBackPressed()
    }

    companion object
}
