/*
 * Lets the user edit a nickname: input is filtered as typed, each change is validated by the view
 * model, and the submit button asks the view model to submit. The activity observes the view
 * model's loading state to show or hide a dialog, and it finishes once submission reports success.
 * Inflating the binding sets its view model and lifecycle owner, which creates the view model and
 * lets bound LiveData refresh the layout.
 */
package com.belberio.norvatro.profile

import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.afollestad.materialdialogs.utils.MDUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.profile.databinding.ActivityNickNameModifyBinding
import com.belberio.lib.common.base.BaseActivity
import app.input.NicknameInputFilter
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener

@Route(path = "/profile/go/modify/nick_name")
class NickNameModifyActivity : BaseActivity(), PageView, ToolbarHost {

    /**
     * Inflation happens on first access, whether that comes from getView or getToolbar.
     */
    private val bindingLazy = lazy {
        ActivityNickNameModifyBinding.inflate(layoutInflater).apply {
            viewModel = this@NickNameModifyActivity.viewModel
            lifecycleOwner = this@NickNameModifyActivity
        }
    }
    private val binding by bindingLazy

    override fun getToolbar(): Toolbar = binding.toolbar

    private val viewModelLazy = viewModels<NickNameModifyViewModel>()
    private val viewModel by viewModelLazy

    override fun getView(): View {
        return binding.root
    }

    override fun initView() {
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Filters run in order, so the 10-character cap applies to what NicknameInputFilter lets
        // through; pasting 15 allowed characters keeps 10.
        binding.nickNameEdit.filters = arrayOf(
            NicknameInputFilter(),
            InputFilter.LengthFilter(10),
        )

        // Brings MDUtil's textChanged extension into scope.
        with(MDUtil) {
            binding.nickNameEdit.textChanged {
                viewModel.validateNickName(it.toString())
            }
        }

        binding.submitButton.setOnDebouncedClickListener {
            viewModel.submitNewNickName()
        }
    }

    override fun initData() {
        viewModel.loading.observe(this) {
            if (it) {
                showLoadingDialog("请稍等")
            } else {
                dismissLoadingDialog()
            }
        }
        viewModel.submitSucceeded.observe(this) {
            // A false value leaves the screen open so the user can retry.
            if (it) {
                finish()
            }
        }
    }
}
