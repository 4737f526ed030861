/*
 * Holds a single optional name attribute, parsed from an XmlReader and written back as an element
 * with no children. parseAttributes stores the name, parseContent skips every child element, and
 * writeTo writes the attribute only when a name is present.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NameElementData extends XmlElementBase {
    private String name;

    /**
     * The single key sits at index 0, which is why the cases below use 0.
     */
    private static final NameTable attributeKeys = new NameTable("name");

    public NameElementData() {
        initialize();
    }

    /**
     * Nothing is reset, so name stays null until a name attribute is parsed.
     */
    @Override
    protected void reset() {
    }

    public NameElementData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // set after skip(), which already moves the reader to the next node
        int entityDepth = 0;
        final String tagName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (true) {
            // The loop ends when read() fails or at a type-15 node whose local name matches; child
            // elements never add data here.
            if (((entityDepth != 0) && !reader.isEof() || reader.read()) && !((reader.getNodeType() == 15) && StringExtensions.areEqual(reader.getLocalName(), tagName))) {
                entityDepth = 0;
                if (reader.getNodeType() == 1)    {
                    attributeKeys.indexOf(reader.getLocalName());
                    // Every child element is skipped with its subtree.
                    reader.skip();
                    entityDepth = 1;
                }
            } else {
                break;
            }
        }
    }

    @Override
    public void writeTo(final String namespaceBase
            , XmlWriter writer, String name) {
        writer.writeStartElement(namespaceBase, name, null);
        // The parameter name shadows the field, so the field is read through this.name; a null
        // name leaves out the attribute.
        String value = this.name;
        if ((value != null)) {
            writer.writeAttributeString("name", value);
        }
        writer.writeEndElement();
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean processed = false;
            int key = attributeKeys.indexOf(reader.getName());
            switch (key) {
                case 0:
                    this.name = reader.getValue();
                    processed = true;
                    break;
            }
            if (!processed) {
                // This fallback lookup uses the name from readQualifiedName when the raw name
                // missed.
                final String qname = readQualifiedName(reader);
                switch (attributeKeys.indexOf(qname)) {
                    case 0:
                        this.name = reader.getValue();
                        break;
                }
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public static abstract class AddNameDelegate extends Delegate {
    }

    public static abstract class AppendNameDelegate extends Delegate {
    }

}
