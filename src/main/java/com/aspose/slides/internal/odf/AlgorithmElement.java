/*
 * Holds one XML element whose only data is an Algorithm attribute. Parsing takes that value from
 * the element's attributes, matching first by local name and then by qualified name, and skips
 * every child element. writeTo emits an empty element that carries just that attribute. The
 * no-argument constructor goes through initialize(), and the reader constructor goes through the
 * base class's parseElement.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AlgorithmElement extends XmlElementBase {
    static { algorithmMatcher = new NameTable("Algorithm"); }

    /**
     * Single-entry table, so case 0 in the switches below is hit only by the name Algorithm.
     */
    private static final NameTable algorithmMatcher;
    private String algorithm;

    public AlgorithmElement() {
        initialize();
    }
    @Override
    protected void reset() {
    }

    public AlgorithmElement(XmlReader localXmlReader) {
        parseElement(localXmlReader);
    }

    @Override
    protected void parseContent(XmlReader localXmlReader) {
        // Kept because the scan below ends only on an end tag with this same local name.
        String elementName = localXmlReader.getLocalName();
        readAttributes(localXmlReader);

        // An empty element has no end tag, so scanning on would run into the nodes that follow it.
        if (localXmlReader.isEmptyElement())
            return;
        // Ends when the reader runs out of nodes or stands on node type 15 (end element) named
        // like this element; type 1 below is an element start.
        nextNode:
        while (true) {
            // after skip() the reader already stands on the next node, so it only reads when nothing was skipped
            for (int flag = 0; ((flag != 0 && !localXmlReader.isEOF()) || localXmlReader.moveToNextNode())
                    && (localXmlReader.getNodeType() != 15 || !StringExtensions.equals(localXmlReader.getLocalName(), elementName)); flag = 1) {
                // Text, whitespace and other non-element nodes restart the outer loop, which
                // resets flag so the next node is read.
                if (localXmlReader.getNodeType() != 1)
                    continue nextNode;
                algorithmMatcher.indexOf(localXmlReader.getLocalName());
                // skip() consumes the whole child subtree, so an end tag nested inside it never
                // reaches the exit test.
                localXmlReader.skip();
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

    /**
     * Declarations named xmlns are passed over. Every other attribute is looked up by local name,
     * and only if that misses is it looked up by its qualified name.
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
        // Moves back from the last attribute to the element node, so isEmptyElement and
        // getLocalName refer to the element again.
        localXmlReader.moveToElement();
    }
    @Override
    protected void onInitialized() {
    }
    @Override
    protected void initDelegates() {
    }
}
