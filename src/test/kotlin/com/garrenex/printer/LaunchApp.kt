package com.garrenex.printer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import java.io.File
import java.io.FileOutputStream

/**
 * The start: launches the manifest's LAUNCHER activity under the Application class, as the system would, then
 * each activity that the app itself starts from there. Prints every screen's view tree and, with native graphics,
 * saves it as target/screens/<Activity>.png.
 *
 *   mvn test -Dtest=LaunchApp -Drobolectric.graphicsMode=NATIVE
 *   mvn test -Dtest=LaunchApp -Dlaunch.activity=com.garrenex.printer.premium.ActivityPremium
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {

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
        println("application ${app.javaClass.name}")
        val shown = HashSet<String>()
        while (shown.size < 8) {
            val name = intent.component!!.className
            if (!shown.add(name)) break
            println("== screen: $name")
            val cls = Class.forName(name).asSubclass(Activity::class.java)
            val controller = Robolectric.buildActivity(cls, intent).setup()
            shadowOf(Looper.getMainLooper()).idle()
            val root = controller.get().window.decorView
            dump(root, "")
            screenshot(root, cls.simpleName)
            intent = shadowOf(app).nextStartedActivity ?: break
            if (intent.component == null) break
        }
    }

    private fun screenshot(root: View, name: String) {
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("screens.dir", "target/screens"), "$name.png")
        out.parentFile.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    private fun dump(v: View, indent: String) {
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val vis = if (v.visibility == View.VISIBLE) "" else " (hidden)"
        println("$indent${v.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text [${v.left},${v.top} ${v.width}x${v.height}]$vis")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }
}
