/*
 * Edits an existing auth check record: the form is filled from the routed detail bean, and each
 * user change is written into the view model's modifyInfoLiveData value, followed by
 * viewModel.refresh(). The changes cover name, document type and number, ID card photos, customer
 * type, renting time and deadline. Saving first asks the view model for approval validation. The
 * approvalLiveData observer set up in initData then submits either directly or after a confirm
 * dialog. submitForm tidies the certificate fields, and uploadPhotosAndSubmit uploads newly picked
 * photos before calling viewModel.request. An "auth_check_refresh" event closes the page.
 */
package com.belberio.norvatro.work.authCheck

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.authCheck.model.AuthCheckDetailBean
import com.belberio.norvatro.work.authCheck.model.AuthCheckModifyInfo
import com.belberio.norvatro.work.authCheck.model.CertificatePhotoInfoListItemBean
import com.belberio.norvatro.work.databinding.ActivityAuthCheckModifyBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.media.OssUploadHelper
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.TypeItem
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import com.belberio.lib.utils.extensions.DateFormats
import com.luck.picture.lib.entity.LocalMedia
import com.belberio.lib.common.documentType.DocumentTypeSelectDialog
import event.ConsumableEvent
import event.EventBus
import kotlinx.coroutines.launch
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import lookup.DocumentTypeLookup
import ui2.PageView
import ui2.ToolbarHost
import app.res.ColorRes
import app.res.LayoutResourceIds
import app.service.lazy.ProviderLazy
import app.status.ConstantMapper
import ui.setOnDebouncedClickListener
import app.util.ToastHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 权限核查-修改页
 */
@Route(path = "/work/auth_check/go/edit")
class AuthCheckModifyActivity : BaseActivity(), PageView, ToolbarHost, View.OnClickListener {

    /**
     * The same view model instance is handed to the data binding, so layout expressions and this
     * activity read one shared modifyInfo state.
     */
    private val viewModel by viewModels<AuthCheckModifyViewModel>()

    /**
     * One pattern serves for parsing the renting time text, formatting picked dates, and the
     * millis conversion in onTimeSelected, so displayed and stored date strings always agree.
     */
    private val dateFormat: SimpleDateFormat = DateFormats.dateFormat

    private val communityService by ProviderLazy<ICommunityService>(null, ICommunityService::class)

    /**
     * Injected by the router under "auth_check_detail"; when null, fillDetail shows nothing and no
     * existing photos can be reused on submit.
     */
    @JvmField
    @Autowired(name = "auth_check_detail")
    var checkDetail: AuthCheckDetailBean? = null

    /**
     * Only checked against null, as the flag passed to AuthCheckImageLoader when existing photos
     * are shown.
     */
    @JvmField
    @Autowired(name = "auth_check_edit_info")
    var editInfo: AuthCheckModifyInfo? = null

    /**
     * Newly picked front and back images; set only when the gallery result has a non-empty path,
     * and in submitForm they take the place of the existing photo for that side.
     */
    private var idFrontMedia: LocalMedia? = null
    private var idBackMedia: LocalMedia? = null

    /**
     * Cleared at the start of each upload; its size is compared with the number of picked files to
     * detect a failed or short upload before existing file ids are merged in.
     */
    private val uploadedUrls = mutableListOf<String>()

    private val ossUploadHelper by lazy { OssUploadHelper() }

    /**
     * Built on first access; setting lifecycleOwner lets LiveData-backed binding expressions
     * update while the activity is alive.
     */
    private val binding by lazy {
        ActivityAuthCheckModifyBinding.inflate(layoutInflater).apply {
            this.viewModel = this@AuthCheckModifyActivity.viewModel
            lifecycleOwner = this@AuthCheckModifyActivity
        }
    }

    /**
     * Kept as fields so every picker built by showTimePicker or showRentTimePicker routes back to
     * the same handler.
     */
    private val timeSelectListener = OnTimeSelectListener { date, view -> onTimeSelected(date, view) }
    private val rentTimeSelectListener = OnTimeSelectListener { date, view -> onRentTimeSelected(date, view) }

