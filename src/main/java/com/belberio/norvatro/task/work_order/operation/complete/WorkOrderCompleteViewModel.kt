/*
 * Loads a work order's tags over the network into LiveData, and works out whether tags are
 * available and whether submitting is allowed. requestTagList fills allTags and selectedTags. The
 * tag card then flips selection flags inside allTags and calls refreshSelectedTags to recompute
 * selectedTags. businessType should be set before these calls, since it is read only when they
 * run.
 */
package com.belberio.norvatro.task.work_order.operation.complete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.lib.common.bean.TagModel
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.launch

class WorkOrderCompleteViewModel : ViewModel() {
    val searchText = MutableLiveData("")
    val allTags = MutableLiveData<List<TagModel>?>(null)
    val selectedTags = MutableLiveData<List<TagModel>?>(null)
    val tagsAvailable = MutableLiveData(true)

    companion object {
        private const val TAG = "WorkOrderDetailViewModel"
    }

    /**
     * Built on the first request, so the service is not created until tags are loaded.
     */
    private val apiService by lazy { NetworkCentral.get().createService(WorkOrderApi::class.java) }
    var businessType = 0

    fun requestTagList(workOrderId: String) {
        Logger.info(TAG, "requestTagList workOrderId:$workOrderId")
        // viewModelScope runs on the main thread, which is why setValue can be used inside the
        // coroutine.
        viewModelScope.launch {
            val result = apiCall { apiService.getAssociationLabelList(WorkOderTagRequest(workOrderId)) }
            if (result.isSuccess()) {
                // A successful call that returns null data leaves all three LiveData values as
                // they were.
                result.data?.let {
                    allTags.setValue(it)
                    val selectedTagsList = mutableListOf<TagModel>()
                    it.forEach { tag ->
                        if (tag.isSelected) {
                            selectedTagsList.add(tag)
                        }
                    }
                    selectedTags.setValue(selectedTagsList)

                    // 根据后端返回数据判断标签可用性：列表非空 或 非学校/街道类型 → 可用
                    tagsAvailable.setValue(!(it.isEmpty() && isSchoolOrStreet()))
                }
            } else {
                Logger.error(TAG, "requestTagList e:${result.message}")
            }
        }
    }

    /**
     * 判断是否为学校或街道场景
     */
    private fun isSchoolOrStreet(): Boolean {
        return businessType == BusinessType.SCHOOL.value || businessType == BusinessType.STREET.value
    }

    /**
     * 检查标签列表非空但选中标签为空
     */
    fun hasTagsButNoSelection(): Boolean {
        val tags = allTags.value
        // A null allTags gives false, since null == true is false; for example, 5 tags with none
        // selected gives true.
        return tags?.isNotEmpty() == true && selectedTags.value.isNullOrEmpty()
    }

    /**
     * 判断提交按钮是否可用
     */
    fun isSubmitAllowed(): Boolean {
        // School and street scenes may always submit. Otherwise, 5 tags with 0 selected blocks
        // submission, while 0 tags or any selection allows it.
        return isSchoolOrStreet() || !hasTagsButNoSelection()
    }

    /**
     * 根据allTags中最新的isSelect状态刷新selectedTags
     * 当卡片中的标签选中状态发生变化时调用此方法
     */
    fun refreshSelectedTags() {
        val currentSelected = getSelectedTagList()
        // 即使是空列表也设置，确保状态始终最新
        selectedTags.setValue(currentSelected)
    }

    /**
     * allTags中当前选中的标签
     */
    fun getSelectedTagList(): List<TagModel>? {
        return allTags.value?.filter { it.isSelected }
    }
}
