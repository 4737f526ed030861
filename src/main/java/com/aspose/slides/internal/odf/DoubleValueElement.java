/*
 * Holds one double taken from an element's val attribute and writes it back as an element with a
 * single val attribute. Parsing reads the attributes first and then skips every child element.
 * reset sets the value to NaN, so an element without val leaves it at NaN.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DoubleValueElement extends XmlElementBase {
    private static final NameTable valName = new NameTable("val");
    private double value;

    public DoubleValueElement() {
        initialize();
    }

    public DoubleValueElement(final XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Attributes with the xmlns prefix are namespace declarations and are passed over. val is
     * matched first by local name and, failing that, by the name readQualifiedName gives. Each
     * match overwrites the value, so the last matching attribute wins.
     */
    private void readAttributes(final XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix())) { // skip xmlns
                continue;
            }
            boolean attributeRead = false;
            if (valName.indexOf(xmlReader.getLocalName()) == 0) {
                value = parseDouble(xmlReader.getValue());
                attributeRead = true;
            }
            if (!attributeRead && valName.indexOf(readQualifiedName(xmlReader)) == 0) {
                value = parseDouble(xmlReader.getValue());
            }
        }
        // Moves the reader from the last attribute back to the element node, which the
        // isEmptyElement test and the child loop in parseContent rely on.
        xmlReader.moveToElement();
    }

    @Override
    protected void reset() {
        // NaN marks "no val read or set", so any parsed number, including 0, can be told apart
        // from it.
        this.value = Double.NaN;
    }

    @Override
    protected void parseContent(final XmlReader xmlReader) {
        String elementName = xmlReader.getName();
        {
            readAttributes(xmlReader);
        }
        if (xmlReader.isEmptyElement()) {
            return;
        }
        {
            boolean unknownElementHandled = false;

            // node type 15 is an end element, 1 is an element
            while ((unknownElementHandled && !xmlReader.isEOF() || xmlReader.read())
                    && (xmlReader.getNodeType() != 15 || !StringHelper.equals(xmlReader.getName(), elementName))) {
                unknownElementHandled = false;
                if (xmlReader.getNodeType() == 1) {
                    // valName lists no child elements, so every child reaches default and is
                    // skipped with its subtree.
                    switch (valName.indexOf(xmlReader.getName())) {
                    default:
                        xmlReader.skip();
                        unknownElementHandled = true;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(prefix, elementName, null);
        // val is written every time, including as NaN when nothing was read or set.
        xmlWriter.writeAttributeString("val", XmlConvert.toString(value));
        xmlWriter.writeEndElement();
    }

    public final double getValue() {
        return value;
    }

    public final void setValue(double value) {
        this.value = value;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public static abstract class DoubleElementFactory extends Delegate {
        public abstract DoubleValueElement create();
        /**
         * Simply calls create(); whether an existing element is returned depends on the subclass's
         * create().
         */
        public final DoubleValueElement getOrAdd() { return create(); }
    }

    public static abstract class DoubleElementSetter extends Delegate {
    }
}
