/*
 * Holds a print-settings element's optional headerFooter, pageMargins and pageSetup children and
 * moves them between XML and objects. Parsing enters parseContent through parseElement; each known
 * child is built by its own reader constructor and stored in its field, and other children are
 * skipped. writeTo puts the stored children back out in the fixed order headerFooter, pageMargins,
 * pageSetup under the cx prefix, leaving out null ones. initDelegates fills the six add and set
 * delegate fields, each of which carries only an identifier string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PrintSettingsElementData extends XmlElementBase {
    private HeaderFooterElementData headerFooter;
    private PageMargins pageMargins;
    private PageSetup pageSetup;

    /**
     * Positions in childNames; the switch in parseContent depends on this order matching the
     * table's.
     */
    private static final int HEADERFOOTER = 0;
    private static final int PAGEMARGINS = 1;
    private static final int PAGESETUP = 2;

    private static final NameTable childNames = new NameTable("headerFooter",
            "pageMargins",
            "pageSetup"
    );
    /**
     * Each pair holds the add and set callbacks for one child, created in initDelegates.
     */
    private HeaderFooterElementData.AddHeaderFooterDelegate addHeaderFooterDelegate;
    private HeaderFooterElementData.SetHeaderFooterDelegate setHeaderFooterDelegate;
    private PageMargins.MarginGetter addPageMarginsDelegate;
    private PageMargins.MarginSetter setPageMarginsDelegate;
    private PageSetup.PageSetupGetter addPageSetupDelegate;
    private PageSetup.PageSetupSetter setPageSetupDelegate;

    public abstract static class AddPrintSettingsDelegate extends Delegate {
    }

    public abstract static class SetPrintSettingsDelegate extends Delegate {
    }

    public PrintSettingsElementData() {
        initialize();
    }

    public PrintSettingsElementData(XmlReader reader) {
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

    @Override
    protected void parseContent(XmlReader reader) {
        // The element's local name is remembered so the loop can recognise its own closing tag
        // among nested ones.
        String elementName = reader.getLocalName();
        readRootAttributes(reader);

        // Empty elements such as <printSettings/> have nothing to parse and no end tag to wait
        // for.
        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so it is not read again
        boolean finished = false;

        // The first test avoids a read right after skip(), which has already advanced the reader;
        // the second ends the loop at an end-element node (type 15) named like this element. When
        // input runs out, read() returning false ends the loop as well.
        while ((finished && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName))) {
            finished = false;

            // only element nodes (type 1) are handled
            if (reader.getNodeType() != 1) {
                continue;
            }

            // Repeated children of the same name overwrite the field, so only the last
            // headerFooter, pageMargins or pageSetup is kept.
            switch (childNames.indexOf(reader.getLocalName())) {
                case HEADERFOOTER:
                    headerFooter = new HeaderFooterElementData(reader);
                    break;

                case PAGEMARGINS:
                    pageMargins = new PageMargins(reader);
                    break;

                case PAGESETUP:
                    pageSetup = new PageSetup(reader);
                    break;

                default:
                    // Any other element, including its subtree, is stepped over.
                    reader.skip();
                    finished = true;
                    break;
            }
        }
    }

    /**
     * The prefix argument applies only to this element; children always use cx. With all three
     * fields null the output is just the start and end tag.
     */
    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        if (headerFooter != null) {
            headerFooter.writeTo("cx", writer, "headerFooter");
        }

        if (pageMargins != null) {
            pageMargins.writeTo("cx", writer, "pageMargins");
        }

        if (pageSetup != null) {
            pageSetup.writeTo("cx", writer, "pageSetup");
        }

        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        addHeaderFooterDelegate = new HeaderFooterElementData.AddHeaderFooterDelegate() {
            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PrintSettingsElementData.AddHeaderFooterInternal()";
            }
        };

        setHeaderFooterDelegate = new HeaderFooterElementData.SetHeaderFooterDelegate() {
            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PrintSettingsElementData.SetHeaderFooterInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_HeaderFooterElementData)";
            }
        };

        addPageMarginsDelegate = new PageMargins.MarginGetter() {
            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PrintSettingsElementData.AddPageMarginsInternal()";
            }
        };

        setPageMarginsDelegate = new PageMargins.MarginSetter() {
            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PrintSettingsElementData.SetPageMarginsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PageMarginsElementData)";
            }
        };

        addPageSetupDelegate = new PageSetup.PageSetupGetter() {
            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PrintSettingsElementData.AddPageSetupInternal()";
            }
        };

        setPageSetupDelegate = new PageSetup.PageSetupSetter() {
            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PrintSettingsElementData.SetPageSetupInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PageSetupElementData)";
            }
        };
    }
}
