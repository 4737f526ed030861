/*
 * Holds a non-visual connector element made of three required children, cNvPr, cNvCxnSpPr and
 * nvPr, with no attributes of its own. onInitialized gives each child a default instance.
 * parseContent replaces a child with one built from the reader when its name matches and skips
 * anything else. writeTo always writes all three children in a fixed order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConnectorNonVisual extends NonVisualBase {
    private NonVisualDrawingProps cNvPr;
    private NonVisualConnectorProperties cNvCxnSpPr;
    private NvPrElementParser nvPr;
    private static final NameTable elementNames;

    public ConnectorNonVisual() {
        this.initialize();
    }


    /**
     * There are no attributes, so there are no defaults to restore.
     */
    @Override
    protected void reset() {

    }


    /**
     * The child holder here is the cNvPr drawing properties.
     */
    @Override
    public NonVisualDrawingProps getChildHolder() {
        return this.cNvPr;
    }

    public ConnectorNonVisual(XmlReader reader) {
        this.parseElement(reader);
    }

    /**
     * No attributes are read; the reader stays on the element for the isEmptyElement check.
     */
    private void readChildren(XmlReader reader) {

    }


    @Override
    protected void parseContent(XmlReader reader) {
        boolean readFlag = false;

        String expectedEndTagName = reader.getQualifiedName();
        readChildren(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // readFlag marks a skipped child; the reader then already stands on the next node.
        mainBlock:
        do {
            if (!(readFlag && !reader.isEof() || reader.isStartElement())) {
                break;
            } else if ((reader.getNodeType() == 15) && StringHelper.equals(reader.getQualifiedName(), expectedEndTagName)) {
                break;
            }
            readFlag = false;

            if (reader.getNodeType() == 1) {
                // Index 0 is cNvPr, 1 is cNvCxnSpPr and 2 is nvPr; a repeat replaces the earlier
                // child and an unknown name is skipped.
                int index = ConnectorNonVisual.elementNames.indexOf(reader.getLocalName());
                switch (index) {
                    case 0: {
                        this.cNvPr = new NonVisualDrawingProps(reader);
                        continue mainBlock;
                    }
                    case 1: {
                        this.cNvCxnSpPr = new NonVisualConnectorProperties(reader);
                        continue mainBlock;
                    }
                    case 2: {
                        this.nvPr = new NvPrElementParser(reader);
                        continue mainBlock;
                    }
                }

                reader.skip();
                readFlag = true;
            }
        }
        while (true);
    }


    @Override
    public void writeTo(String prefix, XmlWriter writer, String nodeName) {
        writer.writeStartElement(prefix, nodeName, null);
        // All three children are written without null checks, so each must be set beforehand.
        this.cNvPr.writeTo("p", writer, "cNvPr");
        this.cNvCxnSpPr.writeTo("p", writer, "cNvCxnSpPr");
        this.nvPr.writeTo("p", writer, "nvPr");
        writer.writeEndElement();
    }


    @Override
    protected void onInitialized() {
        this.cNvPr = new NonVisualDrawingProps();
        this.cNvCxnSpPr = new NonVisualConnectorProperties();
        this.nvPr = new NvPrElementParser();
    }


    @Override
    protected void initDelegates() {

    }


    @Override
    public NonVisualConnectorProperties getCNvCxnSpPr() {
        return this.cNvCxnSpPr;
    }


    @Override
    public NvPrElementParser getNvPr() {
        return this.nvPr;
    }

    static {
        // The order gives the indexes used in parseContent: cNvPr 0, cNvCxnSpPr 1, nvPr 2.
        elementNames = new NameTable("cNvPr", "cNvCxnSpPr", "nvPr");
    }
}
