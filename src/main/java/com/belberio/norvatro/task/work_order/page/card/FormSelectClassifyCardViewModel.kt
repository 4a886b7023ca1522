/*
 * Lets the user pick a work-order service classification from a three-level tree and stores the
 * chosen classifyId as the form value. On each bind it inflates the layout and restores an earlier
 * choice, taken first from a shared global value and otherwise from the create-work-order bean. It
 * then builds the picker helper and loads the tree, either from the bean's offline list or from a
 * network call. Once the tree arrives, the remembered choice is matched against it, and the first
 * node is selected if there is no match. Choices go back to the global value and are posted on the
 * event bus only when classifyName is non-empty.
 */
package com.belberio.norvatro.task.work_order.page.card

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import mapper.fromClassifyBean
import mapper.fromWorkOrderClassify
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.WorkOrderClassify
import com.belberio.norvatro.task.bean.WorkOrderClassifyConnectHandler
import com.belberio.norvatro.task.layout.ThreeLevelChoiceHelper
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.databinding.TextButtonFormBinding
import com.belberio.lib.common.page.form.card.FormCardViewModel
import com.belberio.lib.network.apiCall
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import event.ConsumableEvent
import event.EventBus
import joy.workorder.form.Form
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.ToastHelper
import ui.setOnDebouncedClickListener

