/*
 * Holds one level of string points: an unsigned 32-bit ptCount attribute, an optional name
 * attribute and an ordered list of StringValue2 points read from pt children. The reader
 * constructor fills the attributes in readAttributes and the points in parseContent, while in code
 * points are added through pointFactory, which goes through addPoint. writeTo writes ptCount, then
 * the name when it is set, then each point as cx:pt. ptCount and the number of points are stored
 * and written separately and are never compared.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

/**
 <summary>
 CT_StringLevel
 </summary>
 <remarks>
 CT_StringLevel
 </remarks>
 */
public class StringLevel extends XmlElementBase {
    private long ptCount;

    private String name;

    private List<StringValue2> points;

    /**
     * pt at 0 is matched only as a child element name; ptCount at 1 and name at 2 are matched only
     * as attribute names.
     */
    private static final com.aspose.slides.internal.util.NameTable fieldNames = new com.aspose.slides.internal.util.NameTable("pt", "ptCount", "name");

    private StringValue2.PointFactory pointFactory;

    private StringValue2.PointAppender pointAppender;

    public final StringValue2.PointFactory getPointFactory() {
        return pointFactory;
    }

    /**
     <summary>
     CT_StringLevel
     </summary>
     <remarks>
     CT_StringLevel
     </remarks>
     */
    public StringLevel() {
        initialize();
    }

    /**
     <summary>
     CT_StringLevel
     </summary>
     <remarks>
     CT_StringLevel
     </remarks>
     */
    public StringLevel(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    /**
     <summary>
     Reads the ptCount and name attributes, matched by local name first and by qualified name otherwise.
     </summary>
     <remarks>
     Reads the ptCount and name attributes, matched by local name first and by qualified name otherwise.
     </remarks>
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName()))//attribute will not be checked
                continue;

            boolean matched = false;
            switch (fieldNames.indexOf(reader.getAttributeLocalName())) {
                case 1:
                    // Masked to the low 32 bits: ptCount="3" stores 3, while a parsed 4294967296
                    // would be stored as 0.
                    this.ptCount = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseUnsigned(reader.getValue()) & 0xffffffffL;
                    matched = true;
                    break;
                case 2:
                    // Stored as given, so an empty name stays non-null and is written back as an
                    // empty attribute.
                    this.name = reader.getValue();
                    matched = true;
                    break;
                default:
                    break;
            }
            if (!matched) {
                switch (fieldNames.indexOf(readQualifiedName(reader))) {
                    case 1:
                        this.ptCount = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseUnsigned(reader.getValue()) & 0xffffffffL;
                        break;
                    case 2:
                        this.name = reader.getValue();
                        break;
                }
            }
        }
        // Returns the reader to the element node so that parseContent can test isEmptyElement and
        // read the children.
        reader.moveToElement();
    }

    /**
     <summary>
     CT_StringLevel
     </summary>
     <remarks>
     CT_StringLevel
     </remarks>
     */
    @Override
    protected void reset() {
        // Creates the empty point list that parseContent, addPoint and writeTo need to exist.
        this.points = new List<StringValue2>();
    }

    /**
     <summary>
     ptCount
     </summary>
     <remarks>
     ptCount
     </remarks>
     */
    public final long getPtCount() {
        return ptCount;
    }

    /**
     <summary>
     ptCount
     </summary>
     <remarks>
     ptCount
     </remarks>
     */
    public final void setPtCount(long value) {
        // Stored unchanged, without the 32-bit mask applied when ptCount is parsed.
        ptCount = value;
    }

    /**
     <summary>
     CT_StringValue
     </summary>
     <remarks>
     CT_StringValue
     </remarks>
     */
    public final StringValue2[] getPoints() {
        return points.toArray(new StringValue2[0]);
    }

    /**
     <summary>
     CT_StringValue
     </summary>
     <remarks>
     CT_StringValue
     </remarks>
     */
    private StringValue2 addPoint() {
        // Appends a new empty point and returns it for the caller to fill; pointFactory hands out
        // points through this method.
        StringValue2 result = new StringValue2();
        points.addItem(result);
        return result;
    }

    /**
     <summary>
     CT_StringLevel
     </summary>
     <remarks>
     CT_StringLevel
     </remarks>
     */
    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing level has no end-element node, so returning here keeps the loop from
        // reading into the siblings and leaves points empty.
        if (reader.isEmptyElement())
            return;
        boolean parsed = false;
        // after skip() the reader already stands on the next node; node type 15 is an end element
        while (((parsed && !reader.isEof()) || reader.read())
                && !(reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), elementName))) {
            parsed = false;
            if (reader.getNodeType() != 1)//only element nodes are parsed
                continue;
            switch (fieldNames.indexOf(reader.getLocalName())) {
                case 0:
                    StringValue2 x = new StringValue2(reader);
                    // Points are appended in document order; the idx each one carries is not
                    // checked against its position or against ptCount.
                    points.addItem(x);
                    break;
                default:
                    // Skips any child other than pt with its subtree; parsed stops the next loop
                    // test from reading past the node that skip already moved to.
                    reader.skip();
                    parsed = true;
                    break;
            }
        }
    }

    /**
     <summary>
     CT_StringLevel
     </summary>
     <remarks>
     CT_StringLevel
     </remarks>
     */
    @Override
    protected void initDelegates() {
        pointFactory = new StringValue2.PointFactory() {
            @Override
            public StringValue2 create() {
                return addPoint();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_StringLevelElementData.AddPtInternal()";
            }
        };
        pointAppender = new StringValue2.PointAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_StringLevelElementData.AppendPtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_StringValueElementData)";
            }
        };
    }

    /**
     <summary>
     CT_StringLevel
     </summary>
     <remarks>
     CT_StringLevel
     </remarks>
     */
    @Override
    protected void onInitialized() {
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // ptCount is always written, as 0 when it was never read or set.
        writer.writeAttributeString("ptCount", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatUnsigned(this.ptCount));
        String levelName = this.name;
        // The name attribute is left out only when name is null.
        if (levelName != null)
            writer.writeAttributeString("name", levelName);
        List.Enumerator<StringValue2> enumerator = points.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("cx", writer, "pt");
            }
        } finally {
            // Disposes the enumerator only if it implements IDisposable, and the finally block
            // does this even when a write throws.
            if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    public static abstract class LevelFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract StringLevel create();
    }

    public static abstract class LevelAppender extends com.aspose.slides.ms.System.Delegate {
    }
}
