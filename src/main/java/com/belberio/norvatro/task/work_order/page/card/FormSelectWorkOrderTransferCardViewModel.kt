/*
 * Shows a work order transfer card where the user picks the person a work order is handed to, and
 * stores that person's user id as the form value. onBindViewHolder builds the view and sends both
 * buttons to toSelectHandler, which opens the handler picker with the task id from the shared
 * formContext and the last chosen classifyId. Results come back as EventBus events rather than
 * through this class. A dispatch event fills the card through showHandler, a classify event
 * updates the leaf flag and classifyId, and a true handler-choice event resets the card and clears
 * its value.
 */
package com.belberio.norvatro.task.work_order.page.card

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.belberio.norvatro.task.bean.FormContext
import com.belberio.norvatro.task.bean.WorkOrderClassifyConnectHandler
import com.belberio.norvatro.task.bean.WorkOrderHandler
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ProfileHeaderBinding
import com.belberio.lib.common.page.form.card.FormCardViewModel
import com.belberio.lib.image.glide.GlideUtil
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import event.ConsumableEvent
import event.EventBus
import joy.workorder.form.Form
import router.Router
import ui.setOnDebouncedClickListener
import app.util.ToastHelper

/** 工单转交, 需要指定转交人 */
class FormSelectWorkOrderTransferCardViewModel(
    cardModel: CardModel<Form>,
    groupViewModel: CardGroupViewModel,
) : FormCardViewModel(cardModel, groupViewModel) {

    override fun getFormView(): View {
        return viewBinding.formGroup
    }

    /**
     * Changed only by the handler-choice event; it is never read for display.
     */
    private var isHandlerSelected: Boolean = false

    private var classifyId: String? = null

    /**
     * Starts true, so btnAdd can open the picker before any classify event has arrived.
     */
    private var isLeafClassify: Boolean = true

    private var observedActivity: BaseActivity? = null

    private lateinit var viewBinding: ProfileHeaderBinding

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        // Each bind inflates a new binding, so getFormView and the observers, which read this
        // property, always use the newest one.
        viewBinding = ProfileHeaderBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))
        // With no item, the method returns here, so no listeners or observers are set up.
        val item = model.item ?: return
        viewBinding.phoneText.text = item.config?.title
        viewBinding.formOptional.text = item.config?.subtitle
        // Hidden when the subtitle is null or empty.
        viewBinding.formOptional.isVisible = item.config?.subtitle?.isNotEmpty() ?: false

        viewBinding.btnAdd.isVisible = true
        viewBinding.btnAdd.setOnDebouncedClickListener {
            if (!isLeafClassify) {
                ToastHelper.showToastWithError("请选择最小的工单分类")
                return@setOnDebouncedClickListener
            }
            toSelectHandler(viewHolder)
        }

        viewBinding.groupDispatch.isGone = true
        // Opens the picker directly and skips the leaf check that btnAdd makes.
        viewBinding.actionButton.setOnDebouncedClickListener {
            toSelectHandler(viewHolder)
        }

        val context = viewHolder.itemView.context
        // Comparing by identity registers the three observers once per activity, even though binds
        // repeat. A new activity registers them again.
        if (context is BaseActivity && observedActivity !== context) {
            observedActivity = context
            EventBus.observe("form_work_order_dispatch", context) { event ->
                val handler = event.value as? WorkOrderHandler ?: return@observe
                showHandler(context, viewBinding, handler)
            }

            EventBus.observe("form_work_order_classify_choice", context) { event ->
                val connectHandler =
                    event.value as? WorkOrderClassifyConnectHandler ?: return@observe
                isLeafClassify = connectHandler.isLeaf
                this.classifyId = connectHandler.classifyId
            }

            EventBus.observe("form_work_order_handler_choice", context) { event ->
                isHandlerSelected = event.value as Boolean
                // Only a true value resets the card to its add state. False leaves the displayed
                // handler and form value as they are.
                if (isHandlerSelected) {
                    viewBinding.btnAdd.isVisible = true
                    viewBinding.groupDispatch.isGone = true
                    clearFormValue()
                }
            }
        }
    }

    /** 跳转到选择转交人页面 */
    private fun toSelectHandler(viewHolder: PageViewHolder) {
        // Navigation needs an Activity context. Without one, or without a taskId in formContext,
        // nothing happens.
        val activity = viewHolder.itemView.context as? Activity ?: return
        val formContext =
            getDataProvider()?.sharedContext?.get("formContext") as? FormContext
        val taskId = formContext?.taskId ?: return

        val targetNode = model.item?.config?.extraInfo?.targetNode
        val includeMyself = model.item?.config?.extraInfo?.includeMyself

        // Uses request code 101. classifyId may still be null if no classify event has arrived.
        Router.getInstance().build("/task/work_order/go/operation/handler")
            .withString("task_id", taskId)
            .withString("handler_type", "Transfer")
            .withBoolean("work_order_type", true)
            .withString("targetNode", targetNode)
            .withString("includeMyself", includeMyself)
            .withString("classifyId", classifyId)
            .navigation(activity, 101)
    }

    private fun showHandler(
        context: Context,
        binding: ProfileHeaderBinding,
        handler: WorkOrderHandler
    ) {
        binding.btnAdd.isVisible = false
        binding.groupDispatch.isVisible = true

        // phoneText held the config title until now. From here it shows the handler's phone
        // suffix.
        binding.tvDetail.text = handler.userName
        binding.phoneText.text = handler.phoneSuffix
        binding.statusText.text = handler.jobName
        // With a null avatar, the image view keeps what it showed before.
        handler.avatar?.run {
            GlideUtil.loadImage(context, binding.avatarImage, this)
        }
        // The form value is a one-element list holding the chosen user id.
        setFormValue(listOf(handler.userId))
    }

    companion object
}
