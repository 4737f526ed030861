package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Runs the action with the cause; a different failure from the action keeps the cause as suppressed
suspend fun invokeAction(
    flowCollector: FlowCollector<Any?>,
    action: suspend (FlowCollector<Any?>, Throwable?) -> Unit,
    cause: Throwable?,
) {
    try {
        action(flowCollector, cause)
    } catch (error: Throwable) {
        // The identity check matters because a Throwable cannot be added as suppressed to itself.
        if (cause != null && error !== cause) {
            ThrowableExtensions.addSuppressed(error, cause)
        }
        throw error
    }
}
