/*
 * Drives the work bench screen: it binds a fragment-scoped WorkBenchViewModel to the layout, wires
 * click handlers that mostly route to "/main/go/main" with a tab_id extra and usually a
 * filter_type extra, and feeds outside signals into the view model. createBinding hands the view
 * model and this fragment to the binding, so layout expressions can read its LiveData. initView
 * only registers listeners and starts scrolling. initData calls viewModel.init() before it
 * observes anything, then forwards login, message and EventBus updates to the view model. onResume
 * asks the view model to refresh on every resume.
 */
package com.belberio.norvatro.work.workBench

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.FragmentWorkBinding
import com.belberio.norvatro.work.utils.startAutoScroll
import com.belberio.lib.base.router.createRouter
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.BaseFragment
import com.belberio.lib.common.base.StatusCode
import com.belberio.lib.common.scan.ScanHandler
import com.belberio.lib.common.scan.ScanManager
import com.belberio.lib.common.service.IMixcMessageService
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.common.utils.ResUtil
import com.belberio.lib.image.glide.CircleTransform
import com.belberio.lib.image.glide.GlideUtil
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import com.belberio.lib.utils.extensions.logTag
import event.EventBus
import kotlinx.coroutines.flow.filter
import app.report.ReportManager
import app.res.DrawableRes
import router.Router
import app.service.lazy.ProviderLazy
import ui.setOnDebouncedClickListener

/**
 * 工作台
 */
