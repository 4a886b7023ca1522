/*
 * Shows one auth-check record and lets the user approve it, on a page reached through an ARouter
 * route. The router fills in the record or its id; initData loads the detail, and every new detail
 * value redraws the header and the member list. The member adapter is built on the view model's
 * owners list, and the code changes that list in place and then calls notifyDataSetChanged. The
 * loading state drives the spinner and a retryable error view. Pressing approve asks for a
 * validation result, which either submits at once or first asks the user to confirm in a dialog.
 */
package com.belberio.norvatro.work.authCheck

import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.ActivityAuthCheckInfoDetailBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import event.ConsumableEvent
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost
import app.report.ReportManager
import app.status.ConstantMapper
import ui.setOnDebouncedClickListener

@Route(path = "/work/auth_check/go/detail")
class AuthCheckDetailActivity : BaseActivity(), PageView, ToolbarHost {

    /**
     * Filled by the injector from the "auth_check_item" extra; when set, its id wins over
     * authCheckId when loading.
     */
    @JvmField
    @Autowired(name = "auth_check_item")
    var authCheckItem: AuthCheckItem? = null

    /**
     * Fallback id, used only when authCheckItem or its id is null.
     */
    @JvmField
    @Autowired(name = "auth_check_id")
    var authCheckId: String? = null

    val viewModel: AuthCheckDetailViewModel by viewModels()

    /**
     * Inflated on first use; setting the view model and lifecycle owner lets the layout's binding
     * expressions follow LiveData.
     */
    private val binding: ActivityAuthCheckInfoDetailBinding by lazy {
        ActivityAuthCheckInfoDetailBinding.inflate(layoutInflater).apply {
            viewModel = this@AuthCheckDetailActivity.viewModel
            lifecycleOwner = this@AuthCheckDetailActivity
        }
    }

    /**
     * The adapter is built on the view model's owners list, so the code below changes that list in
     * place and then calls notifyDataSetChanged.
     */
    private val memberAdapter: AuthCheckMembersAdapter by lazy {
        AuthCheckMembersAdapter(viewModel.owners.value)
    }

    override fun getView(): View {
        return binding.root
    }

