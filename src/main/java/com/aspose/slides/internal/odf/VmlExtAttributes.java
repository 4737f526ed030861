/*
 * Reads and writes a single v:ext attribute of an element, stored as the int code that
 * ExtValueConverter produces. parseContent reads the attribute and then skips every child element,
 * so nothing else of the element is kept. reset sets the value to zero, and writeTo omits the
 * attribute at zero, so zero means absent.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class VmlExtAttributes extends XmlElementBase {
    /**
     * The only entry carries the v prefix, so a bare local name cannot match it. The match comes
     * from the readQualifiedName lookup in parseAttributes.
     */
    private static final NameTable attributeNames = new NameTable("v:ext");
    private int extValue;

    public VmlExtAttributes() {
        initialize();
    }

    @Override
    protected void reset() {
        extValue = 0;
    }

    /**
     * Builds the instance from the element the reader is on, through the base class's
     * parseElement.
     */
    public VmlExtAttributes(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();

        parseAttributes(reader);

        // Returns for a self-closing element, which has no children or end tag to walk.
        if (reader.isEmptyElement()) return;

        // after a skipped child element the reader only advances again once it is at the end
        boolean skipped = false;
        // node type 15 is an end element, 1 an element
        while ((skipped && !reader.isEof() || reader.isStartElement())
                && (reader.getNodeType() != 15 || !StringHelper.isSameName(reader.getName(), elementName))) {
            // Non-element nodes only clear the flag. Every child element is skipped without being
            // read.
            if (reader.getNodeType() != 1) {
                skipped = false;
                continue;
            }
            attributeNames.indexOf(reader.getName());
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String nsPrefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(nsPrefix, elementName, null);

        // An extValue of zero is treated as unset, so no attribute is written.
        if (extValue != 0) {
            writer.writeAttributeString("v:ext", ExtValueConverter.format(extValue));
        }

        writer.writeEndElement();
    }

    /**
     * Tries the local name first and then the qualified name. Any attribute other than v:ext is
     * ignored, and moveToElement returns the reader to the element afterwards.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) continue;
            boolean anyAttributeParsed = false;
            String attributeName = reader.getAttributeLocalName();
            switch (attributeNames.indexOf(attributeName)) {
                case 0:
                    extValue = ExtValueConverter.parse(reader.getValue());
                    anyAttributeParsed = true;

                    break;

            }
            if (!anyAttributeParsed) {
                attributeName = readQualifiedName(reader);
                switch (attributeNames.indexOf(attributeName)) {
                    case 0:
                        extValue = ExtValueConverter.parse(reader.getValue());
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

    /**
     * ExtOptionHandler and ExtOptionCallback are abstract Delegate subclasses that declare no
     * members.
     */
    abstract public static class ExtOptionHandler extends Delegate {
    }


    abstract public static class ExtOptionCallback extends Delegate {
    }

}
