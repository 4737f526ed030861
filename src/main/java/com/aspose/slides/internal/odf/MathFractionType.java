/*
 * Holds a fraction type as an int taken from the m:val attribute and writes it back the same way.
 * readAttributes converts the attribute text through MathFractionData.parse, and writeTo converts
 * it back with MathFractionData.format. Child elements are read past and skipped. reset puts the
 * value back to 0, and the FractionTypeSetter delegate lets a parent install an instance.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// Fraction type.
/// </summary>
public class MathFractionType extends XmlElementBase {
    /**
     * There is a single entry, so index 0 is the only match and it stands for m:val.
     */
    private static final NameTable attributeNames = new NameTable("m:val");
    private int value;

    public MathFractionType() {
        initialize();
    }

    @Override
    protected void reset() {
        this.value = 0;
    }

    /**
     * Reads each attribute in turn, so a later duplicate of m:val overwrites an earlier one.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            String prefix = reader.getPrefix();
            // Namespace declarations carry the xmlns prefix and hold no element data.
            if ("xmlns".equals(prefix))
                continue;

            boolean parsed = false;
            switch (attributeNames.indexOf(reader.getName())) {
                case 0:
                    parsed = true;
                    value = MathFractionData.parse(reader.getValue());
                    break;
            }

            if (!parsed) {
                // When the raw name is not m:val, the name from readQualifiedName gets a second
                // chance at the same lookup.
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                    case 0:
                        value = MathFractionData.parse(reader.getValue());
                        break;
                }
            }
        }

        // Returns from the attribute nodes to the element, so isEmptyElement and the child loop in
        // parseContent see the element itself.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public MathFractionType(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // node type 1 is an element, 15 an end element; every child element is skipped
        boolean skipped = false;
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName))) {
            skipped = false;
            if (reader.getNodeType() != 1)
                continue;
            attributeNames.indexOf(reader.getLocalName());
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String tag, XmlWriter writer, String elementName) {
        writer.writeStartElement(tag, elementName, null);
        // m:val is written unconditionally, so an instance never read from XML still emits its
        // current value as formatted by MathFractionData.
        writer.writeAttribute("m:val", MathFractionData.format(this.value));
        writer.writeEndElement();
    }

    public final int getValue() {
        return value;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public abstract static class FractionTypeSetter extends Delegate {
        public abstract void accept(MathFractionType value);
        /**
         * Lets callers run the delegate without naming accept.
         */
        public final void invoke(MathFractionType p) { accept(p); }
    }

    public abstract static class FractionTypeAdder extends Delegate {
    }
}