    /**
     * fetchedImages mixes LocalMedia (new picks) with CertificatePhotoInfoListItemBean (existing
     * photos). Only LocalMedia with a non-empty path is uploaded. Example: front newly picked,
     * back existing gives the upload list [front], then [urlF], then the bean at index 1 inserts
     * its fileId at 1, giving [urlF, idB]. With front existing and back new, the result is [idF,
     * urlB].
     */
    private fun uploadPhotosAndSubmit(
        activity: Activity,
        fetchedImages: List<Any>
    ) {
        val selectPhotoList: MutableList<LocalMedia> = mutableListOf()
        fetchedImages.forEach { media ->
            media.let {
                if (it is LocalMedia) {
                    if (it.availablePath.isNotEmpty()) {
                        selectPhotoList.add(it)
                    }
                }
            }
        }
        if (selectPhotoList.isEmpty()) {
            viewModel.request()
        } else {
            // The coroutine is tied to the activity lifecycle; the non-cancelable loading dialog
            // blocks input until the upload ends.
            lifecycleScope.launch {
                uploadedUrls.clear()
                val dialog = MaterialDialog(activity)
                    .customView(LayoutResourceIds.layout_loading)
                    .cancelable(false)
                dialog.show()
                try {
                    val urls =
                        ossUploadHelper.upload(selectPhotoList)
                    uploadedUrls.addAll(urls)
                } catch (e: Throwable) {
                    Logger.error(logTag, "upload ${e.message}")
                    ToastHelper.showToastText("图片上传异常")
                } finally {
                    dialog.dismiss()
                    // A thrown upload leaves the list short, so this count check also covers the
                    // catch path and returns before any request is sent.
                    if (selectPhotoList.size != uploadedUrls.size) {
                        ToastHelper.showLongToastText("图片上传异常")
                        return@launch
                    }
                }
                // Photos that were already uploaded keep their existing file ids, in their place
                // in the list, so the front stays first
                fetchedImages.forEachIndexed { i, image -> if (image is CertificatePhotoInfoListItemBean) image.fileId?.let { uploadedUrls.add(i, it) } }
                runOnUiThread {
                    viewModel.request(uploadedUrls)
                }
            }
        }
    }

    /**
     * orEmpty keeps the list non-null; an empty list is only logged, and showTypeDialog will then
     * refuse to open.
     */
    private fun loadDocumentTypes() {
        viewModel.documentTypes = communityService.getDocumentTypeList().orEmpty()
        if (viewModel.documentTypes.isNullOrEmpty()) {
            Logger.info(logTag, "documentTypeList is empty")
        }
    }

    private fun observeViewModel() {
        EventBus.observe("auth_check_refresh", this, Observer {
            finishOnRefresh(it)
        })
        viewModel.submitEnabledLiveData.observe(this) {
            binding.btnSave.isEnabled = it
        }
        // Step 1 shows the loading view and step 2 hides it; any other value is ignored.
        viewModel.stepLiveData.observe(this) {
            when (it) {
                1 -> showLoading()
                2 -> hideLoading()
                else -> {}
            }
        }
    }

    /**
     * Only entries with a non-empty fileId are shown: the first goes to the front slot and the
     * second to the back slot, and any further entries are ignored. The document type label is
     * replaced only when the lookup finds a non-empty name.
     */
    private fun fillDetail() {
        checkDetail?.let { detail ->
            binding.modifyNameContainer.inputView.setText(detail.userName.orEmpty())
            DocumentTypeLookup.getWordName(
                communityService.getDocumentTypeList(),
                "certificateType",
                detail.certificateType.toString()
            ).takeIf { it.isNotEmpty() }?.let { label ->
                binding.modifyIdContainer.tvIdType.text = label
            }

            binding.modifyIdContainer.etIdNumber.text = detail.certificateNumber.orEmpty()
            detail.certificatePhotoInfoList.let { list ->
                list?.filter {
                    it.fileId?.isNotEmpty() ?: false
                }?.let { urlList ->
                    urlList.getOrNull(0)?.let {
                        AuthCheckImageLoader.loadImage(
                            this,
                            R.drawable.ic_id_card_front,
                            editInfo != null,
                            it.fileId.orEmpty(),
                            binding.idPicture.firstImage
                        )
                    }
                    urlList.getOrNull(1)?.let {
                        AuthCheckImageLoader.loadImage(
                            this,
                            R.drawable.ic_id_card_front,
                            editInfo != null,
                            it.fileId.orEmpty(),
                            binding.idPicture.secondImage
                        )
                    }
                }
            }

            binding.modifyTypeContainer.amountView.text =
                ConstantMapper.getCustTypeLabel(detail.authType)
            // For bunk house records the description is shown and the receiver row, which opens
            // the customer type dialog, is hidden.
            binding.modifyTypeContainer.descView.visibility =
                if (detail.isBunkHouseType()) View.VISIBLE else View.GONE
            binding.modifyTypeContainer.receiverView.visibility =
                if (detail.isBunkHouseType()) View.GONE else View.VISIBLE

            updateRentTimeRow(detail.authType, detail.rentingTime)
            updateTimeRow(detail.authType, detail.deadline)
        }
    }

