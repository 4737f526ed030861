/*
 * Holds one connector element of an ODF drawing: its attributes as strings, enum codes and
 * unsigned numbers, plus a title, a description, event listeners, glue points and paragraph or
 * list children. The reader constructor passes the reader to the base class's parseElement.
 * Parsing itself happens in parseContent, which first reads attributes through readAttributes and
 * then walks the child nodes until it reaches the end tag that carries this element's name.
 * writeTo emits the same data in a fixed order and leaves out any attribute that is still null or
 * at its unset sentinel. reset sets those sentinels and creates the two child lists that parsing
 * appends to and writing iterates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConnectorElement extends XmlElementBase {
    /**
     * Element names take indices 0 to 5 and prefixed attribute names take 6 to 32. Every switch
     * below relies on these positions, so inserting or reordering an entry shifts each case label
     * that follows it.
     */
    private static final NameTable NAMES = new NameTable(
        "title",
        "desc",
        "event-listeners",
        "glue-point",
        "p",
        "list",
        /* 6 */ "draw:type",
        /* 7 */ "svg:x1",
        /* 8 */ "svg:y1",
        /* 9 */ "draw:start-shape",
        /* 10 */ "draw:start-glue-point",
        /* 11 */ "svg:x2",
        /* 12 */ "svg:y2",
        /* 13 */ "draw:end-shape",
        /* 14 */ "draw:end-glue-point",
        /* 15 */ "draw:line-skew",
        /* 16 */ "draw:z-index",
        /* 17 */ "draw:id",
        /* 18 */ "draw:layer",
        /* 19 */ "draw:style-name",
        /* 20 */ "draw:class-names",
        /* 21 */ "presentation:style-name",
        /* 22 */ "presentation:class-names",
        /* 23 */ "draw:transform",
        /* 24 */ "draw:name",
        /* 25 */ "table:end-cell-address",
        /* 26 */ "table:end-x",
        /* 27 */ "table:end-y",
        /* 28 */ "table:table-background",
        /* 29 */ "text:anchor-type",
        /* 30 */ "text:anchor-page-number",
        /* 31 */ "draw:text-style-name",
        /* 32 */ "draw:caption-id"
        );

    /**
     * Text of the title and desc children, gathered by parseContent and written back with the svg
     * prefix. Null means the child was not present.
     */
    private String title;
    private String desc;

    private String classNames;
    private String name;
    private String presentationStyleName;
    private String presentationClassNames;

    /**
     * ConnectorType code read from draw:type. reset sets it to 0, and writeTo emits it even then,
     * as ConnectorType.format(0).
     */
    private int type;
    private String x1;
    private String y1;
    private String x2;
    private String y2;
    private String startShape;
    /**
     * Unsigned 32-bit values are kept in a long. 0xffffffffL means unset; reset stores it here and
     * in endGluePoint, zIndex and anchorPageNumber, and writeTo checks for it before emitting each
     * attribute.
     */
    private long startGluePoint;
    private String endShape;
    private long endGluePoint;
    private String lineSkew;
    private long zIndex;
    private String id;
    private String layer;
    private String styleName;
    private String transform;
    private String endCellAddress;
    private String endX;
    private String endY;
    /**
     * Three-state flag. reset stores (byte)0xff, which is -1, to mean unset. writeTo writes "true"
     * only for 1 and "false" for any other value except -1.
     */
    private byte tableBackground;
    /**
     * AnchorType2 code. 0 is both the value reset stores and the value writeTo treats as absent.
     */
    private int anchorType;
    private long anchorPageNumber;
    private String textStyleName;
    private String captionId;

    private EventListenersElement eventListeners;
    /**
     * Glue points kept in document order. reset creates this list, and parseContent and writeTo
     * both dereference it.
     */
    private List<GluePointElement> gluePoints;
    /**
     * Paragraph and list children in document order. Each entry is named "p" or "list", and
     * writeTo uses that name to cast the value back to its element type.
     */
    private List<NamedValue> textElements;

    /**
     * Delegate objects built in initDelegates. The Adder, Setter and Appender instances override
     * only getDelegateId; namedValueFactory alone also supplies its own create.
     */
    private EventListenersElement.Adder addEventListeners;
    private EventListenersElement.Setter setEventListeners;
    private GluePointElement.Adder addGluePoint;
    private GluePointElement.Appender appendGluePoint;
    private NamedValue.NamedValueFactory namedValueFactory;

    /**
     * Builds an empty connector by calling the base class's initialize().
     */
    public ConnectorElement() {
        initialize();
    }

    /**
     * Creates an empty paragraph or list child for the name nn, appends it to textElements and
     * returns it, so the caller gets an object that writeTo will already output. Any other name,
     * such as "span", throws before anything is appended. textElements must already exist, which
     * reset ensures.
     */
    private NamedValue createNamedValue(String nn) {
        NamedValue namedValue = null;
        switch (NAMES.indexOf(nn)) {
            case /* p */ 4:
                namedValue = new NamedValue("p", new ErrorParagraphElement());
                break;
            case /* list */ 5:
                namedValue = new NamedValue("list", new ListElement());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concatValues("Wrong element: ", nn));
        }
        textElements.addItem(namedValue);
        return namedValue;
    }

    @Override
    protected void onInitialized() {

    }

    /**
     * Builds the delegate objects; each getDelegateId returns a fixed identifier string.
     */
    @Override
    protected void initDelegates() {
        addEventListeners = new EventListenersElement.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_ConnectorElementData.AddEventListenersInternal()";
            }
        };

        setEventListeners = new EventListenersElement.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_ConnectorElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };

        addGluePoint = new GluePointElement.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_ConnectorElementData.AddGluePointInternal()";
            }
        };

        appendGluePoint = new GluePointElement.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_ConnectorElementData.AppendGluePointInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_GluePointElementData)";
            }
        };

        namedValueFactory = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String nn) {
                // Calls the outer instance, so each created child is added to this connector's
                // textElements.
                return ConnectorElement.this.createNamedValue(nn);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_ConnectorElementData.AddTextElementsInternal(System.String)";
            }
        };
    }

    /**
     * Returns the ConnectorType code. It is 0 after reset when no draw:type was read.
     */
    public final int getType() {
        return type;
    }

    public final String getX1() {
        return x1;
    }

    /**
     * Parses a connector from the reader's current element by handing the reader to the base
     * class's parseElement.
     */
    public ConnectorElement(XmlReader input) {
        parseElement(input);
    }

    /**
     * Walks every attribute of the current element and stores the recognised ones, skipping
     * namespace declarations with the prefix xmlns. Each attribute is first looked up by its local
     * name. If no case matches, it is looked up again by the qualified name from
     * readQualifiedName, and both lookups assign the same fields. Attributes that match neither
     * lookup are dropped without error.
     */
    private void readAttributes(XmlReader input) {
        while (input.moveToNextAttribute()) {
            // Only the default branch clears this flag, and clearing it triggers the second
            // lookup.
            boolean parsed = true;
            if ("xmlns".equals(input.getPrefix())) {
                continue;
            }
            switch (NAMES.indexOf(input.getLocalName())) {
                case /* draw:type */ 6:
                    type = ConnectorType.parse(input.getValue());
                    break;
                case /* svg:x1 */ 7:
                    x1 = input.getValue();
                    break;
                case /* svg:y1 */ 8:
                    y1 = input.getValue();
                    break;
                case /* draw:start-shape */ 9:
                    startShape = input.getValue();
                    break;
                case /* draw:start-glue-point */ 10:
                    // Masking with 0xffffffffL keeps the low 32 bits as a non-negative long. For
                    // example, the text "4294967295" ends up as 4294967295L, which equals the
                    // unset sentinel from reset, so writeTo leaves this attribute out.
                    startGluePoint = (XmlIntegerConverter.parseUnsignedInt(input.getValue()) & 0xffffffffL);
                    break;
                case /* svg:x2 */ 11:
                    x2 = input.getValue();
                    break;
                case /* svg:y2 */ 12:
                    y2 = input.getValue();
                    break;
                case /* draw:end-shape */ 13:
                    endShape = input.getValue();
                    break;
                case /* draw:end-glue-point */ 14:
                    endGluePoint = (XmlIntegerConverter.parseUnsignedInt(input.getValue()) & 0xffffffffL);
                    break;
                case /* draw:line-skew */ 15:
                    lineSkew = input.getValue();
                    break;
                case /* draw:z-index */ 16:
                    zIndex = (XmlIntegerConverter.parseUnsignedInt(input.getValue()) & 0xffffffffL);
                    break;
                case /* draw:id */ 17:
                    id = input.getValue();
                    break;
                case /* draw:layer */ 18:
                    layer = input.getValue();
                    break;
                case /* draw:style-name */ 19:
                    styleName = input.getValue();
                    break;
                case /* draw:class-names */ 20:
                    classNames = input.getValue();
                    break;
                case /* presentation:style-name */ 21:
                    presentationStyleName = input.getValue();
                    break;
                case /* presentation:class-names */ 22:
                    presentationClassNames = input.getValue();
                    break;
                case /* draw:transform */ 23:
                    transform = input.getValue();
                    break;
                case /* draw:name */ 24:
                    name = input.getValue();
                    break;
                case /* table:end-cell-address */ 25:
                    endCellAddress = input.getValue();
                    break;
                case /* table:end-x */ 26:
                    endX = input.getValue();
                    break;
                case /* table:end-y */ 27:
                    endY = input.getValue();
                    break;
                case /* table:table-background */ 28:
                    // parseBoolean comes from the base class; its byte result goes straight into
                    // the three-state field.
                    tableBackground = parseBoolean(input.getValue());
                    break;
                case /* text:anchor-type */ 29:
                    anchorType = AnchorType2.parse(input.getValue());
                    break;
                case /* text:anchor-page-number */ 30:
                    anchorPageNumber = (XmlIntegerConverter.parseUnsignedInt(input.getValue()) & 0xffffffffL);
                    break;
                case /* draw:text-style-name */ 31:
                    textStyleName = input.getValue();
                    break;
                case /* draw:caption-id */ 32:
                    captionId = input.getValue();
                    break;
                default:
                    parsed = false;
                    break;
            }
            // A match in the first switch settles the attribute; otherwise the qualified-name
            // lookup below is tried.
            if (parsed) continue;

            // Same assignments as the first switch, keyed by the qualified name. A name that
            // matches no case here is ignored.
            switch (NAMES.indexOf(readQualifiedName(input))) {
                case /* draw:type */ 6:
                    type = ConnectorType.parse(input.getValue());
                    break;
                case /* svg:x1 */ 7:
                    x1 = input.getValue();
                    break;
                case /* svg:y1 */ 8:
                    y1 = input.getValue();
                    break;
                case /* draw:start-shape */ 9:
                    startShape = input.getValue();
                    break;
                case /* draw:start-glue-point */ 10:
                    startGluePoint = (XmlIntegerConverter.parseUnsignedInt(input.getValue()) & 0xffffffffL);
                    break;
                case /* svg:x2 */ 11:
                    x2 = input.getValue();
                    break;
                case /* svg:y2 */ 12:
                    y2 = input.getValue();
                    break;
                case /* draw:end-shape */ 13:
                    endShape = input.getValue();
                    break;
                case /* draw:end-glue-point */ 14:
                    endGluePoint = (XmlIntegerConverter.parseUnsignedInt(input.getValue()) & 0xffffffffL);
                    break;
                case /* draw:line-skew */ 15:
                    lineSkew = input.getValue();
                    break;
                case /* draw:z-index */ 16:
                    zIndex = (XmlIntegerConverter.parseUnsignedInt(input.getValue()) & 0xffffffffL);
                    break;
                case /* draw:id */ 17:
                    id = input.getValue();
                    break;
                case /* draw:layer */ 18:
                    layer = input.getValue();
                    break;
                case /* draw:style-name */ 19:
                    styleName = input.getValue();
                    break;
                case /* draw:class-names */ 20:
                    classNames = input.getValue();
                    break;
                case /* presentation:style-name */ 21:
                    presentationStyleName = input.getValue();
                    break;
                case /* presentation:class-names */ 22:
                    presentationClassNames = input.getValue();
                    break;
                case /* draw:transform */ 23:
                    transform = input.getValue();
                    break;
                case /* draw:name */ 24:
                    name = input.getValue();
                    break;
                case /* table:end-cell-address */ 25:
                    endCellAddress = input.getValue();
                    break;
                case /* table:end-x */ 26:
                    endX = input.getValue();
                    break;
                case /* table:end-y */ 27:
                    endY = input.getValue();
                    break;
                case /* table:table-background */ 28:
                    tableBackground = parseBoolean(input.getValue());
                    break;
                case /* text:anchor-type */ 29:
                    anchorType = AnchorType2.parse(input.getValue());
                    break;
                case /* text:anchor-page-number */ 30:
                    anchorPageNumber = (XmlIntegerConverter.parseUnsignedInt(input.getValue()) & 0xffffffffL);
                    break;
                case /* draw:text-style-name */ 31:
                    textStyleName = input.getValue();
                    break;
                case /* draw:caption-id */ 32:
                    captionId = input.getValue();
                    break;
            }
        }
        // Returns the reader from the last attribute to the element, so that parseContent's
        // isEmptyElement and read act on the element itself.
        input.moveToElement();
    }

    /**
     * Puts every field that has a sentinel back to that sentinel and creates new, empty child
     * lists. String fields, title, desc and eventListeners are not touched here.
     */
    @Override
    protected void reset() {
        type = 0;
        startGluePoint = 0xffffffffL;
        endGluePoint = 0xffffffffL;
        zIndex = 0xffffffffL;
        // (byte)0xff is -1, the value writeTo reads as unset.
        tableBackground = (byte)0xff;
        anchorType = 0;
        anchorPageNumber = 0xffffffffL;
        gluePoints = new List<GluePointElement>();
        textElements = new List<NamedValue>();
    }

    public final void setX2(String value) {
        x2 = value;
    }

    public final void setY1(String value) {
        y1 = value;
    }

    public final void setStyleName(String value) {
        styleName = value;
    }

    public final String getY1() {
        return y1;
    }

    /**
     * Takes a ConnectorType code as given; writeTo later turns it into text through
     * ConnectorType.format.
     */
    public final void setType(int value) {
        type = value;
    }

    public final void setY2(String value) {
        y2 = value;
    }

    /**
     * Reads the attributes, then, unless the element is empty, consumes nodes up to the end tag
     * that carries this element's name. Known child elements are dispatched by name, and every
     * other child is skipped.
     */
    @Override
    protected void parseContent(XmlReader input) {
        // This local variable shadows the draw:name field. Here it holds the element's own name,
        // which the loop uses to recognise its end tag.
        String name = input.getName();
        // set after skip(), which already positions the reader on the next node
        boolean visited = false;

        readAttributes(input);

        // An empty element has no children and no separate end tag, so returning here keeps the
        // loop from reading past the element.
        if (input.isEmptyElement()) {
            return;
        }

        for (; ; ) {
            // A new read is made unless the previous skip() has already advanced the reader; when
            // isDone reports true, a read is made anyway. A false result from read means the input
            // has ended, and the loop stops.
            if (!visited || input.isDone()) {
                if (!input.read()) {
                    break;
                }
            }

            // node type 15: end element
            if ((input.getNodeType() == 15) && StringHelper.equals(input.getName(), name)) {
                break;
            }

            // Cleared here so that the flag reflects only a skip made during this pass.
            visited = false;

            // node type 1: element
            if (input.getNodeType() != 1) continue;

            // Child names are looked up in the same table as attributes. Only indices 0 to 5 have
            // cases, so anything else is skipped.
            switch (NAMES.indexOf(input.getName())) {
                case /* title */ 0:
                    // The text is collected piece by piece. First comes the result of readText.
                    // For a non-empty element, each further read is followed by another readText,
                    // and the results are appended in order until an end-element node is reached.
                    title = input.readText();
                    if (input.isEmptyElement()) {
                        continue;
                    }
                    while (input.getNodeType() != 15) {
                        input.read();
                        title = StringHelper.concat(title, input.readText());
                    }
                    break;
                case /* desc */ 1:
                    // Collected the same way as title.
                    desc = input.readText();
                    if (input.isEmptyElement()) {
                        continue;
                    }
                    while (input.getNodeType() != 15) {
                        input.read();
                        desc = StringHelper.concat(desc, input.readText());
                    }
                    break;
                case /* event-listeners */ 2:
                    // A later event-listeners child replaces an earlier one, whereas glue points
                    // and text children accumulate.
                    eventListeners = new EventListenersElement(input);
                    break;
                case /* glue-point */ 3:
                    gluePoints.addItem(new GluePointElement(input));
                    break;
                case /* p */ 4:
                    // Stored under the fixed name "p", which writeTo uses to choose the cast.
                    textElements.addItem(new NamedValue("p", new ErrorParagraphElement(input)));
                    break;
                case /* list */ 5:
                    // Stored under the fixed name "list", which writeTo uses to choose the cast.
                    textElements.addItem(new NamedValue("list", new ListElement(input)));
                    break;
                default:
                    // skip() already leaves the reader on the next node. Setting visited keeps the
                    // next pass from calling read() again, which would step over that node
                    // unexamined.
                    input.skip();
                    visited = true;
                    break;
            }
        }
    }

    public final void setX1(String value) {
        x1 = value;
    }

    /**
     * Writes the start tag, then all attributes, then children in the order title, desc, event
     * listeners, glue points and text elements, and finally closes the tag. Every attribute must
     * come before the first child, because XML places attributes inside the start tag. draw:type
     * is always written; every other attribute is written only when it is not null and not at its
     * sentinel. Each child is written with a fixed prefix (svg, office, draw or text), whatever
     * prefix it was read with.
     */
    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        xmlWriter.writeAttributeString("draw:type", ConnectorType.format(type));
        if (x1 != null) {
            xmlWriter.writeAttributeString("svg:x1", x1);
        }
        if (y1 != null) {
            xmlWriter.writeAttributeString("svg:y1", y1);
        }
        if (startShape != null) {
            xmlWriter.writeAttributeString("draw:start-shape", startShape);
        }
        // The mask compares only the low 32 bits. With the default 0xffffffffL the attribute is
        // skipped.
        if ((startGluePoint & 0xffffffffL) != 0xffffffffL) {
            xmlWriter.writeAttributeString("draw:start-glue-point", XmlIntegerConverter.formatUnsignedInt(startGluePoint));
        }
        if (x2 != null) {
            xmlWriter.writeAttributeString("svg:x2", x2);
        }
        if (y2 != null) {
            xmlWriter.writeAttributeString("svg:y2", y2);
        }
        if (endShape != null) {
            xmlWriter.writeAttributeString("draw:end-shape", endShape);
        }
        if ((endGluePoint & 0xffffffffL) != 0xffffffffL) {
            xmlWriter.writeAttributeString("draw:end-glue-point", XmlIntegerConverter.formatUnsignedInt(endGluePoint));
        }
        if (lineSkew != null) {
            xmlWriter.writeAttributeString("draw:line-skew", lineSkew);
        }
        if ((zIndex & 0xffffffffL) != 0xffffffffL) {
            xmlWriter.writeAttributeString("draw:z-index", XmlIntegerConverter.formatUnsignedInt(zIndex));
        }
        if (id != null) {
            xmlWriter.writeAttributeString("draw:id", id);
        }
        if (layer != null) {
            xmlWriter.writeAttributeString("draw:layer", layer);
        }
        if (styleName != null) {
            xmlWriter.writeAttributeString("draw:style-name", styleName);
        }
        if (classNames != null) {
            xmlWriter.writeAttributeString("draw:class-names", classNames);
        }
        if (presentationStyleName != null) {
            xmlWriter.writeAttributeString("presentation:style-name", presentationStyleName);
        }
        if (presentationClassNames != null) {
            xmlWriter.writeAttributeString("presentation:class-names", presentationClassNames);
        }
        if (transform != null) {
            xmlWriter.writeAttributeString("draw:transform", transform);
        }
        if (name != null) {
            xmlWriter.writeAttributeString("draw:name", name);
        }
        if (endCellAddress != null) {
            xmlWriter.writeAttributeString("table:end-cell-address", endCellAddress);
        }
        if (endX != null) {
            xmlWriter.writeAttributeString("table:end-x", endX);
        }
        if (endY != null) {
            xmlWriter.writeAttributeString("table:end-y", endY);
        }
        // -1 is the unset value from reset. 1 writes "true", and any other value writes "false".
        if (tableBackground != -1) {
            xmlWriter.writeAttributeString("table:table-background",
                tableBackground == 1 ? "true" : "false");
        }
        if (anchorType != 0) {
            xmlWriter.writeAttributeString("text:anchor-type", AnchorType2.format(anchorType));
        }
        if ((anchorPageNumber & 0xffffffffL) != 0xffffffffL) {
            xmlWriter.writeAttributeString("text:anchor-page-number", XmlIntegerConverter.formatUnsignedInt(anchorPageNumber));
        }
        if (textStyleName != null) {
            xmlWriter.writeAttributeString("draw:text-style-name", textStyleName);
        }
        if (captionId != null) {
            xmlWriter.writeAttributeString("draw:caption-id", captionId);
        }

        // Only null is skipped, so an empty title string is still written as an element.
        if (title != null) {
            writeText("svg", xmlWriter, "title", title, false);
        }
        if (desc != null) {
            writeText("svg", xmlWriter, "desc", desc, false);
        }

        if (eventListeners != null) {
            eventListeners.writeTo("office", xmlWriter, "event-listeners");
        }

        // The enumerator is disposed in finally, and only when it implements IDisposable, so it is
        // released even if a child's writeTo throws.
        List.Enumerator<GluePointElement> enumerator = gluePoints.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("draw", xmlWriter, "glue-point");
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        List.Enumerator<NamedValue> textEnumerator = textElements.iterator();
        try {
            while (textEnumerator.hasNext()) {
                NamedValue v = textEnumerator.next();
                // The entry's name decides the cast. An entry with any name other than "p" or
                // "list" matches no case and is not written.
                switch (NAMES.indexOf(v.getName())) {
                    case /* p */ 4:
                        ((ErrorParagraphElement)v.getValue()).writeTo("text", xmlWriter, v.getName());
                        break;
                    case /* list */ 5:
                        ((ListElement)v.getValue()).writeTo("text", xmlWriter, v.getName());
                        break;
                }
            }
        } finally {
            if (TypeUtil.is(textEnumerator, IDisposable.class)) {
                textEnumerator.dispose();
            }
        }
        xmlWriter.writeEndElement();
    }

    public final String getStyleName() {
        return styleName;
    }

    public final String getStartShape() {
        return startShape;
    }

    /**
     * Returns 0xffffffffL when no draw:start-glue-point was read after reset.
     */
    public final long getStartGluePoint() {
        return startGluePoint;
    }

    public final String getX2() {
        return x2;
    }

    public final String getY2() {
        return y2;
    }

    public final String getEndShape() {
        return endShape;
    }

    /**
     * Uses the same 0xffffffffL unset value as getStartGluePoint.
     */
    public final long getEndGluePoint() {
        return endGluePoint;
    }

    public final String getId() {
        return id;
    }

    public final String getLayer() {
        return layer;
    }

    /** Alias of setType(int) (draw:type). */ public final void setConnectorType(int value) { setType(value); }
}
