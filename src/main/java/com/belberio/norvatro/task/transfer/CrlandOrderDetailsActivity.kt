/*
 * Shows one transfer order, fetched by the routed id, and lets permitted users open agree or
 * reject operations on it. initData checks a community permission, attaches the record list and
 * starts loadDetails. On success, loadDetails stores the order in the nullable details field and
 * calls updateUI, which fills the header, the body, the record list and the bottom audit buttons.
 * Click handlers read the loaded order. The audit buttons open an operation screen for a result
 * with request code 140. When that screen returns code 201, onActivityResult reloads the order and
 * posts an EventBus event.
 */
package com.belberio.norvatro.task.transfer

import com.belberio.lib.utils.extensions.logTag
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.belberio.norvatro.task.DrawableResIds
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.adapter.TaskRecordAdapter
import com.belberio.norvatro.task.adapter.TaskRecordWrapper
import com.belberio.norvatro.task.api.TransferApiService
import com.belberio.norvatro.task.bean.transfer.TransferOrderDetails
import com.belberio.norvatro.task.databinding.TaskToolbarScrollBinding
import com.belberio.norvatro.task.utils.CustomerUrlSpan
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.media.adapter.MediaThumbnailAdapter
import com.belberio.lib.common.media.toLocalMedia
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.utils.ResUtil
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.prependRegionCode
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.res.ColorRes
import app.task.statusFromName
import app.util.ToastHelper
import dialog.DialogHelper
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost
import joy.common.Location
import kotlinx.coroutines.launch
import router.Router
import ui.setOnDebouncedClickListener

@Route(path = "/task/transfer_crland/go/details")
class CrlandOrderDetailsActivity : BaseActivity(), ToolbarHost, PageView {

  @JvmField
  @Autowired(name = "work_order_transfer_id")
  var workOrderTransferId: String = ""

  /**
   * Holds the last successfully loaded order and is null before the first success. A failed reload
   * leaves the previous value in place, because only the success branch assigns it.
   */
  private var details: TransferOrderDetails? = null

  private val apiService by lazy {
    NetworkCentral.get().createService(TransferApiService::class.java)
  }

  /**
   * The service is looked up by router path and cast with "as". The cast throws if navigation
   * returns null or a different type.
   */
  private val communityService: ICommunityService by lazy {
    Router.getInstance().build("/community/service/community")
      .navigation() as ICommunityService
  }

  private val viewBinding by lazy {
    TaskToolbarScrollBinding.inflate(layoutInflater)
  }

  private val imageAdapter by lazy {
    MediaThumbnailAdapter(ArrayList()).apply {
      // Tapping a thumbnail previews every current item, starting at the tapped position. The
      // launch runs in lifecycleScope, so it is cancelled when the activity is destroyed.
      setOnItemClickListener { _, _, position ->
        lifecycleScope.launch {
          PictureSelectorHelper().previewSelectedMedia(
            this@CrlandOrderDetailsActivity,
            data.map { it.toLocalMedia() },
            position
          )
        }
      }
    }
  }

  private val recordAdapter by lazy {
    TaskRecordAdapter()
  }

  override fun initData() {
    // checkAccess may call finish(), but finish does not return from this method. The adapter
    // setup and the fetch still run afterwards.
    checkAccess()
    viewBinding.includedBar.recyclerView.layoutManager = LinearLayoutManager(this)
    viewBinding.includedBar.recyclerView.adapter = recordAdapter
    loadDetails()
  }

  private fun loadDetails() {
    Logger.d(logTag(), "fresh")
    lifecycleScope.launch {
      // Menu group 0 and the bottom action area are hidden before every request. This keeps
      // buttons from an earlier load from being tapped during a reload. updateUI shows the action
      // area again only when an audit is allowed.
      viewBinding.toolbar.menu.setGroupVisible(0, false)
      viewBinding.contentLayout.visibility = View.GONE
      showLoadingDialog()
      val result = apiCall {
        apiService.transferDetails(workOrderTransferId)
      }
      // On success, updateUI dismisses the loading dialog itself. Each failure branch below
      // dismisses it here instead.
      if (result.isSuccess()) {
        details = result.data
        updateUI()
      } else if (result.code == 100901) {
        dismissLoadingDialog()
        ToastHelper.showToastWithError(result.message)
        viewBinding.root.postDelayed({
          finish()
        }, 1000)
      } else {
        dismissLoadingDialog()
        // Any other failure shows a load-error dialog, and its right button calls loadDetails
        // again.
        DialogHelper.showLoadError(this@CrlandOrderDetailsActivity, onButtonRight = {
          loadDetails()
          SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })
        ToastHelper.showToastWithError(result.message)
      }
    }
  }

