package com.garrenex.printer.testing

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileInputStream
import java.io.IOException

/**
 * Test shadow: android.graphics.pdf.PdfRenderer has no Robolectric shadow and its native part (pdfium) is missing.
 * This one opens the document with pdfbox-android: page count and page sizes (points) are the file's, a
 * password-protected file throws SecurityException unless its password comes with LoadParams, a broken one
 * IOException, as the platform does, and only one page may be open at a time. render() draws nothing (LEGACY
 * canvases draw nothing either).
 * Use with @Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class]).
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {

    @RealObject
    lateinit var real: PdfRenderer
    private var sizes: List<Pair<Int, Int>> = emptyList()
    private var closed = false
    internal var openPage: PdfRenderer.Page? = null

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) = open(input, "")

    /** Android 15's form with load parameters: a protected file opens with its password. */
    @Implementation(minSdk = 35)
    protected fun __constructor__(input: ParcelFileDescriptor, params: LoadParams) = open(input, params.password ?: "")

    private fun open(input: ParcelFileDescriptor, password: String) {
        val bytes = FileInputStream(input.fileDescriptor).readBytes()
        try {
            PDDocument.load(bytes, password).use { doc ->
                sizes = doc.pages.map { Pair(it.mediaBox.width.toInt(), it.mediaBox.height.toInt()) }
            }
        } catch (e: InvalidPasswordException) {
            throw SecurityException("password required or incorrect password")
        } catch (e: Exception) {
            throw IOException("file not in PDF format or corrupted", e)
        }
    }

    @Implementation
    fun getPageCount(): Int {
        check(!closed) { "Already closed" }
        return sizes.size
    }

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page {
        check(!closed) { "Already closed" }
        check(openPage == null) { "Current page not closed" }
        require(index in sizes.indices) { "Invalid page index" }
        val page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.javaPrimitiveType, index))
        openPage = page
        return page
    }

    @Implementation
    fun close() {
        check(openPage == null) { "Current page not closed" }
        closed = true
    }

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        @RealObject
        lateinit var real: PdfRenderer.Page
        private lateinit var renderer: ShadowPdfRenderer
        private var index = 0

        @Implementation
        protected fun __constructor__(owner: PdfRenderer, index: Int) {
            renderer = Shadow.extract(owner)
            this.index = index
        }

        @Implementation
        fun getIndex(): Int = index

        @Implementation
        fun getWidth(): Int = renderer.sizes[index].first

        @Implementation
        fun getHeight(): Int = renderer.sizes[index].second

        @Implementation
        fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
            check(renderer.openPage === real) { "Already closed" }
            require(destination.config == Bitmap.Config.ARGB_8888) { "Unsupported pixel format" }
        }

        @Implementation
        fun close() {
            check(renderer.openPage === real) { "Already closed" }
            renderer.openPage = null
        }
    }
}
