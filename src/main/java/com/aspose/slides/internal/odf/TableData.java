/*
 * Models a spreadsheet table element. readAttributes turns its attributes into unsigned 32-bit
 * numbers, flags and strings, and parseContent builds the autoFilter, sortState, tableColumns,
 * tableStyleInfo and extLst children from nested elements. writeTo emits everything again under
 * the ssml prefix. For the numeric and flag attributes other than id, writeTo leaves an attribute
 * out when it still holds the default set by reset. One name table serves both child element names
 * (indexes 0 to 4) and attribute names (5 to 26). initDelegates builds callback objects whose
 * apply methods hand a built child to the matching private setter.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.imageutil.XmlWriter;

public class TableData extends XmlElementBase {
    public TableData() {
        this.initialize();
    }

    /**
     * Returns the delegate made in initDelegates; its apply stores an ExtensionList in extLst,
     * which writeTo emits last among the children.
     */
    public final ExtensionList.AppendExtDelegate getExtLstSetter() {
        return this.extLstSetter;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Sets the defaults that writeTo treats as absent: one header row, no totals rows, totals row
     * shown, the worksheet table type, the other flags false, and 4294967295 (all 32 bits set) for
     * every format id and connectionId. id and the string fields are not touched here.
     */
    @Override
    protected void reset() {
        this.tableType = defaultTableType;
        this.headerRowCount = 1L;
        this.insertRow = false;
        this.insertRowShift = false;
        this.totalsRowCount = 0L;
        this.totalsRowShown = true;
        this.published = false;
        this.headerRowDxfId = 4294967295L;
        this.dataDxfId = 4294967295L;
        this.totalsRowDxfId = 4294967295L;
        this.headerRowBorderDxfId = 4294967295L;
        this.tableBorderDxfId = 4294967295L;
        this.totalsRowBorderDxfId = 4294967295L;
        this.connectionId = 4294967295L;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    /**
     * Gives tableColumns an empty instance, so writeTo has something to emit when no tableColumns
     * child was parsed.
     */
    @Override
    protected void onInitialized() {
        this.tableColumns = new TableColumns();
    }

    /**
     * Builds eight callback objects, an adder and a setter for each child kind except
     * tableColumns. The adders here only override getDelegateId. Each setter also forwards the
     * object it receives to the matching private setter; for example, autoFilterSetter.apply(f)
     * stores f in autoFilter.
     */
    @Override
    protected void initDelegates() {
        this.autoFilterAdder = new AutoFilter.AutoFilterFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableElementData.AddAutoFilterInternal()";
            }
        };
        // TableData.this binds this anonymous class to the creating instance, so a setter obtained
        // through getAutoFilterSetter writes into that table and no other.
        this.autoFilterSetter = new AutoFilter.AutoFilterHandler() {
            @Override
            public void apply(AutoFilter obj) {
                TableData.this.setAutoFilter(obj);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableElementData.SetAutoFilterInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_AutoFilterElementData)";
            }
        };
        this.sortStateAdder = new SortState.SortStateFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableElementData.AddSortStateInternal()";
            }
        };
        this.sortStateSetter = new SortState.SortStateHandler() {
            @Override
            public void apply(SortState obj) {
                TableData.this.setSortState(obj);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableElementData.SetSortStateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SortStateElementData)";
            }
        };
        this.tableStyleInfoAdder = new TableStyleInfo.StyleInfoFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableElementData.AddTableStyleInfoInternal()";
            }
        };
        this.tableStyleInfoSetter = new TableStyleInfo.StyleInfoApplier() {
            @Override
            public void applyTo(TableStyleInfo obj) {
                TableData.this.setTableStyleInfo(obj);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableElementData.SetTableStyleInfoInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableStyleInfoElementData)";
            }
        };
        this.extLstAdder = new ExtensionList.AddExtDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableElementData.AddExtLstInternal()";
            }
        };
        this.extLstSetter = new ExtensionList.AppendExtDelegate() {
            @Override
            public void apply(ExtensionList obj) {
                TableData.this.setExtLst(obj);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Exposes the setter delegate so other code can attach a built AutoFilter; it returns whatever
     * initDelegates last assigned, or null before that.
     */
    public final AutoFilter.AutoFilterHandler getAutoFilterSetter() {
        return this.autoFilterSetter;
    }

    public final SortState.SortStateHandler getSortStateSetter() {
        return this.sortStateSetter;
    }

    public final TableStyleInfo.StyleInfoApplier getTableStyleInfoSetter() {
        return this.tableStyleInfoSetter;
    }

    /**
     * Reads the table from the element the reader is on. Unlike the no-argument constructor, it
     * calls parseElement rather than initialize.
     */
    public TableData(XmlReader reader) {
        this.parseElement(reader);
    }

    /**
     * The numeric setters store the long as given, with no range check; writeTo compares only its
     * low 32 bits against the default.
     */
    public final void setHeaderRowBorderDxfId(long value) {
        this.headerRowBorderDxfId = value;
    }

    public final void setTableBorderDxfId(long value) {
        this.tableBorderDxfId = value;
    }

    public final void setTotalsRowBorderDxfId(long value) {
        this.totalsRowBorderDxfId = value;
    }

    /**
     * Expects an int code of the kind TableType.fromXml returns, since writeTo turns it back into
     * text with TableType.toXml.
     */
    public final void setTableType(int value) {
        this.tableType = value;
    }

    public final void setConnectionId(long value) {
        this.connectionId = value;
    }

    public final void setTotalsRowCount(long value) {
        this.totalsRowCount = value;
    }

    public final void setHeaderRowCount(long value) {
        this.headerRowCount = value;
    }

    public final void setHeaderRowDxfId(long value) {
        this.headerRowDxfId = value;
    }

    public final void setDataDxfId(long value) {
        this.dataDxfId = value;
    }

    public final void setTotalsRowDxfId(long value) {
        this.totalsRowDxfId = value;
    }

    /**
     * Reads every attribute of the current element, each value overriding the default that reset
     * stored. It then moves back to the element node so parseContent can test isEmptyElement and
     * read the children.
     */
    private void readAttributes(XmlReader reader) {
        while (true) {
            if (reader.moveToNextAttribute()) {
                // Attributes with the xmlns prefix are namespace declarations, not table data, so
                // they are passed over.
                if ("xmlns".equals(reader.getPrefix())) {
                    continue;
                }

                boolean parsed = false;

                // The first lookup uses the name as written. Indexes 0 to 4 are child element
                // names, so an attribute with such a name matches no case and leaves parsed false.
                switch (attributeNames.indexOf(reader.getName())) {
                    case 5:
                        // The mask keeps the low 32 bits as a non-negative long. If the conversion
                        // yields the int -1, the stored value becomes 4294967295, the same value
                        // reset uses for "not set".
                        this.id = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                        parsed = true;
                        break;
                    case 6:
                        this.name = reader.getValue();
                        parsed = true;
                        break;
                    case 7:
                        this.displayName = reader.getValue();
                        parsed = true;
                        break;
                    case 8:
                        this.comment = reader.getValue();
                        parsed = true;
                        break;
                    case 9:
                        this.ref = reader.getValue();
                        parsed = true;
                        break;
                    case 10:
                        // The text becomes the int code that writeTo compares against
                        // defaultTableType.
                        this.tableType = TableType.fromXml(reader.getValue());
                        parsed = true;
                        break;
                    case 11:
                        this.headerRowCount = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                        parsed = true;
                        break;
                    case 12:
                        this.insertRow = XmlIntegerConverter.toBoolean(reader.getValue());
                        parsed = true;
                        break;
                    case 13:
                        this.insertRowShift = XmlIntegerConverter.toBoolean(reader.getValue());
                        parsed = true;
                        break;
                    case 14:
                        this.totalsRowCount = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                        parsed = true;
                        break;
                    case 15:
                        this.totalsRowShown = XmlIntegerConverter.toBoolean(reader.getValue());
                        parsed = true;
                        break;
                    case 16:
                        this.published = XmlIntegerConverter.toBoolean(reader.getValue());
                        parsed = true;
                        break;
                    case 17:
                        this.headerRowDxfId = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                        parsed = true;
                        break;
                    case 18:
                        this.dataDxfId = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                        parsed = true;
                        break;
                    case 19:
                        this.totalsRowDxfId = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                        parsed = true;
                        break;
                    case 20:
                        this.headerRowBorderDxfId = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                        parsed = true;
                        break;
                    case 21:
                        this.tableBorderDxfId = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                        parsed = true;
                        break;
                    case 22:
                        this.totalsRowBorderDxfId = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                        parsed = true;
                        break;
                    case 23:
                        this.headerRowCellStyle = reader.getValue();
                        parsed = true;
                        break;
                    case 24:
                        this.dataCellStyle = reader.getValue();
                        parsed = true;
                        break;
                    case 25:
                        this.totalsRowCellStyle = reader.getValue();
                        parsed = true;
                        break;
                    case 26:
                        this.connectionId = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                        parsed = true;
                        break;
                }
                // A second attempt for names the direct lookup missed, this time using
                // readQualifiedName. An attribute found by neither lookup is ignored.
                if (!parsed) {
                    switch (attributeNames.indexOf(readQualifiedName(reader))) {
                        case 5:
                            this.id = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                            break;
                        case 6:
                            this.name = reader.getValue();
                            break;
                        case 7:
                            this.displayName = reader.getValue();
                            break;
                        case 8:
                            this.comment = reader.getValue();
                            break;
                        case 9:
                            this.ref = reader.getValue();
                            break;
                        case 10:
                            this.tableType = TableType.fromXml(reader.getValue());
                            break;
                        case 11:
                            this.headerRowCount = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                            break;
                        case 12:
                            this.insertRow = XmlIntegerConverter.toBoolean(reader.getValue());
                            break;
                        case 13:
                            this.insertRowShift = XmlIntegerConverter.toBoolean(reader.getValue());
                            break;
                        case 14:
                            this.totalsRowCount = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                            break;
                        case 15:
                            this.totalsRowShown = XmlIntegerConverter.toBoolean(reader.getValue());
                            break;
                        case 16:
                            this.published = XmlIntegerConverter.toBoolean(reader.getValue());
                            break;
                        case 17:
                            this.headerRowDxfId = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                            break;
                        case 18:
                            this.dataDxfId = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                            break;
                        case 19:
                            this.totalsRowDxfId = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                            break;
                        case 20:
                            this.headerRowBorderDxfId = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                            break;
                        case 21:
                            this.tableBorderDxfId = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                            break;
                        case 22:
                            this.totalsRowBorderDxfId = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                            break;
                        case 23:
                            this.headerRowCellStyle = reader.getValue();
                            break;
                        case 24:
                            this.dataCellStyle = reader.getValue();
                            break;
                        case 25:
                            this.totalsRowCellStyle = reader.getValue();
                            break;
                        case 26:
                            this.connectionId = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                            break;
                    }
                }
                continue;
            }
            // The reader must be back on the owning element before the caller checks
            // isEmptyElement or reads further.
            reader.moveToElement();
            break;
        }
    }

    public final void setTotalsRowCellStyle(String value) {
        this.totalsRowCellStyle = value;
    }

    public final void setId(long value) {
        this.id = value;
    }

    public final void setComment(String value) {
        this.comment = value;
    }

    public final void setDisplayName(String value) {
        this.displayName = value;
    }

    public final void setHeaderRowCellStyle(String value) {
        this.headerRowCellStyle = value;
    }

    public final void setDataCellStyle(String value) {
        this.dataCellStyle = value;
    }

    /**
     * These private child setters are reached from outside only through the delegates built in
     * initDelegates.
     */
    private void setSortState(SortState value) {
        this.sortState = value;
    }

    public final void setTotalsRowShown(boolean value) {
        this.totalsRowShown = value;
    }

    public final void setInsertRowShift(boolean value) {
        this.insertRowShift = value;
    }

    public final void setRef(String value) {
        this.ref = value;
    }

    public final void setPublished(boolean value) {
        this.published = value;
    }

    private void setTableStyleInfo(TableStyleInfo value) {
        this.tableStyleInfo = value;
    }

    private void setAutoFilter(AutoFilter value) {
        this.autoFilter = value;
    }

    private void setExtLst(ExtensionList value) {
        this.extLst = value;
    }

    /**
     * After the attributes, walks the element's content up to its end. Each known child element is
     * parsed by its own constructor, any other element is skipped whole, and non-element nodes are
     * passed over.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        // Kept so the loop can recognise the end node that carries the same local name.
        String elementName = reader.getLocalName();
        this.readAttributes(reader);
        // A self-closing table has no content, so every child field keeps its current value.
        if (reader.isEmptyElement()) {
            return;
        }
        // Each pass of the labelled outer loop resets skipping to false, so every continue
        // nextNode makes the next test call read() to advance.
        nextNode:
        while (true) {
            // skipping an unknown child already moves the reader to the following node
            boolean skipping = false;
            // Reads the next node unless a skip already left the reader on a fresh one, and stops
            // when read() fails or on a type-15 node whose local name equals elementName. Example:
            // if skip() leaves the reader on a sortState start tag, skipping is true, so no read
            // happens and that tag goes straight to the switch.
            while ((skipping && !reader.isEof() || reader.read())
                    && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getLocalName(), elementName))) {
                // Any node that is not of type 1 restarts the outer loop, which reads the next
                // node.
                if (reader.getNodeType() != 1) {
                    continue nextNode;
                }
                // Child names are looked up in the same table as the attributes, at indexes 0 to
                // 4. A child named like an attribute, such as id, reaches default and is skipped.
                switch (attributeNames.indexOf(reader.getLocalName())) {
                    case 0:
                        this.autoFilter = new AutoFilter(reader);
                        continue nextNode;
                    case 1:
                        this.sortState = new SortState(reader);
                        continue nextNode;
                    case 2:
                        // A parsed tableColumns replaces whatever the field held, including the
                        // empty instance made by onInitialized.
                        this.tableColumns = new TableColumns(reader);
                        continue nextNode;
                    case 3:
                        this.tableStyleInfo = new TableStyleInfo(reader);
                        continue nextNode;
                    case 4:
                        this.extLst = new ExtensionList(reader);
                        continue nextNode;
                    default:
                        reader.skip();
                        // After skip(), break leaves only the switch, and the inner while re-tests
                        // the node the reader now sits on without calling read().
                        skipping = true;
                        break;
                }
            }
            return;
        }
    }

    public final void setName(String value) {
        this.name = value;
    }

    /**
     * Writes the element with the ssml prefix and the namespace URI given in writeStartElement;
     * the ns argument is not used. Attributes come first, then the children in the order
     * autoFilter, sortState, tableColumns, tableStyleInfo, extLst, which matches their indexes in
     * the name table.
     */
    @Override
    public void writeTo(String ns, XmlWriter writer, String name) {
        writer.writeStartElement("ssml", name, "http://schemas.openxmlformats.org/spreadsheetml/2006/main");
        // id, displayName and ref are always written; name, comment and the three cell style
        // strings are written only when non-null.
        writer.writeAttributeString("id", XmlIntegerConverter.toString(this.id));
        if (this.name != null) {
            writer.writeAttributeString("name", this.name);
        }

        writer.writeAttributeString("displayName", this.displayName);
        if (this.comment != null) {
            writer.writeAttributeString("comment", this.comment);
        }

        writer.writeAttributeString("ref", this.ref);
        // Each check below omits an attribute that still holds its reset value, so reading and
        // rewriting an element that lacked such an attribute adds nothing.
        if (this.tableType != defaultTableType) {
            writer.writeAttributeString("tableType", TableType.toXml(this.tableType));
        }

        // Only the low 32 bits are compared: a headerRowCount of 1 is omitted, while 0 or 2 is
        // written.
        if ((this.headerRowCount & 0xFFFFFFFFL) != 1L) {
            writer.writeAttributeString("headerRowCount", XmlIntegerConverter.toString(this.headerRowCount));
        }

        if (this.insertRow) {
            writer.writeAttributeString("insertRow", this.insertRow ? "1" : "0");
        }

        if (this.insertRowShift) {
            writer.writeAttributeString("insertRowShift", this.insertRowShift ? "1" : "0");
        }

        if ((this.totalsRowCount & 0xFFFFFFFFL) != 0L) {
            writer.writeAttributeString("totalsRowCount", XmlIntegerConverter.toString(this.totalsRowCount));
        }

        // This flag defaults to true, so it is written only when false, and then always as 0.
        if (!this.totalsRowShown) {
            writer.writeAttributeString("totalsRowShown", this.totalsRowShown ? "1" : "0");
        }

        if (this.published) {
            writer.writeAttributeString("published", this.published ? "1" : "0");
        }

        // 4294967295 is the "not set" value from reset; any other value, 0 included, is written.
        if ((this.headerRowDxfId & 0xFFFFFFFFL) != 4294967295L) {
            writer.writeAttributeString("headerRowDxfId", XmlIntegerConverter.toString(this.headerRowDxfId));
        }

        if ((this.dataDxfId & 0xFFFFFFFFL) != 4294967295L) {
            writer.writeAttributeString("dataDxfId", XmlIntegerConverter.toString(this.dataDxfId));
        }

        if ((this.totalsRowDxfId & 0xFFFFFFFFL) != 4294967295L) {
            writer.writeAttributeString("totalsRowDxfId", XmlIntegerConverter.toString(this.totalsRowDxfId));
        }

        if ((this.headerRowBorderDxfId & 0xFFFFFFFFL) != 4294967295L) {
            writer.writeAttributeString("headerRowBorderDxfId", XmlIntegerConverter.toString(this.headerRowBorderDxfId));
        }

        if ((this.tableBorderDxfId & 0xFFFFFFFFL) != 4294967295L) {
            writer.writeAttributeString("tableBorderDxfId", XmlIntegerConverter.toString(this.tableBorderDxfId));
        }

        if ((this.totalsRowBorderDxfId & 0xFFFFFFFFL) != 4294967295L) {
            writer.writeAttributeString("totalsRowBorderDxfId", XmlIntegerConverter.toString(this.totalsRowBorderDxfId));
        }

        if (this.headerRowCellStyle != null) {
            writer.writeAttributeString("headerRowCellStyle", this.headerRowCellStyle);
        }

        if (this.dataCellStyle != null) {
            writer.writeAttributeString("dataCellStyle", this.dataCellStyle);
        }

        if (this.totalsRowCellStyle != null) {
            writer.writeAttributeString("totalsRowCellStyle", this.totalsRowCellStyle);
        }

        if ((this.connectionId & 0xFFFFFFFFL) != 4294967295L) {
            writer.writeAttributeString("connectionId", XmlIntegerConverter.toString(this.connectionId));
        }

        // Optional children are written only when present.
        if (this.autoFilter != null) {
            this.autoFilter.writeTo("ssml", writer, "autoFilter");
        }

        if (this.sortState != null) {
            this.sortState.writeTo("ssml", writer, "sortState");
        }

        // Written with no null check, so tableColumns must be set; onInitialized supplies an empty
        // one.
        this.tableColumns.writeTo("ssml", writer, "tableColumns");
        if (this.tableStyleInfo != null) {
            this.tableStyleInfo.writeTo("ssml", writer, "tableStyleInfo");
        }

        if (this.extLst != null) {
            this.extLst.writeTo("ssml", writer, "extLst");
        }

        // Closes the ssml element after all attributes and children.
        writer.writeEndElement();
    }

    public final void setInsertRow(boolean value) {
        this.insertRow = value;
    }

    public final TableStyleInfo getTableStyleInfo() {
        return this.tableStyleInfo;
    }

    public final boolean isInsertRow() {
        return this.insertRow;
    }

    public final boolean isInsertRowShift() {
        return this.insertRowShift;
    }

    public final long getTotalsRowCount() {
        return this.totalsRowCount;
    }

    public final boolean isTotalsRowShown() {
        return this.totalsRowShown;
    }

    public final ExtensionList getExtLst() {
        return this.extLst;
    }

    public final long getTotalsRowBorderDxfId() {
        return this.totalsRowBorderDxfId;
    }

    public final boolean isPublished() {
        return this.published;
    }

    public final long getHeaderRowDxfId() {
        return this.headerRowDxfId;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getHeaderRowCellStyle() {
        return this.headerRowCellStyle;
    }

    public final String getRef() {
        return this.ref;
    }

    public final String getDataCellStyle() {
        return this.dataCellStyle;
    }

    public final String getTotalsRowCellStyle() {
        return this.totalsRowCellStyle;
    }

    public final long getConnectionId() {
        return this.connectionId;
    }

    public final long getDataDxfId() {
        return this.dataDxfId;
    }

    public final AutoFilter getAutoFilter() {
        return this.autoFilter;
    }

    public final long getTotalsRowDxfId() {
        return this.totalsRowDxfId;
    }

    public final SortState getSortState() {
        return this.sortState;
    }

    public final int getTableType() {
        return this.tableType;
    }

    public final long getHeaderRowBorderDxfId() {
        return this.headerRowBorderDxfId;
    }

    /**
     * Returns the parsed or initial columns object, which writeTo always emits.
     */
    public final TableColumns getTableColumns() {
        return this.tableColumns;
    }

    public final long getHeaderRowCount() {
        return this.headerRowCount;
    }

    public final long getTableBorderDxfId() {
        return this.tableBorderDxfId;
    }

    /**
     * Indexes 0 to 4 are child element names used by parseContent; indexes 5 to 26 are attribute
     * names used by readAttributes. The switch cases depend on this order, so inserting a name
     * shifts every later case.
     */
    private static final NameTable attributeNames = new NameTable("autoFilter", "sortState", "tableColumns", "tableStyleInfo", "extLst", "id", "name", "displayName", "comment", "ref", "tableType", "headerRowCount", "insertRow", "insertRowShift", "totalsRowCount", "totalsRowShown", "published", "headerRowDxfId", "dataDxfId", "totalsRowDxfId", "headerRowBorderDxfId", "tableBorderDxfId", "totalsRowBorderDxfId", "headerRowCellStyle", "dataCellStyle", "totalsRowCellStyle", "connectionId");
    /**
     * Code for the worksheet table type, computed once. reset uses it as the default, and writeTo
     * omits tableType when the value equals it.
     */
    public static final int defaultTableType = TableType.fromXml("worksheet");
    /**
     * Unsigned 32-bit attributes are held in long fields, so values above 2147483647 stay
     * positive.
     */
    private long id;
    private int tableType;
    private String displayName;
    private long headerRowCount;
    private String ref;
    private boolean insertRow;
    private boolean insertRowShift;
    private long totalsRowCount;
    private boolean totalsRowShown;
    private boolean published;
    private long headerRowDxfId;
    private long dataDxfId;
    private long totalsRowDxfId;
    private long headerRowBorderDxfId;
    private long tableBorderDxfId;
    private long totalsRowBorderDxfId;
    private long connectionId;
    private TableColumns tableColumns;
    /**
     * The delegate fields are filled by initDelegates; only the setters among them have getters.
     */
    private SortState.SortStateHandler sortStateSetter;
    private SortState.SortStateFactory sortStateAdder;
    private SortState sortState;
    private AutoFilter autoFilter;
    private AutoFilter.AutoFilterHandler autoFilterSetter;
    private AutoFilter.AutoFilterFactory autoFilterAdder;
    private String name;
    private String comment;
    private String headerRowCellStyle;
    private String dataCellStyle;
    private String totalsRowCellStyle;
    private TableStyleInfo tableStyleInfo;
    private TableStyleInfo.StyleInfoFactory tableStyleInfoAdder;
    private TableStyleInfo.StyleInfoApplier tableStyleInfoSetter;
    private ExtensionList extLst;
    private ExtensionList.AddExtDelegate extLstAdder;
    private ExtensionList.AppendExtDelegate extLstSetter;

    /** Alias of getTableStyleInfoSetter(). */ public final TableStyleInfo.StyleInfoApplier FGetTableStyleInfoSetter() { return getTableStyleInfoSetter(); }

    /** Alias of getSortStateSetter(). */ public final SortState.SortStateHandler FGetSortStateSetter() { return getSortStateSetter(); }

    /** Alias of getExtLstSetter(). */ public final ExtensionList.AppendExtDelegate FGetExtLstSetter() { return getExtLstSetter(); }

    /** Alias of getAutoFilterSetter(). */ public final AutoFilter.AutoFilterHandler FGetAutoFilterSetter() { return getAutoFilterSetter(); }
}
