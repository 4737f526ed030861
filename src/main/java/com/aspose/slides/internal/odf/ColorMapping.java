/*
 * Holds one colour pair, the tocolor and fromcolor attribute strings of an XML element, which can
 * be set directly or read from an XmlReader. The reader constructor hands the reader to the base
 * parseElement, and parseContent reads the two attributes and then steps over every child element
 * until the matching end tag. writeTo emits the pair as a single element carrying both attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ColorMapping extends XmlElementBase {
    private static final NameTable colorAttributeNames = new NameTable("tocolor", "fromcolor");

    private String toColor;

    private String fromColor;

    public ColorMapping() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void initDelegates() {
    }

    public final String getToColor() {
        return toColor;
    }

    public ColorMapping(XmlReader odfReader) {
        parseElement(odfReader);
    }

    /**
     * Visits each attribute and skips namespace declarations. A name is looked up first as the
     * reader reports it and, if that misses, through readQualifiedName. Attributes matching
     * neither entry are ignored. moveToElement puts the reader back on the element, which
     * parseContent needs before it asks isEmptyElement.
     */
    private void parseAttributes(XmlReader reader) {

        boolean handled;
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            handled = true;
            switch (colorAttributeNames.indexOf(reader.getName())) {
                case 0:
                    toColor = reader.getValue();
                    break;
                case 1:
                    fromColor = reader.getValue();
                    break;
                default:
                    handled = false;
                    break;
            }

            if (handled) {
                continue;
            }

            // fall back to the qualified attribute name
            switch (colorAttributeNames.indexOf(readQualifiedName(reader))) {
                case 0:
                    toColor = reader.getValue();
                    break;
                case 1:
                    fromColor = reader.getValue();
                    break;
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The element's local name is kept so the loop below stops at this element's own end tag,
        // not at a nested end tag with a different name.
        String localName = reader.getLocalName();

        parseAttributes(reader);

        // An empty element has no end tag to look for, so reading on would run into the nodes that
        // follow it.
        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so no read() is needed
        boolean skipped = false;
        // node type 1 is an element, 15 an end element
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), localName))) {
            skipped = false;

            if (reader.getNodeType() != 1) {
                continue;
            }

            // The lookup result is unused: every child element is skipped, so nested content is
            // never stored.
            colorAttributeNames.indexOf(reader.getLocalName());
            reader.skip();
            skipped = true;
        }
    }

    public final void setFromColor(String value) {
        fromColor = value;
    }

    public final void setToColor(String value) {
        toColor = value;
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // Both attributes are written on each call, whether or not the fields were ever set.
        writer.writeAttributeString("tocolor", toColor);
        writer.writeAttributeString("fromcolor", fromColor);
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    public final String getFromColor() {
        return fromColor;
    }

    public abstract static class ColorMappingAppender extends Delegate {
    }

    public abstract static class ColorMappingFactory extends Delegate {
        public abstract ColorMapping create();
    }
}
