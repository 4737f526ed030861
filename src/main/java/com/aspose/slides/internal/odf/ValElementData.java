/*
 * Holds a single integer read from and written to the val attribute, converting it through
 * LabelVisibility.parse and LabelVisibility.format; child elements are skipped when parsing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ValElementData extends XmlElementBase {
    public abstract static class AddValDelegate extends Delegate {
    }

    public abstract static class SetValDelegate extends Delegate {
    }

    private static final NameTable valNames = new NameTable("val");

    /**
     * Parsed val; it starts at 0, which is also what reset restores, and a parsed element without
     * val leaves it unchanged.
     */
    private int value;

    public ValElementData() {
        initialize();
    }

    public ValElementData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void reset() {
        value = 0;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();
        readValAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so it is not read again
        boolean finished = false;

        // Any child element is skipped whole; finished keeps the loop from calling read() again on
        // the node skip() already moved to, and an end-element node (type 15) with this element's
        // name ends the loop.
        while ((finished && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName))) {
            finished = false;

            // only element nodes (type 1) are handled
            if (reader.getNodeType() != 1) {
                continue;
            }

            valNames.indexOf(reader.getLocalName());

            reader.skip();
            finished = true;
        }
    }

    /**
     * Looks for val first by raw name and then by the name from readQualifiedName, ignoring xmlns
     * attributes. moveToElement at the end returns the reader to the element node for
     * parseContent.
     */
    private void readValAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                boolean readAttribute = true;

                switch (valNames.indexOf(reader.getName())) {
                    case 0:
                        readAttribute = false;
                        value = LabelVisibility.parse(reader.getValue());
                        break;
                }

                if (readAttribute) {
                    switch (valNames.indexOf(readQualifiedName(reader))) {
                        case 0:
                            value = LabelVisibility.parse(reader.getValue());
                            break;
                    }
                }
            }
        }

        reader.moveToElement();
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // The attribute is written every time, even if nothing was parsed, so a fresh object
        // writes val formatted from 0.
        writer.writeAttribute("val", LabelVisibility.format(value));
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
    }
}
