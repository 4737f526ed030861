/*
 * Holds one integer carried in a val attribute, the only content this element keeps.
 * readAttributes parses val, parseContent skips every child element, and writeTo emits a start tag
 * with val and closes it. reset sets the value to -1, which stays when no val attribute is read
 * and is then written like any other value.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class UnsignedIntElement2 extends XmlElementBase {
    private int value;

    @Override
    protected void reset() {
        this.value = -1;
    }

    public final int getValue() {
        return value;
    }

    public UnsignedIntElement2() {
        initialize();
    }

    public UnsignedIntElement2(XmlReader xmlReader) {
        super.parseElement(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader) {
        // Walks every attribute: xmlns is passed over, and val is matched first by local name and,
        // failing that, by the name from readQualifiedName; for example val="3" sets value to
        // ValueConverter.parseInt("3").
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getName())) {
                continue;
            }
            boolean matched = false;
            NameTable nameTable = NAMES;
            if (nameTable.indexOf(xmlReader.getLocalName()) == 0) {
                matched = true;
                this.value = ValueConverter.parseInt(xmlReader.getValue());
            }
            if (!matched && nameTable.indexOf(readQualifiedName(xmlReader)) == 0) {
                this.value = ValueConverter.parseInt(xmlReader.getValue());
            }
        }
        // Moves the reader from the attributes back to the element node, so the isEmptyElement
        // test and child loop in parseContent see the element itself.
        xmlReader.moveToElement();
    }

    public final void setValue(int value) {
        this.value = value;
    }

    @Override
    protected void parseContent(XmlReader xmlReader) {
        String elementName = xmlReader.getElementName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        outer:
        while (true) {
            // After a skip the reader already stands on the next node, so it is not read again.
            boolean skipped = false;
            while ((skipped && !xmlReader.isEndOfElement() || xmlReader.readNext())
                    && (xmlReader.getNodeType() != 15
                            || !StringHelper.equals(xmlReader.getElementName(), elementName))) {
                if (xmlReader.getNodeType() != 1) {
                    continue outer;
                }
                NAMES.indexOf(xmlReader.getElementName());
                // Every child element is skipped with its whole subtree, since only the attribute
                // is kept; the flag makes the loop test the node reached next.
                xmlReader.skip();
                skipped = true;
            }
            return;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        // val is written without a prefix; for example a value of 3 is written as
        // ValueConverter.formatInt(3).
        xmlWriter.writeAttributeString("val", ValueConverter.formatInt(value));
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void onInitialized() {
    }

    private static final NameTable NAMES = new NameTable(new String[]{"val"});

    /**
     * Delegate type whose create yields an UnsignedIntElement2.
     */
    public static abstract class Creator extends Delegate {
        public abstract UnsignedIntElement2 create();
    }

    public static abstract class Setter extends Delegate {
    }
}
