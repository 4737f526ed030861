/*
 * Holds one text run: an optional CharacterProperties read from an rPr child and the text of a t
 * child, which is kept in order. parseContent fills both from an XmlReader, and writeTo writes
 * them back as rPr followed by t, each under the prefix "a". initDelegates sets up two delegates:
 * tx creates a CharacterProperties through addRPr, which refuses to create a second one, while
 * spPr replaces the stored one without any check.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextRun extends XmlElementBase {
    /**
     * Child names in index order; the case numbers in parseContent depend on this order.
     */
    private static final NameTable explosion = new NameTable(
            "rPr", "t");
    private CharacterProperties idx;
    private CharacterProperties.CharacterPropertiesGetter tx;
    /**
     * Text of the run, built from the t child.
     */
    private String order;
    private CharacterProperties.CharacterPropertiesSetter spPr;

    public TextRun() {
        initialize();
    }

    public final CharacterProperties.CharacterPropertiesGetter getPropertiesGetter() {
        return tx;
    }

    public TextRun(XmlReader input) {
        parseElement(input);
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void reset() {
    }

    private void setCharacterProperties(CharacterProperties value) {
        idx = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String endName = reader.getNodeName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // isInitial: skip() already moved the reader to the next node, so no read() is needed
        for (boolean isInitial = false; isInitial && !reader.isEof() || reader.read();) {
            switch (reader.getNodeType()) {
                case 15:
                    if (StringExtensions.areEqual(reader.getNodeName(), endName))
                        return;
                    isInitial = false;
                    break;

                case 1:
                    int childIndex = explosion.indexOf(reader.getNodeName());
                    switch (childIndex) {
                        case  0:
                            // A repeated rPr replaces the earlier one; the reader is passed to the
                            // CharacterProperties constructor to parse the child.
                            idx = new CharacterProperties(reader);
                            isInitial = false;
                            break;

                        case  1:
                            // readString gives the text at the current position; for a non-empty
                            // t, the loop reads and appends until it reaches a node of type 15, so
                            // text split across nodes, for example "ab" then "cd", ends up as
                            // "abcd". A later t replaces any earlier text.
                            order = reader.readString();
                            if (reader.isEmptyElement()) {
                                isInitial = false;
                                break;
                            }
                            for (; reader.getNodeType() != 15; order = StringExtensions.concatStrings(order, reader.readString()))
                                reader.read();

                            isInitial = false;
                            break;

                        default:
                            // Unknown children are skipped whole; isInitial keeps the loop
                            // condition from reading past the node that skip() moved to.
                            reader.skip();
                            isInitial = true;
                            break;
                    }
                    break;

                default:
                    isInitial = false;
                    break;
            }
        }

    }

    public final void setOrder(String value) {
        order = value;
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // rPr is written before t, and only when it is present.
        if (idx != null)
            idx.writeTo("a", writer, "rPr");
        writeText("a", writer, "t", order, false);
        writer.writeEndElement();
    }

    private CharacterProperties addRPr() {
        // Allows only one rPr to be created; setCharacterProperties, reached through the spPr
        // delegate, overwrites the value without this check.
        if (idx != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <rPr> element can be added.");
        else
            return idx = new CharacterProperties();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // The tx getter calls addRPr, so its first call creates the rPr and any later call throws.
        tx = new CharacterProperties.CharacterPropertiesGetter() {
            @Override
            public CharacterProperties get() {
                return addRPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_RegularTextRunElementData.AddRPrInternal()";
            }

        };
        spPr = new CharacterProperties.CharacterPropertiesSetter() {
            @Override
            public void set(CharacterProperties value) {
                setCharacterProperties(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_RegularTextRunElementData.SetRPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData)";
            }
        };
    }

    public final CharacterProperties getCharacterProperties() {
        return idx;
    }

    public final String getOrder() {
        return order;
    }
}
