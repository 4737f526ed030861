package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// For each value, cancels the coroutine started for the previous value and launches a new one
class ScopedCollector(
    private val job: ListenerHolder,
    private val scope: CoroutineScope,
    private val action: CollectAction,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    /**
     * Joins the cancelled job before launching, so two actions never overlap. UNDISPATCHED runs
     * the new action in this frame until its first suspension.
     */
    override suspend fun emit(value: Any?) {
        // cancel previous collector job if necessary
        (job.value as? Job)?.run {
            cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
            join()
        }

        // launch a new collector
        job.value = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            collectAction(action, downstream, value)
        }
    }
}
