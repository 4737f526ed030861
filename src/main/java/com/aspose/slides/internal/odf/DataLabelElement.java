/*
 * Models an XML element whose sixteen possible children are listed in childNames, keeping each
 * child as an optional field. Children come either from parsing or from code. When parsing,
 * parseContent walks the reader and builds one child object for each recognised name. When built
 * in code, other classes use the adder and setter delegates made in initDelegates. These route to
 * private add* methods, which refuse a second instance, and set* methods, which replace the field
 * outright. writeTo emits the children in the same fixed table order, skipping null ones. The same
 * fields therefore back both reading and writing, and the order in childNames ties all three paths
 * together.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Overrides the base hooks onInitialized, reset, initDelegates, parseContent and writeTo. All
 * per-instance state lives in the fields declared below.
 */
public class DataLabelElement extends XmlElementBase {
    /**
     * Position in this table is the child's index. parseContent dispatches on it, from 0 for idx
     * to 15 for extLst. addDelete and writeTo accept a delete child only when its name maps to 1.
     * writeTo emits children in this same order. Reordering or inserting entries changes parsing,
     * the delete check and output order all at once.
     */
    private static final NameTable childNames = new NameTable(
            new String[]{"idx", "delete", "layout", "tx", "numFmt", "spPr", "txPr", "dLblPos", "showLegendKey",
                    "showVal", "showCatName", "showSerName", "showPercent", "showBubbleSize", "separator", "extLst"});
    /**
     * Adder and setter delegate fields are assigned only in initDelegates and stay null until it
     * has run. The public getters below hand these instances to other code, which uses them to
     * create or replace children of this element.
     */
    private BooleanElementParser.AddValueDelegate showBubbleSizeAdder;
    private BooleanElementParser.AddValueDelegate showCatNameAdder;
    /**
     * Wraps the delete flag together with its element name. writeTo uses that stored name both for
     * the index check and as the tag it writes.
     */
    private NamedValue deleteElement;
    private DLblPosElement dLblPosElement;
    private BooleanElementParser showLegendKeyElement;
    private ExtensionListElement2 extLstElement;
    private BooleanElementParser showValElement;
    private LayoutElement.LayoutElementGetter layoutAdder;
    private LayoutElement.LayoutElementSetter layoutSetter;
    private BooleanElementParser.SetValueDelegate showBubbleSizeSetter;
    private BooleanElementParser.SetValueDelegate showCatNameSetter;
    /**
     * writeTo dereferences this without a null check. It gets a default in onInitialized and is
     * replaced when an idx child is parsed.
     */
    private SeriesIndexElement idxElement;
    private TextBodyElementData.TextBodyFactory txPrAdder;
    private BooleanElementParser showCatNameElement;
    private BooleanElementParser.AddValueDelegate showSerNameAdder;
    private TxElement.TxElementGetter txAdder;
    private BooleanElementParser.SetValueDelegate showSerNameSetter;
    private TxElement.TxElementSetter txSetter;
    private TxElement txElement;
    private BooleanElementParser showSerNameElement;
    private LayoutElement layoutElement;
    private TextBodyElementData.TextBodySetter txPrSetter;
    private NumFormat numFmtElement;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    private BooleanElementParser showPercentElement;
    private DLblPosElement.DLblPosElementGetter dLblPosAdder;
    private ShapeProperties spPrElement;
    private BooleanElementParser.AddValueDelegate showPercentAdder;
    private BooleanElementParser.SetValueDelegate showPercentSetter;
    private DLblPosElement.DLblPosElementSetter dLblPosSetter;
    private BooleanElementParser.AddValueDelegate showLegendKeyAdder;
    private NumFormat.NumFormatFactory numFmtAdder;
    private BooleanElementParser.SetValueDelegate showLegendKeySetter;
    private NamedValue.NamedValueFactory deleteAdder;
    private NumFormat.FormatApplier numFmtSetter;
    private BooleanElementParser.AddValueDelegate showValAdder;
    private BooleanElementParser showBubbleSizeElement;
    private ShapeProperties.Getter spPrAdder;
    private BooleanElementParser.SetValueDelegate showValSetter;
    private TextBodyElementData txPrElement;
    /**
     * Text of the separator child, or null when absent. Unlike the other children it is kept as a
     * plain string and written through writeText rather than by a child object.
     */
    private String separator;
    private ExtensibleElementData.ExtensionListFactory extLstAdder;
    private ShapeProperties.Setter2 spPrSetter;

