/*
 * Screen where a reviewer types a remark and submits a review for the auth check record passed in
 * as "auth_check_detail". Each edit updates the remark and a character counter, and it enables the
 * action button only while the text is non-empty. A click first requires the record to have an id,
 * then submit builds a request from the record's fields plus fixed status codes and the remark. A
 * failed result shows its message and hides loading. A success with data shows a toast, posts
 * "auth_check_refresh" on EventBus and closes the screen.
 */
package com.belberio.norvatro.work.authCheck

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.authCheck.model.AuthCheckDetailBean
import com.belberio.norvatro.work.authCheck.model.AuthCheckRequest
import com.belberio.norvatro.work.databinding.CollapsingToolbarScreenBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.utils.extensions.collectIn
import event.EventBus
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener
import app.util.ToastHelper

/**
 *
 *@description 审核操作-提交申请
 */
@Route(path = "/work/auth_check/go/submit")
class AuthCheckSubmitActivity : BaseActivity(), PageView, ToolbarHost {

    /**
     * Set by ARouter injection from the intent extra; it stays null when the extra is absent,
     * which the click handler treats the same as a missing id.
     */
    @JvmField
    @Autowired(name = "auth_check_detail")
    var authCheckDetail: AuthCheckDetailBean? = null

    private var remark: String = ""

    private val binding by lazy {
        CollapsingToolbarScreenBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The remark is trimmed but the counter uses the untrimmed length, so "ab " gives
            // remark "ab" and "3/100". Whitespace-only text still enables the button with an empty
            // remark.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    remark = ""
                    binding.actionButton.isEnabled = false
                    binding.titleView.text = "0/100"
                } else {
                    remark = s.trim().toString()
                    binding.actionButton.isEnabled = true
                    binding.titleView.text = "${s.length}/100"
                }
            }
        })
        binding.actionButton.setOnDebouncedClickListener {
            // isNullOrEmpty on the safe-call chain is true for a null detail as well as a null or
            // empty id, so submit runs only when an id exists.
            if (authCheckDetail?.id.isNullOrEmpty()) {
                ToastHelper.show("申请id为空，审核失败")
            } else {
                submit()
            }
        }
    }

    override fun unbind() {

    }

    private fun submit() {
        showLoading()
        authCheckDetail?.let {
            // certificatePhotoList joins the non-null file ids with commas, so ids a and b become
            // "a,b". A null photo list sends null.
            AuthCheckApi.api.submitAuthCheck(
                AuthCheckRequest(
                    authId = it.id ?: "",
                    userId = it.userId,
                    userName = it.userName,
                    mobileNumber = it.mobileNumber,
                    authCommunityId = it.authCommunityId,
                    authHouseId = it.authHouseId,
                    authType = it.authType,
                    authStatus = 3,
                    certificateType = it.certificateType,
                    certificateNumber = it.certificateNumber,
                    deadline = it.deadline,
                    rentingTime = it.rentingTime,
                    certificatePhotoList = it.certificatePhotoInfoList?.mapNotNull { info ->
                        info.fileId
                    }?.joinToString(separator = ","),
                    checkResult = 2,
                    checkSuggestion = remark,
                    checkUser = it.operator,
                    authSource = 2
                )
            ).filter { result ->
                result.isSuccess().apply {
                    // apply runs the side effect and then returns the isSuccess Boolean to filter,
                    // so a failed result shows its message, hides loading and is dropped.
                    if (!this) {
                        ToastHelper.show(result.message)
                        hideLoading()
                    }
                }
            }.mapNotNull { result ->
                result.data
            }.collectIn(lifecycleScope) {
                // Collection runs in lifecycleScope, so it is cancelled when the activity is
                // destroyed.
                hideLoading()
                ToastHelper.show(Utils.getApp().getString(R.string.auth_check_submit_success))
                EventBus.post("auth_check_refresh")
                finish()
            }
        }
    }

    /**
     * The binding is inflated lazily on first access, so this call supplies its root as the page
     * content.
     */
    override fun getView(): CoordinatorLayout = binding.root

    override fun getToolbar(): Toolbar = binding.toolbar
}
