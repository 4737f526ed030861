package unnamed

import com.garrenex.printer.model.FilePath
import java.util.ArrayList

class FileListLoadCoroutine(
    val viewModel: FileViewModel,
    val path: FilePath,
    val pageLimit: Int,
    val query: String,
    val forceRefresh: Boolean,
    val resetLoading: Boolean,
    completion: Continuation) : SuspendLambda(2, completion), Function2 {

    var state = 0

    override fun create(value: Any?, completion: Continuation): Continuation {
        return FileListLoadCoroutine(viewModel, path, pageLimit, query, forceRefresh, resetLoading, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope?, completion as Continuation) as FileListLoadCoroutine).invokeSuspend(Unit)
    }

    /**
     * State 0 runs FileListFilterTask on the background dispatcher. Either way, the result, an
     * ArrayList, is published to files.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val model = viewModel
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val repository = model.repository
            state = 1
            outcome = ContextSwitch.withContext(
                BackgroundDispatcher.INSTANCE,
                FileListFilterTask(path, repository, query, forceRefresh, pageLimit, null),
                this
            )
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        val files = outcome as ArrayList<*>
        model.files.publish(files)
        // loading is set to false only when resetLoading is true; otherwise it is left unchanged.
        if (resetLoading) {
            model.loading.publish(false)
        }
        return Unit
    }
}
