/*
 * Models a smart-tag type element whose content lives entirely in three optional attributes:
 * namespaceUri, name and url. Parsing stores whichever of them are present and skips every child
 * element. Writing emits a start tag, the non-null attributes in that fixed order, then the end
 * tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SmartTagType extends XmlElementBase {
    /**
     * These names are matched only as attributes; the child switch in parseContent has no case for
     * them.
     */
    private static final NameTable attributeNames = new NameTable("namespaceUri", "name", "url");
    private String namespaceUri;
    private String url;
    private String name;

    public SmartTagType() {
        initialize();
    }

    public SmartTagType(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // set after skipping an element, when the reader already stands on the next node
        boolean endTag = false;
        while (true) {
            // The grouping is (endTag && !isEndElement) || moveNext. After skipNode the reader
            // already stands on the next node, so that node is checked without moving unless it is
            // an end element. A false moveNext ends the method.
            if (endTag == true && reader.isEndElement() == false || reader.moveNext()) {
                endTag = false;

                // Node type 15 is an end element; the loop stops only at the close of this
                // element's own name.
                if (reader.nodeType() == 15) {
                    if (StringHelper.equals(reader.getName(), elementName)) {
                        break;
                    }
                }

                if (reader.nodeType() != 1) {
                    continue;
                }

                // Only a default branch exists, so every child element is skipped whatever its
                // name, and the object keeps nothing but its attributes.
                switch (attributeNames.indexOf(reader.getName())) {
                    default:
                        endTag = true;
                        reader.skipNode();
                        break;
                }

            } else {
                return;
            }
        }
    }

    @Override
    public void writeTo(String tagPrefix, XmlWriter writer, String tagName) {
        writer.writeStartElement(tagPrefix, tagName, null);
        // Attributes are written as namespaceUri, name, url whatever order they were read in; a
        // null one is left out rather than written empty.
        if ((namespaceUri != null)) {
            writer.writeAttributeString("namespaceUri", namespaceUri);
        }

        if ((name != null)) {
            writer.writeAttributeString("name", name);
        }

        if ((url != null)) {
            writer.writeAttributeString("url", url);
        }

        writer.writeEndElement();
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Attributes named exactly "xmlns" are skipped before any lookup.
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }

            boolean ok = false;
            // A local-name match sets ok, so the qualified-name lookup below is not tried for that
            // attribute.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0: {
                    namespaceUri = reader.getValue();
                    ok = true;
                    break;
                }
                case 1: {
                    name = reader.getValue();
                    ok = true;
                    break;
                }
                case 2: {
                    url = reader.getValue();
                    ok = true;
                    break;
                }
            }

            if (ok) {
                continue;
            }

            // This fallback uses the name from readQualifiedName and runs only when the local name
            // matched nothing; a match fills the same field.
            switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 0: {
                    namespaceUri = reader.getValue();
                    break;
                }
                case 1: {
                    name = reader.getValue();
                    break;
                }
                case 2: {
                    url = reader.getValue();
                    break;
                }
            }
        }

        // Returns the reader to the element node so that parseContent's isEmptyElement check
        // applies to the element and not to the last attribute.
        reader.moveToElement();
    }

    /**
     * These delegate types declare no members; SmartTagTypes creates instances that only supply an
     * identifier string.
     */
    public abstract static class SmartTagTypeAdder extends Delegate {
    }

    public abstract static class SmartTagTypeAppender extends Delegate {
    }
}
