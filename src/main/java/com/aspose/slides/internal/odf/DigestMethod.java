/*
 * Holds the Algorithm attribute of a digest method element. readAttributes matches it by local
 * name and then by qualified name, parseContent skips every child element, and writeTo writes an
 * empty element carrying only that attribute. DigestInfo builds one from its DigestMethod child
 * and writes it back with an empty prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DigestMethod extends XmlElementBase {
    static { algorithmMatcher = new NameTable("Algorithm"); }
    /**
     * Single-entry table, so only the name Algorithm reaches case 0.
     */
    private static final NameTable algorithmMatcher;
    private String algorithm;
    public DigestMethod() {
        initialize();
    }
    @Override
    protected void reset() {
    }
    public final String getAlgorithm() {
        return algorithm;
    }
    public DigestMethod(XmlReader localXmlReader) {
        parseElement(localXmlReader);
    }
    /**
     * Declarations named xmlns are passed over. A miss on the local name falls back to the
     * qualified name, and a later match overwrites an earlier value.
     */
    private void readAttributes(XmlReader localXmlReader) {
        while (localXmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(localXmlReader.getName()))
                continue;
            NameTable localNameTable = algorithmMatcher;
            boolean is_match = false;
            switch (localNameTable.indexOf(localXmlReader.getAttributeLocalName())) {
                case 0:
                    is_match = true;
                    algorithm = localXmlReader.getValue();
                    break;
            }
            if (!is_match) {
                switch (localNameTable.indexOf(readQualifiedName(localXmlReader))) {
                    case 0:
                        algorithm = localXmlReader.getValue();
                        break;
                }
            }
        }
        // Moves the reader back from the attributes to the element, which parseContent then tests
        // for emptiness.
        localXmlReader.moveToElement();
    }
    @Override
    protected void parseContent(XmlReader paramXmlReader) {
        // Remembered so the loop can recognise this element's own end tag.
        String elementName = paramXmlReader.getLocalName();
        readAttributes(paramXmlReader);
        // An empty element has no end tag to wait for.
        if (paramXmlReader.isEmptyElement())
            return;
        // Ends on end of input, or on node type 15 (end element) with this element's name; type 1
        // is an element start.
        nextNode:
        while (true) {
            // after skip() the reader already stands on the next node, so it only reads when nothing was skipped
            for (int flag = 0; ((flag != 0 && !paramXmlReader.isEOF()) || paramXmlReader.moveToNextNode())
                    && (paramXmlReader.getNodeType() != 15 || !StringExtensions.equals(paramXmlReader.getLocalName(), elementName)); flag = 1) {
                // Non-element nodes restart the outer loop, which resets flag so the next read
                // happens.
                if (paramXmlReader.getNodeType() != 1)
                    continue nextNode;
                algorithmMatcher.indexOf(paramXmlReader.getLocalName());
                // Every child element is skipped whole, so only the attribute carries data.
                paramXmlReader.skip();
            }
            return;
        }
    }

    public final void setAlgorithm(String paramString) {
        algorithm = paramString;
    }

    @Override
    public void writeTo(String paramString1, XmlWriter paramXmlWriter, String paramString2) {
        // The first argument is the prefix and the second the local name; no namespace URI is
        // passed.
        paramXmlWriter.writeStartElement(paramString1, paramString2, null);
        paramXmlWriter.writeAttributeString("Algorithm", algorithm);
        paramXmlWriter.writeEndElement();
    }
    @Override
    protected void onInitialized() {
    }
    @Override
    protected void initDelegates() {
    }
}
