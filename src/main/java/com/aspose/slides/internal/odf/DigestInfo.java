/*
 * Models a digest element that holds a DigestMethod child and DigestValue text. Parsing builds the
 * DigestMethod from its child, gathers the DigestValue text and skips any other child. writeTo
 * emits both children without a prefix, method first. onInitialized creates a fresh DigestMethod.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DigestInfo extends XmlElementBase {
    static { digestMatcher = new NameTable("DigestMethod", "DigestValue"); }
    /**
     * Index 0 selects the DigestMethod child and index 1 the DigestValue child; both are matched
     * by local name.
     */
    private static final NameTable digestMatcher;
    private DigestMethod digestMethod;
    private String digestValue;
    public DigestInfo() {
        initialize();
    }
    @Override
    protected void reset() {
    }

    public final DigestMethod getDigestMethod() {
        return digestMethod;
    }

    public DigestInfo(XmlReader paramXmlReader) {
        parseElement(paramXmlReader);
    }

    /**
     * No attributes are read for this element.
     */
    private void readAttributes(XmlReader paramXmlReader) {
    }
    @Override
    protected void parseContent(XmlReader paramXmlReader) {
        String elementName = paramXmlReader.getLocalName();
        readAttributes(paramXmlReader);
        if (paramXmlReader.isEmptyElement())
            return;
        nextNode:
        while (true) {
            // after skip() the reader already stands on the next node, so it only reads when nothing was skipped
            for (int flag = 0; ((flag != 0 && !paramXmlReader.isEOF()) || paramXmlReader.moveToNextNode())
                    && (paramXmlReader.getNodeType() != 15 || !StringExtensions.equals(paramXmlReader.getLocalName(), elementName)); flag = 1) {
                if (paramXmlReader.getNodeType() != 1)
                    continue nextNode;
                switch (digestMatcher.indexOf(paramXmlReader.getLocalName())) {
                    case 0:
                        // The DigestMethod constructor reads through the child's end tag; continue
                        // then reads the node after it.
                        digestMethod = new DigestMethod(paramXmlReader);
                        continue nextNode;
                    case 1:
                        // The first text piece starts the value and replaces any earlier one.
                        digestValue = paramXmlReader.readText();
                        // An empty DigestValue has no further text to collect.
                        if (paramXmlReader.isEmptyElement())
                            continue nextNode;
                        // collects the remaining text pieces up to the end tag
                        while (paramXmlReader.getNodeType() != 15) {
                            paramXmlReader.moveToNextNode();
                            // Each later piece is appended, so text split across several nodes
                            // ends up as one string.
                            digestValue = StringExtensions.concat(digestValue, paramXmlReader.readText());
                        }
                        continue nextNode;
                }
                // Unrecognised children are skipped whole, including anything nested in them.
                paramXmlReader.skip();
            }
            return;
        }
    }

    public final void setDigestValue(String paramString) {
        digestValue = paramString;
    }

    @Override
    public void writeTo(String paramString1, XmlWriter paramXmlWriter, String paramString2) {
        paramXmlWriter.writeStartElement(paramString1, paramString2, null);
        // digestMethod must be set here, because writeTo is called on it directly.
        digestMethod.writeTo("", paramXmlWriter, "DigestMethod");
        writeText("", paramXmlWriter, "DigestValue", digestValue, false);
        paramXmlWriter.writeEndElement();
    }
    @Override
    protected void onInitialized() {
        // Gives the object a DigestMethod so that writeTo has one to write.
        digestMethod = new DigestMethod();
    }
    @Override
    protected void initDelegates() {
    }
}