  override fun getView(): CoordinatorLayout = viewBinding.root

  override fun getToolbar(): Toolbar = viewBinding.toolbar

  fun provideScrollView(): NestedScrollView = viewBinding.scrollView

  fun checkAccess() {
    // Without the "transfer_crland_workorder_check" permission, a toast is shown and the activity
    // finishes.
    if (!communityService.isCommunityValid("transfer_crland_workorder_check")) {
      ToastHelper.showToastWithError(getString(TaskResourceIds.noPermissionTip))
      finish()
    }
  }

  private fun updateUI() {
    dismissLoadingDialog()

    // This local val shadows the field, so the lambdas below capture a non-null order that a later
    // reload cannot swap out.
    val details = details ?: return
    viewBinding.includedBar.secondInclude.apply {
      // The title joins the transfer type name and the last classifyList entry with " - ".
      infoText19.text = "${details.status.transferTypeName} - ${details.formData.classifyList?.lastOrNull()}"
      infoText18.text = details.status.statusName
      // statusFromName turns the status key into a value that is used here as a color resource id.
      infoText18.setTextColor(ContextCompat.getColor(this@CrlandOrderDetailsActivity, statusFromName(details.status.statusKey)))

      infoText7.text = details.formData.problemDesc
      audioPlayView.apply {
        if (!TextUtils.isEmpty(details.formData.audioUrl)) {
          visibility = View.VISIBLE
          setData(audioPlayView.createModel(details.formData.audioUrl))
        } else {
          visibility = View.GONE
        }
      }
      val fileList = details.formData.imgUrls
      // The thumbnail strip is shown only for a non-null, non-empty image list. Otherwise it is
      // hidden.
      if (!fileList.isNullOrEmpty()) {
        recyclerView.visibility = View.VISIBLE

        recyclerView.layoutManager = LinearLayoutManager(this@CrlandOrderDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = imageAdapter
        imageAdapter.setList(details.formData.imgUrls)
      } else {
        recyclerView.visibility = View.GONE
      }

      // With a work order id, the id becomes a link to the work order details route, and the icon
      // copies the id to the clipboard. Without one, the label, the value and the icon are all
      // hidden.
      if (!details.workOrderId.isNullOrEmpty()) {
        infoText10.text = details.workOrderId
        infoText10.setTextColor(resources.getColor(ColorRes.linkColor))
        infoText10.setOnDebouncedClickListener {
          Router.getInstance()
            .build("/task/work_order/go/details")
            .withString("work_order_id", details.workOrderId)
            .navigation()
        }
        imageView.setOnDebouncedClickListener {
          ClipboardUtils.copyText("", details.workOrderId)
          ToastHelper.showToastWithError("复制工单成功")
        }
      } else {
        infoText11.visibility = View.GONE
        infoText10.visibility = View.GONE
        imageView.visibility = View.GONE
      }
      // The location row shows if either flag is set, and the video-location flag wins. With
      // coordinates, the address becomes a clickable span with a location icon that opens the map.
      // Without coordinates it is plain text. The audio-location flag alone shows the building
      // info.
      val addressPicker = details.formData.hasVideoLocation()
      val textPicker = details.formData.hasAudioLocation()
      infoText2.isVisible = addressPicker || textPicker
      infoText1.isVisible = addressPicker || textPicker
      val addressMapInfo = details.formData.location
      if (addressPicker) {
        addressMapInfo?.location?.let { location ->
          SpanUtils.with(infoText1).append(addressMapInfo.address.toString())
            .setClickSpan(ResUtil.getColor(ColorRes.linkColor), false) { view ->
              onLocationClick(location, view)
            }
            .create()

          infoText1.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableResIds.locationIcon, 0)
        } ?: run {
          infoText1.text = addressMapInfo?.address
        }
      } else if (textPicker) {
        infoText1.text = addressMapInfo?.buildingInfo
      }

      val assetInfo = details.asset
      val assetInfoByType = assetInfo?.assetInfoByType
      // The asset title and subtitle are visible only when assetInfoByType is non-empty.
      val address = !assetInfoByType.isNullOrEmpty()
      titleText.isVisible = address
      subtitleText.isVisible = address
      subtitleText.text = assetInfo?.assetInfoByType

      // Customer contact text is built from name, user type and mobile. The mobile gets its region
      // code prepended, and LinkMovementMethod makes the tel span tappable. With no customer, both
      // rows are hidden.
      details.formData.customer?.let { ownerInfo ->
        infoText4.visibility = View.VISIBLE
        infoText3.visibility = View.VISIBLE
        infoText3.movementMethod = LinkMovementMethod.getInstance()
        infoText3.text = buildContactText(
          ownerInfo.userName,
          ownerInfo.mobile?.let {
            prependRegionCode(it, ownerInfo.prefix)
          },
          ownerInfo.userType
        )
      } ?: run {
        infoText4.visibility = View.GONE
        infoText3.visibility = View.GONE
      }

      infoText16.text = details.formData.submitTime
      infoText8.text = details.formData.source
      // The submitter uses the same contact format but passes no type.
      details.formData.submitUser?.let { leaderInfo ->
        infoText13.visibility = View.VISIBLE
        infoText12.visibility = View.VISIBLE
        infoText12.movementMethod = LinkMovementMethod.getInstance()
        infoText12.text = buildContactText(
          leaderInfo.userName,
          leaderInfo.mobile?.let { prependRegionCode(it, leaderInfo.prefix) },
        )
      } ?: run {
        infoText13.visibility = View.GONE
        infoText12.visibility = View.GONE
      }
    }
    // 填充二级头
    viewBinding.includedBar.firstInclude.apply {
      // Each header pair is shown only when its value is non-null and non-empty. When the value is
      // missing, the value label and its companion label are hidden together.
      details.crlandWorkOrderId?.takeIf { it.isNotEmpty() }?.let { orderId ->
        firstLabel.text = orderId
        imageView.setOnClickListener { onCopyClick(details, it) }
        firstLabel.visibility = View.VISIBLE
        imageView.visibility = View.VISIBLE
        secondLabel.visibility = View.VISIBLE
      } ?: run {
        firstLabel.visibility = View.GONE
        imageView.visibility = View.GONE
        secondLabel.visibility = View.GONE
      }

      details.formData.transferTime?.takeIf { it.isNotEmpty() }?.let { acceptTime ->
        seventhLabel.text = acceptTime
        seventhLabel.visibility = View.VISIBLE
        eighthLabel.visibility = View.VISIBLE
      } ?: run {
        seventhLabel.visibility = View.GONE
        eighthLabel.visibility = View.GONE
      }

      // takeIf guarantees a non-empty list, which joinWithDash requires. For example,
      // ["A","B","C"] displays as "A - B - C".
      details.formData.problemTypeList?.takeIf { it.isNotEmpty() }?.let { problemClass ->
        fifthLabel.text = joinWithDash(problemClass)
        fifthLabel.visibility = View.VISIBLE
        sixthLabel.visibility = View.VISIBLE
      } ?: run {
        fifthLabel.visibility = View.GONE
        sixthLabel.visibility = View.GONE
      }

      details.formData.positionList?.takeIf { it.isNotEmpty() }?.let { problemClass ->
        thirdLabel.text = joinWithDash(problemClass)
        thirdLabel.visibility = View.VISIBLE
        fourthLabel.visibility = View.VISIBLE
      } ?: run {
        thirdLabel.visibility = View.GONE
        fourthLabel.visibility = View.GONE
      }
    }
    val taskRecords = details.taskRecords

    // Each record is wrapped with its position and the total count. indexOf returns the first
    // equal element, so equal records share an index. A null list leaves the adapter's previous
    // contents unchanged.
    taskRecords?.let { records ->
      recordAdapter.setList(records.map { TaskRecordWrapper(it, records.indexOf(it), records.size) })
    }

    var audit: Int?
    var auditDisagree: Int? = null
    // Buttons are configured only with the "transfer_crland_workorder_audit" permission while the
    // order is auditing. isValidTransferType picks the outgoing or incoming agree and reject
    // labels.
    if (communityService.isCommunityValid("transfer_crland_workorder_audit") && details.status.isAuditing) {
      val out = details.status.isValidTransferType()
      audit = if (out) TaskResourceIds.transferOutAgree else TaskResourceIds.transferInAgree
      viewBinding.secondButton.setOnClickListener {
        onAuditAgreeClick(out, it)
      }

      auditDisagree = if (out) TaskResourceIds.transferOutReject else TaskResourceIds.transferInReject
      viewBinding.firstButton.setOnClickListener {
        onAuditDisagreeClick(out, it)
      }
    } else {
      audit = null
    }

    // audit and auditDisagree are set in the same branch, so whenever audit is non-null the reject
    // button is shown too.
    if (audit != null) {
      // The 70 dp bottom padding keeps the last content above the visible button bar. It is reset
      // to 0 when the bar is hidden.
      viewBinding.scrollView.setPadding(0, 0, 0, ConvertUtils.dp2px(70F))
      viewBinding.contentLayout.visibility = View.VISIBLE
      viewBinding.secondButton.setText(audit)
      if (auditDisagree != null) {
        viewBinding.firstButton.visibility = View.VISIBLE
        viewBinding.firstButton.setText(auditDisagree)
      } else {
        viewBinding.firstButton.visibility = View.GONE
      }
    } else {
      viewBinding.contentLayout.visibility = View.GONE
      viewBinding.scrollView.setPadding(0, 0, 0, 0)
    }
  }

