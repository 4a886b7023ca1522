package com.belberio.norvatro.work.houseFiles.view

import work.adapter.AreaDetailAdapter
import work.adapter.BunkHouseAdapter
import work.adapter.CustomerAdapter
import work.adapter.HouseNoteAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.work.api.HouseWorkApi
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsPushListModel
import com.belberio.norvatro.work.arrearsPushHelper.model.IntentHouseInfo
import com.belberio.norvatro.work.databinding.ParkingDetailHeadBinding
import com.belberio.norvatro.work.databinding.RecyclerViewBinding
import com.belberio.norvatro.work.databinding.ToolbarRecyclerRefreshBinding
import com.belberio.norvatro.work.houseFiles.api.bean.HouseArchivesDetail
import com.belberio.norvatro.work.houseFiles.api.bean.HouseArchivesNotes
import com.belberio.norvatro.work.houseFiles.api.bean.HouseNetHolderResponse
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.CustomerBean
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.common.constant.HouseType
import com.belberio.lib.common.permission.CheckPermission
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.common.view.EmptyView
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.utils.Logger
import decoration.GridSpacingItemDecoration
import event.EventBus
import ui.setOnDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.report.ReportManager
import app.util.ToastHelper

@Route(path = "/work/house/go/detail")
class HouseArchivesDetailActivity : BaseActivity(), View.OnClickListener {

    @JvmField
    @Autowired(name = "customer_id")
    var customerId: String? = null

    @JvmField
    @Autowired(name = "houseId")
    var houseId: String? = null

    @JvmField
    @Autowired(name = "communityId")
    var communityId: String? = null

    @JvmField
    @Autowired(name = "msgType")
    var msgType: String? = null

    private val communityService by lazy {
        ARouter.getInstance().navigation(ICommunityService::class.java)
    }
    private lateinit var viewBinding: ToolbarRecyclerRefreshBinding
    private lateinit var headBinding: ParkingDetailHeadBinding

    private lateinit var userAdapter: CustomerAdapter

    private lateinit var memoAdapter: HouseNoteAdapter

    val areaAdapter by lazy {
        AreaDetailAdapter()
    }

