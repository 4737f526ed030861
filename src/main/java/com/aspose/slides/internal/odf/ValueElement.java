/*
 * Holds one enumerated val attribute, which AlignmentConverter turns into an int when read and
 * back into text when written. parseContent reads the attribute through readAttributes and steps
 * past any children without keeping them. writeTo omits val while the int is 0, the value that
 * reset sets.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ValueElement extends XmlElementBase {
    /**
     * The only entry, so case 0 in readAttributes is always "val".
     */
    private static final NameTable attributeNames = new NameTable("val");

    private int value;

    public ValueElement() {
        initialize();
    }

    @Override
    protected void reset() {
        // 0 is the unset mark checked in writeTo.
        this.value = 0;
    }

    public ValueElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // Skips the child elements up to the matching end element.
        outer:
        while (true) {
            // Stops at the end tag bearing this element's name (node type 15) or at end of input,
            // skipping child elements whole and reading past other nodes.
            for (boolean skipped = false;
                    (skipped && !reader.isEof() || reader.read())
                            && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getName(), elementName));
                    skipped = true) {
                if (reader.getNodeType() != 1) {
                    continue outer;
                }
                attributeNames.indexOf(reader.getName());
                reader.skip();
            }
            return;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String xmlNsDeclarationValue) {
        writer.writeStartElement(prefix, xmlNsDeclarationValue, null);
        int value = this.value;
        // An input val that converts to 0 is therefore written back with no val attribute at all.
        if (value != 0) {
            writer.writeAttributeString("w:val", AlignmentConverter.toXmlValue(value));
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            boolean handled;
            // Matching on the local name first lets val and w:val share case 0.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0: {
                    this.value = AlignmentConverter.fromXmlValue(reader.getValue());
                    handled = true;
                    break;
                }

                default: {
                    handled = false;
                    break;
                }
            }
            // Any name outside the table, local or qualified, is ignored.
            if (!handled) {
                // Falls back to the qualified attribute name.
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                    case 0: {
                        this.value = AlignmentConverter.fromXmlValue(reader.getValue());
                        break;
                    }
                }
            }
        }
        // Puts the reader back on the element so that the isEmptyElement check in parseContent
        // sees the element.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public static abstract class ChildElements extends Delegate {
    }

    public static abstract class ChildAttributes extends Delegate {
    }
}
