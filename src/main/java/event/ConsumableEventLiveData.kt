package event

import androidx.lifecycle.Observer

class ConsumableEventLiveData(private val mSubject: String) :
    PageEmptyView<ConsumableEvent>() {

    override fun removeObserver(observer: Observer<in ConsumableEvent>) {
        super.removeObserver(observer)
        // Drops the subject from the bus once no observer remains, so the next post or observe
        // creates a fresh instance.
        if (!hasObservers()) {
            EventBus.remove(mSubject)
        }
    }

    fun post(event: ConsumableEvent) {
        setValue(event)
    }
}
