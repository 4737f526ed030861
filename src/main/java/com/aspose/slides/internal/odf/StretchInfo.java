package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The stretch information that holds an optional fill rectangle.
 */
public class StretchInfo extends XmlElementBase {
    private static final NameTable fillRectNames = new NameTable("fillRect");

    /**
     * Null until a fillRect child is read or added; writeTo then writes the element with no
     * children.
     */
    private Margins fillRect;

    private Margins.MarginsFactory fillRectFactory;

    private Margins.MarginsBase fillRectSetter;


    public StretchInfo() {
        initialize();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        fillRectFactory = new Margins.MarginsFactory() {
            @Override
            public Margins create() {
                return addFillRect();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_StretchInfoPropertiesElementData.AddFillRectInternal()";
            }
        };

        fillRectSetter = new Margins.MarginsBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_StretchInfoPropertiesElementData.SetFillRectInternal(" +
                                                                                                                     "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_RelativeRectElementData)";
            }
        };
    }

    /**
     * Gets the factory used for creation of the {@link Margins} instances.
     *
     * @return The factory used for creation of the {@link Margins} instances.
     */
    public final Margins.MarginsFactory getFillRectFactory() {
        return fillRectFactory;
    }


    /**
     * Gets the fill rectangle.
     *
     * @return The fill rectangle, or null if there is none.
     */
    public final Margins getFillRect() {
        return fillRect;
    }

    /**
     * Initializes a new instance of the {@link StretchInfo} class by element
     * from the specified reader.
     *
     * @param reader The reader used to parse the element data.
     */
    public StretchInfo(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
    }

    private void parseAttributes(XmlReader reader) {
    }



    @Override
    protected void parseContent(XmlReader reader) {
        // The name is taken first so the loop stops at this element's own end tag.
        final String elementName = reader.getLocalName();
        parseAttributes(reader);

        // An empty element has no end tag to stop at.
        if (reader.isEmptyElement())
            return;

        // After a skip the reader already stands on the next node, so it is not read again.
        boolean readNextElement = true;
        for (; ; ) {
            if (readNextElement || reader.isEOF()) {
                if (!reader.read()) {
                    break;
                }
            }

            readNextElement = true;
            // 15 is the end element node type.
            if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), elementName)) {
                break;
            }

            // 1 is the element node type.
            if (reader.getNodeType() != 1)
                continue;

            switch (fillRectNames.indexOf(reader.getLocalName())) {
                case 0:
                    // While parsing, a repeated fillRect child replaces the earlier one; only
                    // addFillRect rejects a second one.
                    fillRect = new Margins(reader);
                    break;
                default:
                    reader.skip();
                    readNextElement = false;
                    break;
            }
        }
    }

    /**
     * Writes an instance to XML using the specified writer.
     *
     * @param prefix      The namespace prefix of the element.
     * @param writer      The writer used to write the data.
     * @param elementName The local name of the element being written.
     */
    @Override
    public void writeTo(String prefix, XmlWriter writer, String elementName) {
        // The DrawingML namespace URI is passed only when the writer does not already map it to
        // "a".
        writer.writeStartElement(prefix, elementName, "a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main");

        if (fillRect != null)
            fillRect.writeTo("a", writer, "fillRect");

        writer.writeEndElement();
    }

    /**
     * Creates an empty fill rectangle and stores it; fillRectFactory calls it. Throws if a fill
     * rectangle is already present.
     */
    private Margins addFillRect() {
        if (fillRect != null) {
            throw new Exception("Only one <fillRect> element can be added.");
        }

        fillRect = new Margins();
        return fillRect;
    }
}
