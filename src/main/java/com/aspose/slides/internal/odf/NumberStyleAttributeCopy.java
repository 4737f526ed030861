/*
 * Keeps one number:style value for an element, read from an XmlReader and written through an
 * XmlWriter. The no-argument constructor calls initialize(), and the reader constructor calls the
 * base class's parseElement. parseContent reads the attribute with parseAttributes, then steps
 * past any child elements to the end tag named like the opening one. When writing, a style equal
 * to SHORT_STYLE is left out, so both a missing attribute and "short" produce a bare element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumberStyleAttributeCopy extends XmlElementBase {
    /**
     * Parsed form of "short", used both as the reset default and as the value writeTo omits.
     */
    public static final int SHORT_STYLE = NumberStyleConverter.parseStyle("short");
    private static final NameTable ATTRIBUTE_NAMES = new NameTable("number:style");

    private int style;

    public NumberStyleAttributeCopy() {
        initialize();
    }

    @Override
    protected void reset() {
        style = SHORT_STYLE;
    }

    public NumberStyleAttributeCopy(XmlReader reader) {
        parseElement(reader);
    }


    @Override
    protected void onInitialized() {
    }


    @Override
    protected void initDelegates() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        boolean skip = false;
        // Saved to recognise this element's own end tag, which stops the loop.
        String currElement = reader.getName();
        parseAttributes(reader);
        // Self-closing elements have no end tag, so the content loop must not run for them.
        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so read() is only needed otherwise
        while ((skip && !reader.isEof() || reader.read()) && !(reader.getNodeType() == 15 && StringHelper.isEqual(reader.getName(), currElement))) {   // END_ELEMENT
            skip = false;
            switch (reader.getNodeType()) {
                case 1: // XmlNodeType.Element
                    // Children hold nothing this class keeps. They are skipped in full, and skip
                    // is set because skip() has already advanced to the next node.
                    ATTRIBUTE_NAMES.indexOf(reader.getName());
                    reader.skip();
                    skip = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        if (style != SHORT_STYLE) {
            writer.writeAttributeString("number:style", NumberStyleConverter.formatStyle(style));
        }
        writer.writeEndElement();
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // xmlns declarations are not style settings and are passed over.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean accepted = false;
            int index;
            // The local name is tried first, then the name readQualifiedName returns if the first
            // lookup matched no case. Other attributes are dropped, and repeats overwrite.
            switch (index = ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
                case 0: // number:style
                    style = NumberStyleConverter.parseStyle(reader.getValue());
                    accepted = true;
                    break;
            }
            if (!accepted) {
                switch (index = ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
                    case 0:  // number:style
                        style = NumberStyleConverter.parseStyle(reader.getValue());
                        break;

                }
            }
        }
        // Returns to the element node so parseContent can test isEmptyElement on it.
        reader.moveToElement();
    }


}
