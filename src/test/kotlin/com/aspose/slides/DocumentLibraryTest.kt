package com.aspose.slides

import com.aspose.slides.Collections.Specialized.OrderedDictionary
import com.aspose.slides.exceptions.OverflowException
import com.aspose.slides.internal.alpha.PremultipliedBitmap
import com.aspose.slides.internal.alpha.UnpremultipliedBitmap
import com.aspose.slides.internal.binary.FontMeasure
import com.aspose.slides.internal.blob.BlobHandler
import com.aspose.slides.internal.brush.GraphicsPath
import com.aspose.slides.internal.brush.LinearGradientBrush
import com.aspose.slides.internal.brush.Matrix2 as BrushMatrix
import com.aspose.slides.internal.brushes.BlendData
import com.aspose.slides.internal.brushes.BrushTransformData
import com.aspose.slides.internal.calendar.HijriCalendar
import com.aspose.slides.internal.color.Bitmap2
import com.aspose.slides.internal.color.Color2
import com.aspose.slides.internal.color.FontFamily
import com.aspose.slides.internal.color.Pen
import com.aspose.slides.internal.color.PointF2
import com.aspose.slides.internal.color.PointI
import com.aspose.slides.internal.color.Rectangle
import com.aspose.slides.internal.color.RectangleF
import com.aspose.slides.internal.crypto.CipherTransform
import com.aspose.slides.internal.emfplus.ByteFlagsData
import com.aspose.slides.internal.emfplus2.DrawStringRecord
import com.aspose.slides.internal.encoding.CharBuilder
import com.aspose.slides.internal.encoding.Decoder
import com.aspose.slides.internal.encoding.DecoderFallback
import com.aspose.slides.internal.encoding.EncoderFallback
import com.aspose.slides.internal.encoding.Encoding
import com.aspose.slides.internal.encoding.Utf8Encoding
import com.aspose.slides.internal.fileio.BinaryReader
import com.aspose.slides.internal.fileio.BinaryWriter
import com.aspose.slides.internal.fileio.ByteBufferStream
import com.aspose.slides.internal.fileio.Stream
import com.aspose.slides.internal.fileio.StringTextWriter
import com.aspose.slides.internal.font7.TableRecord
import com.aspose.slides.internal.fontfaces.FontFamily as FaceFamily
import com.aspose.slides.internal.fonts.FontCacheBase
import com.aspose.slides.internal.fonts2.FontDescriptor
import com.aspose.slides.internal.fonts2.LoadedFont
import com.aspose.slides.internal.fontsupport.FontFamilyProvider
import com.aspose.slides.internal.geometry.PathCoordinate
import com.aspose.slides.internal.geometry.PenRecord
import com.aspose.slides.internal.geometry.PointS
import com.aspose.slides.internal.geometry.RgbaColor
import com.aspose.slides.internal.geometry2.PathMeshBuilder
import com.aspose.slides.internal.geometry2.PathNode
import com.aspose.slides.internal.geometry2.ShapePath
import com.aspose.slides.internal.geometry2.Tessellator
import com.aspose.slides.internal.geometry2.Vector2
import com.aspose.slides.internal.geometry3.LayoutNode as GeometryLayoutNode
import com.aspose.slides.internal.geometry8.PathIterator
import com.aspose.slides.internal.geometry9.GeometryUtils
import com.aspose.slides.internal.gif.GraphicControlExtension
import com.aspose.slides.internal.graphics.GraphicsState
import com.aspose.slides.internal.imageutil.XmlWriter
import com.aspose.slides.internal.imaging.OffsetStream
import com.aspose.slides.internal.imaging.PixelReplacer
import com.aspose.slides.internal.imaging2.BitmapLockInfo
import com.aspose.slides.internal.imaging4.PixelBuffer
import com.aspose.slides.internal.imaging4.PixelSink
import com.aspose.slides.internal.imaging4.RasterImage
import com.aspose.slides.internal.imaging5.ImageFormatDetector
import com.aspose.slides.internal.jpeg.JfifHeader
import com.aspose.slides.internal.jpeg.JpegBitReader
import com.aspose.slides.internal.jpeg.JpegWriter2
import com.aspose.slides.internal.metafile2.RecordHeader
import com.aspose.slides.internal.metafile2.RegionInfo
import com.aspose.slides.internal.metafile2.ViewportRecord
import com.aspose.slides.internal.metafile3.ClipRecord
import com.aspose.slides.internal.metafile3.ShortRecordReader
import com.aspose.slides.internal.metafile4.ImageFormatType
import com.aspose.slides.internal.metafile4.PixelOptions
import com.aspose.slides.internal.odf.AdjustList
import com.aspose.slides.internal.odf.AnimateEffectBehaviorData
import com.aspose.slides.internal.odf.AnnotationXmlData
import com.aspose.slides.internal.odf.CommonSlideData
import com.aspose.slides.internal.odf.CommonTimeNodeData
import com.aspose.slides.internal.odf.ConnectorNonVisual
import com.aspose.slides.internal.odf.ConnectorShape
import com.aspose.slides.internal.odf.CustomMarkElement
import com.aspose.slides.internal.odf.CxnListData
import com.aspose.slides.internal.odf.DataLabelFieldTable
import com.aspose.slides.internal.odf.FillElement
import com.aspose.slides.internal.odf.FontElement
import com.aspose.slides.internal.odf.FormsElement
import com.aspose.slides.internal.odf.InkTimestamp
import com.aspose.slides.internal.odf.LayerElementData
import com.aspose.slides.internal.odf.MarkupFallback
import com.aspose.slides.internal.odf.MathChrElement
import com.aspose.slides.internal.odf.NumberFormat as OdfNumberFormat
import com.aspose.slides.internal.odf.NumberStyle
import com.aspose.slides.internal.odf.NumberStyleElement
import com.aspose.slides.internal.odf.ObjectElementData
import com.aspose.slides.internal.odf.OutlineViewProperties
import com.aspose.slides.internal.odf.PieSeriesParser
import com.aspose.slides.internal.odf.RestartElement
import com.aspose.slides.internal.odf.SdtDateElement
import com.aspose.slides.internal.odf.ShapeReferenceElement
import com.aspose.slides.internal.odf.SlideIdListEntry
import com.aspose.slides.internal.odf.SlideLayoutIdListEntry
import com.aspose.slides.internal.odf.SlideMasterIdListEntryElement
import com.aspose.slides.internal.odf.SpacingPercent
import com.aspose.slides.internal.odf.Transform2D2
import com.aspose.slides.internal.odf.UriNameValueElement
import com.aspose.slides.internal.odf.XlinkElement
import com.aspose.slides.internal.opc.PresentationPackage
import com.aspose.slides.internal.opc.RelationshipCollection
import com.aspose.slides.internal.opentype.ByteBufferWriter
import com.aspose.slides.internal.opentype.FontDataReader
import com.aspose.slides.internal.opentype2.ByteWriter
import com.aspose.slides.internal.outline.ClampedPath
import com.aspose.slides.internal.outline.PathSink
import com.aspose.slides.internal.paths2.PathConverter
import com.aspose.slides.internal.paths2.PathItem
import com.aspose.slides.internal.pdfname.MapValue
import com.aspose.slides.internal.pdfname.PdfName
import com.aspose.slides.internal.pixels.PixelSink as RegionPixelSink
import com.aspose.slides.internal.raster.BytePixelSink
import com.aspose.slides.internal.records.Comment10Atom
import com.aspose.slides.internal.records.CompositeMoniker
import com.aspose.slides.internal.records.EncryptedBlock
import com.aspose.slides.internal.records.FontRecord4
import com.aspose.slides.internal.records.ItemMoniker
import com.aspose.slides.internal.records.MonikerEntry
import com.aspose.slides.internal.records.ParentDirMoniker
import com.aspose.slides.internal.records.TextRuler
import com.aspose.slides.internal.records.TextRulerLevel
import com.aspose.slides.internal.refs.ObjectKey
import com.aspose.slides.internal.sinktransform.TransformedSink
import com.aspose.slides.internal.streams.RandomAccessStream
import com.aspose.slides.internal.woff.WoffConverter
import com.aspose.slides.internal.xmlwriter.Sha512Algorithm
import com.aspose.slides.ms.System.DateTime
import com.aspose.slides.ms.System.Decimal
import com.aspose.slides.ms.System.Nullable
import com.aspose.slides.ms.System.SpecialFolder
import com.aspose.slides.ms.System.SystemArray
import com.aspose.slides.ms.System.Xml.XmlReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.StringReader
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.xml.parsers.DocumentBuilderFactory
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The bundled document library's own rules that the PowerPoint conversion rests on, with plain input: each case
 * fails when the rule it checks is broken.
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

    @Test
    fun tessellatedRectangleKeepsItsHeight() {
        val path = GraphicsPath()
        path.addRectangle(0f, 0f, 10f, 20f)
        val geometry = Tessellator.tessellate(path, false, Nullable<Vector2>())
        assertEquals(10f, geometry.getEndBounds().getX() - geometry.getStartBounds().getX(), 0.001f)
        assertEquals(20f, geometry.getEndBounds().getY() - geometry.getStartBounds().getY(), 0.001f)
    }

    @Test
    fun shapePathJoinsItsPointsWithLines() {
        val outline = ShapePath()
        outline.addPoint(PathNode(Vector2(0f, 0f), 1))
        outline.addPoint(PathNode(Vector2(10f, 0f), 1))
        outline.addPoint(PathNode(Vector2(10f, 10f), 1))
        val path = outline.toPath()
        val bounds = path.getBounds()
        assertEquals(3, path.getPointCount())
        assertEquals(listOf(0f, 0f, 10f, 10f), listOf(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight()))
    }

    @Test
    fun extrudedConcaveOutlineGetsACapCoveringItsArea() {
        // A pentagon with a notch in its top edge: area 1000, three cap triangles.
        val path = GraphicsPath()
        path.addPolygon(arrayOf(PointF2(0f, 0f), PointF2(40f, 0f), PointF2(40f, 40f), PointF2(20f, 10f), PointF2(0f, 40f)))
        val model = PathMeshBuilder(path, 0f, 5f, 2, 0, false, false, Nullable<Vector2>())
        var area = 0.0
        var triangles = 0
        for (mesh in model) {
            val v = mesh.getVertices()
            val t = mesh.getTriangles()
            if (v.isEmpty() || v[0].getZ() != 0f) continue
            for (i in 0 until t.size - 2 step 3) {
                val a = v[t[i]]
                val b = v[t[i + 1]]
                val c = v[t[i + 2]]
                area += Math.abs((b.getX() - a.getX()) * (c.getY() - a.getY()) - (c.getX() - a.getX()) * (b.getY() - a.getY())) / 2.0
                triangles++
            }
        }
        assertEquals(3, triangles)
        assertEquals(1000.0, area, 0.01)
    }

    @Test
    fun gifGraphicControlExtensionWritesTheDelayInTwoBytes() {
        val out = ByteBufferStream()
        GraphicControlExtension(300, true, 5.toByte(), false, 2).writeTo(out)
        assertArrayEquals(byteArrayOf(0x21, 0xF9.toByte(), 4, 9, 0x2C, 0x01, 5, 0), out.toArray())
    }

    @Test
    fun jpegResolutionIsReadFromItsExifBlock() {
        val tiff = ByteBuffer.allocate(54).order(ByteOrder.LITTLE_ENDIAN)
        tiff.put('I'.code.toByte()).put('I'.code.toByte()).putShort(42).putInt(8).putShort(2)
        tiff.putShort(282).putShort(5).putInt(1).putInt(38)
        tiff.putShort(283).putShort(5).putInt(1).putInt(46)
        tiff.putInt(0).putInt(300).putInt(1).putInt(300).putInt(1)
        val jpeg = ByteBuffer.allocate(100)
        jpeg.putShort(0xFFD8.toShort()).putShort(0xFFE1.toShort()).putShort((2 + 6 + 54).toShort())
        jpeg.put("Exif".toByteArray()).put(0).put(0).put(tiff.array())
        jpeg.putShort(0xFFC0.toShort()).putShort(11).put(8).putShort(20).putShort(30).put(1)
        val info = ImageFormatDetector.loadImage(jpeg.array())
        assertEquals(30, info.width)
        assertEquals(300.0, info.horizontalResolution, 0.0)
        assertEquals(300.0, info.verticalResolution, 0.0)
    }

    @Test
    fun metafileDcBrushAndDcPenResolveToTheDefaultWhiteBrushAndBlackPen() {
        val state = GraphicsState(null)
        state.setPaintOpacity(0x80000012L)
        val brush = state.brush as com.aspose.slides.internal.color.SolidBrush
        assertEquals(0xFFFFFFFF.toInt(), brush.color.toArgb())
        state.setLineDashPhase(0x80000013L)
        assertEquals(0xFF000000.toInt(), state.pen.color.toArgb())
    }

    // JfifHeader: the 5-byte "JFIF\0" tag never equalled "JFIF", so read always gave null.
    @Test
    fun jfifHeaderIsReadFromItsApp0SegmentAndWrittenBackUnchanged() {
        val app0 = byteArrayOf(0, 16, 'J'.code.toByte(), 'F'.code.toByte(), 'I'.code.toByte(), 'F'.code.toByte(), 0,
            1, 1, 1, 0, 72, 0, 72, 0, 0)
        val header = JfifHeader.read(JpegBitReader(OffsetStream(ByteBufferStream(app0))))
        assertNotNull(header)
        val out = ByteBufferStream()
        JfifHeader.write(header, JpegWriter2(out))
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xE0.toByte()) + app0, out.toArray())
    }

    @Test
    fun wmfRegionScanGivesOneRectanglePerLeftRightPair() {
        // Header (two shorts, an int, a short), two scans, a short, bounds bottom/right/top/left; then each scan:
        // its coordinate count, top, bottom, one left/right pair and the count again.
        val values = shortArrayOf(0, 0, 0, 0, 0, 2, 0, 20, 7, 0, 1,
            2, 0, 10, 1, 5, 2,
            2, 10, 20, 3, 7, 2)
        val buffer = ByteBuffer.allocate(values.size * 2).order(ByteOrder.LITTLE_ENDIAN)
        values.forEach { buffer.putShort(it) }
        val clip = ClipRecord()
        clip.readShort(ShortRecordReader(ByteBufferStream(buffer.array())))
        val rects = clip.getRects()
        assertEquals(2, rects.size)
        assertEquals(listOf(1f, 0f, 4f, 10f), listOf(rects[0].getX(), rects[0].getY(), rects[0].getWidth(), rects[0].getHeight()))
        assertEquals(listOf(3f, 10f, 4f, 10f), listOf(rects[1].getX(), rects[1].getY(), rects[1].getWidth(), rects[1].getHeight()))
    }


    @Test
    fun regionRecordsWithoutRegionDataAreFoundInASet() {
        val first = RegionInfo(RecordHeader())
        first.setIhBrush(3)
        val second = RegionInfo(RecordHeader())
        second.setIhBrush(3)
        assertTrue(hashSetOf<Any>(first).contains(second))
    }

    @Test
    fun adjustListKeepsEveryAdjValue() {
        val reader = XmlReader.create(StringReader(
            "<dgm:adjLst xmlns:dgm=\"http://schemas.openxmlformats.org/drawingml/2006/diagram\">" +
                "<dgm:adj idx=\"1\" val=\"0.25\"/><dgm:adj idx=\"2\" val=\"0.5\"/></dgm:adjLst>"))
        reader.read()
        val adjusts = AdjustList(reader).getAdjusts()
        assertEquals(2, adjusts.size)
        assertEquals(1L, adjusts[0].getIndex())
        assertEquals(2L, adjusts[1].getIndex())
    }

    @Test
    fun animEffectWithoutChildrenLeavesTheNextSiblingToItsParent() {
        val reader = XmlReader.create(StringReader(
            "<p:childTnLst xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\">" +
                "<p:animEffect transition=\"in\" filter=\"fade\"/><p:set/></p:childTnLst>"))
        reader.read()
        reader.read()
        AnimateEffectBehaviorData(reader)
        assertTrue(reader.read())
        assertEquals(1, reader.getNodeType())
        assertEquals("set", reader.getLocalName())
    }

    @Test
    fun annotationXmlKeepsAllItsChildElements() {
        val xml = "<annotationXML type=\"text/xml\"><a>1</a><b>2</b></annotationXML>"
        val reader = XmlReader.create(StringReader(xml))
        reader.read()
        val data = AnnotationXmlData(reader)
        val text = CharBuilder()
        val writer = XmlWriter(StringTextWriter(text))
        data.writeTo("", writer, "annotationXML")
        writer.flush()
        assertEquals(xml, text.toString())
    }

    @Test
    fun timeNodeWithNegativeSpeedReadsTheSpeed() {
        val reader = XmlReader.create(StringReader(
            "<p:cTn xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\" id=\"1\" spd=\"-100000\"/>"))
        reader.moveToContent()
        assertEquals(-100f, CommonTimeNodeData(reader).getSpd(), 0f)
    }

    @Test
    fun slideDataReadsItsPrefixedShapeTree() {
        val reader = XmlReader.create(StringReader(
            "<p:cSld xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\">" +
                "<p:spTree><p:nvGrpSpPr/></p:spTree></p:cSld>"))
        reader.moveToContent()
        assertNotNull(CommonSlideData(reader).getSpTree())
    }

    @Test
    fun connectorReadsItsPrefixedPropertiesAndShapeProperties() {
        val reader = XmlReader.create(StringReader(
            "<p:cxnSp xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\">" +
                "<p:nvCxnSpPr><p:cNvPr id=\"4\" name=\"Line\"/><p:cNvCxnSpPr/><p:nvPr/></p:nvCxnSpPr><p:spPr/></p:cxnSp>"))
        reader.moveToContent()
        val connector = ConnectorShape(reader)
        // getChildHolder gives nvCxnSpPr (and, on it, cNvPr); getCatLst gives spPr.
        val nonVisual = connector.getChildHolder() as ConnectorNonVisual
        assertNotNull(nonVisual.getChildHolder())
        assertNotNull(connector.getCatLst())
    }

    // CxnElementData: the shared reader was closed after a connection's attributes.
    @Test
    fun diagramConnectionListKeepsEveryConnection() {
        val xml = "<dgm:cxnLst xmlns:dgm=\"http://schemas.openxmlformats.org/drawingml/2006/diagram\">" +
            "<dgm:cxn modelId=\"1\" srcId=\"a\" destId=\"b\" srcOrd=\"0\" destOrd=\"0\"/>" +
            "<dgm:cxn modelId=\"2\" srcId=\"a\" destId=\"c\" srcOrd=\"1\" destOrd=\"0\"/></dgm:cxnLst>"
        val reader = XmlReader.create(StringReader(xml))
        reader.moveToContent()
        assertEquals(listOf("b", "c"), CxnListData(reader).getCxns().map { it.getDestId() })
    }

    // CustomMarkElement: the attribute table held "w_Id" and "w_CustomMarkFollows".
    @Test
    fun customMarkKeepsItsIdAndFollowsFlag() {
        val reader = XmlReader.create(StringReader("<w:footnoteReference " +
            "xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\" w:customMarkFollows=\"1\" w:id=\"5\"/>"))
        reader.moveToContent()
        val stream = ByteBufferStream()
        val writer = XmlWriter(stream, Encoding.getUtf8())
        CustomMarkElement(reader).writeTo("w", writer, "footnoteReference")
        writer.flush()
        val xml = String(stream.toArray(), Charsets.UTF_8)
        assertTrue(xml, xml.contains("w:id=\"5\""))
        assertTrue(xml, xml.contains("w:customMarkFollows=\"1\""))
    }

    // DataLabelFieldTable: prefix c was bound to two namespaces on one element.
    @Test
    fun dataLabelFieldTableIsWrittenAsWellFormedXml() {
        val stream = ByteBufferStream()
        val writer = XmlWriter(stream, Encoding.getUtf8())
        DataLabelFieldTable().writeTo("c15", writer, "dlblFieldTable")
        writer.flush()
        val factory = DocumentBuilderFactory.newInstance()
        factory.isNamespaceAware = true
        val root = factory.newDocumentBuilder().parse(ByteArrayInputStream(stream.toArray())).documentElement
        assertEquals("http://schemas.microsoft.com/office/drawing/2012/chart", root.namespaceURI)
    }

    // FormsElement: an empty model child was read again and again, without end.
    @Test(timeout = 10000)
    fun formsWithAnEmptyModelIsReadOnce() {
        val reader = XmlReader.create(StringReader(
            "<office:forms xmlns:office=\"urn:oasis:names:tc:opendocument:xmlns:office:1.0\" " +
                "xmlns:xforms=\"http://www.w3.org/2002/xforms\"><xforms:model/></office:forms>"))
        reader.read()
        val forms = FormsElement(reader)
        val text = CharBuilder()
        val writer = XmlWriter(StringTextWriter(text))
        forms.writeTo("office", writer, "forms")
        writer.flush()
        assertEquals("<office:forms><xforms:model /></office:forms>", text.toString())
    }

    // FillElement: r:id matched the plain id entry by its local name and was written back as id.
    @Test
    fun vmlFillKeepsItsIdAndRelationshipId() {
        val reader = XmlReader.create(StringReader(
            "<v:fill xmlns:v=\"urn:schemas-microsoft-com:vml\" " +
                "xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\" id=\"f1\" r:id=\"rId5\"/>"))
        reader.read()
        val fill = FillElement(reader)
        val text = CharBuilder()
        val writer = XmlWriter(StringTextWriter(text))
        fill.writeTo("v", writer, "fill")
        writer.flush()
        val xml = text.toString()
        assertTrue(xml, xml.contains(" id=\"f1\""))
        assertTrue(xml, xml.contains("r:id=\"rId5\""))
    }

    // InkTimestamp: a timestamp without xml:id was written back with an empty xml:id.
    @Test
    fun inkTimestampWithoutIdWritesNoEmptyId() {
        val reader = XmlReader.create(StringReader(
            "<inkml:timestamp xmlns:inkml=\"http://www.w3.org/2003/InkML\" time=\"5\"/>"))
        reader.read()
        val timestamp = InkTimestamp(reader)
        val text = CharBuilder()
        val writer = XmlWriter(StringTextWriter(text))
        timestamp.writeTo("inkml", writer, "timestamp")
        writer.flush()
        assertEquals("<inkml:timestamp time=\"5\" />", text.toString())
    }

    // LayerElementData: a title followed by a description threw, and a last title or description read past the layer's end tag.
    @Test
    fun layerKeepsTitleAndDescriptionAndStopsAtItsEndTag() {
        val reader = XmlReader.create(StringReader(
            "<draw:layer-set xmlns:draw=\"urn:oasis:names:tc:opendocument:xmlns:drawing:1.0\" " +
                "xmlns:svg=\"urn:oasis:names:tc:opendocument:xmlns:svg-compatible:1.0\">" +
                "<draw:layer><svg:title>T</svg:title><svg:desc>D</svg:desc></draw:layer><draw:layer/></draw:layer-set>"))
        reader.read()
        reader.read()
        val layer = LayerElementData(reader)
        assertEquals(15, reader.getNodeType())
        assertEquals("layer", reader.getLocalName())
        val stream = ByteBufferStream()
        val writer = XmlWriter(stream, Encoding.getUtf8())
        writer.writeStartElement("svg", "x", "urn:oasis:names:tc:opendocument:xmlns:svg-compatible:1.0")
        layer.writeTo("draw", writer, "layer")
        writer.writeEndElement()
        writer.flush()
        val xml = String(stream.toArray(), Charsets.UTF_8)
        assertTrue(xml, xml.contains("<svg:title>T</svg:title><svg:desc>D</svg:desc>"))
    }

    // MathChrElement: an empty m:val (a delimiter without a begin character) threw instead of leaving the character unset.
    @Test
    fun mathCharacterWithAnEmptyValueStaysUnset() {
        val reader = XmlReader.create(StringReader(
            "<m:begChr xmlns:m=\"http://schemas.openxmlformats.org/officeDocument/2006/math\" m:val=\"\"/>"))
        reader.read()
        assertEquals('\u0000', MathChrElement(reader).getChrValue())
    }

    // MarkupFallback: a pic child was read but never written back.
    @Test
    fun fallbackWritesItsPictureBack() {
        val reader = XmlReader.create(StringReader(
            "<mc:Fallback xmlns:mc=\"http://schemas.openxmlformats.org/markup-compatibility/2006\" " +
                "xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\">" +
                "<p:pic><p:nvPicPr><p:cNvPr id=\"2\" name=\"Pic\"/><p:cNvPicPr/><p:nvPr/></p:nvPicPr>" +
                "<p:blipFill/><p:spPr/></p:pic></mc:Fallback>"))
        reader.read()
        val stream = ByteBufferStream()
        val writer = XmlWriter(stream, Encoding.getUtf8())
        MarkupFallback(reader).writeTo("mc", writer, "Fallback")
        writer.flush()
        val xml = String(stream.toArray(), Charsets.UTF_8)
        assertTrue(xml, xml.contains("<p:cNvPr id=\"2\" name=\"Pic\" />"))
    }

    // OutlineViewProperties: an empty cViewPr child was parsed again and again, so the load hung.
    @Test(timeout = 10000)
    fun outlineViewWithAnEmptyViewScaleIsRead() {
        val reader = XmlReader.create(StringReader(
            "<p:outlineViewPr xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\">" +
                "<p:cViewPr/><p:sldLst/></p:outlineViewPr>"))
        reader.moveToContent()
        assertNotNull(OutlineViewProperties(reader).getSlideList())
    }

    // ObjectElementData: the attribute table held "w_DxaOrig" and "w_DyaOrig", so both sizes were dropped.
    @Test
    fun wordObjectKeepsItsOriginalSize() {
        val reader = XmlReader.create(StringReader("<w:object " +
            "xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\" w:dxaOrig=\"100\" w:dyaOrig=\"200\"/>"))
        reader.moveToContent()
        val text = CharBuilder()
        val writer = XmlWriter(StringTextWriter(text))
        ObjectElementData(reader).writeTo("w", writer, "object")
        writer.flush()
        assertEquals("<w:object w:dxaOrig=\"100\" w:dyaOrig=\"200\" />", text.toString())
    }

    // NumberFormat: a child element was read into instead of skipped, so its text joined the element's text.
    @Test
    fun numberFormatSkipsTheTextOfItsChildElements() {
        val reader = XmlReader.create(StringReader(
            "<text:x xmlns:text=\"urn:oasis:names:tc:opendocument:xmlns:text:1.0\">ab<text:span>XX</text:span>cd</text:x>"))
        reader.moveToContent()
        val text = CharBuilder()
        val writer = XmlWriter(StringTextWriter(text))
        OdfNumberFormat(reader).writeTo("text", writer, "x")
        writer.flush()
        assertEquals("<text:x>abcd</text:x>", text.toString())
    }

    // SdtDateElement: the attribute table held "w_FullDate", so w:fullDate was never read.
    @Test
    fun sdtDateKeepsItsFullDate() {
        val reader = XmlReader.create(StringReader("<w:date " +
            "xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\" w:fullDate=\"2020-01-02T00:00:00Z\"/>"))
        reader.moveToContent()
        val stream = ByteBufferStream()
        val writer = XmlWriter(stream, Encoding.getUtf8())
        SdtDateElement(reader).writeTo("w", writer, "date")
        writer.flush()
        val xml = String(stream.toArray(), Charsets.UTF_8)
        assertTrue(xml, xml.contains("w:fullDate=\"2020-01-02T00:00:00"))
    }

    // ShapeReferenceElement: the attribute table held "w_Name" and "w_Shapeid", so both were never read.
    @Test
    fun controlKeepsItsNameAndShapeId() {
        val reader = XmlReader.create(StringReader("<w:control " +
            "xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\" w:name=\"CheckBox1\" w:shapeid=\"_x0000_s1025\"/>"))
        reader.moveToContent()
        val stream = ByteBufferStream()
        val writer = XmlWriter(stream, Encoding.getUtf8())
        ShapeReferenceElement(reader).writeTo("w", writer, "control")
        writer.flush()
        val xml = String(stream.toArray(), Charsets.UTF_8)
        assertTrue(xml, xml.contains("w:name=\"CheckBox1\""))
        assertTrue(xml, xml.contains("w:shapeid=\"_x0000_s1025\""))
    }

    // SlideIdListEntry, SlideLayoutIdListEntry, SlideMasterIdListEntryElement: r:id matched the plain id case by its
    // local name and was parsed as a number.
    @Test
    fun slideIdEntriesKeepTheirIdAndRelationshipId() {
        val namespaces = "xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\" " +
            "xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\""
        fun read(xml: String) = XmlReader.create(StringReader(xml)).also { it.moveToContent() }
        val slide = SlideIdListEntry(read("<p:sldId $namespaces id=\"256\" r:id=\"rId2\"/>"))
        assertEquals(256L, slide.getSlideId())
        assertEquals("rId2", slide.getRelId())
        val layout = SlideLayoutIdListEntry(read("<p:sldLayoutId $namespaces id=\"2147483649\" r:id=\"rId1\"/>"))
        assertEquals(2147483649L, layout.getSlideId())
        assertEquals("rId1", layout.getRelId())
        val master = SlideMasterIdListEntryElement(read("<p:sldMasterId $namespaces id=\"2147483648\" r:id=\"rId3\"/>"))
        assertEquals(2147483648L, master.getId())
        assertEquals("rId3", master.getRelId())
    }

    // Transform2D2: a fractional percent scale ("50.5%", as writeTo writes 50.5) was parsed as a whole number and threw.
    @Test
    fun transformEffectReadsAFractionalPercentScale() {
        val reader = XmlReader.create(StringReader(
            "<a:xfrm xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\" sx=\"50.5%\" sy=\"62.5%\"/>"))
        reader.moveToContent()
        val stream = ByteBufferStream()
        val writer = XmlWriter(stream, Encoding.getUtf8())
        Transform2D2(reader).writeTo("a", writer, "xfrm")
        writer.flush()
        val xml = String(stream.toArray(), Charsets.UTF_8)
        assertTrue(xml, xml.contains("sx=\"50500\""))
        assertTrue(xml, xml.contains("sy=\"62500\""))
    }

    // UriNameValueElement: the attribute table held "w_Uri", "w_Name" and "w_Val".
    @Test
    fun customXmlAttributeKeepsItsUriNameAndValue() {
        val reader = XmlReader.create(StringReader("<w:attr " +
            "xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\" w:uri=\"u\" w:name=\"n\" w:val=\"v\"/>"))
        reader.moveToContent()
        val stream = ByteBufferStream()
        val writer = XmlWriter(stream, Encoding.getUtf8())
        UriNameValueElement(reader).writeTo("w", writer, "attr")
        writer.flush()
        val xml = String(stream.toArray(), Charsets.UTF_8)
        assertTrue(xml, xml.contains("w:uri=\"u\""))
        assertTrue(xml, xml.contains("w:name=\"n\""))
        assertTrue(xml, xml.contains("w:val=\"v\""))
    }

    // XlinkElement: the attribute table held "xlink:href" and "xlink:type", but attributes are looked up by local name.
    @Test
    fun xlinkElementKeepsItsHref() {
        val reader = XmlReader.create(StringReader("<draw:plugin " +
            "xmlns:draw=\"urn:oasis:names:tc:opendocument:xmlns:drawing:1.0\" xmlns:xlink=\"http://www.w3.org/1999/xlink\" " +
            "xlink:href=\"Media/clip.mp4\" xlink:type=\"simple\"/>"))
        reader.moveToContent()
        val stream = ByteBufferStream()
        val writer = XmlWriter(stream, Encoding.getUtf8())
        XlinkElement(reader).writeTo("draw", writer, "plugin")
        writer.flush()
        val xml = String(stream.toArray(), Charsets.UTF_8)
        assertTrue(xml, xml.contains("xlink:href=\"Media/clip.mp4\""))
    }

    // FontDataReader, ByteBufferWriter: the 1904-to-1970 shift was about 61 days short, so every font date was read about
    // two months late; the writer also kept the milliseconds in an int and wrote its 32-bit values as zeros.
    @Test
    fun fontDateIsReadAndWrittenAsSecondsSince1904() {
        // 3660724800 seconds after 1904-01-01 is 2020-01-01 12:00 UTC.
        val date = FontDataReader(byteArrayOf(0, 0, 0, 0, 0xDA.toByte(), 0x32, 0x3A, 0x40)).readDate(Nullable(0L))
        assertEquals(2020, date.getYear())
        assertEquals(1, date.getMonth())
        val buffer = ByteArray(8)
        ByteBufferWriter(buffer, 0).writeDate(DateTime(2020, 1, 1, 0, 0, 0, 1L))
        assertArrayEquals(byteArrayOf(0, 0, 0, 0, 0xDA.toByte(), 0x31, 0x91.toByte(), 0x80.toByte()), buffer)
    }

    // ByteBufferWriter: writeChar moved the position a second time, leaving a zero byte after each character.
    @Test
    fun charactersAreWrittenOneAfterAnother() {
        val buffer = ByteArray(4)
        val writer = ByteBufferWriter(buffer, 0)
        writer.writeChar('A')
        writer.writeChar('B')
        assertEquals(2L, writer.getPosition())
        assertArrayEquals(byteArrayOf(0x41, 0x42, 0, 0), buffer)
    }

    // ByteWriter: writeUInt24At wrote the zero high byte and the two middle bytes, losing the lowest one.
    @Test
    fun twentyFourBitValueKeepsAllThreeBytes() {
        val buffer = ByteArray(3)
        ByteWriter(buffer, 0).writeUInt24At(0x123456L, null)
        assertArrayEquals(byteArrayOf(0x12, 0x34, 0x56), buffer)
    }

    // ByteBufferWriter: writeUInt16 and writeUInt32 took the high bytes of the four- or eight-byte array, so they wrote only zeros.
    @Test
    fun sixteenAndThirtyTwoBitValuesAreWrittenBigEndian() {
        val buffer = ByteArray(6)
        val writer = ByteBufferWriter(buffer, 0)
        writer.writeUInt16(0x1234)
        writer.writeUInt32(0x01020304L)
        assertArrayEquals(byteArrayOf(0x12, 0x34, 1, 2, 3, 4), buffer)
    }

    // SpacingPercent: a fractional percent val ("112.5%", as writeTo writes 112.5) was parsed as a whole number and threw.
    @Test
    fun spacingPercentReadsAFractionalPercent() {
        val reader = XmlReader.create(StringReader(
            "<a:spcPct xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\" val=\"112.5%\"/>"))
        reader.moveToContent()
        val stream = ByteBufferStream()
        val writer = XmlWriter(stream, Encoding.getUtf8())
        SpacingPercent(reader).writeTo("a", writer, "spcPct")
        writer.flush()
        val xml = String(stream.toArray(), Charsets.UTF_8)
        assertTrue(xml, xml.contains("val=\"112500\""))
    }

    // FontElement: the attribute table held "w_Font" and "w_Char", so w:font and w:char were never read (and w:char, once read, was parsed in base 515).
    @Test
    fun symKeepsItsFontAndChar() {
        val reader = XmlReader.create(StringReader("<w:sym " +
            "xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\" w:font=\"Wingdings\" w:char=\"F0FC\"/>"))
        reader.moveToContent()
        val stream = ByteBufferStream()
        val writer = XmlWriter(stream, Encoding.getUtf8())
        FontElement(reader).writeTo("w", writer, "sym")
        writer.flush()
        val xml = String(stream.toArray(), Charsets.UTF_8)
        assertTrue(xml, xml.contains("w:font=\"Wingdings\""))
        assertTrue(xml, xml.contains("w:char=\"F0FC\""))
    }

    // PathBuilder: replaying a non-zero-winding path for an add set the native rule to even-odd.
    @Test
    fun windingPathKeepsItsFillRuleWhenPreparedForAdd() {
        val path = GraphicsPath(1)
        path.addLine(0f, 0f, 50f, 0f)
        path.addLine(50f, 0f, 50f, 50f)
        path.prepareForAdd()
        assertEquals(PathIterator.WindingRule.WIND_NON_ZERO, (path.getNative() as PathCoordinate).getFillRule())
    }

    // PathConverter: the outline of a closed figure with a round join lost its closing curve.
    @Test
    fun closedOutlineKeepsItsTrailingCurve() {
        val pen = Pen(Color2.getBlack(), 1f)
        pen.setLineJoin(2)
        val path = GraphicsPath()
        path.addLine(0f, 0f, 50f, 0f)
        path.addBezier(50f, 0f, 80f, 20f, 80f, 40f, 50f, 50f)
        path.closeFigure()
        val items = PathConverter(ClampedPath(pen, 1f)).convert(path).getPath()
        var cubics = 0
        val it = items.forwardIterator()
        while (it.hasNext()) if (it.next().getType() == PathItem.CUBIC_TO) cubics++
        assertEquals(1, cubics)
    }

    // EncryptedBlock: the block number was copied as 8 bytes into a 4-byte slot, so every block key threw.
    @Test
    fun rc4BlockKeyIsHashOfBaseHashAndFourByteBlockNumber() {
        // [MS-OFFCRYPTO] RC4 CryptoAPI: key = SHA-1(SHA-1(salt + password) + block as 4 bytes), first 16 bytes
        val key = EncryptedBlock("pw", ByteArray(16), 128).decryptSegment(0)
        assertEquals("7850a84d25ed802dfdfd4ea24f44167e", key.joinToString("") { "%02x".format(it) })
    }

    // FontRecord4: the face name lost its last character, and a 64-character name threw.
    @Test
    fun fontAtomReadsWholeNameUpToTheTerminator() {
        fun fontAtom(name: String): ByteArray {
            val b = ByteBuffer.allocate(8 + 132).order(ByteOrder.LITTLE_ENDIAN)
            b.putShort(0).putShort(0x1015).putInt(132).putInt(7)
            b.put(name.toByteArray(Charsets.UTF_16LE))
            return b.array()
        }
        val full = "ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFGHIJKL"
        for (name in listOf("Arial", full)) {
            val atom = FontRecord4(null)
            atom.readRecord(BinaryReader(ByteBufferStream(fontAtom(name))))
            assertEquals(name, atom.getDisplayName())
        }
    }

    // ItemMoniker: the Unicode delimiter was read as half its bytes (the stream fell out of step), and the lengths were written without the Unicode bytes.
    @Test
    fun itemMonikerReadsAndWritesUnicodeDelimiterAndItem() {
        // delimiterLength counts the ANSI bytes with their terminator plus the Unicode bytes
        val b = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
        b.putInt(4).put('!'.code.toByte()).put(0).putShort('!'.code.toShort())
        b.putInt(4).put('a'.code.toByte()).put(0).putShort('a'.code.toShort())
        val moniker = ItemMoniker()
        moniker.read(BinaryReader(ByteBufferStream(b.array())))
        assertEquals("!a", moniker.getName())
        assertEquals("!", moniker.getUnicodeName())
        assertEquals("a", moniker.getUnicodeSuffix())
        val written = ByteBufferStream()
        moniker.write(BinaryWriter(written))
        assertArrayEquals(b.array(), written.toArray())
    }

    // RandomAccessStream: after setLength to a shorter length, the stale buffer was written back and the file grew again.
    @Test
    fun randomAccessStreamShrunkBySetLengthStaysShrunk() {
        val file = File.createTempFile("stream", ".bin")
        file.deleteOnExit()
        val stream = RandomAccessStream(file, "rw")
        stream.write(ByteArray(100))
        stream.setLength(10)
        assertEquals(10L, stream.length())
        stream.write(7)
        stream.closeFile()
        assertEquals(11L, file.length())
    }

    // TransformedSink: the offset was read from the determinant and the scale factor, so points landed elsewhere.
    @Test
    fun transformedSinkMapsPointsByScaleAndOffset() {
        val points = ArrayList<Float>()
        val sink = object : PathSink {
            override fun closeFigure() {}
            override fun moveTo(x: Float, y: Float) { points.add(x); points.add(y) }
            override fun quadTo(controlX: Float, controlY: Float, x: Float, y: Float) {}
            override fun cubicTo(control1X: Float, control1Y: Float, control2X: Float, control2Y: Float, x: Float, y: Float) {}
            override fun finish() {}
            override fun lineTo(x: Float, y: Float) { points.add(x); points.add(y) }
        }
        val transformed = TransformedSink(sink, BrushMatrix(2f, 0f, 0f, 3f, 5f, 7f))
        transformed.moveTo(1f, 1f)
        transformed.lineTo(2f, 0f)
        assertEquals(listOf(7f, 10f, 9f, 7f), points)
    }

    // ObjectKey: two equal keys for one object hashed apart (the hash came from a new registry id), so a set did not find them.
    @Test
    fun objectKeysOfOneObjectAndIndexFindEachOtherInASet() {
        val target = Any()
        val keys = HashSet<ObjectKey>()
        keys.add(ObjectKey.of(target, 1))
        assertTrue(keys.contains(ObjectKey.of(target, 1)))
    }

    // WoffConverter: the sfnt header's searchRange, entrySelector and rangeShift were wrong.
    @Test
    fun woffWithFourTablesGetsTheOpenTypeSearchFields() {
        val tables = 4
        val header = 44 + 20 * tables
        val woff = ByteBuffer.allocate(header + 4 * tables)
        woff.putInt(0x774F4646).putInt(0x00010000).putInt(header + 4 * tables)
            .putShort(tables.toShort()).putShort(0.toShort())
            .putInt(12 + 20 * tables).putShort(1.toShort()).putShort(0.toShort())
            .putInt(0).putInt(0).putInt(0).putInt(0).putInt(0)
        for (i in 0 until tables) woff.putInt(0x61616161 + i).putInt(header + 4 * i).putInt(4).putInt(4).putInt(0)
        for (i in 0 until tables) woff.putInt(0x01020304)
        val out = ByteBufferStream()
        WoffConverter().convert(ByteBufferStream(woff.array()), out)
        val sfnt = ByteBuffer.wrap(out.toArray())
        // OpenType: searchRange = 16 * (largest power of 2 <= numTables), entrySelector = its log2.
        assertEquals(64, sfnt.getShort(6).toInt() and 0xFFFF)
        assertEquals(2, sfnt.getShort(8).toInt() and 0xFFFF)
        assertEquals(0, sfnt.getShort(10).toInt() and 0xFFFF)
    }

    // SystemArray: clearing a range of a 2-D array split the start index from the wrong dimension.
    @Test
    fun clearRangeOnATwoDimensionalArrayStartsAtTheRowMajorIndex() {
        val grid = arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6))
        SystemArray.clearRange(SystemArray.wrapRanked(grid, 2), 4, 2)
        assertArrayEquals(intArrayOf(1, 2, 3), grid[0])
        assertArrayEquals(intArrayOf(4, 0, 0), grid[1])
    }

    // FontMeasure: standard output was read to its end before standard error, and each pipe's reader waited for the
    // pipe's first bytes when it was made, so a child that filled the error pipe first never closed its output and both
    // sides hung.
    @Test(timeout = 20000)
    fun measureFontCollectsMoreStandardErrorThanThePipeHolds() {
        val script = File.createTempFile("measure", ".sh")
        try {
            script.writeText("head -c 200000 /dev/zero >&2\necho out\n")
            val output = arrayOfNulls<String>(1)
            assertEquals(0, FontMeasure.measureFont("/bin/sh", script.path, output))
            assertTrue(output[0]!!.startsWith("out\n"))
            assertEquals(4 + 200000, output[0]!!.length)
        } finally {
            script.delete()
        }
    }

    // CategoryDataWriter: literal categories were written and read under the name "", which no data source holds.
    @Test
    fun literalCategoriesAreWrittenAndReadBack() {
        val text = ChartCategoryCollection()
        text.add("a")
        text.add("b")
        val numbers = ChartCategoryCollection()
        numbers.add(1.5)
        numbers.add(2.5)
        for (categories in listOf(text, numbers)) {
            val series = PieSeriesParser()
            CategoryDataWriter.writeCategories(categories, series.getVoidKeyword(), null)
            val read = ChartCategoryCollection()
            CategoryDataWriter.readCategories(read, series.getThisKeyword(), false)
            assertEquals(listOf(categories.get_Item(0).getValue(), categories.get_Item(1).getValue()),
                listOf(read.get_Item(0).getValue(), read.get_Item(1).getValue()))
        }
    }

    // FormulaCell: a formula that failed to parse left the cell marked as evaluating, so each later read threw a circular-reference error.
    @Test
    fun formulaCellThatFailsToParseReportsTheParseErrorOnEachRead() {
        val workbook = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWorkbookContext::class.java)) { _, _, _ -> null }
        val sheet = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CalcContext::class.java)) { _, method, _ ->
            when (method.name) { "getCellContainer" -> workbook; "getName" -> "Sheet1"; else -> null }
        } as CalcContext
        val cell = FormulaCell(sheet)
        cell.setText("1+", 0)
        assertThrows(CellInvalidFormulaException::class.java) { cell.getValue() }
        assertThrows(CellInvalidFormulaException::class.java) { cell.getValue() }
    }

    // PremultipliedBitmap: transcode wrote into a buffer that was never set, so it threw at the first pixel.
    @Test
    fun premultipliedAndUnpremultipliedBitmapsConvertThePixelsOfTheImage() {
        val pixels = ByteArray(8)
        val sink = object : BytePixelSink(), PixelSink {
            override fun getBytes(): ByteArray = pixels
            override fun readBits(bpp: Int): Int = 0
            override fun flushRow() {}
            override fun writePixel(value: Int, i: Int) {}
            override fun endRow() {}
        }
        val buffer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PixelBuffer::class.java)) { _, method, _ ->
            if (method.name == "getRowWriter") sink else null
        } as PixelBuffer
        // A 2 x 2 image of 32-bit pixels with alpha (getHeight4 and getDepth give its width and height); the lock takes
        // its first row.
        val image = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RasterImage::class.java)) { _, method, _ ->
            when (method.name) {
                "getPixelBuffer" -> buffer
                "getWidth5", "getHeight4", "getDepth" -> 2
                "hasAlpha" -> true
                "getHorizontalResolution", "getVerticalResolution" -> 96f
                else -> null
            }
        } as RasterImage<*>
        val bitmap = Bitmap2(image, ImageFormatType.getPng())
        val lockInfo = BitmapLockInfo::class.java.getDeclaredConstructor(Rectangle::class.java, Int::class.java, Int::class.java)
            .apply { isAccessible = true }.newInstance(Rectangle(0, 0, 2, 1), 0, bitmap.getFormatCode())
        val source = byteArrayOf(200.toByte(), 100, 50, 128.toByte(), 10, 20, 30, 255.toByte())
        PremultipliedBitmap(bitmap, lockInfo, PixelOptions(2, 1, bitmap.getFormatCode(), 8, 0, source)).execute()
        assertArrayEquals(byteArrayOf(100, 50, 25, 128.toByte(), 10, 20, 30, 255.toByte()), pixels)
        // UnpremultipliedBitmap read its pixels from the same kind of never-set buffer.
        val unpremultiplied = UnpremultipliedBitmap(bitmap, lockInfo).convert(false).getBuffer()
        assertArrayEquals(byteArrayOf(199.toByte(), 100, 50, 128.toByte(), 10, 20, 30, 255.toByte()), unpremultiplied)
    }

    // BlendData: the record size left out the 4 bytes of each blend factor, so a brush's blend pattern came out too small.
    @Test
    fun blendPatternWithFactorsCountsEachFactorInTheBrushSize() {
        val blend = BlendData()
        blend.setPositionCount(3)
        blend.setBlendPositions(floatArrayOf(0f, 0.5f, 1f))
        blend.setFactors(floatArrayOf(0f, 0.4f, 1f))
        val transform = BrushTransformData()
        transform.setBlendPattern(blend)
        assertEquals(4 + 3 * 4 + 3 * 4, transform.getSize())
    }

    // FontFamily: the ascent for a style was the face's leading, so baselines were placed from the wrong metric.
    @Test
    fun fontFamilyAscentIsTheFaceAscent() {
        val face = object : LoadedFont("Test", "Test", 10f, 0) {
            override fun getMetrics() = FontDescriptor.FontMetrics(1854, 434, 67, 2355)
        }
        val source = object : FontCacheBase(HashMap()) {
            override fun findFontFamily(fontName: String) = FaceFamily(fontName).apply { addFont(face) }
        }
        // The class's generic families are made from the process's font source when it loads; the system's has none here.
        FontFamilyProvider.setFontSource(source)
        try {
            assertEquals(1854, FontFamily("Test", source).getAscent(0))
        } finally {
            FontFamilyProvider.setFontSource(null)
        }
    }

    // ByteFlagsData: setFlags3 overwrote the whole flags instead of the flag bits that getFlags3 reads.
    @Test
    fun byteFlagsDataSetsFlags3WithoutClearingItsRawFlags() {
        val record = ByteFlagsData()
        record.setRawFlags(5)
        record.setFlags3(3)
        assertEquals(3.toByte(), record.getFlags3())
        assertEquals(5.toByte(), record.getRawFlags())
    }

    // DbcsDecoder: a flushing getCharCount dropped the lead byte that getChars held, so the next getChars decoded the trail byte alone.
    @Test
    fun dbcsDecoderKeepsItsPendingLeadByteAcrossAFlushingCount() {
        val tables = Class.forName("com.aspose.slides.internal.encoding2.CodeTables")
        val gb2312 = tables.getDeclaredField("gb2312").apply { isAccessible = true }.get(null)
        val decoder = Class.forName("com.aspose.slides.internal.encoding2.DbcsDecoder")
            .getDeclaredConstructor(tables, BooleanArray::class.java).apply { isAccessible = true }
            .newInstance(gb2312, BooleanArray(256) { it in 0xA1..0xFE }) as Decoder
        val chars = CharArray(1)
        assertEquals(0, decoder.getChars(byteArrayOf(0xD6.toByte()), 0, 1, chars, 0, false))
        assertEquals(1, decoder.getCharCount(byteArrayOf(0xD0.toByte()), 0, 1, true))
        assertEquals(1, decoder.getChars(byteArrayOf(0xD0.toByte()), 0, 1, chars, 0, false))
        assertEquals('\u4e2d', chars[0])
    }

    // Tessellator: a path with no points came back null, so tessellating it threw NullPointerException.
    @Test
    fun emptyPathExtrudesToNoMeshes() {
        val model = PathMeshBuilder(GraphicsPath(), 0f, 5f, 6, 0, false, false, Nullable<Vector2>())
        assertFalse(model.iterator().hasNext())
    }

    // CompositeLayout: the line's width counted its leading and trailing space twice.
    @Test
    fun lineWidthCountsItsLeadingAndTrailingSpaceOnce() {
        val line = Class.forName("com.aspose.slides.internal.geometry3.CompositeLayout")
            .getDeclaredConstructor(Double::class.java, Double::class.java, Double::class.java)
            .apply { isAccessible = true }.newInstance(2.0, 3.0, 1.0) as GeometryLayoutNode
        assertEquals(6.0, line.getExtents().getWidth(), 1e-9)
    }

    // GeometryUtils: transformPoint dropped the matrix's translation.
    @Test
    fun transformedPointTakesTheMatrixOffset() {
        val point = GeometryUtils.transformPoint(PointF2(5f, 5f), BrushMatrix(2f, 0f, 0f, 2f, 100f, 20f))
        assertEquals(listOf(110f, 30f), listOf(point.getX(), point.getY()))
    }

    // PixelReplacer: zero pixels were replaced along with the source value.
    @Test
    fun pixelReplacerReplacesOnlyTheSourceValue() {
        var passedOn: IntArray? = null
        val sink = object : RegionPixelSink {
            override fun accept(bounds: Rectangle, pixels: IntArray, origin: PointI, shape: PointI) {
                passedOn = pixels.copyOf()
            }
        }
        PixelReplacer(5, 7, sink).accept(Rectangle(0, 0, 3, 1), intArrayOf(0, 5, 3), PointI(0, 0), PointI(3, 1))
        assertArrayEquals(intArrayOf(0, 7, 3), passedOn)
    }

    // RelationshipCollection: in a strict package a converted target was looked up unconverted, so each request added another relationship.
    @Test
    fun strictPackageGivesOneRelationshipForAConvertedTarget() {
        val pkg = PresentationPackage()
        pkg.convertRelationshipType("http://purl.oclc.org/ooxml/officeDocument/relationships/image")
        val rels = RelationshipCollection(pkg)
        val type = "http://schemas.openxmlformats.org/officeDocument/2006/relationships/image"
        val first = rels.getOrCreateRelationship(type, "pack://p/ppt/media/image1.png")
        assertSame(first, rels.getOrCreateRelationship(type, "pack://p/ppt/media/image1.png"))
        assertEquals(1, rels.getCount())
    }

    // RestartElement: a child element was stepped into, not skipped, so a nested element of its name ended the parse at the child's end tag.
    @Test
    fun kioskSkipsANestedElementOfItsOwnName() {
        val reader = XmlReader.create(StringReader(
            "<p:showPr xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\">" +
                "<p:kiosk restart=\"5\"><p:kiosk><p:extLst/></p:kiosk></p:kiosk><p:penClr/></p:showPr>"))
        reader.read()
        reader.read()
        RestartElement(reader)
        assertTrue(reader.read())
        assertEquals("penClr", reader.getLocalName())
    }

    // NumberStyle: the attribute table held prefixed names, which the reader does not give, so every attribute was
    // dropped on reading; and number:decimal-places="0" was left out on writing, so zero decimal places were lost.
    @Test
    fun scientificNumberKeepsItsAttributesAndZeroDecimalPlaces() {
        val reader = XmlReader.create(StringReader(
            "<number:scientific-number xmlns:number=\"urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0\" " +
                "number:decimal-places=\"0\" number:min-exponent-digits=\"2\" number:grouping=\"true\"/>"))
        reader.read()
        val text = CharBuilder()
        val writer = XmlWriter(StringTextWriter(text))
        NumberStyle(reader).writeTo("number", writer, "scientific-number")
        writer.flush()
        val xml = text.toString()
        for (attribute in listOf("decimal-places=\"0\"", "min-exponent-digits=\"2\"", "grouping=\"true\""))
            assertTrue(xml, xml.contains("number:$attribute"))
    }

    // NumberStyleElement: the same two faults as NumberStyle's, in the plain number element.
    @Test
    fun numberKeepsItsAttributesAndZeroDecimalPlaces() {
        val reader = XmlReader.create(StringReader(
            "<number:number xmlns:number=\"urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0\" " +
                "number:decimal-places=\"0\" number:min-integer-digits=\"1\" number:grouping=\"true\"/>"))
        reader.read()
        val text = CharBuilder()
        val writer = XmlWriter(StringTextWriter(text))
        NumberStyleElement(reader).writeTo("number", writer, "number")
        writer.flush()
        val xml = text.toString()
        for (attribute in listOf("decimal-places=\"0\"", "min-integer-digits=\"1\"", "grouping=\"true\""))
            assertTrue(xml, xml.contains("number:$attribute"))
    }

    // MonikerFactory: its class ids were empty, so any moniker read or check threw, and they were named after the wrong monikers.
    @Test
    fun compositeMonikerOfAnAntiAndAnItemMonikerReadsAndWritesBack() {
        fun clsid(b: ByteBuffer, id: Int) = b.putInt(id).putInt(0).put(0xC0.toByte()).put(ByteArray(6)).put(0x46)
        val b = ByteBuffer.allocate(68).order(ByteOrder.LITTLE_ENDIAN)
        clsid(b, 0x309).putInt(2)
        clsid(b, 0x305).putInt(1)
        clsid(b, 0x304).putInt(2).put('!'.code.toByte()).put(0).putInt(2).put('a'.code.toByte()).put(0)
        val entry = MonikerEntry(BinaryReader(ByteBufferStream(b.array())))
        val composite = entry.getMoniker() as CompositeMoniker
        assertEquals(listOf(ParentDirMoniker::class.java, ItemMoniker::class.java), composite.getItems().map { it.getMoniker().javaClass })
        assertEquals("\\..!a", composite.getName())
        val written = ByteBufferStream()
        entry.write(BinaryWriter(written))
        assertArrayEquals(b.array(), written.toArray())
    }

    // TextRulerHolder: the ruler date was written with its second before its minute, so a comment's time came back swapped.
    @Test
    fun commentRulerTimeKeepsItsMinuteAndSecond() {
        val atom = Comment10Atom()
        atom.setRuler(DateTime(2021, 3, 4, 5, 6, 7, 8))
        val written = ByteBufferStream()
        atom.writeRecord(BinaryWriter(written))
        val read = Comment10Atom()
        read.readRecord(BinaryReader(ByteBufferStream(written.toArray())))
        assertEquals(listOf(5, 6, 7), listOf(read.getRuler().getHour(), read.getRuler().getMinute(), read.getRuler().getSecond()))
    }

    // TextRuler: the level 0 indent and margin came back swapped against the level that set them.
    @Test
    fun textRulerLevel0IndentAndMarginAreTheLevelsOwn() {
        val level = TextRulerLevel()
        level.setIndent(Nullable<Short>(5.toShort()))
        level.setMargin(Nullable<Short>(9.toShort()))
        val ruler = TextRuler()
        ruler.setLevel(0, level)
        assertEquals(listOf<Short>(5, 9), listOf(ruler.getLevel0Indent().getValue(), ruler.getLevel0Margin().getValue()))
    }

    // MapValue: put kept a key's old value, so an entry could not be changed through put, putValue or putString.
    @Test
    fun mapValuePutReplacesTheValueOfAKeyItHolds() {
        val dict = MapValue()
        val key = PdfName.fromString("Subtype")
        dict.putString(key, "Image")
        dict.putString(key, "Form")
        assertEquals("Form", dict.getString(key))
    }

    // RandomAccessStream: readInt decoded little-endian by default while writeInt wrote big-endian, so the value came back byte-swapped.
    @Test
    fun randomAccessStreamReadsBackTheIntItWrote() {
        val file = File.createTempFile("stream", ".bin")
        file.deleteOnExit()
        val stream = RandomAccessStream(file, "rw")
        stream.writeInt(0x01020304)
        stream.seek(0)
        assertEquals(0x01020304, stream.readInt())
        stream.closeFile()
    }

    // Sha512Algorithm: its name was a provider's class name, so a lookup by "SHA512" missed it.
    @Test
    fun sha512AlgorithmIsNamedSha512() {
        assertEquals("SHA512", Sha512Algorithm().getName())
    }

    // Decimal: toUInt32 and toUInt64 ran each other's conversion, so a value past 32 bits passed toUInt32 and failed toUInt64.
    @Test
    fun decimalUnsignedConversionsKeepTheirOwnRange() {
        val value = Decimal.fromLong(5_000_000_000L)
        assertEquals(5_000_000_000L, value.toUInt64(null))
        assertThrows(OverflowException::class.java) { value.toUInt32(null) }
    }

    // SpecialFolder: the directory separator gave the user's login name.
    @Test
    fun directorySeparatorIsTheFileSeparator() {
        assertEquals(File.separator, SpecialFolder.getDirectorySeparator())
    }

    // SpecialFolder: the user name gave the user's home folder.
    @Test
    fun userNameIsTheLoginName() {
        assertEquals(System.getProperty("user.name"), SpecialFolder.getUserName())
    }
}
