/*
 * Screen where the user writes text and submits a moments task built from the injected shareBean.
 * The router fills shareBean from the intent, initData hands it to the view model, and a text
 * watcher reports each edit for the word count. Pressing commit shows a loading dialog, sends the
 * request through apiCall, then either closes the screen or shows the server message.
 */
package com.belberio.lib.common.share

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ActivityShareWecomeMomentsBinding
import com.belberio.lib.common.view.webview.api.business.bean.JsShareWecomBean
import com.belberio.lib.network.apiCall
import ui2.ToolbarHost
import kotlinx.coroutines.launch
import ui.setOnDebouncedClickListener
import app.util.ToastHelper

@Route(path = "/common/share/wwechat/moments")
class ShareWecomeMomentsActivity : BaseActivity(), ToolbarHost {

    /**
     * Exposes the property as a plain public field, which the router's Autowired injection writes
     * to directly.
     */
    @JvmField
    @Autowired(name = "shareWecomBean")
    var shareBean: JsShareWecomBean? = null

    /**
     * Scoped to this activity, so the same view model instance survives configuration changes.
     */
    private val viewModel: ShareViewModel by viewModels()

    /**
     * Lazy so the binding is inflated only when getView first asks for it; the view model
     * and lifecycle owner are attached before the layout is shown.
     */
    private val binding by lazy {
        ActivityShareWecomeMomentsBinding.inflate(layoutInflater).apply {
            viewModel = this@ShareWecomeMomentsActivity.viewModel
            lifecycleOwner = this@ShareWecomeMomentsActivity
        }
    }

    override fun getView(): View {
        return binding.root
    }

    override fun initView() {
        binding.inputInfoEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The whole current text goes to the view model on every edit, and the word count
                // is computed there.
                viewModel.updateWordCount(s)
            }
        })

        binding.btnCommit.setOnDebouncedClickListener {
            // Runs in lifecycleScope, so if the activity is destroyed the coroutine is cancelled
            // and the steps after the request are skipped.
            lifecycleScope.launch {
                showLoadingDialog()
                // Content is read when the button is clicked. Link fields are null when shareBean
                // is null, and communityIds always has exactly one element, an empty string when
                // the bean or its id is missing.
                val commitResult = apiCall {
                    ShareService.api.addMomentsTask(
                        ShareToMomentsRequest(
                            content = binding.inputInfoEdit.text.toString(),
                            link = LinkBean(
                                title = shareBean?.title,
                                ossId = shareBean?.fileId,
                                ossUrl = shareBean?.image,
                                url = shareBean?.url,
                            ),
                            communityIds = listOf(shareBean?.communityId ?: "")
                        )
                    )
                }
                // Runs before the branch, so the dialog closes on both success and failure.
                dismissLoadingDialog()
                if (commitResult.isSuccess) {
                    ToastHelper.showToast("提交成功，请到企微发表朋友圈")
                    finish()
                } else {
                    // On failure the screen stays open with the typed text, so the user can submit
                    // again.
                    ToastHelper.showToast(commitResult.message)
                }
            }
        }
    }

    override fun initData() {
        // Passes shareBean to the view model even when it is null.
        viewModel.updateShareBean(shareBean)
    }

}
