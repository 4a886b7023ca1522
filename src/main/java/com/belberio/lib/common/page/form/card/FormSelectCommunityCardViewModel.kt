/*
 * Drives a form card that shows the community a work-order form applies to and lets the user pick
 * another. Each bind inflates a fresh layout, resolves a starting community with the companion
 * helpers, stores it as the form value and shows its name. The switch button opens the community
 * selector. A selection comes back as a "form_select_community" event, which updates the value and
 * label of ordinary community forms only, because the work-order community form never listens.
 */
package com.belberio.lib.common.page.form.card

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.databinding.TextButtonFormBinding
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import event.ConsumableEvent
import event.EventBus
import joy.workorder.form.Form
import joy.workorder.form.FormConfig
import joy.workorder.form.FormType
import app.service.lazy.ProviderLazy
import java.lang.ref.WeakReference
import router.Router
import ui.setOnDebouncedClickListener

class FormSelectCommunityCardViewModel(cardModel: CardModel<Form>, groupViewModel: CardGroupViewModel) : FormCardViewModel(cardModel, groupViewModel) {

    lateinit var viewBinding: TextButtonFormBinding
    override fun getFormView(): View = viewBinding.root

    companion object {
        /**
         * A missing config counts as editable; only an explicit true for readOnly or disabled
         * locks the card.
         */
        fun isEditable(config: FormConfig?): Boolean {
            return config?.readOnly != true && config?.disabled != true
        }

        // 仅非工单社区且可编辑的表单响应社区选择事件
        fun canSelectCommunity(form: Form?): Boolean {
            return form != null && !isCommunityForm(form) && isEditable(form.config)
        }

        /**
         * A count of 0 or 1 always gives false. Above that, ordinary forms may switch, while the
         * work-order community form may switch only when a work-order bean is present and it is
         * not a plan job.
         */
        fun canSwitchCommunity(form: Form, workOrderBean: WorkOrderBean?, communityCount: Int): Boolean {
            if (isEditable(form.config)) {
                if (communityCount > 1 && (!isCommunityForm(form) || workOrderBean != null && !workOrderBean.isPlanJob)) {
                    return true
                }
            }
            return false
        }

        /**
         * Takes the first non-null of: the explicit community, then the form value if it is a
         * Community, then the work order's community for the work-order community form, or the
         * default for other forms. The defaultCommunity lambda runs only in that last case.
         */
        fun resolveCommunity(
            form: Form,
            community: Community?,
            workOrderBean: WorkOrderBean?,
            defaultCommunity: () -> Community?
        ): Community? {
            return community ?: (form.value as? Community) ?: if (isCommunityForm(form)) {
                workOrderBean?.community
            } else {
                defaultCommunity()
            }
        }

        fun isCommunityForm(form: Form?): Boolean {
            return form?.type == FormType.WORKORDER_COMMUNITY.value
        }
    }

    private val communityService: ICommunityService by ProviderLazy(null, ICommunityService::class)

    /**
     * Held weakly so the card does not keep the activity alive, and compared on rebind so the same
     * activity never gets a second observer.
     */
    private var observedActivity: WeakReference<BaseActivity>? = null

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        val context = viewHolder.itemView.context
        val layoutInflater = LayoutInflater.from(context)
        // Replaces the field on every bind, and the event listener reads the field when it fires,
        // so it always updates the latest view.
        viewBinding = TextButtonFormBinding.inflate(layoutInflater)

        val form = model.item ?: return

        // 标题
        viewBinding.footerText.text = form.config?.title
        viewBinding.formOptional.text = form.config?.subtitle
        viewBinding.formOptional.visibility = if (form.config?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE

        // 默认内容
        viewBinding.detailText.hint = form.config?.hint ?: "请选择"

        // 初始化默认值
        val selectedCommunity = initializeCommunity(form)

        viewBinding.detailText.text = selectedCommunity?.communityName

        viewBinding.formSelectButton.visibility = if (isSwitchVisible()) View.VISIBLE else View.GONE
        viewBinding.formSelectButton.text = "切换"

        viewBinding.formSelectButton.setOnDebouncedClickListener {
            // Checked again at click time because the community count or work order may have
            // changed since the visibility was set.
            if (!isSwitchVisible()) return@setOnDebouncedClickListener
            val activity = viewHolder.itemView.context as? Activity
            Router.getInstance().build("/work/assets/community/select").navigation(activity, 114)
        }

        // 监听选择事件
        val baseActivity = context as? BaseActivity ?: return
        registerCommunityListener(baseActivity)
    }
    fun registerCommunityListener(baseActivity: BaseActivity) {
        if (isCommunityForm(model.item)) return
        if (observedActivity?.get() === baseActivity) return
        observedActivity = WeakReference(baseActivity)
        EventBus.observe("form_select_community", baseActivity) { event: ConsumableEvent ->
            if (!canSelectCommunity(model.item)) return@observe
            val community = event.value as? Community ?: return@observe
            setFormValue(community)
            viewBinding.detailText.text = community.communityName
        }
    }

    fun isSwitchVisible(): Boolean {
        val form = model.item ?: return false
        return isEditable(form.config) && canSwitchCommunity(form, getWorkOrderBean(), communityService.getCommunityCount())
    }

    fun initializeCommunity(form: Form): Community? {
        val originalValue = getFormValue<Community>()
        val workOrderBean = getWorkOrderBean()
        // 获取该卡片的初始值：优先已有值和表单值，工单社区表单取工单中的社区，否则取默认社区
        val selectedCommunity = resolveCommunity(
            form,
            originalValue,
            workOrderBean
        ) { communityService.getCommunity() }

        // 工单社区表单或尚无值时，写入初始值
        if (isCommunityForm(form) || originalValue == null) {
            // The work-order community form is overwritten on every bind so it follows the work
            // order, while other forms are written only when empty. For example, an ordinary form
            // already holding a community keeps it across rebinds.
            setFormValue(selectedCommunity, !isCommunityForm(form))
        }

        return selectedCommunity
    }

    fun getWorkOrderBean(): WorkOrderBean? {
        val extraInfo = getDataProvider()?.extraInfo
        // Null when there is no data provider, no entry under this key, or an entry of another
        // type.
        return extraInfo?.get("CreateWorkOrderBean") as? WorkOrderBean
    }
}
