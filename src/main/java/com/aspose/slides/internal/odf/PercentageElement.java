/*
 * Keeps one enumerated value for an element's val attribute, starting from the value
 * PercentageTypeEnum.parse gives for percentage. Attributes are matched only through
 * readQualifiedName, and children are skipped up to the end tag. writeTo always writes val,
 * including when it equals the default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PercentageElement extends XmlElementBase {
    /**
     * Computed once when the class is initialized; reset copies it into value.
     */
    public static final int defaultValue = PercentageTypeEnum.parse("percentage");
    private static final NameTable valAttr = new NameTable("val");
    private int value;

    public PercentageElement() {
        initialize();
    }

    @Override
    protected void reset() {
        this.value = defaultValue;
    }

    public final int getValue() {
        return this.value;
    }

    public PercentageElement(XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // Only the qualified name is compared, with no plain-name attempt first.
            if (valAttr.indexOf(readQualifiedName(reader)) == 0)
                this.value = PercentageTypeEnum.parse(reader.getValue());
        }
        // The reader must be back on the element before parseContent asks isEmptyElement.
        reader.moveToElement();
    }

    public final void setValue(int value) {
        this.value = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // Walks the child nodes until the end tag of this element.
        outer:
        while (true) {
            boolean firstIter = true;
            // A fresh pass always reads; after a skipped child, needsRead decides. The walk stops
            // at end of input or at the end tag named like this element.
            while (((!firstIter && !reader.needsRead()) || reader.read())
                    && ((reader.getNodeType() != 15) || !StringHelper.areEqual(reader.getLocalName(), localName))) {
                firstIter = false;
                if (reader.getNodeType() != 1)
                    continue outer;
                valAttr.indexOf(reader.getLocalName());
                // Every child element is discarded with its subtree.
                reader.skip();
            }
            return;
        }
    }

    @Override
    public void writeTo(String nsPrefix, XmlWriter writer, String name) {
        writer.writeStartElement(nsPrefix, name, null);
        // No default check: val is written even when value equals defaultValue.
        writer.writeAttributeString("val", PercentageTypeEnum.format(this.value));
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
