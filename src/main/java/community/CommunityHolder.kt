package community

import app.service.lazy.ProviderLazy
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community

/**
 * The employee's current community and how many communities there are to pick from, read from the
 * community service on each call.
 */
class CommunityHolder {

    private val communityService by ProviderLazy<ICommunityService>(null, ICommunityService::class)

    fun getCommunity(): Community? = communityService.getCommunity()

    fun getCount(): Int = communityService.getCommunityCount()
}
