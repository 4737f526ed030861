package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.atomicfu.atomic

internal class StateFlowImpl<T>(
    initialState: Any // T | NULL
) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<T>, CancellableFlow<T>, FusibleFlow<T> {
    private val _state = atomic(initialState) // T | NULL

    @JvmField
    var sequence = 0 // serializes updates, value update is in process when sequence is odd

    val value: T
        get() = NULL.unbox(_state.value)

    /**
     * A null expectedState sets the value unconditionally. The result is false only when the
     * expected state doesn't match.
     */
    fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var slots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = _state.value
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            _state.value = newState
            // Check if we have an update in progress already
            if (sequence and 1 != 0) { // update is in progress
                sequence += 2 // make it even (and ready for next update)
                return true // and we are done, it will adapt to the _state.value that we've just replaced
            }
            curSequence = sequence + 1 // make it odd (update in process)
            sequence = curSequence
            slots = this.slots // read current reference to collectors under lock
        }
        // Fire value updates outside of the lock, looping until all changes are fired.
        while (true) {
            // Collectors are marked pending outside the lock.
            slots?.forEach { it?.makePending() }
            // check if more updates are pending & try to clear the update flag
            synchronized(this) {
                if (sequence == curSequence) {
                    sequence = curSequence + 1 // make it even again, nothing changed meanwhile
                    return true
                }
                // Reread slots and sequence and continue looping
                slots = this.slots
                // Concurrent updates add 2, so the sequence stays odd. For example, 5 becomes 7,
                // this loop fires again, then stores 8.
                curSequence = sequence
            }
        }
    }

    override suspend fun emit(value: T) {
        // A null value is stored as NULL because a null expectedState already means "no CAS
        // check".
        updateState(null, value ?: NULL)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        // The slot is freed in finally, even when the collector throws or is cancelled.
        val slot = allocateSlot() as StateFlowSlot
        try {
            val collectorJob = coroutineContext[Job]
            var oldState: Any? = null // previously emitted T!! | NULL (null -- nothing emitted yet)
            // The loop is arranged so that it starts delivering current value without waiting first
            while (true) {
                // use the most recent state
                val newState = _state.value
                // always check for cancellation
                collectorJob?.ensureActive()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    collector.emit(NULL.unbox(newState))
                    oldState = newState
                }
                // Note: if awaitPending is cancelled, then it bails out of this loop and calls freeSlot
                if (!slot.takePending()) { // try fast-path without suspending first
                    slot.awaitPending() // only suspend for new values when needed
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    override fun createSlot() = StateFlowSlot()
    /**
     * The slot array starts with room for two collectors.
     */
    override fun createSlotArray(): Array<StateFlowSlot?> = arrayOfNulls(2)

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): FusibleFlow<T> {
        // For these capacities with DROP_OLDEST, the flow is returned unchanged because it already
        // conflates.
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) return this
        return fuseStateFlow(context, capacity, onBufferOverflow)
    }
}