    override fun getView(): View = binding.root

    /**
     * The ID number is read from its field only here, at submit time. If either the number or the
     * type is missing, both are cleared, so a half-filled pair is never sent. listOfNotNull drops
     * absent sides, so the photo list may hold zero, one or two entries.
     */
    private fun submitForm() {
        viewModel.modifyInfoLiveData.value?.let {
            it.certificateNumber = binding.modifyIdContainer.etIdNumber.text.toString()
        }
        viewModel.modifyInfoLiveData.value?.let {
            if (it.certificateNumber.isNullOrEmpty() || it.certificateType == null) {
                it.certificateType = null
                it.certificateNumber = null
            }
        }
        // Picked photos are uploaded; a side left unpicked keeps its existing photo, and with no
        // pick the request goes out straight away.
        val photos = checkDetail?.certificatePhotoInfoList?.filter { it.fileId?.isNotEmpty() ?: false }
        uploadPhotosAndSubmit(
            this,
            listOfNotNull(idFrontMedia ?: photos?.getOrNull(0), idBackMedia ?: photos?.getOrNull(1))
        )
    }

    /**
     * Deadline picker with year, month and day only. The range starts at the parsed renting time,
     * or at now when the text is empty or unparsable, because parse throws and the catch yields
     * null. The range ends 30 years from now.
     */
    private fun showTimePicker() {
        val start = try {
            dateFormat.parse(binding.modifyRentTimeContainer.textTwo.text.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val endCalendar = Calendar.getInstance()
        val startCalendar = Calendar.getInstance()
        start?.let {
            startCalendar.time = it
        }
        endCalendar.set(Calendar.YEAR, endCalendar.get(Calendar.YEAR) + 30)
        val pvTime = TimePickerBuilder(this, timeSelectListener)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(getString(R.string.picker_cancel))
            .setSubmitText(getString(R.string.picker_confirm))
            .setRangDate(startCalendar, endCalendar)
            .setTitleText("")
            .setContentTextSize(16)
            .setTitleSize(16)
            .setTitleColor(Color.BLACK)
            .isCyclic(true)
            .setLabel("", "", "", "", "", "")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        pvTime?.show()
    }

    /**
     * The argument only chooses the list the dialog opens on. The callback branches on the chosen
     * type's own catalogueCode, which shadows the parameter. A non-numeric wordCode becomes null
     * through toIntOrNull. A customer type change redraws the time rows using the detail's
     * original renting time and deadline.
     */
    private fun showTypeDialog(catalogueCode: String?) {
        if (!viewModel.documentTypes.isNullOrEmpty()) {
            DocumentTypeSelectDialog.newInstance(catalogueCode, viewModel.documentTypes, null).apply {
                show(supportFragmentManager, "SelectTypeDialog")
            }.setCallback { type ->
                val catalogueCode = type?.catalogueCode
                if ("certificateType" == catalogueCode) {
                    viewModel.modifyInfoLiveData.value?.certificateType =
                        type?.wordCode?.toIntOrNull()
                    binding.modifyIdContainer.tvIdType.text = type?.wordName
                } else if ("custType" == catalogueCode) {
                    val custType = type?.wordCode?.toIntOrNull()
                    viewModel.modifyInfoLiveData.value?.authType = custType
                    binding.modifyTypeContainer.amountView.text = type?.wordName
                    updateRentTimeRow(custType, checkDetail?.rentingTime)
                    updateTimeRow(custType, checkDetail?.deadline)
                }
            }
        } else {
            Logger.info(logTag, "documentTypeList.size:${viewModel.documentTypes?.size?.toString()}")
        }
    }

    /**
     * Renting time range runs from five years ago to 30 days ahead. Calendar normalises the added
     * days, so near the end of a year the upper bound moves into the next year.
     */
    private fun showRentTimePicker() {
        val endCalendar = Calendar.getInstance()
        val startCalendar = Calendar.getInstance()
        startCalendar.set(Calendar.YEAR, startCalendar.get(Calendar.YEAR) - 5)
        endCalendar.set(Calendar.DAY_OF_YEAR, endCalendar.get(Calendar.DAY_OF_YEAR) + 30)
        val pvTime = TimePickerBuilder(this, rentTimeSelectListener)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(getString(R.string.picker_cancel))
            .setRangDate(startCalendar, endCalendar)
            .setSubmitText(getString(R.string.picker_confirm))
            .setTitleText("")
            .setContentTextSize(16)
            .setTitleSize(16)
            .setTitleColor(Color.BLACK)
            .isCyclic(true)
            .setLabel("", "", "", "", "", "")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        pvTime?.show()
    }

    /**
     * Customer types 2 and 3 show the deadline row. A null deadline leaves the current text and
     * colour as they are, and other types hide the row without touching modifyInfo.
     */
    private fun updateTimeRow(custType: Int?, deadline: String?) {
        if (custType == 3 || custType == 2) {
            binding.modifyTimeContainer.contentLayout.visibility = View.VISIBLE
            deadline?.let {
                binding.modifyTimeContainer.secondText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        ColorRes.textNormal
                    )
                )
                binding.modifyTimeContainer.secondText.text = deadline
            }
        } else {
            binding.modifyTimeContainer.contentLayout.visibility = View.GONE
        }
        viewModel.refresh()
    }

