/*
 * Reads and writes a sequence field element: five attributes plus its text content. readAttributes
 * fills the string fields and a byte tri-state for num-letter-sync. parseContent then concatenates
 * the direct text and whitespace nodes, skipping nested elements. writeTo emits the attributes
 * that are set, followed by the text. reset's -1 sentinel lets writeTo tell an absent
 * num-letter-sync from false.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextSequence extends XmlElementBase  {
    private static final NameTable attributeNames = new NameTable(
        new String[] { "text:name", "text:formula", "style:num-format", "style:num-letter-sync", "text:ref-name" });
    private String name;
    private String numFormat;
    private String formula;
    /**
     * Tri-state: -1 is unset, 1 is written as "true", and any other value is written as "false".
     */
    private byte numLetterSync;
    private String refName;
    /**
     * Direct text of the element in document order; nested elements' text is not included.
     */
    private String content;

    public TextSequence() {
        initialize();
    }

    @Override protected void reset() {
        // -1 marks the attribute as not set
        numLetterSync = (byte) -1;
    }

    public TextSequence(XmlReader reader) {
        parseElement(reader);
    }

    @Override protected void parseContent(XmlReader reader) {
        String elementName = reader.get_Name();
        readAttributes(reader);
        if (reader.get_IsEmptyElement()) {
            return;
        }
        outer:
        while (true) {
            for (boolean skipReading = false;
                 (skipReading && !reader.isEof() || reader.read()) &&
                 (reader.get_NodeType() != 15 || !StringHelper.areEqual(reader.get_Name(), elementName));
                 skipReading = true) {
                // Nested elements are skipped; the plain continue avoids a second read, since Skip
                // has already advanced.
                if (reader.get_NodeType() == 1) {
                    attributeNames.indexOf(reader.get_Name());
                    reader.Skip();
                    continue;
                }
                // Types 3, 13 and 14 are text, whitespace and significant whitespace in
                // XmlNodeType numbering, so whitespace is kept in content.
                if (reader.get_NodeType() == 3 || reader.get_NodeType() == 13
                                               || reader.get_NodeType() == 14) {
                    content = StringHelper.append(content, reader.get_Value());
                }
                continue outer;
            }
            return;
        }
    }

    @Override public void writeTo(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);
        String value;
        byte bvalue;
        // this.name is needed because the parameter name shadows the field. text:name is written
        // with no null check.
        writer.writeAttribute("text:name", this.name);
        if ((value = formula) != null) {
            writer.writeAttribute("text:formula", value);
        }
        if ((value = numFormat) != null) {
            writer.writeAttribute("style:num-format", value);
        }
        if ((bvalue = numLetterSync) != (byte) -1) {
            // Only 1 maps to "true"; for instance, 0 or 2 both give "false".
            value = bvalue == 1 ? "true" : "false";
            writer.writeAttribute("style:num-letter-sync", value);
        }
        if ((value = refName) != null) {
            writer.writeAttribute("text:ref-name", value);
        }
        if ((value = content) != null) {
            writer.writeString(value);
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.MoveToNextAttribute()) {
            String prefix = reader.get_Prefix();
            if ("xmlns".equals(prefix)) {
                continue;
            }
            boolean processed = true;
            switch (attributeNames.indexOf(reader.get_QualifiedName())) {
                case 0:
                    name = reader.get_Value();
                    break;

                case 1:
                    formula = reader.get_Value();
                    break;

                case 2:
                    numFormat = reader.get_Value();
                    break;

                case 3:
                    // parseBoolean's result is stored as is, and writeTo later decides between
                    // true and false.
                    numLetterSync = parseBoolean(reader.get_Value());
                    break;

                case 4:
                    refName = reader.get_Value();
                    break;

                default:
                    processed = false;
                    break;
            }
            if (!processed) {
                switch (attributeNames.indexOf(parseContentName(reader))) {
                    case 0:
                        name = reader.get_Value();
                        break;

                    case 1:
                        formula = reader.get_Value();
                        break;

                    case 2:
                        numFormat = reader.get_Value();
                        break;

                    case 3:
                        numLetterSync = parseBoolean(reader.get_Value());
                        break;

                    case 4:
                        refName = reader.get_Value();
                        break;

                    default:
                        break;
                }
            }
        }
        reader.MoveToElement();
    }

    @Override protected void onInitialized() {}
    @Override protected void initDelegates() {
    }
}
