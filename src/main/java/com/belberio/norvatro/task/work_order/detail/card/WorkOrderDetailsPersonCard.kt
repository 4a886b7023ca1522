/*
 * Renders the contact card of a work order: avatar, name, address lines, community and a dial
 * button. Assigning workOrderDetail runs bindDetails, which picks the customer's contact fields,
 * or the submitter's when no customer name exists. The chosen name, number and prefix are kept in
 * private fields that the dial click reads later, so the button always dials whatever the last
 * bind stored. The layout is inflated lazily on its first use, which is in init when the click
 * listener is attached.
 */
package com.belberio.norvatro.task.work_order.detail.card

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.res.DrawableRes
import com.belberio.norvatro.task.bean.FormData
import com.belberio.norvatro.task.bean.WorkOrderDetails
import com.belberio.norvatro.task.databinding.LayoutWorkOrderDetailPersonBinding
import com.belberio.norvatro.task.work_order.detail.viewModel.WorkOrderDetailViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.permission.CheckPermission
import com.belberio.lib.image.glide.GlideUtil
import ui.setOnDebouncedClickListener

class WorkOrderDetailsPersonCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    private val viewBinding: LayoutWorkOrderDetailPersonBinding by lazy {
        LayoutWorkOrderDetailPersonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Filled only by bindDetails; until a bind happens they stay empty and the dial button is
     * never made visible.
     */
    private var userName = ""
    private var phoneNumber = ""
    private var phoneExtension = ""

    /**
     * Every assignment rebinds the views at once; assigning null keeps the old contents because
     * bindDetails returns early.
     */
    var workOrderDetail: WorkOrderDetails? = null
        set(value) {
            field = value
            bindDetails(value)
        }

    init {
        viewBinding.phoneCall.setOnDebouncedClickListener {
            (context as? BaseActivity)?.run {
                // When the context is a BaseActivity, dialing runs only inside the callback handed
                // to the permission check.
                CheckPermission.checkActionDial(this) {
                    dialNumber(context)
                }
            } ?: also {
                // 万一context不是从BaseActivity传递进来，也需要正常拨号功能
                dialNumber(context)
            }
        }
    }

    // 拨打电话
    private fun dialNumber(context: Context) {
        // The prefix goes directly before the number with no separator, so prefix "+1" and number
        // "5550100" give "tel:+15550100"; ACTION_DIAL opens the dialer with the number filled in
        // and does not place the call.
        val uri = Uri.parse("tel:$phoneExtension$phoneNumber")
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = uri
        context.startActivity(intent)
    }

    private fun getUserName(): String {
        var custName = workOrderDetail?.formData?.customerName ?: ""
        // The type is appended in brackets only when both name and type are non-empty, so
        // "Customer" with type "VIP" gives "Customer(VIP)", and an empty name stays empty.
        if (custName.isNotEmpty() && !workOrderDetail?.formData?.customerType.isNullOrEmpty()) {
            custName += "(${workOrderDetail?.formData?.customerType})"
        }
        return custName
    }

    /**
     * 优先级：工单客户头像（customerAvatar） > 报单人头像（submitUserAvatar） > 站位图
     */
    fun resolveAvatarUrl(formData: FormData?): String? = if (!formData?.customerAvatar.isNullOrEmpty()) {
        formData?.customerAvatar
    } else {
        formData?.submitUserAvatar
    }

    /**
     * 绑定详情
     */
    fun bindDetails(details: WorkOrderDetails?) {
        details ?: return

        // 设置用户头像
        resolveAvatarUrl(details.formData)?.let {
            GlideUtil.loadImageWithPlaceholder(context, viewBinding.userAvatar, it, placeholderRes = DrawableRes.task_avatar_placeholder)
        }

        // The branch depends only on customerName; a customer with a name but no mobile leaves
        // phoneNumber empty and hides the dial button, with no fallback to the submitter's number.
        if (details.formData.customerName.isNullOrEmpty()) {
            userName = details.formData.submitUserName ?: ""
            phoneNumber = details.formData.submitUserMobile ?: ""
            phoneExtension = details.formData.submitUserMobilePrefix ?: ""
        } else {
            userName = getUserName()
            phoneNumber = details.formData.customerMobile ?: ""
            phoneExtension = details.formData.customerMobilePrefix ?: ""
        }
        // 设置用户名称，当没有名称时，隐藏
        viewBinding.userName.apply {
            visibility = if (userName.isEmpty()) View.GONE else View.VISIBLE
            text = userName
        }

        viewBinding.userHouseAddress.apply {
            // Enterprise name wins over the asset text for the line's content, and the line is
            // shown when either of the two is non-empty.
            visibility = if (!details.asset?.assetInfoByType.isNullOrEmpty() || !details.formData.enterpriseName.isNullOrEmpty()) View.VISIBLE else View.GONE
            text = if (!details.formData.enterpriseName.isNullOrEmpty()) {
                details.formData.enterpriseName
            } else {
                details.asset?.assetInfoByType
            }
        }
        viewBinding.userCommunityAddress.apply {
            visibility = if (!details.asset?.communityName.isNullOrEmpty()) View.VISIBLE else View.GONE
            text = details.asset?.communityName
        }

        // Visibility follows only the number; an empty prefix still allows dialing.
        viewBinding.phoneCall.visibility = if (phoneNumber.isEmpty()) View.GONE else View.VISIBLE
    }

    fun bindViewModel(viewModel: WorkOrderDetailViewModel) {
        viewBinding.viewModel = viewModel
    }

    companion object
}
