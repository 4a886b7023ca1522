/*
 * A form card that lets the user pick one entry from a multi-level tree and stores the chosen leaf
 * as the form value. Each bind inflates a fresh binding, fills the labels, restores any saved text
 * and builds a LevelChoiceViewModel that the select button opens. The helper asks for tabs and
 * pages through callbacks, which route by form key to one of three network loaders that feed roots
 * or child pages back into it. On confirm the path text is shown and a LevelChoiceBean is saved.
 */
package com.belberio.norvatro.task.work_order.page.card

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.util.ToastHelper
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.api.bean.HostDeptRequest
import com.belberio.norvatro.task.api.bean.PositionTypeBean
import com.belberio.norvatro.task.bean.transfer.WorkOrderProblemType
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.HospPositionBean
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.databinding.TextButtonFormBinding
import com.belberio.lib.common.filter.level.ChoiceOption
import com.belberio.lib.common.filter.level.LevelChoiceBean
import com.belberio.lib.common.filter.level.LevelChoiceViewModel
import com.belberio.lib.common.page.form.card.FormCardViewModel
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.belberio.lib.network.apiCall
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import joy.workorder.form.Form
import kotlinx.coroutines.launch
import tree.TreeNode
import ui.setOnDebouncedClickListener

/**
 * 多级选择表单
 *
 */
