/*
 * Collects a free-text reason for cancelling or returning a parking monthly card and submits it
 * through HandleMonthlyCardCommonViewModel. The fields noticeType, recordId and communityId hold
 * the route extras. They feed both the submitted CancelOrBackRequest and the success route.
 * initView chooses the titles from noticeType and wires up the input counter and the submit
 * button. initData observes the view model's submitting and submitResult data to show the loader
 * and to leave the page once a submit succeeds.
 */
package com.belberio.norvatro.work.parkingMonthlyCard

import com.belberio.lib.utils.extensions.logTag
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.ActivityHandleMonthlyCardCommonBinding
import com.belberio.norvatro.work.parkingMonthlyCard.model.CancelOrBackRequest
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardCommonViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.utils.Logger
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener

/**
 * 通用取消/退租
 */
@Route(path = "/work/go/parking_monthly_card/common")
class HandleMonthlyCardCommonActivity : BaseActivity(), ToolbarHost, PageView {
    companion object {
        //文本框最大输入字数
        private const val LIMIT = 100
    }

    @Autowired(name = "notice_type")
    @JvmField
    var noticeType: Int = Int.MAX_VALUE

    @Autowired(name = "recordId")
    @JvmField
    var recordId: String? = null

    @Autowired(name = "communityId")
    @JvmField
    var communityId: String? = null

    private val viewModel: HandleMonthlyCardCommonViewModel by viewModels()

    /**
     * The binding is lazy, so the layout is inflated once, on first access. Setting the view model
     * and this activity as lifecycle owner lets layout bindings follow LiveData changes.
     */
    private val binding by lazy {
        ActivityHandleMonthlyCardCommonBinding.inflate(layoutInflater).also {
            it.viewModel = viewModel
            it.lifecycleOwner = this
        }
    }

    override fun getView(): View {
        return binding.root
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        when (noticeType) {
            0 -> {
                binding.toolbar.title = getString(StringIds.cancelCardTitle)
                binding.inputInfoTitle.text = getString(StringIds.cancelCardInputTitle)
            }
            1 -> {
                binding.toolbar.title = getString(StringIds.backCardTitle)
                binding.inputInfoTitle.text = getString(StringIds.backCardInputTitle)
            }
        }
        val inputInfoEdit: TextView = binding.inputInfoEdit
        inputInfoEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            // Each edit updates the counter, so 12 typed characters show "12/100". It also enables
            // submit only while the text is non-empty.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    binding.inputInfoTextCount.text = "${s.length}/$LIMIT"
                    binding.btnSubmit.isEnabled = it.isNotEmpty()
                }
            }
        })

        binding.btnSubmit.setOnDebouncedClickListener {
            // The reason is trimmed before it is sent, so leading and trailing spaces never reach
            // the request.
            val cancelOrBackRequest = CancelOrBackRequest(
                recordId,
                noticeType,
                binding.inputInfoEdit.text.toString().trim()
            )
            Logger.d(logTag, "btnSubmit:$cancelOrBackRequest")
            viewModel.submit(cancelOrBackRequest)
        }
    }

    override fun initData() {
        // The loader is tied directly to the submitting state, so it hides again whether the
        // submit ends in success or failure.
        viewModel.submitting.observe(this) { submitting ->
            if (submitting) showLoading() else hideLoading()
        }

        // Only a true result navigates. A false or null result leaves the user on the form to
        // retry. On success, the same notice type, community and record are passed to the success
        // page, and finish removes this page so back does not return to it.
        viewModel.submitResult.observe(this) { result ->
            if (result == true) {
                ARouter.getInstance().build("/work/go/parking_monthly_card/success")
                    .withInt("notice_type", noticeType)
                    .withString("communityId", communityId)
                    .withString("recordId", recordId).navigation()
                finish()
            }
        }
    }

    override fun getToolbar(): Toolbar = binding.toolbar
}
