/*
 * Runs the form for adding a customer to a house or parking asset, or for editing an existing
 * house customer when a CustomerDetail extra is present. initView builds the identity, relation,
 * owner and state choice groups and wires the listeners. initData loads the enterprise-search
 * flag, the document-type dictionary and the phone permission. Both share mutable fields such as
 * holderType, customerKind, stateCode, certificateType and phoneType. Text edits, identity changes
 * and holder changes re-run updateSubmitButton; submitting reads the views plus those fields,
 * sends a request on the IO dispatcher, and on success routes onward, posts an event and finishes.
 */
package com.belberio.norvatro.work.houseFiles.view

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.KeyListener
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.belberio.norvatro.work.ColorResIds
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.databinding.FormChoiceToolbarBinding
import com.belberio.norvatro.work.houseFiles.api.bean.CustomerDetail
import com.belberio.norvatro.work.search.EnterpriseSearchItem
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.constant.CustType
import com.belberio.lib.common.constant.HouseState
import com.belberio.lib.common.constant.HouseType
import com.belberio.lib.common.constant.ParkingState
import com.belberio.lib.common.constant.RelationType
import com.belberio.lib.common.constant.YesOrNo
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.DocumentType
import com.belberio.lib.common.service.bean.TypeItem
import com.belberio.lib.common.view.forms.bean.FormGroupSelectBean
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.DateFormats
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.work.api.HouseWorkApi
import ui2.ToolbarHost
import com.belberio.lib.common.documentType.DocumentTypeSelectDialog
import event.ConsumableEvent
import event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lookup.DocumentTypeLookup
import app.res.ColorRes
import res.StyleRes
import app.service.lazy.ProviderLazy
import app.status.StatusMapper
import ui.setOnDebouncedClickListener
import app.util.AndroidUtil
import app.util.ToastHelper
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.belberio.norvatro.work.houseFiles.api.bean.AddHouseAssetInfo
import com.belberio.norvatro.work.houseFiles.api.bean.HouseCustomRequest
import com.belberio.norvatro.work.houseFiles.api.bean.HouseCustomUpdateRequest
import com.belberio.norvatro.work.houseFiles.api.bean.HouseCustomerCheckRequest
import com.belberio.norvatro.work.houseFiles.api.bean.ModifyCustomerHouseInfo
import com.belberio.norvatro.work.houseFiles.api.bean.ParkingCustomRequest
import com.belberio.norvatro.work.houseFiles.api.bean.ParkingInfo
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.extensions.logTag

/**
 * Reached through this router path. The matching Autowired injector fills the annotated fields
 * from intent extras, and the activity handles its registered view clicks itself through onClick.
 */
@Route(path = "/work/house/go/customer/add")
class HouseAddCustomerActivity : BaseActivity(), ToolbarHost, View.OnClickListener {

    /**
     * The binding is inflated lazily on first access, and every view reference in this class goes
     * through it, so the whole form exists once getView or initView touches it.
     */
    val viewBinding: FormChoiceToolbarBinding by lazy {
        FormChoiceToolbarBinding.inflate(layoutInflater)
    }

    /**
     * Supplies openStatus, the enterprise-search flag. Its value decides whether an enterprise
     * name comes from a search label or from the free-text input, and whether the certificate
     * number is read-only.
     */
    private val viewModel: AddCustomerViewModel by viewModels()

    /**
     * Source of a cached document-type dictionary. When it returns null or an empty list,
     * getDocumentTypeData fetches the list over the network instead.
     */
    private val communityService: ICommunityService by ProviderLazy(null, ICommunityService::class)

    /**
     * Sent with every add or update request and forwarded to the success page. In edit mode,
     * initCustomerDetail replaces it with the detail's own community.
     */
    @Autowired(name = "communityId")
    @JvmField
    var communityId: String? = null

    /**
     * Identifies the house or parking place being assigned. Edit mode overwrites it with the
     * detail's houseId, and house requests dereference it with !!.
     */
    @Autowired(name = "assetId")
    @JvmField
    var assetId: String? = null

    /**
     * Display text for the asset, shown in sectionThree when present. Edit mode replaces it with
     * the detail's address.
     */
    @Autowired(name = "assetInfo")
    @JvmField
    var assetInfo: String? = null

    /**
     * A non-null value switches the screen into edit mode: edit title, hidden identity choice,
     * holder radios hidden, phone-permission check and the update request instead of the add
     * request.
     */
    @Autowired(name = "customerdetail")
    @JvmField
    var customerDetail: CustomerDetail? = null

    /** 客户性质：0 个人，1 企业 */
    private var holderType = 0

    /** 客户类型 */
    private var customerKind = 0

    /**
     * Relation picked in choiceTwo. Each identity change resets it to null, and it is sent
     * unchanged, so it stays null unless the user picks a relation.
     */
    private var relationTypeCode: Int? = null

    /**
     * Yes/no code from choiceThree, which is shown only for kind 0 on houses. It is cleared on
     * every identity change.
     */
    private var superOwnerCode: Int? = null

    /** 状态码 */
    private var stateCode: Int? = null

    /** 证件类型 */
    private var certificateType: String? = null

    /** 字典类型列表 */
    private var documentTypes: List<DocumentType>? = emptyList()

    /** 公司名称 */
    private var enterpriseName: String? = null

    /** 统一社会信用代码 */
    private var creditCode: String? = null

    /**
     * Shared formatter for every date written by the pickers and parsed back for comparisons and
     * picker seeding. Changing it on only one side would break the range checks.
     */
    private val dateFormat = DateFormats.dateFormat

    /**
     * Original key listener of the certificate-number field. updateFormByType makes the field
     * read-only by setting null and later restores typing with this value. It is assigned in
     * initListener, which must run first.
     */
    private lateinit var editIdKeyListener: KeyListener

    /**
     * Created in initData; every request helper calls through it, so getDocumentTypeData and
     * checkPhoneModifyPermission are only called after the assignment.
     */
    private lateinit var apiService: HouseWorkApi

    /**
     * Selects house or parking behaviour: identity options, state labels and choices, section
     * titles, owner visibility and which request is sent.
     */
    @Autowired(name = "is_house")
    @JvmField
    var isHouse: Boolean = true

    // 房屋类型
    @Autowired(name = "houseType")
    @JvmField
    var houseType: Int = HouseType.UNKNOWN.code

    /**
     * Sent as phoneType in each request. It is changed by the phone-prefix dialog, by
     * updateDocumentFields and, in edit mode, by initCustomerDetail.
     */
    private var phoneType: String? = "0" // 默认为中国大陆

    /**
     * Cleared when the permission check returns false. After that, the prefix dialog and the phone
     * hint only show a toast.
     */
    private var canModifyPhone = true

    /**
     * isBeginTime and isEndTime choose which section a picker edits: true means the join/leave
     * fields in sectionSix, false means the rental start/end fields in sectionTwo. The click
     * handlers set the flag before opening a picker, and the listeners read it when a date is
     * confirmed.
     */
    private var isBeginTime: Boolean = false
    private var isEndTime = false