    /**
     * Builds an element in code through initialize(). This differs from the reader constructor,
     * which hands the reader to parseElement instead and does not call initialize itself.
     */
    public DataLabelElement() {
        initialize();
    }

    /**
     * Creates the delete child with an empty boolean parser. It fails if a delete child already
     * exists. It also fails unless localName maps to index 1 in childNames: addDelete("showVal")
     * throws because showVal maps to 9. The stored name is the literal delete whatever string
     * passed the check.
     */
    private NamedValue addDelete(String localName) {
        if (deleteElement != null)
            throw new Exception("Delete already is initialized.");
        if (childNames.indexOf(localName) != 1)
            throw new Exception(StringHelper.concat("Wrong element: ", localName));
        return deleteElement = new NamedValue("delete", new BooleanElementParser());
    }

    /**
     * Delegate accessors return the instances built in initDelegates and return null before that
     * method has run.
     */
    public final ShapeProperties.Getter getSpPrAdder() {
        return spPrAdder;
    }

    public final TextBodyElementData.TextBodyFactory getTxPrAdder() {
        return txPrAdder;
    }

    public final DLblPosElement.DLblPosElementGetter getDLblPosAdder() {
        return dLblPosAdder;
    }

    public final BooleanElementParser.AddValueDelegate getShowLegendKeyAdder() {
        return showLegendKeyAdder;
    }

    public final BooleanElementParser.SetValueDelegate getShowLegendKeySetter() {
        return showLegendKeySetter;
    }

    public final BooleanElementParser.AddValueDelegate getShowValAdder() {
        return showValAdder;
    }

    /**
     * Reads the whole element from the reader's current position by way of parseElement.
     */
    public DataLabelElement(XmlReader xr) {
        parseElement(xr);
    }

    @Override
    protected void onInitialized() {
        // Gives idx a default object, because writeTo writes idx unconditionally and needs
        // idxElement to be non-null.
        idxElement = new SeriesIndexElement();
    }

    public final LayoutElement.LayoutElementGetter getLayoutAdder() {
        return layoutAdder;
    }

    public final TxElement.TxElementGetter getTxAdder() {
        return txAdder;
    }

    public final BooleanElementParser.SetValueDelegate getShowValSetter() {
        return showValSetter;
    }

    public final NumFormat.NumFormatFactory getNumFmtAdder() {
        return numFmtAdder;
    }

    @Override
    protected void reset() {
    }

