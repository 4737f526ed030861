/*
 * Models one level of numeric points: a ptCount attribute, optional formatCode and name
 * attributes, and an ordered list of pt children held as NumericValue2. Parsing reads the
 * attributes, then builds a NumericValue2 for each pt child and skips any other element. writeTo
 * emits ptCount, writes the optional attributes only when they are non-null, then writes each
 * point. addPtDelegate, exposed by getAddPtDelegate, appends empty points through addPoint.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumericLevel extends XmlElementBase {
    /**
     * Index 0 is the pt child element and indexes 1 to 3 are attribute names. readAttributes never
     * matches pt, and an element named like an attribute is skipped.
     */
    private static final com.aspose.slides.internal.util.NameTable childNames =
            new com.aspose.slides.internal.util.NameTable("pt", "ptCount", "formatCode", "name");
    private List<NumericValue2> points;

    /**
     * An unsigned 32-bit count held in a long, from 0 to 4294967295. It is the attribute's value
     * and is never derived from the size of points.
     */
    private long ptCount;

    public final long getPtCount() {
        return ptCount;
    }

    public final void setPtCount(long value) {
        ptCount = value;
    }

    private String formatCode;

    public final String getFormatCode() {
        return formatCode;
    }

    public final void setFormatCode(String value) {
        formatCode = value;
    }

    /**
     * Has no accessor here; it is set only by readAttributes and written by writeTo when non-null.
     */
    private String name;

    private NumericValue2.PointFactory addPtDelegate;

    private NumericValue2.PointAppender appendPtDelegate;

    public final NumericValue2.PointFactory getAddPtDelegate() {
        return addPtDelegate;
    }

    @Override
    protected void reset() {
        // Gives parseContent and addPoint an empty list to append to.
        points = new List<NumericValue2>();
    }

    public NumericLevel() {
        initialize();
    }

    public NumericLevel(XmlReader reader) {
        parseElement(reader);
    }

    private NumericValue2 addPoint() {
        NumericValue2 elementData = new NumericValue2();
        points.addItem(elementData);
        return elementData;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String __parent = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) return;
        // set after skip(), which already moves the reader to the next node
        boolean readItem = false;
        // Reads a node only if the previous pass did not skip; stops at this element's end tag
        // (node type 15) or end of input.
        while ((readItem && !reader.isEof() || reader.readNextNode())
                && !(reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), __parent))) {
            readItem = false;
            switch (reader.getNodeType()) {
                case 1:
                    boolean readItem_0 = false;
                    switch (childNames.indexOf(reader.getName())) {
                        case 0:
                            // Each pt element is parsed into its own NumericValue2 and appended.
                            // Points therefore follow document order, and points sharing an idx
                            // are all kept.
                            NumericValue2 elementData = new NumericValue2(reader);
                            points.addItem(elementData);
                            readItem_0 = true;
                            break;
                        default:
                            break;
                    }
                    // Other elements are skipped, and the flag keeps the next pass on the node
                    // skip moved to.
                    if (!readItem_0) {
                        reader.skip();
                        readItem = true;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);

        // ptCount is written every time, even if no attribute supplied it.
        writer.writeAttributeString("ptCount", XmlIntegerConverter.formatLong(ptCount));
        if (formatCode != null) writer.writeAttributeString("formatCode", formatCode);
        // this.name is needed because the name parameter, the element's tag name, hides the field.
        if (this.name != null) writer.writeAttributeString("name", this.name);
        List.Enumerator<NumericValue2> enumerator = points.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("cx", writer, "pt");
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        addPtDelegate = new NumericValue2.PointFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumericLevelElementData.AddPtInternal()";
            }
            @Override
            public NumericValue2 create()
            {
                return addPoint();
            }
        };

        appendPtDelegate = new NumericValue2.PointAppender()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumericLevelElementData.AppendPtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumericValueElementData)";
            }
        };
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            boolean readItem = false;
            if ("xmlns".equals(reader.getAttributePrefix())) continue;
            switch (childNames.indexOf(reader.getLocalName())) {
                // The mask keeps only the low 32 bits as a non-negative long, so a 32-bit result
                // of -1 becomes 4294967295.
                case 1:
                    // unsigned 32-bit value
                    ptCount = XmlIntegerConverter.parseUnsigned(reader.getValue()) & 0xffffffffL;
                    readItem = true;
                    break;
                case 2:
                    formatCode = reader.getValue();
                    readItem = true;
                    break;
                case 3:
                    name = reader.getValue();
                    readItem = true;
                    break;
                default:
                    break;
            }
            // Retries the lookup with readQualifiedName's result for attributes whose local name
            // did not match.
            if (!readItem) switch (childNames.indexOf(readQualifiedName(reader))) {
                case 1:
                    ptCount = XmlIntegerConverter.parseUnsigned(reader.getValue()) & 0xffffffffL;
                    break;
                case 2:
                    formatCode = reader.getValue();
                    break;
                case 3:
                    name = reader.getValue();
                    break;
                default:
                    break;
            }
        }
        // Puts the reader back on the element so parseContent can check isEmptyElement.
        reader.moveToElement();
    }

    public final NumericValue2[] getPoints() {
        // Returns the points in the order they were parsed or added.
        return points.toArray(new NumericValue2[]{});
    }

    @Override
    protected void onInitialized() {
    }

    public abstract static class LevelAppender extends Delegate {
    }

    public abstract static class LevelFactory extends Delegate {
        public abstract NumericLevel create();
    }
}
