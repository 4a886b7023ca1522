package com.norvatro.message

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.lib.common.service.IMixcMessageService
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.flatMapLatest
import repository.MessageRepository
import router.Router

/**
 * The message centre's header: "read all" shows while the user has unread messages.
 */
class MessageCenterViewModel : ViewModel() {
    private val messageService by lazy { Router.getInstance().navigation(IMixcMessageService::class.java) }
    private val isReadAll = MutableLiveData(true)

    fun getIsReadAll(): LiveData<Boolean> = isReadAll

    fun observeUnread() {
        messageService.observeUnreadCount().collectIn(viewModelScope) { isReadAll.value = it <= 0 }
        messageService.unreadCount.collectIn(viewModelScope) {}
    }

    /** Marks every message read on the server; the refreshed count of 0 then marks the pages read. */
    fun onReadAllClick(view: View) {
        MessageRepository.instance.readAll()
            .flatMapLatest { messageService.unreadCount }
            .collectIn(viewModelScope) {}
    }
}
