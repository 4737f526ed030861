/*
 * Applies one fax status update to the progress views: it shows the raw stage, a localized label
 * mapped from it and the detail text, then animates the progress bar. The shared Ref.IntRef holds
 * the last value reached, so each call animates from where the previous one ended.
 */
package unnamed

import android.widget.ProgressBar
import android.widget.TextView
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.fax.ui.ActivityFaxPreview
import kotlin.jvm.internal.Ref

class FaxStatusUpdater(
    private val views: FaxProgressBinding,
    private val stage: String,
    private val preview: ActivityFaxPreview,
    private val detail: String,
    private val progressHolder: Ref.IntRef,
    private val progressValue: Int
) {

    suspend fun update() {

        views.stageView.text = stage

        // CONNECTING and HANDSHAKING share one label. Any unlisted stage string falls back to the
        // generic processing text.
        val stageLabel = when (stage) {
            "CONNECTING", "HANDSHAKING" ->
                preview.getString(R.string.fax_stage_establishing_conn)

            "DIALING" ->
                preview.getString(R.string.fax_stage_connecting_line)

            "TRANSMITTING" ->
                preview.getString(R.string.fax_stage_sending_doc)

            "FINALIZING" ->
                preview.getString(R.string.fax_stage_verifying_handshake)

            "DELIVERED" ->
                preview.getString(R.string.lbl_fax_sent_successfully)

            else ->
                preview.getString(R.string.fax_stage_processing)
        }

        views.stageLabelView.text = stageLabel
        views.detailView.text = detail

        val progressProperty = views.progressBar as ProgressBar
        val progressTextProperty = views.progressText as TextView

        val startValue = progressHolder.element
        val endValue = progressValue
        val animationDuration = 350L

        ActivityFaxPreview.animateProgress(
            preview,
            progressProperty,
            progressTextProperty,
            startValue,
            endValue,
            animationDuration
        )

        // This is stored right after the animation is started. For example, going from 40 to 75
        // animates 40 to 75 with duration 350, and the next update then starts from 75.
        progressHolder.element = progressValue
    }
}