    /**
     * The dialog is built on first show. Its content comes from areaDetailBinding, which is itself
     * created lazily here, and lifecycleOwner ties the dialog to this activity.
     */
    val areaDetailDialog by lazy {
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(
                view = areaDetailBinding.root,
                noVerticalPadding = true
            )
            lifecycleOwner(this@HouseArchivesDetailActivity)
        }
    }

    val areaDetailBinding by lazy {
        RecyclerViewBinding.inflate(layoutInflater).apply {
            recyclerView.adapter = areaAdapter
            recyclerView.addItemDecoration(GridSpacingItemDecoration(1, 0, false))
        }
    }

    private lateinit var apiService: HouseWorkApi

    private var archivesDetail: HouseArchivesDetail? = null

    private var arrearsModel: ArrearsPushListModel? = null

    private var detailExpanded = true

    private var netHolderInfo: HouseNetHolderResponse? = null

    private var notes: HouseArchivesNotes? = null

    private var customers: List<CustomerBean>? = null

    override fun getView(): View {
        viewBinding = ToolbarRecyclerRefreshBinding.inflate(layoutInflater)
        headBinding = ParkingDetailHeadBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    fun refreshData() {
        Logger.d(tag, "fresh")
        // Paging must be reset before the list is cleared, so the reload starts from the first
        // page and load-more does not continue from an old position.
        userAdapter.reset()
        userAdapter.setList(mutableListOf())
        requestDetailData()
    }

    override fun initView() {
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initHeadView()
        initUserList()

        headBinding.clBaseInfo.visibility =
            if (communityService.isCommunityValid("room_portfolio_baseinfo")) View.VISIBLE else View.GONE

        if (communityService.isCommunityValid("room_portfolio_custinfo_create_btn")) {
            headBinding.tvAddCustomer.visibility = View.VISIBLE
        } else {
            headBinding.tvAddCustomer.visibility = View.GONE
            // Without the add-customer permission, a launch with msgType "2100" closes the screen
            // with a toast instead of showing it.
            if (msgType == "2100") {
                ToastHelper.showToastById(this, R.string.house_detail_no_permission)
                finish()
            }
        }

        headBinding.clNoteInfo.visibility =
            if (communityService.isCommunityValid("room_portfolio_noteinfo")) View.VISIBLE else View.GONE
        headBinding.tvAddNote.visibility =
            if (communityService.isCommunityValid("room_portfolio_noteinfo_create_btn")) View.VISIBLE else View.GONE

        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }

        // Posting delays the refresh until the layout is attached, so the refresh spinner is
        // actually visible when the first load starts.
        viewBinding.swipeRefreshLayout.post {
            viewBinding.swipeRefreshLayout.isRefreshing = true
            refreshData()
        }
    }

    fun initHeadView() {
        headBinding.rvNotes.layoutManager = LinearLayoutManager(this)
        memoAdapter = HouseNoteAdapter()
        memoAdapter.setEmptyView(EmptyView(this, commonres.R.string.mine_none_house_note))

        headBinding.rvNotes.adapter = memoAdapter
        memoAdapter.setOnItemClickListener { _, _, position ->
            val noteId = memoAdapter.getItem(position).noteId
            ARouter.getInstance().build("/work/house/go/memo/detail")
                .withString("note_id", noteId)
                .navigation(this, 1004)
            ReportManager.trackEvent(this, "x09003002", mapOf("from_" to "0"))
        }

        headBinding.tvShowDetail.setOnClickListener(this)
        headBinding.tvAddNote.setOnClickListener(this)
        headBinding.tvMoreNote.setOnClickListener(this)
        headBinding.tvAddCustomer.setOnClickListener(this)
        headBinding.ivPhone.setOnClickListener(this)

        headBinding.tvMoreArea.setOnDebouncedClickListener {
            areaDetailDialog.show()
        }

        areaDetailBinding.tvClose.setOnDebouncedClickListener {
            areaDetailDialog.dismiss()
        }

        headBinding.tvArrearsDetail.setOnDebouncedClickListener {
            ReportManager.trackEvent(this, "x09004003")
            // The display name joins building, unit and house number with no separator. A missing
            // part appears as the text "null" because of string templates.
            val houseInfo = IntentHouseInfo(
                arrearsModel?.communityId,
                arrearsModel?.communityMsId,
                archivesDetail?.communityName,
                arrearsModel?.houseId,
                arrearsModel?.houseMsId,
                "${archivesDetail?.buildingName}${archivesDetail?.unitName}${archivesDetail?.houseNum}",
                assetType = AssetsType.HOUSE.code,
                assetId = customerId
            )

            ARouter.getInstance().build("/work/arrears/go/bill/detail")
                .withSerializable("houseData", houseInfo)
                .navigation()
        }

        headBinding.ivDepositTip.setOnDebouncedClickListener {
            showDepositOwnerToast(it)
        }
        headBinding.segmentTab.setTab(createArrearsSegmentTabs())
    }

    private fun createArrearsSegmentTabs(): List<SegmentTabItem> {
        return listOf(
            SegmentTabItem(R.string.arrears_fee_type_first) { _, idx ->
                arrearsModel?.paymentList?.getOrNull(idx)?.let {
                    headBinding.tvArrearsAge.text = it.arrearsAgeLabel
                    headBinding.tvTotalArrears.text = it.houseTotalArrearsSpan
                    headBinding.tvTotalPrestore.text = it.houseTotalPrestoreSpan
                }
            },
            SegmentTabItem(R.string.arrears_fee_type_second) { _, idx ->
                arrearsModel?.paymentList?.getOrNull(idx)?.let {
                    headBinding.tvArrearsAge.text = it.arrearsAgeLabel
                    headBinding.tvTotalArrears.text = it.houseTotalArrearsSpan
                    headBinding.tvTotalPrestore.text = it.houseTotalPrestoreSpan
                }
            }
        )
    }

    private fun initUserList() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        userAdapter = CustomerAdapter()
        viewBinding.recyclerView.adapter = userAdapter
        userAdapter.setOnItemClickListener { _, _, position ->
            val bean = userAdapter.getItem(position)
            ReportManager.trackEvent(this, "x09004002", mapOf("houseId" to (bean.houseId ?: "")))
            if (communityService.isCommunityValid("customer_detail")) {
                ARouter.getInstance().build("/work/assets/customer/detail")
                    .withSerializable("custId", bean.custId)
                    .navigation()
            } else {
                ToastHelper.showToastWithError("\u65e0\u6743\u67e5\u770b\u5ba2\u6237\u8be6\u7ec6\u4fe1\u606f")
            }
        }
        // The head layout is the adapter's header, so it scrolls with the customer list and
        // survives setList calls.
        userAdapter.addHeaderView(headBinding.root)
        // Load-more only requests the next page. loadDataAndPage appends it according to the
        // adapter's page state.
        userAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
    }

    private fun loadMore() {
        Logger.d(tag, "loadMore")
        requestUserInfo()
    }

    override fun initData() {
        // Injection fills the @Autowired fields from the launching route. houseId and the other
        // fields stay null until this runs.
        ARouter.getInstance().inject(this)
        apiService =
            NetworkCentral.get().createService(HouseWorkApi::class.java)

        // The paging is reset first, so the next request fetches the first page again instead of
        // appending.
        EventBus.observe("customer_profile_update", this) {
            userAdapter.pageInfo.reset()
            requestUserInfo()
        }

        EventBus.observe("event_refund_success", this) {
            refreshArrearsInfo()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1003 (memo add), 1004 (memo detail) and 1005 (customer add) are the request codes this
        // screen starts with. Any result from them reloads the whole page, whatever the resultCode
        // is.
        when (requestCode) {
            1003,
            1004,
            1005,
            -> refreshData()
        }
    }

    //点击事件
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_show_detail -> {
                // detailExpanded starts true, so the first tap collapses the section. Only the
                // block matching the business type is toggled.
                detailExpanded = !detailExpanded
                headBinding.tvShowDetail.text =
                    getString(if (detailExpanded) R.string.house_detail_collapse else R.string.house_detail_expand)

                headBinding.ivShowDetail.rotation = if (detailExpanded) 0f else 180f

                if (archivesDetail?.businessType == BusinessType.HOSPITAL.code) {
                    headBinding.clDepartmentBaseInfo.visibility = if (detailExpanded) View.VISIBLE else View.GONE
                } else {
                    headBinding.clOpenBaseInfo.visibility = if (detailExpanded) View.VISIBLE else View.GONE
                }

                // The event is tracked only when the section is expanded, not when it is
                // collapsed.
                if (detailExpanded) ReportManager.trackEvent(
                    this,
                    "x09002001"
                )
            }

            R.id.tv_add -> {
                val houseInfo = archivesDetail?.houseInfo
                ARouter.getInstance().build("/work/house/go/customer/add")
                    .withString("communityId", communityId)
                    .withString("assetId", houseId)
                    .withString("assetInfo", houseInfo)
                    .withInt("houseType", archivesDetail?.houseType ?: HouseType.UNKNOWN.code)
                    .navigation(this@HouseArchivesDetailActivity, 1005)

                ReportManager.trackEvent(
                    this, "x09004001"
                )
            }


            R.id.btn_add_note -> {
                // 添加备忘录
                ARouter.getInstance().build("/work/house/go/memo/add")
                    .withString("houseId", houseId)
                    .navigation(this, 1003)

                ReportManager.trackEvent(
                    this,
                    "x09003001",
                    mapOf("from_" to "0")
                )
            }

            R.id.btn_more_note -> {
                // 查看更多备忘录
                ARouter.getInstance().build("/work/house/go/memo/list")
                    .withString("houseId", houseId)
                    .withString("communityId", communityId)
                    .navigation()

                ReportManager.trackEvent(
                    this,
                    "x09003003"
                )
            }

            R.id.iv_call -> {
                // 房屋网格员
                val dialNumber = if (!netHolderInfo?.prefix.isNullOrEmpty()) (
                        "tel:${netHolderInfo?.prefix}-${netHolderInfo?.phone}"
                        ) else ("tel:${netHolderInfo?.phone}")

                // The dialer is opened only after the dial permission check passes. ACTION_DIAL
                // lets the user confirm before anything is called.
                CheckPermission.checkActionDial(this) {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(dialNumber)))
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        ReportManager.trackEvent(this, "x09002002")
    }


    private fun requestDetailData() {
        lifecycleScope.launch {
            // The list stays hidden while the requests run and is shown again at the end, whether
            // each request succeeded or failed.
            viewBinding.recyclerView.visibility = View.GONE
            // 档案
            val detailResult = withContext(Dispatchers.IO) { apiService.houseArchivesDetail(houseId) }
            if (detailResult.isSuccess) {
                archivesDetail = detailResult.data
                // 合住信息
                if (archivesDetail?.isBunkType == true) {
                    val bunkResult = withContext(Dispatchers.IO) { apiService.houseBunkList(houseId) }
                    if (bunkResult.isSuccess) {
                        archivesDetail?.relations = bunkResult.data
                    } else {
                        Logger.error(tag, "houseBunkList failed:" + bunkResult.code)
                    }
                }
                // This first call fills the head as soon as the detail and bunk relations are in.
                // The call at the end repeats it once notes, arrears, grid holder and customers
                // are loaded, because this method reads all of them.
                onDetailLoaded()
            } else {
                Logger.error(tag, "houseArchivesDetail failed:" + detailResult.code)
                ToastHelper.showToastWithError(detailResult.message)
            }

            // 区域信息
            val areaResult = withContext(Dispatchers.IO) { apiService.getAreaInfoByHouseId(houseId) }
            if (areaResult.isSuccess) {
                headBinding.tvMoreArea.visibility = if (areaResult.data?.areaList?.isNotEmpty() == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                areaAdapter.setList(areaResult.data?.areaList)
            } else {
                Logger.error(tag, "getAreaInfoByHouseId failed:" + areaResult.code)
            }

            // 备忘录
            val notesResult = withContext(Dispatchers.IO) { apiService.houseArchivesNotes(houseId) }
            if (notesResult.isSuccess) {
                notesResult.data?.let { bean ->
                    var loadedNotes = bean
                    // Only the first two notes are kept for the head; with more than two, the
                    // "more" entry is shown. For example, five notes give a list of notes 0 and 1,
                    // and the rest are reached through the memo list page.
                    if (bean.list.size > 2) {
                        headBinding.tvMoreNote.visibility = View.VISIBLE
                        loadedNotes = HouseArchivesNotes(
                            uid = bean.uid,
                            stakerType = bean.stakerType,
                            list = listOf(
                                bean.list[0],
                                bean.list[1]
                            )
                        )
                    }
                    notes = loadedNotes
                }
            } else {
                Logger.error(tag, "houseArchivesNotes failed:" + notesResult.code)
                ToastHelper.showToastWithError(notesResult.message)
            }

            // 欠费信息
            val arrearsResult = withContext(Dispatchers.IO) { apiService.houseArrearsInfo(houseId) }
            if (arrearsResult.isSuccess) {
                arrearsModel = arrearsResult.data
            } else {
                showPlaceholderWith(arrearsResult.message)
            }

            // 客户信息
            val usersResult = withContext(Dispatchers.IO) { apiService.houseArchivesUsers(houseId) }
            if (usersResult.isSuccess) {
                userAdapter.loadDataAndPage(
                    usersResult.data?.pages,
                    usersResult.data?.list
                )
                customers = usersResult.data?.list
            } else {
                Logger.error(tag, "houseArchivesUsers failed:" + usersResult.code)
                // The error toast appears only when the first page fails, not during load-more.
                userAdapter.checkIsFirstPage {
                    ToastHelper.showToastWithError(usersResult.message)
                }
            }

            // 网格员
            val netResult = withContext(Dispatchers.IO) { apiService.houseNetInfo(houseId) }
            // This result is checked with isValid rather than isSuccess, unlike the other requests
            // here.
            if (netResult.isValid) {
                netHolderInfo = netResult.data
            } else {
                Logger.error(tag, "houseNetInfo failed:" + netResult.code)
                ToastHelper.showToastWithError(netResult.message)
            }

            // This second pass is needed because notes, netHolderInfo and customers were still
            // unset or stale during the first pass.
            onDetailLoaded()
            refreshDetailHead()
            viewBinding.swipeRefreshLayout.isRefreshing = false
            viewBinding.recyclerView.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onDetailLoaded() {
        // Nothing is drawn until the detail has loaded at least once. On a failed detail request,
        // both calls return here and the head keeps its previous content.
        val detail = archivesDetail ?: return
        val isHospital = detail.businessType == BusinessType.HOSPITAL.code
        // Hospital-type houses have no customer section, so the customer list is emptied even if
        // customers were loaded.
        if (isHospital) {
            userAdapter.setList(ArrayList())
        }
        headBinding.clDepartmentBaseInfo.visibility = if (isHospital) View.VISIBLE else View.GONE
        headBinding.clOpenBaseInfo.visibility = if (!isHospital) View.VISIBLE else View.GONE
        headBinding.clArrears.visibility = if (!isHospital) View.VISIBLE else View.GONE
        headBinding.clCustomerInfo.visibility = if (!isHospital) View.VISIBLE else View.GONE
        headBinding.clNet.visibility = if (!isHospital) View.VISIBLE else View.GONE
        headBinding.tvCommunityName.text = detail.communityName
        headBinding.tvHouseInfo.text = detail.houseInfo
        if (isHospital) {
            headBinding.groupDepartmentAlias.visibility =
                if (!detail.alias.isNullOrEmpty()) View.VISIBLE else View.GONE
            headBinding.tvDepartmentAlias.text = StringUtils.formatEmpty(detail.alias)
            headBinding.tvDepartmentTypeName.text = StringUtils.formatEmpty(detail.assetTypeName)
            headBinding.tvDepartmentCode.text = StringUtils.formatEmpty(detail.assetCode)
            headBinding.tvDepartmentRemark.text = StringUtils.formatEmpty(detail.departmentRemark)
        } else {
            headBinding.tvAssetCode.text = StringUtils.formatEmpty(detail.assetCode)
            headBinding.tvArea.text = detail.area?.let { it + "m\u00b2" } ?: "-"
            headBinding.tvHouseStatus.text = StringUtils.formatEmpty(detail.houseStatus)
            headBinding.tvAssetTypeName.text = StringUtils.formatEmpty(detail.assetTypeName)
            headBinding.groupAlias.visibility =
                if (!detail.alias.isNullOrEmpty()) View.VISIBLE else View.GONE
            headBinding.tvAlias.text = StringUtils.formatEmpty(detail.alias)
            headBinding.tvBunkType.setText(
                if (detail.isBunkType) R.string.bunk_type_yes else R.string.bunk_type_no
            )
            headBinding.tvBunkLabel.text = com.belberio.lib.common.utils.StringUtils.getString(
                if (detail.isBunkType) R.string.bunk_label else R.string.non_bunk_label
            )
            headBinding.tvBunkValue.text =
                if (detail.isBunkType) detail.bunkDesc else detail.nonBunkDesc ?: "-"
            updateArrearsDetails()
            // Grid holder info needs both a name and a title to be shown. The phone icon also
            // needs a non-empty phone.
            headBinding.clNet.visibility =
                if (!netHolderInfo?.holderName.isNullOrEmpty() && !netHolderInfo?.holderTitle.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            netHolderInfo?.let {
                headBinding.tvNetHolderName.text = StringUtils.formatEmpty(it.holderName)
                headBinding.tvNetHolderTitle.text = StringUtils.formatEmpty(it.holderTitle)
                headBinding.ivPhone.visibility = if (!it.phone.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
        headBinding.relationsTitle.visibility = if (detail.showRelations) View.VISIBLE else View.GONE
        headBinding.rvRelations.visibility = if (detail.showRelations) View.VISIBLE else View.GONE
        headBinding.rvRelations.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        headBinding.rvRelations.adapter = BunkHouseAdapter().apply {
            setList(detail.relations)
        }
        // Only notes with status 1 are shown in the head
        memoAdapter.setList(notes?.list?.filter { it.status == 1 })
        // customers is only set by a successful first-page user request. A failed one keeps the
        // previous value.
        headBinding.emptyView.visibility = if (customers.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun refreshArrearsInfo() {
        lifecycleScope.launch {
            // Only the arrears section is refetched after a refund event, not the whole page.
            val result = withContext(Dispatchers.IO) {
                apiService.houseArrearsInfo(houseId)
            }
            if (result.isSuccess) {
                arrearsModel = result.data
                updateArrearsDetails()
            } else {
                showPlaceholderWith(result.message)
            }
        }
    }

    /**
     * A null model falls back to the placeholder. A model flagged isIdMissing leaves the arrears
     * views exactly as they were.
     */
    fun updateArrearsDetails() {
        arrearsModel?.let { model ->
            if (!model.isIdMissing) {
                headBinding.clEmpty.visibility =
                    if (model.paymentList?.isEmpty() == true) View.VISIBLE else View.GONE
                headBinding.tvArrearsDetail.visibility = View.VISIBLE
                headBinding.arrearsGroup.visibility =
                    if (model.paymentList?.firstOrNull() != null) View.VISIBLE else View.GONE
                headBinding.tvPaymentDetail.text = model.formatPaymentDetail()
                model.paymentList?.firstOrNull()?.let {
                    headBinding.tvArrearsAge.text = it.arrearsAgeLabel
                    headBinding.tvTotalArrears.text = it.houseTotalArrearsSpan
                    headBinding.tvTotalPrestore.text = it.houseTotalPrestoreSpan
                    headBinding.tvDeposit.text = it.houseDepositSpan
                }
                headBinding.segmentTab.visibility =
                    if (model.hasTwoPayments()) View.VISIBLE else View.GONE
                // Resetting to the first tab matches the values just written from paymentList[0].
                headBinding.segmentTab.setIndicator(0)
            }
        } ?: showPlaceholder(com.belberio.lib.common.utils.StringUtils.getString(R.string.arrears_info_empty))
    }

    fun requestUserInfo() {
        lifecycleScope.launch {
            // Unlike the full load, a success here does not update customers, so the head's empty
            // view keeps its last state.
            val result = withContext(Dispatchers.IO) {
                apiService.houseArchivesUsers(houseId)
            }
            if (result.isSuccess) {
                userAdapter.loadDataAndPage(
                    result.data?.pages,
                    result.data?.list
                )
            } else {
                Logger.error(tag, "houseArchivesUsers failed:" + result.message)
                userAdapter.checkIsFirstPage {
                    ToastHelper.showToastWithError(result.message)
                }
            }
        }
    }

    private fun showPlaceholder(message: String?) {
        headBinding.clEmpty.visibility = View.VISIBLE
        headBinding.tvArrearsDetail.visibility = View.GONE
        headBinding.arrearsGroup.visibility = View.GONE
        headBinding.segmentTab.visibility = View.GONE

        // A null message keeps whatever text the empty view already shows.
        if (message != null) {
            headBinding.tvEmptyMessage.text = message
        }
    }

    fun showPlaceholderWith(message: String?) {
        showPlaceholder(message)
        // Unlike showPlaceholder, this also swaps in the blank image, and it is the variant used
        // for failed arrears requests.
        headBinding.ivEmpty.setImageResource(commonres.R.drawable.common_blank)
    }

}
