/*
 * Holds an element's text:fixed flag and its character content, read from an XmlReader and written
 * back through an XmlWriter. readAttributes stores the flag. Then parseContent, unless the element
 * is empty, gathers text and whitespace nodes up to the matching end tag and skips every child
 * element. writeTo writes the flag and the text, leaving out whatever is still unset.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FixedValueElement extends XmlElementBase {

    private static final NameTable fixedAttribute = new NameTable(new String [] { "text:fixed" });
    private byte fixed;
    private String text;

    @Override
    protected void initDelegates ( ) {
    }

    public FixedValueElement ( ) {
        initialize();
    }

    @Override
    protected void reset ( ) {
        // -1 marks the flag as absent, and writeTo then omits text:fixed.
        this.fixed = -1;
    }

    @Override
    protected void onInitialized ( ) {
    }

    public FixedValueElement ( XmlReader nodeReader) {
        parseElement(nodeReader);
    }

    @Override
    protected void parseContent ( XmlReader reader) {
        String elemName = reader.getName();
        this.readAttributes(reader);
        if (reader.isEmptyElement()) return;
        // node types: 1 = element, 15 = end element, 3/13/14 = text and whitespace
        for (boolean backIn = false; (backIn && !reader.isEof()) || reader.hasNext();)
            if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), elemName)) break;
            else if (reader.getNodeType() == 1) {
                // Every child element falls to default and is skipped. backIn stops the loop
                // header from calling hasNext, because skip already left the reader on the next
                // node.
                switch (fixedAttribute.get(reader.getName())) {
                    default:
                        reader.skip();
                        backIn = true;
                        break;
                }
            }
            else if (reader.getNodeType() == 3 || reader.getNodeType() == 13 ||
                     reader.getNodeType() == 14) {
                // Text pieces are appended in order, so "ab<x/>cd" gives "abcd".
                this.text = StringHelper.concat(this.text, reader.readValue());
                backIn = false;
            }
            else backIn = false;
    }

    @Override
    public void writeTo ( String ns, XmlWriter writer, String elemName) {
        writer.writeStartElement(ns, elemName, null);
        // Any stored value other than -1 or 1 is written as "false"; for example, 0 gives
        // text:fixed="false".
        if (this.fixed != -1)
            writer.writeAttribute("text:fixed", this.fixed == 1 ? "true" : "false");
        String tempSbIndex = this.text;
        if ((tempSbIndex) != null)
            writer.writeText(tempSbIndex);
        writer.writeEndElement();
    }

    private void readAttributes ( XmlReader reader) {
        for (; reader.hasNextAttribute();){
            if ("xmlns".equals(reader.getAttributeName()))
                continue;
            boolean backIn = false;
            // The local name is tried first; the qualified-name lookup below runs only if no case
            // here matched.
            switch (fixedAttribute.get(reader.getAttributeLocalName())) {
                case 0:
                    this.fixed = parseBoolean(reader.readValue());
                    backIn = true;
                    break;
            }

            if (backIn) continue;

            // fall back to the qualified attribute name
            switch (fixedAttribute.get(readQualifiedName(reader))) {
                case 0:
                    this.fixed = parseBoolean(reader.readValue());
                    break;
            }

        }

        reader.moveToElement();
    }
}
