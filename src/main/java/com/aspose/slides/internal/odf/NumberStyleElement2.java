/*
 * Keeps a number style's num-format and num-letter-sync attributes plus the element's direct text
 * content, read from an XmlReader and written back by writeTo. Child elements are skipped, and the
 * values of text and whitespace nodes are joined into one string. numLetterSync is a three-state
 * byte: -1 means absent, 1 means true, and any other value is written as false.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumberStyleElement2 extends XmlElementBase {
    private static final NameTable attributeNames = new NameTable(
        "style:num-format",
        "style:num-letter-sync"
    );

    public NumberStyleElement2() {
        initialize();
    }

    private String numFormat;
    private byte numLetterSync;
    private String text;

    @Override
    protected void reset() {
        // -1 marks num-letter-sync as not present; writeTo checks for it and then omits the
        // attribute.
        numLetterSync = -1;
    }

    public NumberStyleElement2(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        
        String elementName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // Set after skip(), which already leaves the reader on the next node, so the loop
        // condition must not call read() again and lose that node.
        boolean skipped = false;
        // node types: 1 element start, 3 text, 13 whitespace, 14 significant whitespace, 15 element end
        for (;(skipped && !reader.isEof() || reader.read()) && !(reader.getNodeType() == 15 && StringExtensions.areEqual(reader.getLocalName(), elementName));) {
            skipped = false;
            switch (reader.getNodeType()) {
                case 1:
                    switch (attributeNames.indexOf(reader.getLocalName())) {
                        default:
                            reader.skip();
                            skipped = true;
                            break;
                    }

                    break;
                case 3:
                case 13:
                case 14:
                    // Appends in document order, so "a<x/>b" gives "a", then the skipped x, then
                    // "b", which makes "ab"; text inside skipped children is never added.
                    text = StringExtensions.concat(text, reader.getValue());
                    break;
            }
        }
    }

    @Override
    public void writeTo(String name, XmlWriter writer, String tagName) {
        writer.writeStartElement(name, tagName, null);
        do /*attribs*/ {
            if (numFormat != null) writer.writeAttributeString("style:num-format", numFormat);
            // Example: a stored 1 writes "true", a stored 0 writes "false", and the -1 default
            // writes nothing.
            if (numLetterSync != -1) writer.writeAttributeString("style:num-letter-sync", numLetterSync == (byte)1 ? "true" : "false");
        } while (false);
        // Text comes after all attributes, because XmlWriter accepts attributes only before
        // element content.
        if (text != null) writer.writeString(text);
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        for (;reader.moveToNextAttribute();) {
            if ("xmlns".equals(reader.getPrefix())) continue;
            boolean handled = false;
            // Indexes 0 and 1 are num-format and num-letter-sync; the second switch below repeats
            // the same cases for names that match only through readQualifiedName.
            switch (attributeNames.indexOf(reader.getName())) {
                case 0:
                    handled = true;
                    numFormat = reader.getValue();
                    break;
                case 1:
                    handled = true;
                    numLetterSync = parseBoolean(reader.getValue());
                    break;
            }

            if (handled != true){
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                    case 0:
                        numFormat = reader.getValue();
                        break;
                    case 1:
                        numLetterSync = parseBoolean(reader.getValue());
                        break;
                }
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
