/*
 * Models a single filter condition: an int operator code and a value string, both read from
 * attributes. reset sets the operator to the code FilterOperators gives for equal. writeTo leaves
 * the operator attribute out while it still holds that code, so the default is written as an
 * absent attribute. Child elements are skipped during parsing. The value is written only when
 * present.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CustomFilter extends XmlElementBase {
    private static final NameTable attributeNames = new NameTable("operator", "val");
    /**
     * Computed once when the class loads. reset and writeTo both compare against this one value,
     * so the default and the omit-on-write case always agree.
     */
    public static final int equalOperator = FilterOperators.parse("equal");
    private String value;
    private int operator;

    public CustomFilter() {
        this.initialize();
    }

    @Override
    protected void reset() {
        // Sets the operator that writeTo treats as implicit and does not write.
        this.operator = equalOperator;
    }

    public CustomFilter(XmlReader reader) {
        this.parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementStackName = reader.getName();
        this.readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // Node type 1 is an element, 15 an end element.
        readNext:
        while (true) {
            // Ends at the matching end tag or when no node can be read. After a skip the reader is
            // already on the next node, so only end of input is tested then.
            for (boolean afterSkip = false; (afterSkip && !reader.isEof() || reader.read())
                    && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), elementStackName)); afterSkip = true) {
                if (reader.getNodeType() != 1) {
                    continue readNext;
                }

                attributeNames.indexOf(reader.getName());
                // Children carry nothing kept here and are skipped whole.
                reader.skip();
            }
            return;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        int p = this.operator;
        // Example: an operator parsed from the text equal matches equalOperator and writes no
        // attribute. Any other code goes back out through FilterOperators.format.
        if (p != equalOperator) {
            writer.writeAttributeString("operator", FilterOperators.format(p));
        }

        // A null value means no val attribute at all, not an empty one.
        if (this.value != null) {
            writer.writeAttributeString("val", this.value);
        }

        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (true) {
            while (reader.moveToNextAttribute()) {
                String localName = reader.getPrefix();
                // Namespace declarations are ignored. Every other attribute is matched first on
                // its local name and, if that misses, on the result of readQualifiedName.
                if ("xmlns".equals(localName)) {
                    continue;
                }

                localName = reader.getLocalName();
                boolean success = false;
                switch (attributeNames.indexOf(localName)) {
                    case 0:
                        // If operator appears more than once, the last value read wins, because
                        // each match overwrites the field.
                        this.operator = FilterOperators.parse(reader.getValue());
                        success = true;
                        break;
                    case 1:
                        this.value = reader.getValue();
                        success = true;
                        break;
                    default:
                        break;
                }

                if (!success) {
                    localName = this.readQualifiedName(reader);
                    switch (attributeNames.indexOf(localName)) {
                        case 0:
                            this.operator = FilterOperators.parse(reader.getValue());
                            break;
                        case 1:
                            this.value = reader.getValue();
                            break;
                    }
                }
            }

            // Puts the reader back on the element so the isEmptyElement check in parseContent
            // applies to it.
            reader.moveToElement();
            return;
        }
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public abstract static class AppendCustomFilterDelegate extends Delegate {
    }

    public abstract static class AddCustomFilterDelegate extends Delegate {
    }
}
