package com.belberio.norvatro.task.taskBar

/**
 * 跳转监听器接口，收到跳转通知时进行回调。
 */
interface OnJumpListener {

    /**
     * 跳转回调方法，收到跳转通知时调用。
     */
    fun onJump()
}