    /**
     * Built once and reused for every start-date pick in either section, showing only year, month
     * and day columns.
     */
    val startTimePickerView: TimePickerView by lazy {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // endDate here holds the lower bound, five years before today, and startDate the upper
        // bound, 30 days after today; setRangDate receives them in that order.
        endDate[Calendar.YEAR] = endDate[Calendar.YEAR] - 5
        startDate[Calendar.DAY_OF_YEAR] = startDate[Calendar.DAY_OF_YEAR] + 30
        TimePickerBuilder(this, beginTimeListener)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setSubmitText(getString(StringIds.confirm))
            .setTitleText(getString(StringIds.selectTime))
            .setCancelText("")
            .setContentTextSize(16)
            .setTitleSize(16)
            .setTitleColor(Color.BLACK)
            .setRangDate(endDate, startDate)
            .isCyclic(true)
            .setLabel("", "", "", "", "", "")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
    }

    /**
     * Writes a confirmed start date into sectionSix or sectionTwo, depending on isBeginTime, after
     * comparing it with the matching end field.
     */
    private val beginTimeListener = OnTimeSelectListener { date, _ ->
        val time = dateFormat.format(date)
        val endTime = (if (isBeginTime) viewBinding.sectionSix else viewBinding.sectionTwo)
            .textEight.text.toString()
        // For example, if the end field holds a date ten days ahead and the user picks eleven days
        // ahead, date.time exceeds endMillis, so a toast is shown and nothing is written. An equal
        // date passes, and an empty end field skips the check.
        val endMillis = TimeUtils.string2Millis(endTime, dateFormat)
        if (!TextUtils.isEmpty(endTime) && date.time > endMillis) {
            showToast(
                if (isBeginTime) {
                    StringIds.joinTimeAfterLeaveTime
                } else {
                    StringIds.startTimeAfterEndTime
                })
        } else {
            if (isBeginTime) {
                viewBinding.sectionSix.textFour.text = time
            } else {
                viewBinding.sectionTwo.textFour.text = time
            }
        }
    }

    /**
     * Mirrors beginTimeListener for end dates. A date earlier than the matching start field is
     * rejected with a toast; an end equal to the start is accepted and written to sectionSix or
     * sectionTwo by isEndTime.
     */
    private val endTimeListener = OnTimeSelectListener { date, _ ->
        val time = dateFormat.format(date)
        val startTime = (if (isEndTime) viewBinding.sectionSix else viewBinding.sectionTwo)
            .textFour.text.toString()
        val beginTime = TimeUtils.string2Millis(startTime, dateFormat)
        if (!TextUtils.isEmpty(startTime) && date.time < beginTime) {
            showToast(
                if (isEndTime) {
                    StringIds.leaveTimeBeforeJoinTime
                } else {
                    StringIds.endTimeBeforeStartTime
                })
        } else {
            if (isEndTime) {
                viewBinding.sectionSix.textEight.text = time
            } else {
                viewBinding.sectionTwo.textEight.text = time
            }
        }
    }

    /**
     * Suspend wrapper around the dictionary fetch; the activity argument is not passed on.
     */
    private suspend fun apiCallDocumentTypes(activity: HouseAddCustomerActivity) =
        documentTypeApiCall()

    /**
     * Turns every nullable argument into an empty string for houseCustomApiCall. For example, the
     * null startTime that addHouseCustom keeps for kinds 0 and 1 goes out as an empty rentingTime.
     */
    private suspend fun apiCallAddCustomer(
        isModify: Boolean,
        activity: HouseAddCustomerActivity,
        startTime: String?,
        endTime: String?,
        joinTime: String?,
        leaveTime: String?,
        custName: String?,
        contactPhone: String?,
        certificateType: String?,
        certificateNumber: String?,
    ) = houseCustomApiCall(
        isModify,
        startTime.orEmpty(),
        endTime.orEmpty(),
        joinTime.orEmpty(),
        leaveTime.orEmpty(),
        custName.orEmpty(),
        contactPhone.orEmpty(),
        certificateType.orEmpty(),
        certificateNumber.orEmpty()
    )

    /**
     * Same null-to-empty conversion for the parking request. Its parameters start with the join
     * and leave times, unlike the house wrapper, so call sites must keep that order.
     */
    private suspend fun apiCallAddParkingCustomer(
        activity: HouseAddCustomerActivity,
        joinTime: String?,
        leaveTime: String?,
        startTime: String?,
        endTime: String?,
        custName: String?,
        contactPhone: String?,
        certificateType: String?,
        certificateNumber: String?,
    ) = parkingCustomApiCall(
        joinTime.orEmpty(),
        leaveTime.orEmpty(),
        startTime.orEmpty(),
        endTime.orEmpty(),
        custName.orEmpty(),
        contactPhone.orEmpty(),
        certificateType.orEmpty(),
        certificateNumber.orEmpty()
    )

    /**
     * Default rental end for kind 3. Calendar.add rolls the month over, so day 20 of a 30-day
     * month becomes day 5 of the next month.
     */
    fun addFifteenDays(time: Date): Date? {
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = time
        calendar.add(Calendar.DAY_OF_MONTH, 15)
        return calendar.time
    }

    /**
     * Default rental end for kind 2: twelve months ahead, then one day back. A start on day 15 of
     * a month ends on day 14 of that month a year later; a start on the 1st ends on the last day
     * of the previous month a year on.
     */
    fun addOneYearMinusOneDay(time: Date): Date? {
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = time
        calendar.add(Calendar.MONTH, 12)
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        return calendar.time
    }

    /**
     * Hands the inflated binding root to the base class.
     */
    override fun getView(): View = viewBinding.root

