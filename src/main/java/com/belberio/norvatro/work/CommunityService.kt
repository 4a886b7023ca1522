/*
 * Keeps the current user's community selection, virtual community and permission groups in one
 * UserInfoEx snapshot that is mirrored to the disk cache under a per-user key, alongside a
 * StateFlow of the community list and an in-memory list of document types. init and
 * freshFromNetwork load the snapshot from the cache first, and freshFromNetwork then fetches
 * communities, permission groups and document types in that order. Writes to the snapshot rebuild
 * the whole object and store it back to the cache. Selection changes are announced on EventBus as
 * "config_community_switch" and permission changes as "config_permission_update".
 */
package com.belberio.norvatro.work

import android.content.Context
import app.service.lazy.ProviderLazy
import app.work.api.HouseWorkApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CacheDiskUtils
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.service.bean.DocumentType
import com.belberio.lib.common.service.bean.PermissionGroup
import com.belberio.lib.common.service.bean.UserInfoEx
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import event.ConsumableEvent
import event.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ARouter registers this provider under this path so other modules can look it up as
 * ICommunityService.
 */
@Route(path = "/community/service/community", name = "CommunityService")
class CommunityService : ICommunityService {

    companion object

    private var context: Context? = null

    private var freshing = false
    /**
     * Built on first use and then reused by all three network fetches.
     */
    private val apiService by lazy {
        NetworkCentral.get().createService(HouseWorkApi::class.java)
    }
    private val loginService by ProviderLazy(null, ILoginService::class)

    private fun getApi() = apiService

    @JvmName("loginServiceOf")
    private fun getLoginService() = loginService

    /**
     * Null until the cache or a network step fills it, and null again after clearCommunity;
     * getCommunity, virtualCommunity and isCommunityValid all read it.
     */
    private var userInfoEx: UserInfoEx? = null

    /**
     * Replaces the in-memory snapshot with the cached one even when nothing is stored, because a
     * missing entry or one of another type becomes null through as?. The key comes from
     * appendUserId, the same key that setUserInfoEx, freshCommunityList and clearCommunity write
     * or remove.
     */
    private fun reloadFromCache() {
        val result = CacheDiskUtils.getInstance().getSerializable("user_info_ex".appendUserId(getLoginService()))
        userInfoEx = result as? UserInfoEx
        Logger.info("CommunityService", "reloadFromCache = $userInfoEx")
    }

    /**
     * Null means no list has been fetched since start or the last clearCommunity, while an empty
     * list means the server returned none.
     */
    private val communityListState = MutableStateFlow<List<Community>?>(null)
    private val communityListFlow: StateFlow<List<Community>?> = communityListState.asStateFlow()

    /**
     * Returns 0 both before the first fetch and after an empty result.
     */
    override fun getCommunityCount(): Int {
        val list = observeCommunities().value
        return list?.size ?: 0
    }

    override fun getCommunityList(): List<Community>? {
        val list = observeCommunities().value
        Logger.info("CommunityService", "getCommunityList.size:${list?.size}")
        return list
    }

    override val virtualCommunity: Community?
        get() {
            Logger.info("CommunityService", "getVirtualCommunity: ${userInfoEx?.currVirtualCommunity}")
            return userInfoEx?.currVirtualCommunity
        }

    override fun observeCommunities(): StateFlow<List<Community>?> {
        return communityListFlow
    }

