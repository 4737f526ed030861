package com.garrenex.printer.testing

import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.OutputStream

/**
 * Test shadow: android.graphics.pdf.PdfDocument has no Robolectric shadow and its native part is missing
 * under the default (LEGACY) graphics mode. This one writes a real PDF with pdfbox-android, one blank
 * page per finished page, of the page's size, so tests can check what the app's code wrote (file, page
 * count, page sizes). Canvas drawing is not kept (LEGACY canvases draw nothing).
 * Use with @Config(shadows = [ShadowPdfDocument::class]).
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {

    @RealObject
    lateinit var real: PdfDocument

    @Implementation
    protected fun nativeCreateDocument(): Long = 1L

    @Implementation
    protected fun nativeClose(document: Long) {}

    @Implementation
    protected fun nativeFinishPage(document: Long) {}

    @Implementation
    protected fun nativeWriteTo(document: Long, out: OutputStream, chunk: ByteArray) {
        val pages: List<PdfDocument.PageInfo> = ReflectionHelpers.getField(real, "mPages")
        PDDocument().use { pdf ->
            for (info in pages) pdf.addPage(PDPage(PDRectangle(info.pageWidth.toFloat(), info.pageHeight.toFloat())))
            pdf.save(out)
        }
    }

    companion object {
        @JvmStatic
        @Implementation
        protected fun nativeStartPage(document: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long =
            // a canvas handle that Robolectric's legacy Canvas knows (and releases when the page is finished)
            ReflectionHelpers.callStaticMethod(Canvas::class.java, "nInitRaster", ClassParameter.from(Long::class.javaPrimitiveType, 0L))
    }
}
