/*
 * Shows a list in a dialog pinned to the bottom of the screen, using the caller's adapter. The
 * config is applied once, when the lazy binding is first built by initDialog during construction.
 * show then creates and shows the dialog, gives its window full width and wrap-content height, and
 * runs the caller's block with the sheet as receiver. With a null config only the adapter is
 * attached.
 */
package com.belberio.lib.common.view.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.belberio.lib.common.R
import com.belberio.lib.common.databinding.BottomSheetSimpleLayoutBinding
import loadmore.BaseLoadMoreAdapter

class SimpleBottomSelectSheet<T> constructor(
    private val context: Context,
    private val config: SimpleBottomSelectSheetConfig?,
    private val listAdapter: BaseLoadMoreAdapter<T>
) {
    private val dialog: Dialog = Dialog(context, R.style.bottomSheetDialog)

    /**
     * First read inside initDialog, so the config is applied when the sheet is constructed and
     * never again.
     */
    private val binding: BottomSheetSimpleLayoutBinding by lazy {
        BottomSheetSimpleLayoutBinding.inflate(LayoutInflater.from(context)).also { binding ->
            config?.let { config ->
                binding.tvTitle.text = config.title
                binding.line.isVisible = config.needTitleDivider

                // With a refresh callback, pull-to-refresh calls it; without one, the swipe
                // gesture is turned off.
                config.refresh?.let {
                    it.let {
                        binding.swipeRefreshLayout.setOnRefreshListener {
                            it.invoke()
                        }
                    }
                } ?: kotlin.run {
                    binding.swipeRefreshLayout.isEnabled = false
                }

                listAdapter.loadMoreEnabled = config.loadMoreEnabled
                // An empty list shows the empty layout; tapping it asks the caller to load again.
                if (config.showEmptyView) {
                    // rvContactList is passed only to supply layout params; the view is not
                    // attached to it. The click always reports position 0.
                    val emptyView = LayoutInflater.from(context).inflate(R.layout.list_empty, binding.rvContactList, false)
                    emptyView.setOnClickListener { view -> config.onEmptyClickListener?.invoke(view, 0) }
                    listAdapter.setEmptyView(emptyView)
                }

                config.loadMore?.let {
                    // pageNum and pageSize are read from the adapter's pageInfo each time a load
                    // is triggered, not when the listener is set.
                    listAdapter.loadMoreModule.setOnLoadMoreListener {
                        it(listAdapter.pageInfo.pageNum, listAdapter.pageInfo.pageSize)
                    }
                }

                // An empty subtitle is made invisible, not gone, so its space in the layout is
                // kept.
                if (!TextUtils.isEmpty(config.subTitle)) {
                    binding.tvSubTitle.isVisible = true
                    binding.tvSubTitle.text = config.subTitle
                } else {
                    binding.tvSubTitle.text = null
                    binding.tvSubTitle.isInvisible = true
                }
            }

            binding.rvContactList.adapter = listAdapter
        }
    }

    /**
     * Property initializers run in declaration order, so dialog exists by the time initDialog
     * reads it.
     */
    init {
        initDialog()
    }

    private fun initDialog() {
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(binding.root)
    }

    /**
     * The block runs only after the dialog is shown and its window is sized, so it can update the
     * list or call dismiss.
     */
    fun show(function: SimpleBottomSelectSheet<T>.() -> Unit) {
        dialog.create()
        dialog.show()
        dialog.window?.let {
            // 获取Window窗口，并设置属性宽高
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,//占据全屏宽度
                ViewGroup.LayoutParams.WRAP_CONTENT//wrap_content表示父布局高度尽可能小
            )
        }
        this.function()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