  @SensorsDataInstrumented
  private fun onAuditAgreeClick(out: Boolean, it: View?) {
    Logger.d(logTag(), "audit " + (if (out) "out" else "in") + " agree")
    details?.let {detail ->
      Router.getInstance().build("/task/transfer_crland/go/operation")
        .withString("task_id", detail.id)
        .withString("classifyName", detail.formData.classifyList?.lastOrNull())
        .withString("notice_type", if (out) "transfer_out_audit" else "transfer_in_audit")
        .navigation(this, 140)
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(it)
  }

  @SensorsDataInstrumented
  private fun onAuditDisagreeClick(out: Boolean, it: View?) {
    Logger.d(logTag(), "audit " + (if (out) "out" else "in") + " disagree")
    details?.let {detail ->
      Router.getInstance().build("/task/transfer_crland/go/operation")
        .withString("task_id", detail.id)
        .withString("classifyName", detail.formData.classifyList?.lastOrNull())
        .withString("notice_type", if (out) "transfer_out_reject" else "transfer_in_reject")
        .navigation(this, 140)
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(it)
  }

  @SensorsDataInstrumented
  private fun onCopyClick(thisApply: TransferOrderDetails, it: View?) {
    // Copies the external order id to the clipboard. The header only wires this click when that id
    // is non-empty.
    ClipboardUtils.copyText("", thisApply.crlandWorkOrderId)
    ToastHelper.showToastWithError("复制润服务工单成功")
    SensorsDataAutoTrackHelper.trackViewOnClick(it)
  }

  @SensorsDataInstrumented
  private fun onLocationClick(it: Location, view: View?) {
    Logger.d(logTag(), "click jump to map")
    Router.getInstance().build("/common/go/mapView")
      .withSerializable("mapResult", it)
      .navigation()
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    Logger.d(logTag(), "onActivityResult:$requestCode $resultCode")
    // Only the operation screen's request code 140 with result 201 triggers a reload and the
    // "transfer_order_operation" event. Other results are only logged.
    if (requestCode == 140 && resultCode == 201) {
      loadDetails()
      EventBus.post("transfer_order_operation")
    }
  }

  // Joins the entries with " - "; the list must not be empty
  private fun joinWithDash(list: List<String>): String = list.reduce { acc, s -> "$acc - $s" }

  /**
   * An empty or null name returns an empty string, whatever the mobile and type are. Otherwise the
   * type is appended after "-". When there is a mobile, a tel span covers only the name part. For
   * example, name "abc", type "x" and mobile "123" give "abc-x", with characters 0 to 3 linked to
   * "tel:123".
   */
  private fun buildContactText(
    name: String?,
    mobile: String?,
    type: String? = null
  ): CharSequence {
    var text = name ?: ""
    if (name.isNullOrEmpty()) {
      return text
    }
    if (!type.isNullOrEmpty()) {
      text += "-$type"
    }
    return if (!mobile.isNullOrEmpty()) {
      SpannableString(text).apply {
        setSpan(CustomerUrlSpan("tel:$mobile"), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
    } else {
      text
    }
  }

  companion object

}
