/*
 * Drives a form card that shows the chosen customer's name, contact, house asset and photo, or an
 * add button when there is none. Both the add and action buttons open the customer selector, which
 * is scoped to the community stored in the form values under "community". A chosen customer
 * arrives as a "form_select_customer" event and is stored and displayed. Any community selection
 * event clears the customer, so the customer is reset whenever the community changes. Both
 * observers are attached once per hosting activity.
 */
package com.belberio.lib.common.page.form.card

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import java.lang.ref.WeakReference
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.customer.bean.CustomerNewBean
import com.belberio.lib.common.databinding.ProfileHeaderBinding
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.image.glide.GlideUtil
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import event.ConsumableEvent
import event.EventBus
import joy.workorder.form.Form
import router.Router
import ui.setOnDebouncedClickListener

class FormSelectCustomerCardViewModel(cardModel: CardModel<Form>, groupViewModel: CardGroupViewModel) : FormCardViewModel(cardModel, groupViewModel) {

    lateinit var viewBinding: ProfileHeaderBinding

    private var observedActivity: WeakReference<BaseActivity>? = null

    override fun getFormView(): View = viewBinding.formGroup

    companion object {}

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        val context = viewHolder.itemView.context
        val layoutInflater = LayoutInflater.from(context)
        // Re-inflated on every bind; the observers read the field when they fire, so they update
        // the latest view.
        viewBinding = ProfileHeaderBinding.inflate(layoutInflater)

        val form = model.item ?: return

        // 标题
        viewBinding.subtitleText.text = form.config?.title
        viewBinding.formOptional.text = form.config?.subtitle
        viewBinding.formOptional.visibility = if (form.config?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE

        // 初始化默认值
        val originalValue = getFormValue<CustomerNewBean>() ?: (form.value as? CustomerNewBean)?.also { customer ->
            setFormValue(customer)
        }

        bindCustomerInfo(context, originalValue)

        // 点击添加按钮
        viewBinding.btnAdd.setOnDebouncedClickListener {
            val activity = viewHolder.itemView.context as? Activity
            openCustomerSelector(activity)
        }
        viewBinding.actionButton.setOnDebouncedClickListener {
            val activity = viewHolder.itemView.context as? Activity
            openCustomerSelector(activity)
        }

        // 监听选择事件
        val baseActivity = context as? BaseActivity ?: return
        // Guards both registrations below, so rebinding under the same activity adds no duplicate
        // observers.
        if (observedActivity?.get() === baseActivity) return
        observedActivity = WeakReference(baseActivity)
        EventBus.observe("form_select_customer", baseActivity) { event: ConsumableEvent ->
            Logger.d("FormSelectCustomerCardViewModel", "EVENT_FORM_SELECT_CUSTOMER")
            val customer = event.value as? CustomerNewBean ?: return@observe
            setFormValue(customer)
            bindCustomerInfo(baseActivity, customer)
        }
        EventBus.observe("form_select_community", baseActivity) { event: ConsumableEvent ->
            Logger.d("FormSelectCustomerCardViewModel", "EVENT_FORM_SELECT_COMMUNITY")
            // Only a Community payload clears the customer, because the customer was picked within
            // the previous community's scope.
            if (event.value as? Community != null) {
                clearFormValue()
                bindCustomerInfo(baseActivity, null)
            }
        }
    }

    fun bindCustomerInfo(context: Context, customer: CustomerNewBean?) {
        // A null customer shows the add button and hides the details group; a non-null one does
        // the reverse.
        viewBinding.btnAdd.visibility = if (customer == null) View.VISIBLE else View.GONE
        viewBinding.groupDispatch.visibility = if (customer != null) View.VISIBLE else View.GONE
        if (customer == null) return

        viewBinding.statusText.text = customer.customerInfo?.getDisplayName()
        viewBinding.phoneText.text = customer.customerInfo?.formattedContact
        viewBinding.tvDetail.text = customer.asset?.getHouseAssetInfo()
        // Hidden when there is no asset or its house info is empty.
        viewBinding.tvDetail.visibility = if (customer.asset?.getHouseAssetInfo().isNullOrEmpty()) View.GONE else View.VISIBLE
        customer.customerInfo?.custPhoto?.let { photo ->
            GlideUtil.loadImage(context, viewBinding.avatarImage, photo)
        }
    }

    fun openCustomerSelector(activity: Activity?) {
        // Reads another form's value by the "community" key. If no community has been chosen yet,
        // the click does nothing; otherwise the selector is opened with request code 101.
        val community = getFormValue<Community>("community") ?: return
        Router.getInstance().build("/common/go/customer/select")
            .withString("communityId", community.communityId)
            .withString("title", "选择申请人")
            .navigation(activity, 101)
    }
}
