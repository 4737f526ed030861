/*
 * Models a table style as a style id and style name, kept as attributes, plus up to fifteen
 * optional children: a table background, thirteen table-part styles and an extension list. Parsing
 * reads the attributes first, then matches each child element by its index in a shared name table
 * and skips unknown ones. Building in code goes through factory delegates that wrap private add
 * methods, each of which creates its child or throws while that child is already present. writeTo
 * emits the attributes and then every non-null child in one fixed order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Guid;

public class TableStyle2 extends XmlElementBase
{
    /**
     * Setter delegates, assigned only in initDelegates; of all setters, only extLstSetter
     * overrides set and is returned by a getter.
     */
    private TablePartStyle.TablePartStyleSetter swCellSetter;
    private TablePartStyle.TablePartStyleSetter firstColSetter;
    /**
     * Child part styles start null and are filled either by parseContent or by the matching add
     * method; a null child is omitted by writeTo.
     */
    private TablePartStyle neCell;
    private TablePartStyle band1V;
    private TablePartStyle band2V;
    private TablePartStyle nwCell;
    private TablePartStyle lastCol;
    /**
     * Stored as ExtensionList2 although its getter and setter use ExtensibleElementData, so
     * setExtLst casts on the way in.
     */
    private ExtensionList2 extLst;
    /**
     * Positions in this table are the case labels used by both parse switches: indices 0 to 14 are
     * child element names read by parseContent, and 15 and 16 are the attribute names read by
     * parseAttributes. For example, a child named "band1V" looks up to 4 and fills band1V.
     * Inserting or reordering a name shifts every later index and silently routes elements and
     * attributes to the wrong fields.
     */
    private static final com.aspose.slides.internal.util.NameTable elementNameTable = new com.aspose.slides.internal.util.NameTable("tblBg",
            "wholeTbl",
            "band1H",
            "band2H",
            "band1V",
            "band2V",
            "lastCol",
            "firstCol",
            "lastRow",
            "seCell",
            "swCell",
            "firstRow",
            "neCell",
            "nwCell",
            "extLst",
            "styleId",
            "styleName");
    /**
     * Factory delegates, assigned in initDelegates; each create() forwards to the matching private
     * add method, so they share that method's one-child rule.
     */
    private TableBackgroundStyleData.FillEffectFactory tblBgAdder;

    private TablePartStyle.TablePartStyleFactory firstRowAdder;
    private TablePartStyle.TablePartStyleFactory lastRowAdder;
    private TablePartStyle.TablePartStyleSetter band2HSetterDelegate;
    private TablePartStyle firstCol;
    private TablePartStyle.TablePartStyleSetter lastRowSetter;
    private TableBackgroundStyleData.FillEffectSetter tblBgSetter;
    private TablePartStyle.TablePartStyleFactory seCellAdder;
    private TablePartStyle.TablePartStyleFactory wholeTblAdder;
    private TableBackgroundStyleData tblBg;
    private TablePartStyle lastRow;
    /**
     * Stays null until parsed or set through setStyleName; writeTo passes it unchanged as the
     * styleName attribute.
     */
    private String styleName;
    private ExtensibleElementData.ExtensionListFactory extLstAdder;
    private TablePartStyle.TablePartStyleFactory band1VAdder;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    private TablePartStyle wholeTbl;
    private TablePartStyle.TablePartStyleSetter neCellSetter;
    private TablePartStyle seCell;
    private TablePartStyle.TablePartStyleSetter band1VSetter;
    private TablePartStyle band1H;
    private TablePartStyle.TablePartStyleSetter seCellSetter;
    private TablePartStyle.TablePartStyleFactory swCellAdder;
    private TablePartStyle.TablePartStyleFactory nwCellAdder;
    private TablePartStyle.TablePartStyleFactory band2VAdder;
    private TablePartStyle.TablePartStyleSetter band2VSetter;
    private TablePartStyle.TablePartStyleSetter wholeTblSetter;
    private TablePartStyle.TablePartStyleFactory lastColAdder;
    private TablePartStyle.TablePartStyleSetter firstRowSetter;

    private TablePartStyle.TablePartStyleFactory band1HAdder;
    private TablePartStyle.TablePartStyleSetter lastColSetter;
    private TablePartStyle swCell;
    private TablePartStyle.TablePartStyleSetter band1HSetter;
    private TablePartStyle.TablePartStyleFactory firstColAdder;
    private TablePartStyle.TablePartStyleSetter nwCellSetter;
    private TablePartStyle band2H;
    private TablePartStyle firstRow;
    private TablePartStyle.TablePartStyleFactory neCellAdder;
    private TablePartStyle.TablePartStyleFactory band2HAdder;
    /**
     * Starts as a new Guid and is overwritten in place by reset and copyStyleIdTo, so the same
     * Guid object is kept for the element's lifetime unless parsing replaces it.
     */
    private Guid styleId = new Guid();

    /**
     * Delegate type whose create() yields a TableStyle2.
     */
    public abstract static class TableStyleGetter extends com.aspose.slides.ms.System.Delegate
    {
        public abstract TableStyle2 create();
    }

    /**
     * Delegate type with no members of its own beyond the base Delegate.
     */
    public abstract static class TableStyleSetter extends com.aspose.slides.ms.System.Delegate
    {
    }

    /**
     * Builds an empty element through the inherited initialize(); all children stay null until
     * added or assigned.
     */
    public TableStyle2()
    {
        this.initialize();
    }

    /**
     * Returns null if initDelegates has not run, since this field is assigned nowhere else.
     */
    public final TablePartStyle.TablePartStyleFactory getBand2HAdder()
    {
        return band2HAdder;
    }

    public final TablePartStyle.TablePartStyleFactory getBand1VAdder()
    {
        return band1VAdder;
    }

    public final TablePartStyle.TablePartStyleFactory getBand2VAdder()
    {
        return band2VAdder;
    }

    public final TablePartStyle.TablePartStyleFactory getLastColAdder()
    {
        return lastColAdder;
    }

    public final TablePartStyle.TablePartStyleFactory getFirstColAdder()
    {
        return firstColAdder;
    }

    /**
     * The returned factory's create() yields a new TableBackgroundStyleData, or throws if tblBg is
     * already set, whether by parsing or an earlier add.
     */
    public final TableBackgroundStyleData.FillEffectFactory getTblBgAdder()
    {
        return tblBgAdder;
    }

    public final TablePartStyle.TablePartStyleFactory getLastRowAdder()
    {
        return lastRowAdder;
    }

    public final TablePartStyle.TablePartStyleFactory getWholeTblAdder()
    {
        return wholeTblAdder;
    }

    public final TablePartStyle.TablePartStyleFactory getSeCellAdder()
    {
        return seCellAdder;
    }

    public final TablePartStyle.TablePartStyleFactory getBand1HAdder()
    {
        return band1HAdder;
    }

    public final TablePartStyle.TablePartStyleFactory getSwCellAdder()
    {
        return swCellAdder;
    }

    /**
     * Builds the element from the reader's current node through the inherited parseElement rather
     * than from scratch.
     */
    public TableStyle2(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        this.parseElement(reader);
    }

    public final TablePartStyle.TablePartStyleFactory getFirstRowAdder()
    {
        return firstRowAdder;
    }

    /**
     * Copies Guid.EMPTY into the existing styleId object instead of assigning a new Guid, so any
     * holder of the reference returned by getStyleId sees the reset too.
     */
    @Override
    protected void reset()
    {
        Guid.EMPTY.copyTo(styleId);
    }

    /**
     * No extra work after initialization; children stay null.
     */
    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {

        tblBgAdder = new TableBackgroundStyleData.FillEffectFactory()
        {
            @Override
            public TableBackgroundStyleData create()
            {
                return addTblBg();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.AddTblBgInternal()";
            }
        };

        // Supplies only its id; no set override is given here, so assigning tblBg goes through
        // other paths.
        tblBgSetter = new TableBackgroundStyleData.FillEffectSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.SetTblBgInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableBackgroundStyleElementData)";
            }
        };

        wholeTblAdder = new TablePartStyle.TablePartStyleFactory()
        {
            @Override
            public TablePartStyle create()
            {
                return addWholeTbl();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.AddWholeTblInternal()";
            }
        };

        wholeTblSetter = new TablePartStyle.TablePartStyleSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.SetWholeTblInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePartStyleElementData)";
            }
        };

        band1HAdder = new TablePartStyle.TablePartStyleFactory()
        {
            @Override
            public TablePartStyle create()
            {
                return addBand1H();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.AddBand1HInternal()";
            }
        };

        band1HSetter = new TablePartStyle.TablePartStyleSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.SetBand1HInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePartStyleElementData)";
            }
        };

        band2HAdder = new TablePartStyle.TablePartStyleFactory()
        {
            @Override
            public TablePartStyle create()
            {
                return addBand2H();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.AddBand2HInternal()";
            }
        };

        band2HSetterDelegate = new TablePartStyle.TablePartStyleSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.SetBand2HInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePartStyleElementData)";
            }
        };

        band1VAdder = new TablePartStyle.TablePartStyleFactory()
        {
            @Override
            public TablePartStyle create()
            {
                return addBand1V();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.AddBand1VInternal()";
            }
        };

        band1VSetter = new TablePartStyle.TablePartStyleSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.SetBand1VInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePartStyleElementData)";
            }
        };

        band2VAdder = new TablePartStyle.TablePartStyleFactory()
        {
            @Override
            public TablePartStyle create()
            {
                return addBand2V();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.AddBand2VInternal()";
            }
        };

        band2VSetter = new TablePartStyle.TablePartStyleSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.SetBand2VInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePartStyleElementData)";
            }
        };

        lastColAdder = new TablePartStyle.TablePartStyleFactory()
        {
            @Override
            public TablePartStyle create()
            {
                return addLastCol();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.AddLastColInternal()";
            }
        };

        lastColSetter = new TablePartStyle.TablePartStyleSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.SetLastColInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePartStyleElementData)";
            }
        };

        firstColAdder = new TablePartStyle.TablePartStyleFactory()
        {
            @Override
            public TablePartStyle create()
            {
                return addFirstCol();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.AddFirstColInternal()";
            }
        };

        firstColSetter = new TablePartStyle.TablePartStyleSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.SetFirstColInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePartStyleElementData)";
            }
        };

        lastRowAdder = new TablePartStyle.TablePartStyleFactory()
        {
            @Override
            public TablePartStyle create()
            {
                return addLastRow();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.AddLastRowInternal()";
            }
        };

        lastRowSetter = new TablePartStyle.TablePartStyleSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.SetLastRowInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePartStyleElementData)";
            }
        };

        seCellAdder = new TablePartStyle.TablePartStyleFactory()
        {
            @Override
            public TablePartStyle create()
            {
                return addSeCell();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.AddSeCellInternal()";
            }
        };

        seCellSetter = new TablePartStyle.TablePartStyleSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.SetSeCellInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePartStyleElementData)";
            }
        };

        swCellAdder = new TablePartStyle.TablePartStyleFactory()
        {
            @Override
            public TablePartStyle create()
            {
                return addSwCell();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.AddSwCellInternal()";
            }
        };

        swCellSetter = new TablePartStyle.TablePartStyleSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.SetSwCellInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePartStyleElementData)";
            }
        };

        firstRowAdder = new TablePartStyle.TablePartStyleFactory()
        {
            @Override
            public TablePartStyle create()
            {
                return addFirstRow();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.AddFirstRowInternal()";
            }
        };

        firstRowSetter = new TablePartStyle.TablePartStyleSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.SetFirstRowInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePartStyleElementData)";
            }
        };

        neCellAdder = new TablePartStyle.TablePartStyleFactory()
        {
            @Override
            public TablePartStyle create()
            {
                return addNeCell();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.AddNeCellInternal()";
            }
        };

        neCellSetter = new TablePartStyle.TablePartStyleSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.SetNeCellInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePartStyleElementData)";
            }
        };

        nwCellAdder = new TablePartStyle.TablePartStyleFactory()
        {
            @Override
            public TablePartStyle create()
            {
                return addNwCell();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.AddNwCellInternal()";
            }
        };

        nwCellSetter = new TablePartStyle.TablePartStyleSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.SetNwCellInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TablePartStyleElementData)";
            }
        };

        extLstAdder = new ExtensibleElementData.ExtensionListFactory()
        {
            @Override
            public ExtensibleElementData create()
            {
                return addExtLst();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.AddExtLstInternal()";
            }
        };

        // The only setter here that stores a value: set forwards to setExtLst, which casts to
        // ExtensionList2.
        extLstSetter = new ExtensibleElementData.ExtensionListSetter()
        {
            @Override
            public void set(ExtensibleElementData value)
            {
                setExtLst(value);
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Accepts null, which clears extLst and lets addExtLst succeed again; any
     * ExtensibleElementData that is not an ExtensionList2 fails the cast with a
     * ClassCastException.
     */
    private void setExtLst(ExtensibleElementData value)
    {
        this.extLst = (ExtensionList2)value;
    }

    /**
     * Reads styleId and styleName from the current element's attributes. Each attribute is looked
     * up first by its plain name and then by its qualified name; a name that matches neither index
     * 15 nor 16 is ignored, including one that happens to equal a child element name such as
     * "tblBg" (index 0).
     */
    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations are never style attributes, so they are skipped before any
            // lookup.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            switch (elementNameTable.indexOf(reader.getName()))
            {
                case 15:
                    // The Guid is built from the attribute text; a later styleId attribute
                    // replaces an earlier one, and this assigns a new object instead of copying in
                    // place.
                    this.styleId = new Guid(reader.getValue());
                    continue;
                case 16:
                    this.styleName = reader.getValue();
                    continue;
            }

            // Unknown by its plain name: retry with the qualified attribute name
            switch (elementNameTable.indexOf(this.readQualifiedName(reader)))
            {
                case 15:
                    this.styleId = new Guid(reader.getValue());
                    continue;
                case 16:
                    this.styleName = reader.getValue();
                    continue;
            }
        }

        // Returns the reader from the last attribute to the element node, so the isEmptyElement
        // check and the read loop in parseContent start from the element itself.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // Saved before attributes are read, so the loop can recognise the end node that closes
        // this same element.
        String currentElementName = reader.getLocalName();
        this.parseAttributes(reader);

        // An empty element has no children and no end node; reading on would consume the following
        // siblings as if they were this element's content.
        if (reader.isEmptyElement())
        {
            return;
        }

        // True only right after skip(), which has already advanced the reader to the next node.
        boolean contentLookahead = false;

        // After skip() the reader already stands on the next node, so it is not read again
        while ((contentLookahead && !reader.isEOF() || reader.read())
                && (reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), currentElementName)))
        {
            // Cleared at once so that only the single node reached by skip() is taken without a
            // read.
            contentLookahead = false;

            // Only nodes of type 1 are dispatched; every other node type is passed over by the
            // next read.
            if (reader.getNodeType() != 1)
            {
                continue;
            }

            // Each known child is built by its own constructor from the reader. A repeated child
            // replaces the earlier instance here, whereas the add methods throw in that case.
            switch (elementNameTable.indexOf(reader.getLocalName()))
            {
                case 0:
                    this.tblBg = new TableBackgroundStyleData(reader);
                    break;
                case 1:
                    this.wholeTbl = new TablePartStyle(reader);
                    break;
                case 2:
                    this.band1H = new TablePartStyle(reader);
                    break;
                case 3:
                    this.band2H = new TablePartStyle(reader);
                    break;
                case 4:
                    this.band1V = new TablePartStyle(reader);
                    break;
                case 5:
                    this.band2V = new TablePartStyle(reader);
                    break;
                case 6:
                    this.lastCol = new TablePartStyle(reader);
                    break;
                case 7:
                    this.firstCol = new TablePartStyle(reader);
                    break;
                case 8:
                    this.lastRow = new TablePartStyle(reader);
                    break;
                case 9:
                    this.seCell = new TablePartStyle(reader);
                    break;
                case 10:
                    this.swCell = new TablePartStyle(reader);
                    break;
                case 11:
                    this.firstRow = new TablePartStyle(reader);
                    break;
                case 12:
                    this.neCell = new TablePartStyle(reader);
                    break;
                case 13:
                    this.nwCell = new TablePartStyle(reader);
                    break;
                case 14:
                    this.extLst = new ExtensionList2(reader);
                    break;
                // An unknown element is skipped with all its content. Example: after an unknown
                // empty element comes wholeTbl; skip() lands on wholeTbl, the flag stops the
                // condition from calling read(), and wholeTbl is dispatched on the next pass
                // instead of being stepped over.
                default:
                    reader.skip();
                    contentLookahead = true;
                    break;
            }
        }
    }

    /**
     * Copies the given Guid's value into this element's styleId, in the same direction reset uses
     * with Guid.EMPTY; the argument is the source and is not changed.
     */
    public final void copyStyleIdTo(Guid value)
    {
        value.copyTo(this.styleId);
    }

    /**
     * No check is made; null is stored as given and later passed to writeTo.
     */
    public final void setStyleName(String value)
    {
        this.styleName = value;
    }

    /**
     * The prefix argument applies only to this element's own tag; every child is written with the
     * fixed prefix "a".
     */
    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String elementName)
    {
        writer.writeStartElement(prefix, elementName, null);
        // The id is written as its XmlIntegerConverter text, upper-cased and wrapped in braces, so
        // the result has the form "{" + upper-case text + "}". A copy of styleId is converted,
        // leaving the field untouched.
        writer.writeAttributeString("styleId",
                com.aspose.slides.ms.System.StringHelper.concat("{",
                        com.aspose.slides.ms.System.StringHelper.toUpper(com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toXmlString(styleId.copy())),
                        "}"));
        writer.writeAttributeString("styleName", this.styleName);

        // Children follow the same order as indices 0 to 14 of the name table. Null children
        // produce no element, so an element with nothing added writes only its two attributes.
        if (null != this.tblBg)
        {
            this.tblBg.writeTo("a", writer, "tblBg");
        }

        if (null != this.wholeTbl)
        {
            this.wholeTbl.writeTo("a", writer, "wholeTbl");
        }

        if (null != this.band1H)
        {
            this.band1H.writeTo("a", writer, "band1H");
        }

        if (null != this.band2H)
        {
            this.band2H.writeTo("a", writer, "band2H");
        }

        if (null != this.band1V)
        {
            this.band1V.writeTo("a", writer, "band1V");
        }

        if (null != this.band2V)
        {
            this.band2V.writeTo("a", writer, "band2V");
        }

        if (null != this.lastCol)
        {
            this.lastCol.writeTo("a", writer, "lastCol");
        }

        if (null != this.firstCol)
        {
            this.firstCol.writeTo("a", writer, "firstCol");
        }

        if (null != this.lastRow)
        {
            this.lastRow.writeTo("a", writer, "lastRow");
        }

        if (null != this.seCell)
        {
            this.seCell.writeTo("a", writer, "seCell");
        }

        if (null != this.swCell)
        {
            this.swCell.writeTo("a", writer, "swCell");
        }

        if (null != this.firstRow)
        {
            this.firstRow.writeTo("a", writer, "firstRow");
        }

        if (null != this.neCell)
        {
            this.neCell.writeTo("a", writer, "neCell");
        }

        if (null != this.nwCell)
        {
            this.nwCell.writeTo("a", writer, "nwCell");
        }

        if (null != this.extLst)
        {
            this.extLst.writeTo("a", writer, "extLst");
        }

        // Closes the element opened by writeStartElement; every child write above must finish
        // before this.
        writer.writeEndElement();
    }

    /**
     * Reached through nwCellAdder. Throws while nwCell is non-null, including when parsing set it;
     * otherwise it stores a new empty TablePartStyle and returns that same instance for the caller
     * to fill.
     */
    private TablePartStyle addNwCell()
    {
        if (this.nwCell != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <nwCell> element can be added.");
        }

        return this.nwCell = new TablePartStyle();
    }

    /**
     * Same one-child rule for band2H. The returned object is the stored one, so changes to it show
     * up in writeTo.
     */
    private TablePartStyle addBand2H()
    {
        if (this.band2H != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <band2H> element can be added.");
        }

        return this.band2H = new TablePartStyle();
    }

    /**
     * Creates an ExtensionList2 but returns it typed as ExtensibleElementData. It throws while
     * extLst is set, and passing null through extLstSetter clears it so this can run again.
     */
    private ExtensibleElementData addExtLst()
    {
        if (this.extLst != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }

        return this.extLst = new ExtensionList2();
    }

    private TablePartStyle addBand1V()
    {
        if (this.band1V != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <band1V> element can be added.");
        }

        return this.band1V = new TablePartStyle();
    }

    /**
     * The table background has its own type, TableBackgroundStyleData; the rule is the same: throw
     * if present, otherwise create, store and return.
     */
    private TableBackgroundStyleData addTblBg()
    {
        if (this.tblBg != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <tblBg> element can be added.");
        }

        return this.tblBg = new TableBackgroundStyleData();
    }

    private TablePartStyle addSwCell()
    {
        if (this.swCell != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <swCell> element can be added.");
        }

        return this.swCell = new TablePartStyle();
    }

    private TablePartStyle addFirstRow()
    {
        if (this.firstRow != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <firstRow> element can be added.");
        }

        return this.firstRow = new TablePartStyle();
    }

    private TablePartStyle addFirstCol()
    {
        if (this.firstCol != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <firstCol> element can be added.");
        }

        return this.firstCol = new TablePartStyle();
    }

    /**
     * wholeTbl follows the same create-once rule; no add method replaces an existing child, so
     * changing one means editing the returned instance.
     */
    private TablePartStyle addWholeTbl()
    {
        if (this.wholeTbl != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <wholeTbl> element can be added.");
        }

        return this.wholeTbl = new TablePartStyle();
    }

    private TablePartStyle addBand1H()
    {
        if (this.band1H != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <band1H> element can be added.");
        }

        return this.band1H = new TablePartStyle();
    }

    private TablePartStyle addLastRow()
    {
        if (this.lastRow != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <lastRow> element can be added.");
        }

        return this.lastRow = new TablePartStyle();
    }

    private TablePartStyle addBand2V()
    {
        if (this.band2V != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <band2V> element can be added.");
        }

        return this.band2V = new TablePartStyle();
    }

    private TablePartStyle addNeCell()
    {
        if (this.neCell != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <neCell> element can be added.");
        }

        return this.neCell = new TablePartStyle();
    }

    private TablePartStyle addSeCell()
    {
        if (this.seCell != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <seCell> element can be added.");
        }

        return this.seCell = new TablePartStyle();
    }

    private TablePartStyle addLastCol()
    {
        if (this.lastCol != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <lastCol> element can be added.");
        }

        return this.lastCol = new TablePartStyle();
    }

    /**
     * Null when neither parsing nor addNeCell has supplied the child.
     */
    public final TablePartStyle getNeCell()
    {
        return neCell;
    }

    public final TablePartStyle.TablePartStyleFactory getNeCellAdder()
    {
        return neCellAdder;
    }

    public final TablePartStyle.TablePartStyleFactory getNwCellAdder()
    {
        return nwCellAdder;
    }

    /**
     * Returns null before initDelegates runs; otherwise its set stores the value as extLst,
     * subject to the ExtensionList2 cast.
     */
    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter()
    {
        return extLstSetter;
    }

    public final TablePartStyle getNwCell()
    {
        return nwCell;
    }

    public final TablePartStyle getBand1V()
    {
        return band1V;
    }

    /**
     * Returns the stored ExtensionList2 typed as ExtensibleElementData, or null when absent.
     */
    public final ExtensibleElementData getExtLst()
    {
        return extLst;
    }

    /**
     * Returns the live field rather than a copy, so copying another Guid into the returned object
     * changes this element's id directly.
     */
    public final Guid getStyleId()
    {
        return styleId;
    }

    /**
     * Null until parsed or set.
     */
    public final String getStyleName()
    {
        return styleName;
    }

    public final TablePartStyle getBand2V()
    {
        return band2V;
    }

    public final TablePartStyle getLastCol()
    {
        return lastCol;
    }

    public final TablePartStyle getFirstCol()
    {
        return firstCol;
    }

    public final TablePartStyle getLastRow()
    {
        return lastRow;
    }

    /**
     * Null unless tblBg was parsed or added through the tblBg factory.
     */
    public final TableBackgroundStyleData getTblBg()
    {
        return tblBg;
    }

    public final TablePartStyle getSeCell()
    {
        return seCell;
    }

    public final TablePartStyle getWholeTbl()
    {
        return wholeTbl;
    }

    public final TablePartStyle getSwCell()
    {
        return swCell;
    }

    public final TablePartStyle getBand1H()
    {
        return band1H;
    }

    public final TablePartStyle getFirstRow()
    {
        return firstRow;
    }

    public final TablePartStyle getBand2H()
    {
        return band2H;
    }
}
