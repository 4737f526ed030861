/*
 * Holds a view-scale element with a boolean varScale attribute and the two required child elements
 * scale and origin. reset sets varScale to false, and onInitialized creates default scale and
 * origin instances. parseContent reads the attribute, then builds the children from the reader by
 * name and skips unknown ones. writeTo writes varScale only when it is true and always writes both
 * children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ViewScale extends XmlElementBase {
    /**
     * Defaults to false through reset, and writeTo omits it unless it is true.
     */
    private boolean varScale;
    private ScaleElement scale;
    private PointOffset origin;
    /**
     * Indexes 0 and 1 are the child elements scale and origin; 2 is the varScale attribute.
     */
    private static final NameTable scaleNames;

    public ViewScale() {
        this.initialize();
    }

    // Reads the attributes, matching by local name first and then by qualified name.
    private void readChildren(XmlReader reader) {
        boolean isRead = false;
        while (reader.hasNextAttribute()) {
            isRead = false;
            if (!("xmlns".equals(reader.getName()))) {
                String localName = reader.getLocalName();
                // Only index 2, varScale, is recognised; other attributes go to the qualified-name
                // retry and are otherwise ignored.
                int index = ViewScale.scaleNames.indexOf(localName);
                switch (index) {
                    case 2: {
                        this.varScale = XmlIntegerConverter.parseBoolean(reader.getValue());
                        isRead = true;
                        break;
                    }
                }

                if (!isRead) {
                    localName = readQualifiedName(reader);
                    index = ViewScale.scaleNames.indexOf(localName);
                    switch (index) {
                        case 2: {
                            this.varScale = XmlIntegerConverter.parseBoolean(reader.getValue());
                            isRead = true;
                            break;
                        }
                    }

                }
            }
        }

        // Moves back to the element so that parseContent's isEmptyElement check refers to the
        // element, not to an attribute.
        reader.moveToElement();
    }


    @Override
    protected void reset() {
        this.varScale = false;
    }


    public ViewScale(XmlReader reader) {
        this.parseElement(reader);
    }


    @Override
    protected void parseContent(XmlReader reader) {
        boolean readFlag = false;
        String expectedEndTagName = reader.getQualifiedName();
        readChildren(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // readFlag marks a skipped child; the reader then already stands on the next node.
        mainBlock:
        do {
            if (!(readFlag && !reader.isEof() || reader.isStartElement())) {
                break;
            } else if ((reader.getNodeType() == 15) && StringHelper.equals(reader.getQualifiedName(), expectedEndTagName)) {
                break;
            }
            readFlag = false;

            if (reader.getNodeType() == 1) {
                // A repeated scale or origin replaces the earlier one; any other child is skipped.
                int index = ViewScale.scaleNames.indexOf(reader.getLocalName());
                switch (index) {
                    case 0: {
                        this.scale = new ScaleElement(reader);
                        continue mainBlock;
                    }
                    case 1: {
                        this.origin = new PointOffset(reader);
                        continue mainBlock;
                    }
                }

                reader.skip();
                readFlag = true;
            }
        }
        while (true);
    }


    public final boolean isVarScale() {
        return this.varScale;
    }


    @Override
    public void writeTo(String prefix, XmlWriter writer, String nodeName) {
        writer.writeStartElement(prefix, nodeName, null);

        // Since varScale is written only when true, the value is always "1". A parsed varScale="0"
        // therefore disappears on output, leaving the same result as the default.
        if (this.varScale) {
            writer.writeAttributeString("varScale", (this.varScale ? "1" : "0"));
        }

        // Both children are written without null checks, so scale and origin must be set.
        this.scale.writeTo("p", writer, "scale");
        this.origin.writeTo("p", writer, "origin");
        writer.writeEndElement();
    }

    public final void setVarScale(boolean value) {
        this.varScale = value;
    }

    @Override
    protected void onInitialized() {
        this.scale = new ScaleElement();
        this.origin = new PointOffset();
    }

    @Override
    protected void initDelegates() {
    }

    public final ScaleElement getScale() {
        return this.scale;
    }

    public final PointOffset getOrigin() {
        return this.origin;
    }

    static {
        // The order fixes the indexes used above: scale 0, origin 1, varScale 2.
        scaleNames = new NameTable("scale", "origin", "varScale");
    }
}
