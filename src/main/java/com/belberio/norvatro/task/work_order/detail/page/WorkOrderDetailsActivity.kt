/*
 * Shows one work order loaded by id. The page has an info panel, an optional CRLand panel, a
 * two-page pager of progress and comment fragments, a bottom pair of action buttons and a toolbar
 * menu. bind2 builds the pager and tabs and starts refreshData, which loads on Dispatchers.IO,
 * stores the result in details and hands off to updateView. updateView fills each panel, picks one
 * action set from the first task capability that matches, and decides which menu items show. Menu
 * items and buttons mostly open other routes with a request code, and onActivityResult reloads the
 * page and posts work_order_operation when one of them returns 201.
 */
package com.belberio.norvatro.task.work_order.detail.page

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.belberio.norvatro.task.ColorResIds
import com.belberio.norvatro.task.TaskMenuIds
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.WorkOrderDetails
import com.belberio.norvatro.task.bean.WorkOrderHandler
import com.belberio.norvatro.task.databinding.ScrollToolbarBinding
import com.belberio.norvatro.task.utils.CustomerUrlSpan
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.WorkOrderClassifyTagStyle
import com.belberio.lib.common.media.adapter.MediaThumbnailAdapter
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import com.belberio.lib.utils.extensions.prependRegionCode
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.res.ColorRes
import app.res.DrawableRes
import app.util.ToastHelper
import router.Router
import ui.setOnDebouncedClickListener

/**
 * Registered under the route path above. getToolbar and getView both return parts of the same
 * binding, so the toolbar whose menu updateView edits is the one in this layout.
 */
