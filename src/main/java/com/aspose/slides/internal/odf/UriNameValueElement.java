/*
 * Holds an element with three string attributes, all kept as raw text: an optional uri, a required
 * name and a required val. parseContent reads them through readAttributes and passes over any
 * child content. writeTo writes them in the order uri, name, val; uri is written only when
 * non-null, and name and val are each checked with a debug assertion first.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class UriNameValueElement extends XmlElementBase {
    /**
     * Position in this table gives the case number in readAttributes: 0 uri, 1 name, 2 val.
     */
    private static final NameTable attributeNames = new NameTable("uri", "name", "val");

    private String uri;

    private String value;

    private String name;

    public UriNameValueElement() {
        initialize();
    }

    /**
     * Clears nothing, so strings read earlier stay in place.
     */
    @Override
    protected void reset() {
    }

    public UriNameValueElement(XmlReader reader) {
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
            // Child elements are skipped whole, and other nodes cause a new read(), until the end
            // tag with this element's name (node type 15) or end of input.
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
        // uri is the one optional attribute, so it is left out while null.
        if (uri != null) {
            writer.writeAttributeString("w:uri", uri);
        }
        // name and val are required and are written after their assertions, name before val.
        Debug.assertTrueMessage(name != null, "Required property \"W_Name\" is uninitialized.");
        writer.writeAttributeString("w:name", name);
        Debug.assertTrueMessage(value != null, "Required property \"W_Val\" is uninitialized.");
        writer.writeAttributeString("w:val", value);
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            boolean handled;
            // Both the bare and the w:-prefixed forms share a local name, so both reach the same
            // case here.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0: {
                    this.uri = reader.getValue();
                    handled = true;
                    break;
                }

                case 1: {
                    this.name = reader.getValue();
                    handled = true;
                    break;
                }

                case 2: {
                    this.value = reader.getValue();
                    handled = true;
                    break;
                }

                default: {
                    handled = false;
                    break;
                }
            }
            // Tried only when the local name is not in the table; with no match here either, the
            // attribute is ignored.
            if (!handled) {
                // Falls back to the qualified attribute name.
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                    case 0: {
                        this.uri = reader.getValue();
                        break;
                    }

                    case 1: {
                        this.name = reader.getValue();
                        break;
                    }

                    case 2: {
                        this.value = reader.getValue();
                        break;
                    }
                }
            }
        }
        // Moves the reader from the attributes back to the element, ready for the empty-element
        // test in parseContent.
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
