package com.belberio.norvatro.task.work_order.create

/**
 * Callback for the phone number typed in for an unregistered person.
 */
interface StrangerInfoListener {
    /**
     * The phone and area code arrive as separate strings.
     */
    fun onStrangerInfoEntered(phone: String, areaCode: String)
    fun onStrangerInfoCleared()
}
