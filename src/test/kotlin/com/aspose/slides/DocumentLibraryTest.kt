package com.aspose.slides

import com.aspose.slides.Collections.Specialized.OrderedDictionary
import com.aspose.slides.internal.fileio.ByteBufferStream
import com.aspose.slides.internal.opc.PresentationPackage
import com.aspose.slides.internal.opc.RelationshipCollection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The bundled document library's own rules that the PowerPoint conversion rests on, with plain input: each case
 * failed before its mend (issue 39).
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
}
