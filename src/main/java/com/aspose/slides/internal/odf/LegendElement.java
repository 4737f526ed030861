/*
 * Models a chart legend element that is read from XML and written back to it. It holds an optional
 * position, any number of legend entries, and optional layout, overlay, shape-properties,
 * text-properties and extension-list children. Reading goes through parseContent, which walks the
 * child elements and builds each child object straight from the reader. Code that builds a legend
 * uses the factory delegates created in initDelegates instead; their add methods create an empty
 * child, store it, and refuse a second copy of any single-valued child. writeTo emits whatever
 * children are set, in one fixed order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LegendElement extends XmlElementBase {

    public static abstract class LegendSetter extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class LegendFactory extends com.aspose.slides.ms.System.Delegate {
        public LegendElement getElement() {
            return create();
        }

        public LegendElement create() {
            return getElement();
        }
    }

    /**
     * Child tag names whose positions parseContent's switch relies on: indexOf returns 0 for
     * legendPos through 6 for extLst and that index picks the case. Reordering or inserting a name
     * without renumbering the cases would send children to the wrong field.
     */
    private static final NameTable childNames = new NameTable(
            new String[] { "legendPos", "legendEntry", "layout", "overlay", "spPr", "txPr", "extLst" });
    /**
     * Delegate pairs built in initDelegates. Each factory forwards to the matching private add
     * method, and each setter that overrides accept or set forwards to the matching private set
     * method.
     */
    private LegendPosElement.LegendPosFactory legendPosFactory;
    private LegendPosElement.LegendPosSetter legendPosSetter;
    private LegendEntryElement.LegendEntryFactory legendEntryFactory;
    private LegendEntryElement.LegendEntrySetter legendEntrySetter;
    private LayoutElement.LayoutElementGetter layoutFactory;
    private LayoutElement.LayoutElementSetter layoutSetter;
    private BooleanElementParser.AddValueDelegate overlayFactory;
    private BooleanElementParser.SetValueDelegate overlaySetter;
    private ShapeProperties.Getter spPrFactory;
    private ShapeProperties.Setter2 spPrSetter;
    private TextBodyElementData.TextBodyFactory txPrFactory;
    private TextBodyElementData.TextBodySetter txPrSetter;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    /**
     * A single-valued child left null is omitted by writeTo. legendEntries is used without null
     * checks, so it must already exist.
     */
    private LegendPosElement legendPos;
    private List<LegendEntryElement> legendEntries;
    private LayoutElement layout;
    private BooleanElementParser overlay;
    private ShapeProperties spPr;
    private TextBodyElementData txPr;
    private ExtensionListElement2 extLst;

    public LegendElement() {

        initialize();
    }

    /**
     * Fills the legend from the reader through parseElement rather than calling initialize, so the
     * two constructors prepare state by different routes.
     */
    public LegendElement(XmlReader reader) {

        parseElement(reader);
    }

    public final BooleanElementParser.AddValueDelegate getOverlayFactory() {
        return overlayFactory;
    }

    @Override
    protected void reset() {

        // legendEntries is assigned only here. parseContent, addLegendEntry, writeTo and
        // getLegendEntries all use it without a null check, so reset must have run before any of
        // them.
        this.legendEntries = new List<LegendEntryElement>();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate wraps one private add or set method and returns a fixed identifier from
        // getDelegateId. Getters below expose six of the factories; the extLst factory and all
        // setters have no getter in this class.
        legendPosFactory = new LegendPosElement.LegendPosFactory() {
            @Override
            public LegendPosElement getElement() {
                return addLegendPos();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.AddLegendPosInternal()";
            }
        };

        // This setter and legendEntrySetter override only getDelegateId and forward to no method
        // of this class.
        legendPosSetter = new LegendPosElement.LegendPosSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.SetLegendPosInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendPosElementData)";
            }
        };

        legendEntryFactory = new LegendEntryElement.LegendEntryFactory() {
            @Override
            public LegendEntryElement getElement() {
                return addLegendEntry();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.AddLegendEntryInternal()";
            }
        };

        legendEntrySetter = new LegendEntryElement.LegendEntrySetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.AppendLegendEntryInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendEntryElementData)";
            }
        };

        layoutFactory = new LayoutElement.LayoutElementGetter() {
            @Override
            public LayoutElement getElement() {
                return addLayout();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.AddLayoutInternal()";
            }
        };

        layoutSetter = new LayoutElement.LayoutElementSetter() {
            @Override
            public void accept(LayoutElement layout) {
                setLayout(layout);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.SetLayoutInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LayoutElementData)";
            }
        };

        overlayFactory = new BooleanElementParser.AddValueDelegate() {
            @Override
            public BooleanElementParser create() {
                return addOverlay();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.AddOverlayInternal()";
            }
        };

        overlaySetter = new BooleanElementParser.SetValueDelegate() {
            @Override
            public void accept(BooleanElementParser overlay) {
                setOverlay(overlay);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.SetOverlayInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };

        spPrFactory = new ShapeProperties.Getter() {
            @Override
            public ShapeProperties getElement() {
                return addSpPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.AddSpPrInternal()";
            }
        };

        spPrSetter = new ShapeProperties.Setter2() {
            @Override
            public void accept(ShapeProperties spPr) {
                setSpPr(spPr);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };

        txPrFactory = new TextBodyElementData.TextBodyFactory() {
            @Override
            public TextBodyElementData getElement() {
                return addTxPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.AddTxPrInternal()";
            }
        };

        txPrSetter = new TextBodyElementData.TextBodySetter() {
            @Override
            public void accept(TextBodyElementData txPr) {
                setTxPr(txPr);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
            }
        };

        // The factory's declared result is ExtensibleElementData, though addExtLst actually
        // creates an ExtensionListElement2.
        extLstFactory = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.AddExtLstInternal()";
            }
        };

        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData extLst) {
                setExtLst(extLst);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final LegendPosElement.LegendPosFactory getLegendPosFactory() {
        return legendPosFactory;
    }

    public final LegendEntryElement.LegendEntryFactory getLegendEntryFactory() {
        return legendEntryFactory;
    }

    public final LayoutElement.LayoutElementGetter getLayoutFactory() {
        return layoutFactory;
    }

    private void setSpPr(ShapeProperties spPr) {
        this.spPr = spPr;
    }

    private void parseChildren(XmlReader reader) {
    }

    /**
     * The cast means only an ExtensionListElement2 can be stored; another ExtensibleElementData
     * subtype makes it throw ClassCastException, while null passes and clears the field.
     */
    private void setExtLst(ExtensibleElementData extLst) {
        this.extLst = (ExtensionListElement2) extLst;
    }

    private void setTxPr(TextBodyElementData txPr) {
        this.txPr = txPr;
    }

    private void setOverlay(BooleanElementParser overlay) {
        this.overlay = overlay;
    }

    private void setLayout(LayoutElement layout) {
        this.layout = layout;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The opening tag's name is remembered so the loop can recognise this element's own
        // closing tag.
        String endTagName = reader.getName();
        boolean useCurrentNode = false;
        parseChildren(reader);
        // A self-closing legend has no children and no separate closing tag, so the loop is not
        // entered.
        if (reader.isEmptyElement()) {
            return;
        }
        // after a skipped child the reader already stands on the following node
        for (;;) {
            // Either reuses the node a skip left behind or advances with read(). If read() returns
            // false, the input ended before the closing tag and parsing stops with what was
            // gathered.
            if (!((useCurrentNode && !reader.isSkipped()) || reader.read())) {
                break;
            }
            // A type 15 node with a different name does not end the loop; it is passed over like
            // any other non-element node.
            if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), endTagName)) {
                break;
            }
            useCurrentNode = false;
            // Only type 1 nodes are dispatched; every other node type falls through and the next
            // read moves past it.
            if (reader.getNodeType() == 1) {
                // Children are built directly from the reader, bypassing the add methods, so a
                // repeated single-valued child replaces the earlier one instead of throwing. For
                // example, legendPos, layout, legendPos keeps the second legendPos.
                switch (childNames.indexOf(reader.getName())) {
                    case 0:
                        this.legendPos = new LegendPosElement(reader);
                        continue;
                    case 1:
                        // Entries are appended, so three legendEntry children give three list
                        // items.
                        LegendEntryElement e = new LegendEntryElement(reader);
                        this.legendEntries.addItem(e);
                        continue;
                    case 2:
                        this.layout = new LayoutElement(reader);
                        continue;
                    case 3:
                        this.overlay = new BooleanElementParser(reader);
                        continue;
                    case 4:
                        this.spPr = new ShapeProperties(reader);
                        continue;
                    case 5:
                        this.txPr = new TextBodyElementData(reader);
                        continue;
                    case 6:
                        this.extLst = new ExtensionListElement2(reader);
                        continue;
                    default:
                        // An unrecognised child is skipped whole and is not kept. An unknown
                        // element between legendPos and overlay is therefore dropped and never
                        // appears in writeTo's output.
                        reader.skip();
                        useCurrentNode = true;
                        continue;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        // Only the outer tag uses the caller's prefix. Each child is written with prefix "c" and
        // its fixed local name, in this method's order whatever order it was read or added in.
        writer.writeStartElement(prefix, localName, null);
        if (this.legendPos != null) {
            this.legendPos.writeTo("c", writer, "legendPos");
        }
        {
            // The enumerator is disposed in finally when it implements IDisposable, so an
            // exception while writing an entry still releases it.
            List.Enumerator<LegendEntryElement> enumerator = this.legendEntries.iterator();
            try {
                while (enumerator.hasNext()) {
                    LegendEntryElement entry = enumerator.next();
                    entry.writeTo("c", writer, "legendEntry");
                }
            } finally {
                if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }

        if (this.layout != null) {
            this.layout.writeTo("c", writer, "layout");
        }
        if (this.overlay != null) {
            this.overlay.writeTo("c", writer, "overlay");
        }
        if (this.spPr != null) {
            this.spPr.writeTo("c", writer, "spPr");
        }
        if (this.txPr != null) {
            this.txPr.writeTo("c", writer, "txPr");
        }
        if (this.extLst != null) {
            this.extLst.writeTo("c", writer, "extLst");
        }
        writer.writeEndElement();
    }

    /**
     * Reached through legendPosFactory: creates an empty position, stores it and returns it for
     * the caller to fill. A second call throws. addLayout, addOverlay, addSpPr, addTxPr and
     * addExtLst follow the same one-instance rule.
     */
    private LegendPosElement addLegendPos() {
        if (legendPos != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <legendPos> element can be added.");
        }
        LegendPosElement legendPos = new LegendPosElement();
        this.legendPos = legendPos;
        return legendPos;
    }

    /**
     * Unlike the other add methods this never throws; each call appends a new empty entry, so two
     * calls give two entries.
     */
    private LegendEntryElement addLegendEntry() {
        LegendEntryElement legendEntry = new LegendEntryElement();
        this.legendEntries.addItem(legendEntry);
        return legendEntry;
    }

    private LayoutElement addLayout() {
        if (layout != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <layout> element can be added.");
        }
        LayoutElement layout = new LayoutElement();
        this.layout = layout;
        return layout;
    }

    private BooleanElementParser addOverlay() {
        if (overlay != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <overlay> element can be added.");
        }
        BooleanElementParser overlay = new BooleanElementParser();
        this.overlay = overlay;
        return overlay;
    }

    private ShapeProperties addSpPr() {
        if (spPr != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");
        }
        ShapeProperties spPr = new ShapeProperties();
        this.spPr = spPr;
        return spPr;
    }

    private TextBodyElementData addTxPr() {
        if (txPr != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <txPr> element can be added.");
        }
        TextBodyElementData txPr = new TextBodyElementData();
        this.txPr = txPr;
        return txPr;
    }

    /**
     * Returns the concrete ExtensionListElement2 typed as ExtensibleElementData, which is what
     * extLstFactory must return and what setExtLst casts back.
     */
    private ExtensibleElementData addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        ExtensionListElement2 extLst = new ExtensionListElement2();
        this.extLst = extLst;
        return extLst;
    }

    public final TextBodyElementData getTxPr() {
        return txPr;
    }

    public final ShapeProperties.Getter getSpPrFactory() {
        return spPrFactory;
    }

    public final ExtensibleElementData getExtLst() {
        return extLst;
    }

    public final TextBodyElementData.TextBodyFactory getTxPrFactory() {
        return txPrFactory;
    }

    public final LegendPosElement getLegendPos() {
        return legendPos;
    }

    /**
     * Hands callers an array built by toArray rather than the internal list.
     */
    public final LegendEntryElement[] getLegendEntries() {
        return legendEntries.toArray(new LegendEntryElement[0]);
    }

    public final LayoutElement getLayout() {
        return layout;
    }

    public final BooleanElementParser getOverlay() {
        return overlay;
    }

    public final ShapeProperties getSpPr() {
        return spPr;
    }
}
