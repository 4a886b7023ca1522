/*
 * Holds the chosen community and feeds a nested paged list of knowledge items. bindController must
 * run first: it seeds the page number and size, then applies the service's current community.
 * onCommunityChanged stores the community, writes its id into the controller params and refreshes
 * the list. requestPage fetches each page and hands it to the listener.
 */
package com.belberio.norvatro.work.knowledge

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.lib.common.network.filterMultiPageError
import com.belberio.lib.common.network.multiPageToPageModel
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.page.nested.NestedPageHelper
import router.Router

class KnowledgeViewModel : ViewModel() {

  private val communityLiveData = MutableLiveData<Community?>()

  val liveData: MutableLiveData<Community?>
    get() = communityLiveData

  /**
   * Resolved through the router on first access only; the cast assumes navigation returns an
   * ICommunityService.
   */
  private val serviceLazy = lazy {
        Router.getInstance().navigation(ICommunityService::class.java) as ICommunityService
    }

  val service: ICommunityService
    get() = serviceLazy.value

  var controller: NestedPageHelper? = null

  fun bindController(controller: NestedPageHelper) {
    this.controller = controller
    controller.let {
      it.params["pageNum"] = 1
      it.params["pageSize"] = 20
    }
    onCommunityChanged(service.getCommunity())
  }

  fun selectCommunity(view: View) {
    // Navigation is skipped when getCommunityIndex returns 1 or less, or when the view's context
    // is not an Activity.
    if (service.getCommunityIndex() <= 1) {
      return
    }
    val activity = view.context
    if (activity !is Activity) {
      return
    }
    Router.getInstance().build("/work/assets/community/select").navigation(activity, 291)
  }

  fun requestPage(param: PageParam, response: PageResultListener) {
    val data: Flow<PageModel<KnowledgeItem>> =
      KnowledgeApi.getInstance().fetchPage(param.pageContext).filterMultiPageError(
        param,
        response
      ).map {
        it.data!!.multiPageToPageModel().apply {
          // The next page context carries the current community id, or an empty string when none
          // is set, so later pages keep the same community.
          nextPageContext?.set("communityId", communityLiveData.value?.communityId.orEmpty())
        }
      }
    data.collectIn(viewModelScope) {
      response.onSuccess(it)
    }
  }

  fun onCommunityChanged(community: Community?) {
    communityLiveData.setValue(community)
    controller?.let {
      it.params["communityId"] = community?.communityId?.toString().orEmpty()
      // An empty id, including a null community, updates the params without refreshing the data
      // source.
      if (community?.communityId?.toString().orEmpty().isNotEmpty()) it.dataSource.refresh()
    }
  }

}
