/*
 * Holds an element's text:description attribute and its character content, read from an XmlReader
 * and written back through an XmlWriter. parseContent first hands the attributes to
 * readAttributes. Then, unless the element is empty, it walks the child nodes up to the matching
 * end tag, appending text and whitespace nodes to text and skipping every child element. writeTo
 * emits description as an attribute and text as content, each only when it is not null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DescriptionElement extends XmlElementBase {

    private static final NameTable descriptionAttribute = new NameTable(new String [] { "text:description" });
    private String description;
    private String text;

    @Override
    protected void initDelegates ( ) {
    }

    public DescriptionElement ( ) {
        initialize();
    }

    @Override
    protected void reset ( ) {
    }

    @Override
    protected void onInitialized ( ) {
    }

    public DescriptionElement ( XmlReader nodeReader) {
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
                // The table holds only an attribute name and the switch has only a default branch,
                // so every child element is skipped whole. backIn then keeps the loop header from
                // calling hasNext, because skip has already moved the reader on.
                switch (descriptionAttribute.get(reader.getName())) {
                    default:
                        reader.skip();
                        backIn = true;
                        break;
                }
            }
            else if (reader.getNodeType() == 3 || reader.getNodeType() == 13 ||
                     reader.getNodeType() == 14) {
                // Text pieces are appended in document order, so "ab<x/>cd" yields "abcd" once the
                // child is skipped.
                this.text = StringHelper.concat(this.text, reader.readValue());
                backIn = false;
            }
            else backIn = false;
    }

    @Override
    public void writeTo ( String ns, XmlWriter writer, String elemName) {
        writer.writeStartElement(ns, elemName, null);
        String tempSbIndex = this.description;
        if ((tempSbIndex) != null)
            writer.writeAttribute("text:description", tempSbIndex);
        tempSbIndex = this.text;
        if ((tempSbIndex) != null)
            writer.writeText(tempSbIndex);
        writer.writeEndElement();
    }

    private void readAttributes ( XmlReader reader) {
        for (; reader.hasNextAttribute();){
            if ("xmlns".equals(reader.getAttributeName()))
                continue;
            boolean backIn = false;
            // The local name is tried first; the qualified-name switch below runs only when this
            // one matched nothing.
            switch (descriptionAttribute.get(reader.getAttributeLocalName())) {
                case 0:
                    this.description = reader.readValue();
                    backIn = true;
                    break;
            }

            if (backIn) continue;

            // fall back to the qualified attribute name
            switch (descriptionAttribute.get(readQualifiedName(reader))) {
                case 0:
                    this.description = reader.readValue();
                    break;
            }

        }

        // Returns the reader from the attributes to the element node before parseContent asks
        // isEmptyElement.
        reader.moveToElement();
    }
}
