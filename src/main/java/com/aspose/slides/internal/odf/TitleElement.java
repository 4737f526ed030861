/*
 * Models a title element with up to six optional children: tx, layout, overlay, spPr, txPr and
 * extLst. Read from XML, parseContent maps each child's name through childNames to a case that
 * builds the matching child from the same reader; unknown children are skipped. Built in code, the
 * factory delegates call the private create* methods, which make a child, store it and hand it
 * back, and throw if that child already exists. The setter delegates replace a child directly.
 * writeTo emits the present children in one fixed order, so the order of reading or adding has no
 * effect on the output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.odf.BooleanElementParser.AddValueDelegate;
import com.aspose.slides.internal.odf.BooleanElementParser.SetValueDelegate;
import com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListFactory;
import com.aspose.slides.internal.odf.ExtensibleElementData.ExtensionListSetter;
import com.aspose.slides.internal.odf.LayoutElement.LayoutElementGetter;
import com.aspose.slides.internal.odf.LayoutElement.LayoutElementSetter;
import com.aspose.slides.internal.odf.ShapeProperties.Getter;
import com.aspose.slides.internal.odf.ShapeProperties.Setter2;
import com.aspose.slides.internal.odf.TextBodyElementData.TextBodyFactory;
import com.aspose.slides.internal.odf.TextBodyElementData.TextBodySetter;
import com.aspose.slides.internal.odf.TxElement.TxElementGetter;
import com.aspose.slides.internal.odf.TxElement.TxElementSetter;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TitleElement extends XmlElementBase
{

    public static abstract class TitleBase extends Delegate
    {
    }

    public static abstract class TitleFactory extends Delegate
    {
        public abstract TitleElement create();
    }

    /**
     * The order here fixes the case numbers in parseContent: index 0 is "tx", 2 is "overlay", 5 is
     * "extLst". Reordering or inserting a name without changing the switch would route children to
     * the wrong parser.
     */
    private static final NameTable childNames = new NameTable("tx", "layout", "overlay", "spPr", "txPr", "extLst");
    /**
     * Delegate fields, assigned in initDelegates. Each factory forwards to a create* method and
     * each setter with an accept override forwards to a set* method.
     */
    private TextBodyFactory txPrFactory;
    private TxElementGetter txFactory;
    private TxElementSetter txSetter;
    private TextBodySetter txPrSetter;
    private LayoutElementGetter layoutFactory;
    private LayoutElementSetter layoutSetter;
    private ExtensionListFactory extLstFactory;
    private ExtensionListSetter extLstSetter;
    private AddValueDelegate overlayFactory;
    private SetValueDelegate overlaySetter;
    private Getter spPrFactory;
    private Setter2 spPrSetter;
    /**
     * Child elements. Each stays null until it is parsed, created or set, and writeTo leaves out
     * any that are null.
     */
    private TxElement tx;
    private LayoutElement layout;
    private BooleanElementParser overlay;
    private ShapeProperties spPr;
    private TextBodyElementData txPr;
    private ExtensionListElement2 extLst;

    /**
     * Starts an element with no children; it is filled through the factory or setter delegates.
     */
    public TitleElement()
    {
        initialize();
    }

    /**
     * Fills the children from the element the reader is positioned on.
     */
    public TitleElement(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void initDelegates()
    {
        // A second call on the same element throws, because createTx refuses to replace an
        // existing tx.
        txFactory = new TxElementGetter()
        {
            @Override
            public TxElement create()
            {
                return createTx();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.AddTxInternal()";
            }
        };
        // Unlike the other setters, this one overrides only getDelegateId; no accept here calls a
        // tx setter.
        txSetter = new TxElementSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.SetTxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TxElementData)";
            }
        };
        layoutFactory = new LayoutElementGetter()
        {
            @Override
            public LayoutElement create()
            {
                return createLayout();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.AddLayoutInternal()";
            }
        };
        layoutSetter = new LayoutElementSetter()
        {
            @Override
            public void accept(LayoutElement layout)
            {
                setLayout(layout);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.SetLayoutInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LayoutElementData)";
            }
        };
        // overlay is handled by BooleanElementParser, both when created here and when parsed in
        // parseContent.
        overlayFactory = new AddValueDelegate()
        {
            @Override
            public BooleanElementParser create()
            {
                return createOverlay();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.AddOverlayInternal()";
            }
        };
        overlaySetter = new SetValueDelegate()
        {
            @Override
            public void accept(BooleanElementParser overlay)
            {
                setOverlay(overlay);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.SetOverlayInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };
        spPrFactory = new Getter()
        {
            @Override
            public ShapeProperties create()
            {
                return createSpPr();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.AddSpPrInternal()";
            }
        };
        spPrSetter = new Setter2()
        {
            @Override
            public void accept(ShapeProperties spPr)
            {
                setSpPr(spPr);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };
        txPrFactory = new TextBodyFactory()
        {
            @Override
            public TextBodyElementData create()
            {
                return createTxPr();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.AddTxPrInternal()";
            }
        };
        txPrSetter = new TextBodySetter()
        {
            @Override
            public void accept(TextBodyElementData txPr)
            {
                setTxPr(txPr);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
            }
        };
        extLstFactory = new ExtensionListFactory()
        {
            @Override
            public ExtensibleElementData create()
            {
                return createExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensionListSetter()
        {
            @Override
            public void accept(ExtensibleElementData extLst)
            {
                setExtLst(extLst);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    @Override
    protected void onInitialized()
    {

    }

    @Override
    protected void reset()
    {

    }

    /**
     * The getters below expose the delegates so other code can add children to this element. For
     * extLst it is the setter, not the factory, that is exposed.
     */
    public final TxElementGetter getTxFactory()
    {
        return txFactory;
    }

    public final LayoutElementGetter getLayoutFactory()
    {
        return layoutFactory;
    }

    public final AddValueDelegate getOverlayFactory()
    {
        return overlayFactory;
    }

    public final Getter getSpPrFactory()
    {
        return spPrFactory;
    }

    public final TextBodyFactory getTxPrFactory()
    {
        return txPrFactory;
    }

    public final ExtensionListSetter getExtLstSetter()
    {
        return extLstSetter;
    }

    /**
     * Returns null if no tx was parsed, created or set; the same holds for the other child
     * getters.
     */
    public final TxElement getTx()
    {
        return tx;
    }

    public final LayoutElement getLayout()
    {
        return layout;
    }

    public final BooleanElementParser getOverlay()
    {
        return overlay;
    }

    public final ShapeProperties getSpPr()
    {
        return spPr;
    }

    public final TextBodyElementData getTxPr()
    {
        return txPr;
    }

    public final ExtensibleElementData getExtLst()
    {
        return extLst;
    }

    private void setSpPr(ShapeProperties spPr)
    {
        this.spPr = spPr;
    }

    /**
     * This element reads no attributes, so the call from parseContent leaves the reader where it
     * was.
     */
    private void readAttributes(XmlReader reader)
    {
    }

    /**
     * The cast requires an ExtensionListElement2; another ExtensibleElementData subclass fails
     * here with a ClassCastException. A null argument passes through and clears extLst.
     */
    private void setExtLst(ExtensibleElementData extLst)
    {
        this.extLst = (ExtensionListElement2) extLst;
    }

    private void setTxPr(TextBodyElementData txPr)
    {
        this.txPr = txPr;
    }

    private void setOverlay(BooleanElementParser overlay)
    {
        this.overlay = overlay;
    }

    private void setLayout(LayoutElement layout)
    {
        this.layout = layout;
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String sourceString = reader.getName();
        readAttributes(reader);
        // A self-closing element has no children to read, and all fields keep their current
        // values.
        if (reader.isEmptyElement())
        {
            return;
        }

        boolean flag = false;

        // After skip() the reader already stands on the next node, so only read when nothing was skipped.
        // Node type 15 is an end element, 1 an element.
        while (((flag && !reader.isEof()) || reader.read())
                && (reader.getNodeType() != 15
                || !StringHelper.equals(reader.getName(), sourceString)))
        {
            // Clearing the flag makes the next loop test call read(). Only the default branch
            // below sets the flag again, after skip() has already moved the reader forward.
            flag = false;

            // Text, whitespace and other non-element nodes are passed over.
            if (reader.getNodeType() != 1)
            {
                continue;
            }

            int index = TitleElement.childNames.indexOf(reader.getName());

            // A repeated child, such as two tx elements, silently replaces the earlier one here,
            // while the create* methods throw in that case.
            switch (index)
            {
                case 0:
                    this.tx = new TxElement(reader);
                    break;
                case 1:
                    this.layout = new LayoutElement(reader);
                    break;
                case 2:
                    this.overlay = new BooleanElementParser(reader);
                    break;
                case 3:
                    this.spPr = new ShapeProperties(reader);
                    break;
                case 4:
                    this.txPr = new TextBodyElementData(reader);
                    break;
                case 5:
                    this.extLst = new ExtensionListElement2(reader);
                    break;
                // An unrecognised name (indexOf returns a value outside 0 to 5) skips that child's
                // whole subtree.
                default:
                    reader.skip();
                    flag = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String namespace, XmlWriter xmlWriter, String elementName)
    {
        // Children are written in the fixed order tx, layout, overlay, spPr, txPr, extLst, each
        // with "c" as its namespace argument. For example, an element with only spPr and tx set
        // writes tx first and then spPr, whatever order they were added in.
        xmlWriter.writeStartElement(namespace, elementName, null);

        if (tx != null)
        {
            tx.writeTo("c", xmlWriter, "tx");
        }

        if (layout != null)
        {
            layout.writeTo("c", xmlWriter, "layout");
        }

        if (overlay != null)
        {
            overlay.writeTo("c", xmlWriter, "overlay");
        }

        if (spPr != null)
        {
            spPr.writeTo("c", xmlWriter, "spPr");
        }

        if (txPr != null)
        {
            txPr.writeTo("c", xmlWriter, "txPr");
        }

        if (extLst != null)
        {
            extLst.writeTo("c", xmlWriter, "extLst");
        }

        xmlWriter.writeEndElement();
    }

    /**
     * Creates the tx child, stores it and returns it for the caller to fill in place. If tx is
     * already present it throws instead, so a child that was parsed or set earlier is never
     * replaced through this path.
     */
    private TxElement createTx()
    {
        if (tx != null)
        {
            throw new Exception("Only one <tx> element can be added.");
        }
        return tx = new TxElement();
    }

    /**
     * Same single-instance rule as createTx, applied to layout.
     */
    private LayoutElement createLayout()
    {
        if (layout != null)
        {
            throw new Exception("Only one <layout> element can be added.");
        }
        return layout = new LayoutElement();
    }

    /**
     * Same single-instance rule, applied to overlay.
     */
    private BooleanElementParser createOverlay()
    {
        if (overlay != null)
        {
            throw new Exception("Only one <overlay> element can be added.");
        }
        return overlay = new BooleanElementParser();
    }

    /**
     * Same single-instance rule, applied to spPr.
     */
    private ShapeProperties createSpPr()
    {
        if (spPr != null)
        {
            throw new Exception("Only one <spPr> element can be added.");
        }
        return spPr = new ShapeProperties();
    }

    /**
     * Same single-instance rule, applied to txPr.
     */
    private TextBodyElementData createTxPr()
    {
        if (txPr != null)
        {
            throw new Exception("Only one <txPr> element can be added.");
        }
        return txPr = new TextBodyElementData();
    }

    /**
     * Same single-instance rule; the stored object is an ExtensionListElement2, returned as its
     * ExtensibleElementData base type.
     */
    private ExtensibleElementData createExtLst()
    {
        if (extLst != null)
        {
            throw new Exception("Only one <extLst> element can be added.");
        }
        return extLst = new ExtensionListElement2();
    }

    /**
     * Delegate type whose create returns a TitleElement; Setter below declares no members of its
     * own.
     */
    public abstract static class Adder extends Delegate {
        public abstract TitleElement create();
    }

    public abstract static class Setter extends Delegate {
    }
}
