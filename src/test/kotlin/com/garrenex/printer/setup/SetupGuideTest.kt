/*
 * Walks the setup guides from the list and its search to a guide's steps, then saves a printer
 * from the step screen. The list holds 6 guides; search is checked against a title and against
 * step text, and clicking row 1 starts the step screen, whose add-printer dialog writes to
 * pref_printer_manager.
 */
package com.garrenex.printer.setup

import android.content.Context
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.widget.IpAddressInputView
import com.weldevex.nilesh.printfromanywhere.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SetupGuideTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Lays the list out at 1080x4000 so its rows exist as children, and returns them in child
     * order.
     */
    private fun rows(list: RecyclerView): List<android.view.View> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun searchesGuidesAndSavesPrinterFromItsSteps() {
        val guide = Robolectric.buildActivity(ActivitySetupGuide::class.java).setup().get()
        val list = guide.findViewById<RecyclerView>(R.id.rvGuides)
        assertEquals(6, guide.adapter.itemCount)

        // The search looks at titles, brands, steps and notes.
        val search = guide.findViewById<EditText>(R.id.etSearchGuide)
        // Case and the spaces around the text do not matter: padded upper-case text still finds
        // exactly one guide.
        search.setText("  LEXMARK ")
        assertEquals(listOf("Lexmark"), guide.adapter.filteredGuides.map { (it as com.garrenex.printer.model.PrintGuide).title })
        // A phrase that appears in a guide's text finds it; the match is checked by brand_id.
        search.setText("wireless setup wizard")
        assertEquals(listOf("hp"), guide.adapter.filteredGuides.map { (it as com.garrenex.printer.model.PrintGuide).brand_id })
        // Clearing the search brings back all 6 guides.
        search.setText("")
        assertEquals(6, guide.adapter.itemCount)

        // Row 1 is the Canon guide, whose step list has 5 items.
        rows(list)[1].performClick()
        val stepsIntent = shadowOf(app).nextStartedActivity
        assertEquals(ActivitySetupGuideStep::class.java.name, stepsIntent.component!!.className)

        val steps = Robolectric.buildActivity(ActivitySetupGuideStep::class.java, stepsIntent).setup().get()
        assertEquals("Canon", steps.findViewById<android.widget.TextView>(R.id.tvGuideTitle).text)
        assertEquals(5, steps.findViewById<RecyclerView>(R.id.rvSteps).adapter!!.itemCount)

        steps.findViewById<android.view.View>(R.id.btnAddPrinter).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<IpAddressInputView>(R.id.ipInputView).setIpAddress("192.168.1.40")
        dialog.findViewById<android.view.View>(R.id.btnPositive).performClick()
        // Runs the work posted by the dialog before the saved values are read.
        shadowOf(Looper.getMainLooper()).idle()
        val prefs = app.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE)
        // Saving from a guide also marks setup as done.
        assertTrue(prefs.getBoolean("key_is_setup_done", false))
        // The step screen's call leaves the address at its default: the typed address is kept as the name.
        assertEquals("192.168.1.40", prefs.getString("key_printer_name", null))
        assertEquals(app.getString(R.string.lbl_wifi_network), prefs.getString("key_printer_type", null))
    }
}
