package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads a saved project into its studio screen, launched in the studio's lifecycle scope: kind 0
 * frame, 1 label, 2 poster (StudioTaskCoroutine3 does the loading).
 */
class ProjectLoadTask(
    private val studio: Any,
    private val projectId: Long,
    completion: Continuation<*>?,
    private val kind: Int
) : Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { StudioTaskCoroutine3(kind, projectId, studio).run() }.startCoroutineUninterceptedOrReturn(completion)
}
