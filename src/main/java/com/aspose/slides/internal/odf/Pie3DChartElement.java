/*
 * Models a chart element whose children are an optional varyColors flag, any number of pie series,
 * optional data labels and an optional extension list. Reading dispatches each child element by
 * local name to that child type's reader constructor. Building in code goes through the delegate
 * objects made in initDelegates, which call private add methods that refuse a second copy of any
 * single-valued child. writeTo emits the children under the "c" prefix in a fixed order, whatever
 * order they were read in. The get...Node overrides hand out either the current children or those
 * delegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Pie3DChartElement extends SchemaNode {
    /**
     * Dispatch indexes used by parseContent: 0 varyColors, 1 ser, 2 dLbls, 3 extLst.
     */
    private static final NameTable elementNames;
    private KeywordHandler.KeywordFactory serAdder;
    private PieSeriesParser.ElementBase serAppender;
    private DataLabelsElementData.ElementGetter dLblsAdder;
    private BooleanElementParser varyColors;
    private DataLabelsElementData.ElementSetter dLblsSetter;
    private DataLabelsElementData dLbls;
    private ExtensibleElementData.ExtensionListFactory extLstAdder;
    /**
     * The only repeatable child; series stay in read or insertion order and are written in that
     * order.
     */
    private List<PieSeriesParser> sers;
    private ExtensionListElement2 extLst;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    private BooleanElementParser.AddValueDelegate varyColorsAdder;
    private BooleanElementParser.SetValueDelegate varyColorsSetter;

    public Pie3DChartElement() {
        this.initialize();
    }

    public Pie3DChartElement(final XmlReader reader) {
        super();
        this.parseElement(reader);
    }

    /**
     * The element has no attributes of its own to read, so nothing is done here.
     */
    private void parseAttributes(final XmlReader reader) {
    }

    @Override
    protected void reset() {
        // Only the series list needs a fresh instance; the single-valued children start null and
        // are filled by parsing, the add methods or the setters.
        this.sers = new List<PieSeriesParser>();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate is an anonymous object bound to this instance that forwards to a private
        // add or set method and reports a fixed id from getDelegateId. Until this runs, every
        // delegate field is null, and so are the getters that return them.
        this.varyColorsAdder = new BooleanElementParser.AddValueDelegate() {
            @Override
            public BooleanElementParser create() {
                return Pie3DChartElement.this.addVaryColors();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Pie3DChartElementData.AddVaryColorsInternal()";
            }
        };
        this.varyColorsSetter = new BooleanElementParser.SetValueDelegate() {
            @Override
            public void accept(final BooleanElementParser booleanElement) {
                Pie3DChartElement.this.setVaryColors(booleanElement);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Pie3DChartElementData.SetVaryColorsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };
        this.serAdder = new KeywordHandler.KeywordFactory() {
            @Override
            public KeywordHandler create() {
                return Pie3DChartElement.this.addSer();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Pie3DChartElementData.AddSerInternal()";
            }
        };
        this.serAppender = new PieSeriesParser.ElementBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Pie3DChartElementData.AppendSerInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_PieSerElementData)";
            }
        };
        this.dLblsAdder = new DataLabelsElementData.ElementGetter() {
            @Override
            public DataLabelsElementData get() {
                return Pie3DChartElement.this.addDLbls();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Pie3DChartElementData.AddDLblsInternal()";
            }
        };
        this.dLblsSetter = new DataLabelsElementData.ElementSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Pie3DChartElementData.SetDLblsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData)";
            }
        };
        this.extLstAdder = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return Pie3DChartElement.this.addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Pie3DChartElementData.AddExtLstInternal()";
            }
        };
        this.extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(final ExtensibleElementData extensibleElement) {
                Pie3DChartElement.this.setExtLst(extensibleElement);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Pie3DChartElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    private void setExtLst(final ExtensibleElementData extensibleElementData) {
        // The cast throws ClassCastException for any ExtensibleElementData that is not an
        // ExtensionListElement2.
        this.extLst = (ExtensionListElement2) extensibleElementData;
    }

    private void setVaryColors(final BooleanElementParser varyColors) {
        this.varyColors = varyColors;
    }

    @Override
    protected void parseContent(final XmlReader reader) {
        // Captured before anything moves the reader, so the loop can stop at this element's own
        // end tag.
        final String elementName = reader.getLocalName();
        this.parseAttributes(reader);
        // A self-closing element has no children and no end tag.
        if (reader.isEmptyElement()) {
            return;
        }
        int i = 0;
        // after a skip the reader already stands on the next node, so it only reads again at the end of input
        while ((i != 0 && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName))) {
            // Cleared on each pass so that only a skip suppresses the next read. After a child
            // constructor returns, the loop reads forward, which relies on that constructor
            // leaving the reader on the child's last node.
            i = 0;
            if (reader.getNodeType() != 1) {
                continue;
            }
            switch (Pie3DChartElement.elementNames.indexOf(reader.getLocalName())) {
                case 0: {
                    // A second varyColors in the input replaces the first; the one-only check in
                    // addVaryColors is not applied while reading, and the same holds for dLbls and
                    // extLst.
                    this.varyColors = new BooleanElementParser(reader);
                    continue;
                }
                case 1: {
                    // Each ser element adds another series, in document order.
                    this.sers.addItem(new PieSeriesParser(reader));
                    continue;
                }
                case 2: {
                    this.dLbls = new DataLabelsElementData(reader);
                    continue;
                }
                case 3: {
                    this.extLst = new ExtensionListElement2(reader);
                    continue;
                }
                default: {
                    // Unrecognised children are skipped whole and not kept, so they are absent
                    // when the element is written back.
                    reader.skip();
                    i = 1;
                    continue;
                }
            }
        }
    }

    @Override
    public void writeTo(final String s, final XmlWriter xmlWriter, final String s2) {
        // s is this element's prefix and s2 its local name, the same argument order used when the
        // children are written with "c" and their names.
        xmlWriter.writeStartElement(s, s2, null);
        if (this.varyColors != null) {
            this.varyColors.writeTo("c", xmlWriter, "varyColors");
        }
        // Series follow varyColors and precede dLbls and extLst; each optional child is written
        // only when present.
        final List.Enumerator<PieSeriesParser> iterator = this.sers.iterator();
        try {
            while (iterator.hasNext()) {
                iterator.next().writeTo("c", xmlWriter, "ser");
            }
        } finally {
            // The finally block disposes the enumerator even if writing a series throws, and only
            // when it implements IDisposable.
            if (TypeUtil.isInstanceOf(iterator, IDisposable.class)) {
                iterator.dispose();
            }
        }
        if (this.dLbls != null) {
            this.dLbls.writeTo("c", xmlWriter, "dLbls");
        }
        if (this.extLst != null) {
            this.extLst.writeTo("c", xmlWriter, "extLst");
        }
        xmlWriter.writeEndElement();
    }

    /**
     * Backs varyColorsAdder: it throws if a varyColors is already present, otherwise it stores and
     * returns a new empty one for the caller to fill.
     */
    private BooleanElementParser addVaryColors() {
        if (this.varyColors != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <varyColors> element can be added.");
        }
        this.varyColors = new BooleanElementParser();
        return this.varyColors;
    }

    /**
     * Backs serAdder; unlike the single-valued adders it never refuses, and each call appends one
     * more series.
     */
    private KeywordHandler addSer() {
        final PieSeriesParser pieSeriesParser = new PieSeriesParser();
        this.sers.addItem(pieSeriesParser);
        return pieSeriesParser;
    }

    /**
     * Backs dLblsAdder, with the same one-only rule as addVaryColors.
     */
    private DataLabelsElementData addDLbls() {
        if (this.dLbls != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <dLbls> element can be added.");
        }
        this.dLbls = new DataLabelsElementData();
        return this.dLbls;
    }

    /**
     * Backs extLstAdder; once an extension list exists, a further call throws.
     */
    private ExtensibleElementData addExtLst() {
        if (this.extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        this.extLst = new ExtensionListElement2();
        return this.extLst;
    }

    /**
     * Returns the dLbls adder delegate; the data labels themselves come from getVoidNode.
     */
    @Override
    public DataLabelsElementData.ElementGetter getBreakNode() {
        return this.dLblsAdder;
    }

    @Override
    public BooleanElementParser getFloatNode() {
        return this.varyColors;
    }

    @Override
    public ExtensibleElementData getLongNode() {
        return this.extLst;
    }

    /**
     * The series as an array, of length zero when none were read or added.
     */
    @Override
    public KeywordHandler[] getNewNodes() {
        return this.sers.toArray(new PieSeriesParser[0]);
    }

    /**
     * The varyColors adder delegate; getFloatNode returns the current varyColors itself.
     */
    @Override
    public BooleanElementParser.AddValueDelegate getShortNode() {
        return this.varyColorsAdder;
    }

    /**
     * The extLst setter delegate, which replaces any extension list already held.
     */
    @Override
    public ExtensibleElementData.ExtensionListSetter getThisNode() {
        return this.extLstSetter;
    }

    @Override
    public KeywordHandler.KeywordFactory getTryNode() {
        return this.serAdder;
    }

    @Override
    public DataLabelsElementData getVoidNode() {
        return this.dLbls;
    }

    static {
        // Array order fixes the case numbers in parseContent, so inserting a name shifts every
        // later case.
        elementNames = new NameTable(new String[]{"varyColors", "ser", "dLbls", "extLst"});
    }
}
