/*
 * Holds five link attributes of a section source element (href, link type, show mode, section name
 * and filter name), read from an XmlReader and written back through an XmlWriter. readAttributes
 * fills the fields by their index in linkAttributes. Then parseContent, unless the element is
 * empty, skips every child element and passes over all other nodes up to the matching end tag.
 * writeTo writes each string attribute only when it is non-null, and each of the two codes only
 * when it differs from its reset value.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SectionSource extends XmlElementBase {

    /**
     * The LinkTypeCodes code for "simple". It serves both as the reset value of linkType and as
     * the value writeTo leaves out.
     */
    public static final int simpleType = LinkTypeCodes.parseCode("simple");
    /**
     * The case numbers in readAttributes refer to this order: 0 href, 1 type, 2 show, 3 section
     * name, 4 filter name.
     */
    private static final NameTable linkAttributes = new NameTable(
            new String [] { "xlink:href", "xlink:type", "xlink:show", "text:section-name", "text:filter-name" });
    private int linkType;
    private String href;
    private int show;
    private String sectionName;
    private String filterName;

    @Override
    protected void initDelegates ( ) {
    }

    public SectionSource ( ) {
        initialize();
    }

    @Override
    protected void reset ( ) {
        // writeTo treats these defaults as absent, so a link typed "simple", or with show code 0,
        // is written without that attribute.
        this.linkType = simpleType;
        this.show = 0;
    }

    @Override
    protected void onInitialized ( ) {
    }

    public SectionSource ( XmlReader nodeReader) {
        parseElement(nodeReader);
    }

    @Override
    protected void parseContent ( XmlReader reader) {
        String elemName = reader.getName();
        this.readAttributes(reader);
        if (reader.isEmptyElement()) return;
        // node types: 1 = element, 15 = end element; after a skip the reader already stands on the next node
        for (boolean backIn = false; (backIn && !reader.isEof()) || reader.hasNext();)
            if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), elemName)) break;
            else if (reader.getNodeType() == 1) {
                // No child element is kept: each one falls to default and is skipped whole, and
                // character content is never stored.
                switch (linkAttributes.get(reader.getName())) {
                    default:
                        reader.skip();
                        backIn = true;
                        break;
                }
            }
            else backIn = false;
    }

    @Override
    public void writeTo ( String ns, XmlWriter writer, String elemName) {
        writer.writeStartElement(ns, elemName, null);
        String tempSbIndex = this.href;
        if ((tempSbIndex) != null)
            writer.writeAttribute("xlink:href", tempSbIndex);
        // For example, xlink:type="simple" parses to simpleType, so this test fails and the
        // attribute is dropped on output.
        if (this.linkType != simpleType)
            writer.writeAttribute("xlink:type", LinkTypeCodes.formatCode(this.linkType));
        if (this.show != 0)
            writer.writeAttribute("xlink:show", LinkShowCodes.formatCode(this.show));
        tempSbIndex = this.sectionName;
        if ((tempSbIndex) != null)
            writer.writeAttribute("text:section-name", tempSbIndex);
        tempSbIndex = this.filterName;
        if ((tempSbIndex) != null)
            writer.writeAttribute("text:filter-name", tempSbIndex);
        writer.writeEndElement();
    }

    private void readAttributes ( XmlReader reader) {
        for (; reader.hasNextAttribute();){
            if ("xmlns".equals(reader.getAttributeName()))
                continue;
            boolean backIn = false;
            // A match by local name sets backIn, so the qualified-name switch below is not tried
            // for the same attribute.
            switch (linkAttributes.get(reader.getAttributeLocalName())) {
                case 0:
                    this.href = reader.readValue();
                    backIn = true;
                    break;
                case 1:
                    // Type and show values are turned into codes through their own tables; the
                    // other three attributes are stored as read.
                    this.linkType = LinkTypeCodes.parseCode(reader.readValue());
                    backIn = true;
                    break;
                case 2:
                    this.show = LinkShowCodes.parseCode(reader.readValue());
                    backIn = true;
                    break;
                case 3:
                    this.sectionName = reader.readValue();
                    backIn = true;
                    break;
                case 4:
                    this.filterName = reader.readValue();
                    backIn = true;
                    break;
            }

            if (backIn) continue;

            // fall back to the qualified attribute name
            switch (linkAttributes.get(readQualifiedName(reader))) {
                case 0:
                    this.href = reader.readValue();
                    break;
                case 1:
                    this.linkType = LinkTypeCodes.parseCode(reader.readValue());
                    break;
                case 2:
                    this.show = LinkShowCodes.parseCode(reader.readValue());
                    break;
                case 3:
                    this.sectionName = reader.readValue();
                    break;
                case 4:
                    this.filterName = reader.readValue();
                    break;
            }

        }

        // Puts the reader back on the element node before parseContent tests isEmptyElement.
        reader.moveToElement();
    }
}
