package com.garrenex.printer.activity

import android.app.Activity
import android.app.AppGlobals
import android.app.AppOpsManager
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.testing.PdfFixtures
import com.garrenex.printer.utility.countryShowed
import com.garrenex.printer.utility.introShowed
import com.garrenex.printer.utility.languageShowed
import com.garrenex.printfromanywhere.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** Steps shared by the tests of the PFA screens. */
object PFATestSupport {
    val app get() = RuntimeEnvironment.getApplication()

    /** All-files access as the system settings screen leaves it: allowed, or (as on a new install) not. */
    fun grantStorage(granted: Boolean = true) {
        // Environment asks the app-ops service of the process's first Application, which Robolectric keeps
        // from the first test of the run
        for (context in setOf(app, AppGlobals.getInitialApplication())) {
            shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.applicationInfo.uid, app.packageName, if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_DEFAULT)
        }
        ShadowEnvironment.addExternalDir("primary")
    }

    /** A user who has been through the first start: country, language, storage access and intro. */
    fun firstStartDone() {
        grantStorage()
        app.countryShowed()
        app.languageShowed()
        app.introShowed()
    }

    /** Runs the main looper until [done] holds, letting the app's background threads finish. */
    fun waitFor(done: () -> Boolean) {
        PdfFixtures.await("the app's background work") { done().takeIf { it } }
    }

    /** Starts the activity named by [intent] as the system would; one that finishes in onCreate goes no further. */
    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        val controller = Robolectric.buildActivity(cls, intent).create()
        if (!controller.get().isFinishing) controller.start().postCreate(null).resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    /** Starts the screen the app started last (after closing an ad placeholder on the way), checking which one it is. */
    fun <T : Activity> launchNext(cls: Class<T>): T {
        val intent = nextStarted()
        check(intent?.component?.className == cls.name) { "expected ${cls.simpleName}, started: $intent" }
        return launch(intent!!)
    }

    /** The next activity the app started, with ad placeholders closed on the way. */
    fun nextStarted(): Intent? {
        closeAd()
        return shadowOf(app).nextStartedActivity
    }

    /** Forgets the activities started so far. */
    fun clearStarted() {
        closeAd()
        while (shadowOf(app).nextStartedActivity != null) continue
    }

    /** Closes the interstitial placeholder ("Ad") if one is showing. */
    fun closeAd() {
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getShownDialogs().filter { it.isShowing && texts(it).contains("Ad") }.forEach { it.dismiss() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The dialog on top, leaving aside ad placeholders. */
    fun topDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && !texts(it).contains("Ad") }

    fun texts(dialog: Dialog): List<String> = texts(dialog.window!!.decorView)

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps (or long-taps) the row at [position] of a list, on its card when it has one. */
    fun clickRow(list: RecyclerView, position: Int, long: Boolean = false) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        val target = row.findViewById<View>(R.id.mcvContainer) ?: row
        if (long) target.performLongClick() else target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
