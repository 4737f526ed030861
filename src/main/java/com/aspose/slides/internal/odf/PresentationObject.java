/*
 * Describes one placed object as a type code plus a position and size, read from and written to
 * the presentation:object, svg:x, svg:y, svg:width and svg:height attributes. The type becomes an
 * int through PlaceholderType2.parseValue on input and goes back to text through formatValue on
 * output. The four geometry values stay as raw strings, units included. parseContent reads the
 * attributes through parseAttributes and skips each child element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PresentationObject extends XmlElementBase {
    private static final NameTable attributeNames = new NameTable(new String[] {
                "presentation:object",
                "svg:x",
                "svg:y",
                "svg:width",
                "svg:height"
            });

    public PresentationObject() {
        initialize();
    }

    @Override
    protected void reset() {
        // Only the type code has a reset value; the svg strings keep whatever they held.
        this.objectType = 0;
    }

    public PresentationObject(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Kept so the loop can stop at the end element (type 15) that carries this same local
        // name.
        String sourceName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // node type 15 is an end element, 1 an element; other nodes re-check without reading
        boolean flag = false;
        // Continues on a start element, or after a skipped child while not at end of file; the
        // switch has only a default branch, so each child element is skipped whole with
        // reader.skip().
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

        // Written every time, so an objectType that was never parsed goes out as whatever
        // formatValue makes of 0.
        writer.writeAttributeString("presentation:object",
         PlaceholderType2.formatValue(objectType));

        // Geometry is written exactly as it was read, so "2.5cm" stays "2.5cm"; all four
        // attributes are written even when unparsed.
        writer.writeAttributeString("svg:x", svgX);
        writer.writeAttributeString("svg:y", svgY);
        writer.writeAttributeString("svg:width", svgWidth);
        writer.writeAttributeString("svg:height", svgHeight);

        writer.writeEndElement();
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            boolean parsed = false;

            // Matches the name as written: index 0 is the type, and indexes 1 to 4 are x, y, width
            // and height, in table order.
            switch (attributeNames.indexOf(reader.getName())) {
            case 0:
                objectType = PlaceholderType2.parseValue(reader.getValue());
                parsed = true;
                break;
            case 1:
                svgX = reader.getValue();
                parsed = true;
                break;
            case 2:
                svgY = reader.getValue();
                parsed = true;
                break;
            case 3:
                svgWidth = reader.getValue();
                parsed = true;
                break;
            case 4:
                svgHeight = reader.getValue();
                parsed = true;
                break;
            default:
                break;
            }

            if (!parsed) {
                // This fallback lookup by readQualifiedName runs only when the written name
                // matched no entry; an attribute absent from both lookups is ignored.
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 0:
                    objectType = PlaceholderType2.parseValue(reader.getValue());
                    break;
                case 1:
                    svgX = reader.getValue();
                    break;
                case 2:
                    svgY = reader.getValue();
                    break;
                case 3:
                    svgWidth = reader.getValue();
                    break;
                case 4:
                    svgHeight = reader.getValue();
                    break;
                default:
                    break;
                }
            }
        }
        // Returns to the element node so that isEmptyElement in parseContent looks at the element,
        // not at its last attribute.
        reader.moveToElement();

    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void onInitialized() {
    }

    private int objectType;
    private String svgX;
    private String svgY;
    private String svgWidth;
    private String svgHeight;

    public static abstract class PresentationObjectAddDelegate extends Delegate {
    }

    public static abstract class PresentationObjectAppendDelegate extends Delegate {
    }

}