@Route(path = "/task/work_order/go/details_v1")
class WorkOrderDetailsActivity : BaseActivity(), ToolbarHost,
    PageView {

    /**
     * Holds the last successfully loaded work order and stays null until a load succeeds. Menu
     * handlers and button listeners read it at click time, and most of them do nothing while it is
     * null. The pay-change item still navigates in that case, with null ids and an amount of 0f.
     */
    internal var details: WorkOrderDetails? = null

    /**
     * Inflated lazily on first access, so every accessor and listener below works on one shared
     * view hierarchy.
     */
    private val binding by lazy { ScrollToolbarBinding.inflate(layoutInflater) }

    /**
     * Built once on first access through NetworkCentral and reused afterward; nothing in this
     * class reads it directly.
     */
    internal val apiService: WorkOrderApi by lazy {
        NetworkCentral.get().createService(WorkOrderApi::class.java)
    }

    /**
     * Created the first time updateView has pictures and kept across refreshes, which only replace
     * its list. A tap opens the gallery at the tapped position inside lifecycleScope, so the work
     * is cancelled if the activity is destroyed first.
     */
    private val imageAdapter by lazy {
        MediaThumbnailAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, position ->
                lifecycleScope.launch {
                    openGalleryForAdapter(this@WorkOrderDetailsActivity, this@apply, position)
                }
            }
        }
    }

    /**
     * Pager pages are in a fixed order: index 0 is the progress fragment and index 1 is the
     * comment fragment. onPageSelected, onTabChecked and the cast in updateView all depend on that
     * order, so reordering createFragments would break them.
     */
    private var fragments: ArrayList<Fragment> = arrayListOf()

    /**
     * Filled by the router from the work_order_id parameter and passed to both fragments in
     * createFragments, so it has to be set before bind2 runs.
     */
    @Autowired(name = "work_order_id")
    @JvmField
    var workOrderId = ""

    /**
     * Returns the toolbar from the shared binding; updateView later changes the visibility of this
     * toolbar's menu group and items.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    fun getScrollView(): NestedScrollView {
        return binding.scrollView
    }

    override fun getView(): CoordinatorLayout {
        return binding.root
    }

    /**
     * Sets up the pager before the tab listener, then checks the default tab. That check fires
     * onTabChecked, which sets tab text sizes and the pager page, so the listener must be
     * registered before the check. refreshData runs last and shows the loading state until the
     * details arrive.
     */
    override fun bind2() {
        fragments = createFragments()
        binding.includedPanel.viewPager.adapter = FragmentsPagerAdapter(fragments, supportFragmentManager)
        binding.includedPanel.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the radio group in step with swipes: page 0 checks the progress tab and any
            // other page checks the comment tab. When the change came from a tab tap, that tab is
            // already checked, so RadioGroup.check does not fire its listener again and the two
            // listeners do not loop.
            override fun onPageSelected(position: Int) {
                binding.includedPanel.tabGroup.check(
                    when (position) {
                        0 -> ViewIds.progressTab
                        else -> ViewIds.commentTab
                    }
                )
                // Requests a new measure and layout of the pager after each page switch, so its
                // size follows the page now shown.
                binding.includedPanel.viewPager.requestLayout()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.includedPanel.tabGroup.setOnCheckedChangeListener { group, checkedId ->
            onTabChecked(group, checkedId)
        }
        binding.includedPanel.defaultTab.isChecked = true

        refreshData()
    }

    /**
     * Subscribes to work_order_details_comment_update with this activity as the owner and rebuilds
     * the comment tab title on each event. The title is the label followed by the event value in
     * parentheses, or by nothing when the value is null. For a value of 3 it reads label(3).
     * setFontSize applies to the last appended part, so only "(3)" is drawn at 12 dp converted to
     * pixels.
     */
    override fun unbind() {
        EventBus.observe(
            "work_order_details_comment_update",
            this
        ) {
            Logger.d(logTag, "LiveDataBus EVENT_WORK_ORDER_DETAILS_COMMENT ${it.value}")
            SpanUtils.with(binding.includedPanel.commentTitle)
                .append(getString(TaskResourceIds.workOrderComment))
                .append(
                    when (it.value) {
                        null -> ""
                        else -> "(${it.value})"
                    },
                )
                .setFontSize(ConvertUtils.dp2px(12f))
                .create()
        }
    }

    /**
     * Handles a checked tab in three steps. It resets the other tab to 14 dip, moves the pager to
     * the matching page, and finally enlarges the checked tab to 16 dip. The last step runs after
     * either branch, so the active tab is always the larger one.
     */
    private fun onTabChecked(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            ViewIds.progressTab -> {
                group.findViewById<RadioButton>(ViewIds.commentTab).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                binding.includedPanel.viewPager.currentItem = 0
            }

            ViewIds.commentTab -> {
                group.findViewById<RadioButton>(ViewIds.progressTab).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                binding.includedPanel.viewPager.currentItem = 1
            }
        }
        group.findViewById<RadioButton>(checkedId).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
    }

    /**
     * Builds fresh fragment instances for workOrderId, progress first and comment second, which
     * matches pager pages 0 and 1.
     */
    private fun createFragments() = arrayListOf<Fragment>().also {
        it.add(
            WorkOrderDetailsProgressFragment.newInstance(workOrderId)
        )
        it.add(
            WorkOrderDetailsCommentFragment.newInstance(workOrderId)
        )
    }

    /**
     * Inflates the menu and recolors the cancel item by wrapping its whole title in a foreground
     * color span. If the item is absent, nothing changes. The span runs from 0 to the title
     * length, and a null title counts as length 0.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(TaskMenuIds.workOrderDetails, menu)
        val change = menu.findItem(ViewIds.menuCancel)
        change?.let {
            val text = SpannableString(change.title)
            val colorSpan = ForegroundColorSpan(ColorUtils.getColor(ColorRes.menuCancelText))
            text.setSpan(colorSpan, 0, change.title?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            change.title = text
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each handled item logs, acts on details, records the tap with the analytics helper and
     * returns true. Any other item goes to the superclass first and is tracked afterward, so each
     * selection is tracked exactly once.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.menuCancel -> {
                Logger.d(logTag, "void")
                // Copies the property into a local so the null check holds for the use that
                // follows. The cancel operation opens with request code 106 only when details
                // exist.
                val localDetails = details
                if (localDetails != null) {
                    Router.getInstance()
                        .build("/task/work_order/go/operation")
                        .withString("task_id", localDetails.task?.id)
                        .withString("notice_type", "cancel")
                        .navigation(this@WorkOrderDetailsActivity, 106)
                }
                SensorsDataAutoTrackHelper.trackMenuItem(this, item)
                return true
            }

            ViewIds.menuTransfer -> {
                Logger.d(logTag, "transfer")
                val localDetails = details
                if (localDetails != null) {
                    // Transfer has three outcomes. A work order with no transfer count shows
                    // transferUnavailable, a count of 0 or less shows transferCountExhausted, and
                    // a positive count opens the handler picker with request code 103.
                    // onActivityResult turns that picker's result into a second transfer step.
                    if (localDetails.hasCountTransfer()) {
                        if (localDetails.countTransfer > 0) {
                            Router.getInstance()
                                .build("/task/work_order/go/operation/handler")
                                .withString("task_id", localDetails.task?.id)
                                .withString("handler_type", "Transfer")
                                .navigation(this@WorkOrderDetailsActivity, 103)
                        } else {
                            ToastHelper.showToastWithError(getString(TaskResourceIds.transferCountExhausted))
                        }
                    } else {
                        ToastHelper.showToastWithError(getString(TaskResourceIds.transferUnavailable))
                    }
                }
                SensorsDataAutoTrackHelper.trackMenuItem(this, item)
                return true
            }

            // 挂起
            ViewIds.menuHang -> {
                Logger.d(logTag, "hang")
                val localDetails = details
                if (localDetails != null) {
                    // Opens the hang route with the asset and with is_from_customer taken from
                    // isGeneralFormType. updateView hides this item after every load.
                    Router.getInstance()
                        .build("/task/work_order/go/operation/hang")
                        .withString("task_id", localDetails.task?.id)
                        .withSerializable("assetInfo", localDetails.asset)
                        .withString("notice_type", "hang")
                        .withBoolean("is_from_customer", localDetails.isGeneralFormType())
                        .navigation(this@WorkOrderDetailsActivity, 104)
                }
                SensorsDataAutoTrackHelper.trackMenuItem(this, item)
                return true
            }

            // 变更
            ViewIds.menuChangePay -> {
                Logger.d(logTag, "change pay")
                // Navigates even when details is null: the id and remark are then null and the
                // amount falls back to 0f. The amount also falls back to 0f when chargeInfo or its
                // price is null.
                Router.getInstance()
                    .build("/task/work_order/operation/go/pay/change")
                    .withString("work_order_id", details?.workOrderId)
                    .withFloat("amount", details?.chargeInfo?.price ?: 0f)
                    .withString("remark", details?.chargeInfo?.memo)
                    .navigation(this@WorkOrderDetailsActivity, 130)
                SensorsDataAutoTrackHelper.trackMenuItem(this, item)
                return true
            }

            // 工单转移
            ViewIds.menuTransferCrland -> {
                Logger.d(logTag, "transfer star")
                // A CRLand count of 0 stops here with a toast. Otherwise, when there is an asset
                // id, house info is fetched on Dispatchers.IO behind a loading dialog before the
                // transfer route can open.
                details?.let { details ->
                    if (details.getCrlandCount(false) == 0) {
                        ToastHelper.showToastWithError(getString(TaskResourceIds.noCrlandTransferCount))
                    } else {
                        // launch returns a Job, which is never null, so the elvis branch that
                        // calls navigateToTransfer directly runs only when the asset or its id is
                        // null.
                        details.asset?.assetId?.let {
                            lifecycleScope.launch {
                                this@WorkOrderDetailsActivity.showLoadingDialog()
                                val result = withContext(Dispatchers.IO) {
                                    fetchCrlandHouseInfo(this@WorkOrderDetailsActivity, details)
                                }
                                // Dismissed before the result is checked, so every outcome below
                                // runs with the dialog closed.
                                this@WorkOrderDetailsActivity.dismissLoadingDialog()
                                if (result.isSuccess()) {
                                    val info = result.data
                                    // A success with null data still navigates. Only non-null data
                                    // that reports an empty house code blocks the transfer and
                                    // shows the result message; a failed fetch shows its message
                                    // as well.
                                    if (info != null && info.isCrlandHouseCodeEmpty()) {
                                        ToastHelper.showToastWithError(result.message)
                                    } else {
                                        navigateToTransfer(details)
                                    }
                                } else {
                                    ToastHelper.showToastWithError(result.message)
                                }
                            }
                        } ?: navigateToTransfer(details)
                    }
                }
                SensorsDataAutoTrackHelper.trackMenuItem(this, item)
                return true
            }

            ViewIds.menuForceFinish -> {
                Logger.d(logTag, "force finish")
                // Opens the operation route with notice type approve_force and an empty
                // notice_name under request code 112. The approve buttons use the same code, so
                // onActivityResult treats all three alike.
                details?.let {
                    Router.getInstance()
                        .build("/task/work_order/go/operation")
                        .withString("task_id", it.task?.id)
                        .withString(
                            "notice_type",
                            "approve_force"
                        )
                        .withString("notice_name", "")
                        .navigation(this@WorkOrderDetailsActivity, 112)
                }
                SensorsDataAutoTrackHelper.trackMenuItem(this, item)
                return true
            }
        }
        val result = super.onOptionsItemSelected(item)
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return result
    }

    /**
     * Hides toolbar menu group 0 and the button bar and shows the loading state before fetching,
     * so no action can start on old details while a load runs. The fetch runs on Dispatchers.IO,
     * and the rest resumes on the main thread inside lifecycleScope.
     */
    internal fun refreshData() {
        Logger.d(logTag, "fresh")
        lifecycleScope.launch {
            binding.toolbar.menu.setGroupVisible(0, false)
            binding.contentLayout.visibility = View.GONE
            this@WorkOrderDetailsActivity.showLoading()
            val result = withContext(Dispatchers.IO) {
                fetchWorkOrderDetails(this@WorkOrderDetailsActivity)
            }
            // On success the result data replaces details even when it is null. In that case
            // updateView only calls showContent, and the menu and button bar stay hidden.
            if (result.isSuccess()) {
                this@WorkOrderDetailsActivity.details = result.data
                updateView()
            } else {
                // Result code 100901 shows the returned message and closes the page after 1000 ms,
                // posted on the root view. Any other failure shows the error state with a retry
                // that calls refreshData again, plus the message.
                if (result.code == 100901) {
                    ToastHelper.showToastWithError(result.message)
                    binding.root.postDelayed({
                        finish()
                    }, 1000)
                } else {
                    this@WorkOrderDetailsActivity.showError(null, true) { refreshData() }
                    ToastHelper.showToastWithError(result.message)
                }
            }
        }
    }

    /**
     * Redraws everything from details and is called only after a successful load. It fills the
     * info panel, the CRLand panel and the progress records first. Then it picks one action set
     * for the bottom buttons, and finally it sets menu visibility.
     */
    private fun updateView() {
        showContent()
        details?.let { details ->
            // infoPanel
            binding.includedPanel.infoPanel.apply {
                val formData = details.formData
                // The classification list drives both views: index 0 is the headline in
                // infoText19, and an empty or null list leaves the headline empty.
                infoText19.text = formData.classifyName?.getOrElse(0) { "" } ?: ""
                // The headline color comes from WorkOrderClassifyTagStyle built from the whole
                // classification list: tagHighlight when it reports isHighlight, tagNormal
                // otherwise.
                val topColorId =
                    if (WorkOrderClassifyTagStyle.fromClassifyNames(formData.classifyName).isHighlight) {
                        ColorRes.tagHighlight
                    } else {
                        ColorRes.tagNormal
                    }
                infoText19.setTextColor(ContextCompat.getColor(this@WorkOrderDetailsActivity, topColorId))
                // 标签
                val firstTag = formData.classifyName?.getOrNull(1)
                // Indexes 1 and 2 form the tag, and the second is appended only when the first
                // exists. For [A, B, C] the tag is "B - C", and for [A, B] it is "B". For [A] or a
                // null list the tag is empty and infoText15 is hidden.
                var tag = firstTag ?: ""
                val secondTag = formData.classifyName?.getOrNull(2)
                if (firstTag != null && secondTag != null) {
                    tag =
                        tag
                            .plus(" - ")
                            .plus(secondTag)
                }

                infoText15.visibility = if (tag.isEmpty()) View.GONE else View.VISIBLE
                infoText15.text = tag

                infoText18.text = details.task?.name
                // The task name is colored colorIdFourth when the task reports finished, and
                // colorIdThird otherwise, which includes a null task.
                val typeColorId =
                    if (details.task?.isFinished() == true) {
                        ColorResIds.colorIdFourth
                    } else {
                        ColorResIds.colorIdThird
                    }
                infoText18.setTextColor(ContextCompat.getColor(this@WorkOrderDetailsActivity, typeColorId))

                infoText7.text = formData.problemDesc
                // 工单图片
                val pictures = formData.imgUrls
                // Pictures show in a horizontal list backed by imageAdapter, and a null or empty
                // list hides it. The layout manager and adapter are reassigned on every refresh
                // that has pictures.
                if (!pictures.isNullOrEmpty()) {
                    recyclerView.visibility = View.VISIBLE
                    recyclerView.layoutManager = LinearLayoutManager(this@WorkOrderDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
                    recyclerView.adapter = imageAdapter
                    imageAdapter.setList(pictures)
                } else {
                    recyclerView.visibility = View.GONE
                }
                infoText10.text = details.workOrderId
                // The copy icon gets a new listener holding this load's details on each refresh,
                // so it always copies from the latest data.
                binding.includedPanel.infoPanel.imageView.setOnDebouncedClickListener(CopyDetailsListener(details))
                // Community name and asset info are joined with no separator, and either part adds
                // nothing when null.
                infoText1.text =
                    "${details.asset?.communityName ?: ""}${details.asset?.assetInfo ?: ""}"
                // The customer name shows or hides infoText4 and infoText3 together. When shown,
                // infoText3 gets LinkMovementMethod so the tel span from formatPhoneText can
                // receive taps. The mobile gets its prefix through prependRegionCode, and
                // customerType becomes the suffix.
                val contractNo = formData.customerName
                if (contractNo.isNullOrEmpty()) {
                    infoText4.visibility = View.GONE
                    infoText3.visibility = View.GONE
                } else {
                    infoText4.visibility = View.VISIBLE
                    infoText3.visibility = View.VISIBLE
                    infoText3.movementMethod = LinkMovementMethod.getInstance()
                    infoText3.text = formatPhoneText(
                        contractNo,
                        formData.customerMobile?.let { phoneNumber ->
                            phoneNumber.prependRegionCode(formData.customerMobilePrefix)
                        },
                        formData.customerType
                    )
                }
                infoText16.text = formData.audioText
                // The extra info views are shown here, and hidden again when a later refresh
                // reports the request as hidden.
                if (!formData.isRequestHidden()) {
                    infoText6.visibility = View.VISIBLE
                    infoText5.visibility = View.VISIBLE
                    infoText5.text = formData.request
                } else {
                    infoText6.visibility = View.GONE
                    infoText5.visibility = View.GONE
                }
                infoText8.text = formData.source
                // Any non-null submitter name, even an empty one, shows infoText13 and infoText12
                // with a tappable name; only a null name hides them. No suffix is passed for the
                // submitter.
                formData.submitUserName?.let { houseVisitor ->
                    infoText13.visibility = View.VISIBLE
                    infoText12.visibility = View.VISIBLE
                    infoText12.movementMethod = LinkMovementMethod.getInstance()
                    infoText12.text = formatPhoneText(
                        houseVisitor,
                        formData.submitUserMobile?.let { phoneNumber ->
                            phoneNumber.prependRegionCode(formData.submitUserMobilePrefix)
                        }
                    )
                } ?: run {
                    infoText13.visibility = View.GONE
                    infoText12.visibility = View.GONE
                }
            }
            // The CRLand panel and its header are hidden together when crlandWorkOrderInfo is null
            // or hasAnyInfo is false. Inside, each field shows its group of labels only when the
            // field is non-empty. The id uses firstLabel, the copy icon and secondLabel;
            // transferTime uses seventhLabel and eighthLabel. problemTypeName uses fifthLabel and
            // sixthLabel, and positionName uses thirdLabel and fourthLabel.
            val crLongLabels = binding.includedPanel.crlandPanel
            details.crlandWorkOrderInfo?.let { crlandWorkOrderInfo ->
                if (crlandWorkOrderInfo.hasAnyInfo()) {
                    crLongLabels.root.visibility = View.VISIBLE
                    binding.includedPanel.crlandHeader.root.visibility = View.VISIBLE
                    crlandWorkOrderInfo.crlandWorkOrderId?.takeIf { it.isNotEmpty() }?.let { id ->
                        crLongLabels.firstLabel.text = id
                        // Copies the CRLand id to the clipboard with an empty label and confirms
                        // with a toast.
                        crLongLabels.imageView.setOnClickListener {
                            ClipboardUtils.copyText("", id)
                            ToastHelper.showToastWithError("复制星服务工单成功")
                        }
                        crLongLabels.firstLabel.visibility = View.VISIBLE
                        crLongLabels.imageView.visibility = View.VISIBLE
                        crLongLabels.secondLabel.visibility = View.VISIBLE
                    } ?: run {
                        crLongLabels.firstLabel.visibility = View.GONE
                        crLongLabels.imageView.visibility = View.GONE
                        crLongLabels.secondLabel.visibility = View.GONE
                    }
                    crlandWorkOrderInfo.transferTime?.takeIf { it.isNotEmpty() }
                        ?.let { transferTime ->
                            crLongLabels.apply {
                                seventhLabel.text = transferTime
                                seventhLabel.visibility = View.VISIBLE
                                eighthLabel.visibility = View.VISIBLE
                            }
                        } ?: run {
                        crLongLabels.seventhLabel.visibility = View.GONE
                        crLongLabels.eighthLabel.visibility = View.GONE
                    }
                    crlandWorkOrderInfo.problemTypeName?.takeIf { it.isNotEmpty() }
                        ?.let { problemTypeName ->
                            crLongLabels.apply {
                                fifthLabel.text = problemTypeName
                                fifthLabel.visibility = View.VISIBLE
                                sixthLabel.visibility = View.VISIBLE
                            }
                        } ?: run {
                        crLongLabels.fifthLabel.visibility = View.GONE
                        crLongLabels.sixthLabel.visibility = View.GONE
                    }
                    crlandWorkOrderInfo.positionName?.takeIf { it.isNotEmpty() }
                        ?.let { positionName ->
                            crLongLabels.apply {
                                thirdLabel.text = positionName
                                thirdLabel.visibility = View.VISIBLE
                                fourthLabel.visibility = View.VISIBLE
                            }
                        } ?: run {
                        crLongLabels.thirdLabel.visibility = View.GONE
                        crLongLabels.fourthLabel.visibility = View.GONE
                    }
                } else {
                    crLongLabels.root.visibility = View.GONE
                    binding.includedPanel.crlandHeader.root.visibility = View.GONE
                }
            } ?: run {
                crLongLabels.root.visibility = View.GONE
                binding.includedPanel.crlandHeader.root.visibility = View.GONE
            }
            // 跟进
            (fragments[0] as WorkOrderDetailsProgressFragment).updateRecords(details.taskRecords?.toMutableList())
            // By this point the progress fragment at index 0 has received the records as a new
            // mutable list, or null when there are none. Both texts start null, and the branch
            // below sets them.
            var confirmText: Int? = null
            var cancelText: Int? = null
            // Only the first capability that holds is used, in this order: take, dispatch, handle,
            // audit, approve, return visit, check, suspend, respond as assignee, respond as
            // candidate, pay. A task that can both handle and approve therefore gets only the
            // handle button. secondButton always carries the confirm action; firstButton carries
            // the refuse or reject action only in branches that set cancelText.
            when {
                details.task?.canTake() == true -> {
                    confirmText = TaskResourceIds.agree
                    binding.secondButton.setOnDebouncedClickListener {
                        Logger.d(logTag, "taken agree")
                        lifecycleScope.launch {
                            this@WorkOrderDetailsActivity.acceptWorkOrder()
                        }
                    }

                    cancelText = TaskResourceIds.refuse
                    // Only the take branch restyles firstButton, with the secondary background and
                    // text color. Refusing opens take_refuse with request code 140.
                    binding.firstButton.apply {
                        setBackgroundResource(DrawableRes.secondaryButtonBackground)
                        setTextColor(ContextCompat.getColor(this@WorkOrderDetailsActivity, ColorRes.secondaryButtonText))
                        setOnDebouncedClickListener {
                            Logger.d(logTag, "taken refuse")
                            this@WorkOrderDetailsActivity.details?.let { details ->
                                Router.getInstance()
                                    .build("/task/work_order/go/operation")
                                    .withString("task_id", details.task?.id)
                                    .withString("notice_type", "take_refuse")
                                    .navigation(this@WorkOrderDetailsActivity, 140)
                            }
                        }
                    }
                }

                details.task?.canDispatch() == true -> {
                    confirmText = TaskResourceIds.dispatch
                    binding.secondButton.setOnDebouncedClickListener(OperationButtonHandler(details, this@WorkOrderDetailsActivity))
                }
                details.task?.canHandle() == true -> {
                    confirmText = TaskResourceIds.handle
                    binding.secondButton.setOnDebouncedClickListener(CompleteButtonHandler(details, this@WorkOrderDetailsActivity))
                }

                details.task?.canAudit() == true -> {
                    confirmText = TaskResourceIds.agree

                    binding.secondButton.setOnDebouncedClickListener {
                        Logger.d(logTag, "audit agree")
                        // Audit agree and disagree share request code 111 and differ only in
                        // notice type, audit or reject. Both send the submitter name as
                        // notice_name.
                        this@WorkOrderDetailsActivity.details?.let { details ->
                            Router.getInstance()
                                .build("/task/work_order/go/operation")
                                .withString("task_id", details.task?.id)
                                .withString("notice_type", "audit")
                                .withString("notice_name", details.formData.submitUserName)
                                .navigation(this@WorkOrderDetailsActivity, 111)
                        }
                    }
                    cancelText = TaskResourceIds.disagree
                    binding.firstButton.setOnDebouncedClickListener {
                        Logger.d(logTag, "audit disagree")
                        this@WorkOrderDetailsActivity.details?.let { details ->
                            Router.getInstance()
                                .build("/task/work_order/go/operation")
                                .withString("task_id", details.task?.id)
                                .withString("notice_type", "reject")
                                .withString("notice_name", details.formData.submitUserName)
                                .navigation(this@WorkOrderDetailsActivity, 111)
                        }
                    }
                }

                details.task?.canApprove() == true -> {
                    confirmText = TaskResourceIds.agree
                    binding.secondButton.setOnDebouncedClickListener {
                        Logger.d(logTag, "approve agree")
                        // Approve agree and disagree share request code 112 with the force-finish
                        // menu item, and differ in notice type approve or approve_reject.
                        this@WorkOrderDetailsActivity.details?.let { details ->
                            Router.getInstance()
                                .build("/task/work_order/go/operation")
                                .withString("task_id", details.task?.id)
                                .withString("notice_type", "approve")
                                .withString("notice_name", details.formData.submitUserName)
                                .navigation(this@WorkOrderDetailsActivity, 112)
                        }
                    }
                    cancelText = TaskResourceIds.disagree
                    binding.firstButton.setOnDebouncedClickListener {
                        Logger.d(logTag, "approve disagree")
                        this@WorkOrderDetailsActivity.details?.let { details ->
                            Router.getInstance()
                                .build("/task/work_order/go/operation")
                                .withString("task_id", details.task?.id)
                                .withString("notice_type", "approve_reject")
                                .withString("notice_name", details.formData.submitUserName)
                                .navigation(this@WorkOrderDetailsActivity, 112)
                        }
                    }
                }

                details.task?.canReturnVisit() == true -> {
                    confirmText = TaskResourceIds.visitAccept

                    binding.secondButton.setOnDebouncedClickListener {
                        Logger.d(logTag, "visit agree")
                        // Return-visit accept and failure share request code 110, and check accept
                        // and reject below share 109, so onActivityResult handles each pair the
                        // same way.
                        this@WorkOrderDetailsActivity.details?.let { details ->
                            Router.getInstance()
                                .build("/task/work_order/go/operation")
                                .withString("task_id", details.task?.id)
                                .withString(
                                    "notice_type",
                                    "visit_accept"
                                )
                                .navigation(this@WorkOrderDetailsActivity, 110)
                        }
                    }
                    cancelText = TaskResourceIds.visitFailure
                    binding.firstButton.setOnDebouncedClickListener {
                        Logger.d(logTag, "visit back")
                        this@WorkOrderDetailsActivity.details?.let { details ->
                            Router.getInstance()
                                .build("/task/work_order/go/operation")
                                .withString("task_id", details.task?.id)
                                .withString(
                                    "notice_type",
                                    "visit_failure"
                                )
                                .navigation(this@WorkOrderDetailsActivity, 110)
                        }
                    }
                }

                details.task?.canCheckAccept() == true -> {
                    confirmText = TaskResourceIds.checkAccept
                    binding.secondButton.setOnDebouncedClickListener {
                        Logger.d(logTag, "check agree")
                        this@WorkOrderDetailsActivity.details?.let { details ->
                            Router.getInstance()
                                .build("/task/work_order/go/operation")
                                .withString("task_id", details.task?.id)
                                .withString(
                                    "notice_type",
                                    "check_accept"
                                )
                                .navigation(this@WorkOrderDetailsActivity, 109)
                        }
                    }
                    cancelText = TaskResourceIds.checkReject
                    binding.firstButton.setOnDebouncedClickListener {
                        Logger.d(logTag, "check back")
                        this@WorkOrderDetailsActivity.details?.let { details ->
                            Router.getInstance()
                                .build("/task/work_order/go/operation")
                                .withString("task_id", details.task?.id)
                                .withString(
                                    "notice_type",
                                    "check_reject"
                                )
                                .navigation(this@WorkOrderDetailsActivity, 109)
                        }
                    }
                }

                details.task?.canSuspend() == true -> {
                    confirmText = TaskResourceIds.suspend
                    binding.secondButton.setOnDebouncedClickListener {
                        // Suspend asks for confirmation first: only the positive button runs
                        // SuspendConfirmListener, and the negative button has no click handler of
                        // its own.
                        MaterialDialog(this@WorkOrderDetailsActivity).show {
                            title(TaskResourceIds.dialogTitle)
                            message(TaskResourceIds.suspendMessage)
                            positiveButton(TaskResourceIds.suspend, click = SuspendConfirmListener(this@WorkOrderDetailsActivity))
                            negativeButton(TaskResourceIds.suspendCancel)
                        }
                    }
                }

                details.task?.canRespondAsAssignee() == true -> {
                    confirmText = TaskResourceIds.respond
                    binding.secondButton.setOnDebouncedClickListener {
                        // Same confirmation pattern as suspend, but the positive button runs
                        // CancelTransferConfirmListener.
                        MaterialDialog(this@WorkOrderDetailsActivity).show {
                            title(TaskResourceIds.dialogTitle)
                            message(TaskResourceIds.respondMessage)
                            positiveButton(TaskResourceIds.respond, click = CancelTransferConfirmListener(this@WorkOrderDetailsActivity))
                            negativeButton(TaskResourceIds.respondCancel)
                        }
                    }
                }

                details.task?.canRespondAsCandidate() == true -> {
                    confirmText = TaskResourceIds.transferAccept
                    binding.secondButton.setOnDebouncedClickListener {
                        Logger.d(logTag, "transfer agree")
                        this@WorkOrderDetailsActivity.details?.let {
                            lifecycleScope.launch {
                                // Accepting a transfer runs AcceptTransferAction in lifecycleScope
                                // only while details is set. Rejecting opens transfer_reject with
                                // request code 113.
                                AcceptTransferAction(this@WorkOrderDetailsActivity)()
                            }
                        }
                    }

                    cancelText = TaskResourceIds.transferReject
                    binding.firstButton.setOnDebouncedClickListener {
                        Logger.d(logTag, "transfer reject")
                        this@WorkOrderDetailsActivity.details?.let { details ->
                            Router.getInstance()
                                .build("/task/work_order/go/operation")
                                .withString("task_id", details.task?.id)
                                .withString("notice_type", "transfer_reject")
                                .navigation(this@WorkOrderDetailsActivity, 113)
                        }
                    }
                }
                details.task?.isPay() == true -> {
                    confirmText = TaskResourceIds.pay
                    // Pay has a confirm action only, so firstButton is hidden for it.
                    binding.secondButton.setOnDebouncedClickListener(PayClickListener(details, this@WorkOrderDetailsActivity))
                }
            }

            // With any confirm action the bar is shown, and the scroll view gets 70 dp of bottom
            // padding so its end is not left under the bar; firstButton shows only when there is a
            // cancel text. With no action the bar is hidden and the padding returns to 0.
            if (confirmText != null) {
                binding.scrollView.setPadding(0, 0, 0, ConvertUtils.dp2px(70f))
                binding.contentLayout.visibility = View.VISIBLE
                binding.secondButton.setText(confirmText)
                if (cancelText != null) {
                    binding.firstButton.visibility = View.VISIBLE
                    binding.firstButton.setText(cancelText)
                } else {
                    binding.firstButton.visibility = View.GONE
                }
            } else {
                binding.contentLayout.visibility = View.GONE
                binding.scrollView.setPadding(0, 0, 0, 0)
            }
            // 显示菜单
            binding.toolbar.menu?.setGroupVisible(0, true)

            // After group 0 is shown again, single items are narrowed. Transfer and cancel need
            // canHandle, force finish needs canApprove, CRLand transfer and pay change follow the
            // details flags, and hang is hidden on every load.
            binding.toolbar.menu?.findItem(ViewIds.menuTransfer)?.isVisible =
                details.task?.canHandle() == true

            binding.toolbar.menu?.findItem(ViewIds.menuHang)?.isVisible = false
            binding.toolbar.menu?.findItem(ViewIds.menuTransferCrland)?.isVisible =
                details.hasTransferCrlandMenu()

            binding.toolbar.menu?.findItem(ViewIds.menuCancel)?.isVisible =
                details.task?.canHandle() == true

            binding.toolbar.menu?.findItem(ViewIds.menuForceFinish)?.isVisible =
                details.task?.canApprove() == true
            binding.toolbar.menu?.findItem(ViewIds.menuChangePay)?.isVisible =
                details.hasAmountModifyMenu()
        }
    }

    // 名称部分可点击拨打电话，有后缀时以“-”拼接
    private fun formatPhoneText(name: String?, phone: String?, suffix: String? = null): CharSequence {
        // For name abc, phone 123 and suffix x, the text is "abc-x" with a tel:123 span over "abc"
        // only, so tapping the suffix does nothing. A null or empty name returns empty plain text,
        // and a missing phone returns the joined text with no span.
        var text = name ?: ""
        if (!name.isNullOrEmpty()) {
            if (!suffix.isNullOrEmpty()) {
                text = "$text-$suffix"
            }
            if (!phone.isNullOrEmpty()) {
                val spannable = SpannableString(text)
                spannable.setSpan(CustomerUrlSpan("tel:$phone"), 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                return spannable
            }
        }
        return text
    }

    /**
     * Opens the CRLand transfer route with the task, community, asset and classification ids and
     * the CRLand count, under request code 120. The menu calls it only after the count check and,
     * when an asset id exists, after the house info check.
     */
    private fun navigateToTransfer(details: WorkOrderDetails) {
        Router.getInstance()
                .build("/task/work_order/go/operation/transfer_crland")
                .withString("task_id", details.task?.id)
                .withString("notice_type", "transfer_crland")
                .withString("communityId", details.asset?.communityId)
                .withString("assetId", details.asset?.assetId)
                .withString("classifyId", details.formData.classifyId)
                .withInt("crlandOrderType", details.getCrlandCount(false))
                .navigation(this@WorkOrderDetailsActivity, 120)
    }

    companion object {}

    /**
     * Reloads and posts work_order_operation only for the listed request codes and only when the
     * result code is 201. Any other result leaves the page as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d(logTag, "onActivityResult:$requestCode $resultCode")
        when (requestCode) {
            101, 102, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 120, 130, 140 -> {
                if (resultCode == 201) {
                    refreshData()
                    EventBus.post("work_order_operation")
                }
            }
            // Request code 103 is the handler picker opened by the transfer menu item. On 201 the
            // first picked handler starts the transfer operation under request code 102, whose own
            // 201 result reloads through the branch above. An empty list does nothing.
            103 -> {
                if (resultCode == 201) {
                    val list =
                        data?.getSerializableExtra("handler_list") as ArrayList<WorkOrderHandler>
                    list.getOrNull(0)?.let { handler ->
                        val taskId = details?.task?.id
                        Router.getInstance()
                            .build("/task/work_order/go/operation")
                            .withString("task_id", taskId)
                            .withString(
                                "notice_type",
                                "transfer"
                            )
                            .withSerializable("notice_handler", handler)
                            .navigation(this@WorkOrderDetailsActivity, 102)
                    }
                }
            }
        }
    }

    /**
     * Serves the prebuilt fragments by position, and the count is the list size, so the pager has
     * exactly as many pages as createFragments built.
     */
    class FragmentsPagerAdapter(
        private val fragments: ArrayList<Fragment>,
        fragmentManager: FragmentManager?
    ) : FragmentPagerAdapter(fragmentManager!!) {

        override fun getCount() = fragments.size

        override fun getItem(position: Int) = fragments[position]
    }
}
