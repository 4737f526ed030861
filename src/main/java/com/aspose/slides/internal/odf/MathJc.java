/*
 * Holds one integer justification code, read from the m:val attribute with JcValues.parse and
 * written back with JcValues.format. The XmlReader constructor parses the current element in
 * place: readAttributes fills the value, parseContent skips any child elements, and writeTo emits
 * an empty element under the prefix and tag its owner chooses. JcSetter hands a MathJc to an owner
 * through apply.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MathJc extends XmlElementBase {
    public MathJc() {
        initialize();
    }

    private static final NameTable valAttrName;

    @Override
    protected void reset() {
        // Zero is both the reset value and the code writeTo treats as unset, so a reset element
        // writes no m:val attribute.
        value = 0;
    }

    private int value;

    public final int getValue() {
        return value;
    }

    public MathJc(XmlReader xmlReader) {
        parseElement(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            String ns = xmlReader.getAttributeName();
            if ("xmlns".equals(ns)) continue;

            boolean b = false;
            // Each attribute is matched first by local name, then by the name from
            // readQualifiedName. Flag b keeps one attribute from being parsed twice, and when
            // several attributes match, the last one wins.
            if (valAttrName.indexOf(xmlReader.getLocalName()) == 0) {
                value = JcValues.parse(xmlReader.getValue());
                b = true;
            }
            if (!b && valAttrName.indexOf(readQualifiedName(xmlReader)) == 0) {
                value = JcValues.parse(xmlReader.getValue());
            }
        }
        // Moves the reader from the last attribute back to the element node, which parseContent
        // needs before it calls isEmptyElement.
        xmlReader.moveToElement();
    }

    public final void setValue(int value) {
        this.value = value;
    }

    @Override
    protected void parseContent(XmlReader xmlReader) {
        String tagName = xmlReader.getName();

        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }

        boolean tagCloseExpected = false;

        // In XmlNodeType numbering 15 is EndElement, so the loop stops at the closing tag whose
        // name equals the one captured before the attributes were read.
        while (((tagCloseExpected && !xmlReader.isEof()) || xmlReader.isNew())
                && !(xmlReader.getNodeType() == 15 && StringHelper.equals(xmlReader.getName(), tagName))) {
            // true only right after an unrecognised element was skipped
            tagCloseExpected = false;
            switch (xmlReader.getNodeType()) {
                case 1:
                    valAttrName.indexOf(xmlReader.getName());
                    xmlReader.skip();
                    tagCloseExpected = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String nsPrefix, XmlWriter xmlWriter, String tagName) {
        xmlWriter.writeStartElement(nsPrefix, tagName, null);

        if (this.value != 0) {
            xmlWriter.writeAttributeString("m:val", JcValues.format(value));
        }
        xmlWriter.writeEndElement();
    }

    static {
        valAttrName = new NameTable("m:val");
    }

    public static abstract class JcSetter extends Delegate {
        public abstract void apply(MathJc e);
        public final void set(MathJc p) { apply(p); }
    }

    public static abstract class JcAdder extends Delegate {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
