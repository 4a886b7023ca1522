package com.belberio.norvatro.work.houseFiles.view

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.work.api.HouseWorkApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.HouseCustomerDetailBinding
import com.belberio.norvatro.work.houseFiles.api.bean.CustomerDetailByHouse
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.permission.CheckPermission
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.image.glide.GlideUtil
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.prependRegionCode
import lookup.DocumentTypeLookup
import java.io.Serializable
import kotlinx.coroutines.launch
import app.report.ReportManager
import app.res.DrawableRes
import router.Router
import app.service.lazy.ProviderLazy
import app.util.ToastHelper
import ui.setOnDebouncedClickListener
import com.belberio.lib.utils.extensions.logTag

/**
 * 客户详情
 */
@Route(path = "/work/house/go/customer/detail")
class HouseCustomerDetailActivity : BaseActivity(), View.OnClickListener {
  private val communityService by ProviderLazy(null, ICommunityService::class)

  @JvmField
  @Autowired(name = "houseId")
  var houseId: String? = null
  private lateinit var apiService: HouseWorkApi
  private lateinit var viewBinding: HouseCustomerDetailBinding
  private var house: CustomerDetailByHouse? = null

  override fun getView(): View {
    // Injection runs here, before inflation, so houseId is filled in before unbind() reads it to
    // load the detail.
    Router.getInstance().inject(this)
    viewBinding = HouseCustomerDetailBinding.inflate(layoutInflater)
    return viewBinding.root
  }

