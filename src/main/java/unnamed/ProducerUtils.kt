package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the channel closes. onClose runs afterwards, and also when the wait is cancelled.
 */
suspend fun ProducerScope<*>.awaitClose2(onClose: () -> Unit) {
    // Only the producer coroutine itself may wait for its channel to close
    check(kotlin.coroutines.coroutineContext[Job] === this) {
        "awaitClose() can only be invoked from the producer context"
    }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            channel.invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        onClose()
    }
}
