/*
 * Reads and writes an element whose only kept data is a chart:style-name attribute, while all
 * child elements are skipped and dropped. readAttributes stores the style name, parseContent then
 * moves past any children, and writeTo emits the element with the style name only when one was
 * read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartSeriesStyleElement extends XmlElementBase {
    private static final NameTable STYLE_NAME_KEYS = new NameTable("chart:style-name");
    /**
     * Null means the attribute was absent, in which case writeTo writes the element with no
     * attributes.
     */
    private String styleName;

    public ChartSeriesStyleElement() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    public ChartSeriesStyleElement(XmlReader reader) {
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
        // Children are skipped whole. After skip(), read() is not called, so the node skip()
        // landed on is still checked.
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
            // Index 0 is the only key. An attribute that does not match by reader.getName() is
            // retried below via readQualifiedName(reader).
            switch (STYLE_NAME_KEYS.indexOf(reader.getName())) {
                case 0:
                    styleName = reader.getValue();
                    knownName = true;
                    break;
            }

            if (!knownName) {
                switch (STYLE_NAME_KEYS.indexOf(readQualifiedName(reader))) {
                    case 0:
                        styleName = reader.getValue();
                        break;
                }
            }
        }
        // Moves the reader back to the element so parseContent's isEmptyElement check and child
        // loop act on the element, not on its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    public abstract static class ChartSeriesStyleSlotA extends Delegate {
    }

    public abstract static class ChartSeriesStyleSlotB extends Delegate {
    }

    @Override
    protected void initDelegates() {
    }
}
