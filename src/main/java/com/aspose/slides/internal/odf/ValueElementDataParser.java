/*
 * Holds one integer taken from the val attribute, converted by CrossBetweenMapper when read and
 * back to text when written. readAttributes walks every attribute and matches val first by local
 * name, then by the qualified name from readQualifiedName. Child elements are all skipped, and
 * reset puts -1 in the field.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ValueElementDataParser extends XmlElementBase {
    /**
     * The only attribute name read; index 0 is val.
     */
    private static final NameTable valueNames = new NameTable("val");
    private int value;

    public abstract static class ValueAdder extends Delegate {
        public abstract ValueElementDataParser create();
    }

    public abstract static class ValueSetter extends Delegate {
    }

    public ValueElementDataParser() {
        initialize();
    }

    public ValueElementDataParser(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
        // -1 is the reset value, which writeTo still formats, since it writes val unconditionally.
        value = -1;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Skips attributes named exactly xmlns; prefixed namespace declarations fall through
            // to the name checks.
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }

            boolean fallback = true;
            // A local-name match parses the value and clears fallback, so the qualified-name check
            // below is not tried for that attribute.
            switch (valueNames.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    value = CrossBetweenMapper.parseCrossBetween(reader.getAttributeValue());
                    fallback = false;
                    break;
            }

            // Runs only when the local name did not match, testing the name readQualifiedName
            // returns for the attribute. If several attributes match, the last one parsed wins.
            if (fallback && valueNames.indexOf(readQualifiedName(reader)) == 0) {
                value = CrossBetweenMapper.parseCrossBetween(reader.getAttributeValue());
                continue;
            }
        }
        // Moves the reader off the attributes and back to the element node, so parseContent's
        // isEmptyElement check and child loop see the element itself.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String rootName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // Walks the child nodes until the end tag (node type 15) of the root element;
        // node type 1 is a start element.
        nextNode:
        while (true) {
            for (int i = 0; (i != 0 && !reader.isEndElement() || reader.isStartElement())
                    && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), rootName)); i = 1) {
                if (reader.getNodeType() != 1) {
                    continue nextNode;
                }

                // The switch has no cases, so every child element falls through to skip.
                switch (valueNames.indexOf(reader.getName())) {
                }
                reader.skip();
            }
            return;
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String rootName) {
        writer.writeStartElement(ns, rootName, null);
        // Always written. When no val was read, the field holds -1 after reset, or Java's default
        // 0 if reset never ran, and that number is formatted instead.
        writer.writeAttributeString("val", CrossBetweenMapper.formatCrossBetween(this.value));
        writer.writeEndElement();
    }

    public final int getValue() {
        return value;
    }
    public final void setValue(int value) {
        this.value = value;
    }

    public abstract static class Adder extends Delegate {
        public abstract ValueElementDataParser create();
    }

    public abstract static class Setter extends Delegate {
    }
}
