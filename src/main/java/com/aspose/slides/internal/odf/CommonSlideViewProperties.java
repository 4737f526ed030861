/*
 * Holds a view-properties element with three boolean attributes, snapToGrid, snapToObjects and
 * showGuides, and the child elements cViewPr and guideLst. reset sets the attribute defaults
 * (true, false, false) and onInitialized gives cViewPr a default ViewScale. parseContent reads the
 * attributes and then the children with the same local-then-qualified lookup and skip-unknown loop
 * used by its sibling classes. writeTo emits only the attributes that differ from their defaults,
 * always writes cViewPr, and writes guideLst only when it is present.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CommonSlideViewProperties extends XmlElementBase {
    private boolean snapToGrid;
    private boolean snapToObjects;
    private boolean showGuides;
    private ViewScale cViewPr;
    private GuideListParser guideLst;
    /**
     * Both guide-list delegates override only getDelegateId, which returns a fixed id string.
     */
    private GuideListParser.GuideListAddDelegate guideLstAdder;
    private GuideListParser.GuideListAppendDelegate guideLstSetter;
    /**
     * Indexes 0 and 1 are the child elements cViewPr and guideLst; 2 to 4 are the three boolean
     * attributes.
     */
    private static final NameTable elementNames;

    public CommonSlideViewProperties() {
        this.initialize();
    }


    @Override
    protected void reset() {
        // These defaults also decide what writeTo leaves out, so changing one changes which
        // attribute values appear in the output.
        this.snapToGrid = true;
        this.snapToObjects = false;
        this.showGuides = false;
    }


    public final ViewScale getCViewPr() {
        return this.cViewPr;
    }

    public CommonSlideViewProperties(XmlReader reader) {
        this.parseElement(reader);
    }

    // Reads the attributes, matching by local name first and then by qualified name.
    private void readChildren(XmlReader reader) {
        boolean isRead = false;
        while (reader.hasNextAttribute()) {
            isRead = false;
            if (!("xmlns".equals(reader.getName()))) {
                String localName = reader.getLocalName();
                // Cases 2, 3 and 4 map to snapToGrid, snapToObjects and showGuides; other
                // attributes go to the qualified-name retry and are otherwise ignored.
                int index = CommonSlideViewProperties.elementNames.indexOf(localName);
                switch (index) {
                    case 2:
                        this.snapToGrid = XmlIntegerConverter.parseBoolean(reader.getValue());
                        isRead = true;
                        break;
                    case 3:
                        this.snapToObjects = XmlIntegerConverter.parseBoolean(reader.getValue());
                        isRead = true;
                        break;
                    case 4:
                        this.showGuides = XmlIntegerConverter.parseBoolean(reader.getValue());
                        isRead = true;
                        break;
                }

                if (!isRead) {
                    // Same three cases, tried again with the name from readQualifiedName.
                    localName = readQualifiedName(reader);
                    index = CommonSlideViewProperties.elementNames.indexOf(localName);
                    switch (index) {
                        case 2:
                            this.snapToGrid = XmlIntegerConverter.parseBoolean(reader.getValue());
                            isRead = true;
                            break;
                        case 3:
                            this.snapToObjects = XmlIntegerConverter.parseBoolean(reader.getValue());
                            isRead = true;

                            break;
                        case 4:
                            this.showGuides = XmlIntegerConverter.parseBoolean(reader.getValue());
                            isRead = true;
                            break;
                    }

                }
            }
        }

        // Moves back from the attributes to the element before parseContent checks isEmptyElement.
        reader.moveToElement();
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
                int index = CommonSlideViewProperties.elementNames.indexOf(reader.getLocalName());
                // A repeated cViewPr or guideLst replaces the earlier instance; unmatched children
                // fall to the skip below.
                switch (index) {
                    case 0: {
                        this.cViewPr = new ViewScale(reader);
                        continue mainBlock;
                    }
                    case 1: {
                        this.guideLst = new GuideListParser(reader);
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
        // Written only when it differs from its true default, so the value written here is always
        // "0". A parsed snapToGrid="0" round-trips, while an explicit "1" is dropped on output.
        if (!(this.snapToGrid)) {
            writer.writeAttributeString("snapToGrid", (this.snapToGrid ? "1" : "0"));
        }
        // The opposite of snapToGrid: the default is false, so the attribute appears only as "1".
        if (this.snapToObjects) {
            writer.writeAttributeString("snapToObjects", (this.snapToObjects ? "1" : "0"));
        }
        if (this.showGuides) {
            writer.writeAttributeString("showGuides", (this.showGuides ? "1" : "0"));
        }
        // cViewPr is written with no null check, so it must always be set.
        this.cViewPr.writeTo("p", writer, "cViewPr");
        if (this.guideLst != null) {
            this.guideLst.writeTo("p", writer, "guideLst");
        }
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
        this.cViewPr = new ViewScale();
    }

    @Override
    protected void initDelegates() {

        this.guideLstAdder = new GuideListParser.GuideListAddDelegate() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CommonSlideViewPropertiesElementData.AddGuideLstInternal()";
            }
        };
        this.guideLstSetter = new GuideListParser.GuideListAppendDelegate() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CommonSlideViewPropertiesElementData.SetGuideLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_GuideListElementData)";
            }
        };
    }

    static {
        // The order fixes the switch indexes: cViewPr 0, guideLst 1, snapToGrid 2, snapToObjects
        // 3, showGuides 4.
        elementNames = new NameTable("cViewPr", "guideLst", "snapToGrid", "snapToObjects", "showGuides");

    }
}
