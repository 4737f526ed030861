/*
 * Holds a single enumeration value that PositionTypeConverter2 parses from a "val" attribute,
 * defaulting to the parsed value of "std". readAttributes fills value, parseContent skips any
 * child elements, and writeTo emits an empty element that carries val only when value differs from
 * the default.
 */
package com.aspose.slides.internal.odf;

public class StdValueElementData extends XmlElementBase {
    public static abstract class CreateDelegate extends com.aspose.slides.ms.System.Delegate {
        public abstract StdValueElementData create();
    }

    public static abstract class AppendDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * Computed once at class load; reset and writeTo both compare against it, so a "val" of "std"
     * that is read in is written back with no attribute.
     */
    public static final int defaultValue = PositionTypeConverter2.parse("std");
    private static final com.aspose.slides.internal.util.NameTable valueNames = new com.aspose.slides.internal.util.NameTable(
            new String[]{"val"});
    private int value;

    public final int getValue() {
        return value;
    }

    public final void setValue(int value) {
        this.value = value;
    }


    public StdValueElementData() {
        initialize();
    }

    public StdValueElementData(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Namespace declarations (prefix "xmlns") are ignored. "val" is matched by its raw name
        // first and then by readQualifiedName, and any other attribute leaves value at its
        // default.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean done = true;
            com.aspose.slides.internal.util.NameTable names = valueNames;
            switch (names.indexOf(reader.getName())) {
                case 0:
                    value = PositionTypeConverter2.parse(reader.getValue());
                    break;
                default:
                    done = false;
                    break;
            }


            if (done) {
                continue;
            }
            String qName = readQualifiedName(reader);
            switch (names.indexOf(qName)) {
                case 0:
                    value = PositionTypeConverter2.parse(reader.getValue());
                    break;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void reset() {
        value = defaultValue;
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String baseName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // after a skip the reader already stands on the next node
        boolean skipped = false;
        while (((skipped && !reader.isEOF()) || reader.read())
                && (reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), baseName))) {
            skipped = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            String name = reader.getLocalName();
            // valueNames holds only an attribute name, so every child element reaches the default
            // branch and is skipped; element content never affects value.
            switch (valueNames.indexOf(name)) {
                default:
                    reader.skip();
                    skipped = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // Because the default is omitted, setValue(defaultValue) results in a written element with
        // no val attribute.
        if (value != defaultValue) {
            writer.writeAttributeString("val", PositionTypeConverter2.format(value));
        }
        writer.writeEndElement();
    }
}
