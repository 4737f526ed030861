/*
 * Holds one table column read from or written to XML: its width as a double and an optional
 * extension list. Parsing goes from parseContent to readAttributes, which takes the "w" attribute,
 * and then walks the child nodes, building an ExtensionList2 from an extLst child and skipping all
 * others. writeTo turns the width back into an integer attribute and writes the extension list
 * after it. Code that builds a column without XML reaches the extension list through two delegates
 * made in initDelegates: an adder that refuses a second list and a setter that replaces it.
 */
package com.aspose.slides.internal.odf;

public class TableColumn2 extends com.aspose.slides.internal.odf.XmlElementBase {
    /**
     * Index 0 matches the extLst child element and index 1 matches the "w" attribute. parseContent
     * and readAttributes both test against these positions, so reordering the names breaks both.
     */
    private static final com.aspose.slides.internal.util.NameTable extLstTag = new com.aspose.slides.internal.util.NameTable("extLst", "w");

    public TableColumn2()
    {
        initialize();
    }

    /**
     * Created in initDelegates, it hands any value to setExtLst, so a value that is not an
     * ExtensionList2 fails there with a ClassCastException.
     */
    private com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListSetter extLstSetter;
    public final com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListSetter getExtLstSetter() { return extLstSetter; }

    public TableColumn2(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Moves the reader across every attribute of the current element, then back onto the element,
     * so parseContent can go on to test isEmptyElement and read children. Namespace declarations
     * (prefix xmlns) are passed over, and any attribute other than "w" is ignored, leaving width
     * at its earlier value.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            String attrPrefix = reader.getPrefix();
            if ("xmlns".equals(attrPrefix)) {
                continue;
            }
            // the "w" attribute holds the width multiplied by 12700
            if (com.aspose.slides.internal.odf.TableColumn2.extLstTag.indexOf(reader.getName()) == 1) {
                // Example: w="914400" gives 914400 / 12700 = 72.0.
                width = (double)(com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parse(reader.getValue())) / 12700.0;
                continue;
            }
            // This second test matches the name in the form readQualifiedName returns, so "w" is
            // still taken when getName gives a form the table does not hold.
            if (com.aspose.slides.internal.odf.TableColumn2.extLstTag.indexOf(readQualifiedName(reader)) == 1) {
                width = (double)(com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parse(reader.getValue())) / 12700.0;
                continue;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void reset() {
        // Width stays NaN until a "w" attribute is parsed or setWidth is called.
        width = Double.NaN;
    }

    private double width;
    public final void setWidth(double value) { width = value; }
    public final double getWidth() { return width; }
    /**
     * Replaces any existing list without the one-list check that addExtLst makes.
     */
    private void setExtLst(com.aspose.slides.internal.odf.ExtensibleElementData value) {
        extLst = (com.aspose.slides.internal.odf.ExtensionList2)value;
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Kept so the loop stops only at the end tag with this element's own local name, not at
        // end tags of nested children.
        String endName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // after skip() the reader already stands on the next node, so no read() is needed then
        for (boolean skipped = false; skipped && !reader.isEof() || reader.read(); ) {
            skipped = false;
            switch (reader.getNodeType()) {
                case 1: // element
                    String tagName = reader.getLocalName();
                    // Only a child named extLst (index 0) is parsed, and a later one replaces the
                    // earlier. A child named w gets index 1 and is skipped like any unknown
                    // element.
                    if (extLstTag.indexOf(tagName) == 0) {
                        // skipped stays false here, so the next pass calls read() to move on from
                        // wherever the nested parse left the reader.
                        this.extLst = new com.aspose.slides.internal.odf.ExtensionList2(reader);
                        break;
                    }
                    reader.skip();
                    skipped = true;
                    break;
                case 15: // end element
                    if (com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), endName)) {
                        return;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // This reverses the parse: width 72.0 gives round(72.0 * 12700) = 914400, which is passed
        // through TypeUtil.convert and formatted as an integer string.
        writer.writeAttributeString("w", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.format(com.aspose.slides.internal.util.TypeUtil.convert(com.aspose.slides.ms.System.MathHelper.round(width * 12700.0), 14)));
        if (extLst != null) {
            // Always written with prefix "a" and name extLst, whatever prefix the caller passed
            // for the column itself.
            extLst.writeTo("a", writer, "extLst");
        }
        writer.writeEndElement();
    }

    private com.aspose.slides.internal.odf.ExtensionList2 extLst;

    /**
     * Reached through extLstAdder, so at most one list can be added this way. A second call throws
     * and leaves the first list in place.
     */
    private com.aspose.slides.internal.odf.ExtensibleElementData addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }

        extLst = new com.aspose.slides.internal.odf.ExtensionList2();

        return extLst;
    }

    @Override
    protected void onInitialized() {}

    /**
     * Declares no method beyond Delegate. TableGrid creates one that only supplies a delegate id.
     */
    public abstract static class ColumnSetter extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * Factory delegate whose implementation in TableGrid returns a new column that is already
     * appended to the grid's list.
     */
    public abstract static class ColumnFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract com.aspose.slides.internal.odf.TableColumn2 create();
    }

    private com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListFactory extLstAdder;

    @Override
    protected void initDelegates() {
        extLstAdder = new com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListFactory() {
            @Override
            public com.aspose.slides.internal.odf.ExtensibleElementData create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableColElementData.AddExtLstInternal()";
            }
        };

        extLstSetter = new com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(com.aspose.slides.internal.odf.ExtensibleElementData value) {
                setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableColElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final com.aspose.slides.internal.odf.ExtensibleElementData getExtLst() {
        return extLst;
    }
}
