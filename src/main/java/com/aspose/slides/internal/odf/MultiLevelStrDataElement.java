/*
 * Holds a multi-level string data block: an optional point count, an ordered list of level
 * elements and an optional extension list, read from an XmlReader and written back with an
 * XmlWriter. The reader constructor passes the reader to parseElement, and the overridden
 * parseContent walks the child elements, handing each known one to its own reader constructor. The
 * no-argument constructor calls initialize for building the tree in code, where the private add
 * methods, reached through the creator delegates made in initDelegates, create the children. reset
 * is the only place the levels list is created, so parsing, addLvl, getLvls and writeTo all depend
 * on it having run. writeTo emits children in the fixed order ptCount, lvl, extLst, whatever order
 * they were read or added in.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MultiLevelStrDataElement extends XmlElementBase {
    /**
     * Point count child, set either by parsing a ptCount element or once through addPtCount, and
     * written only when non-null.
     */
    private SeriesIndexElement ptCount;
    /**
     * Level children in document or insertion order; duplicates are all kept, while ptCount and
     * extLst hold one child each.
     */
    private List<LevelElementParser> levels;
    private ExtensionListElement2 extLst;
    /**
     * Delegate wrappers built in initDelegates; the creators forward create, and the extLst setter
     * forwards set, to this instance's private methods.
     */
    private SeriesIndexElement.Creator addPtCountDelegate;
    private SeriesIndexElement.PtCountSetter setPtCountDelegate;
    private LevelElementParser.ParentFactory addLvlDelegate;
    private LevelElementParser.ListAppender appendLvlDelegate;
    private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;
    private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;

    public MultiLevelStrDataElement() {
        initialize();
    }

    public final SeriesIndexElement.Creator getAddPtCountDelegate() {
        return addPtCountDelegate;
    }

    public MultiLevelStrDataElement(XmlReader xmlReader) {
        super.parseElement(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader) {
    }

    @Override
    protected void reset() {
        // Fresh empty list; addLvl, getLvls and writeTo dereference levels without a null check,
        // so they rely on this having run.
        this.levels = new List<LevelElementParser>();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Each creator's create calls back into the matching add method of this instance, so a
        // caller holding the delegate builds children on this element and gets that method's
        // one-per-element check.
        this.addPtCountDelegate = new SeriesIndexElement.Creator() {
            @Override
            public SeriesIndexElement create() {
                return addPtCount();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MultiLvlStrDataElementData.AddPtCountInternal()";
            }
        };
        this.setPtCountDelegate = new SeriesIndexElement.PtCountSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MultiLvlStrDataElementData.SetPtCountInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UnsignedIntElementData)";
            }
        };
        this.addLvlDelegate = new LevelElementParser.ParentFactory() {
            @Override
            public LevelElementParser create() {
                return addLvl();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MultiLvlStrDataElementData.AddLvlInternal()";
            }
        };
        this.appendLvlDelegate = new LevelElementParser.ListAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MultiLvlStrDataElementData.AppendLvlInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LvlElementData)";
            }
        };
        this.addExtLstDelegate = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MultiLvlStrDataElementData.AddExtLstInternal()";
            }
        };
        this.setExtLstDelegate = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MultiLvlStrDataElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }

            @Override
            public void set(ExtensibleElementData extensibleElementData) {
                setExtLst(extensibleElementData);
            }
        };
    }

    private void setExtLst(ExtensibleElementData extensibleElementData) {
        // The cast means any ExtensibleElementData passed in must be an ExtensionListElement2, or
        // a ClassCastException is thrown.
        this.extLst = (ExtensionListElement2) extensibleElementData;
    }

    @Override
    protected void parseContent(XmlReader xmlReader) {
        // The opening tag's name is kept so the loop below stops at the type-15 node carrying that
        // same name, rather than at the end of a nested child.
        String elementName = xmlReader.getElementName();
        readAttributes(xmlReader);
        // A self-closing element has no children, so nothing more is read and the fields keep
        // their current values.
        if (xmlReader.isEmptyElement()) {
            return;
        }
        outer:
        while (true) {
            // After a skip the reader already stands on the next node, so it is not read again.
            boolean skipped = false;
            // The loop ends when readNext reports no further node or the reader stands on a
            // type-15 node named like this element; otherwise the current node is examined.
            while ((skipped && !xmlReader.isEndOfElement() || xmlReader.readNext())
                    && (xmlReader.getNodeType() != 15
                            || !StringHelper.equals(xmlReader.getElementName(), elementName))) {
                // Nodes that are not type 1, such as text between children, are passed over by
                // restarting the outer loop, which reads the next node.
                if (xmlReader.getNodeType() != 1) {
                    continue outer;
                }
                // Positions in NAMES give the cases: 0 ptCount, 1 lvl, 2 extLst; any other result
                // falls to the default branch.
                int index = NAMES.indexOf(xmlReader.getElementName());
                switch (index) {
                    case 0:
                        // Parsing replaces an earlier ptCount without the duplicate check that
                        // addPtCount makes, so with two ptCount children the last one wins.
                        this.ptCount = new SeriesIndexElement(xmlReader);
                        continue outer;

                    case 1:
                        LevelElementParser value = new LevelElementParser(xmlReader);
                        // Every lvl child is appended; for example three lvl children give getLvls
                        // an array of length 3 in document order.
                        this.levels.addItem(value);
                        continue outer;

                    case 2:
                        extLst = new ExtensionListElement2(xmlReader);
                        continue outer;

                    default:
                        // Unknown children are skipped with their whole subtree, and the flag
                        // makes the loop test the node the reader landed on instead of reading
                        // past it.
                        xmlReader.skip();
                        skipped = true;
                        break;
                }
            }
            return;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        if (this.ptCount != null) {
            this.ptCount.writeTo("c", xmlWriter, "ptCount");
        }
        // Levels are written in list order, each as a c:lvl element.
        List.Enumerator<LevelElementParser> enumerator = this.levels.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("c", xmlWriter, "lvl");
            }
        } finally {
            // Disposal sits in finally so the enumerator is released even if a level's writeTo
            // throws.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        if (this.extLst != null) {
            this.extLst.writeTo("c", xmlWriter, "extLst");
        }
        xmlWriter.writeEndElement();
    }

    private SeriesIndexElement addPtCount() {
        // Only one ptCount may be added through code; a second call throws instead of replacing
        // the first.
        if (this.ptCount != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <ptCount> element can be added.");
        }
        this.ptCount = new SeriesIndexElement();
        return this.ptCount;
    }

    private LevelElementParser addLvl() {
        // There is no limit on levels: each call appends a new empty LevelElementParser and
        // returns it for the caller to fill.
        LevelElementParser value = new LevelElementParser();
        this.levels.addItem(value);
        return value;
    }

    private ExtensibleElementData addExtLst() {
        if (this.extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        this.extLst = new ExtensionListElement2();
        return this.extLst;
    }

    public final LevelElementParser[] getLvls() {
        // Returns the levels in list order; an empty list gives a zero-length array.
        return this.levels.toArray(new LevelElementParser[0]);
    }

    public final LevelElementParser.ParentFactory getAddLvlDelegate() {
        return addLvlDelegate;
    }

    public final SeriesIndexElement getPtCount() {
        return ptCount;
    }

    /**
     * Child names looked up in parseContent; their positions are the switch case numbers.
     */
    private static final NameTable NAMES = new NameTable(new String[]{"ptCount", "lvl", "extLst"});

    /**
     * Delegate type whose create yields a MultiLevelStrDataElement; MultiLevelStrRefElement uses
     * it to expose the creation of its cache.
     */
    public static abstract class Creator extends Delegate {
        public abstract MultiLevelStrDataElement create();
    }

    public static abstract class Setter extends Delegate {
    }

    /** Alias of getLvls() (c:lvl). */ public final LevelElementParser[] getLevels() { return getLvls(); }
}