@Route(path = "/work/go/main")
class WorkBenchFragment : BaseFragment<FragmentWorkBinding>() {
    /**
     * The same instance is handed to the binding in createBinding, so the layout and the click
     * handlers read the same state.
     */
    private val viewModel by viewModels<WorkBenchViewModel>()
    /**
     * Resolved through ProviderLazy only when first read, which happens in initData.
     */
    private val loginService by ProviderLazy(null, ILoginService::class)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWorkBinding {
       // The view is not attached to the container here. Setting lifecycleOwner lets LiveData
       // bound in the layout update the views.
       return FragmentWorkBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@WorkBenchFragment.viewModel
            lifecycleOwner = this@WorkBenchFragment
        }
    }

    override fun initView() {
        // The top padding equals the status bar height, so the content starts below the bar.
        vBinding.rootGroup.setPadding(0,BarUtils.getStatusBarHeight(),0,0)
        vBinding.avatarView.setOnDebouncedClickListener {
            Router.getInstance()
                .build("/main/go/main")
                .withString("tab_id", "mine")
                .navigation()
        }
        vBinding.mpMessage.setAutoScroll(true)
        vBinding.icScan.setOnDebouncedClickListener {
            ReportManager.trackEvent(it.context, "x14001001")
            // Both the scan target and the result are logged and passed to ScanHandler unchanged.
            ScanManager.instance.startScan(hostActivity as BaseActivity) { target, scanResult ->
                Logger.info(logTag(), "scanResult $scanResult")
                ScanHandler.instance.handle(target, scanResult)
            }
        }

        val vp2Announcement = vBinding.vp2Announcement
        // Runs the startAutoScroll extension from the work utils with 5000 as its argument.
        vp2Announcement.startAutoScroll(5000)

        vBinding.workOrderGroup.setOnDebouncedClickListener {
            Router.getInstance()
                .build("/main/go/main")
                .withString("tab_id", "task")
                .navigation()
        }
        vBinding.workOrderNoticeView.setOnDebouncedClickListener {
            Router.getInstance()
                .build("/main/go/main")
                .withString("tab_id","task")
                .withString("filter_type","work_order_notice")
                .navigation()
        }
        // filter_type is read from customerOrderItem when the click happens. If no item has been
        // loaded yet, the extra is null.
        vBinding.workOrderTodoView.setOnDebouncedClickListener {
            Router.getInstance()
                .build("/main/go/main")
                .withString("tab_id","task")
                .withString("filter_type",viewModel.customerOrderItem.value?.firstTagName)
                .navigation()
        }
        vBinding.workOrderTodayView.setOnDebouncedClickListener {
            Router.getInstance()
                .build("/main/go/main")
                .withString("tab_id","task")
                .withString("filter_type",viewModel.customerOrderItem.value?.secondTagName)
                .navigation()
        }
        vBinding.workOrderTimeoutView.setOnDebouncedClickListener {
            Router.getInstance()
                .build("/main/go/main")
                .withString("tab_id","task")
                .withString("filter_type",viewModel.customerOrderItem.value?.thirdTagName)
                .navigation()
        }

        vBinding.planJobGroup.setOnDebouncedClickListener {
            Router.getInstance()
                .build("/main/go/main")
                .withString("filter_type","plan_job_container")
                .withString("tab_id","planjob")
                .navigation()
            ReportManager.trackEventWithApp("x04003000")
        }
        vBinding.planJobNoticeView.setOnDebouncedClickListener {
            // Handles a non-empty noticeUrl: it splits on "&", takes the first segment containing
            // "filter_type" and keeps the part after "=". For example, "a=1&filter_type=expired"
            // yields "expired". A null or empty noticeUrl skips this block and takes the
            // plan_job_notice route after "?:". apply returns its non-null receiver, so that route
            // runs only in this case.
            viewModel.planJobItem.value?.noticeUrl?.takeIf { it.isNotEmpty() }?.apply {
                //查找url中filter_type参数的值
                split("&")
                .firstOrNull { it.contains("filter_type") }
                    ?.split("=")
                    ?.getOrNull(1)
                    .let {
                        // Only the exact value "expired" maps to the fixed planjob filter. Any
                        // other value, including null when no filter_type segment exists, opens
                        // the whole noticeUrl through createRouter.
                        if(it == "expired"){
                            Router.getInstance()
                                .build("/main/go/main")
                                .withString("tab_id","planjob")
                                .withString("filter_type","超时未过期")
                                .navigation()
                        } else {
                            createRouter(viewModel.planJobItem.value?.noticeUrl)
                                .start()
                        }
                    }
            } ?: Router.getInstance()
                .build("/main/go/main")
                .withString("tab_id","planjob")
                .withString("filter_type","plan_job_notice")
                .navigation()
            // Tracked after whichever of the three routes ran.
            ReportManager.trackEventWithApp("x04003000")
        }
        vBinding.planJobIngView.setOnDebouncedClickListener {
            Router.getInstance()
                .build("/main/go/main")
                .withString("tab_id","planjob")
                .withString("filter_type", viewModel.planJobItem.value?.firstTagName)
                .navigation()
            ReportManager.trackEventWithApp("x04003000")
        }
        vBinding.planJobTimeoutView.setOnDebouncedClickListener {
            Router.getInstance()
                .build("/main/go/main")
                .withString("tab_id","planjob")
                .withString("filter_type",viewModel.planJobItem.value?.secondTagName)
                .navigation()
            ReportManager.trackEventWithApp("x04003000")
        }
        vBinding.planJobTodayView.setOnDebouncedClickListener {
            Router.getInstance()
                .build("/main/go/main")
                .withString("tab_id","planjob")
                .withString("filter_type",viewModel.planJobItem.value?.thirdTagName)
                .navigation()
            ReportManager.trackEventWithApp("x04003000")
        }

    }

    override fun initData() {
        viewModel.init()
        // The observed value is logged by its StatusCode name. Only 5 shows the empty state, and
        // every other value shows content.
        viewModel.tabIndex.observe(this@WorkBenchFragment) {
            Logger.debug(logTag(), "pageStatus ${StatusCode.nameOf(it)}")
            when (it) {
                5 -> showEmpty()
                else -> showContent()
            }
        }
        // On each employee-info emission, user info is refreshed before the status text is set.
        // On-working info shows the on_working string. Otherwise the text comes from
        // buildWorkingStatusText, or is null when the info is null.
        loginService.observeEmployeeInfo().collectIn(lifecycleScope) {
            viewModel.updateUserInfo()
            vBinding.statusView.text = if (it?.isOnWorking() == true) {
                ResUtil.getString(R.string.on_working)
            } else {
                it?.buildWorkingStatusText()
            }
        }

        // The avatar loads only for a non-empty account string. For null or empty, the view keeps
        // whatever it showed before. Loads are cropped to a circle and fall back to the default
        // avatar on error.
        viewModel.userAccount.observe(this){
            if(!it.isNullOrEmpty()){
                GlideUtil.dispatchLoad(
                    context,
                    vBinding.avatarView,
                    it,
                    transformation = CircleTransform(context),
                    errorIcon = DrawableRes.defaultAvatar
                )
            }
        }
        // Avatar and nickname changes both trigger a refresh of the user info.
        EventBus.observe("profile_update_avatar", this) {
            viewModel.updateUserInfo()
        }
        EventBus.observe("profile_update_nick_name", this) {
            viewModel.updateUserInfo()
        }
        EventBus.observe("visitor_update", this) {
            viewModel.onRefreshing()
        }

        // This local delegate is resolved on first use, which is the observeMessages call just
        // below.
        val messageService by ProviderLazy(null, IMixcMessageService::class)

        messageService.observeMessages().collectIn(lifecycleScope) {
            viewModel.onMessageInfo(it)
        }

        // Each emitted push id is passed on to be marked as read.
        messageService.observePushId().collectIn(lifecycleScope) {
            viewModel.markMessageRead(it)
        }

        // Only counts of zero or below pass the filter, so messages are cleared once nothing is
        // unread.
        messageService.observeUnreadCount().filter { it <= 0 }.collectIn(lifecycleScope) {
            viewModel.clearMessage()
        }

        // A community switch repeats the resume refresh and fetches the Bluetooth key list again.
        EventBus.observe("config_community_switch", this){
            viewModel.onResume()
            viewModel.preFetchBlueToothKeyList()
        }
        ReportManager.trackEvent(requireContext(), "x04001001")

        // The first Bluetooth key prefetch runs once at data setup. Later ones come from the
        // community switch event.
        viewModel.preFetchBlueToothKeyList()
    }

    override fun onResume() {
        super.onResume()
        // The refresh runs after super.onResume on every resume, not only the first.
        viewModel.onResume()
    }
}
