/*
 * Runs one of three deferred UI actions against an activity passed in as target, with kind
 * choosing the action. Kind 0 attaches a bottom placement into a container together with a
 * skeleton view. Kind 1 routes a dashboard feature action string to a pager page, a simulated card
 * click or an activity launch. Kind 10 lays a spotlight tour over the whole window. Each branch
 * checks that the activity is neither finishing nor destroyed before touching it, since a posted
 * Runnable can run after its screen has gone away.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.garrenex.printer.activity.ActivityDashboard
import com.garrenex.printer.pdftools.ActivityPdfCompress
import com.garrenex.printer.projects.model.StudioType
import com.garrenex.printer.storage.ActivityViewerPdf
import com.garrenex.studioads.StudioAds

/**
 * kind picks the branch and fixes how target, payload and extra are cast. A mismatched combination
 * throws ClassCastException inside run(). Any other kind does nothing.
 */
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
) : Runnable {

    /**
     * The casts in each branch run before the liveness check, so a wrong argument type throws even
     * when the activity is already finishing or destroyed.
     */
    override fun run() {

        when (kind) {

            0 -> {
                val activity = target as Activity
                val adContainer = payload as FrameLayout
                val skeleton = extra as android.view.View

                // When the activity is finishing or destroyed, nothing is attached and the
                // runnable does nothing.
                if (!activity.isFinishing && !activity.isDestroyed) {

                    StudioAds.attachBottomPlacementForActivity(
                        activity,
                        adContainer,
                        skeleton,
                        null
                    )
                }
            }

            1 -> {
                val activity = target as ActivityDashboard
                val action = payload as String
                val intent = extra as Intent

                if (!activity.isFinishing && !activity.isDestroyed) {

                    // An action string that matches no branch falls through silently, and the
                    // dashboard is left as it is.
                    when (action) {

                        "feature_system_print",
                        "feature_printer_setup" -> {

                            val binding = activity.binding

                            // Jumps to page 0 without animation before the simulated click, and
                            // only when the pager is not already there.
                            if (binding.vpMain.currentItem != 0) {
                                binding.vpMain.setCurrentItem(0, false)
                            }

                            // Uses the first PrinterFragment attached to the fragment manager. If
                            // none is attached, this action does nothing beyond the page switch.
                            val pf = activity.supportFragmentManager.fragments
                                .filterIsInstance<PrinterFragment>()
                                .firstOrNull()

                            // Fires the setup card's own click handling, so feature_system_print
                            // and feature_printer_setup both behave exactly like a tap on that
                            // card.
                            pf?.let { (it.binding!!.mcvPrintSetup as View).performClick() }
                        }

                        "feature_pdf_compress" -> {

                            // A failed launch is only printed as a stack trace, and the dashboard
                            // stays on its current page.
                            try {

                                activity.startActivity(
                                    Intent(
                                        activity,
                                        ActivityPdfCompress::class.java
                                    )
                                )

                            } catch (error: Exception) {
                                error.printStackTrace()
                            }
                        }

                        "feature_scanner" ->
                            activity.startScanner()

                        "feature_photo_print" -> {

                            // Unlike the print setup branch, this one switches no page first. If
                            // no PrinterFragment is attached, the action is ignored.
                            val pf = activity.supportFragmentManager.fragments
                                .filterIsInstance<PrinterFragment>()
                                .firstOrNull()

                            pf?.let { (it.binding!!.mcvPhotos as View).performClick() }
                        }

                        "feature_label" ->
                            activity.openStudioTab(StudioType.LABEL)

                        "feature_calendar" ->
                            activity.openStudioTab(StudioType.CALENDAR)

                        "feature_passport" ->
                            activity.openStudioTab(StudioType.CUSTOM_PRINT)

                        "feature_print_pdf" -> {

                            // The file location is read from the triggering intent's
                            // extra_file_uri string extra, not from its data field.
                            val fileUri =
                                intent.getStringExtra(
                                    "extra_file_uri"
                                )

                            // A null or empty string skips the viewer entirely and falls back to
                            // page 1.
                            if (!fileUri.isNullOrEmpty()) {

                                try {

                                    val uri = Uri.parse(fileUri)

                                    val viewerIntent =
                                        Intent(
                                            activity,
                                            ActivityViewerPdf::class.java
                                        ).apply {

                                            setDataAndType(
                                                uri,
                                                "application/pdf"
                                            )

                                            // Assigning flags replaces any earlier flags with only
                                            // the read grant, which lets the viewer read a content
                                            // URI handed to it.
                                            flags =
                                                Intent.FLAG_GRANT_READ_URI_PERMISSION

                                            // Every viewer launch from this branch carries the
                                            // boolean extra KeyIsFromApp set to true.
                                            putExtra(
                                                "KeyIsFromApp",
                                                true
                                            )
                                        }

                                    activity.startActivity(
                                        viewerIntent
                                    )

                                } catch (error: Exception) {

                                    // A parse or launch failure takes the same animated page 1
                                    // fallback as the empty-path case.
                                    error.printStackTrace()

                                    if (
                                        activity.binding.vpMain.currentItem != 1
                                    ) {
                                        activity.binding.vpMain.setCurrentItem(1, true)
                                    }
                                }

                            } else {

                                if (
                                    activity.binding.vpMain.currentItem != 1
                                ) {
                                    activity.binding.vpMain.setCurrentItem(1, true)
                                }
                            }
                        }

                        "feature_inactive_winback" -> {

                            // This action only moves the pager to page 2 with animation, and only
                            // when it is not already there.
                            if (
                                activity.binding.vpMain.currentItem != 2
                            ) {
                                activity.binding.vpMain.setCurrentItem(2, true)
                            }
                        }
                    }
                }
            }

            10 -> {
                val activity = target as Activity
                // The supplier is invoked only after the liveness check, so the step list is built
                // only when the overlay will really be shown.
                val supplier = payload as () -> Any?
                val featureCode = extra as String
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // The cast to List succeeds for any list, and the element type is not checked
                    // here. Elements that are not SpotlightStep fail only later, when they are
                    // used.
                    val requestKeys = supplier() as List<*>
                    // The tour covers the whole window; its callback records featureCode as seen.
                    @Suppress("UNCHECKED_CAST")
                    val spotlight = SpotlightView(activity, requestKeys as List<SpotlightStep>, SpotlightCallback(5, activity, featureCode))
                    (activity.window.decorView as ViewGroup).addView(
                        spotlight,
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    )
                    // The first step, index 0, is shown only after the overlay has been added at
                    // full size to the decor view.
                    spotlight.showStep(0, false)
                }
            }
        }
    }
}
