/*
 * Provides a work-order form card for picking a hospital department or position, which it shows as
 * text and stores as a ReportPlaceInfo form value. Binding inflates the layout and fills the
 * labels from the form config. It then shows the stored value, or for an empty "originInfo" field
 * it preselects the customer's first department, and builds the level picker. The picker loads
 * tree pages on IO through WorkOrderApi, choosing the call by active tab and parent node. On
 * confirm it writes the joined path to both the text and the form value, so viewBinding must be
 * set by a bind before either is read.
 */
package com.belberio.norvatro.task.work_order.page.card

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.util.ToastHelper
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.api.bean.HostDeptRequest
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.HospPositionBean
import com.belberio.lib.common.bean.workorder.ReportPlaceInfo
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.bean.workorder.WorkOrderCustomerBean
import com.belberio.lib.common.databinding.TextButtonFormBinding
import com.belberio.lib.common.filter.level.LevelChoiceViewModel
import com.belberio.lib.common.page.form.card.FormCardViewModel
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.belberio.lib.network.ApiException
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import joy.workorder.form.Form
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.setOnDebouncedClickListener

class FormSelectPositionHospCardViewModel(
    cardModel: CardModel<Form>,
    groupViewModel: CardGroupViewModel
) : FormCardViewModel(cardModel, groupViewModel) {

    /**
     * Reassigned with a fresh inflation on every bind, so getFormView and the confirm callback act
     * on whichever layout was bound last; reading it before the first bind throws.
     */
    private lateinit var viewBinding: TextButtonFormBinding

    /**
     * Stays null when the bound context is not a BaseActivity, in which case tapping the select
     * button does nothing.
     */
    private var choiceHelper: LevelChoiceViewModel? = null

    override fun getFormView(): View = viewBinding.formGroup

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        val context = viewHolder.itemView.context
        // Inflated before the item null check, so getFormView returns a view even when the model
        // has no item.
        viewBinding = TextButtonFormBinding.inflate(LayoutInflater.from(context))
        val item = model.item ?: return

        viewBinding.footerText.text = item.config?.title
        viewBinding.formOptional.text = item.config?.subtitle
        // The subtitle label is hidden when the subtitle is null or empty.
        viewBinding.formOptional.isVisible = item.config?.subtitle.orEmpty().isNotEmpty()
        // Yields null when the extra info lacks the entry or holds another type, which leads the
        // origin preselection below to store an all-null position.
        val workOrderCustomer =
            getDataProvider()?.extraInfo?.get("work_order_customer") as? WorkOrderCustomerBean
        viewBinding.detailText.hint = item.config?.hint ?: "请选择"
        viewBinding.formSelectButton.isVisible = true
        viewBinding.formSelectButton.text = "选择"
        viewBinding.formSelectButton.setOnDebouncedClickListener {
            choiceHelper?.show(context)
        }
        val data = getFormValue<ReportPlaceInfo>()
        if (item.key == "originInfo" && data == null) {
            // For the origin field with no stored value, the first hospital department of the
            // customer is preselected and stored at once; with no customer or an empty list,
            // every part is null.
            val deptName = workOrderCustomer?.hospDeptList?.getOrNull(0)?.deptName
            val deptId = workOrderCustomer?.hospDeptList?.getOrNull(0)?.deptId
            val custType = workOrderCustomer?.hospDeptList?.getOrNull(0)?.custType
            viewBinding.detailText.text = deptName
            setFormValue(
                HospPositionBean(deptId, deptId, deptName, custType).toReportPlaceInfo()
            )
        } else {
            // Prefers positionInfo and falls back to the department name. For example, a stored
            // value with null positionInfo and hospDeptName "Surgery" shows "Surgery", and an
            // absent value shows an empty string.
            val fill =
                data?.positionInfo ?: data?.hospDeptName.orEmpty()
            viewBinding.detailText.text = fill
        }
        initChoiceHelper(viewHolder)
    }

    private fun initChoiceHelper(holder: PageViewHolder) {
        val activity = holder.itemView.context as? BaseActivity ?: return
        choiceHelper = LevelChoiceViewModel(
            activity = activity,
            autoLoadPages = true,
            allowMultiple = true
        ) {
            onTabs {
                Logger.d(TAG, "LevelChoiceViewModel onGetTabs")
                val onTypeChange: (View, Int) -> Unit = { _: View, tabPos: Int ->
                    choiceHelper?.selectTab(tabPos)
                }
                listOf(
                    SegmentTabItem(TaskResourceIds.deptTabTitle, onTypeChange),
                    SegmentTabItem(TaskResourceIds.positionTabTitle, onTypeChange),
                )
            }
            // A null pageNode means the root page is requested. A null or non-HospPositionBean
            // node value makes the request fall back to the community id and a default type.
            onLoadPage { helper, pageNode ->
                Logger.d(TAG, "LevelChoiceViewModel onRequest ${helper.tabIndex.value}")
                // With no such entry in the extra info, every community-based id in the request is
                // null.
                val workOrderBean =
                    getDataProvider()?.extraInfo?.get("CreateWorkOrderBean") as? WorkOrderBean
                val community = workOrderBean?.community
                val item = pageNode?.value as? HospPositionBean
                // Runs on the activity's lifecycle scope, so it is cancelled with the activity;
                // only the request itself moves to IO, and the tree and toast updates run after
                // returning.
                activity.lifecycleScope.launch {
                    val result = withContext(Dispatchers.IO) {
                        try {
                            // The first tab lists departments, the others list positions
                            when (helper.tabIndex.value) {
                                0 -> {
                                    // At the root with community id "c1", this sends type
                                    // "deptList" and uses "c1" for parentId and deptId; for a
                                    // child node, its own type, id and deptId are sent instead.
                                    WorkOrderApi.getInstance().getHospitalPosition(
                                        HostDeptRequest(
                                            communityId = community?.communityId,
                                            type = item?.type ?: "deptList",
                                            parentId = item?.id
                                                ?: community?.communityId,
                                            deptId = item?.deptId ?: community?.communityId,
                                        )
                                    )
                                }

                                else -> {
                                    // Position requests carry no deptId, and the root type
                                    // defaults to "community".
                                    WorkOrderApi.getInstance().getHospitalPositionWithoutDept(
                                        HostDeptRequest(
                                            communityId = community?.communityId,
                                            type = item?.type ?: "community",
                                            parentId = item?.id
                                                ?: community?.communityId
                                        )
                                    )
                                }
                            }
                        } catch (e: Throwable) {
                            Logger.e("apiCall", "request error", e)
                            // Turns any thrown error into a result of the same list type, so both
                            // paths give one value for the success check below.
                            ApiException.from(e).toResponseResult<List<HospPositionBean>>()
                        }
                    }
                    if (result.isSuccess()) {
                        // A successful result with null data leaves the picker unchanged.
                        result.data?.let { list ->
                            if (pageNode != null) {
                                // Child results are attached under the requested node, while a
                                // root load wraps the whole list with buildRoot into a new tree.
                                helper.setPageNode(pageNode, list.map { it2 -> it2.toTree() })
                            } else {
                                helper.setData(HospPositionBean.buildRoot(list).toTree())
                            }
                        }
                    } else {
                        ToastHelper.showErrorToast(result.message)
                    }
                }
            }
            onConfirm {
                Logger.d(TAG, "LevelChoiceViewModel onResult")
                // Joins the chosen path's texts, for example "Surgery" then "Ward 3" gives
                // "Surgery_Ward 3".
                val result = it.joinToString("_") { item -> item.text }
                viewBinding.detailText.text = result
                // Only the last chosen item is stored, carrying the joined path as its display
                // info; if that item is not a HospPositionBean, the form value is set to null.
                setFormValue(
                    (it.lastOrNull() as? HospPositionBean)?.copy(
                        positionDisplayInfo = result
                    )?.toReportPlaceInfo()
                )
            }
        }.apply { setTitle("") }
    }

    companion object {
        private const val TAG = "FormSelectPositionHospCardViewModel"
    }

}
