/*
 * Holds the attributes of a draw gradient element as strings plus an integer style, filling them
 * either from an XmlReader or through setters, and writes them back out as one element. Reading
 * goes through parseContent: it saves the element's name, lets parseAttributes copy each
 * recognised attribute into its field, then walks past the child nodes up to the matching node of
 * type 15 without keeping any of them. writeTo emits draw:name and draw:style on every call and
 * each other attribute only when its field is non-null, so a field never read or set is left out
 * of the output. The style is converted by GradientStyle.parse on input and by
 * GradientStyle.format on output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfGradient extends XmlElementBase {
    private String border;
    private String startColor;
    private String endColor;
    private String name;
    private String startIntensity;
    /**
     * style is the only non-string field; it holds the int that GradientStyle.parse produces from
     * the draw:style text.
     */
    private int style;
    private String endIntensity;
    private String displayName;
    /**
     * cx and cy keep the attribute text exactly as read; no number or unit parsing is done on
     * them.
     */
    private String cx;
    private String cy;
    private String angle;
    /**
     * Positions 0 to 10 of this table are the case labels in parseAttributes, so the order here
     * must match both switches there; inserting a name shifts every later case.
     */
    private static final NameTable attributeNames = new NameTable("draw:name", "draw:display-name", "draw:style", "draw:cx", "draw:cy", "draw:angle", "draw:border", "draw:start-color", "draw:end-color", "draw:start-intensity", "draw:end-intensity");

    /**
     * Builds an empty gradient through initialize(), whereas the reader constructor calls
     * parseElement instead.
     */
    public OdfGradient() {
        initialize();
    }

    public final String getBorder() {
        return cy;
    }

    public final String getAngle() {
        return angle;
    }

    @Override
    protected void reset() {
        // Only style gets a value here; reset leaves all the string fields untouched.
        style = 0;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public final String getName() {
        return name;
    }

    public final int getStyle() {
        return style;
    }

    public final String getCx() {
        return cx;
    }

    /**
     * Fills the fields from the element the reader stands on, using parseElement inherited from
     * XmlElementBase.
     */
    public OdfGradient(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Visits every attribute except namespace declarations named exactly "xmlns". Each one is
     * matched first by its local name and, failing that, by the qualified name from
     * getQualifiedName. A repeated attribute overwrites the earlier value. The reader goes back
     * to the element after the last attribute.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }

            boolean processed;
            // The local name is tried first; a hit sets processed so that the qualified-name
            // switch below is not run for this attribute.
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
                    // The style text becomes an int here, and writeTo turns it back into text with
                    // GradientStyle.format.
                    style = GradientStyle.parse(reader.readValue());
                    processed = true;
                    break;
                }
                case 3: {
                    cx = reader.readValue();
                    processed = true;
                    break;
                }
                case 4: {
                    cy = reader.readValue();
                    processed = true;
                    break;
                }
                case 5: {
                    angle = reader.readValue();
                    processed = true;
                    break;
                }
                case 6: {
                    border = reader.readValue();
                    processed = true;
                    break;
                }
                case 7: {
                    startColor = reader.readValue();
                    processed = true;
                    break;
                }
                case 8: {
                    endColor = reader.readValue();
                    processed = true;
                    break;
                }
                case 9: {
                    startIntensity = reader.readValue();
                    processed = true;
                    break;
                }
                case 10: {
                    endIntensity = reader.readValue();
                    processed = true;
                    break;
                }
                default:
                    processed = false;
            }

            // The table entries carry the draw: prefix, so this second pass compares the prefixed
            // name from getQualifiedName; a name found in neither pass changes no field.
            if (!processed) {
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
                        style = GradientStyle.parse(reader.readValue());
                        break;
                    }
                    case 3: {
                        cx = reader.readValue();
                        break;
                    }
                    case 4: {
                        cy = reader.readValue();
                        break;
                    }
                    case 5: {
                        angle = reader.readValue();
                        break;
                    }
                    case 6: {
                        border = reader.readValue();
                        break;
                    }
                    case 7: {
                        startColor = reader.readValue();
                        break;
                    }
                    case 8: {
                        endColor = reader.readValue();
                        break;
                    }
                    case 9: {
                        startIntensity = reader.readValue();
                        break;
                    }
                    case 10: {
                        endIntensity = reader.readValue();
                        break;
                    }
                }
            }
        }
        // Moving back to the element after the attribute walk lets parseContent call
        // isEmptyElement and step into the children from the element itself.
        reader.moveToElement();
    }

    public final void setStartColor(String value) {
        startColor = value;
    }

    public final void setEndColor(String value) {
        endColor = value;
    }

    public final void setStyle(int value) {
        style = value;
    }

    public final void setCx(String value) {
        cx = value;
    }

    public final void setDisplayName(String value) {
        displayName = value;
    }

    public final void setAngle(String value) {
        angle = value;
    }

    public final void setBorder(String value) {
        border = value;
    }

    public final void setCy(String value) {
        cy = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The name is saved before the reader moves, so that the loop below can tell when it
        // reaches this element's own closing node.
        String localName = reader.getName();
        parseAttributes(reader);
        // A self-closing element has no children and no closing node, so reading ends after the
        // attributes.
        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so it is only read again at the end
        boolean isAttribute = false;
        // The loop stops on a node of type 15 whose name equals localName, or when moveNext
        // returns false; while isAttribute is set, moveNext is not called unless the reader is at
        // end of file.
        while ((isAttribute && !reader.isEof() || reader.moveNext()) && !(reader.getNodeType() == 15 && StringExtensions.isEqual(reader.getName(), localName))) {
            // Nodes not of type 1 are stepped over, and clearing isAttribute makes the next pass
            // call moveNext.
            if (reader.getNodeType() != 1) {
                isAttribute = false;
                continue;
            }
            switch (attributeNames.indexOf(reader.getName())) {
            }
            // Every child of type 1 is passed over with skip(), so no child content is kept in
            // this object or written by writeTo.
            reader.skip();
            isAttribute = true;
        }
    }

    public final void setName(String value) {
        name = value;
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // draw:name is written with no null check, unlike the optional attributes further down.
        writer.writeAttribute("draw:name", name);
        if (displayName != null) {
            writer.writeAttribute("draw:display-name", displayName);
        }
        // Written on every call, including for the default style of 0 that reset sets.
        writer.writeAttribute("draw:style", GradientStyle.format(style));
        // Each remaining attribute is written only when its field is non-null, so a value that was
        // never read or set is omitted rather than written empty.
        if (cx != null) {
            writer.writeAttribute("draw:cx", cx);
        }
        if (cy != null) {
            writer.writeAttribute("draw:cy", cy);
        }
        if (angle != null) {
            writer.writeAttribute("draw:angle", angle);
        }
        if (border != null) {
            writer.writeAttribute("draw:border", border);
        }
        if (startColor != null) {
            writer.writeAttribute("draw:start-color", startColor);
        }
        if (endColor != null) {
            writer.writeAttribute("draw:end-color", endColor);
        }
        if (startIntensity != null) {
            writer.writeAttribute("draw:start-intensity", startIntensity);
        }
        if (endIntensity != null) {
            writer.writeAttribute("draw:end-intensity", endIntensity);
        }
        writer.writeEndElement();
    }

    /**
     * Returns the text read from, or set for, the draw:border attribute.
     */
    public final String getBorder2() {
        return border;
    }

    public final String getStartColor() {
        return startColor;
    }

    public final String getEndColor() {
        return endColor;
    }

}