class FormSelectClassifyCardViewModel(cardModel: CardModel<Form>, groupViewModel: CardGroupViewModel) :
    FormCardViewModel(cardModel, groupViewModel) {
    /**
     * Holds the root of the filtered tree, not the user's pick. It stays null until loading
     * succeeds, and until then the button only shows an error toast.
     */
    private var selectedClassify: WorkOrderClassify? = null
    /**
     * Stays null when the item view's context is not a BaseActivity, so the button then does
     * nothing.
     */
    private var classifyHelper: ThreeLevelChoiceHelper<WorkOrderClassify>? = null
    /**
     * A non-empty list changes the button label to "修改" and turns on the event-bus posts.
     */
    private var classifyNames: ArrayList<String>? = null
    /**
     * Reassigned on every bind, so getFormView must not be called before the first bind.
     */
    private lateinit var viewBinding: TextButtonFormBinding

    override fun getFormView(): View = viewBinding.formGroup

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        viewBinding = TextButtonFormBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))
        val item = model.item ?: return
        viewBinding.footerText.text = item.config?.title
        viewBinding.formOptional.text = item.config?.subtitle
        viewBinding.formOptional.isVisible = !item.config?.subtitle.isNullOrEmpty()
        viewBinding.detailText.hint = item.config?.hint ?: "请选择"

        viewBinding.formSelectButton.isVisible = true
        // A missing flag counts as allowed, so the button stays visible.
        val canChangeClassify = getGlobalValue<Boolean>("can_change_classify") ?: true
        viewBinding.formSelectButton.isVisible = canChangeClassify

        @Suppress("UNCHECKED_CAST")
        classifyNames = getGlobalValue<ArrayList<String>>("classifyName")
        viewBinding.formSelectButton.text = if (!classifyNames.isNullOrEmpty()) "修改" else "选择"
        viewBinding.formSelectButton.setOnDebouncedClickListener {
            if (selectedClassify == null) {
                ToastHelper.showErrorToast("无可用服务分类")
            } else {
                classifyHelper?.show2()
            }
        }

        // A value saved earlier by applyClassify wins over the bean's classify, so a rebind keeps
        // the user's last pick.
        var classify = getGlobalValue<WorkOrderClassify>("FormSelectClassifyCard_WorkOrderClassify")
        if (classify == null) {
            classify = getGlobalValue<WorkOrderBean>("CreateWorkOrderBean")?.classify?.fromClassifyBean()?.also {
                Logger.d("FormSelectClassifyCardViewModel", "choiceClassify from initClassify")
            }
        } else {
            Logger.d("FormSelectClassifyCardViewModel", "choiceClassify from getPageExtraInfo")
        }

        // Nothing is shown or stored when either the name or the classification is null.
        applyClassify(classify?.name, classify)
        initClassifyHelper(viewHolder)
        loadClassifies(viewHolder)
    }

    /**
     * Stores a copy carrying the display name under the global key, so a later bind and the
     * post-load lookup can find it by classifyId. The form value is only the id.
     */
    private fun applyClassify(name: String?, cls: WorkOrderClassify?) {
        name ?: return
        cls ?: return
        viewBinding.detailText.text = name
        setGlobalValue("FormSelectClassifyCard_WorkOrderClassify", cls.copy(name = name))
        setFormValue(cls.classifyId)
    }

    /**
     * When the parsed filter is null or empty, the whole root is returned; otherwise the root's
     * filterTree result is returned.
     */
    private fun filterClassify(list: List<WorkOrderClassify>, filterList: String?): WorkOrderClassify? {
        val filter = filterIds(filterList)
        val treeClassify = WorkOrderClassify.createRoot(list)
        return if (filter.isNullOrEmpty()) {
            treeClassify
        } else {
            treeClassify.filterTree(treeClassify, filter)
        }
    }

    private fun initClassifyHelper(holder: PageViewHolder) {
        val fragmentActivity = holder.itemView.context as? BaseActivity ?: return
        classifyHelper = ThreeLevelChoiceHelper(fragmentActivity, object : ThreeLevelChoiceHelper.SelectionCallback<WorkOrderClassify> {
            // The node key is passed to applyClassify as the display name.
            override fun onSelected(parentKey: String?, key: String?, isLeaf: Boolean, data: WorkOrderClassify) {
                Logger.d("FormSelectClassifyCardViewModel", "classifyId choice $key")
                applyClassify(key, data)
                postClassifyChoice(parentKey, isLeaf)
                onRefresh()

                if (!classifyNames.isNullOrEmpty()) {
                    EventBus.post("form_work_order_handler_choice", ConsumableEvent(data = true))
                }
            }
        })

        // Selection is locked only when the bean's isFromCreate is true; a missing bean leaves it
        // unlocked.
        classifyHelper?.setSelectionLocked(getGlobalValue<WorkOrderBean>("CreateWorkOrderBean")?.isFromCreate == true)
    }

    /**
     * Example: " 12, ,34," becomes ["12","34"]. Null input gives null, which filterClassify treats
     * as no filter.
     */
    private fun filterIds(filterList: String?): List<String>? {
        return filterList?.split(",")?.map {
            it.trim()
        }?.filter {
            it.isNotEmpty()
        }?.toList()
    }

    /**
     * Listeners receive the parent key and whether the picked node is a leaf.
     */
    private fun postClassifyChoice(parentKey: String?, isLeaf: Boolean) {
        if (!classifyNames.isNullOrEmpty()) {
            EventBus.post(
                "form_work_order_classify_choice",
                ConsumableEvent(data = WorkOrderClassifyConnectHandler(parentKey, isLeaf))
            )
        }
    }

    private fun loadClassifies(holder: PageViewHolder) {
        Logger.d("FormSelectClassifyCardViewModel", "requestClassify")
        val bean = getGlobalValue<WorkOrderBean>("CreateWorkOrderBean")
        // In offline mode the tree comes from the bean synchronously. No remembered or first node
        // is selected on this path, and it returns even when the bean's list is null.
        if (bean?.isOffline == true) {
            bean.classifyList?.let {
                val data = it.map { item -> item.fromWorkOrderClassify() }
                val classify = filterClassify(data, bean.filterClassifyIds)
                selectedClassify = classify
                classifyHelper?.setData(selectedClassify?.toTreeNode())
            }
            return
        }

        val activity = holder.itemView.context as? BaseActivity ?: return
        // The type only decides whether the bean's classifyId is sent: it is sent for "operation"
        // and null otherwise.
        val type = getGlobalValue<String>("formFromType") ?: ""
        activity.lifecycleScope.launch {
            // The request runs on the IO dispatcher. The result is handled back in the activity's
            // lifecycleScope, which is tied to the activity's lifecycle.
            val result = withContext(Dispatchers.IO) {
                apiCall {
                    WorkOrderApi.instance().workOrderClassifyNew(
                        bean?.community?.communityId,
                        if (type == "operation") bean?.classify?.classifyId else null,
                        bean?.classifyTypeNew,
                        if (bean?.isStranger == true) "stranger" else null
                    )
                }
            }
            if (result.isSuccess()) {
                result.data?.let { list ->
                    selectedClassify = filterClassify(list, bean?.filterClassifyIds)
                    classifyHelper?.setData(selectedClassify?.toTreeNode())
                    val cls = getGlobalValue<WorkOrderClassify>("FormSelectClassifyCard_WorkOrderClassify")
                    if (cls != null) {
                        // The remembered id is looked up in the freshly loaded tree. On a match
                        // the node's value is applied under the remembered name, and the node's
                        // own id is posted as the parent key. This branch does not call onRefresh.
                        val findNode = classifyHelper?.findNodeByKey(cls.classifyId)
                        if (findNode != null) {
                            Logger.d("FormSelectClassifyCardViewModel", "choiceClassify from findNode $findNode")
                            applyClassify(cls.name, findNode.value)
                            postClassifyChoice(findNode.value.classifyId, findNode.isLeaf())
                        } else {
                            // When the remembered id is not in the new tree, the first node chosen
                            // by selectFirst replaces it.
                            val first = classifyHelper?.selectFirst()
                            if (first != null) {
                                Logger.d("FormSelectClassifyCardViewModel", "no choice choiceClassify from choiceFirst $first")
                                applyClassify(first.name, first)
                                onRefresh()
                            }
                        }
                    } else {
                        val first = classifyHelper?.selectFirst()
                        if (first != null) {
                            Logger.d("FormSelectClassifyCardViewModel", "choiceClassify from choiceFirst $first")
                            applyClassify(first.name, first)
                            onRefresh()
                        }
                    }
                }
            } else {
                // On failure only a toast appears, and selectedClassify keeps its previous value.
                ToastHelper.showErrorToast(result.message)
            }
        }
    }

    companion object
}
