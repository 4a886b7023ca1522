/*
 * Drives EventBus with lifecycle owners built by hand on LifecycleRegistry, so each test sets an
 * owner's state directly instead of running an activity. Robolectric starts a bare Application, so
 * no app startup code runs. One test checks that a ConsumableEvent's consume block runs once
 * across a normal observer and a late sticky one. The other checks that destroying one owner on a
 * key leaves another observer of that key registered.
 */
package event

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventBusTest {

    private val owner = object : LifecycleOwner {
        // Starts RESUMED, so observers bound to this owner are active from the start.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun consumableEventIsHandledOnce() {
        var handled = 0
        val received = mutableListOf<Any?>()
        // The block counts runs and records the data, so handled and received show what actually
        // ran.
        EventBus.observe("core_test", owner) { event -> event.consume { handled++; received.add(event.data) } }
        EventBus.emit("core_test", ConsumableEvent(data = "picked"))
        // A late sticky observer is handed the same event, which is already consumed.
        EventBus.observeSticky("core_test", owner) { event -> event.consume { handled++ } }

        // 1, not 2: the sticky observer gets the event after the first observer has consumed it,
        // so its block does not run.
        assertEquals(1, handled)
        assertEquals(listOf<Any?>("picked"), received)
    }

    @Test
    fun stoppedObserverStillReceivesAfterAnotherIsRemoved() {
        val stopped = object : LifecycleOwner {
            // CREATED is below STARTED, so this owner counts as stopped while the first owner is
            // destroyed.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }
            override val lifecycle: Lifecycle get() = registry
        }
        val received = mutableListOf<Any?>()
        EventBus.observe("stop_test", owner) { }
        EventBus.observe("stop_test", stopped) { event -> received.add(event.data) }
        // The first owner ends while the second is in the background, then the second comes back.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        stopped.registry.currentState = Lifecycle.State.RESUMED
        // Posted only after the second owner is RESUMED, so it arrives only if that observer
        // survived the other owner's removal.
        EventBus.post("stop_test", ConsumableEvent(data = "later"))

        assertEquals(listOf<Any?>("later"), received)
    }
}
