/*
 * Holds an element whose single name attribute is required. readAttributes stores the attribute as
 * raw text, and writeTo always writes it as w:name after a debug assertion that it is set. The
 * reader constructor hands the reader to the inherited parseElement, and parseContent passes over
 * any child content without keeping it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NameElement extends XmlElementBase {
    private static final NameTable attributeNames = new NameTable("name");

    /**
     * Stays null until a name attribute is read, which is the case the assertion in writeTo checks
     * for.
     */
    private String name;

    public NameElement() {
        initialize();
    }

    /**
     * Clears nothing, so this method leaves any name read earlier in place.
     */
    @Override
    protected void reset() {
    }

    public NameElement(XmlReader reader) {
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
            // Each child element is passed over whole with skip(), and non-element nodes send
            // control back to a fresh read(), until the matching end tag (node type 15) or end of
            // input.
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
        // The name is a required attribute, so its presence is checked with a debug assertion
        // before the write.
        Debug.assertTrueMessage(name != null, "Required property \"W_Name\" is uninitialized.");
        writer.writeAttributeString("w:name", name);
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            boolean handled;
            // Matching on the local name first lets both name and w:name land in case 0.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0: {
                    this.name = reader.getValue();
                    handled = true;
                    break;
                }

                default: {
                    handled = false;
                    break;
                }
            }
            // The qualified name is tried only after the local name fails; any other attribute is
            // ignored.
            if (!handled) {
                // Falls back to the qualified attribute name.
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                    case 0: {
                        this.name = reader.getValue();
                        break;
                    }
                }
            }
        }
        // Moves the reader back from the attributes to the element so that parseContent's
        // isEmptyElement test sees the element itself.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
