/*
 * Holds an element with a type attribute, decoded to an int through ValueTypeEnum, and a val
 * attribute kept as text; child elements are skipped. writeTo always emits both attributes,
 * turning type back into text with ValueTypeEnum.format. Unlike the optional attributes of similar
 * elements, neither one is left out when it holds a default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;

public class TypeValueElementData extends XmlElementBase {
    public abstract static class AddDelegateBase extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class SetDelegateBase extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * Index 0 is type and index 1 is val; no child element name is listed, so no child is parsed.
     */
    private static final com.aspose.slides.internal.util.NameTable attributeTable = new com.aspose.slides.internal.util.NameTable("type", "val");
    private int type;
    private String value;

    public TypeValueElementData() {
        initialize();
    }

    @Override
    protected void reset() {
        // Only type is reset, to 0; value is left as it is.
        type = 0;
    }

    public final int getType() {
        return type;
    }
    public TypeValueElementData(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        parseElement(xmlReader);
    }
    /**
     * Each attribute is matched by local name and, only when that found no case, by qualified
     * name; xmlns declarations are ignored, and moveToElement returns the reader to the element at
     * the end.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getName())) {
                continue;
            }
            boolean read = false;
            switch (attributeTable.get(xmlReader.getAttributeLocalName())) {
                case  0:
                {
                    // parse yields the int code that writeTo turns back into text with
                    // ValueTypeEnum.format.
                    type = ValueTypeEnum.parse(xmlReader.getValue());
                    read = true;
                    break;
                }
                case  1:
                {
                    value = xmlReader.getValue();
                    read = true;
                    break;
                }
            }
            if (!read) {
                switch (attributeTable.get(readQualifiedName(xmlReader))) {
                    case  0:
                    {
                        type = ValueTypeEnum.parse(xmlReader.getValue());
                        break;
                    }
                    case  1:
                    {
                        value = xmlReader.getValue();
                        break;
                    }
                }

            }
        }
        xmlReader.moveToElement();
    }
    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        String localName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // set after skip(), which already moves the reader to the next node
        boolean needRead = false;
        // node type 15 is an end element, 1 an element
        while ((needRead && !xmlReader.isEof() || xmlReader.read()) && (xmlReader.getNodeType() != 15 || !StringExtensions.equals(xmlReader.getLocalName(), localName))) {
            needRead = false;
            if (xmlReader.getNodeType() != 1) {
                continue;
            }
            // No case matches, so every child element is skipped with its subtree, and needRead
            // makes the loop continue from where skip left the reader.
            switch (attributeTable.get(xmlReader.getLocalName())) {
                default:
                    xmlReader.skip();
                    needRead = true;
                    break;
            }
        }
    }
    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String name) {
        xmlWriter.writeStartElement(prefix, name, null);
        // Both attributes are written even when no val attribute was ever read.
        xmlWriter.writeAttributeString("type", ValueTypeEnum.format(type));
        xmlWriter.writeAttributeString("val", value);
        xmlWriter.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
    public final String getValue() {
        return value;
    }
}