    /**
     * Builds each delegate as an anonymous class bound to this instance. Each adder forwards to
     * the matching private add* method, so an adder can be called successfully only while its
     * field is null. getDelegateId in each returns a fixed identifying string; nothing in this
     * class reads that text.
     */
    @Override
    protected void initDelegates() {
        // Calling get() on this adder goes through addLayout, so a second call throws while a
        // layout child is present.
        layoutAdder = new LayoutElement.LayoutElementGetter() {
            @Override
            public LayoutElement get() {
                return addLayout();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.AddLayoutInternal()";
            }
        };
        // Forwards to setLayout, which replaces the layout child with no duplicate check, and
        // passing null clears it.
        layoutSetter = new LayoutElement.LayoutElementSetter() {
            @Override
            public void set(LayoutElement value) {
                setLayout(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.SetLayoutInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LayoutElementData)";
            }
        };
        txAdder = new TxElement.TxElementGetter() {
            @Override
            public TxElement get() {
                return addTx();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.AddTxInternal()";
            }
        };
        txSetter = new TxElement.TxElementSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.SetTxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TxElementData)";
            }
        };
        numFmtAdder = new NumFormat.NumFormatFactory() {
            @Override
            public NumFormat create() {
                return addNumFmt();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.AddNumFmtInternal()";
            }
        };
        numFmtSetter = new NumFormat.FormatApplier() {
            @Override
            public void apply(NumFormat value) {
                setNumFmt(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.SetNumFmtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumFmtElementData)";
            }
        };
        spPrAdder = new ShapeProperties.Getter() {
            @Override
            public ShapeProperties get() {
                return addSpPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.AddSpPrInternal()";
            }
        };
        // Unlike spPrAdder, this setter replaces an existing spPr instead of throwing.
        spPrSetter = new ShapeProperties.Setter2() {
            @Override
            public void set(ShapeProperties value) {
                setSpPr(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };
        txPrAdder = new TextBodyElementData.TextBodyFactory() {
            @Override
            public TextBodyElementData create() {
                return addTxPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.AddTxPrInternal()";
            }
        };
        txPrSetter = new TextBodyElementData.TextBodySetter() {
            @Override
            public void set(TextBodyElementData value) {
                setTxPr(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
            }
        };
        dLblPosAdder = new DLblPosElement.DLblPosElementGetter() {
            @Override
            public DLblPosElement get() {
                return addDLblPos();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.AddDLblPosInternal()";
            }
        };
        dLblPosSetter = new DLblPosElement.DLblPosElementSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.SetDLblPosInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblPosElementData)";
            }
        };
        // The show* adders and setters follow one pattern. The adder creates an empty
        // BooleanElementParser once, and the setter swaps the field for the given value, null
        // included.
        showLegendKeyAdder = new BooleanElementParser.AddValueDelegate() {
            @Override
            public BooleanElementParser create() {
                return addShowLegendKey();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.AddShowLegendKeyInternal()";
            }
        };
        showLegendKeySetter = new BooleanElementParser.SetValueDelegate() {
            @Override
            public void accept(BooleanElementParser value) {
                setShowLegendKey(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.SetShowLegendKeyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };
        showValAdder = new BooleanElementParser.AddValueDelegate() {
            @Override
            public BooleanElementParser create() {
                return addShowVal();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.AddShowValInternal()";
            }
        };
        showValSetter = new BooleanElementParser.SetValueDelegate() {
            @Override
            public void accept(BooleanElementParser value) {
                setShowVal(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.SetShowValInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };
        showCatNameAdder = new BooleanElementParser.AddValueDelegate() {
            @Override
            public BooleanElementParser create() {
                return addShowCatName();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.AddShowCatNameInternal()";
            }
        };
        showCatNameSetter = new BooleanElementParser.SetValueDelegate() {
            @Override
            public void accept(BooleanElementParser value) {
                setShowCatName(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.SetShowCatNameInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };
        showSerNameAdder = new BooleanElementParser.AddValueDelegate() {
            @Override
            public BooleanElementParser create() {
                return addShowSerName();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.AddShowSerNameInternal()";
            }
        };
        showSerNameSetter = new BooleanElementParser.SetValueDelegate() {
            @Override
            public void accept(BooleanElementParser value) {
                setShowSerName(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.SetShowSerNameInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };
        showPercentAdder = new BooleanElementParser.AddValueDelegate() {
            @Override
            public BooleanElementParser create() {
                return addShowPercent();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.AddShowPercentInternal()";
            }
        };
        showPercentSetter = new BooleanElementParser.SetValueDelegate() {
            @Override
            public void accept(BooleanElementParser value) {
                setShowPercent(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.SetShowPercentInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };
        showBubbleSizeAdder = new BooleanElementParser.AddValueDelegate() {
            @Override
            public BooleanElementParser create() {
                return addShowBubbleSize();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.AddShowBubbleSizeInternal()";
            }
        };
        showBubbleSizeSetter = new BooleanElementParser.SetValueDelegate() {
            @Override
            public void accept(BooleanElementParser value) {
                setShowBubbleSize(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.SetShowBubbleSizeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };
        // Unlike the other adders, this one receives the element's local name and passes it to
        // addDelete. addDelete can then reject any name that does not map to the delete entry.
        deleteAdder = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String local_name) {
                return addDelete(local_name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.AddDeleteInternal(System.String)";
            }
        };
        // Goes through addExtLst, so the new list is stored as an ExtensionListElement2 even
        // though callers see it as ExtensibleElementData.
        extLstAdder = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData value) {
                setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * set* methods replace their field without checking for an existing value. Passing null
     * removes that child from writeTo's output, and it also lets the matching adder succeed again.
     */
    private void setSpPr(ShapeProperties value) {
        spPrElement = value;
    }

    private void setShowCatName(BooleanElementParser value) {
        showCatNameElement = value;
    }

    private void setShowSerName(BooleanElementParser value) {
        showSerNameElement = value;
    }

    private void setShowPercent(BooleanElementParser value) {
        showPercentElement = value;
    }

    private void setShowBubbleSize(BooleanElementParser value) {
        showBubbleSizeElement = value;
    }

    /**
     * The cast means any ExtensibleElementData that is not an ExtensionListElement2 throws
     * ClassCastException here. Null passes the cast and clears the list.
     */
    private void setExtLst(ExtensibleElementData value) {
        extLstElement = (ExtensionListElement2) value;
    }

    private void setShowVal(BooleanElementParser value) {
        showValElement = value;
    }

    private void readHeader(XmlReader xr) {
    }

    private void setTxPr(TextBodyElementData value) {
        txPrElement = value;
    }

    private void setShowLegendKey(BooleanElementParser value) {
        showLegendKeyElement = value;
    }

    private void setLayout(LayoutElement value) {
        layoutElement = value;
    }

    private void setNumFmt(NumFormat value) {
        numFmtElement = value;
    }

    /**
     * Reads children until a node of type 15 carrying the name captured in superName at entry. A
     * child's own closing node has a different name and does not end the loop. A self-closing
     * element returns at once and leaves every field as it was. Repeated child names overwrite
     * each other rather than failing as the add* methods do. For example, two showVal children
     * leave only the second parser stored.
     */
    @Override
    protected void parseContent(XmlReader xr) {
        String superName;
        boolean invalidElement;
        superName = xr.getName();
        readHeader(xr);
        if (xr.isEmptyElement())
            return;
        // If the skipped element left the reader at end of file, the loop condition still calls
        // moveNext. Its result then decides whether the loop goes on.
        invalidElement = false;
        // right after a skipped element the reader is not moved on again
        while ((invalidElement && !xr.isEof() || xr.moveNext()) &&
                (xr.getNodeType() != 15 || !StringHelper.equals(xr.getName(), superName))) {
            // Cleared each pass, so only the pass right after a skip suppresses the next move.
            invalidElement = false;
            // Only nodes of type 1 are dispatched. Nodes of any other type are passed over by the
            // next moveNext in the loop head.
            if (xr.getNodeType() == 1) {
                // The index picks the branch below. A name that maps to none of 0 to 15 reaches
                // the final else and is skipped.
                int elementIndex = childNames.indexOf(xr.getName());
                if (elementIndex == 0) {
                    idxElement = new SeriesIndexElement(xr);
                } else if (elementIndex == 1) {
                    // A parsed delete is wrapped under the fixed name delete, which is what
                    // writeTo's index check expects.
                    deleteElement = new NamedValue("delete", new BooleanElementParser(xr));
                } else if (elementIndex == 2) {
                    layoutElement = new LayoutElement(xr);
                } else if (elementIndex == 3) {
                    txElement = new TxElement(xr);
                } else if (elementIndex == 4) {
                    numFmtElement = new NumFormat(xr);
                } else if (elementIndex == 5) {
                    spPrElement = new ShapeProperties(xr);
                } else if (elementIndex == 6) {
                    txPrElement = new TextBodyElementData(xr);
                } else if (elementIndex == 7) {
                    dLblPosElement = new DLblPosElement(xr);
                } else if (elementIndex == 8) {
                    showLegendKeyElement = new BooleanElementParser(xr);
                } else if (elementIndex == 9) {
                    showValElement = new BooleanElementParser(xr);
                } else if (elementIndex == 10) {
                    showCatNameElement = new BooleanElementParser(xr);
                } else if (elementIndex == 11) {
                    showSerNameElement = new BooleanElementParser(xr);
                } else if (elementIndex == 12) {
                    showPercentElement = new BooleanElementParser(xr);
                } else if (elementIndex == 13) {
                    showBubbleSizeElement = new BooleanElementParser(xr);
                } else if (elementIndex == 14) {
                    // Starts the separator with the value read at the start tag. For a non-empty
                    // element, the inner loop then advances one node at a time and appends each
                    // node's readValue. This includes the node of type 15 that ends that loop, so
                    // every value up to the closing node lands in separator.
                    separator = xr.readValue();
                    // For a self-closing separator, continue skips the inner loop. invalidElement
                    // is false, so the outer condition moves the reader on as usual.
                    if (xr.isEmptyElement())
                        continue;
                    while (xr.getNodeType() != 15) {
                        xr.moveNext();
                        separator = StringHelper.append(separator, xr.readValue());
                    }
                } else if (elementIndex == 15) {
                    extLstElement = new ExtensionListElement2(xr);
                } else {
                    // Unknown children are skipped whole rather than parsed. The flag makes the
                    // loop head keep the reader where skipElement left it.
                    xr.skipElement();
                    invalidElement = true;
                }
            }
        }
    }

    /**
     * Null removes the separator from output. Any non-null string is written as a separator child
     * by writeTo.
     */
    public final void setSeparator(String value) {
        separator = value;
    }

    /**
     * Writes the start tag with the caller's prefix and name, and then each child under the fixed
     * prefix c in childNames order, followed by the end tag. Null children are omitted, except
     * idx, which is written unconditionally. The output order does not depend on the order
     * children were parsed or added.
     */
    @Override
    public void writeTo(String prefix, XmlWriter xw, String superName) {
        xw.writeStartElement(prefix, superName, null);
        idxElement.writeTo("c", xw, "idx");
        // A NamedValue whose name does not map to index 1 is left out without error. One that
        // passes has its value cast to BooleanElementParser to be written.
        if (deleteElement != null)
            if (childNames.indexOf(deleteElement.getName()) == 1)
                ((BooleanElementParser) deleteElement.getValue()).writeTo("c", xw, deleteElement.getName());
        if (layoutElement != null)
            layoutElement.writeTo("c", xw, "layout");
        if (txElement != null)
            txElement.writeTo("c", xw, "tx");
        if (numFmtElement != null)
            numFmtElement.writeTo("c", xw, "numFmt");
        if (spPrElement != null)
            spPrElement.writeTo("c", xw, "spPr");
        if (txPrElement != null)
            txPrElement.writeTo("c", xw, "txPr");
        if (dLblPosElement != null)
            dLblPosElement.writeTo("c", xw, "dLblPos");
        if (showLegendKeyElement != null)
            showLegendKeyElement.writeTo("c", xw, "showLegendKey");
        if (showValElement != null)
            showValElement.writeTo("c", xw, "showVal");
        if (showCatNameElement != null)
            showCatNameElement.writeTo("c", xw, "showCatName");
        if (showSerNameElement != null)
            showSerNameElement.writeTo("c", xw, "showSerName");
        if (showPercentElement != null)
            showPercentElement.writeTo("c", xw, "showPercent");
        if (showBubbleSizeElement != null)
            showBubbleSizeElement.writeTo("c", xw, "showBubbleSize");
        // Only the null check gates output, so any string stored by parsing or setSeparator is
        // written.
        if (separator != null)
            writeText("c", xw, "separator", separator, false);
        if (extLstElement != null)
            extLstElement.writeTo("c", xw, "extLst");
        xw.writeEndElement();
    }

    /**
     * Each add* method enforces one instance per child. The first call creates an empty child,
     * stores it and returns it for the caller to fill. Any later call throws while the field is
     * non-null. Clearing the field through the matching setter with null allows a fresh add.
     */
    private BooleanElementParser addShowSerName() {
        if (showSerNameElement != null)
            throw new Exception("Only one <showSerName> element can be added.");
        return showSerNameElement = new BooleanElementParser();
    }

    private BooleanElementParser addShowPercent() {
        if (showPercentElement != null)
            throw new Exception("Only one <showPercent> element can be added.");
        return showPercentElement = new BooleanElementParser();
    }

    private BooleanElementParser addShowBubbleSize() {
        if (showBubbleSizeElement != null)
            throw new Exception("Only one <showBubbleSize> element can be added.");
        return showBubbleSizeElement = new BooleanElementParser();
    }

    /**
     * Same one-instance rule for layout. The returned object is the stored one, so changes to it
     * show up in writeTo.
     */
    private LayoutElement addLayout() {
        if (layoutElement != null)
            throw new Exception("Only one <layout> element can be added.");
        return layoutElement = new LayoutElement();
    }

    /**
     * Stores an ExtensionListElement2 but returns it as ExtensibleElementData, the type used by
     * the extLst delegates and by getExtLst.
     */
    private ExtensibleElementData addExtLst() {
        if (extLstElement != null)
            throw new Exception("Only one <extLst> element can be added.");
        return extLstElement = new ExtensionListElement2();
    }

    private BooleanElementParser addShowLegendKey() {
        if (showLegendKeyElement != null)
            throw new Exception("Only one <showLegendKey> element can be added.");
        return showLegendKeyElement = new BooleanElementParser();
    }

    private BooleanElementParser addShowVal() {
        if (showValElement != null)
            throw new Exception("Only one <showVal> element can be added.");
        return showValElement = new BooleanElementParser();
    }

    /**
     * The shape-property child is created empty. A second add throws until setSpPr replaces or
     * clears it.
     */
    private ShapeProperties addSpPr() {
        if (spPrElement != null)
            throw new Exception("Only one <spPr> element can be added.");
        return spPrElement = new ShapeProperties();
    }

    private TextBodyElementData addTxPr() {
        if (txPrElement != null)
            throw new Exception("Only one <txPr> element can be added.");
        return txPrElement = new TextBodyElementData();
    }

    /**
     * tx can be created here, but the tx setter built in initDelegates has no set method. New tx
     * children come only from this adder or from parsing.
     */
    private TxElement addTx() {
        if (txElement != null)
            throw new Exception("Only one <tx> element can be added.");
        return txElement = new TxElement();
    }

    private BooleanElementParser addShowCatName() {
        if (showCatNameElement != null)
            throw new Exception("Only one <showCatName> element can be added.");
        return showCatNameElement = new BooleanElementParser();
    }

    /**
     * dLblPos likewise comes from this adder or from parsing. Its setter delegate in initDelegates
     * declares no set method.
     */
    private DLblPosElement addDLblPos() {
        if (dLblPosElement != null)
            throw new Exception("Only one <dLblPos> element can be added.");
        return dLblPosElement = new DLblPosElement();
    }

    private NumFormat addNumFmt() {
        if (numFmtElement != null)
            throw new Exception("Only one <numFmt> element can be added.");
        return numFmtElement = new NumFormat();
    }

    /**
     * Getters return the stored child or null. Null means the child was never parsed or added, or
     * was cleared through a setter.
     */
    public final ExtensibleElementData getExtLst() {
        return extLstElement;
    }

    public final BooleanElementParser getShowCatName() {
        return showCatNameElement;
    }

    public final BooleanElementParser.SetValueDelegate getShowCatNameSetter() {
        return showCatNameSetter;
    }

    public final BooleanElementParser.AddValueDelegate getShowSerNameAdder() {
        return showSerNameAdder;
    }

    public final BooleanElementParser.SetValueDelegate getShowSerNameSetter() {
        return showSerNameSetter;
    }

    public final BooleanElementParser.AddValueDelegate getShowPercentAdder() {
        return showPercentAdder;
    }

    public final BooleanElementParser getShowSerName() {
        return showSerNameElement;
    }

    public final LayoutElement getLayout() {
        return layoutElement;
    }

    public final BooleanElementParser getShowPercent() {
        return showPercentElement;
    }

    public final BooleanElementParser.SetValueDelegate getShowPercentSetter() {
        return showPercentSetter;
    }

    public final BooleanElementParser getShowBubbleSize() {
        return showBubbleSizeElement;
    }

    public final BooleanElementParser.AddValueDelegate getShowBubbleSizeAdder() {
        return showBubbleSizeAdder;
    }

    public final TxElement getTx() {
        return txElement;
    }

    public final NumFormat getNumFmt() {
        return numFmtElement;
    }

    /**
     * Returns the accumulated separator text, or null when no separator child was parsed or set.
     */
    public final String getSeparator() {
        return separator;
    }

    /**
     * Returns the NamedValue wrapper rather than the flag itself. The BooleanElementParser is its
     * value, as writeTo's cast shows.
     */
    public final NamedValue getDelete() {
        return deleteElement;
    }

    public final ShapeProperties getSpPr() {
        return spPrElement;
    }

    public final TextBodyElementData getTxPr() {
        return txPrElement;
    }

    public final BooleanElementParser.SetValueDelegate getShowBubbleSizeSetter() {
        return showBubbleSizeSetter;
    }

    public final DLblPosElement getDLblPos() {
        return dLblPosElement;
    }

    public final ExtensibleElementData.ExtensionListFactory getExtLstAdder() {
        return extLstAdder;
    }

    public final BooleanElementParser getShowLegendKey() {
        return showLegendKeyElement;
    }

    public final NamedValue.NamedValueFactory getDeleteAdder() {
        return deleteAdder;
    }

    public final BooleanElementParser getShowVal() {
        return showValElement;
    }

    public final BooleanElementParser.AddValueDelegate getShowCatNameAdder() {
        return showCatNameAdder;
    }

    /**
     * Non-null only after onInitialized has run or an idx child was parsed, since writeTo needs
     * it.
     */
    public final SeriesIndexElement getIdx() {
        return idxElement;
    }

    /**
     * Abstract delegate type for code that supplies a DataLabelElement. It declares no method of
     * its own here.
     */
    public static abstract class DataLabelSetter extends Delegate {
    }

    /**
     * Abstract delegate through which other code obtains a DataLabelElement. It follows the same
     * style as the getter delegates this class builds for its own children.
     */
    public static abstract class DataLabelGetter extends Delegate {
        public abstract DataLabelElement get();
    }
}
