/*
 * Wraps each emitted value with its tag, sends it to the sink, then yields.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class BufferedEmitter(
    val sink: ChannelSink,
    val tag: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        sink.send(IndexedValue(tag, value))
        yield()
    }
}