    /**
     * Same visibility rule as updateTimeRow, applied to the renting time row.
     */
    private fun updateRentTimeRow(custType: Int?, rentingTime: String?) {
        if (custType == 3 || custType == 2) {
            binding.modifyRentTimeContainer.layout.visibility = View.VISIBLE
            rentingTime?.let {
                binding.modifyRentTimeContainer.textTwo.setTextColor(
                    ContextCompat.getColor(
                        this,
                        ColorRes.textNormal
                    )
                )
                binding.modifyRentTimeContainer.textTwo.text = rentingTime
            }
        } else {
            binding.modifyRentTimeContainer.layout.visibility = View.GONE
        }
        viewModel.refresh()
    }

    /**
     * The local dateFormat string shadows the field, so this.dateFormat is needed to reach the
     * formatter. A rejected date is neither stored nor shown.
     */
    private fun onTimeSelected(date: Date, v: View?) {
        val dateFormat = dateFormat.format(date)
        val rentTime = binding.modifyRentTimeContainer.textTwo.text.toString()
        val rentDate = TimeUtils.string2Millis(rentTime, this.dateFormat)
        // The deadline may not be earlier than the renting time
        if (!TextUtils.isEmpty(rentTime) && date.time < rentDate) {
            showToast(R.string.tip_deadline_before_rent_time)
            return
        }
        viewModel.modifyInfoLiveData.value?.deadline = dateFormat
        binding.modifyTimeContainer.secondText.setTextColor(
            ContextCompat.getColor(
                this,
                ColorRes.textNormal
            )
        )
        binding.modifyTimeContainer.secondText.text = dateFormat
        viewModel.refresh()
    }

    /**
     * The picked date is stored in modifyInfo and shown in normal text colour. No check against an
     * already chosen deadline is made here.
     */
    private fun onRentTimeSelected(date: Date, v: View?) {
        val dateFormat = dateFormat.format(date)
        viewModel.modifyInfoLiveData.value?.rentingTime = dateFormat
        binding.modifyRentTimeContainer.textTwo.setTextColor(
            ContextCompat.getColor(
                this,
                ColorRes.textNormal
            )
        )
        binding.modifyRentTimeContainer.textTwo.text = dateFormat
        viewModel.refresh()
    }

    /**
     * The event's content is not read; any post on "auth_check_refresh" closes the page.
     */
    private fun finishOnRefresh(event: ConsumableEvent) {
        finish()
    }

