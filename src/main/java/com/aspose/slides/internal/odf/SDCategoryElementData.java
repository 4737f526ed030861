/*
 * Holds one diagram category element with a type string and a priority, both read from attributes
 * and written back. readAttributes parses the two attributes and parseContent skips any child
 * element. writeTo writes type and pri on every call, with no defaults left out.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SDCategoryElementData extends XmlElementBase {

    public abstract static class CategoryAdder extends Delegate {
    }

    public abstract static class CategoryAppender extends Delegate {
    }

    private static final NameTable attributeNames = new NameTable(new String[]{"type", "pri"});
    private String type;
    /**
     * Kept in a long as an unsigned 32-bit value, produced by masking the parsed integer.
     */
    private long priority;

    public SDCategoryElementData() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    public final String getType() {
        return type;
    }

    public SDCategoryElementData(XmlReader reader) {
        this.parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getName())) continue;

            boolean flag = false;
            // Local names are matched first; readQualifiedName is tried only when the local name
            // matches neither type nor pri.
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 0: {
                    type = reader.getValue();
                    flag = true;
                    break;
                }
                case 1: {
                    // The mask keeps the low 32 bits as an unsigned number: pri="-1" becomes
                    // 4294967295, while pri="5" stays 5.
                    priority = XmlIntegerConverter.parse(reader.getValue()) & 0xFFFFFFFFL;
                    flag = true;
                    break;
                }
            }
            if (flag) {
                continue;
            }
            switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 0: {
                    type = reader.getValue();
                    break;
                }
                case 1: {
                    priority = XmlIntegerConverter.parse(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                }
            }
        }
        // Returns from the attributes to the element node so that isEmptyElement in parseContent
        // checks the element itself.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) return;

        // node type 1 is an element, 15 an end element
        for (boolean read = false; (read && !reader.isEOF() || reader.readNext()) && !(reader.getNodeType() == 15 && StringHelper.isEqual(reader.getLocalName(), name)); ) {
            read = false;
            if (reader.getNodeType() != 1) continue;

            // No child names are recognized, so every child element is skipped with its subtree.
            switch (attributeNames.indexOf(reader.getLocalName())) {
            }
            reader.skip();
            read = true;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        writer.writeAttributeString("type", type);
        // Priority goes out as the masked value, so a -1 read earlier is written as 4294967295.
        writer.writeAttributeString("pri", XmlIntegerConverter.format(priority));
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