    /**
     * Sets up the form before any data arrives. The init calls at the end run in a fixed order:
     * initListener stores editIdKeyListener, which initRadioGroup's updateFormByType assigns back
     * to the certificate field.
     */
    override fun initView() {
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Edit mode shows the read-only summary section and hides the identity choice, since
        // custType comes from the detail. Add mode hides the summary and pre-fills today as the
        // join time.
        customerDetail?.let {
            viewBinding.toolbar.setTitle(StringIds.editCustomerTitle)
            viewBinding.sectionOne.root.visibility = View.VISIBLE
            viewBinding.choiceOne.visibility = View.GONE
        } ?: run {
            viewBinding.sectionOne.root.visibility = View.GONE
            viewBinding.choiceOne.visibility = View.VISIBLE
            val startTime = dateFormat.format(System.currentTimeMillis())
            viewBinding.sectionSix.textFour.text = startTime
        }

        // Submit starts disabled until updateSubmitButton finds the required fields filled.
        viewBinding.textThree.isEnabled = false
        // textOne appears only for bunk house types.
        viewBinding.textOne.visibility = if (StatusMapper.isBunkHouseType(houseType)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        assetInfo?.let {
            viewBinding.sectionThree.secondText.text = it
        }
        // 身份默认选中业主
        viewBinding.choiceOne.setDataWithCallback(
            (if (isHouse) {
                // Bunk houses offer only the tenant option. Other houses offer four identities and
                // parking offers three; in each list the first entry is preselected.
                if (StatusMapper.isBunkHouseType(houseType)) {
                    listOf(FormGroupSelectBean(true, CustType.TENANT.desc, CustType.TENANT))
                } else {
                    listOf(
                        FormGroupSelectBean(true, CustType.OWNER.desc, CustType.OWNER),
                        FormGroupSelectBean(false, CustType.FAMILY.desc, CustType.FAMILY),
                        FormGroupSelectBean(false, CustType.TENANT.desc, CustType.TENANT),
                        FormGroupSelectBean(false, CustType.TEMPORARY_STAFF.desc, CustType.TEMPORARY_STAFF))
                }
            } else {
                listOf(
                    FormGroupSelectBean(true, CustType.OWNER.desc, CustType.OWNER),
                    FormGroupSelectBean(false, CustType.FAMILY.desc, CustType.FAMILY),
                    FormGroupSelectBean(false, CustType.TENANT.desc, CustType.TENANT)
                )
            })
        ) { bean ->
            val item = bean?.data as? CustType

            // A missing or non-CustType bean falls back to kind 0. Changing identity clears the
            // owner and relation selections and codes, so a value from the previous identity is
            // never submitted. It then recomputes the rental dates and the submit state.
            customerKind = item?.value ?: 0
            // The owner yes/no choice matters only for kind 0 on houses, and the relation choice
            // only for kinds other than 0.
            viewBinding.choiceThree.visibility = if (customerKind == 0 && isHouse) View.VISIBLE else View.GONE
            // 重置数据
            viewBinding.choiceThree.clearSelection()
            superOwnerCode = null
            viewBinding.choiceTwo.visibility = if (customerKind == 0) View.GONE else View.VISIBLE
            // 重置关系
            viewBinding.choiceTwo.clearSelection()
            relationTypeCode = null
            initJoinTime()
            updateSubmitButton()
        }
        // Initial visibility uses the current customerKind; the identity callback keeps it in step
        // afterwards.
        viewBinding.choiceTwo.visibility = if (customerKind != 0) View.VISIBLE else View.GONE
        // 初始化关系
        viewBinding.choiceTwo.setDataWithCallback(
            listOf(
                FormGroupSelectBean(false, RelationType.CHILDREN.desc, RelationType.CHILDREN),
                FormGroupSelectBean(false, RelationType.MATE.desc, RelationType.MATE),
                FormGroupSelectBean(false, RelationType.PARENTS.desc, RelationType.PARENTS),
                FormGroupSelectBean(false, RelationType.OTHERS.desc, RelationType.OTHERS)
            )
        ) { bean ->
            val item = bean?.data as? RelationType
            // Stores the relation's value, or null when the bean or its data does not match.
            relationTypeCode = item?.value
        }

        viewBinding.choiceThree.visibility = if (customerKind == 0 && isHouse) View.VISIBLE else View.GONE
        // 初始化是否业主
        viewBinding.choiceThree.setDataWithCallback(
            listOf(
                FormGroupSelectBean(false, YesOrNo.YES.desc, YesOrNo.YES),
                FormGroupSelectBean(false, YesOrNo.NO.desc, YesOrNo.NO)
            )
        ) { bean ->
            val item = bean?.data as? YesOrNo
            // Stores the yes/no code sent as isOwner.
            superOwnerCode = item?.code
        }

        // The default matches the preselected first option in choiceFour, so submitting without
        // touching it sends living for houses and the in-use state for parking.
        stateCode = if (isHouse) HouseState.LIVING.value else ParkingState.UES.value
        viewBinding.choiceFour.setFormTitle(if (isHouse) {
            "居住状态"
        } else {
            "使用状态"
        })
        // The callback casts the bean data to HouseState or ParkingState according to isHouse,
        // matching the option list built here.
        viewBinding.choiceFour.setDataWithCallback(
            if (isHouse) {
                listOf(
                    FormGroupSelectBean(true, HouseState.LIVING.desc, HouseState.LIVING),
                    FormGroupSelectBean(false, HouseState.LEAVE.desc, HouseState.LEAVE)
                )
            } else {
                listOf(
                    FormGroupSelectBean(
                        true, StatusMapper.getParkingStateLabel(ParkingState.UES), ParkingState.UES
                    ),
                    FormGroupSelectBean(
                        false, StatusMapper.getParkingStateLabel(ParkingState.IDLE), ParkingState.IDLE
                    )
                )
            }
        ) { bean ->
            stateCode = if (isHouse) {
                (bean?.data as HouseState).value
            } else {
                (bean?.data as ParkingState).value
            }
        }

        // Title text and asset heading switch between the house and parking strings.
        viewBinding.textTwo.text =
            StringUtils.getString(if (isHouse) StringIds.houseCustomerTitle else StringIds.parkingCustomerTitle)
        viewBinding.sectionThree.firstText.text =
            StringUtils.getString(if (isHouse) StringIds.houseInfoTitle else StringIds.parkingInfoTitle)

        // sectionSix is reused for join and leave times; its labels and extra text views are set
        // here.
        viewBinding.sectionSix.textTwo.visibility = View.VISIBLE
        viewBinding.sectionSix.textOne.text = "加入时间"
        viewBinding.sectionSix.textSix.visibility = View.VISIBLE
        viewBinding.sectionSix.textFive.text = "离开时间"

        initJoinTime()
        initListener()
        // initCertificateInfo runs here with whatever dictionary is already cached, and runs again
        // from getDocumentTypeData once a fetched list arrives.
        initCustomerDetail()
        initRadioGroup()
        initCertificateInfo()
    }

    /**
     * Starts the asynchronous loads and subscriptions that fill in the form after its views exist.
     */
    override fun initData() {
        viewModel.loadCompanyOpenStatus()
        // Reacts only for enterprise holders. Each new flag value swaps between the two search
        // labels and the free-text name input, matching updateFormByType's enterprise branch.
        viewModel.openStatus.observe(this) {
            // 个人客户不显示企业选择
            if (holderType == 0) return@observe
            val isOpen = it!!
            viewBinding.sectionFour.label2.visibility = if (isOpen)
                View.VISIBLE
            else View.GONE
            viewBinding.sectionFour.label1.visibility = if (isOpen)
                View.VISIBLE
            else View.GONE
            viewBinding.sectionFour.input.visibility = if (!isOpen)
                View.VISIBLE
            else View.GONE
        }

        // Must be created before getDocumentTypeData and checkPhoneModifyPermission, which both
        // issue requests through it.
        apiService = NetworkCentral.get().createService(HouseWorkApi::class.java)
        getDocumentTypeData()
        checkPhoneModifyPermission()
        // Selections made on the enterprise search page arrive as an enterprise_select event and
        // are handled by onEnterpriseSelected.
        EventBus.observe("enterprise_select", this) { event ->
            onEnterpriseSelected(event)
        }
        // Edit mode takes custType from the detail; bunk houses start at kind 2 and everything
        // else at 0.
        customerKind = if (customerDetail != null) {
            customerDetail!!.custType
        } else if (StatusMapper.isBunkHouseType(houseType)) {
            2
        } else {
            0
        }
    }

    /**
     * Casts the event payload to EnterpriseSearchItem, stores its name and credit code, and
     * re-renders the holder layout so label1 and the certificate field show them.
     */
    private fun onEnterpriseSelected(it: ConsumableEvent) {
        val item = it.value as EnterpriseSearchItem
        enterpriseName = item.name
        creditCode = item.creditCode
        updateFormByType(holderType)
    }

    /**
     * Saves the certificate field's key listener before updateFormByType can null it, then wires
     * the clicks. Every text watcher only re-evaluates the submit button.
     */
    private fun initListener() {
        editIdKeyListener = viewBinding.sectionSeven.clearEditText.keyListener

        viewBinding.textThree.setOnClickListener(this)
        viewBinding.sectionFive.checkedTextView.setOnClickListener(this)
        viewBinding.sectionSeven.labelLeft2.setOnClickListener(this)
        viewBinding.sectionFour.label2.setOnClickListener {
            onNameSearchClick(it)
        }
        viewBinding.sectionFour.label1.setOnClickListener {
            onEnterpriseSearchClick(it)
        }
        viewBinding.sectionFour.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                updateSubmitButton()
            }
        })
        viewBinding.sectionFive.clearEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                updateSubmitButton()
            }
        })
        viewBinding.sectionSeven.clearEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                updateSubmitButton()
            }
        })
        viewBinding.sectionFive.hintView.setOnClickListener {
            onPhoneEditClick(it)
        }

        // The four date rows differ only in the section flag they set and the picker they open.
        viewBinding.sectionTwo.textThree.setOnDebouncedClickListener {
            isBeginTime = false
            showBeginTimePickerDialog()
        }

        viewBinding.sectionTwo.textSeven.setOnDebouncedClickListener {
            isEndTime = false
            showEndTimePickerDialog()
        }

        viewBinding.sectionSix.textThree.setOnDebouncedClickListener {
            isBeginTime = true
            showBeginTimePickerDialog()
        }

        viewBinding.sectionSix.textSeven.setOnDebouncedClickListener {
            isEndTime = true
            showEndTimePickerDialog()
        }
    }

    /**
     * Both the name and enterprise search clicks open the same enterprise search route; the choice
     * comes back through the enterprise_select event.
     */
    @SensorsDataInstrumented
    private fun onNameSearchClick(it: View) {
        ARouter.getInstance().build("/work/house/enterprise/search").navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    @SensorsDataInstrumented
    private fun onEnterpriseSearchClick(it: View) {
        ARouter.getInstance().build("/work/house/enterprise/search").navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    /**
     * Only informs the user when the phone is locked. The hint view is shown only after
     * checkPhoneModifyPermission reports a lock.
     */
    @SensorsDataInstrumented
    private fun onPhoneEditClick(it: View) {
        if (!canModifyPhone) {
            ToastHelper.show(getString(StringIds.phoneCannotModify))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    /**
     * When AndroidUtil.isFastClick reports true, the click is tracked and otherwise ignored.
     * Otherwise it dispatches to submit, the phone prefix (blocked when the phone is locked) or
     * the certificate type; both dialogs reuse showCertificateTypeDialog with a catalogue code.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (AndroidUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        when (v?.id) {
            WorkResourceIds.v_submit -> addHouseCustom()
            WorkResourceIds.tv_phonePrefix -> {
                if (canModifyPhone) {
                    showCertificateTypeDialog("phoneType")
                } else {
                    ToastHelper.show(getString(StringIds.phoneCannotModify))
                }
            }
            WorkResourceIds.tv_certificate_type -> showCertificateTypeDialog("certificateType")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Collects the form and sends a single request. An individual's name comes from the free-text
     * input; an enterprise's name comes from the search label when search is open, otherwise from
     * the same input.
     */
    fun addHouseCustom() {
        val nameText = viewBinding.sectionFour.input.text.toString()
        val enterpriseText = if (viewModel.openStatus.value == true) {
            viewBinding.sectionFour.label1.text.toString()
        } else {
            viewBinding.sectionFour.input.text.toString()
        }

        val name = if (holderType == 0) nameText else enterpriseText
        val phone = viewBinding.sectionFive.clearEditText.text.toString()
        val certificateNumber = viewBinding.sectionSeven.clearEditText.text.toString()

        var startTime: String? = null
        var endTime: String? = null
        val isModifyMode = customerDetail != null

        // Rental start and end are read only for kinds other than 0 and 1; for those two kinds
        // they stay null and are sent as empty strings.
        if (customerKind != 0 && customerKind != 1) {
            startTime = viewBinding.sectionTwo.textFour.text.toString()
            endTime = viewBinding.sectionTwo.textEight.text.toString()
        }

        val joinTime = viewBinding.sectionSix.textFour.text.toString()
        val leaveTime = viewBinding.sectionSix.textEight.text.toString()

        // Certificate type and number are sent only as a pair. If either is empty, both become
        // null and then empty strings, so a number typed without a type is dropped.
        val safeCertificateType = if (certificateNumber.isNotEmpty() && !certificateType.isNullOrEmpty()) {
            certificateType
        } else {
            null
        }
        val safeCertificateNumber = if (!certificateType.isNullOrEmpty() && certificateNumber.isNotEmpty()) {
            certificateNumber
        } else {
            null
        }

        // The request runs on the IO dispatcher inside lifecycleScope, so it is cancelled if the
        // activity is destroyed, and result handling resumes on the main thread.
        lifecycleScope.launch {
            // Parking has only an add request; isModifyMode is passed only on the house path.
            val result = if (!isHouse) {
                withContext(Dispatchers.IO) {
                    apiCallAddParkingCustomer(
                        this@HouseAddCustomerActivity,
                        joinTime,
                        leaveTime,
                        startTime,
                        endTime,
                        name,
                        phone,
                        safeCertificateType,
                        safeCertificateNumber
                    )
                }
            } else {
                withContext(Dispatchers.IO) {
                    apiCallAddCustomer(
                        isModifyMode,
                        this@HouseAddCustomerActivity,
                        startTime,
                        endTime,
                        joinTime,
                        leaveTime,
                        name,
                        phone,
                        safeCertificateType,
                        safeCertificateNumber
                    )
                }
            }

            // Any code other than 200 keeps the user on the form and shows the server message.
            // Helper failures arrive here as error results, not exceptions.
            if (result.code != 200) {
                Logger.e(logTag(), "addCustomer errCode:" + result.code + ", errMsg:" + result.message)
                ToastHelper.show(result.message)
            } else {
                // Edits show a centred custom toast. New customers go to the success page with the
                // entered values plus the displayed prefix and asset text.
                if (isModifyMode) {
                    val view = layoutInflater.inflate(LayoutResIds.iv_submit_toast, null, false)
                    ToastUtils.make().setGravity(Gravity.CENTER, -1, -1).show(view)
                } else {
                    val intent = ARouter.getInstance().build("/work/house/go/customer/add/success")
                        .withString("communityId", communityId)
                        .withString("name", name)
                        .withString("phone", phone)
                        .withString("phone_prefix", viewBinding.sectionFive.checkedTextView.text.toString())
                        .withString("assetId", assetId)
                        .withString("house_info", viewBinding.sectionThree.secondText.text.toString())
                        .withBoolean("is_house", isHouse)
                        .withInt("houseType", houseType)
                    // custHouseId is null in add mode, because customerDetail is absent there.
                    intent.withString("cusHouseId", customerDetail?.custHouseId).navigation()
                }
                // Both success paths set result 201 for the caller, post add_customer_success and
                // close the form.
                setResult(201)
                EventBus.post("add_customer_success")
                finish()
            }
        }
    }

    /**
     * In edit mode, the holder-type radios are hidden and holderType comes from custNature. Owner
     * is checked before the listener is attached, so this initial check does not clear fields
     * through onHouseTypeChanged.
     */
    fun initRadioGroup() {
        customerDetail?.let {
            viewBinding.sectionEight.container.visibility = View.GONE
            holderType = it.custNature
        }
        viewBinding.sectionEight.radioGroup.check(WorkResourceIds.rb_owner)

        viewBinding.sectionEight.radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            onHouseTypeChanged(radioGroup, i)
        }

        // Renders the layout for the resulting holderType and refreshes the phone cap and submit
        // state.
        updateFormByType(holderType)
    }

    @SensorsDataInstrumented
    private fun onHouseTypeChanged(radioGroup: RadioGroup?, checkedId: Int) {
        // Switching holder type discards the typed name, enterprise label, phone and selected
        // enterprise, so values entered for one type are never submitted for the other. Only the
        // personal branch clears the certificate label and number, because the enterprise branch
        // rewrites them in updateFormByType.
        viewBinding.sectionFour.input.setText("")
        viewBinding.sectionFour.label1.text = ""
        viewBinding.sectionFive.clearEditText.setText("")
        creditCode = null
        enterpriseName = null
        when (checkedId) {
            WorkResourceIds.rb_owner -> {
                holderType = 0
                viewBinding.sectionSeven.labelRight.text = ""
                viewBinding.sectionSeven.clearEditText.setText("")
            }
            WorkResourceIds.rb_enterprise -> {
                holderType = 1
            }
        }
        updateFormByType(holderType)
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId)
    }

    /**
     * Copies an existing customer into fields and views. In add mode it only hides thirdValue and
     * reapplies the phone cap.
     */
    fun initCustomerDetail() {
        viewBinding.sectionOne.thirdValue.visibility = View.GONE
        customerDetail?.let { detail ->
            assetId = detail.houseId
            communityId = detail.communityId
            phoneType = detail.phoneType
            // The stored name doubles as enterpriseName and the certificate number as creditCode,
            // so an enterprise customer reopens with label1 and the certificate field filled.
            enterpriseName = detail.custName
            viewBinding.sectionFour.input.setText(detail.custName)
            viewBinding.sectionFive.clearEditText.setText(detail.contactInformation)
            certificateType = detail.certificateType?.toString()
            creditCode = detail.certificateNumber
            viewBinding.sectionSeven.clearEditText.setText(detail.certificateNumber)
            holderType = detail.custNature
            // custNature 2 selects the second radio; any other value selects the first.
            if (detail.custNature == 2) {
                viewBinding.sectionEight.secondRadio.isChecked = true
            } else {
                viewBinding.sectionEight.firstRadio.isChecked = true
            }
            viewBinding.sectionThree.secondText.text = detail.houseAddress
            customerKind = detail.custType
            stateCode = detail.dwellState
            superOwnerCode = detail.isOwner
            relationTypeCode = detail.relation
            // Rental dates appear only for kinds 2 and 3. A missing date falls back to today, or
            // to one year minus one day from today for the end.
            if (detail.custType != 2 && detail.custType != 3) {
                viewBinding.sectionTwo.root.visibility = View.GONE
            } else {
                viewBinding.sectionTwo.root.visibility = View.VISIBLE
                val defaultStartTime = dateFormat.format(System.currentTimeMillis())
                val now = Date(System.currentTimeMillis())
                val defaultEndTime = dateFormat.format(addOneYearMinusOneDay(now)?.time)
                viewBinding.sectionTwo.textFour.text =
                    detail.rentingTime?.replace("00:00:00", "") ?: defaultStartTime
                viewBinding.sectionTwo.textEight.text =
                    detail.deadline?.replace("00:00:00", "") ?: defaultEndTime
            }
            viewBinding.sectionSix.textFour.text =
                detail.joinTime?.replace("00:00:00", "")
            viewBinding.sectionSix.textEight.text =
                detail.leaveTime?.replace("00:00:00", "")

            // Re-renders relation and owner choices with the detail's codes preselected; a code
            // matching no option leaves nothing selected.
            viewBinding.choiceTwo.visibility = if (customerKind != 0) View.VISIBLE else View.GONE
            viewBinding.choiceTwo.setData(
                listOf(
                    FormGroupSelectBean(
                        relationTypeCode == RelationType.CHILDREN.value,
                        RelationType.CHILDREN.desc,
                        RelationType.CHILDREN
                    ),
                    FormGroupSelectBean(
                        relationTypeCode == RelationType.MATE.value,
                        RelationType.MATE.desc,
                        RelationType.MATE
                    ),
                    FormGroupSelectBean(
                        relationTypeCode == RelationType.PARENTS.value,
                        RelationType.PARENTS.desc,
                        RelationType.PARENTS
                    ),
                    FormGroupSelectBean(
                        relationTypeCode == RelationType.OTHERS.value,
                        RelationType.OTHERS.desc,
                        RelationType.OTHERS
                    )
                )
            )

            viewBinding.choiceThree.visibility = if (customerKind == 0 && isHouse) View.VISIBLE else View.GONE
            viewBinding.choiceThree.setData(
                listOf(
                    FormGroupSelectBean(superOwnerCode == YesOrNo.YES.code, YesOrNo.YES.desc, YesOrNo.YES),
                    FormGroupSelectBean(superOwnerCode == YesOrNo.NO.code, YesOrNo.NO.desc, YesOrNo.NO)
                )
            )

            // Parking keeps its default state options. For houses, a dwellState of LEAVE
            // preselects only leave, and an unknown value preselects living while stateCode keeps
            // the unknown value until the user taps.
            if (isHouse) {
                // 状态未知时默认选中居住
                val isLiving = if (stateCode != HouseState.LIVING.value && stateCode != HouseState.LEAVE.value) {
                    true
                } else {
                    stateCode == HouseState.LIVING.value
                }
                viewBinding.choiceFour.setData(
                    listOf(
                        FormGroupSelectBean(isLiving, HouseState.LIVING.desc, HouseState.LIVING),
                        FormGroupSelectBean(
                            stateCode == HouseState.LEAVE.value,
                            HouseState.LEAVE.desc,
                            HouseState.LEAVE
                        )
                    )
                )
            }
        }
        // Applies the phone cap for the holder type just copied from the detail.
        updatePhoneFilter()
    }

    /**
     * Renders the personal (0) or enterprise (1) version of the name, phone and certificate
     * sections. Any other type changes none of them but still reapplies the phone cap and submit
     * state.
     */
    fun updateFormByType(type: Int) {

        when (type) {
            0 -> {
                viewBinding.sectionFour.input.visibility = View.VISIBLE
                viewBinding.sectionFour.label1.visibility = View.GONE
                viewBinding.sectionFour.label2.visibility = View.GONE
                viewBinding.sectionFive.titleView.text = getString(StringIds.personalPhoneTitle)
                viewBinding.sectionFive.tipView.visibility = View.GONE
                // Individuals get a numeric keyboard for the phone; enterprises get a text
                // keyboard.
                viewBinding.sectionFive.clearEditText.inputType = InputType.TYPE_CLASS_NUMBER
                viewBinding.sectionSeven.contentLayout.visibility = View.VISIBLE
                viewBinding.sectionSeven.labelLeft.visibility = View.VISIBLE
                viewBinding.sectionSeven.extraView.visibility = View.VISIBLE
                viewBinding.sectionSeven.labelLeft2.visibility = View.VISIBLE
                viewBinding.sectionSeven.labelRight.setTextColor(ColorUtils.getColor(ColorRes.textTitle))
                viewBinding.sectionSeven.clearEditText.setTextColor(ColorUtils.getColor(ColorRes.textTitle))
                // Restores typing in the certificate field after the enterprise branch may have
                // removed it.
                viewBinding.sectionSeven.clearEditText.keyListener = editIdKeyListener
                viewBinding.sectionSeven.clearEditText.isEnabled = true
                // Clearing certificateType means a personal customer must pick a type again before
                // the number is sent.
                certificateType = null
            }

            1 -> {
                viewBinding.sectionFour.label1.text = enterpriseName

                // Before openStatus has a value, visibility is left unchanged; the initData
                // observer applies it once the value arrives.
                if (viewModel.openStatus.value != null) {

                    viewBinding.sectionFour.label2.visibility = if (viewModel.openStatus.value == true) View.VISIBLE else View.GONE
                    viewBinding.sectionFour.label1.visibility = if (viewModel.openStatus.value == true) View.VISIBLE else View.GONE
                    viewBinding.sectionFour.input.visibility = if (viewModel.openStatus.value != true) View.VISIBLE else View.GONE
                }

                viewBinding.sectionFive.titleView.text = getString(StringIds.enterprisePhoneTitle)
                viewBinding.sectionFive.tipView.visibility = View.VISIBLE
                viewBinding.sectionFive.clearEditText.inputType = InputType.TYPE_CLASS_TEXT
                // With search open and no credit code yet, the certificate section stays hidden
                // until an enterprise is chosen. Otherwise the type is fixed and the number is
                // shown.
                if (creditCode.isNullOrEmpty() && viewModel.openStatus.value == true) {
                    viewBinding.sectionSeven.contentLayout.visibility = View.GONE
                } else {
                    viewBinding.sectionSeven.contentLayout.visibility = View.VISIBLE
                    viewBinding.sectionSeven.labelLeft.visibility = View.GONE
                    certificateType = "19"
                    // The label comes from the dictionary and falls back to a string resource when
                    // the lookup returns an empty string.
                    val result = DocumentTypeLookup.getWordName(
                        documentTypes, "certificateType", "19") // 默认为统一社会信用代码
                    viewBinding.sectionSeven.labelRight.text = result.ifEmpty {
                        getString(StringIds.unifiedCreditCode) // 社会信用代码
                    }
                    viewBinding.sectionSeven.labelRight.setTextColor(ColorUtils.getColor(ColorResIds.textDisabled))

                    // With search open, the number comes from the selected enterprise and is
                    // locked by removing the key listener and disabling the field; otherwise it
                    // stays typeable.
                    if (viewModel.openStatus.value == true) {
                        viewBinding.sectionSeven.clearEditText.setTextColor(ColorUtils.getColor(ColorResIds.textDisabled))
                        viewBinding.sectionSeven.clearEditText.keyListener = null
                        viewBinding.sectionSeven.clearEditText.isEnabled = false
                    } else {
                        viewBinding.sectionSeven.clearEditText.setTextColor(ColorUtils.getColor(ColorRes.textPrimary))
                        viewBinding.sectionSeven.clearEditText.keyListener = editIdKeyListener
                        viewBinding.sectionSeven.clearEditText.isEnabled = true
                    }
                    viewBinding.sectionSeven.clearEditText.setText(creditCode)
                    viewBinding.sectionSeven.labelLeft2.visibility = View.GONE
                    viewBinding.sectionSeven.extraView.visibility = View.GONE
                }
            }

            else -> {}
        }

        updatePhoneFilter()
        updateSubmitButton()
    }

    /**
     * Caps the phone length by holder type: 20 characters for enterprises and 11 for individuals.
     * Assigning filters replaces any earlier filter.
     */
    fun updatePhoneFilter() {
        val maxLen = if (holderType == 1) {
            20
        } else {
            11
        }
        viewBinding.sectionFive.clearEditText.filters = arrayOf(InputFilter.LengthFilter(maxLen))
    }

    /**
     * Resets the rental start to today and the end to the default for the kind, overwriting
     * earlier picks; the identity callback calls this on every change. For kinds other than 2 and
     * 3, the section is hidden and the end is blank.
     */
    fun initJoinTime() {
        val currentTime = dateFormat.format(System.currentTimeMillis())
        viewBinding.sectionTwo.textFour.text = currentTime

        val startTime = Date(System.currentTimeMillis())
        // 租期结束：类型 2 默认为 1 年 -1 天，类型 3 默认为 15 天
        val endTime = run {
            when (customerKind) {
                2 -> {
                    viewBinding.sectionTwo.root.visibility = View.VISIBLE
                    val endDate = addOneYearMinusOneDay(startTime)
                    dateFormat.format(endDate?.time)
                }
                3 -> {
                    viewBinding.sectionTwo.root.visibility = View.VISIBLE
                    val endDate = addFifteenDays(startTime)
                    dateFormat.format(endDate?.time)
                }
                else -> {
                    viewBinding.sectionTwo.root.visibility = View.GONE
                    ""
                }
            }
        }
        viewBinding.sectionTwo.textEight.text = endTime
    }

    /**
     * Seeds the shared start picker with the current field value, or today when the field is
     * empty, then shows it. isBeginTime must already be set so the listener writes back to the
     * same section.
     */
    fun showBeginTimePickerDialog() {
        val calendar = Calendar.getInstance()
        val startTime = if (isBeginTime) {
            viewBinding.sectionSix.textFour.text.toString()
        } else {
            viewBinding.sectionTwo.textFour.text.toString()
        }
        if (!TextUtils.isEmpty(startTime)) {
            calendar.time = TimeUtils.string2Date(startTime, dateFormat)
        }
        Logger.d(
            "DateDialog",
            "isChooseLiveBeginTime = $isBeginTime,startTime = $startTime, calTime = ${calendar.time}"
        )

        Logger.d(
            "DateDialog",
            "month = " + (calendar[Calendar.MONTH]) + ", day = " + calendar[Calendar.DAY_OF_MONTH]
        )
        startTimePickerView.setDate(calendar)
        startTimePickerView.show()
    }

    /**
     * An end date needs a start first, because createEndTimePicker uses the start as the lower
     * bound. A new picker is built each time since that bound changes.
     */
    fun showEndTimePickerDialog() {
        if (isEndTime) {
            if (TextUtils.isEmpty(viewBinding.sectionSix.textFour.text)) {
                ToastHelper.show(getString(StringIds.selectJoinTimeFirst))
                return
            }
        } else {
            if (TextUtils.isEmpty(viewBinding.sectionTwo.textFour.text)) {
                ToastHelper.show(getString(StringIds.selectStartTimeFirst))
                return
            }
        }

        val calendar = Calendar.getInstance()
        val endTime = if (isEndTime) {
            viewBinding.sectionSix.textEight.text.toString()
        } else {
            viewBinding.sectionTwo.textEight.text.toString()
        }
        if (!TextUtils.isEmpty(endTime)) {
            calendar.time = TimeUtils.string2Date(endTime, dateFormat)
        }

        Logger.d("DateDialog", "isChooseLiveEndTime = $isEndTime, endTime = $endTime, calTime = ${calendar.time}")

        val endTimePicker = createEndTimePicker()
        endTimePicker.setDate(calendar)
        endTimePicker.show()
    }

    /**
     * 是否可以修改并获取联系方式
     */
    fun checkPhoneModifyPermission() {
        // Runs only in edit mode. Successful data of true or null allows editing, and only false
        // locks it; a failed request leaves canModifyPhone true.
        customerDetail?.let {
            lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) {
                    checkPhoneModifyPermissionApiCall(it)
                }

                if (result.isSuccess) {
                    canModifyPhone = result.data != false
                    Logger.i(
                        logTag(),
                        "checkPhonePermission result:" + result.data)
                    // When locked, the editable field is hidden behind a hint showing the stored
                    // contact. The hidden field keeps the text from initCustomerDetail, and that
                    // text is still submitted.
                    if (!canModifyPhone) {
                        viewBinding.sectionFive.clearEditText.visibility = View.GONE
                        viewBinding.sectionFive.hintView.visibility = View.VISIBLE
                        viewBinding.sectionFive.hintView
                            .text = customerDetail?.contactInformation ?: ""
                    }
                } else {
                    Logger.e(logTag(), "checkPhonePermission error:" + result.message)
                }
            }
        }
    }

    /**
     * Uses the community service's cached list when it has one. Otherwise it fetches over the
     * network and reruns initCertificateInfo so the labels resolve. A failed fetch leaves the list
     * empty, and the type dialogs then only log.
     */
    private fun getDocumentTypeData() {
        documentTypes = communityService.getDocumentTypeList()
        if (documentTypes.isNullOrEmpty()) {
            lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) {
                    apiCallDocumentTypes(this@HouseAddCustomerActivity)
                }

                if (result.isSuccess) {
                    documentTypes = result.data
                    initCertificateInfo()
                }
            }
        } else {
            Logger.i(logTag(), "documentTypeList is empty")
            initCertificateInfo()
        }
    }

    /**
     * catalogueCode selects which dictionary the dialog lists, and the callback dispatches by the
     * picked item's own catalogue code. The third argument is true in edit mode.
     */
    private fun showCertificateTypeDialog(catalogueCode: String) {
        if (!documentTypes.isNullOrEmpty()) {
            val dialog = DocumentTypeSelectDialog.newInstance(
                catalogueCode,
                documentTypes,
                customerDetail != null)
            dialog.show(supportFragmentManager, "SelectTypeDialog")
            dialog.setStyle(0, StyleRes.dialogTheme)
            dialog.setCallback { item ->
                    val code = item?.catalogueCode
                    if ("certificateType" == code) {
                        certificateType = item?.wordCode
                        viewBinding.sectionSeven.labelRight.text = item?.wordName
                    } else if ("phoneType" == code) {
                        phoneType = item?.wordCode
                        viewBinding.sectionFive.checkedTextView.text = item?.wordName
                        // A new prefix re-checks submit and reapplies the phone length cap.
                        updateSubmitButton()
                        updatePhoneFilter()
                    }
            }
        } else {
            Logger.i(logTag(), "documentTypeList.size:" + documentTypes?.size)
        }
    }

    /**
     * Edit mode resolves the phone prefix, certificate label and customer type label from the
     * detail. Add mode only fills the customer type label from customerKind.
     */
    fun initCertificateInfo() {
        if (customerDetail != null) {
            Logger.d("includedSelectDocuments", "certificateType = ${customerDetail!!.certificateType}")
            certificateType = customerDetail?.certificateType?.toString()
            updateDocumentFields(
                customerDetail!!.phoneType,
                customerDetail!!.certificateType.toString(),
                customerDetail!!.custType
            )
        } else {
            viewBinding.sectionOne.secondValue.text =
                DocumentTypeLookup.getWordName(documentTypes, "custType", customerKind.toString())
        }
    }

    /**
     * Maps dictionary codes to display names. A blank phone code, or one missing from the
     * dictionary, resets phoneType to its default and the prefix to +86, so the prefix required
     * for individuals is never empty.
     */
    fun updateDocumentFields(
        phoneTypeVal: String?,
        certificateTypeVal: String?,
        custTypeVal: Int
    ) {
        val phoneTypeStr = DocumentTypeLookup.getWordName(documentTypes, "phoneType", phoneTypeVal)
        if (!TextUtils.isEmpty(phoneTypeVal) && !TextUtils.isEmpty(phoneTypeStr)) {
            phoneType = phoneTypeVal
            viewBinding.sectionFive.checkedTextView.text = phoneTypeStr
        } else {
            phoneType = "0" // 默认为中国大陆
            viewBinding.sectionFive.checkedTextView.text = "+86"
        }

        viewBinding.sectionSeven.labelRight.text =
            DocumentTypeLookup.getWordName(documentTypes, "certificateType", certificateTypeVal.toString())
        val certificateTypeStr =
            DocumentTypeLookup.getWordName(documentTypes, "certificateType", certificateTypeVal.toString())
        Logger.d("includedSelectDocuments", "result = $certificateTypeStr, certificateType = $certificateTypeVal")

        viewBinding.sectionOne.secondValue.text =
            DocumentTypeLookup.getWordName(documentTypes, "custType", custTypeVal.toString())
    }

    /**
     * Individuals need a name, phone and prefix; enterprises need a name and a certificate number.
     * The enterprise name is the search label when search is open, otherwise the typed input.
     * Phone is not required for enterprises.
     */
    fun updateSubmitButton() {
        val ownerName = viewBinding.sectionFour.input.text.toString()
        val enterpriseText: CharSequence = if (viewModel.openStatus.value == true) {
            viewBinding.sectionFour.label1.text
        } else {
            viewBinding.sectionFour.input.text.toString()
        }
        val phone = viewBinding.sectionFive.clearEditText.text.toString()
        val phonePrefix = viewBinding.sectionFive.checkedTextView.text.toString()
        val idNumber = viewBinding.sectionSeven.clearEditText.text.toString()
        val enabled = if (holderType == 0) {
            !TextUtils.isEmpty(ownerName) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(phonePrefix)
        } else {
            !TextUtils.isEmpty(enterpriseText) && !TextUtils.isEmpty(idNumber)
        }

        viewBinding.textThree.isEnabled = enabled
    }

    fun createEndTimePicker(): TimePickerView {
        val selectedDate: Date? = if (isEndTime) {
            dateFormat.parse(viewBinding.sectionSix.textFour.text.toString())
        } else {
            dateFormat.parse(viewBinding.sectionTwo.textFour.text.toString())
        }

        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        if (selectedDate != null) {
            endDate.time = selectedDate
        }
        startDate[Calendar.YEAR] = startDate[Calendar.YEAR] + 30

        return TimePickerBuilder(this, endTimeListener)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setSubmitText(getString(StringIds.confirm))
            .setTitleText(getString(StringIds.selectTime))
            .setCancelText("")
            .setContentTextSize(16)
            .setTitleSize(16)
            .setTitleColor(Color.BLACK)
            .setRangDate(endDate, startDate)
            .isCyclic(true)
            .setLabel("", "", "", "", "", "")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
    }

    /**
     * Builds the update request when isModify is true, otherwise the add request, from the
     * arguments plus the activity's shared fields.
     */
    private suspend fun houseCustomApiCall(
      isModify: Boolean,
      startTime:String,
      endTime:String,
      addTime:String,
      leaveTime:String,
      customName:String,
      phoneNum:String,
      certificateTypeParam:String,
      certificateNumberParam:String,
    ): ResponseResult<String> {
      // runCatching turns any thrown error, including a null communityId or assetId reaching !!,
      // into a logged error result, so callers only need to check the code.
      return runCatching {
        if(isModify) {
          // The update identifies the customer and its asset link by custId and custHouseId, using
          // empty strings when the detail lacks them.
          apiService.updateCustomer(
            HouseCustomUpdateRequest(
              custId = customerDetail?.custId ?: (""),
              communityId = communityId!!,
              custNature = holderType,
              custName = customName,
              phoneType = phoneType.orEmpty(),
              contactInformation = phoneNum,
              certificateType = certificateTypeParam,
              certificateNumber = certificateNumberParam,
              modifyCustomerHouseInfo = ModifyCustomerHouseInfo(
                custHouseId = customerDetail?.custHouseId ?: "",
                houseId = assetId!!,
                dwellState = stateCode.toString(),
                rentingTime = startTime,
                deadline = endTime,
                relation = relationTypeCode,
                isOwner = superOwnerCode,
                joinTime = addTime,
                leaveTime = leaveTime,
              )
            )
          )
        }else{
         // On add, customerKind is sent as custType while stateCode goes as dwellState,
         // mirroring the update request's use of stateCode.
         apiService.addCustomer(
           HouseCustomRequest(
             communityId = communityId!!,
             custNature = holderType,
             custName = customName,
             phoneType = phoneType.orEmpty(),
             contactInformation = phoneNum,
             certificateType = certificateTypeParam,
             certificateNumber = certificateNumberParam,
             addHouseAssetInfo = AddHouseAssetInfo(
               houseId = assetId!!,
               dwellState = stateCode.toString(),
               custType = customerKind,
               rentingTime = startTime,
               deadline = endTime,
               relation = relationTypeCode,
               isOwner = superOwnerCode,
               joinTime = addTime,
               leaveTime = leaveTime,
             )
           )
         )
        }
      }.onFailure {
        // Failures are logged, then converted by ApiException into a ResponseResult carrying an
        // error code and message.
        Logger.e("apiCall", "request error", it)
      }.getOrElse { ApiException.from(it).toResponseResult() }
    }
    /**
     * Parking add request. Unlike the house request, it passes assetId and stateCode without !!,
     * and sends no owner flag.
     */
    private suspend fun parkingCustomApiCall(
      addTime:String,
      leaveTime:String,
      startTime:String,
      endTime:String,
      customName:String,
      phoneNum:String,
      certificateTypeParam:String,
      certificateNumberParam:String,
    ) : ResponseResult<String> {
      // Same failure handling as the house helper: exceptions become an error result rather than
      // propagating into the coroutine.
      return runCatching {
        apiService.addParkingCustomer(
          ParkingCustomRequest(
            communityId = communityId!!,
            custNature = holderType,
            custName = customName,
            certificateType = certificateTypeParam,
            phoneType = phoneType.orEmpty(),
            addParkingPlaceAssetDTO = ParkingInfo(
              parkingPlaceId = assetId,
              custType = customerKind,
              useStatus = stateCode,
              relation = relationTypeCode,
            
              joinTime = addTime,
              leaveTime = leaveTime,
              rentingTime = startTime,
              deadline = endTime
            ),
            contactInformation = phoneNum,
            certificateNumber = certificateNumberParam
          )
        )
      }.onFailure {
        Logger.e("apiCall", "request error", it)
      }.getOrElse { ApiException.from(it).toResponseResult() }
    }

    /**
     * Asks whether this customer's phone may be changed; failures come back as an error result,
     * which checkPhoneModifyPermission logs.
     */
    private suspend fun checkPhoneModifyPermissionApiCall(
      modifyDetail: CustomerDetail,
    ) : ResponseResult<Boolean> {
      return runCatching {
        apiService.checkCustomerPhone(
         HouseCustomerCheckRequest(
           communityId = modifyDetail.communityId,
           custId = modifyDetail.custId
         )
        )
      }.onFailure {
        Logger.e("apiCall", "request error", it)
      }.getOrElse { ApiException.from(it).toResponseResult() }
    }

    /*
     * 添加客户返回文档类型
     * */private suspend fun documentTypeApiCall() : ResponseResult<List<DocumentType>> {
      // Fetches the full document-type dictionary used for phone prefixes, certificate types and
      // customer type labels.
      return runCatching {
        apiService.fetchDocumentTypes()
      }.onFailure {
        Logger.e("apiCall", "request error", it)
      }.getOrElse { ApiException.from(it).toResponseResult() }
    }
}
