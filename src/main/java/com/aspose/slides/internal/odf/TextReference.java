/*
 * Reads and writes a reference field element: two attributes plus the text it contains.
 * parseContent reads the attributes, then concatenates the element's direct text and whitespace
 * nodes into content, skipping any nested element. writeTo emits refName and referenceFormat when
 * set, followed by the collected text. A referenceFormat of 0, which reset sets, means unset.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextReference extends XmlElementBase  {
    private static final NameTable attributeNames = new NameTable(
        new String[] { "text:ref-name", "text:reference-format" });
    private String refName;
    /**
     * Concatenation of the direct text nodes; while it is null, writeTo writes no text.
     */
    private String content;
    private int referenceFormat;

    public TextReference() {
        initialize();
    }

    @Override protected void reset() {
        referenceFormat = 0;
    }

    public TextReference(XmlReader reader) {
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
                // Nested elements are skipped; the plain continue sets skipReading, because Skip
                // already moved to the next node.
                if (reader.get_NodeType() == 1) {
                    attributeNames.indexOf(reader.get_Name());
                    reader.Skip();
                    continue;
                }
                // Types 3, 13 and 14 are text, whitespace and significant whitespace in
                // XmlNodeType numbering. For example, "see <b>x</b>p" inside the element yields
                // "see p", because the nested element's text is skipped.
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
        int lvalue;
        if ((value = refName) != null) {
            writer.writeAttribute("text:ref-name", value);
        }
        if ((lvalue = referenceFormat) != 0) {
            // LabelFieldType converts between the stored int and its attribute text, with parse in
            // readAttributes and format here.
            value =  LabelFieldType.format( lvalue);
            writer.writeAttribute("text:reference-format", value);
        }
        if ((value = content) != null) {
            // The text goes after the attributes, since an XmlWriter accepts no attribute once
            // content has started.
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
                    refName = reader.get_Value();
                    break;

                case 1:
                    referenceFormat =  LabelFieldType.parse(reader.get_Value());
                    break;

                default:
                    processed = false;
                    break;
            }
            if (!processed) {
                switch (attributeNames.indexOf(parseContentName(reader))) {
                    case 0:
                        refName = reader.get_Value();
                        break;

                    case 1:
                        referenceFormat =  LabelFieldType.parse(reader.get_Value());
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
