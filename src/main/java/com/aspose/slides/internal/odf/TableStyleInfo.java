/*
 * Carries a table's style reference: an optional style name and four display flags for first
 * column, last column, row stripes and column stripes. Each flag is a byte where -1 means unset, 1
 * is written as "1" and any other value as "0". Parsing fills the flags from attributes through
 * the inherited parseBoolean and skips all child content, while the public setters store raw
 * bytes. writeTo emits only the attributes that are set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableStyleInfo extends XmlElementBase {

    public static abstract class StyleInfoFactory extends Delegate {
    }

    public static abstract class StyleInfoApplier extends Delegate {
        public abstract void applyTo(TableStyleInfo target);
    }

    /**
     * Positions 0 to 4 match the switch cases in readAttributes.
     */
    private static final NameTable attributeNames = new NameTable("name", "showFirstColumn", "showLastColumn", "showRowStripes", "showColumnStripes");
    /**
     * reset leaves name alone, so a new instance keeps Java's null default and writes no name
     * attribute.
     */
    private String name;

    /**
     * The byte is stored as given with no range check. writeTo later treats 1 as on, -1 as unset
     * and anything else as off.
     */
    public final void setShowColumnStripes(byte value) {
        showColumnStripes = value;
    }

    private byte showLastColumn;
    private byte showFirstColumn;
    private byte showRowStripes;
    private byte showColumnStripes;

    public TableStyleInfo() {
        initialize();
    }

    @Override
    protected void reset() {
        // -1 marks an unset flag, which is not written
        showFirstColumn = -1;
        showLastColumn = -1;
        showRowStripes = -1;
        showColumnStripes = -1;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public TableStyleInfo(XmlReader desiredName) {
        parseElement(desiredName);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // The literal name is tried first. On no match, control falls through to the
            // readQualifiedName match below; each case continues to the next attribute.
            switch (attributeNames.indexOf(reader.getName())) {
                case 0: {
                    name = reader.getValue();
                    continue;
                }
                case 1: {
                    // parseBoolean's byte result is stored as is, so what writeTo writes depends
                    // only on whether it equals 1 or -1.
                    showFirstColumn = parseBoolean(reader.getValue());
                    continue;
                }
                case 2: {
                    showLastColumn = parseBoolean(reader.getValue());
                    continue;
                }
                case 3: {
                    showRowStripes = parseBoolean(reader.getValue());
                    continue;
                }
                case 4: {
                    showColumnStripes = parseBoolean(reader.getValue());
                    continue;
                }
            }

            switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 0: {
                    name = reader.getValue();
                    continue;
                }
                case 1: {
                    showFirstColumn = parseBoolean(reader.getValue());
                    continue;
                }
                case 2: {
                    showLastColumn = parseBoolean(reader.getValue());
                    continue;
                }
                case 3: {
                    showRowStripes = parseBoolean(reader.getValue());
                    continue;
                }
                case 4: {
                    showColumnStripes = parseBoolean(reader.getValue());
                    continue;
                }
            }
        }
        reader.moveToElement();
    }

    public final void setShowFirstColumn(byte value) {
        showFirstColumn = value;
    }

    public final void setShowRowStripes(byte value) {
        showRowStripes = value;
    }

    public final void setShowLastColumn(byte value) {
        showLastColumn = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // non-zero only right after skip(), which has already advanced the reader
        int contentCount = 0;
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        while (true) {
            if (contentCount == 0 || reader.isEOF()) {
                if (!reader.read()) {
                    break;
                }
            }
            if (reader.getNodeType() == 15) {
                if (StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    break;
                }
                contentCount = 0;
                continue;
            }
            if (reader.getNodeType() != 1) {
                contentCount = 0;
                continue;
            }
            attributeNames.indexOf(reader.getLocalName());
            // Child elements are passed over whole. skip already lands on the next node, so the
            // raised count prevents an extra read.
            reader.skip();
            ++contentCount;
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String elementName) {
        writer.writeStartElement(ns, elementName, null);
        // Null means no name attribute; any other value is written as given.
        if (name != null) {
            String attrValue = name;
            writer.writeAttribute("name", attrValue);
        }


        // Example: setShowFirstColumn((byte) 1) writes showFirstColumn="1", (byte) 0 or (byte) 2
        // writes "0", and the reset value -1 omits the attribute. The other three flags follow the
        // same rule.
        if (showFirstColumn != -1) {
            byte attrValue1 = showFirstColumn;
            writer.writeAttribute("showFirstColumn", attrValue1 == 1 ? "1" : "0");
        }


        if (showLastColumn != -1) {
            byte attrValue1 = showLastColumn;
            writer.writeAttribute("showLastColumn", attrValue1 == 1 ? "1" : "0");
        }


        if (showRowStripes != -1) {
            byte attrValue1 = showRowStripes;
            writer.writeAttribute("showRowStripes", attrValue1 == 1 ? "1" : "0");
        }


        if (showColumnStripes != -1) {
            byte attrValue1 = showColumnStripes;
            writer.writeAttribute("showColumnStripes", attrValue1 == 1 ? "1" : "0");
        }


        writer.writeEndElement();
    }

}