class FormSelectMultiLevelCardViewModel(cardModel: CardModel<Form>, groupViewModel: CardGroupViewModel) :
    FormCardViewModel(cardModel, groupViewModel) {
    /**
     * Stays null until initChoiceHelper succeeds, so until then the select button does nothing.
     */
    private var levelChoiceHelper: LevelChoiceViewModel? = null

    /**
     * Set on every bind, so calling getFormView before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: TextButtonFormBinding

    override fun getFormView(): View {
        return viewBinding.formGroup
    }

    override fun onBindViewHolder(holder: PageViewHolder) {
        // A new binding replaces the old one on each bind; the confirm callback reads this field
        // when it runs, so it writes into the latest binding.
        viewBinding = TextButtonFormBinding.inflate(LayoutInflater.from(holder.itemView.context))
        // With no item the binding is left inflated but unfilled, and no button listener or helper
        // is set up.
        val form = model.item ?: return
        viewBinding.footerText.text = form.config?.title
        viewBinding.formOptional.text = form.config?.subtitle
        // Hidden when the subtitle is null or empty.
        viewBinding.formOptional.isGone = form.config?.subtitle.isNullOrEmpty()
        viewBinding.detailText.hint = form.config?.hint ?: "请选择"

        viewBinding.formSelectButton.isVisible = true
        viewBinding.formSelectButton.text = "选择"
        viewBinding.formSelectButton.setOnDebouncedClickListener {
            levelChoiceHelper?.show(holder.itemView.context)
        }

        // Shows the text of an earlier selection, or an empty field when nothing has been stored.
        val value = getFormValue<LevelChoiceBean>()
        viewBinding.detailText.text = value?.text ?: ""
        // Rebuilt on every bind, replacing any helper from an earlier bind.
        initChoiceHelper(holder, form)
    }

    /**
     * Only two keys get a title; every other key, "hospPosition" included, gets an empty title.
     */
    private fun getTypeLabel(type: String?): String {
        return when (type) {
            "problemType" -> "问题类型"
            "problemPosition" -> "问题位置"
            else -> ""
        }
    }

    /**
     * Only "hospPosition" gets tabs; a tab click forwards its position to selectTab, and
     * requestHospPosition later reads that index to choose an endpoint.
     */
    private fun createSegmentTabs(type: String?): List<SegmentTabItem> {
        Logger.debug(NAME, "onGetTabs $type")
        val onTypeChanged: (View, Int) -> Unit = { _, position ->
            levelChoiceHelper?.selectTab(position)
        }
        return when (type) {
            "hospPosition" -> {
                listOf(
                    SegmentTabItem(R.string.task_tab_position_department, onTypeChanged),
                    SegmentTabItem(R.string.task_tab_position_post, onTypeChanged)
                )
            }
            else -> emptyList()
        }
    }

    private fun initChoiceHelper(holder: PageViewHolder, form: Form) {
        val activity = holder.itemView.context as? BaseActivity ?: return
        // The second argument is true only for the "problemType" key.
        val helper = LevelChoiceViewModel(activity, isProblemType(form.key), false) {
            onTabs {
                createSegmentTabs(form.key)
            }
            // The node is passed on, but only the "hospPosition" loader uses it to fetch a child
            // page.
            onLoadPage { helper, node ->
                onRequest(form.key, activity, helper, node)
            }
            onConfirm {
                // The chosen path is joined with "_" for display, for example "A_B_C". The stored
                // key is taken from the last (leaf) option only, while the text keeps the full path.
                val text = it.joinToString("_") { it.text }
                viewBinding.detailText.text = text
                Logger.debug(NAME, "onResult $text")
                // An empty path stores nothing, although the shown text has already been set to an
                // empty string.
                it.lastOrNull()?.let {
                    setFormValue(LevelChoiceBean(it.key, text))
                }
            }
        }
        helper.setTitle(getTypeLabel(form.key))
        levelChoiceHelper = helper
    }

    private fun isProblemType(type: String?): Boolean = type == "problemType"

    private fun onRequest(
        type: String?,
        activity: BaseActivity,
        viewModel: LevelChoiceViewModel,
        node: TreeNode<ChoiceOption>?,
    ) {
        Logger.debug(NAME, "onRequest $type")
        // Unknown keys start no request, so the helper never receives data.
        when (type) {
            "problemType" -> {
                requestProblemType(activity, viewModel)
            }
            "problemPosition" -> {
                requestProblemPosition(activity, viewModel)
            }
            "hospPosition" -> {
                requestHospPosition(activity, viewModel, node)
            }
        }
    }

    private fun requestHospPosition(
        activity: BaseActivity,
        viewModel: LevelChoiceViewModel,
        node: TreeNode<ChoiceOption>?,
    ) {
        // Community comes from the data provider's extra info; if the entry is absent or of
        // another type, community is null and its ids are null.
        val createWorkOrderBean =
            getDataProvider()?.extraInfo?.get("CreateWorkOrderBean") as? WorkOrderBean
        val community = createWorkOrderBean?.community
        // Null for a root load or when the node holds another type; the fallbacks below then take
        // over.
        val extra = node?.value as? HospPositionBean
        activity.lifecycleScope.launch {
            val response = apiCall {
                // Tab 0 uses the department endpoint. For a root load with community id C it sends
                // type "deptList", parentId C, communityId C, deptId C. Other tabs use the
                // endpoint without a department and default to type "community".
                if (viewModel.tabIndex.value == 0) {
                    WorkOrderApi.create()
                        .getHospitalPosition(
                            HostDeptRequest(
                                type = extra?.type ?: "deptList",
                                parentId = extra?.id ?: community?.communityId,
                                communityId = community?.communityId,
                                deptId = extra?.deptId ?: community?.communityId
                            )
                        )
                } else {
                    WorkOrderApi.create()
                        .getHospitalPositionWithoutDept(
                            HostDeptRequest(
                                type = extra?.type ?: "community",
                                parentId = extra?.id ?: community?.communityId,
                                communityId = community?.communityId
                            )
                        )
                }
            }
            if (response.isSuccess()) {
                response.data?.let {
                    // With a node, the results are attached as that node's children; without one,
                    // a root built from the list replaces the whole tree.
                    if (node != null) {
                        viewModel.setPageNode(node, it.map { bean -> bean.toTree() })
                    } else {
                        viewModel.setData(HospPositionBean.buildRoot(it).toTree())
                    }
                }
            } else {
                // A failed call shows a toast; a successful call with null data leaves the helper
                // unchanged.
                ToastHelper.showToastWithError(response.message)
            }
        }
    }

    private fun requestProblemPosition(
        activity: BaseActivity,
        viewModel: LevelChoiceViewModel,
    ) {
        val createWorkOrderBean =
            getDataProvider()?.extraInfo?.get("CreateWorkOrderBean") as? WorkOrderBean
        val community = createWorkOrderBean?.community
        activity.lifecycleScope.launch {
            val response = apiCall {
                // Without a community an empty string is sent as the id.
                WorkOrderApi.create().problemPositionTree(community?.communityId.orEmpty())
            }
            if (response.isSuccess()) {
                response.data?.let {
                    viewModel.setData(PositionTypeBean.createRoot(it).toTree())
                }
            } else {
                ToastHelper.showToastWithError(response.message)
            }
        }
    }

    private fun requestProblemType(
        activity: BaseActivity,
        viewModel: LevelChoiceViewModel,
    ) {
        // The request runs in the activity's lifecycle scope and is cancelled when the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            val response = apiCall {
                WorkOrderApi.create().getProblemTypeTree()
            }
            if (response.isSuccess()) {
                response.data?.let {
                    viewModel.setData(WorkOrderProblemType.createRoot(it).toTree())
                }
            } else {
                ToastHelper.showToastWithError(response.message)
            }
        }
    }

    companion object {
        /**
         * Tag used for every log line in this card.
         */
        const val NAME = "FormSelectMultiLevelCardViewModel"
    }
}
