/*
 * Relays each element received from a channel to a flow collector in order and, when consume is
 * set, cancels the channel afterwards, whether the loop ended normally or by an exception.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> emitAllFromChannel(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
    if (collector is FailedCollector) throw collector.error
    var cause: Throwable? = null
    try {
        for (element in channel) {
            collector.emit(element)
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        if (consume) {
            // A failure reaches the channel as a cancellation
            val cancellation = cause?.let {
                // A failure that is not already a cancellation is wrapped, so the original error
                // stays reachable as the cause.
                it as? CancellationException
                    ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) }
            }
            channel.cancel(cancellation)
        }
    }
}