    override fun initView() {
        fillDetail()
        // The gallery is limited to one item. A result without a usable path leaves both the
        // stored media and the preview unchanged.
        binding.idPicture.firstImage.setOnDebouncedClickListener {
            PictureSelectorHelper().openGallery(
                this,
                1
            ) {
                onResult { medias ->
                    medias?.getOrNull(0)?.availablePath?.takeIf { it.isNotEmpty() }?.let {
                        idFrontMedia = medias.getOrNull(0)
                        AuthCheckImageLoader.loadImage(
                            this@AuthCheckModifyActivity,
                            R.drawable.ic_id_card_front,
                            true,
                            it,
                            binding.idPicture.firstImage
                        )
                    }
                }
            }
        }
        // Same flow as the front image, with the back placeholder and idBackMedia.
        binding.idPicture.secondImage.setOnDebouncedClickListener {
            PictureSelectorHelper().openGallery(
                this,
                1
            ) {
                onResult { medias ->
                    medias?.getOrNull(0)?.availablePath?.takeIf { it.isNotEmpty() }?.let {
                        idBackMedia = medias.getOrNull(0)
                        AuthCheckImageLoader.loadImage(
                            this@AuthCheckModifyActivity,
                            R.drawable.ic_id_card_back,
                            true,
                            it,
                            binding.idPicture.secondImage
                        )
                    }
                }
            }
        }
        binding.modifyNameContainer.inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // An emptied name field stores null rather than an empty string.
            override fun afterTextChanged(s: Editable?) {
                viewModel.modifyInfoLiveData.value?.userName =
                    if (s.isNullOrEmpty()) null else s.toString()
                viewModel.refresh()
            }
        })
        binding.modifyIdContainer.layoutIdType.setOnClickListener(this)
        binding.modifyTypeContainer.receiverView.setOnClickListener(this)
        binding.modifyTimeContainer.secondText.setOnClickListener(this)
        binding.modifyRentTimeContainer.textTwo.setOnClickListener(this)
        // Only starts validation; the outcome arrives through approvalLiveData, which initData
        // observes and which leads to submitForm.
        binding.btnSave.setOnDebouncedClickListener {
            viewModel.getAuthApprovalValidation(
                checkDetail?.id,
                viewModel.modifyInfoLiveData.value?.authType
            )
        }
    }

    /**
     * Observers are registered before setDetail hands the record to the view model. Bunk house
     * records are forced to customer type 2 on the injected bean itself, so later reads of
     * checkDetail see 2.
     */
    override fun initData() {
        observeViewModel()
        loadDocumentTypes()
        if (checkDetail?.isBunkHouseType() == true) {
            checkDetail?.authType = 2
        }
        viewModel.setDetail(checkDetail)
        // With ownerChange 1 and registeredOwner 1 the tip is empty. With ownerChange 1 and
        // registeredOwner anything else, the owner change tip is used. Otherwise the formatted
        // customer type change text is used. toIntOrNull turns null or non-numeric flags into "not
        // 1".
        viewModel.approvalLiveData.observe(this) { approval ->
            val tip = String.format(
                getString(R.string.cust_type_change_format),
                ConstantMapper.getCustTypeLabel(viewModel.modifyInfoLiveData.value?.authType)
            ).let {
                if (approval.ownerChange?.toIntOrNull() == 1) {
                    if (approval.registeredOwner?.toIntOrNull() == 1) {
                        return@let ""
                    } else {
                        return@let getString(R.string.owner_change_tip)
                    }
                }
                return@let it
            }
            // Both flags set to 1 need no confirmation
            if (approval.ownerChange?.toIntOrNull() == 1 && approval.registeredOwner?.toIntOrNull() == 1) {
                submitForm()
            } else {
                MaterialDialog(this).show {
                    title(R.string.dialog_title_tip)
                    message(text = tip)
                    positiveButton(R.string.dialog_confirm) {
                        submitForm()
                    }
                    negativeButton(R.string.dialog_cancel)
                }
            }
        }
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    /**
     * Maps the four views registered in initView to their dialog or picker; clicks from any other
     * id are ignored.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.layoutIdType) {
            showTypeDialog("certificateType")
        } else if (v?.id == R.id.receiver_view) {
            showTypeDialog("custType")
        } else if (v?.id == R.id.secondText) {
            showTimePicker()
        } else if (v?.id == R.id.three_text_two) {
            showRentTimePicker()
        }
    }
}
