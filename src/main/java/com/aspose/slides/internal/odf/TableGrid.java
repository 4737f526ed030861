/*
 * Keeps an ordered list of table columns and moves it between XML and TableColumn2 objects.
 * parseContent turns each gridCol child into a TableColumn2 parsed from the same reader and
 * appends it, so list order follows document order. writeTo writes the columns back in that order
 * as a:gridCol elements. Code that builds a grid without XML appends empty columns through the
 * gridColAdder delegate, and getGridCols returns the list as an array.
 */
package com.aspose.slides.internal.odf;

public class TableGrid extends com.aspose.slides.internal.odf.XmlElementBase {
    /**
     * Only index 0 exists, the gridCol child, so any other child name is skipped.
     */
    private static final com.aspose.slides.internal.util.NameTable gridColTag = new com.aspose.slides.internal.util.NameTable("gridCol");

    public TableGrid()
    {
        initialize();
    }

    /**
     * Set in initDelegates. Each create() call appends a fresh, empty column to columns and
     * returns it.
     */
    private com.aspose.slides.internal.odf.TableColumn2.ColumnFactory gridColAdder;
    public final com.aspose.slides.internal.odf.TableColumn2.ColumnFactory getGridColAdder() { return gridColAdder; }

    public TableGrid(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Empty, so the element's attributes are not read and writeTo emits none.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void reset() {
        // After reset the list is empty, so a grid with no gridCol children writes an empty
        // element and getGridCols gives a zero-length array.
        columns = new com.aspose.slides.Collections.Generic.List < com.aspose.slides.internal.odf.TableColumn2 > ();
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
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
                    // Repeated gridCol children are all kept, one list entry each. There is no
                    // single-instance limit like the one on extLst in TableColumn2.
                    if (gridColTag.indexOf(tagName) == 0) {
                        com.aspose.slides.internal.odf.TableColumn2 col = new com.aspose.slides.internal.odf.TableColumn2(reader);
                        // Appended only after the column has parsed its own subtree from the
                        // reader.
                        columns.addItem(col);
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
        // The enumerator is disposed in the finally block when it is IDisposable, even if a
        // column's writeTo throws.
        com.aspose.slides.Collections.Generic.List.Enumerator<com.aspose.slides.internal.odf.TableColumn2> enumerator = columns.iterator();
        try {
            while (enumerator.hasNext()) {
                com.aspose.slides.internal.odf.TableColumn2 val = enumerator.next();
                // Prefix "a" and name gridCol are fixed, whatever prefix this grid itself was
                // written with.
                val.writeTo("a", writer, "gridCol");
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeUtil.isInstance(enumerator, com.aspose.slides.ms.System.IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    private com.aspose.slides.Collections.Generic.List < com.aspose.slides.internal.odf.TableColumn2 > columns;
    /**
     * Has no check on the count, unlike the single-instance adders in TableColumn2 and
     * TablePartStyle.
     */
    private com.aspose.slides.internal.odf.TableColumn2 addGridCol() {
        com.aspose.slides.internal.odf.TableColumn2 column = new com.aspose.slides.internal.odf.TableColumn2();
        columns.addItem(column);
        return column;
    }

    @Override
    protected void onInitialized() {}

    @Override
    protected void initDelegates() {
        gridColAdder = new com.aspose.slides.internal.odf.TableColumn2.ColumnFactory() {
            @Override
            public com.aspose.slides.internal.odf.TableColumn2 create() {
                return addGridCol();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableGridElementData.AddGridColInternal()";
            }
        };

        // Overrides only getDelegateId, since ColumnSetter declares nothing else to implement.
        gridColAppender = new com.aspose.slides.internal.odf.TableColumn2.ColumnSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableGridElementData.AppendGridColInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableColElementData)";
            }
        };
    }

    /**
     * Returns an array whose length equals the list's count, in list order.
     */
    public final com.aspose.slides.internal.odf.TableColumn2[] getGridCols() {
        return columns.toArray(new com.aspose.slides.internal.odf.TableColumn2[0]);
    }

    private com.aspose.slides.internal.odf.TableColumn2.ColumnSetter gridColAppender;
}