    override fun freshFromNetwork() {
        Logger.info("CommunityService", "fresh from network")
        if (freshing) {
            return
        }

        freshing = true
        // Reloading first makes the list step compare the server list with the selection cached
        // under the current user's key.
        reloadFromCache()
        // The three refreshes run one after another in this coroutine; permission groups are
        // written after the community list, so a community switch posted from the list step still
        // carries the old permission groups. On the main thread: the switch and permission events
        // go through EventBus, which takes posts on the main thread only.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                freshCommunityList()
                freshPermissionGroups()
                freshDocumentTypeList()
            } finally {
                // This resets when the coroutine finishes, so the guard above blocks calls that
                // arrive while a refresh is still running.
                freshing = false
            }
        }

    }

    /**
     * Starts empty so the first getDocumentTypeList call triggers a fetch.
     */
    var documentTypes: List<DocumentType>? = emptyList()

    /**
     * A linear search on whatever getDocumentTypeList returns right now, so the first call can
     * give null while the background fetch is still running.
     */
    override fun getDocumentType(catalogueCode: String): DocumentType? {
        return getDocumentTypeList()?.firstOrNull {
            it.catalogueCode == catalogueCode
        }
    }

    override fun getCommunity(): Community? = userInfoEx?.currCommunity

    override fun getCommunityIndex(): Int {
        val list = getCommunityList()
        return list?.size ?: 0
    }

    /**
     * Only the cached snapshot is restored here; the community list stays null until
     * freshFromNetwork succeeds.
     */
    override fun init(context: Context?) {
        this.context = context!!
        reloadFromCache()
    }

    /**
     * False when no permission groups are loaded; otherwise the code is searched through the whole
     * group tree.
     */
    override fun isCommunityValid(code: String): Boolean {
        return hasPermission(code, userInfoEx?.permissionGroups)
    }

    /**
     * The list is returned at once and the IO fetch fills documentTypes later. While the list is
     * null or empty, each call starts another fetch.
     */
    override fun getDocumentTypeList(): List<DocumentType>? {
        val list = documentTypes
        if (list.isNullOrEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                freshDocumentTypeList()
            }
        }
        return documentTypes
    }

    /**
     * Because setUserInfoEx falls back to the old value, passing null here leaves the existing
     * virtual community in place.
     */
    override fun setVirtualCommunity(community: Community?) {
        Logger.info("CommunityService", "setVirtualCommunity $community")
        setUserInfoEx(virtualCommunity = community)
    }

    override fun setFirstCommunity(community: Community) {
        Logger.info("CommunityService", "setFirstCommunity $community")
        // Switching the first community drops the current virtual community
        setUserInfoEx(community = community, change = false)
        // Posted after the snapshot is written, so listeners that call getCommunity see the new
        // value.
        EventBus.post("config_community_switch", ConsumableEvent(data = community))
    }

    /**
     * Only looks the code up and never changes the selection. For example, code "A" missing from
     * the list returns Community("A", communityName ?: "").
     */
    override fun setCommunityByCode(communityCode: String?, communityName: String?): Community {
        if (communityCode.isNullOrEmpty()) {
            return Community(communityCode ?: "", communityName ?: "")
        }
        getCommunityList()?.let { list ->
            list.firstOrNull { it.communityId == communityCode }?.let {
                return it
            }
        }
        return Community(communityCode, communityName?: "")
    }

    /** Forgets the selection and the permission codes; the next freshFromNetwork starts over. */
    override fun clearCommunity() {
        userInfoEx = null
        CacheDiskUtils.getInstance().remove("user_info_ex".appendUserId(getLoginService()))
        // Setting the flow back to null makes getCommunityCount return 0 and shows observers the
        // not-fetched state.
        communityListState.value = null
    }

    /**
     * change = true keeps the current virtual community while the main community switches.
     */
    private fun setCommunityInternal(community: Community?) {
        setUserInfoEx(community = community, change = true)
        EventBus.post("config_community_switch", ConsumableEvent(data = community))
    }

    /**
     * Null arguments keep the old values, and change = false forces the virtual community to null.
     * For example, an old snapshot (A, V, P) with community = B and change = false becomes (B,
     * null, P).
     */
    private fun setUserInfoEx(
        community: Community? = null,
        virtualCommunity: Community? = null,
        permissionGroups: List<PermissionGroup>? = null,
        change: Boolean = true
    ) {
        val oldCommunity = userInfoEx?.currCommunity
        val curCommunity = community ?: oldCommunity
        val oldVirtual = userInfoEx?.currVirtualCommunity
        val curVirtual = if (change) virtualCommunity ?: oldVirtual else null
        val oldPermissions = userInfoEx?.permissionGroups
        val curPermissions = permissionGroups ?: oldPermissions
        Logger.info(
            "CommunityService",
            "setUserInfoEx: currCommunity = $curCommunity, " +
                    "currVirtualCommunity = $curVirtual, permissionGroups:${curPermissions?.size}"
        )
        userInfoEx = UserInfoEx(curCommunity, curVirtual, curPermissions)
        CacheDiskUtils.getInstance().put("user_info_ex".appendUserId(getLoginService()), userInfoEx)
    }

    /**
     * A failed call leaves both the flow and the snapshot untouched.
     */
    private suspend fun freshCommunityList() {
        val apiResult = apiCall {
            getApi().communityAll()
        }

        if (apiResult.isSuccess()) {
            Logger.info("CommunityService", "communityList from network:${apiResult.data?.size}")
            // Null data is treated the same as an empty list.
            val communityList = apiResult.data ?: listOf()
            communityListState.value = communityList
            // Clears only the current community, keeps the virtual community and permissions, and
            // posts no switch event.
            if (communityList.isEmpty()) {
                Logger.info("CommunityService", "communityList not contains any Community, toggle to setFirstCommunity null")
                val permissionGroups = this.userInfoEx?.permissionGroups
                val currVirtualCommunity = this.userInfoEx?.currVirtualCommunity
                userInfoEx = UserInfoEx(null, currVirtualCommunity, permissionGroups)
                CacheDiskUtils.getInstance().put("user_info_ex".appendUserId(getLoginService()), userInfoEx)
                return
            } else if (userInfoEx?.currCommunity == null) {
                Logger.info("CommunityService", "no currCommunity, toggle to setCommunityInternal")
                setCommunityInternal(communityList[0])
            } else {
                // Entries are matched by communityId. When the id is still present, the stored
                // object is kept and no event is posted, even if the server's copy of that entry
                // has different fields.
                if (!communityList.any { communityItem -> communityItem.communityId == userInfoEx?.currCommunity?.communityId }) {
                    Logger.info("CommunityService", "communityList not contains currCommunity, toggle to setCommunityInternal")
                    setCommunityInternal(communityList[0])
                }
            }
        } else {
            Logger.error("CommunityService", "communityList failed:${apiResult.message}[${apiResult.code}]")
        }
    }

    private suspend fun freshDocumentTypeList() {
        val apiResult = apiCall {
            getApi().fetchDocumentTypes()
        }
        if (apiResult.isSuccess()) {
            Logger.info("CommunityService", "get searchDictionary from network:${apiResult.data?.size}")
            // Null data also sets null here, so the next getDocumentTypeList call fetches again. A
            // failed call keeps the old list.
            documentTypes = apiResult.data

        } else {
            Logger.error("CommunityService", "get searchDictionary error:${apiResult.message}")
        }
    }

    private suspend fun freshPermissionGroups() {
        apiCall {
            getApi().permission()
        }.let { apiResult ->
            if (apiResult.isSuccess()) {
                Logger.info("CommunityService", "get permissionGroups list from network ${apiResult.data?.size}")
                // Replaces only the groups, keeping the community and virtual community. The
                // update event is posted after the cache write.
                setUserInfoEx(permissionGroups = apiResult.data)
                EventBus.post("config_permission_update")
            } else {
                Logger.error("CommunityService", "permission failed:${apiResult.message}[${apiResult.code}]")
            }
        }
    }

    /**
     * Searches depth-first through childResource. For example, with a group "a" whose child is
     * "b", looking up "b" fails on "a", recurses into its children, matches "b" and returns true.
     */
    private fun hasPermission(code: String, list: List<PermissionGroup>?): Boolean {
        if (list == null) return false
        list.forEach {
            if (it.code == code) return true
            if (hasPermission(code, it.childResource)) {
                return true
            }
        }
        return false
    }
}
