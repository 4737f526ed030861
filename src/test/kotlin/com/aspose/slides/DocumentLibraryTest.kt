package com.aspose.slides

import com.aspose.slides.Collections.Specialized.OrderedDictionary
import com.aspose.slides.internal.blob.BlobHandler
import com.aspose.slides.internal.brush.LinearGradientBrush
import com.aspose.slides.internal.calendar.HijriCalendar
import com.aspose.slides.internal.color.Color2
import com.aspose.slides.internal.color.RectangleF
import com.aspose.slides.internal.crypto.CipherTransform
import com.aspose.slides.internal.emfplus2.DrawStringRecord
import com.aspose.slides.internal.encoding.DecoderFallback
import com.aspose.slides.internal.encoding.EncoderFallback
import com.aspose.slides.internal.encoding.Encoding
import com.aspose.slides.internal.encoding.Utf8Encoding
import com.aspose.slides.internal.fileio.ByteBufferStream
import com.aspose.slides.internal.fileio.Stream
import com.aspose.slides.internal.font7.TableRecord
import com.aspose.slides.internal.geometry.PenRecord
import com.aspose.slides.internal.geometry.PointS
import com.aspose.slides.internal.geometry.RgbaColor
import com.aspose.slides.internal.opc.PresentationPackage
import com.aspose.slides.internal.opc.RelationshipCollection
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The bundled document library's own rules that the PowerPoint conversion rests on, with plain input: each case
 * failed before its mend (issues 39 and 41).
 */
class DocumentLibraryTest {
    @Test
    fun chartCellsBeyondRow255AreIndexedAndCounted() {
        val index = ChartDataCellIndex(null)
        val cell = index.getOrCreateCellByName("A300")
        index.getOrCreateCellByName("A1")
        index.getOrCreateCellByName("A2")
        assertSame(cell, index.findCellByName("A300"))
        assertEquals(3, index.getCellCount())
    }

    @Test
    fun effectsOfDifferentTypesAreUnequal() {
        val fill: Any = EffectiveFillFormat.createDefault()
        val line: Any = LineFormatEffectiveData(null as BaseFormat?)
        assertFalse(fill == line)
    }

    @Test
    fun orderedDictionaryEnumeratorReadsKeyAndValueOfOneEntry() {
        val dictionary = OrderedDictionary()
        dictionary.addItem("a", 1)
        dictionary.addItem("b", 2)
        val entries = dictionary.iterator()
        val read = ArrayList<Any>()
        while (entries.hasNext()) {
            entries.next()
            read.add(entries.getKey())
            read.add(entries.getValue())
        }
        assertEquals(listOf("a", 1, "b", 2), read)
    }

    @Test
    fun segmentedReaderReadsADataSegmentWithAnOffset() {
        val table = SegmentedReader.SegmentTable()
        table.insert("xyABC".toCharArray(), 2, 5, 4)
        val reader = SegmentedReader(ByteBufferStream("0123456789".toByteArray()), table)
        val text = StringBuilder()
        while (true) {
            val c = reader.read()
            if (c == -1) break
            text.append(c.toChar())
        }
        assertEquals("0123ABC456789", text.toString())
    }

    @Test
    fun drawingPartKeepsRelationshipTypeAndTarget() {
        val pkg = PresentationPackage()
        val rels = RelationshipCollection(pkg)
        rels.getOrCreateRelationship("http://example.com/relationships/image", "/xl/media/image1.png")
        val model = SheetModel("/xl/drawings/drawing1.xml", ByteArray(0),
            "application/vnd.openxmlformats-officedocument.drawing+xml", "http://example.com/relationships/drawing", rels)
        DrawingTreeBuilder.ensureNode(pkg, model)
        val relationship = pkg.findPart("/xl/drawings/drawing1.xml").getRelationships().getRelationshipById("rId1")
        // The relationship's type is kept in targetPath (written as Type).
        assertEquals("http://example.com/relationships/image", relationship.getTargetPath())
        assertEquals("/xl/media/image1.png", relationship.getTarget())
    }

    @Test
    fun smallLinearComponentsConvertToSrgb() {
        assertEquals(0.01292f, ColorOperation.toSrgb(0.001f), 1e-6f)
    }

    @Test
    fun trackedArrayTakesOverTheContentsOfAnotherArray() {
        val target = TrackedArray(arrayOf("a"))
        val source = TrackedArray(arrayOf("b", "c"))
        target.assignFrom(source)
        assertArrayEquals(arrayOf("b", "c"), target.getData())
    }

