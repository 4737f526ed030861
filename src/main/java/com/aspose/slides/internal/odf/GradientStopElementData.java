/*
 * Holds one gradient stop: a position and a Color2 child, parsed from an XmlReader and written
 * back as XML. parseAttributes reads position, and parseContent replaces the color with a Color2
 * built from a "color" child. writeTo always writes both, with no default-skipping.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GradientStopElementData extends XmlElementBase {
    private double position;
    private Color2 color;

    /**
     * Index 0 is the color child element, and index 1 the position attribute.
     */
    private static final NameTable attributeKeys = new NameTable("color", "position");

    public GradientStopElementData() {
        initialize();
    }

    @Override
    protected void reset() {
        // position starts as NaN and is written unconditionally, so an unparsed position is still
        // emitted.
        position = Double.NaN;
    }

    public GradientStopElementData(XmlReader reader) {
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
            if (((entityDepth != 0) && !reader.isEof() || reader.read()) && !((reader.getNodeType() == 15) && StringExtensions.areEqual(reader.getLocalName(), tagName))) {
                entityDepth = 0;
                if (reader.getNodeType() == 1)    {
                if ((attributeKeys.indexOf(reader.getLocalName()) == 0))   {
                    // A later color child replaces an earlier one, so only the last is kept.
                    color = new Color2(reader);
                } else {
                    reader.skip();
                    entityDepth = 1;
                }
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
        writer.writeAttributeString("position", XmlIntegerConverter.formatDouble(position));
        // color is used without a null check, so it must have been set by onInitialized or by a
        // parsed color child.
        color.writeTo("ssml", writer, "color");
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
                case 1:
                    position = parseDouble(reader.getValue());
                    processed = true;
                    break;
            }
            if (!processed) {
                final String qname = readQualifiedName(reader);
                switch (attributeKeys.indexOf(qname)) {
                    case 1:
                        position = parseDouble(reader.getValue());
                        break;
                }
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
        // Gives a default-constructed stop a color so that writeTo has one to write.
        color = new Color2();
    }

    @Override
    protected void initDelegates() {
    }

    public static abstract class AddColorDelegate extends Delegate {
    }

    public static abstract class AppendColorDelegate extends Delegate {
    }

}
