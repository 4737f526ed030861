/*
 * Holds the presentation-wide properties element as up to six optional child objects: HTML
 * publishing, web, print and show properties, a most-recently-used color list and an extension
 * list. parseContent walks the children once, building each recognized one from the reader and
 * skipping anything else. writeTo writes the present children back in a fixed order between its
 * own start and end tags. initDelegates creates an adder and a setter object for each child, but
 * only the extension list pair overrides create or set here, and those route into addExtLst and
 * setExtLst on this instance.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PresentationProperties extends XmlElementBase {
    /**
     * Index order here drives the switch in parseContent, from 0 for htmlPubPr through 5 for
     * extLst.
     */
    private static final NameTable elementNames = new NameTable("htmlPubPr", "webPr", "prnPr", "showPr", "clrMru", "extLst");
    /**
     * Adder and setter delegate objects are assigned in initDelegates; until it runs they stay
     * null.
     */
    private ColorMruData.MruColorFactory clrMruAdder;
    private HtmlPublishProperties.HtmlPublishPropertiesAddDelegate htmlPubPrAdder;
    private HtmlPublishProperties.HtmlPublishPropertiesSetDelegate htmlPubPrSetter;
    private ColorMruData.MruColorSetter clrMruSetter;
    private WebPropertiesElement.ExtLstGetter webPrAdder;
    private ExtensibleElementData.ExtensionListFactory extLstAdder;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    /**
     * Child elements; each stays null when absent and is then left out by writeTo.
     */
    private HtmlPublishProperties htmlPubPr;
    private WebPropertiesElement.ExtLstSetter webPrSetter;
    private PrintPropertiesElementData prnPr;
    private PrintPropertiesElementData.ExtLstAdder prnPrAdder;
    private WebPropertiesElement webPr;
    private ShowPropertiesElement showPr;
    private PrintPropertiesElementData.ExtLstSetter prnPrSetter;
    private ColorMruData clrMru;
    private ShowPropertiesElement.ShowFactory showPrAdder;
    private ExtensionListElement extLst;
    private ShowPropertiesElement.ShowSetter showPrSetter;

    public PresentationProperties() {
        initialize();
    }

    /**
     * Exposes the factory whose create adds an extension list through addExtLst.
     */
    public final ExtensibleElementData.ExtensionListFactory getExtLstAdder() {
        return extLstAdder;
    }

    /**
     * Builds the object from the reader's current element with parseElement; this constructor does
     * not call initialize.
     */
    public PresentationProperties(XmlReader rdr) {
        parseElement(rdr);
    }

    /**
     * This element reads no attributes of its own, so any attributes on it are ignored.
     */
    private void parseAttributes(XmlReader rdr) {
    }

    @Override
    protected void reset() {
    }

    private void setExtLst(ExtensibleElementData data) {
        // The cast throws ClassCastException when given anything other than an
        // ExtensionListElement.
        extLst = (ExtensionListElement) data;
    }

    @Override
    protected void parseContent(XmlReader rdr) {
        // Stored before the attributes are read so the loop can stop at the matching closing tag.
        final String tag = rdr.getLocalName();
        parseAttributes(rdr);
        // A self-closing element has no children to read.
        if (rdr.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so it is not read again;
        // node type 1 is an element start, 15 an element end
        boolean parsed = false;
        // Stops at the closing tag with the saved local name, or when read reports no more nodes.
        while ((parsed && !rdr.isEof() || rdr.read())
                && (rdr.getNodeType() != 15 || !StringHelper.areEqual(rdr.getLocalName(), tag))) {
            parsed = false;
            if (rdr.getNodeType() != 1) {
                continue;
            }

            // Each known child is parsed by its own constructor from the reader; a repeated child
            // replaces the earlier object, and the order of children in the input is not checked.
            switch (PresentationProperties.elementNames.indexOf(rdr.getLocalName())) {
                case 0: {
                    htmlPubPr = new HtmlPublishProperties(rdr);
                    break;
                }
                case 1: {
                    webPr = new WebPropertiesElement(rdr);
                    break;
                }
                case 2: {
                    prnPr = new PrintPropertiesElementData(rdr);
                    break;
                }
                case 3: {
                    showPr = new ShowPropertiesElement(rdr);
                    break;
                }
                case 4: {
                    clrMru = new ColorMruData(rdr);
                    break;
                }
                case 5: {
                    extLst = new ExtensionListElement(rdr);
                    break;
                }
                default: {
                    // Unknown elements are skipped with their subtree, and parsed is set so the
                    // next pass does not read past the node that skip moved to.
                    rdr.skip();
                    parsed = true;
                    break;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter wr, String name) {
        // The element is always opened with prefix p in the presentation namespace, whatever
        // prefix is passed in.
        wr.writeStartElement("p", name, "http://schemas.openxmlformats.org/presentationml/2006/main");
        // The r and a prefixes are declared only when the writer has no prefix in scope for those
        // namespaces, so an enclosing declaration is not repeated.
        if (null == wr.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships")) {
            wr.writeAttributeString("xmlns", "r", (String) null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        if (null == wr.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) {
            wr.writeAttributeString("xmlns", "a", (String) null, "http://schemas.openxmlformats.org/drawingml/2006/main");
        }
        // Children are written in a fixed order, htmlPubPr, webPr, prnPr, showPr, clrMru, then
        // extLst, whatever order they were read in; null children produce nothing.
        if (this.htmlPubPr != null) {
            htmlPubPr.writeTo("p", wr, "htmlPubPr");
        }
        if (this.webPr != null) {
            webPr.writeTo("p", wr, "webPr");
        }
        if (this.prnPr != null) {
            prnPr.writeTo("p", wr, "prnPr");
        }
        if (this.showPr != null) {
            showPr.writeTo("p", wr, "showPr");
        }
        if (this.clrMru != null) {
            clrMru.writeTo("p", wr, "clrMru");
        }
        if (this.extLst != null) {
            extLst.writeTo("p", wr, "extLst");
        }
        wr.writeEndElement();
    }

    private ExtensibleElementData addExtLst() {
        // Only one extension list is allowed; a second add throws instead of replacing it.
        if (extLst != null) {
            throw new Exception("Only one <extLst> element can be added.");
        }

        extLst = new ExtensionListElement();
        return extLst;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // The ten delegates before the extension list pair override only getDelegateId.
        htmlPubPrAdder = new HtmlPublishProperties.HtmlPublishPropertiesAddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.AddHtmlPubPrInternal()";
            }
        };
        htmlPubPrSetter = new HtmlPublishProperties.HtmlPublishPropertiesSetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.SetHtmlPubPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HtmlPublishPropertiesElementData)";
            }
        };
        webPrAdder = new WebPropertiesElement.ExtLstGetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.AddWebPrInternal()";
            }
        };
        webPrSetter = new WebPropertiesElement.ExtLstSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.SetWebPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_WebPropertiesElementData)";
            }
        };
        prnPrAdder = new PrintPropertiesElementData.ExtLstAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.AddPrnPrInternal()";
            }
        };
        prnPrSetter = new PrintPropertiesElementData.ExtLstSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.SetPrnPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PrintPropertiesElementData)";
            }
        };
        showPrAdder = new ShowPropertiesElement.ShowFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.AddShowPrInternal()";
            }
        };
        showPrSetter = new ShowPropertiesElement.ShowSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.SetShowPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ShowPropertiesElementData)";
            }
        };
        clrMruAdder = new ColorMruData.MruColorFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.AddClrMruInternal()";
            }
        };
        clrMruSetter = new ColorMruData.MruColorSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.SetClrMruInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorMRUElementData)";
            }
        };
        // The extension list factory and setter call back into this instance, so create throws
        // once an extension list exists, and set replaces the current one after a cast.
        extLstAdder = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return PresentationProperties.this.addExtLst();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData data) {
                PresentationProperties.this.setExtLst(data);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PresentationPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Returns null when no extension list was parsed or added.
     */
    public final ExtensibleElementData getExtLst() {
        return this.extLst;
    }
}
