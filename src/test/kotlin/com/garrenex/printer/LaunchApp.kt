package com.garrenex.printer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.Configuration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start: launches the manifest's LAUNCHER activity under the Application class, as the system would, then
 * each activity that the app itself starts from there. Between screens the clock runs on for a few seconds, so
 * that what the app posts or loads on its own (delayed checks, background loads, dialogs) happens. Prints every
 * screen's view tree (and that of a dialog it shows) and, with native graphics, saves it as
 * target/screens/<Activity>.png (<Activity>-dialog.png).
 *
 *   mvn test -Dtest=LaunchApp -Drobolectric.graphicsMode=NATIVE
 *   mvn test -Dtest=LaunchApp -Dlaunch.activity=com.garrenex.printer.premium.ActivityPremium
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = LaunchApp.Host::class)
class LaunchApp {

    /**
     * The Application class, plus what the system's merged library manifests set up before it and Robolectric
     * does not: WorkManager's initializer (here through Configuration.Provider, on first use).
     */
    class Host : AppInstance(), Configuration.Provider {
        override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
    }

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        var intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val named = System.getProperty("launch.activity")
        if (named.isNullOrBlank()) {
            val info = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
            intent.setClassName(app, info.name)
        } else {
            intent = Intent().setClassName(app, named)
        }
        // As another app's intent would: -Dlaunch.action, -Dlaunch.data (a URI), -Dlaunch.extras=key=value,key=value
        System.getProperty("launch.action")?.let { intent.action = it }
        System.getProperty("launch.data")?.let { intent.data = Uri.parse(it) }
        System.getProperty("launch.extras")?.split(',')?.filter { '=' in it }
            ?.forEach { intent.putExtra(it.substringBefore('='), it.substringAfter('=')) }
        println("application ${app.javaClass.superclass.name}")
        val shown = HashSet<String>()
        while (shown.size < 8) {
            val name = intent.component!!.className
            if (!shown.add(name)) break
            println("== screen: $name ${intent.extras?.keySet()?.associateWith { intent.extras?.get(it) } ?: ""}")
            val cls = Class.forName(name).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            settle()
            if (activity.isFinishing) println("(finished itself)")
            else show(activity.window.decorView, cls.simpleName)
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog.isShowing && dialog.ownerActivity.let { it == null || it === activity }) {
                println("== dialog of ${cls.simpleName}")
                show(dialog.window!!.decorView, cls.simpleName + "-dialog")
            }
            var next = shadowOf(app).nextStartedActivity
            while (next != null && next.component?.packageName != app.packageName) {
                println("started outside the app: $next")
                next = shadowOf(app).nextStartedActivity
            }
            intent = next ?: break
        }
    }

    /** Runs the main looper's clock on for 3 s, letting background work post its results back. */
    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun show(root: View, name: String) {
        dump(root, "")
        screenshot(root, name)
    }

    private fun screenshot(root: View, name: String) {
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) return
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("screens.dir", "target/screens"), "$name.png")
        out.parentFile.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    private fun dump(v: View, indent: String) {
        val id = if (v.id != View.NO_ID && v.id ushr 24 != 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val vis = if (v.visibility == View.VISIBLE) "" else " (hidden)"
        println("$indent${v.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text [${v.left},${v.top} ${v.width}x${v.height}]$vis")
        if (v !is ViewGroup || v.visibility != View.VISIBLE) return
        for (i in 0 until v.childCount) {
            val c = v.getChildAt(i)
            // pages and slides scrolled out of sight: one line each
            if (c.right - v.scrollX <= 0 || c.left - v.scrollX >= v.width) println("$indent  ${c.javaClass.simpleName} (off screen)")
            else dump(c, "$indent  ")
        }
    }
}
