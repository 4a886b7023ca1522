/*
 * Keeps one ConsumableEventLiveData per string subject, created lazily on first post or observe,
 * and routes posts and subscriptions to it. emit, sendEvent, publish and postEventSticky all just
 * call post, and subscribe just calls observe. Stickiness depends only on which observe method a
 * subscriber uses. The map is a plain HashMap, so every call is expected on the main thread. The
 * live data removes its own subject once its last observer leaves.
 */
package event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.HashMap

object EventBus {
    private val subjects = HashMap<String, ConsumableEventLiveData>()

    /**
     * Posting to a subject nobody observes still creates and stores an instance, so the posted
     * value is held until the entry is removed.
     */
    private fun getOrCreate(subject: String): ConsumableEventLiveData =
        subjects[subject] ?: ConsumableEventLiveData(subject).also { subjects[subject] = it }

    /**
     * 发送一个事件，任何一个订阅该事件的 Subscriber 组件都会收到回调。
     * 注意，需要在主线程上调用。
     */
    fun post(subject: String, message: ConsumableEvent = ConsumableEvent()) {
        getOrCreate(subject).post(message)
    }

    fun emit(subject: String, message: ConsumableEvent = ConsumableEvent()) = post(subject, message)
    fun sendEvent(subject: String, message: ConsumableEvent = ConsumableEvent()) = post(subject, message)
    fun publish(subject: String, message: ConsumableEvent = ConsumableEvent()) = post(subject, message)
    fun postEventSticky(subject: String, message: ConsumableEvent = ConsumableEvent()) = post(subject, message)

    /**
     * 订阅对应的事件，当事件到达的时候，才能收到回调。
     * 注意，需要在主线程上调用。
     */
    fun observe(subject: String, lifecycle: LifecycleOwner, action: Observer<ConsumableEvent>) {
        try {
            // LiveData.observe throws IllegalArgumentException when the same observer is already
            // attached with a different owner. It is printed and ignored, so the earlier
            // subscription stays.
            getOrCreate(subject).observe(lifecycle, action)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun subscribe(subject: String, lifecycle: LifecycleOwner, action: Observer<ConsumableEvent>) =
        observe(subject, lifecycle, action)

    /**
     * 订阅对应的事件，即时处于订阅时机之前发出的事件，也一样能收到回调。
     * 注意，需要在主线程上调用。
     */
    fun observeSticky(subject: String, lifecycle: LifecycleOwner, action: Observer<ConsumableEvent>) {
        try {
            getOrCreate(subject).observeSticky(lifecycle, action)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Called by ConsumableEventLiveData when its last observer leaves. The next getOrCreate then
     * makes a new instance without the old value.
     */
    fun remove(subject: String) {
        subjects.remove(subject)
    }
}
