/*
 * Models a draw line element: parseContent fills the fields from an XmlReader, and writeTo writes
 * them back through an XmlWriter. Attribute names and child element names share one lookup table,
 * ATTRIBUTE_NAMES, whose indices are the case labels of every switch here. reset stores sentinel
 * values that writeTo tests before emitting the optional attributes, and it creates the glue-point
 * and child lists, so parsing and createChild need reset to have run first. "p" and "list"
 * children, whether parsed or added through the factory from getTextElementDelegate, go into one
 * list and are written in the order they were added.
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

public class OdfDrawLineElement extends XmlElementBase {
    private EventListenersElement eventListeners;
    private String title;
    private String desc;
    private List<GluePointElement> gluePoints;
    /**
     * Holds "p" and "list" children as name/value pairs in insertion order; writeTo uses the name
     * to pick the cast and replays the list in the same order.
     */
    private List<NamedValue> children;
    private String x1;
    private String y1;
    private String x2;
    private String y2;
    /**
     * Unsigned 32-bit value kept in a long; 4294967295 means unset, and writeTo then omits
     * draw:z-index.
     */
    private long zIndex;
    private String id;
    private String layer;
    private String styleName;
    private String classNames;
    private String presentationStyleName;
    private String presentationClassNames;
    private String transform;
    private String name;
    private String endCellAddress;
    private String endX;
    private String endY;
    /**
     * -1 means unset and is not written; 1 is written as "true" and any other value as "false".
     */
    private byte tableBackground;
    /**
     * 0 means unset and is not written; other values are formatted through AnchorType2.
     */
    private int anchorType;
    /**
     * Same unset sentinel as zIndex: 4294967295 suppresses text:anchor-page-number.
     */
    private long anchorPageNumber;
    private String textStyleName;
    private String captionId;

    // delegates
    private EventListenersElement.AddDelegate addEventListenersDelegate;
    private EventListenersElement.SetDelegate setEventListenersDelegate;
    private GluePointElement.AddDelegate addGluePointDelegate;
    private GluePointElement.AppendDelegate appendGluePointDelegate;
    private NamedValue.NamedValueFactory addTextElementDelegate;
    private static final NameTable ATTRIBUTE_NAMES;

    static {
        {
            // Position is meaning: 0 to 5 are child element names (title, desc, event-listeners,
            // glue-point, p, list) and 6 to 26 are attribute names, e.g. "draw:z-index" is 10.
            // Inserting or reordering an entry shifts every case label in readAttributes,
            // parseContent, createChild and writeTo.
            ATTRIBUTE_NAMES = new NameTable(
                    "title",
                    "desc",
                    "event-listeners",
                    "glue-point",
                    "p",
                    "list",

                    "svg:x1",
                    "svg:y1",
                    "svg:x2",
                    "svg:y2",

                    "draw:z-index",
                    "draw:id",
                    "draw:layer",
                    "draw:style-name",
                    "draw:class-names",

                    "presentation:style-name",
                    "presentation:class-names",
                    "draw:transform",
                    "draw:name",

                    "table:end-cell-address",
                    "table:end-x",
                    "table:end-y",
                    "table:table-background",

                    "text:anchor-type",
                    "text:anchor-page-number",
                    "draw:text-style-name",
                    "draw:caption-id"
            );
        }
    }

    public OdfDrawLineElement() {
        initialize();
    }

    /**
     * Builds an empty child for name index 5 ("list") or 4 ("p"), appends it to children and
     * returns it so the caller can fill it; any other name throws. For example, createChild("p")
     * appends NamedValue("p", new ErrorParagraphElement()) after the existing children.
     */
    private NamedValue createChild(String name) {
        NamedValue child;
        switch (ATTRIBUTE_NAMES.indexOf(name)) {
            case 5:
                child = new NamedValue("list", new ListElement());
                break;
            case 4:
                child = new NamedValue("p", new ErrorParagraphElement());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concatValues("Wrong element: ", name));
        }

        // Appending here makes the order of factory calls the order the children are written.
        children.addItem(child);
        return child;
    }

    @Override
    protected void onInitialized() {

    }

    /**
     * The create method of addTextElementDelegate forwards to createChild on this instance; the
     * other four delegates shown override only getDelegateId.
     */
    @Override
    protected void initDelegates() {
        addEventListenersDelegate = new EventListenersElement.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_LineElementData.AddEventListenersInternal()";
            }

        };
        setEventListenersDelegate = new EventListenersElement.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_LineElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }

        };
        addGluePointDelegate = new GluePointElement.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_LineElementData.AddGluePointInternal()";
            }

        };
        appendGluePointDelegate = new GluePointElement.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_LineElementData.AppendGluePointInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_GluePointElementData)";
            }

        };
        addTextElementDelegate = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                return createChild(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_LineElementData.AddTextElementsInternal(System.String)";
            }
        };
    }

    /**
     * Sets the sentinels writeTo checks: 4294967295 for zIndex and anchorPageNumber, -1 for
     * tableBackground, 0 for anchorType. It also replaces both lists, so it discards any glue
     * points and children added before.
     */
    @Override
    protected void reset() {
        zIndex = 4294967295L;
        tableBackground = -1;
        anchorType = 0;
        anchorPageNumber = 4294967295L;
        gluePoints = new List<GluePointElement>();
        children = new List<NamedValue>();
    }

    public final String getX1() {
        return x1;
    }

    public final void setX1(String value) {
        x1 = value;
    }

    public final String getY1() {
        return y1;
    }

    public final void setY1(String value) {
        y1 = value;
    }

    public final String getX2() {
        return x2;
    }

    public final void setX2(String value) {
        x2 = value;
    }

    public final String getY2() {
        return y2;
    }

    public final void setY2(String value) {
        y2 = value;
    }

    public final String getId() {
        return id;
    }

    public final String getLayer() {
        return layer;
    }

    public final String getStyleName() {
        return styleName;
    }

    public final void setStyleName(String value) {
        styleName = value;
    }

    public final String getPresentationStyleName() {
        return presentationStyleName;
    }

    /**
     * Returns the factory whose create(name) appends a "p" or "list" child to this element through
     * createChild.
     */
    public final NamedValue.NamedValueFactory getTextElementDelegate() {
        return addTextElementDelegate;
    }

    public OdfDrawLineElement(XmlReader xmlReader) {
        parseElement(xmlReader);
    }

    /**
     * Reads every attribute except one named exactly "xmlns", first matching the local name
     * against the table and then, in the default branch, the qualified name from
     * readQualifiedName. The second match lets a prefixed attribute such as svg:x1 be recognised
     * by its qualified form; names found in neither switch are ignored.
     */
    private void readAttributes(XmlReader reader) {

        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;
            switch (ATTRIBUTE_NAMES.indexOf(reader.getAttributeLocalName())) {
                case 6:
                    x1 = reader.getAttributeValue();
                    break;
                case 7:
                    y1 = reader.getAttributeValue();
                    break;
                case 8:
                    x2 = reader.getAttributeValue();
                    break;
                case 9:
                    y2 = reader.getAttributeValue();
                    break;
                case 10:
                    // The mask keeps the low 32 bits as an unsigned value, so a parse result of -1
                    // as an int becomes 4294967295. That equals the unset sentinel, so an input of
                    // 4294967295 is not written back.
                    zIndex = XmlIntegerConverter.parseUnsignedInt(reader.getAttributeValue()) & 0xFFFFFFFFL;
                    break;
                case 11:
                    id = reader.getAttributeValue();
                    break;
                case 12:
                    layer = reader.getAttributeValue();
                    break;
                case 13:
                    styleName = reader.getAttributeValue();
                    break;
                case 14:
                    classNames = reader.getAttributeValue();
                    break;
                case 15:
                    presentationStyleName = reader.getAttributeValue();
                    break;
                case 16:
                    presentationClassNames = reader.getAttributeValue();
                    break;
                case 17:
                    transform = reader.getAttributeValue();
                    break;
                case 18:
                    name = reader.getAttributeValue();
                    break;
                case 19:
                    endCellAddress = reader.getAttributeValue();
                    break;
                case 20:
                    endX = reader.getAttributeValue();
                    break;
                case 21:
                    endY = reader.getAttributeValue();
                    break;
                case 22:
                    // parseBoolean yields the byte state read by writeTo: 1 for true, -1 for
                    // unset.
                    tableBackground = parseBoolean(reader.getAttributeValue());
                    break;
                case 23:
                    anchorType = AnchorType2.parse(reader.getAttributeValue());
                    break;
                case 24:
                    anchorPageNumber = XmlIntegerConverter.parseUnsignedInt(reader.getAttributeValue()) & 0xFFFFFFFFL;
                    break;
                case 25:
                    textStyleName = reader.getAttributeValue();
                    break;
                case 26:
                    captionId = reader.getAttributeValue();
                    break;
                default:
                    // Same assignments as the outer switch, keyed by the qualified name instead of
                    // the local name.
                    switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
                        case 6:
                            x1 = reader.getAttributeValue();
                            break;
                        case 7:
                            y1 = reader.getAttributeValue();
                            break;
                        case 8:
                            x2 = reader.getAttributeValue();
                            break;
                        case 9:
                            y2 = reader.getAttributeValue();
                            break;
                        case 10:
                            zIndex = XmlIntegerConverter.parseUnsignedInt(reader.getAttributeValue()) & 0xFFFFFFFFL;
                            break;
                        case 11:
                            id = reader.getAttributeValue();
                            break;
                        case 12:
                            layer = reader.getAttributeValue();
                            break;
                        case 13:
                            styleName = reader.getAttributeValue();
                            break;
                        case 14:
                            classNames = reader.getAttributeValue();
                            break;
                        case 15:
                            presentationStyleName = reader.getAttributeValue();
                            break;
                        case 16:
                            presentationClassNames = reader.getAttributeValue();
                            break;
                        case 17:
                            transform = reader.getAttributeValue();
                            break;
                        case 18:
                            name = reader.getAttributeValue();
                            break;
                        case 19:
                            endCellAddress = reader.getAttributeValue();
                            break;
                        case 20:
                            endX = reader.getAttributeValue();
                            break;
                        case 21:
                            endY = reader.getAttributeValue();
                            break;
                        case 22:
                            tableBackground = parseBoolean(reader.getAttributeValue());
                            break;
                        case 23:
                            anchorType = AnchorType2.parse(reader.getAttributeValue());
                            break;
                        case 24:
                            anchorPageNumber = XmlIntegerConverter.parseUnsignedInt(reader.getAttributeValue()) & 0xFFFFFFFFL;
                            break;
                        case 25:
                            textStyleName = reader.getAttributeValue();
                            break;
                        case 26:
                            captionId = reader.getAttributeValue();
                            break;
                    }
                    break;
            }

        }

        // Returns the reader from the last attribute to the element node, which parseContent needs
        // for its isEmptyElement test and its child loop.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader xmlReader) {
        // Kept so the loop can stop at this element's own end tag rather than at the end tag of a
        // nested child.
        String localName = xmlReader.getElementName();
        readAttributes(xmlReader);
        // An empty element has no children and no end tag, so reading further would consume the
        // parent's content.
        if (xmlReader.isEmptyElement()) {
            return;
        }

        // set after skip(), which already leaves the reader on the next node
        boolean isDesiredElement = false;
        // node types: 1 = element, 15 = end element
        while ((isDesiredElement && !xmlReader.isEof() || xmlReader.advance()) && !(xmlReader.getNodeType() == 15 && StringHelper.sameName(xmlReader.getElementName(), localName))) {
            if (xmlReader.getNodeType() == 1) {
                isDesiredElement = true;
                switch (ATTRIBUTE_NAMES.indexOf(xmlReader.getElementName())) {
                    case 0:
                        // title gathers readText output, and for a non-empty element it keeps
                        // advancing and concatenating until the reader reaches any end element
                        // node.
                        isDesiredElement = false;
                        title = xmlReader.readText();
                        if (xmlReader.isEmptyElement()) {
                            break;
                        }
                        while (xmlReader.getNodeType() != 15) {
                            xmlReader.advance();
                            title = StringHelper.concat(title, xmlReader.readText());
                        }
                        break;
                    case 1:
                        // Same text gathering as title, stored in desc.
                        isDesiredElement = false;
                        desc = xmlReader.readText();
                        if (xmlReader.isEmptyElement()) {
                            break;
                        }
                        while (xmlReader.getNodeType() != 15) {
                            xmlReader.advance();
                            desc = StringHelper.concat(desc, xmlReader.readText());
                        }
                        break;
                    case 2:
                        // A later event-listeners element replaces an earlier one, so only the
                        // last is kept.
                        eventListeners = new EventListenersElement(xmlReader);
                        isDesiredElement = false;
                        break;
                    case 3:
                        GluePointElement gluePoint = new GluePointElement(xmlReader);
                        // Glue points are appended in document order and written back in that
                        // order.
                        gluePoints.addItem(gluePoint);
                        isDesiredElement = false;
                        break;
                    case 5:
                        ListElement list = new ListElement(xmlReader);
                        // "list" and "p" share the children list, so their relative document order
                        // survives a round trip.
                        children.addItem(new NamedValue("list", list));
                        isDesiredElement = false;
                        break;
                    case 4:
                        ErrorParagraphElement para = new ErrorParagraphElement(xmlReader);
                        children.addItem(new NamedValue("p", para));
                        isDesiredElement = false;
                        break;
                    default:
                        // Unknown elements are skipped with their whole subtree; the flag stays
                        // true because skip already leaves the reader on the next node.
                        xmlReader.skip();
                        break;
                }
            } else {
                isDesiredElement = false;
            }
        }
    }

    /**
     * Writes attributes first, then the children in a fixed order: svg:title, svg:desc,
     * office:event-listeners, draw:glue-point entries, then the text:p and text:list children in
     * stored order. x1 to y2 are passed without a null check; every other attribute is written
     * only when it is set.
     */
    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);

        xmlWriter.writeAttributeString("svg:x1", x1);
        xmlWriter.writeAttributeString("svg:y1", y1);
        xmlWriter.writeAttributeString("svg:x2", x2);
        xmlWriter.writeAttributeString("svg:y2", y2);

        // Compares the low 32 bits against the sentinel that reset stored, so an unset z-index is
        // left out.
        if ((zIndex & 0xFFFFFFFFL) != 4294967295L) {
            xmlWriter.writeAttributeString("draw:z-index", XmlIntegerConverter.formatUnsigned(zIndex));
        }

        if (getId() != null) {
            xmlWriter.writeAttributeString("draw:id", getId());
        }

        if (getLayer() != null) {
            xmlWriter.writeAttributeString("draw:layer", getLayer());
        }

        if (getStyleName() != null) {
            xmlWriter.writeAttributeString("draw:style-name", getStyleName());
        }

        if (classNames != null) {
            xmlWriter.writeAttributeString("draw:class-names", classNames);
        }

        if (getPresentationStyleName() != null) {
            xmlWriter.writeAttributeString("presentation:style-name", getPresentationStyleName());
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

        // For example, a tableBackground of 1 writes "true", 0 writes "false" and -1 writes
        // nothing.
        if (tableBackground != -1) {
            xmlWriter.writeAttributeString("table:table-background", tableBackground == 1 ? "true" : "false");
        }

        if (anchorType != 0) {
            xmlWriter.writeAttributeString("text:anchor-type", AnchorType2.format(anchorType));
        }

        if ((anchorPageNumber & 0xFFFFFFFFL) != 4294967295L) {
            xmlWriter.writeAttributeString("text:anchor-page-number", XmlIntegerConverter.formatUnsigned(anchorPageNumber));
        }

        if (textStyleName != null) {
            xmlWriter.writeAttributeString("draw:text-style-name", textStyleName);
        }

        if (captionId != null) {
            xmlWriter.writeAttributeString("draw:caption-id", captionId);
        }

        if (title != null) {
            writeText("svg", xmlWriter, "title", title, false);
        }

        if (desc != null) {
            writeText("svg", xmlWriter, "desc", desc, false);
        }

        if (eventListeners != null) {
            eventListeners.writeTo("office", xmlWriter, "event-listeners");
        }

        // The enumerator is disposed in finally, so it is released even when a glue point's
        // writeTo throws.
        List.Enumerator<GluePointElement> enumerator = gluePoints.iterator();
        try {
            while (enumerator.hasNext()) {
                GluePointElement elt = enumerator.next();
                elt.writeTo("draw", xmlWriter, "glue-point");
            }
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class))
                enumerator.dispose();
        }

        List.Enumerator<NamedValue> enumerator0 = children.iterator();
        try {
            while (enumerator0.hasNext()) {
                NamedValue namedValue = enumerator0.next();
                // Every entry added by createChild or parseContent pairs "list" with ListElement
                // and "p" with ErrorParagraphElement, which keeps these casts valid. Any other
                // name matches no case and writes nothing.
                switch (ATTRIBUTE_NAMES.indexOf(namedValue.getName())) {
                    case 5:
                        ((ListElement) namedValue.getValue()).writeTo("text", xmlWriter, namedValue.getName());
                        break;
                    case 4:
                        ((ErrorParagraphElement) namedValue.getValue()).writeTo("text", xmlWriter, namedValue.getName());
                        break;
                }
            }
        } finally {
            if (TypeUtil.isInstance(enumerator0, IDisposable.class))
                enumerator0.dispose();
        }

        // Closes the element opened by writeStartElement after all attributes and children.
        xmlWriter.writeEndElement();
    }
}
