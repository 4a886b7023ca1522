/*
 * A form card for choosing an agent customer while a work order is created. It ties a contact
 * helper and an asset-list helper to a shared WorkOrderBean read from a global value. Entered
 * stranger info starts an asset query, and the selection callbacks write the chosen asset back
 * into the order and the contact helper. Each contact value is saved under a per-form global key
 * and mapped into form values, so a later bind can restore it when the order has no customer.
 * onBindViewHolder must run before getFormView, since it creates the binding.
 */
package com.belberio.norvatro.task.work_order.page.card

import android.view.LayoutInflater
import android.view.View
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.databinding.FormSelectAgentCustomerBinding
import com.belberio.norvatro.task.work_order.create.CreateOrderAssetListHelper
import com.belberio.norvatro.task.work_order.create.CreateWorkOrderAgentContactHelper
import com.belberio.norvatro.task.work_order.create.CustomerSelectionListener
import com.belberio.norvatro.task.work_order.create.StrangerInfoListener
import com.belberio.norvatro.task.work_order.create.model.CustomerAssetInfoMapper
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.bean.workorder.WorkOrderCustomerBean
import com.belberio.lib.common.page.form.card.FormCardViewModel
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import app.util.ToastHelper as ToastUtils
import joy.workorder.form.Form

class FormSelectAgentCustomerCardViewModel(
    cardModel: CardModel<Form>,
    groupViewModel: CardGroupViewModel
) : FormCardViewModel(cardModel, groupViewModel) {

    /**
     * Set only in onBindViewHolder; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding : FormSelectAgentCustomerBinding

    private var assetListHelper: CreateOrderAssetListHelper? = null

    private var agentContactHelper: CreateWorkOrderAgentContactHelper? = null

    override fun getFormView(): View {

        return viewBinding.root
    }

    fun getSelectionKey(): String {
        // A null form key still yields a key, ending in "null".
        return "agentCustomerSelection:${getFormKey()}"
    }

    override fun isEnabled(): Boolean {
        // Stays false until onBindViewHolder has created the helper, because a null helper makes
        // the comparison false.
        return agentContactHelper?.isContactFilled() == true
    }

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        // The binding is rebuilt on every bind, before the activity check, so getFormView has a
        // root even when the method returns early.
        viewBinding = FormSelectAgentCustomerBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))
        val activity = viewHolder.itemView.context as? BaseActivity ?: return
        // A missing global gives null, and every write to the order below is skipped; a value of
        // another type would throw here.
        val workOrder = getGlobalValue("CreateWorkOrderBean") as WorkOrderBean?
        val agentContactHelper = CreateWorkOrderAgentContactHelper(activity)
        agentContactHelper.setWorkOrder(workOrder)
        // The contact section is hidden for offline or hospital orders; a null order counts as
        // neither, so it stays visible.
        agentContactHelper.setContactVisible(workOrder?.isOffline != true && workOrder?.isHospital != true)
        val assetListHelper = CreateOrderAssetListHelper(activity, NetworkCentral.get().createService(WorkOrderApi::class.java))
        // Kept in fields so isEnabled and applyAgentSelection see the helpers of the latest bind.
        this.agentContactHelper = agentContactHelper
        this.assetListHelper = assetListHelper
        agentContactHelper.setListener(object : StrangerInfoListener {
            override fun onStrangerInfoEntered(mobile: String, companyName: String) {
                // The dialog is closed by onSelectionCleared or onCustomersSelected;
                // onCustomerUpdated leaves it open.
                activity.showLoadingDialog("查询中")
                assetListHelper.updateQuery(
                    workOrder?.community?.communityId,
                    workOrder?.asset?.getHouseAssetId(),
                    mobile,
                    companyName
                )
            }

            override fun onStrangerInfoCleared() {
                assetListHelper.showDialog()
            }
        })
        assetListHelper.selectionListener = object : CustomerSelectionListener {
            override fun onSelectionCleared() {
                if (workOrder != null) {
                    workOrder.asset = null
                }
                agentContactHelper.setWorkOrder(workOrder)
                activity.dismissLoadingDialog()
            }

            override fun onCustomerUpdated(position: Int, choiceBean: WorkOrderCustomerBean) {
                if (workOrder != null) {
                    workOrder.asset = choiceBean.asset
                }
                agentContactHelper.selectCustomer(choiceBean)
                agentContactHelper.setWorkOrder(workOrder)
            }

            // Expects a non-empty list: the first customer becomes the selection for both the
            // order's asset and the contact helper.
            override fun onCustomersSelected(data: List<WorkOrderCustomerBean>) {
                activity.dismissLoadingDialog()
                ToastUtils.showToastWithError(activity.getString(TaskResourceIds.assetFoundTip))
                if (workOrder != null) {
                    workOrder.asset = data[0].asset
                }
                agentContactHelper.selectCustomer(data[0])
                assetListHelper.clearSelection(0)
                agentContactHelper.setWorkOrder(workOrder)

            }

        }

        // Prefer a pending stranger asset, otherwise restore a previous selection when the order has no customer yet
        val newSelection = getGlobalValue("stranger_work_order_asset") as WorkOrderCustomerBean?
            ?: (getGlobalValue(getSelectionKey()) as? WorkOrderCustomerBean)?.takeIf { workOrder?.customer == null }
            ?: getFormValue<WorkOrderCustomerBean>()?.takeIf { workOrder?.customer == null }
        // A pending stranger asset wins; a saved selection or form value is reused only while the
        // order has no customer.
        if (newSelection != null) {
            agentContactHelper.selectCustomer(newSelection)
        }
        // The stranger asset is used once, so the next bind falls back to the saved selection.
        setGlobalValue("stranger_work_order_asset", null)

        agentContactHelper.bind(viewBinding) { value ->
            applyAgentSelection(value)
        }
        // Publishes a callback that sets both customer and asset on the shared order, then pushes
        // the new contact value.
        setGlobalValue("agentCustomerFormApplySelection") { selected: WorkOrderCustomerBean ->
            workOrder?.customer = selected.customerInfo
            workOrder?.asset = selected.asset
            agentContactHelper.setWorkOrder(workOrder)
            agentContactHelper.notifyValueChanged()
        }
        // Seeds the form values from the current contact without sending a change notification.
        applyAgentSelection(agentContactHelper.buildContactValue(), notify = false)
    }

    fun applyAgentSelection(value: Any?, notify: Boolean = true) {
        setGlobalValue(getSelectionKey(), value)
        val workOrder = agentContactHelper?.getWorkOrder()
        // Copied into a mutable map so this form's key can be added below.
        val info = CustomerAssetInfoMapper.buildInfoMap(value, workOrder?.community).toMutableMap()
        val key = getFormKey()
        // The map always carries an entry for this form's key, set to null when the mapper
        // produced none.
        if (key != null && !info.containsKey(key)) {
            info[key] = null
        }
        setFormValues(info, notify)
    }
}
