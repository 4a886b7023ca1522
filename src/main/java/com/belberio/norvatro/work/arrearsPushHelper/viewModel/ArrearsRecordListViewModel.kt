/*
 * Backs a screen that pages through arrears records for one house, looks up the customers tied to
 * its asset, collects images or videos and submits a new reminder. setHouseInfo must be called
 * first, since refresh and getCustomerListByAsset read every query parameter from the stored
 * IntentHouseInfo. Paged results flow from ArrearsApi into houseList and the record adapter, and
 * both the adapter's load-more callback and the segment tabs loop back into refresh. Media picked
 * through the MediaAdapter built by initImageAdapter is sent by upload, and getAnnexList then
 * turns the uploaded URLs into attachment items for the request passed to addArrearsRemind.
 */
package com.belberio.norvatro.work.arrearsPushHelper.viewModel

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.ToastHelper
import util.UploadStatus
import arrears.ArrearsApi
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.arrearsPushHelper.adapter.ArrearsRecordAdapter
import com.belberio.norvatro.work.arrearsPushHelper.model.AddRecordRequest
import com.belberio.norvatro.work.arrearsPushHelper.model.AnnexListItem
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsHouseInfoModel
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsListRequest
import com.belberio.norvatro.work.arrearsPushHelper.model.CustomerListModel
import com.belberio.norvatro.work.arrearsPushHelper.model.IntentHouseInfo
import com.belberio.lib.common.media.OssUploadHelper
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.media.adapter.MediaAdapter
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import router.Router

class ArrearsRecordListViewModel : ViewModel() {

    companion object

    /**
     * Index of the segment tab last tapped, written by the tab callbacks just before they reload.
     */
    val selectedTab = MutableLiveData(0)

    /**
     * Null until initImageAdapter runs; upload and getAnnexList then treat a null adapter as
     * having no media.
     */
    var imageAdapter: MediaAdapter? = null
        private set

    // 延迟初始化，避免构造函数调用
    private val ossUploadHelperLazy = lazy { OssUploadHelper() }
    /**
     * Reading this property triggers the lazy, so one helper instance is created on first use and
     * serves both upload and getUploadedUrl.
     */
    private val ossUploadHelper: OssUploadHelper
        get() = ossUploadHelperLazy.value

    private val houseInfo = MutableLiveData<IntentHouseInfo>()
    val houseList = MutableLiveData<List<ArrearsHouseInfoModel>>()

    // 新增提醒结果
    val addRemindResult = MutableLiveData<Boolean>()

    /**
     * Starts empty and is replaced only when getCustomerListByAsset runs with status false.
     */
    val customerList = MutableLiveData<List<CustomerListModel>>(emptyList())
    val loading = MutableLiveData(false)
    val mediaCount = MutableLiveData<Int>()

    /**
     * Evaluated once when the view model is created, so a later change in community count is not
     * reflected here.
     */
    val hasCommunity = MutableLiveData(Router.getInstance()
        .navigation(ICommunityService::class.java)
        .getCommunityCount() > 0)

