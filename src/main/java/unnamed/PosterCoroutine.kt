package unnamed

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.google.android.libraries.ads.mobile.sdk.pip.PictureInPictureAdPosition
import com.garrenex.printer.photos.ActivityPosterStudio
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

// PfaHelper.renderPosterToFile — poster variant uses transformController + ActivityPosterStudio fields
private suspend fun ActivityPosterStudio.renderPosterStage(
    bitmap: Bitmap,
    outputFile: File,
    tileIdx: Int,
    tileCount: Int,
): File? {
    val ctrl = transformController
    return PfaHelper.renderPosterToFile(
        outputFile, bitmap, tileIdx, tileCount,
        overlap,
        ctrl.state.scale, ctrl.state.rotation,
        ctrl.state.tx, ctrl.state.ty,
        ctrl.state.flipH, ctrl.state.flipV,
        pageBgColor, pageSize, landscape, showRuler, filterMode
    )
}
/**
 * Collects flows[idx] into the shared channel, tagging each value with idx so the receiver can
 * tell the sources apart.
 */
private suspend fun <T> collectAll(
    flows: Array<Flow<T>>,
    idx: Int,
    remaining: AtomicInteger,
    channel: SendChannel<Pair<Int, T?>>,
) {
    try {
        val wrapper = object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                channel.send(idx to value)
            }
        }
        flows[idx].collect(wrapper)
    } finally {
        // Runs even when collection fails or is cancelled. Only the last collector to finish
        // closes the channel, so a fast flow cannot cut off values still coming from slower ones.
        if (remaining.decrementAndGet() == 0) channel.close()
    }
}

// Moves the PiP container to the snap position with a traced view animation
private suspend fun applySnapTrajectory(
    presenter: ads_mobile_sdk.pq2,
    pip: ads_mobile_sdk.sq2,
    snap: PictureInPictureAdPosition,
) {
    var retryCount = 0
    // Wait in 16 ms steps while the container has no valid size, up to the configured retry limit
    while (pip.b()) {
        // Gives up after presenter.h.c() retries, which is roughly that many times 16 ms.
        if (retryCount >= presenter.h.c()) {
            (presenter.d as ads_mobile_sdk.vx3).a(
                "PipPresenter.applySnapTrajectory",
                IllegalStateException("PiP Container failed to obtain valid size for snapping after multiple retries.")
            )
            return
        }
        retryCount++
        delay(16L)
    }

    val parentView = pip.parent as? View
    if (parentView == null) {
        (presenter.d as ads_mobile_sdk.vx3).a(
            "PipPresenter.applySnapTrajectory",
            IllegalStateException("PiP Container parent is null or not a View.")
        )
        return
    }

    val parentWidth = parentView.width.toFloat()
    val parentHeight = parentView.height.toFloat()
    val pipWidth = pip.width.toFloat()
    val pipHeight = pip.height.toFloat()
    val marginPx = pip.context.dpToPx(presenter.h.d())

    val targetPos = ads_mobile_sdk.pq2.a(
        parentView, snap, parentWidth, parentHeight, pipWidth, pipHeight, marginPx
    )

    val cuiName = ads_mobile_sdk.s21.CUI_NAME_MOVE_PIP_AD
    val tags = listOf("current_position:" + pip.d, "target_position:" + snap)
    // Without a current value from cy3.b() a new span is built with the position tags; otherwise
    // the span carries no tags.
    val span = if (ads_mobile_sdk.cy3.b().a == null) {
        ads_mobile_sdk.xa3.a(presenter.e, cuiName, tags, presenter.f)
    } else {
        ads_mobile_sdk.cy3.a(cuiName, emptyList(), true)
    }

    span.use {
        try {
            // Apply movement transitions via ViewPropertyAnimator
            pip.animate()
                .x(targetPos.first)
                .y(targetPos.second)
                .setDuration(presenter.h.a().inWholeMilliseconds)
                .start()
            // start() does not wait for the animation, so the stored position becomes snap as soon
            // as the move begins. The tags above already captured the old value.
            pip.d = snap
        } catch (e: Throwable) {
            span.b(e)
            // Order matters: span.b always sees the error, PassThroughException leaves unwrapped,
            // and span.a records only errors that are neither unrecorded nor cancellations.
            if (e is PassThroughException) throw e
            if (e !is UnrecordedException && e !is CancellationException) span.a(e)
            if (e is UnrecordedException) throw ads_mobile_sdk.j31(e)
            if (e is CancellationException) throw ads_mobile_sdk.w01(e)
            if (e is ads_mobile_sdk.w11) throw e
            throw ads_mobile_sdk.b11(e)
        }
    }
}
private suspend fun ads_mobile_sdk.r42.launchWorkers(workerCount: Int, batch: WorkBatch, scope: WorkerScope) {
    val size = batch.items.size
    val jobs = ArrayList<Job>()
    // Each worker gets its own index plus the total item count. joinAll suspends until every job
    // ends.
    for (index in 0 until workerCount) {
        jobs.add(t.launch(block = ads_mobile_sdk.n42(this, index, size, batch, scope, null)))
    }
    jobs.joinAll()
}
internal suspend fun ads_mobile_sdk.nt0.forwardBundle(code: Int, bundle: Bundle, value: String) {
    ads_mobile_sdk.it0.a(a, code, bundle, value)
}
