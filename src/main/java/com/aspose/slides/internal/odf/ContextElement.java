/*
 * Holds an InkML context made of eight reference attributes and up to six child elements (canvas,
 * canvasTransform, traceFormat, inkSource, brush, timestamp), read from an XmlReader and written
 * back through an XmlWriter. The reader constructor hands the reader to parseElement in the base
 * class. parseContent, overridden here, first reads the attributes and then walks the child nodes
 * until the end tag that closes this element, building one child object for each recognized child.
 * writeTo emits the attributes first and the children after them in a fixed order, leaving out
 * every null field. The setter delegates built in initDelegates give outside code a way to assign
 * the children, which parsing otherwise fills.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ContextElement extends XmlElementBase {
    /**
     * Twelve delegate fields, all assigned in initDelegates and null until it runs. Each setter
     * variant forwards its argument to the matching private setter; each adder variant only
     * reports an identifier string.
     */
    private InkMappingElement.InkMappingSetter canvasTransformSetter;
    private InkMappingElement.InkMappingAdder canvasTransformAdder;
    private InkSource.InkSourceSetter inkSourceSetter;
    private InkSource.InkSourceAdder inkSourceAdder;
    private InkTimestamp.TimestampHandler timestampSetter;
    private InkTimestamp.TimestampFilter timestampAdder;
    private BrushElement.BrushSetter brushSetter;
    private BrushElement.BrushAdder brushAdder;
    private CanvasElement.CanvasSetter canvasSetter;
    private CanvasElement.CanvasAdder canvasAdder;
    private InkTraceFormat.TraceFormatHandler traceFormatSetter;
    private InkTraceFormat.TraceFormatFilter traceFormatAdder;
    /**
     * Attribute values, null when the attribute was absent; writeTo leaves out null ones but still
     * writes an empty string.
     */
    private String xmlId;
    private String contextRef;
    private String canvasRef;
    private String canvasTransformRef;
    private String traceFormatRef;
    private String inkSourceRef;
    private String brushRef;
    private String timestampRef;
    /**
     * Child elements, at most one of each kind; a repeated child in the input replaces the one
     * read before it.
     */
    private CanvasElement canvas;
    private InkMappingElement canvasTransform;
    private InkSource inkSource;
    private BrushElement brush;
    private InkTraceFormat traceFormat;
    private InkTimestamp timestamp;

    /**
     * These private setters are called only from the setter delegates, so callers can assign a
     * child without a public setter; parseContent writes the fields directly instead.
     */
    private void setBrush(BrushElement value) {
        this.brush = value;
    }

    private void setCanvas(CanvasElement value) {
        this.canvas = value;
    }

    private void setCanvasTransform(InkMappingElement value) {
        this.canvasTransform = value;
    }

    private void setInkSource(InkSource value) {
        this.inkSource = value;
    }

    private void setTimestamp(InkTimestamp value) {
        this.timestamp = value;
    }

    private void setTraceFormat(InkTraceFormat value) {
        this.traceFormat = value;
    }

    /**
     * Builds one anonymous delegate per child kind and role. Each getDelegateId returns a fixed
     * identifier string. Each setter delegate writes into the fields of the instance that created
     * it, so handing a delegate to other code lets that code fill this particular object.
     */
    @Override
    protected void initDelegates() {
        {
            // Adder delegates override only getDelegateId; they add no child and change no field.
            canvasAdder = new CanvasElement.CanvasAdder() {
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.AddCanvasInternal()";
                }
            };
        }
        {
            // As with the other setters, passing null clears the canvas, because setCanvas stores
            // the value as it is.
            canvasSetter = new CanvasElement.CanvasSetter() {
                @Override
                public void apply(CanvasElement value) {
                    setCanvas(value);
                }

                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.SetCanvasInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_CanvasElementData)";
                }
            };
        }
        {
            canvasTransformAdder = new InkMappingElement.InkMappingAdder() {
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.AddCanvasTransformInternal()";
                }
            };
        }
        {
            canvasTransformSetter = new InkMappingElement.InkMappingSetter() {
                @Override
                public void apply(InkMappingElement value) {
                    setCanvasTransform(value);
                }

                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.SetCanvasTransformInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_CanvasTransformElementData)";
                }
            };
        }
        {
            traceFormatAdder = new InkTraceFormat.TraceFormatFilter() {
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.AddTraceFormatInternal()";
                }
            };
        }
        {
            traceFormatSetter = new InkTraceFormat.TraceFormatHandler() {
                @Override
                public void handle(InkTraceFormat value) {
                    setTraceFormat(value);
                }

                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.SetTraceFormatInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TraceFormatElementData)";
                }
            };
        }
        {
            inkSourceAdder = new InkSource.InkSourceAdder() {
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.AddInkSourceInternal()";
                }
            };
        }
        {
            inkSourceSetter = new InkSource.InkSourceSetter() {
                @Override
                public void accept(InkSource value) {
                    setInkSource(value);
                }

                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.SetInkSourceInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_InkSourceElementData)";
                }
            };
        }
        {
            brushAdder = new BrushElement.BrushAdder() {
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.AddBrushInternal()";
                }
            };
        }
        {
            brushSetter = new BrushElement.BrushSetter() {
                @Override
                public void apply(BrushElement value) {
                    setBrush(value);
                }

                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.SetBrushInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_BrushElementData)";
                }
            };
        }
        {
            timestampAdder = new InkTimestamp.TimestampFilter() {
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.AddTimestampInternal()";
                }
            };
        }
        {
            timestampSetter = new InkTimestamp.TimestampHandler() {
                @Override
                public void handle(InkTimestamp value) {
                    setTimestamp(value);
                }

                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ContextElementData.SetTimestampInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_TimestampElementData)";
                }
            };
        }
    }

    /**
     * Shared lookup table: indexes 0 to 5 are the child element names handled by parseContent, and
     * 6 to 13 are the attribute names handled by readAttributes; for example "brushRef" sits at
     * index 12. The switch cases hard-code these positions, so reordering the names or inserting
     * one shifts every later case.
     */
    private static final NameTable CONTEXT_NAMES = new NameTable(
            "canvas", "canvasTransform", "traceFormat", "inkSource", "brush", "timestamp",
            "xml:id", "contextRef", "canvasRef", "canvasTransformRef", "traceFormatRef", "inkSourceRef", "brushRef",
            "timestampRef"
    );

    /**
     * An empty instance: every attribute and child stays null until it is set.
     */
    public ContextElement() {
        this.initialize();
    }

    /**
     * The reader must be positioned on the element itself, because parseContent takes the
     * element's local name as the tag that ends its loop.
     */
    public ContextElement(XmlReader reader) {
        this.parseElement(reader);
    }

    /**
     * Visits every attribute of the current element and stores the recognized ones; namespace
     * declarations with the xmlns prefix are skipped. Unrecognized attributes are dropped, so
     * writeTo cannot reproduce them.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            boolean __isNameResolved = false;
            // The first lookup uses the name as the reader reports it, and "xml:id" matches index
            // 6 this way. Indexes 0 to 5 hold element names, so an attribute called, for example,
            // "canvas" is not resolved here and goes on to the second lookup.
            switch (CONTEXT_NAMES.indexOf(reader.getName())) {
                case 6:
                    this.xmlId = reader.getValue();
                    __isNameResolved = true;
                    break;
                case 7:
                    this.contextRef = reader.getValue();
                    __isNameResolved = true;
                    break;
                case 8:
                    this.canvasRef = reader.getValue();
                    __isNameResolved = true;
                    break;
                case 9:
                    this.canvasTransformRef = reader.getValue();
                    __isNameResolved = true;
                    break;
                case 10:
                    this.traceFormatRef = reader.getValue();
                    __isNameResolved = true;
                    break;
                case 11:
                    this.inkSourceRef = reader.getValue();
                    __isNameResolved = true;
                    break;
                case 12:
                    this.brushRef = reader.getValue();
                    __isNameResolved = true;
                    break;
                case 13:
                    this.timestampRef = reader.getValue();
                    __isNameResolved = true;
                    break;
                default:
                    break;
            }
            // fall back to the qualified name when the plain name is unknown
            if (!__isNameResolved) {
                // Same mapping as above, keyed on the name readQualifiedName returns; a name
                // unknown to both lookups is ignored.
                switch (CONTEXT_NAMES.indexOf(this.readQualifiedName(reader))) {
                    case 6:
                        this.xmlId = reader.getValue();
                        break;
                    case 7:
                        this.contextRef = reader.getValue();
                        break;
                    case 8:
                        this.canvasRef = reader.getValue();
                        break;
                    case 9:
                        this.canvasTransformRef = reader.getValue();
                        break;
                    case 10:
                        this.traceFormatRef = reader.getValue();
                        break;
                    case 11:
                        this.inkSourceRef = reader.getValue();
                        break;
                    case 12:
                        this.brushRef = reader.getValue();
                        break;
                    case 13:
                        this.timestampRef = reader.getValue();
                        break;
                    default:
                        break;
                }
            }
        }
        // Moves the reader back from the last attribute to the element, so the isEmptyElement
        // check in parseContent tests the element node.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // false while skip() has already moved the reader to the next node
        boolean needRead = true;
        // Read before anything else so the loop can stop at the end tag with the same local name.
        String startTag = reader.getLocalName();
        this.readAttributes(reader);
        // A self-closing element has no children and no end tag, so without this return the loop
        // would read past it into the parent's content.
        if (reader.isEmptyElement())
            return;

        // node type 15 is an end element
        while ((!needRead && !reader.isEof() || reader.read()) &&
                ((reader.getNodeType() != 15) || !StringHelper.areEqual(reader.getLocalName(), startTag))) {
            // Each pass reads the next node unless skip has already moved the reader; a false
            // result from read at the end of input ends the loop. Setting the flag back to true
            // here means only the default branch below can suppress the next read.
            needRead = true;
            // Only element nodes are handled; text, comments, whitespace and any other node type
            // fall outside this switch and are passed over.
            switch (reader.getNodeType()) {
                case 1: // element
                    // Children are matched on local name only, so their prefix does not matter.
                    // Example: a brush child gives index 4 and replaces any brush read earlier.
                    switch (CONTEXT_NAMES.indexOf(reader.getLocalName())) {
                        case 0:
                            this.canvas = new CanvasElement(reader);
                            break;
                        case 1:
                            this.canvasTransform = new InkMappingElement(reader);
                            break;
                        case 2:
                            this.traceFormat = new InkTraceFormat(reader);
                            break;
                        case 3:
                            this.inkSource = new InkSource(reader);
                            break;
                        case 4:
                            this.brush = new BrushElement(reader);
                            break;
                        case 5:
                            this.timestamp = new InkTimestamp(reader);
                            break;
                        default:
                            // Unknown children are skipped whole, and so are children named like
                            // an attribute (indexes 6 to 13). skip already lands on the following
                            // node, so needRead=false keeps the next pass from calling read and
                            // losing that node.
                            reader.skip();
                            needRead = false;
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String startTag) {
        // The prefix argument applies only to this element; the children always use "inkml".
        // Attributes come first because an XML attribute belongs to the start tag, which child
        // content closes.
        writer.writeStartElement(prefix, startTag, null);

        // Each attribute is written only when its field is non-null, in the same order as the
        // attribute part of CONTEXT_NAMES.
        if (this.xmlId != null)
            writer.writeAttribute("xml:id", this.xmlId);

        if (this.contextRef != null)
            writer.writeAttribute("contextRef", this.contextRef);

        if (this.canvasRef != null)
            writer.writeAttribute("canvasRef", this.canvasRef);

        if (this.canvasTransformRef != null)
            writer.writeAttribute("canvasTransformRef", this.canvasTransformRef);

        if (this.traceFormatRef != null)
            writer.writeAttribute("traceFormatRef", this.traceFormatRef);

        if (this.inkSourceRef != null)
            writer.writeAttribute("inkSourceRef", this.inkSourceRef);

        if (this.brushRef != null)
            writer.writeAttribute("brushRef", this.brushRef);

        if (this.timestampRef != null)
            writer.writeAttribute("timestampRef", this.timestampRef);

        // Children are written in this fixed order whatever their order in the parsed input, each
        // under its own tag name.
        if (this.canvas != null)
            this.canvas.writeTo("inkml", writer, "canvas");

        if (this.canvasTransform != null)
            this.canvasTransform.writeTo("inkml", writer, "canvasTransform");

        if (this.traceFormat != null)
            this.traceFormat.writeTo("inkml", writer, "traceFormat");

        if (this.inkSource != null)
            this.inkSource.writeTo("inkml", writer, "inkSource");

        if (this.brush != null)
            this.brush.writeTo("inkml", writer, "brush");

        if (this.timestamp != null)
            this.timestamp.writeTo("inkml", writer, "timestamp");

        // Closes the element started at the top; it must stay last so that the children are nested
        // inside it.
        writer.writeEndElement();
    }

    /**
     * There is no collection to recreate here, because every field is a single value that starts
     * as null.
     */
    @Override
    protected void reset() {
    }

    @Override
    protected void onInitialized() {
    }

    /**
     * These getters expose the setter delegates so outside code can assign children; each returns
     * null until initDelegates has run.
     */
    public final CanvasElement.CanvasSetter getCanvasSetter() {
        return canvasSetter;
    }

    public final InkMappingElement.InkMappingSetter getCanvasTransformSetter() {
        return canvasTransformSetter;
    }

    public final BrushElement.BrushSetter getBrushSetter() {
        return brushSetter;
    }

    public final InkSource.InkSourceSetter getInkSourceSetter() {
        return inkSourceSetter;
    }

    public final InkTraceFormat.TraceFormatHandler getTraceFormatSetter() {
        return traceFormatSetter;
    }

    public final InkTimestamp.TimestampHandler getTimestampSetter() {
        return timestampSetter;
    }

    /**
     * Plain accessors for the attribute values; setting one to null removes that attribute from
     * writeTo's output.
     */
    public final String getXmlId() {
        return xmlId;
    }

    public final void setXmlId(String value) {
        xmlId = value;
    }

    public final String getContextRef() {
        return contextRef;
    }

    public final void setContextRef(String value) {
        contextRef = value;
    }

    public final String getCanvasRef() {
        return canvasRef;
    }

    public final void setCanvasRef(String value) {
        canvasRef = value;
    }

    public final String getCanvasTransformRef() {
        return canvasTransformRef;
    }

    public final void setCanvasTransformRef(String value) {
        canvasTransformRef = value;
    }

    public final String getTraceFormatRef() {
        return traceFormatRef;
    }

    public final void setTraceFormatRef(String value) {
        traceFormatRef = value;
    }

    public final String getInkSourceRef() {
        return inkSourceRef;
    }

    public final void setInkSourceRef(String value) {
        inkSourceRef = value;
    }

    public final String getBrushRef() {
        return brushRef;
    }

    public final void setBrushRef(String value) {
        brushRef = value;
    }

    public final String getTimestampRef() {
        return timestampRef;
    }

    public final void setTimestampRef(String value) {
        timestampRef = value;
    }

    /**
     * The child getters return null when the child was absent from the input and was never
     * assigned.
     */
    public final CanvasElement getCanvas() {
        return canvas;
    }

    public final InkMappingElement getCanvasTransform() {
        return canvasTransform;
    }

    public final InkTraceFormat getTraceFormat() {
        return traceFormat;
    }

    public final InkSource getInkSource() {
        return inkSource;
    }

    public final BrushElement getBrush() {
        return brush;
    }

    public final InkTimestamp getTimestamp() {
        return timestamp;
    }
}
