/*
 * Reads an element's chart:style-name attribute into a string and writes the element back with
 * that attribute when it is set. Children are walked only to skip them, so none survive a read and
 * write.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartStyleNameElement extends XmlElementBase {
    private static final NameTable STYLE_NAME_KEYS = new NameTable("chart:style-name");
    /**
     * Stays null when the input has no chart:style-name, and writeTo then leaves the attribute
     * out.
     */
    private String styleName;

    public ChartStyleNameElement() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    public ChartStyleNameElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        final String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // after skip() the reader already stands on the next node
        boolean skipped = false;
        // The loop ends when read() fails or a type 15 node named like elementName is reached. The
        // skipped flag avoids a second advance right after skip().
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getLocalName(), elementName))) {
            skipped = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            STYLE_NAME_KEYS.indexOf(reader.getLocalName());
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String xmlns, XmlWriter writer, String elementName) {
        writer.writeStartElement(xmlns, elementName, null);
        String sStyleName = styleName;
        if (sStyleName != null) {
            writer.writeAttributeString("chart:style-name", sStyleName);
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            String attrPrefix = reader.getPrefix();
            if ("xmlns".equals(attrPrefix)) {
                continue;
            }
            boolean knownName = false;
            switch (STYLE_NAME_KEYS.indexOf(reader.getName())) {
                case 0:
                    styleName = reader.getValue();
                    knownName = true;
                    break;
            }

            // Runs only when reader.getName() gave no match. readQualifiedName(reader) gets one
            // more chance to produce chart:style-name.
            if (!knownName) {
                switch (STYLE_NAME_KEYS.indexOf(readQualifiedName(reader))) {
                    case 0:
                        styleName = reader.getValue();
                        break;
                }
            }
        }
        // Restores the reader to the element node after the attribute walk, because parseContent
        // reads isEmptyElement and children from there.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    public abstract static class ChartStyleNameSlotA extends Delegate {
    }

    public abstract static class ChartStyleNameSlotB extends Delegate {
    }

    @Override
    protected void initDelegates() {
    }
}
