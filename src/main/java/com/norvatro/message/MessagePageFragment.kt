/*
 * Shows a refreshable message list whose loading text, header visibility and analytics event
 * depend on an integer pageType that ARouter supplies. The layout binding is wired to
 * MessagePageViewModel, which holds the adapter and the refreshing and empty flags. initView turns
 * those flags into loading and error UI. initData keeps the list current from message-service
 * streams: new messages trigger a reload, an unread count of zero or less marks everything read,
 * and a pushed id marks one row read in place.
 */
package com.norvatro.message

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.base.BaseFragment
import com.belberio.lib.common.service.IMixcMessageService
import com.belberio.lib.utils.extensions.collectIn
import com.norvatro.message.databinding.LayoutMessagePageBinding
import kotlinx.coroutines.flow.filter
import app.service.lazy.ProviderLazy
import app.report.ReportManager
import app.res.DimenRes
import app.res.StringIds
import ui2.ToolbarHost

@Route(path = "/message/center/go/page")
class MessagePageFragment: BaseFragment<LayoutMessagePageBinding>(), ToolbarHost {

    /**
     * JvmField exposes a plain field so the generated injector can assign it directly; the value
     * stays 0 when no argument is given.
     */
    @JvmField
    @Autowired(name = "pageType")
    var pageType: Int = 0

    private val viewModel: MessagePageViewModel by viewModels()

    private val messageService : IMixcMessageService by ProviderLazy(null, IMixcMessageService::class)

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): LayoutMessagePageBinding {
        return LayoutMessagePageBinding.inflate(inflater, group, false).apply {
            // Binding the view model and lifecycle owner lets layout expressions observe its
            // LiveData.
            this.viewModel = this@MessagePageFragment.viewModel
            this.lifecycleOwner = this@MessagePageFragment
        }
    }

    override fun initView() {
        viewModel.isRefreshing.observe(this) {
            if (it) {
                 // Types 0 and 2 share one loading text, and any type other than 0, 1 or 2 falls
                 // back to a default string.
                 val message = when (pageType) {
                    0, 2 -> getString(StringRes.pageMessage)
                    1 -> getString(StringRes.readPageMessage)
                    else -> getString(StringIds.defaultMessage)
                }
                showLoadingDialog(message)
            }else{
                dismissLoadingDialog()
            }
        }

        viewModel.isEmpty.observe(this) {
            // The error view appears only when the empty flag is true and the adapter holds no
            // rows; its retry action restores the content view before reloading.
            if (it && viewModel.messageAdapter.itemCount <= 0) {
                showError {
                    showContent()
                    viewModel.reload()
                }
            }
        }

        val height = resources.getDimension(DimenRes.listTopSpacing).toInt()
        vBinding.recyclerView.addItemDecoration(TopSpacingDecoration(height))

        vBinding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.reload()
        }

        // The top header is shown only for page type 0.
        vBinding.clTop.isVisible = pageType == 0
    }


    override fun initData() {
        viewModel.setType(pageType)
        viewModel.reload()
        messageService.observeMessages().collectIn(lifecycleScope) {
            viewModel.reload()
        }

        // Only a count that has dropped to zero or below marks everything as read
        messageService.observeUnreadCount().filter { it <= 0 }.collectIn(lifecycleScope) {
            viewModel.markAllRead()
        }

        messageService.observePushId().collectIn(lifecycleScope) {
            // Scans the loaded rows for the pushed id, sets that row's readStatus to 1 and redraws
            // only that row; the labelled return ends handling of this emission after the first
            // match.
            viewModel.messageAdapter.data.forEachIndexed { index, messageInfo ->
                if (messageInfo.msgId == it) {
                    messageInfo.readStatus = 1
                    viewModel.messageAdapter.notifyItemChanged(index)
                    return@collectIn
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Unknown page types report the same event id as type 0.
        val eventId: String = when (pageType) {
            0 -> "x12001002"
            1 -> "x12001003"
            2 -> "x12001004"
            else -> "x12001002"
        }
        ReportManager.trackEvent(requireContext(), eventId)
    }

    class TopSpacingDecoration(private val topSpacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            position: Int,
            parent: RecyclerView
        ) {
            // Only the row at adapter position 0 gets the top gap, so the spacing appears once
            // above the list rather than between rows.
            if (position == 0) {
                outRect.set(0, topSpacing, 0, 0)
            } else {
                super.getItemOffsets(outRect, position, parent)
            }
        }
    }
}
