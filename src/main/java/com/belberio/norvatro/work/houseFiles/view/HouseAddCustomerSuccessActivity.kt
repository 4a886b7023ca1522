/*
 * Confirms that a customer was added to a house and offers two follow-ups: adding another customer
 * or sharing. Route arguments fill the annotated fields. initView builds the message from them,
 * and initData hides sharing for non-house assets. onClick either reopens the add screen with the
 * same asset context or opens a share popup. viewBinding is assigned only in getView, so getView
 * must run before initView, initData or onClick use it.
 */
package com.belberio.norvatro.work.houseFiles.view

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.util.RegexUtil
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.HouseAddCustomerSuccessBinding
import com.belberio.norvatro.work.inviteRegister.view.SharePopupWindow
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.constant.HouseType
import com.belberio.lib.utils.extensions.maskPhone
import ui2.ToolbarHost

@Route(path = "/work/house/go/customer/add/success")
class HouseAddCustomerSuccessActivity : BaseActivity(), View.OnClickListener, ToolbarHost {

    /**
     * Declared lateinit, so reading it before getView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: HouseAddCustomerSuccessBinding

    @Autowired(name = "communityId")
    @JvmField
    var communityId: String? = null

    @Autowired(name = "assetId")
    @JvmField
    var assetId: String? = null

    @Autowired(name = "is_house")
    @JvmField
    var isHouse: Boolean = false

    @Autowired(name = "houseType")
    @JvmField
    var houseType: Int = HouseType.UNKNOWN.value

    @Autowired(name = "name")
    @JvmField
    var customerName: String = ""

    @Autowired(name = "phone_prefix")
    @JvmField
    var phonePrefix: String = ""

    @Autowired(name = "phone")
    @JvmField
    var phone: String = ""

    @Autowired(name = "house_info")
    @JvmField
    var houseInfo: String = ""

    @Autowired(name = "cusHouseId")
    @JvmField
    var cusHouseId: String = ""

    override fun getView(): View {
        viewBinding = HouseAddCustomerSuccessBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initView() {
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewBinding.addCustomerButton.setOnClickListener(this)
        viewBinding.shareButton.setOnClickListener(this)

        // With an empty phone the brackets are left out. Otherwise the prefix and the masked phone
        // appear in full-width brackets after the customer name.
        viewBinding.messageText.text = if (phone.isEmpty()) {
            "客户${customerName}已成功添加至$houseInfo"
        } else "客户$customerName（${phonePrefix} ${phone.maskPhone()}）已成功添加至$houseInfo"
    }

    override fun initData() {
        if (!isHouse) {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            viewBinding.shareButton.visibility = View.INVISIBLE
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.add_customer_button -> {
                // This screen finishes before navigating, so it leaves the back stack. The add
                // screen receives the same community, asset, house flag and type, with houseInfo
                // sent under the key assetInfo and 1005 as the request code.
                finish()
                ARouter.getInstance().build("/work/house/go/customer/add")
                    .withString("communityId", communityId)
                    .withString("assetId", assetId)
                    .withString("assetInfo", houseInfo)
                    .withBoolean("is_house", isHouse)
                    .withInt("houseType", houseType)
                    .navigation(this, 1005)
            }
            R.id.share_button -> {
                // The formatted phone goes in as the role and cusHouseId as the description.
                SharePopupWindow(this)
                    .setName(customerName)
                    .setRole(RegexUtil.formatPhone(phone))
                    .setDescription(cusHouseId)
                    .showAtBottom(v)
                    .loadingState.observe(this) {
                        // loadingState is true while the share is being prepared.
                        if (it) showLoading() else hideLoading()
                    }
            }
        }
    }

}
