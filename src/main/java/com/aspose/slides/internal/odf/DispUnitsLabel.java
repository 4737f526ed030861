/*
 * Models an XML element with up to four optional children, layout, tx, spPr and txPr, each kept in
 * one field that stays null when absent. The reader constructor calls the base parseElement, and
 * the parseContent override builds each known child from the same reader and skips unknown
 * elements. For building by hand, initDelegates creates delegate objects that call the private add
 * methods, which throw if that child already exists, and the set methods, which replace it. Public
 * getters hand out the children and four of the add delegates. writeTo emits the present children
 * in the fixed order layout, tx, spPr, txPr, which is also the order of childNames.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DispUnitsLabel extends XmlElementBase
{
    /**
     * The position of each name is the case number in parseContent's switch, so the array order
     * and the case bodies must change together.
     */
    private static final NameTable childNames = new NameTable(new String[]
    {
            "layout", "tx", "spPr", "txPr"
    });

    private ShapeProperties spPr;

    /**
     * Each child field has this pattern: an add delegate that creates the child and throws if one
     * exists, and a set delegate that replaces it unconditionally.
     */
    private ShapeProperties.Getter addSpPrDelegate;

    private ShapeProperties.Setter2 setSpPrDelegate;

    private TextBodyElementData txPr;

    private TextBodyElementData.TextBodyFactory addTxPrDelegate;

    private TextBodyElementData.TextBodySetter setTxPrDelegate;

    private LayoutElement layout;

    private LayoutElement.LayoutElementGetter addLayoutDelegate;

    private LayoutElement.LayoutElementSetter setLayoutDelegate;

    private TxElement tx;

    private TxElement.TxElementGetter addTxDelegate;

    private TxElement.TxElementSetter setTxDelegate;

    /**
     * reset() is empty here, so no child gets a default and each field stays null until added, set
     * or parsed.
     */
    public DispUnitsLabel()
    {
        initialize();
    }

    /**
     * Creates the shape properties child for the caller to fill. A second call throws, so this
     * path never holds two.
     */
    private ShapeProperties addSpPr()
    {
        if (spPr != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");
        }
        else
        {
            spPr = new ShapeProperties();
            return spPr;
        }
    }

    /**
     * The same one-only rule as addSpPr: a second call throws instead of returning a new text
     * body.
     */
    private TextBodyElementData addTxPr()
    {
        if (txPr != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <txPr> element can be added.");
        }
        else
        {
            txPr = new TextBodyElementData();
            return txPr;
        }
    }

    public DispUnitsLabel(XmlReader reader)
    {
        parseElement(reader);
    }

    /**
     * The add delegates are handed out so outside code can create children through the one-only
     * checks. Each getter returns null until initDelegates has run.
     */
    public final LayoutElement.LayoutElementGetter getAddLayoutDelegate()
    {
        return addLayoutDelegate;
    }

    public final TextBodyElementData.TextBodyFactory getAddTxPrDelegate()
    {
        return addTxPrDelegate;
    }

    /**
     * Each child getter returns null when that child was never parsed, added or set.
     */
    public final LayoutElement getLayout()
    {
        return layout;
    }

    public final TxElement getTx()
    {
        return tx;
    }

    public final ShapeProperties getSpPr()
    {
        return spPr;
    }

    public final TextBodyElementData getTxPr()
    {
        return txPr;
    }

    public final TxElement.TxElementGetter getAddTxDelegate()
    {
        return addTxDelegate;
    }

    public final ShapeProperties.Getter getAddSpPrDelegate()
    {
        return addSpPrDelegate;
    }

    /**
     * Each delegate pairs an identifier string with a call to the matching private add or set
     * method. setTxDelegate overrides only getDelegateId, so it carries an identifier and makes no
     * call into this class.
     */
    @Override
    protected void initDelegates()
    {
        addLayoutDelegate = new LayoutElement.LayoutElementGetter()
        {
            @Override
            public LayoutElement invoke()
            {
                return addLayout();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DispUnitsLblElementData.AddLayoutInternal()";
            }
        };
        setLayoutDelegate = new LayoutElement.LayoutElementSetter()
        {
            @Override
            public void invoke(LayoutElement layout)
            {
                setLayout(layout);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DispUnitsLblElementData.SetLayoutInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LayoutElementData)";
            }
        };
        addTxDelegate = new TxElement.TxElementGetter()
        {
            @Override
            public TxElement invoke()
            {
                return addTx();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DispUnitsLblElementData.AddTxInternal()";
            }
        };
        setTxDelegate = new TxElement.TxElementSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DispUnitsLblElementData.SetTxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TxElementData)";
            }
        };
        addSpPrDelegate = new ShapeProperties.Getter()
        {

            @Override
            public ShapeProperties invoke()
            {
                return addSpPr();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DispUnitsLblElementData.AddSpPrInternal()";
            }
        };
        setSpPrDelegate = new ShapeProperties.Setter2()
        {
            @Override
            public void invoke(ShapeProperties shapeProperties)
            {
                setSpPr(shapeProperties);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DispUnitsLblElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }

        };
        addTxPrDelegate = new TextBodyElementData.TextBodyFactory()
        {

            @Override
            public TextBodyElementData invoke()
            {
                return addTxPr();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DispUnitsLblElementData.AddTxPrInternal()";
            }
        };
        setTxPrDelegate = new TextBodyElementData.TextBodySetter()
        {

            @Override
            public void invoke(TextBodyElementData textBody)
            {
                setTxPr(textBody);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DispUnitsLblElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
            }
        };
    }

    @Override
    protected void onInitialized()
    {
    }

    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void reset()
    {
    }

    /**
     * The set methods overwrite any existing child with no one-only check, and null clears it.
     */
    private void setLayout(LayoutElement layout)
    {
        this.layout = layout;
    }

    private void setSpPr(ShapeProperties shapeProperties)
    {
        spPr = shapeProperties;
    }

    private void setTxPr(TextBodyElementData textBody)
    {
        txPr = textBody;
    }

    /**
     * Creates and keeps the layout child. A second call throws instead of replacing it.
     */
    private LayoutElement addLayout()
    {
        if (layout != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <layout> element can be added.");
        }
        else
        {
            layout = new LayoutElement();
            return layout;
        }
    }

    /**
     * The same rule for tx: only the first call succeeds.
     */
    private TxElement addTx()
    {
        if (tx != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <tx> element can be added.");
        }
        else
        {
            tx = new TxElement();
            return tx;
        }
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // The element's own name is kept so the loop stops only at its matching end tag, not at a
        // nested one.
        String s = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children, so only the attribute pass runs.
        if (reader.isEmptyElement())
        {
            return;
        }
        // Each continue outer restarts with flag false, so the next node is read.
        outer:
        do
        {
            // After a skip the reader already stands on the next node, so no read is needed.
            boolean flag = false;
            // Node type 15 is an end element, 1 is an element.
            while ((flag && !reader.isEOF() || reader.read())
                    && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), s)))
            {
                if (reader.getNodeType() != 1)
                {
                    continue outer;
                }
                // Names not in childNames go to the default branch and their whole subtree is
                // skipped.
                switch (childNames.indexOf(reader.getLocalName()))
                {
                case 0:
                    // When a child name repeats, the later element replaces the earlier one, with
                    // no exception unlike the add methods.
                    layout = new LayoutElement(reader);
                    continue outer;

                case 1:
                    tx = new TxElement(reader);
                    continue outer;

                case 2:
                    spPr = new ShapeProperties(reader);
                    continue outer;

                case 3:
                    txPr = new TextBodyElementData(reader);
                    continue outer;

                default:
                    // skip leaves the reader on the node after the skipped subtree; flag makes the
                    // loop test only EOF instead of calling read(), so that node is not passed
                    // over.
                    reader.skip();
                    flag = true;
                    break;
                }
            }
            // Reached when read() returns false or the end tag named s is found.
            return;
        } while (true);
    }

    @Override
    public void writeTo(String s, XmlWriter xmlwriter, String s1)
    {
        // s is the prefix and s1 the local name of the wrapper element.
        xmlwriter.writeStartElement(s, s1, null);
        // Children are written with prefix "c" in the fixed order layout, tx, spPr, txPr, whatever
        // order they were read in; null children are omitted.
        if (layout != null)
        {
            layout.writeTo("c", xmlwriter, "layout");
        }
        if (tx != null)
        {
            tx.writeTo("c", xmlwriter, "tx");
        }
        if (spPr != null)
        {
            spPr.writeTo("c", xmlwriter, "spPr");
        }
        if (txPr != null)
        {
            txPr.writeTo("c", xmlwriter, "txPr");
        }
        xmlwriter.writeEndElement();
    }

    public abstract static class Setter extends Delegate
    {
    }

    public abstract static class Factory extends Delegate
    {
        /**
         * A subclass supplies invoke to produce a DispUnitsLabel instance.
         */
        public abstract DispUnitsLabel invoke();
    }
}