    override fun bind() {
        // 设置状态栏
        setupStatusBar()
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // 成员列表
        binding.memberListRecyclerView.adapter = memberAdapter
        binding.memberListRecyclerView.layoutManager = LinearLayoutManager(this)

        // Runs on every detail emission. With 5 active owners it shows owners 0 to 2 and the
        // "more" view; with 2 owners it shows both and hides "more".
        viewModel.detail.observe(this) { authCheck ->
            binding.userInfoDetailView.bindDetail(viewModel.detail.value)
            if (authCheck.isParkingPlace()){
                binding.tvMemberTitle.text = "车位成员"
            }else{
                binding.tvMemberTitle.text = "房屋成员"
            }
            // A null or empty owner list shows the empty view in place of the recycler.
            if (authCheck.activeOwnerList.isNullOrEmpty()) {
                binding.emptyView.imageView.visibility = View.VISIBLE
                binding.emptyView.textView.text = getString(StringIds.auth_check_no_member)
                binding.memberListRecyclerView.visibility = View.GONE
            } else {
                binding.emptyView.imageView.visibility = View.GONE
                binding.memberListRecyclerView.visibility = View.VISIBLE
                // 显示前三条记录
                viewModel.owners.value?.clear()
                authCheck.activeOwnerList?.let { ownerList ->
                    if (ownerList.size > 3) {
                        binding.memberListMore.visibility = View.VISIBLE
                        viewModel.owners.value?.addAll(listOf(
                            ownerList[0],
                            ownerList[1],
                            ownerList[2]
                        ))
                        memberAdapter.notifyDataSetChanged()
                    } else {
                        binding.memberListMore.visibility = View.GONE
                        viewModel.owners.value?.addAll(ownerList)
                        memberAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // Expands to every owner of the current detail, clearing first so none appear twice, then
        // hides itself.
        binding.memberListMore.setOnDebouncedClickListener {
            viewModel.owners.value?.clear()
            viewModel.detail.value?.activeOwnerList?.let { ownerList ->
                viewModel.owners.value?.addAll(ownerList)
            }
            memberAdapter.notifyDataSetChanged()
            binding.memberListMore.visibility = View.GONE
        }

        // 观察加载状态
        viewModel.loadingState.observe(this) { state ->
            when (state) {
                1 -> {
                    showLoading()
                }
                2 -> {
                    hideLoading()
                }

                // On this state the detail and buttons are hidden; retry shows them again and
                // reloads through requestDetail.
                3 -> {
                    hideDetailViews()
                    showError(null, true) {
                        showDetailViews()
                        requestDetail()
                    }
                }

                else -> { /* 其他状态不处理 */
                }
            }
        }

        // 确认通过按钮点击事件
        binding.btnCheckPassed.setOnDebouncedClickListener {
            // Both arguments are null if no detail has loaded yet; they are passed on unchanged.
            viewModel.loadApprovalValidation(viewModel.detail.value?.id, viewModel.detail.value?.authType)
        }
    }

    override fun initData() {
        // First load uses initDetail; later refresh and retry go through requestDetail, which uses
        // loadDetail with the same id choice.
        viewModel.initDetail(authCheckItem?.id ?: authCheckId)

        // 监听刷新事件
        EventBus.observe("auth_check_refresh", this) { onAuthCheckRefresh(it) }

        // The flags are strings parsed with toIntOrNull, so null or non-numeric counts as not 1.
        // Both "1" submits directly; ownerChange "1" alone shows the approve tip; otherwise the
        // dialog shows the auth-type text.
        viewModel.approvalValidation.observe(this) { approvalValidation ->
            val authTypeText = when (viewModel.detail.value?.authType) {
                2 -> String.format(getString(StringIds.auth_check_type_format), ConstantMapper.getCustTypeLabel(2))
                3 -> String.format(getString(StringIds.auth_check_type_format), ConstantMapper.getCustTypeLabel(3))
                1 -> String.format(getString(StringIds.auth_check_type_format), ConstantMapper.getCustTypeLabel(1))
                else ->  String.format(getString(StringIds.auth_check_type_format), ConstantMapper.getCustTypeLabel(viewModel.detail.value?.authType))
            }
            // The empty message only arises when both flags are 1, and then no dialog is shown.
            val errorMsg = if (approvalValidation.ownerChange?.toIntOrNull() == 1) {
                if (approvalValidation.registeredOwner?.toIntOrNull() == 1) {
                    "" // 不用提示
                } else {
                    getString(StringIds.auth_check_approve_tip)
                }
            } else {
                authTypeText
            }

            // 两个标识都为1时直接提交，否则弹框确认
            if (approvalValidation.ownerChange?.toIntOrNull() == 1 && approvalValidation.registeredOwner?.toIntOrNull() == 1) {
                viewModel.submitWithLog()
            } else {
                // Only the positive button submits; cancel closes the dialog with nothing sent.
                MaterialDialog(this).show {
                    title(StringIds.dialog_tip_title)
                    message(text = errorMsg)
                    positiveButton(StringIds.confirm) {
                        viewModel.submitWithLog()
                    }
                    negativeButton(StringIds.cancel)
                }
            }
        }
    }

    private fun hideDetailViews(){
        binding.detailView.visibility = View.GONE
        binding.btnGroup.visibility = View.GONE
    }

    private fun showDetailViews(){
        binding.detailView.visibility = View.VISIBLE
        binding.btnGroup.visibility = View.VISIBLE
    }

    /**
     * 处理审核刷新事件，重新加载详情。
     */
    private fun onAuthCheckRefresh(event: ConsumableEvent) {
        Logger.d(logTag, "EVENT_AUTH_CHECK_REFRESH")
        requestDetail()
    }

    /**
     * Uses the same id order as initData: the item's id first, then authCheckId.
     */
    private fun requestDetail() {
        viewModel.loadDetail(authCheckItem?.id ?: authCheckId)
    }

    /**
     * 设置状态栏效果
     */
    private fun setupStatusBar() {
        // 设置状态栏透明
        window.statusBarColor = Color.TRANSPARENT

        // The controller may be null, and then the inset and icon settings are skipped; light
        // appearance makes the status bar icons dark.
        val windowInsetsController = ViewCompat.getWindowInsetsController(findViewById<View>(android.R.id.content))
        windowInsetsController?.apply {
            show(WindowInsetsCompat.Type.statusBars())
            isAppearanceLightStatusBars = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Sends this tracking event each time the activity becomes visible.
        ReportManager.trackEvent(this, "x04005003")
    }
    override fun getToolbar(): Toolbar = binding.toolbar
}
