/*
 * Tests two home-card routes into web printing: the mail-provider list with its search box, and
 * the web screen that loads a typed address and prints the page. ShadowPrintingWebView is
 * installed through Config so a test can read the last URL a WebView loaded and have page-load
 * callbacks reach the screen's client. HomeRoute opens each screen from its home card; the print
 * path ends in a PDF whose path is passed to ActivityPageLayout, and PDFBox reads that file to
 * check its page count, title and size.
 */
package com.garrenex.printer.webmail

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.model.EmailProvider
import com.garrenex.printer.photos.ActivityPageLayout
import com.garrenex.printer.testing.HomeRoute
import com.garrenex.printer.testing.ShadowPrintingWebView
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.weldevex.nilesh.printfromanywhere.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPrintingWebView::class])
class WebPrintTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The unchecked casts throw ClassCastException if the adapter ever holds something other than
     * EmailProvider items.
     */
    private fun shown(mail: ActivityMailProvider) = (mail.adapter.items as List<*>).map { (it as EmailProvider).title }

    /**
     * Shadow.extract returns the shadow attached to the screen's WebView, giving access to
     * lastLoadedUrl and the callback trigger.
     */
    private fun webShadow(screen: ActivityPrintWeb): ShadowPrintingWebView = Shadow.extract(screen.binding.webView)

    @Test
    fun findsMailProviderAndOpensItsSiteForPrinting() {
        val mail = HomeRoute.open(ActivityMailProvider::class.java, HomeRoute.tapHomeCard(R.id.mcvEmails))
        val search = mail.findViewById<EditText>(R.id.etSearchProvider)
        val clear = mail.findViewById<View>(R.id.ivClearSearch)
        val empty = mail.findViewById<View>(R.id.tvEmptyProviders)

        // The search matches titles and addresses, ignoring case and outer spaces.
        search.setText(" PROTON.me ")
        // " PROTON.me " is trimmed and compared without case, so it matches one provider; any
        // non-empty query shows the clear button.
        assertEquals(listOf("Proton Mail"), shown(mail))
        assertEquals(View.VISIBLE, clear.visibility)
        search.setText("fax")
        assertTrue(shown(mail).isEmpty())
        assertEquals(View.VISIBLE, empty.visibility)
        clear.performClick()
        // Clearing empties the query, so the full list of 8 providers returns and both the empty
        // label and the clear button hide.
        assertEquals(8, mail.adapter.itemCount)
        assertEquals(View.GONE, empty.visibility)
        assertEquals(View.GONE, clear.visibility)

        search.setText("outlook")
        val list = mail.findViewById<RecyclerView>(R.id.rvMailProviders)
        // measure and layout make the RecyclerView create its row views; without them
        // getChildAt(0) would be null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        // With "outlook" typed, the first row is the only match, and tapping it starts
        // ActivityPrintWeb.
        list.getChildAt(0).performClick()
        val web = HomeRoute.open(ActivityPrintWeb::class.java, shadowOf(app).nextStartedActivity)
        // Idling runs the load the screen posts before lastLoadedUrl is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://outlook.live.com/mail", webShadow(web).lastLoadedUrl)
    }

    @Test
    fun printsTypedWebPageIntoPrintStudio() {
        val web = HomeRoute.open(ActivityPrintWeb::class.java, HomeRoute.tapHomeCard(R.id.mcvWebPage))
        // Called before Go is tapped, so the later load reaches the client's page callbacks that
        // the progress-bar checks below depend on.
        webShadow(web).performSuccessfulPageLoadClientCallbacks()
        web.binding.etUrl.setText("  example.org/news ")
        web.binding.btnGo.performClick()
        assertEquals(View.VISIBLE, web.binding.pbPageLoading.visibility)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://example.org/news", web.binding.etUrl.text.toString())
        assertEquals(View.GONE, web.binding.pbPageLoading.visibility)

        web.binding.btnPrintPage.performClick()
        var opened: android.content.Intent? = null
        // The export runs off the main thread, so the poll waits until some screen is started; the
        // lambda stores it in opened.
        HomeRoute.idleUntil("the page PDF") { opened = shadowOf(app).nextStartedActivity; opened != null }
        assertEquals(ActivityPageLayout::class.java.name, opened!!.component!!.className)
        val pdf = File(opened!!.getStringExtra("filePath")!!)
        // The name must be Web_, any text, an underscore, 8 digits, an underscore, 6 digits and
        // .pdf.
        assertTrue(pdf.name, pdf.name.matches(Regex("Web_.+_\\d{8}_\\d{6}\\.pdf")))
        PDDocument.load(pdf).use { doc ->
            assertEquals(1, doc.numberOfPages)
            // The PDF's document title carries the page URL.
            assertEquals("https://example.org/news", doc.documentInformation.title)
            // laid out on A4 (595 x 842 pt)
            assertEquals(595f, doc.getPage(0).mediaBox.width, 1f)
            // A tolerance of 1 point absorbs float rounding in the media box.
            assertEquals(842f, doc.getPage(0).mediaBox.height, 1f)
        }
    }
}
