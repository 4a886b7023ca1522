package inviteapi

import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.ResponseResult
import com.belberio.norvatro.work.inviteRegister.api.bean.CustomersHouseInviteRequest
import com.belberio.norvatro.work.inviteRegister.api.bean.HouseInfo
import com.belberio.norvatro.work.inviteRegister.api.bean.HouseInvite
import com.belberio.norvatro.work.inviteRegister.api.bean.PremiseInfo
import com.belberio.norvatro.work.inviteRegister.api.bean.PremiseInfoPageItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Invitations for residents to register. The first commit holds none of these paths: they are
 * named here and answered by the stand-in server.
 */
interface ApiService {
    /** How many of the community's residents have registered. */
    @GET("joy_customer/customersHouse/invite/premise")
    suspend fun getPremiseInfo(@Query("communityId") communityId: String): ResponseResult<PremiseInfo>

    /** Houses of the community with their registered and total residents; filterType 0/1/2, or -1 for all. */
    @GET("joy_customer/customersHouse/invite/premise/page")
    suspend fun getPremiseInfoPage(
        @Query("communityId") communityId: String,
        @Query("buildingIds") buildingIds: List<String>?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filterType") filterType: Int,
    ): ResponseResult<MultiPage<PremiseInfoPageItem>>

    /** The residents of one house, each with whether they registered. */
    @GET("joy_customer/customersHouse/invite/house/customers")
    suspend fun listHouseCustomers(
        @Query("communityId") communityId: String,
        @Query("houseId") houseId: String,
    ): ResponseResult<List<HouseInfo>>

    /** Records an invitation and answers the link to share. */
    @POST("joy_customer/customersHouse/invite")
    suspend fun customersHouseInvite(@Body request: CustomersHouseInviteRequest): ResponseResult<HouseInvite>
}
