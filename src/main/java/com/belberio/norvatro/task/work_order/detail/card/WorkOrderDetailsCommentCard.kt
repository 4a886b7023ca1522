/*
 * Displays a work order's comments in a card that pages through them five at a time and switches
 * between list, empty, error and load-more footer views. Data comes in from outside: the host sets
 * taskRecords or showErrorView after the bound WorkOrderDetailViewModel finishes a request. The
 * card's own triggers (footer tap, retry button, comment event) only ask that view model to load
 * again. loadMoreStatus is shared by loadMore and setLoadMoreState so that a second page request
 * is not sent while one is outstanding. bindViewModel and workOrderId should be set before data or
 * clicks arrive, because setComments, loadMore and the click handlers read them when they run.
 */
package com.belberio.norvatro.task.work_order.detail.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.bean.WorkOrderComment
import com.belberio.norvatro.task.databinding.LayoutWorkOrderDetailCommentNewBinding
import com.belberio.norvatro.task.work_order.detail.viewModel.WorkOrderDetailViewModel
import com.belberio.lib.utils.Logger
import event.EventBus
import app.res.StringIds
import router.Router
import app.util.ToastHelper
import ui.setOnDebouncedClickListener

class WorkOrderDetailsCommentCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated on first access, which happens from init, and attached to this card.
     */
    private val viewBinding by lazy {
        LayoutWorkOrderDetailCommentNewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The page size of 5 is what loadMore sends as pageSize.
     */
    private val commentAdapter: TaskCommentAdapterNew by lazy {
        TaskCommentAdapterNew().apply {
            setPageSize(5)
        }
    }

    /**
     * Setting null stores it but changes no view, since setComments returns early on null.
     */
    var taskRecords: List<WorkOrderComment>? = null
        set(value) {
            field = value
            setComments(value)
        }

    /**
     * Only true has an effect; setting false leaves whichever view is currently showing.
     */
    var showErrorView: Boolean = false
        set(value) {
            field = value
            if (value) showErrorState()
        }

    /**
     * The view changes only when this is assigned; the initial true does not touch commentAdd.
     */
    var canAdd: Boolean = true
        set(value) {
            field = value
            viewBinding.commentAdd.visibility = if (value) VISIBLE else GONE
        }

    /**
     * Holds the last non-null state passed to setLoadMoreState; loadMore checks it to ignore taps
     * while a page is Loading.
     */
    private var loadMoreStatus: LoadMoreStatus = LoadMoreStatus.Complete

    private fun setComments(comments: List<WorkOrderComment>?) {
        Logger.debug(TAG, "workOrderId:${viewBinding.viewModel?.workOrderId?.value}")
        comments ?: return
        // When the adapter is on its first page, its paging is reset before the new rows are
        // applied.
        if (commentAdapter.isFirstPage()) {
            resetComments() // 重置列表
        }
        showCommentList()
        // The footer is first set to Complete and then hidden with null if the page count marks
        // the last page; for example, totalPages 1 hides it on the first load.
        setLoadMoreState(LoadMoreStatus.Complete)

        // Falls back to a single page when no view model is bound.
        val totalPage = viewBinding.viewModel?.totalPages ?: 1
        commentAdapter.pageInfo.pageCount = totalPage
        if (commentAdapter.pageInfo.isLastPage) {
            setLoadMoreState(null)
        }
        // The callback separates two outcomes: on the first page it clears the list and shows the
        // empty view, and on a later page it keeps the existing rows, sets the footer to Fail and
        // shows a toast.
        commentAdapter.loadDataAndPage(totalPage, comments) {
            if (commentAdapter.isFirstPage()) {
                commentAdapter.setList(emptyList())
                commentAdapter.notifyDataSetChanged()
                showEmptyView()
            } else {
                setLoadMoreState(LoadMoreStatus.Fail)
                ToastHelper.showToastWithError("数据请求失败，请重试")
            }
        }
    }

    init {
        initView()
    }

    private fun initView() {
        // 设置空view
        viewBinding.emptyView.textView.setText(TaskResourceIds.commentEmptyTip)
        viewBinding.commentList.layoutManager = LinearLayoutManager(context)
        viewBinding.commentList.adapter = commentAdapter

        // Footer taps pass through the debounced listener and then the Loading guard in loadMore.
        viewBinding.loadMoreView.root.setOnDebouncedClickListener {
            loadMore()
        }
        initErrorView()
        viewBinding.commentAdd.setOnDebouncedClickListener {
            // workOrderId is read at tap time, so an id that was never set is passed on as the
            // empty string.
            Router
                .getInstance()
                .build("/task/work_order/go/details/comment/create")
                .withString("work_order_id", workOrderId)
                .navigation()
        }

        (context as? LifecycleOwner)?.let {
            EventBus.observe("work_order_comment_operation", it) {
                Logger.debug(TAG, "liveDataBus EVENT_WORK_ORDER_COMMENT_OPERATION")
                // Paging starts over before the reload is requested.
                commentAdapter.resetPaging()
                viewBinding.viewModel?.loadComments(
                    workOrderId = workOrderId
                )
            }
        }
    }

    private fun loadMore() {
        Logger.debug(TAG, "loadMore")
        // Drops repeated requests until setComments or showErrorState moves the state away from
        // Loading.
        if (loadMoreStatus == LoadMoreStatus.Loading) return
        setLoadMoreState(LoadMoreStatus.Loading)
        // Requests the adapter's current pageNum, and the returned rows come back through
        // taskRecords.
        viewBinding.viewModel?.loadComments(
            pageNum = commentAdapter.pageInfo.pageNum,
            pageSize = commentAdapter.pageInfo.pageSize,
            workOrderId = workOrderId
        )
    }

    private fun resetComments() {
        commentAdapter.resetPaging()
    }

    private fun showCommentList() {
        with(viewBinding) {
            emptyView.root.visibility = GONE
            errorView.root.visibility = GONE
            commentList.visibility = VISIBLE
        }
    }

    private fun showEmptyView() {
        with(viewBinding) {
            emptyView.root.visibility = VISIBLE
            errorView.root.visibility = GONE
            commentList.visibility = GONE
            loadMoreView.root.visibility = GONE
        }
    }

    private fun showErrorState() {
        viewBinding.emptyView.root.visibility = GONE
        viewBinding.loadMoreView.root.visibility = GONE
        // A first-page failure replaces the list with the error view; a later-page failure keeps
        // the loaded rows and only marks the footer as failed.
        if (commentAdapter.isFirstPage()) {
            viewBinding.errorView.root.visibility = VISIBLE
            viewBinding.commentList.visibility = GONE
        } else {
            setLoadMoreState(LoadMoreStatus.Fail)
        }
    }

    private fun updateCommentCount(count: Int) {
        // A zero or negative count leaves the title as it was.
        if (count <= 0) return
        // For example, 7 gives "(7)" and 150 gives "(99+)".
        val countText = if (count > 99) "99+" else count.toString()
        SpanUtils.with(viewBinding.commentTitle)
            .append(context.getString(TaskResourceIds.commentTitle))
            .append("($countText)")
            .setFontSize(ConvertUtils.dp2px(12f))
            .create()
    }

    /**
     * Makes the footer visible first; null then falls to the else branch, hides it again and
     * leaves loadMoreStatus unchanged.
     */
    private fun setLoadMoreState(status: LoadMoreStatus?) {
        viewBinding.loadMoreView.root.visibility = VISIBLE
        status?.let { loadMoreStatus = it }
        when (status) {
            LoadMoreStatus.Complete -> {
                with(viewBinding.loadMoreView) {
                    contentFrame.visibility = VISIBLE
                    loadingContainer.visibility = GONE
                    errorFrame.visibility = GONE
                }
            }

            LoadMoreStatus.Fail -> {
                with(viewBinding.loadMoreView) {
                    contentFrame.visibility = GONE
                    loadingContainer.visibility = GONE
                    errorFrame.visibility = VISIBLE
                }
            }

            LoadMoreStatus.Loading -> {
                with(viewBinding.loadMoreView) {
                    contentFrame.visibility = GONE
                    loadingContainer.visibility = VISIBLE
                    errorFrame.visibility = GONE
                }
            }

            else -> viewBinding.loadMoreView.root.visibility = GONE
        }
    }

    private fun initErrorView() {
        viewBinding.errorView.button.visibility = VISIBLE
        // Retry re-requests with only the workOrderId, as the comment-event path does.
        viewBinding.errorView.label.text = context.getString(StringIds.requestFailedTip)
        viewBinding.errorView.button.setOnDebouncedClickListener {
            viewBinding.viewModel?.loadComments(
                workOrderId = workOrderId
            )
        }
    }

    fun bindViewModel(viewModel: WorkOrderDetailViewModel) {
        viewBinding.viewModel = viewModel
        (context as? LifecycleOwner)?.let { owner ->
            viewBinding.viewModel?.commentTotal?.observe(owner) { count ->
                updateCommentCount(count)
            }
        }
    }

    /**
     * The setter logs and stores the value; it does not trigger a reload.
     */
    var workOrderId: String = ""
        set(value) {
            Logger.info(TAG, "workOrderId:$value")
            field = value
        }

    companion object {
        private const val TAG = "WorkOrderDetailsCommentCard"
    }
}
