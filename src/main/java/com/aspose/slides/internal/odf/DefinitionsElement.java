/*
 * Holds an InkML definitions block as an ordered list of name/element pairs, where the name is one
 * of eleven tags and also selects the element class. reset creates the list. parseContent appends
 * one pair for each recognized child in the XML, createNamedValue (reached through the factory
 * delegate) appends a new empty element for a given name, and addNamedValue appends a pair built
 * by the caller. writeTo walks the list in order and writes each element under its own name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DefinitionsElement extends XmlElementBase {
    /**
     * The create method of this delegate forwards to createNamedValue, so each call both builds a
     * pair and stores it.
     */
    private NamedValue.NamedValueFactory namedValueFactory;

    /**
     * Keeps document order and duplicates; nothing here checks that a name fits the class of its
     * value.
     */
    private List<NamedValue> definitions;

    /**
     * These positions are shared by createNamedValue, parseContent and writeTo, so all three
     * switches must stay aligned with this order; for example "trace" is index 7 in each of them.
     */
    private static final NameTable ELEMENT_NAMES = new NameTable(
            "brush", "canvas", "canvasTransform", "context", "inkSource", "mapping", "timestamp", "trace",
            "traceFormat", "traceGroup", "traceView"
    );

    public DefinitionsElement() {
        this.initialize();
    }

    /**
     * Maps a tag name to a new empty element, appends the pair to definitions and returns it.
     * Example: "trace" gives index 7, and a new InkTrace is stored under "trace". Any other name
     * throws before anything is appended.
     */
    private NamedValue createNamedValue(String name_) {
        NamedValue val;
        switch (ELEMENT_NAMES.indexOf(name_)) {
            case 0:
                val = new NamedValue("brush", new BrushElement());
                break;
            case 1:
                val = new NamedValue("canvas", new CanvasElement());
                break;
            case 2:
                val = new NamedValue("canvasTransform", new InkMappingElement());
                break;
            case 3:
                val = new NamedValue("context", new ContextElement());
                break;
            case 4:
                val = new NamedValue("inkSource", new InkSource());
                break;
            case 5:
                val = new NamedValue("mapping", new Mapping());
                break;
            case 6:
                val = new NamedValue("timestamp", new InkTimestamp());
                break;
            case 7:
                val = new NamedValue("trace", new InkTrace());
                break;
            case 8:
                val = new NamedValue("traceFormat", new InkTraceFormat());
                break;
            case 9:
                val = new NamedValue("traceGroup", new TraceGroup());
                break;
            case 10:
                val = new NamedValue("traceView", new TraceView());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name_));
        }
        definitions.addItem(val);
        return val;
    }

    /**
     * Returns the pairs in insertion order.
     */
    public final NamedValue[] getNamedValues() {
        return definitions.toArray(new NamedValue[] {});
    }

    @Override
    protected void reset() {
        // Starts a fresh empty list; every method that appends to definitions needs it, since the
        // field is null before this runs.
        definitions = new List<NamedValue>();
    }

    /**
     * Appends the pair as given, without checking its name; a name outside ELEMENT_NAMES is later
     * passed over by writeTo.
     */
    public final void addNamedValue(NamedValue namedValue) {
        definitions.addItem(namedValue);
    }

    @Override
    protected void initDelegates() {
        {
            namedValueFactory = new NamedValue.NamedValueFactory() {
                @Override
                public NamedValue create(String name) {
                    return createNamedValue(name);
                }

                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_DefinitionsElementData.AddDefinitionsInternal(System.String)";
                }
            };
        }
    }

    /**
     * No attributes are read for this element; any that are present are ignored.
     */
    private void readAttributes(XmlReader reader) {
    }

    public DefinitionsElement(XmlReader reader) {
        this.parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // false while skip() has already moved the reader to the next node
        boolean needRead = true;
        String startTag = reader.getLocalName();

        this.readAttributes(reader);
        // A self-closing element has no children to add, and reading on would leave the element.
        if (reader.isEmptyElement())
            return;

        // node type 15 is an end element
        while ((!needRead && !reader.isEof() || reader.read()) &&
                ((reader.getNodeType() != 15) || !StringHelper.areEqual(reader.getLocalName(), startTag))) {
            // Unlike ContextElement, each recognized child becomes a new list entry, so repeated
            // tags are all kept, in document order.
            needRead = true;
            switch (reader.getNodeType()) {
                case 1: // element
                    switch (ELEMENT_NAMES.indexOf(reader.getLocalName())) {
                        case 0:
                            this.definitions.addItem(new NamedValue("brush", new BrushElement(reader)));
                            break;
                        case 1:
                            this.definitions
                                    .addItem(new NamedValue("canvas", new CanvasElement(reader)));
                            break;
                        case 2:
                            this.definitions.addItem(
                                    new NamedValue("canvasTransform", new InkMappingElement(reader)));
                            break;
                        case 3:
                            this.definitions
                                    .addItem(new NamedValue("context", new ContextElement(reader)));
                            break;
                        case 4:
                            this.definitions.addItem(new NamedValue("inkSource", new InkSource(reader)));
                            break;
                        case 5:
                            this.definitions.addItem(new NamedValue("mapping", new Mapping(reader)));
                            break;
                        case 6:
                            this.definitions
                                    .addItem(new NamedValue("timestamp", new InkTimestamp(reader)));
                            break;
                        case 7:
                            this.definitions.addItem(new NamedValue("trace", new InkTrace(reader)));
                            break;
                        case 8:
                            this.definitions
                                    .addItem(new NamedValue("traceFormat", new InkTraceFormat(reader)));
                            break;
                        case 9:
                            this.definitions
                                    .addItem(new NamedValue("traceGroup", new TraceGroup(reader)));
                            break;
                        case 10:
                            this.definitions.addItem(new NamedValue("traceView", new TraceView(reader)));
                            break;
                        default:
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
        writer.writeStartElement(prefix, startTag, null);
        // Each pair's name decides both the cast and the tag that is written; a value whose class
        // does not match its name throws ClassCastException.
        List.Enumerator<NamedValue> enumerator = definitions.iterator();
        try {
            NamedValue nv;
            while (enumerator.hasNext()) {
                nv = enumerator.next();
                // A name outside the table has no case, so that pair is silently left out of the
                // output.
                switch (ELEMENT_NAMES.indexOf(nv.getName())) {
                    case 0:
                        ((BrushElement) nv.getValue()).writeTo("inkml", writer, nv.getName());
                        break;
                    case 1:
                        ((CanvasElement) nv.getValue()).writeTo("inkml", writer, nv.getName());
                        break;
                    case 2:
                        ((InkMappingElement) nv.getValue()).writeTo("inkml", writer, nv.getName());
                        break;
                    case 3:
                        ((ContextElement) nv.getValue()).writeTo("inkml", writer, nv.getName());
                        break;
                    case 4:
                        ((InkSource) nv.getValue()).writeTo("inkml", writer, nv.getName());
                        break;
                    case 5:
                        ((Mapping) nv.getValue()).writeTo("inkml", writer, nv.getName());
                        break;
                    case 6:
                        ((InkTimestamp) nv.getValue()).writeTo("inkml", writer, nv.getName());
                        break;
                    case 7:
                        ((InkTrace) nv.getValue()).writeTo("inkml", writer, nv.getName());
                        break;
                    case 8:
                        ((InkTraceFormat) nv.getValue()).writeTo("inkml", writer, nv.getName());
                        break;
                    case 9:
                        ((TraceGroup) nv.getValue()).writeTo("inkml", writer, nv.getName());
                        break;
                    case 10:
                        ((TraceView) nv.getValue()).writeTo("inkml", writer, nv.getName());
                        break;
                }
            }
        } finally {
            // The finally block disposes the enumerator even when a child's writeTo throws.
            if (TypeHelper.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }
}
