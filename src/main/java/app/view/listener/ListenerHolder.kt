/*
 * Keeps attach listeners in an ordered list; duplicates are allowed, and removal drops only the
 * first equal entry.
 */
package app.view.listener

// 使用view来存储监听信息
class ListenerHolder {
    // 这里是一个集合
    private val listeners = arrayListOf<AttachListener>()

    public fun addListener(listener: AttachListener) {
        listeners.add(listener)
    }

    public fun removeListener(listener: AttachListener) {
        listeners.remove(listener)
    }
}
