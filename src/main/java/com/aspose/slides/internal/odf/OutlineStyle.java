/*
 * Reads and writes an element that carries a name, a display outline level and an optional
 * separation character, and passes over any child content. parseContent fills the three fields
 * from the attributes, then advances to the element's matching end tag, skipping any nested
 * element whole. writeTo always emits the name and the level, and emits the separation character
 * only when it differs from the '\0' default that reset sets.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

// Element with text:name, text:display-outline-level and text:separation-character attributes
public class OutlineStyle extends XmlElementBase {

    private static final NameTable styleNames = new NameTable("text:name", "text:display-outline-level", "text:separation-character");

    // Attributes:
    private String styleName;
    private char separationChar;
    private long displayOutlineLevel;

    public OutlineStyle() {
        initialize();
    }

    @Override
    protected void reset() {
        // '\0' marks the separation character as absent, so writeTo leaves that attribute out.
        separationChar = '\0';
    }

    public OutlineStyle(XmlReader reader) {
        super();
        this.parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String nodeName;
        int state;
        // Read before the attributes, since on an attribute node getName would return that
        // attribute's name.
        nodeName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()){
            return;
        }
        // state 1: skip() has already moved the reader on, so read() is not called again
        state = 0;
        while (true) {
            // A false read() means the input ended before the closing tag; the attributes already
            // read are kept.
            if (!(((state != 0) && !reader.isEof()) || reader.read())){
                return;
            }
            if(reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), nodeName)){ // XmlNodeType.EndElement
                break;
            }
            // Text, whitespace and other non-element nodes are simply passed; only nested elements
            // need skip() to step over their subtrees.
            if(reader.getNodeType() != 1){ // XmlNodeType.Element
                state = 0;
                continue;
            }
            styleNames.indexOf(reader.getName());
            reader.skip();
            state = 1;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String subName) {
        writer.writeStartElement(prefix, subName, null);
        writer.writeAttributeString("text:name", styleName);
        writer.writeAttributeString("text:display-outline-level", XmlIntegerConverter.formatLong(displayOutlineLevel));
        if (separationChar != '\0'){
            writer.writeAttributeString("text:separation-character", XmlIntegerConverter.formatChar(separationChar));
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if("xmlns".equals(reader.getAttributeName())){
                continue;
            }
            boolean localProcessed = true;
            switch (styleNames.indexOf(reader.getLocalName())) {
                case 0:
                    styleName = reader.getValue();
                    break;
                case 1:
                    // Masking with 0xffffffffL keeps only the low 32 bits as a non-negative long;
                    // for example, an int result of -1 becomes 4294967295.
                    displayOutlineLevel = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                    break;
                case 2:
                    separationChar = XmlIntegerConverter.parseChar(reader.getValue());
                    break;
                default:
                    localProcessed = false;
                    break;
            }

            if(!localProcessed) {
                // Reached only when the local name matched none of the three entries; the
                // qualified name is then tried against the same table.
                int i = styleNames.indexOf(readQualifiedName(reader));
                switch (i) {
                    case 0:
                        styleName = reader.getValue();
                        break;
                    case 1:
                        displayOutlineLevel = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                        break;
                    case 2:
                        separationChar = XmlIntegerConverter.parseChar(reader.getValue());
                        break;
                }
            }
        }
        // Returns to the element node so the isEmptyElement test in parseContent applies to the
        // element, not to its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void onInitialized() {
    }

    // Delegate types
    public static abstract class OutlineStateA extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * Declares no members of its own; it only extends the shared Delegate base, like
     * OutlineStateA.
     */
    public static abstract class OutlineStateB extends com.aspose.slides.ms.System.Delegate {
    }
}
