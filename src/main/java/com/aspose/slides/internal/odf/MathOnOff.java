/*
 * Stores one on/off setting as an integer code, taken from the m:val attribute by
 * OnOffValues.parse and written back by OnOffValues.format. The XmlReader constructor parses the
 * current element: readAttributes picks up m:val, parseContent skips any child elements, and
 * writeTo emits an empty element under the prefix and tag its owner passes. OnOffSetter gives
 * owners such as MathPhantomProperties a callback that receives a MathOnOff.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MathOnOff extends XmlElementBase {
    public MathOnOff() {
        initialize();
    }

    private static final NameTable valAttrName;

    @Override
    protected void reset() {
        // A code of 0 is never written, so an element left at its reset value is written back
        // without m:val.
        value = 0;
    }

    private int value;

    public final int getValue() {
        return value;
    }

    public MathOnOff(XmlReader xmlReader) {
        parseElement(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            String ns = xmlReader.getAttributeName();
            if ("xmlns".equals(ns)) continue;

            boolean b = false;
            // The local name is tried before the qualified name, and b stops a second match from
            // parsing the same attribute again.
            if (valAttrName.indexOf(xmlReader.getLocalName()) == 0) {
                value = OnOffValues.parse(xmlReader.getValue());
                b = true;
            }
            if (!b && valAttrName.indexOf(readQualifiedName(xmlReader)) == 0) {
                value = OnOffValues.parse(xmlReader.getValue());
            }
        }
        // Returns the reader to the element node so that parseContent checks isEmptyElement on the
        // element, not on an attribute.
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

        // Node type 15 is EndElement, so reading ends at the closing tag that matches tagName.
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
            xmlWriter.writeAttributeString("m:val", OnOffValues.format(value));
        }
        xmlWriter.writeEndElement();
    }

    static {
        valAttrName = new NameTable("m:val");
    }

    public static abstract class OnOffSetter extends Delegate {
        /**
         * Subclasses implement apply. Each forwarder below casts its Object argument, so any
         * argument that is not a MathOnOff throws ClassCastException before apply runs; null
         * passes the cast.
         */
        public abstract void apply(MathOnOff e);

        // The other names its callers use for apply (they hand the element on as converted).
        public final void set(Object e) { apply((MathOnOff) e); }
        public final void invoke(Object e) { apply((MathOnOff) e); }
        public final void setValue(Object e) { apply((MathOnOff) e); }
    }

    public static abstract class OnOffAdder extends Delegate {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
