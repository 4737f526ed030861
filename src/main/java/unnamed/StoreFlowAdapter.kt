/*
 * Forwards values to the wrapped collector. Case 0 unwraps state objects: a failure's exception is
 * rethrown, a value is emitted, and ready or pending states throw IllegalStateException. Other
 * cases split each list into chunks.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StoreFlowAdapter(
    private val collector: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                when (val state = value as EmissionState) {
                    is FailureState -> throw state.exception
                    is ValueState -> collector.emit(state.value)
                    is ReadyState, is PendingState -> {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                }
            }
            else -> {
                // Each chunk has at most 10 items, so 23 items become 10, 10 and 3, and an empty
                // list becomes an empty list.
                collector.emit((value as List<Any?>).chunked(10))
            }
        }
    }
}
