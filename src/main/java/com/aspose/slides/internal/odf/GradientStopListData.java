package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Class representing a list of gradient stops.
 */
public class GradientStopListData extends XmlElementBase {
    /**
     * Containing list of element names.
     */
    private static final NameTable gradientStopNames = new NameTable("gs");

    /**
     * Gradient stops.
     */
    private List<GradientStopData> gradientStops;

    /**
     * The factory appends a stop with no limit on their number. The setter supplies only an id.
     */
    private GradientStopData.GradientStopFactory gradientStopFactory;

    private GradientStopData.GradientStopSetter gradientStopSetter;

    /**
     * @internal
     * Gets gradient stop factory.
     *
     * @return Gradient stop factory.
     */
    public final GradientStopData.GradientStopFactory getGradientStopFactory() {
        return gradientStopFactory;
    }

    /**
     * Gets gradient stop array.
     *
     * @return Gradient stop array.
     */
    public final GradientStopData[] getGradientStopArray() {
        return gradientStops.toArray(new GradientStopData[0]);
    }

    /**
     * Constructor.
     */
    public GradientStopListData() {
        initialize();
    }

    /**
     * Constructor.
     *
     * @param reader
     *            Xml reader instance.
     */
    public GradientStopListData(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Reads the attributes of the element; it has none.
     *
     * @param reader
     *            Xml reader instance.
     */
    private void readAttributes(XmlReader reader) {

    }

    /**
     * @inheritdoc
     */
    @Override
    protected void reset() {
        this.gradientStops = new List<GradientStopData>();
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void parseContent(XmlReader reader) {
        String localName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing list yields zero stops.
        if (reader.isEmptyElement()) {
            return;
        }

        // Node type 1 is an element start, 15 an element end; after a skip the reader is already advanced.
        boolean skipped = false;
        // After a skip the reader is already on the next node, so it is not read again unless
        // input ended. The loop ends at this element's end tag or at end of input.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15
                || !StringHelper.areEqual(reader.getLocalName(), localName))) {
            skipped = false;
            if (reader.getNodeType() == 1) {
                switch (gradientStopNames.indexOf(reader.getLocalName())) {
                    case 0:
                        // Every gs child is appended, so repeats are kept in the order read.
                        this.gradientStops.addItem(new GradientStopData(reader));
                        break;
                    default:
                        // Non-gs children are skipped with their subtree and are lost on write.
                        reader.skip();
                        skipped = true;
                        break;
                }
            }
        }
    }

    /**
     * Write element to XML.
     *
     * @param prefix
     *            The prefix.
     * @param writer
     *            The XML writer.
     * @param localName
     *            The local name.
     */
    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // An empty list still writes the start and end tags.
        List.Enumerator<GradientStopData> enumerator = gradientStops.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("a", writer, "gs");
            }
        } finally {
            // The enumerator is disposed even if writing a stop throws.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        writer.writeEndElement();
    }

    /**
     * Add a gradient stop.
     */
    private GradientStopData addGradientStop() {
        GradientStopData gradientStop = new GradientStopData();
        this.gradientStops.addItem(gradientStop);
        return gradientStop;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void onInitialized() {

    }

    /**
     * @inheritdoc
     */
    @Override
    protected void initDelegates() {
        gradientStopFactory = new GradientStopData.GradientStopFactory() {
            @Override
            public GradientStopData create() {
                return addGradientStop();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GradientStopListElementData.AddGsInternal()";
            }
        };

        gradientStopSetter = new GradientStopData.GradientStopSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GradientStopListElementData.AppendGsInternal(" +
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GradientStopElementData)";
            }
        };
    }

    /**
     * Factory delegate creating a gradient stop list element.
     */
    public abstract static class ElementFactory extends Delegate {
        public abstract GradientStopListData create();
    }

    /**
     * Setter delegate for a gradient stop list element.
     */
    public abstract static class ElementSetter extends Delegate {

    }
}
