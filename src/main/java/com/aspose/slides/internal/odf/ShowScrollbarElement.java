/*
 * Holds one boolean showScrollbar attribute that defaults to true. Reading takes the attribute by
 * local or qualified name and passes over child elements. Writing emits an empty element that
 * carries showScrollbar only when it is false.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShowScrollbarElement extends XmlElementBase {
    private boolean showScrollbar;


    private static final NameTable showScrollbarKey = new NameTable("showScrollbar");
    

    public ShowScrollbarElement() {
        initialize();
    }

    @Override
    protected void reset() {
        // writeTo relies on this default: a true value produces no attribute, so an explicit
        // showScrollbar of true that was read in is dropped on writing.
        showScrollbar = true;
    }


    public ShowScrollbarElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // isB is true only while a skipped child has already left the reader on the next node
        for (boolean isB = false; (isB && !reader.isEof() || reader.isAtStart()); ) {
            isB = false;
            if (reader.getNodeType() == 15)
                if (StringHelper.equals(reader.getName(), name))
                    return;
            if (reader.getNodeType() != 1) continue;
            // No case exists, so every child element falls through to moveNext and nothing is kept
            // from it.
            switch (showScrollbarKey.indexOf(reader.getName())) {
            }
            reader.moveNext();
            isB = true;
        }
    }


    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        boolean b = showScrollbar;
        // Within this guard b is false, so the attribute is always written as "0".
        if (!b)
            writer.writeAttributeString("showScrollbar", b ? "1" : "0");
        writer.writeEndElement();
    }

    private void readAttributes(final XmlReader reader) {
        boolean b;
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) continue;
            b = false;
            switch (showScrollbarKey.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    showScrollbar = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    b = true;
                    break;
            }

            // The qualified name is consulted only when the local name did not match, so the
            // attribute is set at most once per attribute node.
            if (!b)
                switch (showScrollbarKey.indexOf(readQualifiedName(reader))) {
                    case 0:
                        showScrollbar = XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                        break;
                }
        }
        // Leaves the reader on the element, so parseContent's empty check and child loop begin
        // there.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }


    @Override
    protected void initDelegates() {

    }
}
