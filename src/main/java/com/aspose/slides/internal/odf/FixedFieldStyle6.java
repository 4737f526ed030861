/*
 * Parses one XML element into a fixed flag that may stay unset and its combined text, and
 * serializes both under a prefix and name chosen by the caller. parseContent reads the attributes
 * first and then steps through child nodes to the matching end tag, collecting text and whitespace
 * and skipping nested elements with their content. writeTo drops the attribute while the flag is
 * 255 and the text while it is null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

// Text element with an optional text:fixed attribute and text content
public class FixedFieldStyle6 extends XmlElementBase {

    private static final NameTable fixedNames = new NameTable("text:fixed");

    // Attribute and text content:
    private byte fixedFlag;
    private String content;

    public FixedFieldStyle6() {
        initialize();
    }

    @Override
    protected void reset() {
        // 255 means text:fixed was not given, and writeTo then omits it; other values write "true"
        // only when they equal 1.
        fixedFlag = (byte)255;
    }

    public FixedFieldStyle6(XmlReader reader) {
        super();
        this.parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String temp;
        String nodeName;
        int state;
        // Captured first, because once readAttributes moves onto attribute nodes getName returns
        // attribute names.
        nodeName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()){
            return;
        }
        // state 1: skip() has already moved the reader on, so read() is not called again
        state = 0;
        while (true) {
            // A false read() shows the input ended before the closing tag; parsing stops and keeps
            // what was read.
            if (!(((state != 0) && !reader.isEof()) || reader.read())){
                return;
            }
            if(reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), nodeName)){ // XmlNodeType.EndElement
                break;
            }
            if(reader.getNodeType() == 1){ // XmlNodeType.Element
                fixedNames.indexOf(reader.getName());
                reader.skip();
                state = 1;
            }
            else {
                state = 0;
                if(reader.getNodeType() != 3 && reader.getNodeType() != 13 && reader.getNodeType() != 14){ // XmlNodeType.Text, Whitespace, SignificantWhitespace
                    continue;
                }
                temp = reader.getValue();
                // Example: for <x>ab<y/>cd</x> "ab" is added, y is skipped onto "cd", which is
                // added without a read, and </x> ends the loop with "abcd".
                content = StringHelper.concat(content, temp);
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String subName) {
        writer.writeStartElement(prefix, subName, null);
        if (fixedFlag != (byte)255){
            writer.writeAttributeString("text:fixed", fixedFlag == 1 ? "true" : "false");
        }
        if (content != null){
            writer.writeString(content);
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if("xmlns".equals(reader.getAttributeName())){
                continue;
            }
            boolean localProcessed = true;
            // Matches on the local name first; on a miss the name from readQualifiedName is tried,
            // so either form of the name sets the flag.
            switch (fixedNames.indexOf(reader.getLocalName())) {
                case 0:
                    fixedFlag = parseBoolean(reader.getValue());
                    break;
                default:
                    localProcessed = false;
                    break;
            }

            if(!localProcessed) {
                int i = fixedNames.indexOf(readQualifiedName(reader));
                switch (i) {
                    case 0:
                        fixedFlag = parseBoolean(reader.getValue());
                        break;
                }
            }
        }
        // Moves back to the element from its last attribute, so the following isEmptyElement check
        // is about the element.
        reader.moveToElement();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void onInitialized() {
    }
}