    @Test
    fun videoKeepsTheMediaTypeAndExtensionItWasGiven() {
        val bytes = ByteArray(64)
        val blob = object : BlobHandler {
            override fun toBytes(): ByteArray = bytes
            override fun getSize(): Long = bytes.size.toLong()
            override fun getStream(): Stream = ByteBufferStream(bytes)
            override fun dispose() {}
        }
        assertEquals("video/mp4", Video(VideoCollection(null), blob, "video/mp4", null).getContentType())
        assertEquals("mp4", Video(VideoCollection(null), blob, null, "mp4").getFileExtension())
    }

    @Test
    fun hijriCalendarWithDefaultTwoDigitYearMaxCanBeCloned() {
        val clone = HijriCalendar().deepClone() as HijriCalendar
        assertEquals(1451, clone.getTwoDigitYearMax())
    }

    @Test
    fun aesCbcEncryptsAnEmptyMessageToOnePaddingBlockAndBack() {
        val key = ByteArray(16)
        val iv = ByteArray(16) { it.toByte() }
        val encrypted = CipherTransform(key, iv, 1, 2, true).transformFinalBlock(ByteArray(0), 0, 0)
        assertEquals(16, encrypted.size)
        val decrypted = CipherTransform(key, iv, 1, 2, false).transformFinalBlock(encrypted, 0, encrypted.size)
        assertArrayEquals(ByteArray(0), decrypted)
    }

    @Test
    fun utf8DecoderCountingCharsKeepsASequenceSplitAcrossReads() {
        val decoder = Utf8Encoding().decoder
        val chars = CharArray(4)
        val first = decoder.getChars(byteArrayOf(0xE2.toByte(), 0x82.toByte()), 0, 2, chars, 0, false)
        val rest = byteArrayOf(0xAC.toByte())
        assertEquals(1, decoder.getCharCount(rest, 0, 1, false))
        val second = decoder.getChars(rest, 0, 1, chars, first, false)
        assertEquals("\u20AC", String(chars, 0, first + second))
    }

    @Test
    fun writableCopyOfACachedEncodingLeavesTheCachedOneUnchanged() {
        val cached = Encoding.getEncoding(65001)
        val fallback = cached.getEncoderFallback()
        val copy = Encoding.getReadOnly(65001, DecoderFallback.getExceptionFallback(), EncoderFallback.getExceptionFallback())
        assertNotSame(cached, copy)
        assertTrue(Encoding.getEncoding(65001).isReadOnly())
        assertSame(fallback, Encoding.getEncoding(65001).getEncoderFallback())
    }

    @Test
    fun defaultGlyphOfAFontWithoutASpaceTakesTheMetricsOfItsFirstGlyph() {
        val map = com.aspose.slides.internal.font5.GlyphMap(false)
        map.addGlyph(com.aspose.slides.internal.font5.GlyphMetrics(65, 1, 600, 40))
        val glyph = map.getGlyphOrDefault(66)
        assertEquals(600, glyph.getAdvanceWidth())
        assertEquals(40, glyph.getLeftSideBearing())
    }

    @Test
    fun missingGlyphFallsBackToTheBearingsOfTheOnlyStoredGlyph() {
        val map = com.aspose.slides.internal.font7.GlyphMap(false)
        map.addGlyph(com.aspose.slides.internal.font7.GlyphMetrics(3, 600, 40, 20))
        val glyph = map.getGlyphOrDefault('x'.code)
        assertEquals(40, glyph.getLeftSideBearing())
        assertEquals(20, glyph.getRightSideBearing())
    }

    @Test
    fun tableChecksumCountsTheTrailingBytesOfATableAtAnOffset() {
        val font = byteArrayOf(9, 9, 9, 9, 0, 0, 0, 1, 2, 3, 4, 0)
        assertEquals(0x02030401, TableRecord.calculateChecksum(font, 4, 7))
    }

    @Test
    fun horizontalLinearGradientOnARectangleHasTheIdentityTransform() {
        val brush = LinearGradientBrush(RectangleF(0f, 0f, 100f, 50f), Color2.fromArgb(-0x10000), Color2.fromArgb(-0xffff01), 0f)
        assertArrayEquals(floatArrayOf(1f, 0f, 0f, 1f, 0f, 0f), brush.getTransform().getElements(), 1e-5f)
    }

    @Test
    fun newDrawStringRecordCarriesTheDrawStringTypeCode() {
        assertEquals(0x401C.toShort(), DrawStringRecord().getType())
    }

    @Test
    fun penWithUserStyleBecomesASolidPen() {
        val record = PenRecord()
        record.setPenStyle(7)
        record.setColor(RgbaColor())
        record.setWidth(PointS())
        val pen = record.toPen()
        assertEquals(0, pen.getDashStyle())
        assertEquals(1.0f, pen.getWidth(), 0.0f)
    }
}