    /**
     * Created on first access; its load-more callback asks for the next page through loadMore.
     */
    val adapter by lazy {
        ArrearsRecordAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { loadMore() }
        }
    }

    /**
     * One URL per selected media item with empty strings dropped, so the list is shorter than
     * mediaList whenever an item has no uploaded URL; null when there is no image adapter.
     */
    private fun getUploadedUrls() = imageAdapter?.mediaList?.map {
        ossUploadHelper.getUploadedUrl(it)
    }?.filter { it.isNotEmpty() }

    private fun loadMore() {
        Logger.debug("ArrearsRecordListViewModel", "loadMore")
        // Passing false makes refresh request the adapter's current page number instead of page 1.
        refresh(false)
    }

    fun getCustomerListByAsset(status: Boolean) {
        // Skips the request only when both identifiers are missing; if one is present, the other
        // is sent as null.
        if (houseInfo.value?.assetType == null && houseInfo.value?.houseMsId == null) {
            return
        }

        val request = ArrearsListRequest(
            assetType = houseInfo.value?.assetType,
            assetId = houseInfo.value?.houseMsId,
        )

        // Failed responses are logged and then dropped by the filter, so the collector below sees
        // only successful ones.
        val resultFlow = ArrearsApi.instance.fetchCustomersByAsset(request).onEach {
            if (!it.isSuccess) {
                Logger.info(
                    "ArrearsRecordListViewModel",
                    "listUserMsgByPage request failed. ${it.message}"
                )
            }
        }.filter { it.isSuccess }
        resultFlow.collectIn(viewModelScope) {
            val items = it.data as List<CustomerListModel>
            houseInfo.value?.status = status
            // With status true, the customer fields of the stored house info are filled in place;
            // with false, the whole list is published to customerList instead.
            if (status) {
                if(items.isNotEmpty()){
                    // Without a stored customerId the first customer is taken, otherwise the one
                    // whose custId matches; when none matches, every copied field becomes null.
                    val item = if(houseInfo.value?.customerId.isNullOrEmpty()) items[0] else
                        items.find { it.custId == houseInfo.value?.customerId }
                    houseInfo.value?.customerPhoto = item?.custPhoto
                    houseInfo.value?.customerName = item?.custName
                    houseInfo.value?.customerMobile = item?.contactInformation
                    houseInfo.value?.customerType = item?.custTypeDesc
                    houseInfo.value?.customerId = item?.custId
                }

            } else {
                customerList.value = items.toMutableList()
            }


        }
    }

    /**
     * Both tabs behave the same way: they store their position and reload from page 1.
     */
    fun segmentTabList() = listOf(
        SegmentTabItem(StringIds.TAB_FIRST) { _, pos ->
            selectedTab.value = pos
            reload()
        },
        SegmentTabItem(StringIds.TAB_SECOND) { _, pos ->
            selectedTab.value = pos
            reload()
        },
    )

    fun initImageAdapter(activity: Activity){
        val imageAdapter = MediaAdapter(
            activity,
            ArrayList(),
            true
        ).apply {
            setListener(object : MediaAdapter.MediaAdapterListener {
                override fun onItemClick(v: View, position: Int) {
                    PictureSelectorHelper().previewAdapterMedia(activity, this@apply, position)
                }

                override fun openPicture() {
                    val selectedImagesCount =
                        this@apply.mediaList.size
                    val selector = PictureSelectorHelper()
                    // Worked example: with 1 item already selected the chooser gets maxLength 3;
                    // with 4 selected it gets 0.
                    val maxImagesCount = 4 - selectedImagesCount

                    selector.showSourceChooser(
                        activity,
                        maxLength = maxImagesCount
                    ) {
                        onResult {
                            it?.let {
                                Logger.debug(
                                    "ArrearsRecordListViewModel",
                                    "PictureSelector onResult for ${it.size} items"
                                )
                                // Picked items are appended rather than replacing the list, so
                                // earlier selections stay.
                                this@apply.mediaList.addAll(it)
                                this@apply.notifyDataSetChanged()
                                // Holds the new total, as the removal path does.
                                mediaCount.value = this@apply.mediaList.size
                            }
                        }
                        onCancel {
                            Logger.debug(
                                "ArrearsRecordListViewModel",
                                "PictureSelector onCancel"
                            )
                        }
                    }
                }

                override fun onRemoveClick(v: View, position: Int) {
                    // Keeps mediaCount in step with the list after each removal.
                    this@apply.removeAt(position)
                    mediaCount.value = this@apply.mediaList.size
                }
            })
        }
        this.imageAdapter = imageAdapter
    }

    fun reload() {
        // Resets the adapter's paging, then fetches with isReload true, which requests page 1.
        adapter.resetPage()
        refresh()
    }

    /**
     * Requests pages of 10: page 1 on reload, otherwise the adapter's pageInfo page number. The
     * boolean argument is true only when the stored position is 0, and missing community or house
     * ids are sent as empty strings.
     */
    fun refresh(isReload: Boolean = true) {
        val resultFlow = ArrearsApi.instance.fetchHousePage(
            houseInfo.value?.communityMsId.orEmpty(), houseInfo.value?.houseMsId.orEmpty(),
            houseInfo.value?.assetType,
            houseInfo.value?.position == 0,
            if (isReload) 1 else adapter.pageInfo.getPageNum(), 10
        ).onEach {
            if (!it.isSuccess) {
                Logger.info("ArrearsRecordListViewModel", "refresh request failed. ${it.message}")
            }
        }.bindLoading(loading)
        resultFlow.collectIn(viewModelScope) {
            if (it.isSuccess) {
                // houseList is updated only when the response carries a list, but the adapter is
                // still given the page count and the list even when either is null.
                it.data?.list?.let { list ->
                    houseList.value = list
                }
                adapter.loadDataAndPage(it.data?.pages, it.data?.list?.toMutableList())
            }
        }
    }

    fun setHouseInfo(info:IntentHouseInfo){
        houseInfo.value = info
    }

    // 上传图片和视频
    suspend fun upload(): Boolean {
        // Returns true only when every selected item ends up with a non-empty uploaded URL; any
        // thrown exception, including the timeout, yields false with a toast.
        try {
            UploadStatus.start()
            // Waits at most 120000 ms; if the join has not finished by then, withTimeout throws,
            // and the outer catch turns that into false.
            withTimeout(120000L) {
                Logger.debug("UploadImages", "start upload")
                // The upload runs in a separate IO scope and is joined, so its own errors are
                // caught inside it and never reach the outer catch; they show up only through the
                // count check below.
                val job = CoroutineScope(Dispatchers.IO).launch {
                    try {
                        imageAdapter?.mediaList?.toList()?.let {
                            ossUploadHelper.upload(
                                it,
                                module = "common"
                            )
                        }
                    } catch (ex: Exception) {
                        Logger.error("UploadImages", "upload ${ex.message}")
                        ToastHelper.showLongToastText("图片/视频上传失败，请重试")
                    }
                }
                job.join()
            }

            Logger.debug("UploadImages", "finish upload")

            val uploadedCount = getUploadedUrls()?.size
            val selectedCount = imageAdapter?.mediaList?.size

            // Worked example: 3 selected items with 2 non-empty URLs gives 2 != 3 and returns
            // false; with no image adapter both counts are null and the result is true.
            if(uploadedCount != selectedCount){
                ToastHelper.showLongToastText("图片/视频上传失败，请重试")
                return false
            }else{
                return true
            }

        } catch (ex: Exception) {
            Logger.error("UploadImages", "upload ${ex.message}")
            ToastHelper.showLongToastText("图片/视频上传失败，请重试")
            return false
        }
    }

    fun addArrearsRemind(request: AddRecordRequest) {
        // Unlike the customer query, failures are not filtered out here: they are logged and
        // toasted, and they still reach the collector.
        val resultFlow = ArrearsApi.instance.addRecord(request).onEach {
            if (!it.isOk) {
                Logger.info("ArrearsRecordListViewModel", "addArrearsRemind request failed. ${it.message}")
                ToastHelper.showToastWithError(it.message)
            }
        }
        resultFlow.collectIn(viewModelScope) {
            // Posts false for a failed response and true for a successful one, so observers see
            // every outcome.
            addRemindResult.value = it.isOk
        }
    }

    /**
     * Meant to be called after a successful upload, since only items with a non-empty uploaded URL
     * produce an entry.
     */
    fun getAnnexList(): List<AnnexListItem> {
        val annexList = mutableListOf<AnnexListItem>();
        val uploadedUrls = getUploadedUrls()
        uploadedUrls?.forEach { it ->
            val annexItem: AnnexListItem
            annexItem = AnnexListItem()
            // The type is the text after the last dot, so "a/b.mp4" gives "mp4", and a URL with no
            // dot gives an empty type.
            annexItem.type = it.substringAfterLast(".", "")
            annexItem.fileId = it
            annexList.add(annexItem)
        }
        return annexList
    }
}
