/*
 * Reads and writes a chart element whose attributes give a chart class and a style name, while its
 * children are read past and dropped. readAttributes turns the class text into an int through
 * ChartClassType.fromXml and keeps the style name as text. writeTo turns the int back with
 * ChartClassType.toXml.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartClassElement extends XmlElementBase {
    private static final NameTable CLASS_KEYS = new NameTable("chart:class", "chart:style-name");
    /**
     * reset() sets this to 0. Unlike the style name it has no absent state, so writeTo emits it
     * even when no chart:class was read.
     */
    private int chartClass;
    private String styleName;

    public ChartClassElement() {
        initialize();
    }

    @Override
    protected void reset() {
        chartClass = 0;
    }

    public ChartClassElement(XmlReader reader) {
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
        // Every child element is skipped whole. The skipped flag stops read() from passing over
        // the node that skip() leaves the reader on.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getLocalName(), elementName))) {
            skipped = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            CLASS_KEYS.indexOf(reader.getLocalName());
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String xmlns, XmlWriter writer, String elementName) {
        writer.writeStartElement(xmlns, elementName, null);
        // This attribute is always written, so the output carries chart:class even when the input
        // lacked it, using whatever toXml gives for 0.
        writer.writeAttributeString("chart:class", ChartClassType.toXml(chartClass));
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
            switch (CLASS_KEYS.indexOf(reader.getName())) {
                case 0:
                    chartClass = ChartClassType.fromXml(reader.getValue());
                    knownName = true;
                    break;
                case 1:
                    styleName = reader.getValue();
                    knownName = true;
                    break;
            }

            // Fallback lookup by readQualifiedName(reader), used only for attributes whose
            // reader.getName() matched neither key.
            if (!knownName) {
                switch (CLASS_KEYS.indexOf(readQualifiedName(reader))) {
                    case 0:
                        chartClass = ChartClassType.fromXml(reader.getValue());
                        break;
                    case 1:
                        styleName = reader.getValue();
                        break;
                }
            }
        }
        // Returns the reader to the element so parseContent can check isEmptyElement and walk the
        // children from there.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    public abstract static class ChartClassSlotA extends Delegate {
    }

    public abstract static class ChartClassSlotB extends Delegate {
    }

    @Override
    protected void initDelegates() {
    }
}
