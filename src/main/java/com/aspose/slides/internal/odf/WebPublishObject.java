/*
 * Maps one web publish object element to an unsigned 32-bit id, three strings and an
 * auto-republish flag. parseContent fills these from the element's attributes through
 * readAttributes and skips any child elements. writeTo writes them back under the element name the
 * caller passes, always writing id, divId and destinationFile, writing sourceObject and title only
 * when not null and autoRepublish only when true.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class WebPublishObject extends XmlElementBase {
    public abstract static class AddDelegate extends Delegate {
    }

    public abstract static class AppendDelegate extends Delegate {
    }

    /**
     * The position of each name is its case number in readAttributes; note that the "id" attribute
     * fills the shapeId field.
     */
    private static final NameTable attributeNames = new NameTable("id", "divId", "sourceObject", "destinationFile", "title", "autoRepublish");
    private long shapeId;
    private String divId;
    private String sourceObject;
    private String destinationFile;
    private String title;
    private boolean autoRepublish;

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void reset() {
        // Only autoRepublish is assigned; the other fields keep what they hold, which for a new
        // object is 0 or null.
        autoRepublish = false;
    }

    public WebPublishObject() {
        initialize();
    }

    public WebPublishObject(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Captured before readAttributes moves the reader, so the loop can find this element's own
        // end tag.
        String elName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // after a skip the reader already stands on the next node
        boolean skipped = false;
        // node types: 1 = element, 15 = end element
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elName))) {
            if (reader.getNodeType() != 1) {
                skipped = false;
                continue;
            }
            // Children carry no data here, so the lookup result is not used and the subtree is
            // skipped.
            attributeNames.indexOf(reader.getLocalName());
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String defaultNamespace, XmlWriter xmlWriter, String name) {
        xmlWriter.writeStartElement(defaultNamespace, name, null);

        // Written on every call; an instance never parsed from XML writes id "0".
        xmlWriter.writeAttributeString("id", XmlIntegerConverter.toXmlString(shapeId));

        xmlWriter.writeAttributeString("divId", divId);

        // The optional strings are left out while null, so an absent attribute stays absent after
        // a read and write.
        if ((sourceObject != null)) {
            xmlWriter.writeAttributeString("sourceObject", sourceObject);
        }

        xmlWriter.writeAttributeString("destinationFile", destinationFile);

        if ((title != null)) {
            xmlWriter.writeAttributeString("title", title);
        }

        if (autoRepublish) {
            // Reached only when true, so the value written is "1".
            xmlWriter.writeAttributeString("autoRepublish", autoRepublish ? "1" : "0");
        }

        xmlWriter.writeEndElement();
    }

    /**
     * Walks every attribute of the current element; unknown names are ignored and a repeated name
     * keeps its last value.
     */
    private void readAttributes(XmlReader reader) {
        int type = 0;
        boolean processed = false;
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are not data attributes.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            processed = false;
            switch ((type = attributeNames.indexOf(reader.getName()))) {
                case 0: {
                    // Masking to the low 32 bits keeps the id a non-negative long across the full
                    // unsigned range.
                    this.shapeId = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                    processed = true;
                    break;
                }
                case 1: {
                    this.divId = reader.getValue();
                    processed = true;
                    break;
                }
                case 2: {
                    this.sourceObject = reader.getValue();
                    processed = true;
                    break;
                }
                case 3: {
                    this.destinationFile = reader.getValue();
                    processed = true;
                    break;
                }
                case 4: {
                    this.title = reader.getValue();
                    processed = true;
                    break;
                }
                case 5: {
                    this.autoRepublish = XmlIntegerConverter.parseBoolean(reader.getValue());
                    processed = true;
                    break;
                }
            }
            if (processed) {
                continue;
            }

            // Reached only when the name as written matched nothing; the name from
            // resolveAttributeName is tried instead.
            type = attributeNames.indexOf(resolveAttributeName(reader));
            switch (type) {
                case 0: {
                    this.shapeId = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                }
                case 1: {
                    this.divId = reader.getValue();
                    break;
                }
                case 2: {
                    this.sourceObject = reader.getValue();
                    break;
                }
                case 3: {
                    this.destinationFile = reader.getValue();
                    break;
                }
                case 4: {
                    this.title = reader.getValue();
                    break;
                }
                case 5: {
                    this.autoRepublish = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
            }
        }
        // Returns the reader to the element node, where parseContent next calls isEmptyElement.
        reader.moveToElement();
    }
}
