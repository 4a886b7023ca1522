/*
 * Each public method forwards to one annotated call of the private MessageApi and returns its Flow
 * unchanged, so callers collect the ResponseResult themselves. The Retrofit service is built on
 * first use and shared through the single lazy instance. The only things the repository adds are
 * the fixed page size and the push-id body.
 */
package repository

import com.belberio.lib.common.service.bean.FilterMessageListBeanItem
import com.belberio.lib.common.service.bean.MessageInfo
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The message centre's server calls: the user's messages page by page, the to-do filters, reading
 * a message, the counts and the push id.
 */
class MessageRepository private constructor() {

    private interface MessageApi {
        @GET("msg/listUserMsgByPage")
        fun listUserMsgByPage(
            @Query("communityId") communityId: String?,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("type") type: Int,
            @Query("msgType") msgType: String?,
        ): Flow<ResponseResult<MultiPage<MessageInfo>>>

        @GET("msg/listMsgTypeFilter")
        fun listMsgTypeFilter(): Flow<ResponseResult<List<FilterMessageListBeanItem>>>

        @GET("msg/readMsg")
        fun readMsg(@Query("msgId") msgId: String): Flow<ResponseResult<String>>

        @GET("msg/readAllMsg")
        fun readAllMsg(): Flow<ResponseResult<Int>>

        @GET("msg/countUnreadMsg")
        fun countUnreadMsg(): Flow<ResponseResult<Int>>

        @GET("msg/countMsg")
        fun countMsg(): Flow<ResponseResult<Int>>

        @POST("msg/registerPushId")
        fun registerPushId(@Body body: Map<String, String?>): Flow<ResponseResult<Boolean>>
    }

    /**
     * Built on the first call rather than at construction; Kotlin's default lazy is synchronized,
     * so concurrent first calls still get one service.
     */
    private val api by lazy { NetworkCentral.get().createService(MessageApi::class.java) }

    /**
     * Callers pick the page but never its size, which is always PAGE_SIZE.
     */
    fun fetchMessages(communityId: String?, pageNum: Int, type: Int, msgType: String?) =
        api.listUserMsgByPage(communityId, pageNum, PAGE_SIZE, type, msgType)

    fun fetchFilterList() = api.listMsgTypeFilter()

    fun readMessage(msgId: String) = api.readMsg(msgId)

    fun readAll() = api.readAllMsg()

    fun countUnread() = api.countUnreadMsg()

    fun countAll() = api.countMsg()

    fun registerPushId(pushId: String, alias: String?) = api.registerPushId(mapOf("pushId" to pushId, "alias" to alias))

    companion object {
        private const val PAGE_SIZE = 10

        val instance: MessageRepository by lazy { MessageRepository() }
    }
}
