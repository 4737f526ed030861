/*
 * Holds a plot-surface element's optional spPr and extLst children, reading them from an XmlReader
 * and writing them back out. The reader constructor calls parseElement, which leads to
 * parseContent; there each known child is handed to the ShapeProperties or ExtensionListData
 * reader constructor, and any other child is skipped. writeTo emits the same two children in a
 * fixed order and leaves out whichever is null. initDelegates builds add and set callbacks over
 * the private helpers so other code can fill the children, and addShapeProperties refuses a second
 * spPr.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PlotSurfaceElementData extends XmlElementBase {
    private ShapeProperties shapeProperties;
    private ExtensionListData extensionList;

    /**
     * Indexes into childNames: the switch in parseContent relies on "spPr" being entry 0 and
     * "extLst" entry 1, so the constants and the table order must change together.
     */
    private static final int SPPR = 0;
    private static final int EXTLST = 1;

    private static final NameTable childNames = new NameTable("spPr",
            "extLst"
    );

    /**
     * Built in initDelegates; its invoke calls addShapeProperties, so it throws once spPr is
     * already present.
     */
    private ShapeProperties.Getter addShapePropertiesDelegate;

    public final ShapeProperties.Getter getAddShapePropertiesDelegate() {
        return addShapePropertiesDelegate;
    }

    public abstract static class AddPlotSurfaceDelegate extends Delegate {
        public PlotSurfaceElementData invoke() {
            return get();
        } // AddPlotSurfaceDelegate

        public PlotSurfaceElementData get() {
            return invoke();
        }
    }

    public abstract static class SetPlotSurfaceDelegate extends Delegate {
    }

    public PlotSurfaceElementData() {
        initialize();
    }

    public PlotSurfaceElementData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void onInitialized() {
    }

    private void readRootAttributes(XmlReader reader) {
    }

    @Override
    protected void reset() {
    }

    private void setShapeProperties(ShapeProperties shapeProperties) {
        this.shapeProperties = shapeProperties;
    }

    private void setExtensionList(ExtensionListData extensionList) {
        this.extensionList = extensionList;
    }

    /**
     * Runs with the reader on this element's start tag; the local name is kept so the loop can
     * stop at the matching end tag.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();
        readRootAttributes(reader);

        // A self-closing element has no children and no end tag, so reading on would run into the
        // parent's content.
        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so it is not read again
        boolean finished = false;
        // Stops on an end-element node (type 15) whose local name equals this element's, or when
        // read() reports no more input. Example: for
        // <plotSurface><foo/><spPr>…</spPr></plotSurface>, foo is skipped and the reader lands on
        // spPr without another read, spPr is parsed, then the next read reaches </plotSurface> and
        // the loop ends.
        while ((finished && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName))) {
            finished = false;

            // only element nodes (type 1) are handled
            if (reader.getNodeType() != 1) {
                continue;
            }

            switch (childNames.indexOf(reader.getLocalName())) {
                case SPPR:
                    // A second spPr child replaces the first one here, unlike addShapeProperties,
                    // which throws.
                    shapeProperties = new ShapeProperties(reader);
                    break;

                case EXTLST:
                    extensionList = new ExtensionListData(reader);
                    break;

                default:
                    reader.skip();
                    finished = true;
                    break;
            }
        }
    }

    /**
     * Children are always written with the cx prefix and in spPr, extLst order, whatever prefix is
     * passed for the element itself; an object with both fields null writes an empty element.
     */
    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        if (shapeProperties != null) {
            shapeProperties.writeTo("cx", writer, "spPr");
        }

        if (extensionList != null) {
            extensionList.writeTo("cx", writer, "extLst");
        }

        writer.writeEndElement();
    }

    public final ShapeProperties getShapeProperties() {
        return shapeProperties;
    }

    /**
     * Creates, stores and returns an empty ShapeProperties, throwing if one is already set, so
     * callers going through the add delegate get at most one spPr.
     */
    private ShapeProperties addShapeProperties() {
        if (shapeProperties != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");
        }

        return shapeProperties = new ShapeProperties();
    }

    public final ExtensionListData getExtensionList() {
        return extensionList;
    }

    /**
     * Each callback pairs a private helper with a fixed identifier string returned by
     * getDelegateId; the extLst add callback overrides only that identifier.
     */
    @Override
    protected void initDelegates() {
        addShapePropertiesDelegate = new ShapeProperties.Getter() {
            @Override
            public ShapeProperties invoke() {
                return addShapeProperties(); // AddSpPrInternal
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PlotSurfaceElementData.AddSpPrInternal()";
            }
        };

        setShapePropertiesDelegate = new ShapeProperties.Setter2() {
            @Override
            public void invoke(ShapeProperties shapeProperties) {
                setShapeProperties(shapeProperties); //SetSpPrInternal
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PlotSurfaceElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };

        addExtensionListDelegate = new ExtensionListData.ExtAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PlotSurfaceElementData.AddExtLstInternal()";
            }
        };

        setExtensionListDelegate = new ExtensionListData.ExtAppender() {
            @Override
            public void invoke(ExtensionListData extensionList) {
                setExtensionList(extensionList); //SetExtLstInternal
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PlotSurfaceElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
            }
        };
    }

    private ExtensionListData.ExtAdder addExtensionListDelegate;
    private ExtensionListData.ExtAppender setExtensionListDelegate;

    public final ExtensionListData.ExtAppender getSetExtensionListDelegate() {
        return setExtensionListDelegate;
    }

    private ShapeProperties.Setter2 setShapePropertiesDelegate;
}
