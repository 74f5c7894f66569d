/*
 * Keeps only the latest run status in LiveData: an observer that subscribes late still receives
 * the last event, and posts made before the main thread delivers collapse into the newest.
 */
package events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import effects.RunStatusEvent

/** Carries the status events of effect runs from the push service to the screen that waits for them. */
object EventBus {
    private val runStatus = MutableLiveData<RunStatusEvent>()

    fun runStatusEvents(): LiveData<RunStatusEvent> = runStatus

    // Push messages arrive on a worker thread; postValue hands the event to the main thread.
    fun post(event: RunStatusEvent) = runStatus.postValue(event)
}
