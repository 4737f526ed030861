/*
 * Keeps the latest value of each tracker flow in one array and passes it to onCombined each time a
 * batch of changes leaves every slot filled. Each flow is collected in its own coroutine launched
 * in the given scope and sends index-tagged values through a channel bounded to the flow count.
 * The calling coroutine drains that channel in batches. A shared atomic counter lets whichever
 * flow finishes last close the channel, which ends the loop.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ConstraintsCombineCollector(
    private val constraintTrackers: Array<Flow<Any?>>,
    private val onAllSatisfied: () -> Array<Any?>?,
    private val onCombined: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    private val scope: FlowCollector<Any?>
) {

    private val unset = Any()  // sentinel for missing value

    suspend fun collect(coroutineScope: CoroutineScope) {

        val size = constraintTrackers.size
        if (size == 0) return

        val valuesArray = arrayOfNulls<Any?>(size)
        valuesArray.fill(unset)

        val changes = Channel<IndexedValue<Any?>>(capacity = size)
        val activeFlows = AtomicInteger(size)

        constraintTrackers.forEachIndexed { index, flow ->
            coroutineScope.launch {
                try {
                    flow.collect { value ->
                        changes.send(IndexedValue(index, value))
                    }
                } finally {
                    // the last finished flow closes the channel and ends the loop below
                    if (activeFlows.decrementAndGet() == 0) changes.close()
                }
            }
        }

        val visited = ByteArray(size) { 0 }
        var missingCount = size
        // epoch of the current batch; an index seen twice in one epoch ends the batch
        var marker: Byte = 1

        while (true) {
            var batch: IndexedValue<Any?>? = changes.receiveCatching().getOrNull() ?: break

            // This drains what is already queued without suspending. For example, with (0,a) and
            // (1,b) queued for three flows, both are stored, missingCount drops from 3 to 1, and
            // tryReceive returning null ends the batch with nothing emitted.
            while (batch != null) {

                val index = batch.index

                val prev = valuesArray[index]
                valuesArray[index] = batch.value

                if (prev === unset) missingCount--

                if (visited[index] == marker) break

                visited[index] = marker
                batch = changes.tryReceive().getOrNull()
            }

            if (missingCount == 0) {
                val constraintResults = onAllSatisfied.invoke()
                // A null result passes the working array itself, which later batches keep
                // overwriting. Otherwise the values are copied into the returned array, which
                // copyInto requires to be at least size long.
                if (constraintResults == null) {
                    onCombined.invoke(scope, valuesArray)
                } else {
                    valuesArray.copyInto(constraintResults)
                    onCombined.invoke(scope, constraintResults)
                }
            }

            marker++
        }
    }
}
