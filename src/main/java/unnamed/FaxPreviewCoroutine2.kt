package unnamed

import com.garrenex.printer.fax.ui.ActivityFaxPreview

class FaxPreviewCoroutine2(
    val helper: FaxPreviewHelper,
    val preview: ActivityFaxPreview,
    val callback: FaxPreviewCallback,
    completion: Continuation,
) : SuspendLambda(4, completion),
    SuspendHandler {

    var state = 0
    var bitmapDirPath: String? = null
    var pageIndex = 0
    var htmlContent: String? = null

    /**
     * Builds a fresh coroutine for each call, carrying the path, page and HTML into it.
     */
    override fun handle(value: Any?, index: Any?, completion: Any?, html: String?): Any? {
        val path = value as String?
        val page = (index as Number).toInt()
        val continuation = completion as Continuation
        val coroutine = FaxPreviewCoroutine2(helper, preview, callback, continuation)
        coroutine.bitmapDirPath = path
        coroutine.pageIndex = page
        coroutine.htmlContent = html
        return coroutine.invokeSuspend(Unit)
    }

    /**
     * State 0 runs FaxPreviewTask on the main dispatcher; state 1 only rethrows a failed result.
     * Path and HTML are cleared before suspending, so they are not held while waiting.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val path = bitmapDirPath
        val page = pageIndex
        val html = htmlContent
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val dispatcher = MainDispatcherSource.dispatcher
            val task = FaxPreviewTask(helper, path, preview, html, callback, page, null)
            bitmapDirPath = null
            htmlContent = null
            pageIndex = page
            state = 1
            val outcome = ContextSwitch.withContext(dispatcher, task, this)
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        return Unit
    }
}