  override fun bind2() {
    setupToolbar(viewBinding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowTitleEnabled(false)

    viewBinding.saveTv.setOnDebouncedClickListener {
      onClick(it)
    }
    viewBinding.tvPhoneValue.setOnClickListener(this)
    viewBinding.ivCall.setOnClickListener(this)
  }

  override fun unbind() {
    // The service is created before getCustomerDetail(), which relies on the lateinit apiService
    // being set.
    apiService = NetworkCentral.get().createService(HouseWorkApi::class.java)

    getCustomerDetail()
  }

  private fun getCustomerDetail() {
    showLoadingView()
    // The loading view is shown before this check, so a missing houseId goes from loading straight
    // to the empty dialog without any request.
    if (houseId == null) {
      ToastHelper.showMessage("获取顾客详情失败")
      showEmptyDialog()
      return
    }
    lifecycleScope.launch {
      val result = apiCall { apiService.getCustomerHouseInfo(houseId) }

      if (result.isSuccess()) {
        house = result.data
        house?.let {
          bindHouseInfo(it)
          bindCustomerInfo(it)
          viewBinding.layoutHouseInfo.visibility = View.VISIBLE
          viewBinding.layoutCustomerInfo.visibility = View.VISIBLE
          // The edit button shows only when the community service reports this key as valid.
          // Otherwise it stays hidden, even though the detail loaded.
          if (communityService.isCommunityValid("room_portfolio_custinfo_edit_btn")) {
            viewBinding.saveTv.visibility = View.VISIBLE
          } else {
            viewBinding.saveTv.visibility = View.GONE
          }
          showContentView()
        } ?: showEmptyDialog()
      } else {
        Logger.error(logTag(), "customerDetailByHouse failed:" + result.code)
        // The retry runs the detail request again and also calls getDocumentTypes(), so the later
        // lookups can find their labels.
        showRetryDialog {
          getCustomerDetail()
          communityService.getDocumentTypeList()
        }
      }
    }
  }

  private fun bindHouseInfo(house: CustomerDetailByHouse) {
    viewBinding.tvCustomerName.text = house.custName
    // Names longer than 8 characters switch to a smaller font, 20, so they fit on the header line.
    if ((house.custName?.length ?: 0) > 8) {
      viewBinding.tvCustomerName.setTextSize(20f)
    }
    if (house.custNature == 1) {
      viewBinding.tvCustomerTag.text = getString(R.string.customer_nature_one_tag)
    }
    val contactType = DocumentTypeLookup.getWordName(
      documentTypes = communityService.getDocumentTypeList(),
      catalogueCode = "phoneType",
      wordCode = house.phoneType.toString()
    )
    viewBinding.tvPhoneValue.text = house.contactInformation.orEmpty().prependRegionCode(contactType)
    viewBinding.ivCall.visibility = if (house.contactInformation.isNullOrEmpty()) View.GONE else View.VISIBLE

    viewBinding.tvHouseAddress.text = house.houseAddress

    // Customer types 0 and 1 hide the lease period. Every other type shows the range from
    // rentingTime to deadline.
    when (house.custType) {
      0, 1 -> {
        viewBinding.tvLiveDate.visibility = View.GONE
        viewBinding.tvLiveDateTitle.visibility = View.GONE
      }

      else -> {
        viewBinding.tvLiveDate.visibility = View.VISIBLE
        viewBinding.tvLiveDateTitle.visibility = View.VISIBLE
        // Strips the midnight time suffix from both dates. A null rentingTime still goes through
        // plus() and renders as "null至 ", and a null deadline appends "null".
        viewBinding.tvLiveDate.text = house.rentingTime?.replace("00:00:00", "")
          .plus("至 ") + house.deadline?.replace("00:00:00", "")
      }
    }

    house.custPhoto?.let {
      GlideUtil.loadImageWithPlaceholder(this, viewBinding.ivHead, url = it, placeHolder = DrawableRes.ic_default_head)
    }
  }

  private fun bindCustomerInfo(house: CustomerDetailByHouse) {
    val documentTypeList = communityService.getDocumentTypeList()
    Logger.info(logTag(), "documentTypeList.size:" + documentTypeList?.size)
    viewBinding.tvCustNature.text = DocumentTypeLookup.getWordName(
      documentTypes = documentTypeList,
      catalogueCode = "custNature",
      wordCode = house.custNature.toString()
    )
    val customerIdTitle = DocumentTypeLookup.getWordName(
      documentTypes = documentTypeList,
      catalogueCode = "certificateType",
      wordCode = house.certificateType.toString()
    ).also {
      Logger.info(logTag(), "customerIdTitle:$it")
    }

    var customerId = house.certificateNumber

    // 证件号脱敏：保留前 3 位和后 4 位
    if ((customerId?.length ?: 0) > 7) {
      // Keeps the first 3 and last 4 word characters and masks everything between with four stars,
      // so "110101199001011234" becomes "110****1234". Strings of 7 or fewer characters are shown
      // as they are, since they would have nothing left to mask.
      customerId = customerId?.replace(Regex("(\\w{3}).*(\\w{4})"), "$1****$2")
    }

    viewBinding.tvCustomerIdTitle.text = if (customerIdTitle.isEmpty()) "-" else customerIdTitle
    viewBinding.tvCustomerId.text = if (customerId.isNullOrEmpty())  "-" else customerId

    viewBinding.tvCustType.text = DocumentTypeLookup.getWordName(
      documentTypes = documentTypeList,
      catalogueCode = "custType",
      wordCode = house.custType.toString()
    )

    viewBinding.tvDwellState.text = DocumentTypeLookup.getWordName(
      documentTypes = documentTypeList,
      catalogueCode = "dwellState",
      wordCode = house.dwellState.toString()
    )
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.save_tv -> {
        // 编辑客户：先拉取客户详情，再跳转至编辑页
        lifecycleScope.launch {
          showLoadingDialog()
          // This uses a different endpoint from the page load, and its result is what gets passed
          // to the add/edit screen.
          val result = apiCall { apiService.getCustomerHouseDetail(houseId) }
          dismissLoadingDialog()
          if (result.isSuccess()) {
            result.data?.apply {
              // The edit payload takes its address from the house already on screen, so it is null
              // if the page detail never loaded.
              houseAddress = house?.houseAddress
            }
            Router.getInstance().build("/work/house/go/customer/add")
              .withSerializable("customerdetail", result.data as Serializable?)
              .navigation(this@HouseCustomerDetailActivity, 1006)
          } else {
            Logger.error(logTag(), "customerDetail failed:" + result.code)
            ToastHelper.showMessage(result.message)
          }
        }
        // The event is reported as soon as the button is tapped, whether or not the fetch later
        // succeeds.
        ReportManager.reportEvent(this, "x09005001")
      }

      R.id.tv_phone_value, R.id.iv_call -> {
        val intent = Intent(Intent.ACTION_DIAL)
        val documentTypeList = communityService.getDocumentTypeList()
        // The phone-type label is dialed directly in front of the number. If house is null, both
        // parts come from the string "null".
        val phonePrefix = DocumentTypeLookup.getWordName(
          documentTypes = documentTypeList,
          catalogueCode = "phoneType",
          wordCode = house?.phoneType.toString()
        )
        CheckPermission.checkActionDial(this) {
          intent.data =
            Uri.parse("tel:" + "$phonePrefix${house?.contactInformation}")
          startActivity(intent)
        }
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The reload happens whatever the resultCode is, so a cancelled edit also triggers a refetch.
    if (requestCode == 1006) {
      getCustomerDetail()
    }
  }
}
