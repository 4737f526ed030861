/*
 * Models an element whose only data is a relationship id, carried in the r:id attribute. Parsing
 * reads that attribute, then skips every child element up to the end tag and keeps none of them.
 * writeTo declares the r prefix for the relationships namespace if the writer has no prefix bound
 * to that namespace, then writes r:id.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ExternalReference extends XmlElementBase {
    /**
     * The single entry is the prefixed attribute name; parseContent also looks child element names
     * up here, but its switch has only a default label.
     */
    private static final NameTable relIdAttributeName =
            new NameTable("r:id");
    private
    String relId;

    public ExternalReference() {
        initialize();
    }

    /**
     * There are no defaults to restore; relId is set only by readAttributes.
     */
    @Override
    protected void reset() {
    }

    /***
     * Constructor for reading from XmlReader.
     */
    public ExternalReference(XmlReader reader) {
        parseElement(reader);
    }

    /***
     * Parses content of the current XML element from XmlReader.
     *
     * @param reader XmlReader.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        boolean skipped = false;
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // The loop ends at the matching end tag or when read() finds no more input.
        do {
            // after a skip the reader already stands on the next node
            if ((!skipped || reader.isEof())
                    && !reader.read()) {
                break;
            }
            skipped = false;
            int type = reader.getNodeType();
            // 15: end element node
            if (type == 15
                    && StringExtensions.areEqual(reader.getLocalName(), elementName)) {
                break;
            }
            // 1: element node
            if (type != 1) {
                continue;
            }
            // Every child element takes the default branch and is skipped whole, so parsing here
            // serves only to read r:id and to move the reader past the end tag.
            switch (relIdAttributeName.indexOf(reader.getLocalName())) {
                default:
                    reader.skip();
                    skipped = true;
                    break;
            }
        } while (true);
    }

    /***
     * Writes content of the current XML element to XmlWriter.
     *
     * @param nsPrefix NS's prefix.
     * @param writer XmlWriter.
     * @param name Element name.
     */
    @Override
    public void writeTo(String nsPrefix, XmlWriter writer, String name) {
        writer.writeStartElement(nsPrefix, name, null);
        String nsPrefix2;
        nsPrefix2 = "r";
        // The declaration is written only when no prefix is in scope for the relationships
        // namespace, so a declaration an ancestor already made is reused instead of repeated.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships")
                == null) {
            writer.writeQualifiedAttribute("xmlns", nsPrefix2, null,
                    "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        // The attribute is written under its literal name r:id; the r prefix declared above (or
        // one already in scope) is what ties it to the relationships namespace.
        writer.writeAttributeString("r:id", relId);
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean isImported = false;
            if (!isImported) {
                // Matches the name exactly as written, prefix included, so an attribute spelled
                // r:id is caught on this first lookup.
                switch (relIdAttributeName.indexOf(reader.getName())) {
                    case 0:
                        relId = reader.getValue();
                        isImported = true;
                        break;
                }
            }
            if (!isImported) {
                // Reached only when the literal name did not match; the form returned by
                // readQualifiedName is tried against the same entry.
                switch (relIdAttributeName.indexOf(readQualifiedName(reader))) {
                    case 0:
                        relId = reader.getValue();
                        break;
                }
            }
        }
        // Leaves the reader on the element node, which parseContent needs for its isEmptyElement
        // check and its read loop.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public static abstract class AppendReferenceDelegate extends Delegate {
    }

    public static abstract class AddReferenceDelegate extends Delegate {
    }
}
