/*
 * Holds one enumerated value, stored as an int, for an element's val attribute. readAttributes
 * converts the text through IntValueEnum.parse, and parseContent then discards every child up to
 * the end tag. writeTo always writes val through IntValueEnum.format, even for the reset value 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IntValueElement3 extends XmlElementBase {
    private static final NameTable valAttr = new NameTable("val");
    private int value;

    public IntValueElement3() {
        initialize();
    }

    @Override
    protected void reset() {
        // The starting value is 0. Unlike the elements that omit their default, writeTo still
        // writes val for it.
        this.value = 0;
    }

    public final int getValue() {
        return this.value;
    }

    public IntValueElement3(XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            boolean processed = false;
            // The plain name is checked first; readQualifiedName is used only when that misses, so
            // each attribute is converted once.
            if (valAttr.indexOf(reader.getName()) == 0) {
                processed = true;
                this.value = IntValueEnum.parse(reader.getValue());
            }
            if (!processed &&
                    valAttr.indexOf(readQualifiedName(reader)) == 0)
                this.value = IntValueEnum.parse(reader.getValue());
        }
        // Returns the reader to the element so that isEmptyElement in parseContent reports on it.
        reader.moveToElement();
    }

    public final void setValue(int value) {
        this.value = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no end tag to wait for.
        if (reader.isEmptyElement())
            return;
        // Walks the child nodes until the end tag of this element.
        outer:
        while (true) {
            boolean firstIter = true;
            // A fresh pass reads; after a skipped child, it reads only if needsRead asks for it.
            // The walk ends at end of input or at the end tag with this element's local name.
            while (((!firstIter && !reader.needsRead()) || reader.read())
                    && ((reader.getNodeType() != 15) || !StringHelper.areEqual(reader.getLocalName(), localName))) {
                firstIter = false;
                if (reader.getNodeType() != 1)
                    continue outer;
                valAttr.indexOf(reader.getLocalName());
                // No child is kept, so each is skipped along with its subtree.
                reader.skip();
            }
            return;
        }
    }

    @Override
    public void writeTo(String nsPrefix, XmlWriter writer, String name) {
        writer.writeStartElement(nsPrefix, name, null);
        writer.writeAttributeString("val", IntValueEnum.format(this.value));
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public static abstract class IntValueHandler extends Delegate {
    }

    /**
     * Delegate whose subclasses supply create to produce a new element.
     */
    public static abstract class IntValueFactory extends Delegate {
        public abstract IntValueElement3 create();
    }
}
