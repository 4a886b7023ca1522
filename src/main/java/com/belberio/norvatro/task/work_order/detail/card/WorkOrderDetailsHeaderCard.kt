/*
 * Shows a work order's details as a header card. Assigning workOrderDetail stores the value and
 * runs bindDetails, which fills five sections in turn: title and status, basic info, the crland
 * card, tags and the notice card. The binding is inflated on first access, which happens in init,
 * where the image, contents and tag adapters are attached once. Click handlers for copying the id,
 * audio transcription and the map link read the current data only when tapped. The remaining-time
 * text is refreshed through TimeUtils.startCounting while a time limit is active, and stopCounting
 * is called otherwise.
 */
package com.belberio.norvatro.task.work_order.detail.card

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.belberio.norvatro.task.ColorResIds
import com.belberio.norvatro.task.DrawableResIds
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.WorkOrderDetails
import com.belberio.norvatro.task.databinding.LayoutWorkOrderDetailHeaderBinding
import com.belberio.norvatro.task.utils.CustomerUrlSpan
import com.belberio.norvatro.task.work_order.detail.viewModel.WorkOrderDetailViewModel
import com.belberio.lib.base.router.createRouter
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.media.adapter.MediaThumbnailAdapter
import com.belberio.lib.common.media.toMedia
import com.belberio.lib.common.bean.WorkOrderClassifyTagStyle
import com.belberio.lib.common.utils.ResUtil
import com.belberio.lib.common.utils.TimeUtils
import com.belberio.lib.common.view.audioRecord.view.VoiceButtonCallBack
import com.belberio.lib.image.glide.GlideUtil
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.prependRegionCode
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import app.res.ColorRes
import app.util.ToastHelper
import kotlinx.coroutines.launch
import adapter.ContentsAdapter
import adapter.TagAdapter
import app.res.LayoutResourceIds
import ui.setOnDebouncedClickListener

class WorkOrderDetailsHeaderCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing attachToParent = true adds the inflated layout as this FrameLayout's child. Because
     * of that, the first access in init both inflates the layout and attaches it.
     */
    private val viewBinding: LayoutWorkOrderDetailHeaderBinding by lazy {
        LayoutWorkOrderDetailHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Every tag row uses the read-only item layout, so the tags here can only be displayed.
     */
    private val tagAdapter: TagAdapter by lazy { TagAdapter(LayoutResourceIds.item_tag_read_only) }
    /**
     * The new value is stored before bindDetails runs. Setting null still stores null, but
     * bindDetails returns after logging, so the views keep whatever they showed before.
     */
    var workOrderDetail: WorkOrderDetails? = null
        set(value) {
            field = value
            bindDetails(value)
        }

    /**
     * A thumbnail tap only opens a preview when the context is a LifecycleOwner, because the
     * preview is launched in its lifecycleScope. With any other context the tap does nothing.
     */
    private val imageAdapter: MediaThumbnailAdapter by lazy {
        val adapter = MediaThumbnailAdapter(mutableListOf())
        // 图片点击预览
        adapter.setOnItemClickListener { _, _, position ->
            (context as? LifecycleOwner)?.lifecycleScope?.launch {
                val previewHelper = PictureSelectorHelper()
                // The whole adapter list is mapped, so the tapped position indexes the same items
                // in the preview. The mapping happens at tap time, so it reflects the latest
                // setList.
                val mediaList = adapter.data.map { it.toMedia() }
                previewHelper.previewSelectedMedia(context, mediaList, position, false)
            }
        }
        adapter
    }

    private val contentsAdapter: ContentsAdapter by lazy { ContentsAdapter() }

    init {
        // Accessing viewBinding here triggers the lazy inflation, so the layout exists before any
        // adapter or listener is attached.
        viewBinding.infoGroup.rvImages.adapter = imageAdapter
        viewBinding.infoGroup.rvContents.adapter = contentsAdapter
        viewBinding.infoGroup.ivCopyId.setOnDebouncedClickListener {
            // The id is read when the button is clicked, so the current order's id is copied. If
            // no detail is set, an empty string is copied.
            ClipboardUtils.copyText("", workOrderDetail?.workOrderId ?: "")
            ToastHelper.show(context.getString(TaskResourceIds.copyWorkOrderIdSuccess))
        }
        // A row-direction flexbox lets tags wrap onto new lines instead of scrolling.
        viewBinding.tagList.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
        viewBinding.tagList.adapter = tagAdapter
    }

    /**
     * 绑定视图模型
     *
     * @param viewModel WorkOrderDetailViewModel 实例
     */
    fun bindViewModel(viewModel: WorkOrderDetailViewModel) {
        // This is set apart from workOrderDetail and does not depend on it, so it may be called
        // before or after the detail is assigned.
        viewBinding.viewModel = viewModel
    }

    /**
     * 根据传入的工单详情对象更新UI元素。
     *
     * @param workOrderDetail 工单详情对象，用于更新UI
     */
    private fun bindDetails(workOrderDetail: WorkOrderDetails?) {
        Logger.info(TAG, "workOrderId:${workOrderDetail?.workOrderId}")
        // A null detail is only logged, and no section is touched.
        if (workOrderDetail == null) return

        updateTypeAndStatusCard(workOrderDetail)
        updateBasicInfoCard(workOrderDetail)
        updateCrlandCard(workOrderDetail)

        updateTags(workOrderDetail)
        updateNoticeCard(workOrderDetail)
    }

    private fun updateNoticeCard(workOrderDetail: WorkOrderDetails) {
        // 公示信息
        viewBinding.noticeCard.cl.isVisible = workOrderDetail.formData.noticeInfo != null
        GlideUtil.loadImageWithPlaceholder(
            context,
            viewBinding.noticeCard.noticeAvatar,
            workOrderDetail.formData.noticeInfo?.iconUrl.toString(),
            placeholderRes = DrawableResIds.defaultAvatar
        )
        viewBinding.noticeCard.noticeName.text = workOrderDetail.formData.noticeInfo?.title
        // The appUrl is read when the button is clicked, from the detail this method received, and
        // is passed to createRouter even if it is null.
        viewBinding.noticeCard.noticeDetail.setOnClickListener {
            val url = workOrderDetail.formData.noticeInfo?.appUrl
            val router = createRouter(url)
            router.start()
        }
    }

    private fun updateBasicInfoCard(workOrderDetail: WorkOrderDetails) {
        // 基本信息
        val group = viewBinding.infoGroup
        // 工单ID
        group.tvWorkOrderId.text = "ID：${workOrderDetail.workOrderId}"
        // 问题描述和语音
        val descriptionEmpty = TextUtils.isEmpty(workOrderDetail.formData.problemDesc)
        val audioEmpty = TextUtils.isEmpty(workOrderDetail.formData.audioUrl)
        group.descriptionLeft.isVisible = !descriptionEmpty
        group.descriptionRight.isVisible = !descriptionEmpty
        group.description.isVisible = !descriptionEmpty
        if (!descriptionEmpty) {
            group.description.text = workOrderDetail.formData.problemDesc
        }
        group.audioPlayView.run {
            isVisible = !audioEmpty
            if (!audioEmpty) {
                // Only orders that have an audio URL get a model and a transcription callback.
                // Otherwise the player view is simply hidden.
                setData(createModel(workOrderDetail.formData.audioUrl, workOrderDetail.formData.audioText))
                getVoiceTextListener = object : VoiceButtonCallBack {
                    // On tap, progress is shown and the transcript is requested with the current
                    // order's id, or an empty id if none is set. showTransformText runs whatever
                    // the result. On success the text is displayed; on failure the API message is
                    // shown as a toast.
                    override fun onVoiceButtonClick() {
                        (this@WorkOrderDetailsHeaderCard.context as? LifecycleOwner)?.lifecycleScope?.launch {
                            showProgress()
                            val result = apiCall {
                                WorkOrderApi.getInstance()
                                    .getAudioText(this@WorkOrderDetailsHeaderCard.workOrderDetail?.workOrderId.orEmpty())
                            }
                            showTransformText()
                            if (result.isSuccess) {
                                showResultText(result.data)
                            } else {
                                ToastHelper.show(result.message)
                            }
                        }
                    }
                }
            }
        }
        // 图片显示逻辑
        val imageUrls = workOrderDetail.formData.imgUrls
        // A null or empty list hides the image row. Otherwise the URLs replace the adapter's list.
        if (!imageUrls.isNullOrEmpty()) {
            group.rvImages.visibility = View.VISIBLE
            imageAdapter.setList(imageUrls)
        } else {
            group.rvImages.visibility = View.GONE
        }
        // The content items are copied into a mutable list for the adapter, and null is passed
        // through unchanged.
        contentsAdapter.setNewInstance(workOrderDetail.contentItems?.toMutableList())
        // 问题类型
        group.problemTypeTitle.isVisible = workOrderDetail.formData.hasProblemTypeName()
        group.problemTypeContent.isVisible = workOrderDetail.formData.hasProblemTypeName()
        group.problemTypeContent.text = workOrderDetail.formData.problemType?.name
        // 现场位置
        val hasMap = workOrderDetail.formData.hasLocationAddress()
        val hasTextLocation = workOrderDetail.formData.hasLocationDetail() || workOrderDetail.formData.hasLocationUnit()
        val isLocationVisible = hasMap || hasTextLocation
        group.problemLocationTitle.isVisible = isLocationVisible
        group.problemLocationContent.isVisible = isLocationVisible
        if (hasMap) {
            val location = workOrderDetail.formData.location?.location
            if (location != null) {
                // SpanUtils writes the link text straight into the TextView. Tapping it navigates
                // through ARouter to the map view, passing the location as a Serializable under
                // "mapResult".
                SpanUtils.with(group.problemLocationContent)
                    .append(workOrderDetail.formData.location?.address.toString())
                    .setClickSpan(ResUtil.getColor(ColorRes.linkColor), false) {
                        Logger.d(TAG, "click jump to map")
                        ARouter.getInstance()
                            .build("/common/go/mapView")
                            .withSerializable("mapResult", location)
                            .navigation()
                    }.create()
                group.problemLocationContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableResIds.locationArrow, 0)
            } else {
                group.problemLocationContent.text = workOrderDetail.formData.location?.address
            }
        } else if (hasTextLocation) {
            group.problemLocationContent.text = workOrderDetail.formData.location?.buildingInfo
        }
        // 客户诉求
        if (!workOrderDetail.formData.isRequestHidden()) {
            group.requestTitle.visibility = View.VISIBLE
            group.requestContent.visibility = View.VISIBLE
            group.requestContent.text = workOrderDetail.formData.request
        }
        // 类型
        group.typeContent.text = workOrderDetail.formData.range
        // 借钥匙信息
        group.tvBorrowKey.isVisible = !workOrderDetail.formData.isAllowKeyBorrowEmpty()
        group.tvBorrowKeyCome.isVisible = !workOrderDetail.formData.isAllowKeyBorrowEmpty()
        group.tvBorrowKeyCome.text = workOrderDetail.formData.allowKeyBorrow
        group.tvBorrowKeyTime.text = workOrderDetail.formData.expectServiceTime
        // 联系人信息
        val contactName = workOrderDetail.formData.customerName
        // The contact row is filled only when a name exists.
        if (!contactName.isNullOrEmpty()) {
            group.contactTitle.visibility = View.VISIBLE
            group.contactContent.visibility = View.VISIBLE
            // LinkMovementMethod is needed for the tel: span built by buildContactText to receive
            // taps.
            group.contactContent.movementMethod = LinkMovementMethod.getInstance()
            group.contactContent.text = buildContactText(
                name = contactName,
                phone = workOrderDetail.formData.customerMobile?.prependRegionCode(workOrderDetail.formData.customerMobilePrefix)
            )
        }
    }

    /**
     * This card uses the external work order info. If the info is missing or has no fields, both
     * this group and the divider above it are hidden. Otherwise each row shows only when its
     * string is non-empty; for example, a transferTime of "" hides the transfer-time row and its
     * title.
     */
    private fun updateCrlandCard(workOrderDetail: WorkOrderDetails) {
        val group = viewBinding.crlandGroup

        val details = workOrderDetail.crlandWorkOrderInfo
        if (details == null || !details.hasAnyInfo()) {
            group.root.visibility = View.GONE
            viewBinding.viewLine.root.visibility = View.GONE
            return
        }

        group.root.visibility = View.VISIBLE
        viewBinding.viewLine.root.visibility = View.VISIBLE

        // 配置工单ID
        details.crlandWorkOrderId?.takeIf { it.isNotEmpty() }?.let { id ->
            group.crlandWorkOrderId.text = id
            // The listener captures this id, so it copies the id bound at this point.
            group.crlandCopy.setOnClickListener {
                ClipboardUtils.copyText("", id)
                ToastHelper.show("复制外部工单成功")
            }
            group.crlandWorkOrderId.visibility = View.VISIBLE
            group.crlandCopy.visibility = View.VISIBLE
            group.crlandWorkOrderIdTitle.visibility = View.VISIBLE
        } ?: run {
            group.crlandWorkOrderId.visibility = View.GONE
            group.crlandCopy.visibility = View.GONE
            group.crlandWorkOrderIdTitle.visibility = View.GONE
        }

        // 配置转单时间
        details.transferTime?.takeIf { it.isNotEmpty() }?.let {
            group.transferTime.text = it
            group.transferTime.visibility = View.VISIBLE
            group.transferTimeTitle.visibility = View.VISIBLE
        } ?: run {
            group.transferTime.visibility = View.GONE
            group.transferTimeTitle.visibility = View.GONE
        }

        // 配置问题类型
        details.problemTypeName?.takeIf { it.isNotEmpty() }?.let {
            group.crlandProblemType.text = it
            group.crlandProblemType.visibility = View.VISIBLE
            group.crlandProblemTypeTitle.visibility = View.VISIBLE
        } ?: run {
            group.crlandProblemType.visibility = View.GONE
            group.crlandProblemTypeTitle.visibility = View.GONE
        }

        // 配置位置信息
        details.positionName?.takeIf { it.isNotEmpty() }?.let {
            group.crlandPosition.text = it
            group.crlandPosition.visibility = View.VISIBLE
            group.crlandPositionTitle.visibility = View.VISIBLE
        } ?: run {
            group.crlandPosition.visibility = View.GONE
            group.crlandPositionTitle.visibility = View.GONE
        }
    }

    private fun updateTags(workOrderDetail: WorkOrderDetails) {
        // 标签
        workOrderDetail.exceptionLabelList?.forEach {
            // Exception labels are changed in place to isSelect = 1 before merging, which marks
            // them as selected on the shared beans.
            it.isSelect = 1
        }
        // Normal labels come first and exception labels after them. For example, 2 labels and 1
        // exception give 3 tags, with the exception last. A null list counts as empty.
        val labels = listOf(
            workOrderDetail.labelList ?: emptyList(), workOrderDetail.exceptionLabelList ?: emptyList()
        ).flatten()
        if (labels.isEmpty()) {
            viewBinding.tagList.visibility = View.GONE
        } else {
            viewBinding.tagList.visibility = View.VISIBLE
            tagAdapter.setList(labels)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTypeAndStatusCard(workOrderDetail: WorkOrderDetails) {
        // 类型和状态
        // 工单标题
        val titleParts = workOrderDetail.formData.classifyName
        // classifyName parts map to the view as follows: index 0 is the title, and indexes 1 and 2
        // form the subtitle. For example, ["A","B","C"] gives title "A" and subtitle "B - C",
        // ["A","B"] gives subtitle "B", and ["A"] hides the subtitle.
        viewBinding.textTitle.text = titleParts?.getOrNull(0) ?: ""
        // The highlight colour is chosen from the same title parts by WorkOrderClassifyTagStyle.
        val isHighlighted = WorkOrderClassifyTagStyle.fromTitleParts(titleParts).isHighlighted
        val colorId = if (isHighlighted) ColorRes.titleHighlightColor else ColorRes.titleNormalColor
        viewBinding.textTitle.setTextColor(ContextCompat.getColor(context, colorId))

        // 副标题
        val displayTitle = titleParts?.getOrNull(1)?.let { title1 ->
            val title2 = workOrderDetail.formData.classifyName?.getOrNull(2)
            return@let if (title2 != null) "$title1 - $title2" else title1
        } ?: ""

        viewBinding.textSubTitle.visibility = if (displayTitle.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.textSubTitle.text = displayTitle

        // 任务状态
        viewBinding.textTaskStatus.text = workOrderDetail.task?.name
        // The finished colour is used only when isFinished() returns true. A null task gets the
        // unfinished colour.
        val statusColorId = if (workOrderDetail.task?.isFinished() == true) ColorResIds.statusFinished else ColorResIds.statusUnfinished
        viewBinding.textTaskStatus.setTextColor(ContextCompat.getColor(context, statusColorId))

        // 用时显示
        viewBinding.textUseTime.isVisible = workOrderDetail.hasTimeDisplay()
        viewBinding.textUseTime.text = workOrderDetail.getRemainingTimeText()
        if (workOrderDetail.hasActiveTimeLimit()) {
            TimeUtils.startCounting {
                viewBinding.textUseTime.text = workOrderDetail.getRemainingTimeText()
            }
        } else {
            TimeUtils.stopCounting()
        }
    }

    /**
     * 构建联系人文本：名称[-附加信息]，有电话时名称部分可点击拨打电话
     */
    private fun buildContactText(name: String?, phone: String?, extra: String? = null): CharSequence {
        // The result is built in steps. An empty name returns an empty string, and an extra is
        // appended as "-extra". Without a phone, plain text is returned. For example, name "AB",
        // phone "123" and extra "X" give "AB-X", where only "AB" links to tel:123.
        var baseText = name.orEmpty()
        if (name.isNullOrEmpty()) {
            return baseText
        }
        if (!extra.isNullOrEmpty()) {
            baseText += "-$extra"
        }
        if (phone.isNullOrEmpty()) {
            return baseText
        }
        val spannable = SpannableString(baseText)
        // The span ends at name.length, so the appended extra text is never part of the clickable
        // area.
        spannable.setSpan(CustomerUrlSpan("tel:$phone"), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    companion object {
        /**
         * This tag labels the log lines written in bindDetails and by the map click.
         */
        private const val TAG = "WorkOrderDetailsHeaderCard"
    }
}
