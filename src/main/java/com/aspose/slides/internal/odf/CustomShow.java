/*
 * Holds one custom show as two raw strings, its name and its page list, read from XML attributes
 * and written back as an element with those two attributes. The reader constructor hands off to
 * parseElement. parseContent reads the attributes through parseAttributes and then skips each
 * child element, because its switch has only a default branch.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CustomShow extends XmlElementBase {
    public CustomShow() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    public CustomShow(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Kept so the loop stops at this element's own end tag (node type 15).
        String sourceName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // node type 15 is an end element, 1 an element; other nodes re-check without reading
        boolean flag = false;
        // Enters on a start element, or after a skipped child while the reader is not at end of
        // file.
        while ((flag && !reader.isEof() || reader.isStartElement())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), sourceName))) {
            if (reader.getNodeType() != 1) {
                flag = false;
                continue;
            }

            switch (attributeNames.indexOf(reader.getLocalName())) {
            default:
                reader.skip();
                break;
            }
            flag = true;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // Uses this.name because the parameter is the element name; both attributes are written
        // even if they were never parsed.
        writer.writeAttributeString("presentation:name", this.name);

        writer.writeAttributeString("presentation:pages", pages);

        writer.writeEndElement();
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations carry the xmlns prefix and are not settings.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            boolean parsed = false;

            switch (attributeNames.indexOf(reader.getName())) {
            case 0:
                this.name = reader.getValue();
                parsed = true;
                break;
            case 1:
                pages = reader.getValue();
                parsed = true;
                break;
            default:
                break;
            }

            if (!parsed) {
                // Only when the name as written matched nothing, the lookup is retried with the
                // name readQualifiedName builds.
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 0:
                    this.name = reader.getValue();
                    break;
                case 1:
                    pages = reader.getValue();
                    break;
                default:
                    break;
                }
            }
        }
        // Moves back from the last attribute to the element node, so parseContent tests the
        // element itself.
        reader.moveToElement();

    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void onInitialized() {
    }

    private String name;
    private String pages;

    private static final NameTable attributeNames = new NameTable(new String[] {
                "presentation:name",
                "presentation:pages"
            });

    /**
     * Empty delegate types; ShowSettings creates anonymous instances of them that only return a
     * fixed id string.
     */
    public static abstract class CustomShowAddDelegate extends Delegate {
    }

    public static abstract class CustomShowAppendDelegate extends Delegate {
    }

}
