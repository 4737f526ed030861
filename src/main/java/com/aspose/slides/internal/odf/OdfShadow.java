/*
 * Holds a named draw shadow definition: name, display name, style, colour, distance and an integer
 * rotation. parseContent reads the attributes through parseAttributes and then passes over every
 * child element until the closing node. style is converted by ShadowStyleConverter and rotation by
 * XmlIntegerConverter, in both directions. writeTo always writes draw:name and draw:style, writes
 * the strings only when non-null, and omits rotation when it is 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfShadow extends XmlElementBase {
    private String name;
    private int style;
    private String displayName;
    private String color;
    private String distance;
    private int rotation;
    /**
     * The order of these six names must match the case labels 0 to 5 in both switches of
     * parseAttributes.
     */
    private static final NameTable attributeNames = new NameTable("draw:name", "draw:display-name", "draw:style", "draw:color", "draw:distance", "draw:rotation");

    public OdfShadow() {
        initialize();
    }

    @Override
    protected void reset() {
        // Both defaults are 0; rotation 0 is also the value that writeTo leaves out.
        style = 0;
        rotation = 0;
    }

    public final String getName() {
        return name;
    }

    public OdfShadow(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Visits each attribute except "xmlns", matching by local name and then by qualified name.
     * Unmatched names are ignored, and the reader goes back to the element once all attributes are
     * visited.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }

            boolean processed;
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0: {
                    name = reader.readValue();
                    processed = true;
                    break;
                }
                case 1: {
                    displayName = reader.readValue();
                    processed = true;
                    break;
                }
                case 2: {
                    style = ShadowStyleConverter.parse(reader.readValue());
                    processed = true;
                    break;
                }
                case 3: {
                    color = reader.readValue();
                    processed = true;
                    break;
                }
                case 4: {
                    distance = reader.readValue();
                    processed = true;
                    break;
                }
                case 5: {
                    // Parsed to an int, so the text "45" is stored as 45 and written back through
                    // XmlIntegerConverter.format.
                    rotation = XmlIntegerConverter.parseInt(reader.readValue());
                    processed = true;
                    break;
                }
                default:
                    processed = false;
            }

            if (!processed) {
                // Reached only when the local name matched nothing; it sets the same fields
                // through the prefixed name.
                switch (attributeNames.indexOf(getQualifiedName(reader))) {
                    case 0: {
                        name = reader.readValue();
                        break;
                    }
                    case 1: {
                        displayName = reader.readValue();
                        break;
                    }
                    case 2: {
                        style = ShadowStyleConverter.parse(reader.readValue());
                        break;
                    }
                    case 3: {
                        color = reader.readValue();
                        break;
                    }
                    case 4: {
                        distance = reader.readValue();
                        break;
                    }
                    case 5: {
                        rotation = XmlIntegerConverter.parseInt(reader.readValue());
                        break;
                    }
                }
            }
        }
        // Back on the element, parseContent can test isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localName = reader.getName();
        parseAttributes(reader);
        // A self-closing shadow has no children, so only its attributes are read.
        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so it is only read again at the end
        boolean isAttribute = false;
        // Stops on a node of type 15 named like this element, or when moveNext returns false;
        // after skip() the reader is not moved again unless it is at end of file.
        while ((isAttribute && !reader.isEof() || reader.moveNext()) && !(reader.getNodeType() == 15 && StringExtensions.isEqual(reader.getName(), localName))) {
            if (reader.getNodeType() != 1) {
                isAttribute = false;
                continue;
            }
            switch (attributeNames.indexOf(reader.getName())) {
            }
            // Each child element is skipped, so a shadow keeps only its attributes.
            reader.skip();
            isAttribute = true;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        writer.writeAttribute("draw:name", name);
        if (displayName != null) {
            writer.writeAttribute("draw:display-name", displayName);
        }
        // Written on every call, with the int mapped to text by ShadowStyleConverter.format.
        writer.writeAttribute("draw:style", ShadowStyleConverter.format(style));
        if (color != null) {
            writer.writeAttribute("draw:color", color);
        }
        if (distance != null) {
            writer.writeAttribute("draw:distance", distance);
        }
        // Because 0 is left out, an explicit draw:rotation="0" in the input does not appear in the
        // output.
        if (rotation != 0) {
            writer.writeAttribute("draw:rotation", XmlIntegerConverter.format(rotation));
        }
        writer.writeEndElement();
    }

    public final String getDistance() {
        return distance;
    }

    public final int getRotation() {
        return rotation;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public final int getStyle() {
        return style;
    }

    public final String getColor() {
        return color;
    }

}
