/*
 * Models one ODF custom-shape drawing element. It reads the element's attributes and child
 * elements from an XmlReader into fields, and writes them back out as XML. One shared name table
 * serves both jobs: its first seven entries are child element local names, and the rest are
 * qualified attribute names. So every switch in the class depends on the table's order. On output,
 * an attribute is written only when its field is set, meaning non-null or not equal to the
 * sentinel that reset assigns. Children are written in a fixed order: title, desc, event
 * listeners, glue points, text children, then enhanced geometry. The delegate objects let outside
 * code add text children or enhanced geometry, or set the geometry, on an instance built without a
 * reader.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

public class CustomShapeElement extends XmlElementBase {

    /**
     * Indices 0 to 6 are child local names, matched in parseContent, addTextElement and writeTo.
     * Indices 7 to 29 are attribute names, matched in parseAttributes. Inserting or reordering a
     * name shifts every case number after it. For example, "svg:x" is index 9, so an svg:x
     * attribute lands in the x field.
     */
    private static final com.aspose.slides.internal.util.NameTable attributeNames = new com.aspose.slides.internal.util.NameTable(
            "title", "desc", "event-listeners", "glue-point", "p", "list", "enhanced-geometry", "draw:engine",
            "draw:data", "svg:x", "svg:y", "svg:width", "svg:height", "draw:z-index", "draw:id", "draw:layer",
            "draw:style-name", "draw:class-names", "presentation:style-name", "presentation:class-names",
            "draw:transform", "draw:name", "table:end-cell-address", "table:end-x", "table:end-y",
            "table:table-background", "text:anchor-type", "text:anchor-page-number", "draw:text-style-name",
            "draw:caption-id");

    /**
     * Text content of an svg title child. It is null until one is parsed, and writeTo skips it
     * while null.
     */
    private String title;
    private String description;
    private EventListenersElement eventListeners;
    /**
     * Glue points in document order. reset creates the list, and parseContent and writeTo use it
     * without null checks.
     */
    private List<GluePointElement> gluePoints;
    /**
     * Built in initDelegates. Here these four only report an identifier string and route no call
     * back to this instance.
     */
    private EventListenersElement.Adder addEventListenersDelegate;
    private EventListenersElement.Setter setEventListenersDelegate;
    private GluePointElement.Adder addGluePointDelegate;
    private GluePointElement.Appender appendGluePointDelegate;
    /**
     * Text children ("p" or "list"), kept in insertion order. Each name selects the index that
     * writeTo uses to cast and write the value.
     */
    private List<NamedValue> children;

    private String engine;
    private String data;
    private String x;
    private String y;
    private String width;
    private String height;
    /**
     * Holds an unsigned 32-bit value in a long. 0xFFFFFFFF means unset, so writeTo omits the
     * attribute.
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
     * Tri-state: -1 means unset, 1 means true, and any other value is written as false.
     */
    private byte tableBackground;
    /**
     * 0 means unset, and writeTo omits text:anchor-type in that case.
     */
    private int anchorType;
    /**
     * Uses the same unsigned encoding and 0xFFFFFFFF unset sentinel as zIndex.
     */
    private long anchorPageNumber;
    private String textStyleName;
    private String captionId;

    /**
     * Lets outside code append a "p" or "list" child through addTextElement.
     */
    private NamedValue.Factory textElementDelegate;
    private EnhancedGeometryElement enhancedGeometry;
    /**
     * Its create call goes through addEnhancedGeometry, so it fails once a geometry is present.
     */
    private EnhancedGeometryElement.Factory enhancedGeometryDelegate;
    private EnhancedGeometryElement.Setter setEnhancedGeometryDelegate;

    public final EnhancedGeometryElement.Factory getEnhancedGeometryDelegate() {
        return enhancedGeometryDelegate;
    }

    public final EnhancedGeometryElement.Setter getSetEnhancedGeometryDelegate() {
        return setEnhancedGeometryDelegate;
    }

    public final NamedValue.Factory getTextElementDelegate() {
        return textElementDelegate;
    }

    /**
     * Builds an empty element through the base initialization. Use the setters and delegates to
     * fill it.
     */
    public CustomShapeElement() {
        initialize();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate returns a fixed identifier string from getDelegateId. Only the last three
        // also forward create or set calls to this instance's private methods.
        addEventListenersDelegate = new EventListenersElement.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_CustomShapeElementData."
                        + "AddEventListenersInternal()";
            }
        };
        setEventListenersDelegate = new EventListenersElement.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_CustomShapeElementData."
                        + "SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                        + "odfoffice_CT_EventListenersElementData)";
            }
        };
        addGluePointDelegate = new GluePointElement.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_CustomShapeElementData."
                        + "AddGluePointInternal()";
            }
        };
        appendGluePointDelegate = new GluePointElement.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_CustomShapeElementData."
                        + "AppendGluePointInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                        + "odfdraw_CT_GluePointElementData)";
            }
        };
        // The name decides the child type: "p" or "list" succeed, and any other name makes
        // addTextElement throw.
        textElementDelegate = new NamedValue.Factory() {
            @Override
            public NamedValue create(String name) {
                return addTextElement(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_CustomShapeElementData."
                        + "AddTextElementsInternal(System.String)";
            }
        };
        // Returns the newly created geometry so the caller can fill it in. It throws if one
        // already exists.
        enhancedGeometryDelegate = new EnhancedGeometryElement.Factory() {
            @Override
            public EnhancedGeometryElement create() {
                return addEnhancedGeometry();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_CustomShapeElementData."
                        + "AddEnhancedGeometryInternal()";
            }
        };
        // Replaces any existing geometry without the single-instance check that create applies.
        setEnhancedGeometryDelegate = new EnhancedGeometryElement.Setter() {
            @Override
            public void set(EnhancedGeometryElement enhancedGeometry) {
                setEnhancedGeometry(enhancedGeometry);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_CustomShapeElementData."
                        + "SetEnhancedGeometryInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                        + "odfdraw_CT_EnhancedGeometryElementData)";
            }
        };
    }

    /**
     * Fills this instance directly from the reader's current element through the base
     * parseElement.
     */
    public CustomShapeElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Walks every attribute on the current element, ignoring namespace declarations whose prefix
     * is xmlns. Each qualified name is matched against table indices 7 to 29. A name that does not
     * match gets a second lookup through getMappedName.
     */
    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                boolean processed = true;
                // getName gives the qualified name, for example "draw:style-name", which is index
                // 16. That is why prefixed table entries can match here.
                switch (attributeNames.getIndex(reader.getName())) {
                    case 7: {
                        this.engine = reader.getValue();
                        break;
                    }
                    case 8: {
                        this.data = reader.getValue();
                        break;
                    }
                    case 9: {
                        this.x = reader.getValue();
                        break;
                    }
                    case 10: {
                        this.y = reader.getValue();
                        break;
                    }
                    case 11: {
                        this.width = reader.getValue();
                        break;
                    }
                    case 12: {
                        this.height = reader.getValue();
                        break;
                    }
                    case 13: {
                        // The mask keeps only the low 32 bits as a non-negative long. An int
                        // result of -1 would become 4294967295, the same value reset uses to mean
                        // unset.
                        this.zIndex = com.aspose.slides.ms.System.Xml.XmlIntegerConverter
                                .parseUInt(reader.getValue()) & 0xFFFFFFFFL;
                        break;
                    }
                    case 14: {
                        this.id = reader.getValue();
                        break;
                    }
                    case 15: {
                        this.layer = reader.getValue();
                        break;
                    }
                    case 16: {
                        this.styleName = reader.getValue();
                        break;
                    }
                    case 17: {
                        this.classNames = reader.getValue();
                        break;
                    }
                    case 18: {
                        this.presentationStyleName = reader.getValue();
                        break;
                    }
                    case 19: {
                        this.presentationClassNames = reader.getValue();
                        break;
                    }
                    case 20: {
                        this.transform = reader.getValue();
                        break;
                    }
                    case 21: {
                        this.name = reader.getValue();
                        break;
                    }
                    case 22: {
                        this.endCellAddress = reader.getValue();
                        break;
                    }
                    case 23: {
                        this.endX = reader.getValue();
                        break;
                    }
                    case 24: {
                        this.endY = reader.getValue();
                        break;
                    }
                    case 25: {
                        // parseBoolean yields the byte form that writeTo turns back into "true" or
                        // "false".
                        this.tableBackground = parseBoolean(reader.getValue());
                        break;
                    }
                    case 26: {
                        // AnchorType2 converts between the attribute text and an int code, where 0
                        // is treated as unset on output.
                        this.anchorType = AnchorType2.parse(reader.getValue());
                        break;
                    }
                    case 27: {
                        this.anchorPageNumber = com.aspose.slides.ms.System.Xml.XmlIntegerConverter
                                .parseUInt(reader.getValue()) & 0xFFFFFFFFL;
                        break;
                    }
                    case 28: {
                        this.textStyleName = reader.getValue();
                        break;
                    }
                    case 29: {
                        this.captionId = reader.getValue();
                        break;
                    }
                    // Marks the attribute as not handled so the mapped-name lookup below gets a
                    // chance.
                    default: {
                        processed = false;
                        break;
                    }
                }

                // Unknown attribute name: retry with the name mapped by the base class
                if (!processed) {
                    // This switch has no default. An attribute that matches neither its own name
                    // nor its mapped name, or that maps to a child index 0 to 6, is dropped
                    // silently.
                    switch (attributeNames.getIndex(getMappedName(reader))) {
                        case 7: {
                            this.engine = reader.getValue();
                            break;
                        }
                        case 8: {
                            this.data = reader.getValue();
                            break;
                        }
                        case 9: {
                            this.x = reader.getValue();
                            break;
                        }
                        case 10: {
                            this.y = reader.getValue();
                            break;
                        }
                        case 11: {
                            this.width = reader.getValue();
                            break;
                        }
                        case 12: {
                            this.height = reader.getValue();
                            break;
                        }
                        case 13: {
                            this.zIndex = com.aspose.slides.ms.System.Xml.XmlIntegerConverter
                                    .parseUInt(reader.getValue()) & 0xFFFFFFFFL;
                            break;
                        }
                        case 14: {
                            this.id = reader.getValue();
                            break;
                        }
                        case 15: {
                            this.layer = reader.getValue();
                            break;
                        }
                        case 16: {
                            this.styleName = reader.getValue();
                            break;
                        }
                        case 17: {
                            this.classNames = reader.getValue();
                            break;
                        }
                        case 18: {
                            this.presentationStyleName = reader.getValue();
                            break;
                        }
                        case 19: {
                            this.presentationClassNames = reader.getValue();
                            break;
                        }
                        case 20: {
                            this.transform = reader.getValue();
                            break;
                        }
                        case 21: {
                            this.name = reader.getValue();
                            break;
                        }
                        case 22: {
                            this.endCellAddress = reader.getValue();
                            break;
                        }
                        case 23: {
                            this.endX = reader.getValue();
                            break;
                        }
                        case 24: {
                            this.endY = reader.getValue();
                            break;
                        }
                        case 25: {
                            this.tableBackground = parseBoolean(reader.getValue());
                            break;
                        }
                        case 26: {
                            this.anchorType = AnchorType2.parse(reader.getValue());
                            break;
                        }
                        case 27: {
                            this.anchorPageNumber = com.aspose.slides.ms.System.Xml.XmlIntegerConverter
                                    .parseUInt(reader.getValue()) & 0xFFFFFFFFL;
                            break;
                        }
                        case 28: {
                            this.textStyleName = reader.getValue();
                            break;
                        }
                        case 29: {
                            this.captionId = reader.getValue();
                            break;
                        }
                    }
                }
            }
        }

        // Moves the reader back from the last attribute to the element node, so that
        // parseContent's isEmptyElement and read calls act on the element itself.
        reader.moveToElement();
    }

    @Override
    protected void reset() {
        // Sentinel values make writeTo omit attributes that were never read or set. The lists must
        // be non-null because parsing and writing add to them and iterate them directly.
        this.zIndex = 0xFFFFFFFFL;
        this.tableBackground = -1;
        this.anchorType = 0;
        this.anchorPageNumber = 0xFFFFFFFFL;
        this.gluePoints = new List<GluePointElement>();
        this.children = new List<NamedValue>();
    }

    private void setEnhancedGeometry(EnhancedGeometryElement value) {
        this.enhancedGeometry = value;
    }

    /**
     * Saves the element's local name before parseAttributes moves the reader. It returns early for
     * an empty element, which has no content or end tag. Otherwise it reads until an end element
     * with the same local name.
     */
    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String localName = reader.getLocalName();
        parseAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // After a skip the reader already stands on the next node, so it is not read again
        boolean skipped = false;
        // Node type 15 is an end element, 1 is an element
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15
                        || !com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), localName))) {
            skipped = false;

            // Text, whitespace and other non-element nodes between children are passed over.
            if (reader.getNodeType() != 1) {
                continue;
            }

            // Local names carry no prefix, so only indices 0 to 6 can match here. Prefixed
            // attribute entries never match and fall to the skip branch.
            switch (attributeNames.getIndex(reader.getLocalName())) {
                case 0: {
                    // Takes the first run of text. If the element is not empty, it keeps reading
                    // and appending text until the reader stands on an end element, so text broken
                    // up by other nodes ends up as one string.
                    this.title = reader.readString();
                    if (reader.isEmptyElement())
                        break;

                    while (reader.getNodeType() != 15) {
                        reader.read();
                        this.title = com.aspose.slides.ms.System.StringHelper.concat(this.title,
                                reader.readString());
                    }
                    break;
                }

                case 1: {
                    // Joins description text the same way title does.
                    this.description = reader.readString();
                    if (reader.isEmptyElement())
                        break;

                    while (reader.getNodeType() != 15) {
                        reader.read();
                        this.description = com.aspose.slides.ms.System.StringHelper.concat(this.description,
                                reader.readString());
                    }
                    break;
                }

                case 2: {
                    // A later event-listeners child replaces an earlier one.
                    this.eventListeners = new EventListenersElement(reader);
                    break;
                }

                case 3: {
                    // Each glue-point child is appended, so all of them are kept in order.
                    GluePointElement gluePoints = new GluePointElement(reader);
                    this.gluePoints.addItem(gluePoints);
                    break;
                }

                case 4: {
                    // The value is stored under the name "p", which writeTo maps back to index 4
                    // and casts to ErrorParagraphElement.
                    ErrorParagraphElement pElement = new ErrorParagraphElement(reader);
                    this.children.addItem(new NamedValue("p", pElement));
                    break;
                }

                case 5: {
                    ListElement listElement = new ListElement(reader);
                    this.children.addItem(new NamedValue("list", listElement));
                    break;
                }

                case 6: {
                    // A later enhanced-geometry child replaces an earlier one with no error,
                    // unlike addEnhancedGeometry.
                    this.enhancedGeometry = new EnhancedGeometryElement(reader);
                    break;
                }

                default: {
                    // skip leaves the reader on the node after the skipped subtree. The flag stops
                    // the loop condition from calling read and passing that node over.
                    reader.skip();
                    skipped = true;
                    break;
                }
            }
        }
    }

    /**
     * Resolves the name through the shared table: "p" is index 4 and "list" is index 5. Any other
     * name, including "title", throws with "Wrong element: " followed by the name. The new child
     * is appended after existing children and returned so the caller can fill it.
     */
    private NamedValue addTextElement(String name) {
        int index = attributeNames.getIndex(name);
        NamedValue result;
        switch (index) {
            case 4: {
                ErrorParagraphElement element = new ErrorParagraphElement();
                result = new NamedValue("p", element);
                break;
            }
            case 5: {
                ListElement element = new ListElement();
                result = new NamedValue("list", element);
                break;
            }
            default: {
                throw new com.aspose.slides.exceptions.Exception(
                        com.aspose.slides.ms.System.StringHelper.concatValues("Wrong element: ", name));
            }
        }

        this.children.addItem(result);
        return result;
    }

    /**
     * The setters store the raw string. Passing null removes that attribute from the output.
     */
    public final void setWidth(String width) {
        this.width = width;
    }

    public final void setY(String y) {
        this.y = y;
    }

    public final void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public final void setHeight(String height) {
        this.height = height;
    }

    public final void setX(String x) {
        this.x = x;
    }

    /**
     * Writes the start tag and attributes in a fixed order, then children, then the end tag. The
     * attributes must come first because writing any child content closes the start tag.
     */
    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        if (this.engine != null) {
            writer.writeAttributeString("draw:engine", this.engine);
        }

        if (this.data != null) {
            writer.writeAttributeString("draw:data", this.data);
        }

        if (this.x != null) {
            writer.writeAttributeString("svg:x", this.x);
        }

        if (this.y != null) {
            writer.writeAttributeString("svg:y", this.y);
        }

        if (this.width != null) {
            writer.writeAttributeString("svg:width", this.width);
        }

        if (this.height != null) {
            writer.writeAttributeString("svg:height", this.height);
        }

        // Any stored value other than 4294967295 is written, including 0.
        if ((zIndex & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            writer.writeAttributeString("draw:z-index",
                    com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatUInt(zIndex));
        }

        if (this.id != null) {
            writer.writeAttributeString("draw:id", this.id);
        }

        if (this.layer != null) {
            writer.writeAttributeString("draw:layer", this.layer);
        }

        if (this.styleName != null) {
            writer.writeAttributeString("draw:style-name", this.styleName);
        }

        if (this.classNames != null) {
            writer.writeAttributeString("draw:class-names", this.classNames);
        }

        if (this.presentationStyleName != null) {
            writer.writeAttributeString("presentation:style-name", this.presentationStyleName);
        }

        if (this.presentationClassNames != null) {
            writer.writeAttributeString("presentation:class-names", this.presentationClassNames);
        }

        if (this.transform != null) {
            writer.writeAttributeString("draw:transform", this.transform);
        }

        if (this.name != null) {
            writer.writeAttributeString("draw:name", this.name);
        }

        if (this.endCellAddress != null) {
            writer.writeAttributeString("table:end-cell-address", this.endCellAddress);
        }

        if (this.endX != null) {
            writer.writeAttributeString("table:end-x", this.endX);
        }

        if (this.endY != null) {
            writer.writeAttributeString("table:end-y", this.endY);
        }

        // A value of 1 writes "true". Any other value except the -1 sentinel writes "false".
        if (this.tableBackground != -1) {
            writer.writeAttributeString("table:table-background", (this.tableBackground == 1) ? "true" : "false");
        }

        if (this.anchorType != 0) {
            writer.writeAttributeString("text:anchor-type", AnchorType2.format(this.anchorType));
        }

        if ((anchorPageNumber & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            writer.writeAttributeString("text:anchor-page-number",
                    com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatUInt(this.anchorPageNumber));
        }

        if (this.textStyleName != null) {
            writer.writeAttributeString("draw:text-style-name", this.textStyleName);
        }

        if (this.captionId != null) {
            writer.writeAttributeString("draw:caption-id", this.captionId);
        }

        // Title and desc are written as svg-prefixed text elements before all other children.
        if (this.title != null) {
            writeText("svg", writer, "title", this.title, false);
        }

        if (this.description != null) {
            writeText("svg", writer, "desc", this.description, false);
        }

        if (this.eventListeners != null) {
            eventListeners.writeTo("office", writer, "event-listeners");
        }

        // Glue points are written in insertion order with the draw prefix. The finally block
        // disposes the enumerator only when it implements IDisposable.
        List.Enumerator<GluePointElement> gluePointEnumerator = gluePoints.iterator();
        try {
            while (gluePointEnumerator.hasNext()) {
                gluePointEnumerator.next().writeTo("draw", writer, "glue-point");
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeUtil.isInstance(gluePointEnumerator, IDisposable.class)) {
                gluePointEnumerator.dispose();
            }
        }

        // Each stored name is looked up again to choose the element type, and the element is
        // written with the text prefix. The cast holds because parseContent and addTextElement
        // always pair "p" and "list" with the matching type. A name outside indices 4 and 5 would
        // be skipped without output.
        List.Enumerator<NamedValue> childEnumerator = children.iterator();
        try {
            while (childEnumerator.hasNext()) {
                NamedValue item = childEnumerator.next();
                String name = item.getName();
                int index = attributeNames.getIndex(name);
                switch (index) {
                    case 4: {
                        ErrorParagraphElement pElement = (ErrorParagraphElement) item.getValue();
                        pElement.writeTo("text", writer, item.getName());
                        break;
                    }
                    case 5: {
                        ListElement listElement = (ListElement) item.getValue();
                        listElement.writeTo("text", writer, item.getName());
                        break;
                    }
                }
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeUtil.isInstance(childEnumerator, IDisposable.class)) {
                childEnumerator.dispose();
            }
        }

        // Enhanced geometry is written last, after all text children.
        if (this.enhancedGeometry != null) {
            enhancedGeometry.writeTo("draw", writer, "enhanced-geometry");
        }

        writer.writeEndElement();
    }

    /**
     * Throws if any geometry is already present, whether it came from parsing, from an earlier
     * create, or from the setter.
     */
    private EnhancedGeometryElement addEnhancedGeometry() {
        if (enhancedGeometry != null) {
            throw new com.aspose.slides.exceptions.Exception(
                    "Only one <enhanced_geometry> element can be added.");
        }

        enhancedGeometry = new EnhancedGeometryElement();
        return enhancedGeometry;
    }

    public final String getTransform() {
        return transform;
    }

    public final String getX() {
        return x;
    }

    public final String getY() {
        return y;
    }

    public final String getName() {
        return name;
    }

    public final String getWidth() {
        return width;
    }

    public final String getTextStyleName() {
        return textStyleName;
    }

    /**
     * Returns the text children as an array in stored order, or an empty array when there are
     * none.
     */
    public final NamedValue[] getChildren() {
        return children.toArray(new NamedValue[0]);
    }

    public final String getHeight() {
        return height;
    }

    /**
     * Null when the element has no enhanced geometry.
     */
    public final EnhancedGeometryElement getEnhancedGeometry() {
        return enhancedGeometry;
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

    public final String getPresentationStyleName() {
        return presentationStyleName;
    }
}
