/*
 * A ChannelFlow that runs a caller-supplied producer block against the collector's ProducerScope
 * and, once the block returns, requires the channel to be closed for sending already. When
 * context, capacity or overflow policy are fused, create builds a new instance that reuses the
 * same block.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
class CallbackChannelFlow<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    override suspend fun collectTo(scope: ProducerScope<T>) {
        // Runs the producer block; it has to end with awaitClose.
        block(scope)
        // If the block returns while the channel still accepts sends, it ended without awaiting
        // closure, so collection fails here instead of finishing silently.
        if (!scope.channel.isClosedForSend) {
            throw IllegalStateException(
                """
                'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.
                Otherwise, a callback/listener may leak in case of external cancellation.
                See callbackFlow API documentation for the details.
            """.trimIndent()
            )
        }
    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ) =
        CallbackChannelFlow(block, context, capacity, onBufferOverflow)
}
