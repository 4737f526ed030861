/*
 * Reads, builds and writes one pie-chart series element with its children idx, order, tx, spPr,
 * explosion, dPt, dLbls, cat, val and extLst. parseContent walks the child elements of the
 * reader's current element and stores each recognized one in its field, appending dPt entries to a
 * list. writeTo emits them back in that same fixed order and skips absent optional ones. Children
 * can also be created one at a time through factory objects built in initDelegates, whose create
 * methods route to add methods that refuse a second instance of a single-valued child; the
 * overridden getters expose those fields and factories to the base handler.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

public class PieSeriesParser extends KeywordHandler
{
    /**
     * Lookup table whose positions 0 to 9 are the case labels in parseContent's switch; reordering
     * the names here without reordering the cases would send elements to the wrong fields.
     */
    private static final com.aspose.slides.internal.util.NameTable childNames = new com.aspose.slides.internal.util.NameTable("idx", "order", "tx", "spPr", "explosion", "dPt", "dLbls", "cat", "val", "extLst");

    private SeriesIndexElement idx;

    private SeriesIndexElement order;

    private TxElement2 tx;

    private ShapeProperties spPr;

    private SeriesIndexElement explosion;

    /**
     * Data points in document order; unlike the other children there may be any number, so parsing
     * and addDPt append rather than replace.
     */
    private List<DataPointElementParser> dPts;

    private DataLabelsElementData dLbls;

    private AxisDataSource cat;

    private NumDataSource val;

    private ExtensionListElement2 extLst;

    /**
     * Replaces the data point list with a new empty one, dropping any appended entries;
     * parseContent and writeTo use dPts without a null check.
     */
    @Override
    protected void reset()
    {
        this.dPts = new List<DataPointElementParser>();
    }

    /**
     * idx and order get default instances here because writeTo writes both without a null check,
     * unlike the optional children.
     */
    @Override
    protected void onInitialized()
    {
        this.idx = new SeriesIndexElement();
        this.order = new SeriesIndexElement();
    }

    /**
     * Exposes the spPr factory, whose create goes through addSpPr and so throws if spPr is already
     * set.
     */
    @Override
    public ShapeProperties.Getter getByteKeyword()
    {
        return spPrFactory;
    }

    /**
     * Returns the extension list, which stays null until an extLst element is parsed, added or
     * set.
     */
    @Override
    public ExtensibleElementData getCaseKeyword()
    {
        return extLst;
    }

    @Override
    public ShapeProperties getTryKeyword()
    {
        return spPr;
    }

    /**
     * Builds the factory and setter objects for each child. Each factory's create forwards to the
     * matching add method, so that method's duplicate check applies. Of the setters, only those
     * for spPr and extLst have a set that stores a value; the others only supply an identifier
     * through getDelegateId.
     */
    @Override
    protected void initDelegates()
    {
        txFactory = new TxElement2.TxFactory() {
            @Override
            public TxElement2 create()
            {
                return addTx();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_PieSerElementData.AddTxInternal()";
            }
        };
        txSetter = new TxElement2.TxSetter() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_PieSerElementData.SetTxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SerTxElementData)";
            }
        };
        spPrFactory = new ShapeProperties.Getter() {
            @Override
            public ShapeProperties create()
            {
                return addSpPr();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_PieSerElementData.AddSpPrInternal()";
            }
        };
        spPrSetter = new ShapeProperties.Setter2() {
            @Override
            public void set(ShapeProperties spPr)
            {
                setSpPr(spPr);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_PieSerElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };
        explosionFactory = new SeriesIndexElement.Creator() {
            @Override
            public SeriesIndexElement create()
            {
                return addExplosion();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_PieSerElementData.AddExplosionInternal()";
            }
        };
        explosionSetter = new SeriesIndexElement.PtCountSetter() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_PieSerElementData.SetExplosionInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UnsignedIntElementData)";
            }
        };
        dPtFactory = new DataPointElementParser.ChildFactory() {
            @Override
            public DataPointElementParser create()
            {
                return addDPt();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_PieSerElementData.AddDPtInternal()";
            }
        };
        dPtSetter = new DataPointElementParser.ChildSetter() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_PieSerElementData.AppendDPtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DPtElementData)";
            }
        };
        dLblsFactory = new DataLabelsElementData.ElementGetter() {
            @Override
            public DataLabelsElementData create()
            {
                return addDLbls();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_PieSerElementData.AddDLblsInternal()";
            }
        };
        dLblsSetter = new DataLabelsElementData.ElementSetter() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_PieSerElementData.SetDLblsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData)";
            }
        };
        catFactory = new AxisDataSource.AxDataSourceFactory() {
            @Override
            public AxisDataSource create()
            {
                return addCat();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_PieSerElementData.AddCatInternal()";
            }
        };
        catSetter = new AxisDataSource.AxDataSourceSetter() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_PieSerElementData.SetCatInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AxDataSourceElementData)";
            }
        };
        valFactory = new NumDataSource.DataSourceFactory() {
            @Override
            public NumDataSource create()
            {
                return addVal();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_PieSerElementData.AddValInternal()";
            }
        };
        valSetter = new NumDataSource.DataSourceHandler() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_PieSerElementData.SetValInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataSourceElementData)";
            }
        };
        extLstFactory = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create()
            {
                return addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_PieSerElementData.AddExtLstInternal()";
            }
        };
        // Forwards to setExtLst, which replaces extLst with no duplicate check, unlike addExtLst.
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData extLst1)
            {
                setExtLst(extLst1);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_PieSerElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Returns idx; a parsed idx element replaces the default instance rather than clearing it.
     */
    @Override
    public SeriesIndexElement getIntKeyword()
    {
        return idx;
    }

    @Override
    public SeriesIndexElement getNewKeyword()
    {
        return order;
    }

    private ShapeProperties.Setter2 spPrSetter; 

    /**
     * Replaces spPr without the duplicate check of addSpPr, so it may overwrite an existing value
     * or set it to null.
     */
    private void setSpPr(ShapeProperties spPr)
    {
        this.spPr = spPr;
    }

    private AxisDataSource.AxDataSourceFactory catFactory;

    private AxisDataSource.AxDataSourceSetter catSetter;

    private NumDataSource.DataSourceFactory valFactory;

    private NumDataSource.DataSourceHandler valSetter;            

    public PieSeriesParser()
    {
        initialize();
    }

    private ShapeProperties.Getter spPrFactory;

    private SeriesIndexElement.Creator explosionFactory;

    private SeriesIndexElement.PtCountSetter explosionSetter;

    private DataPointElementParser.ChildFactory dPtFactory;

    private DataPointElementParser.ChildSetter dPtSetter;

    private DataLabelsElementData.ElementGetter dLblsFactory;

    private DataLabelsElementData.ElementSetter dLblsSetter;

    private TxElement2.TxFactory txFactory; 

    private TxElement2.TxSetter txSetter;

    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    /**
     * Builds the series straight from the reader's current element through parseElement, and does
     * not call initialize as the no-argument constructor does.
     */
    public PieSeriesParser(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {            
        parseElement(reader);
    }

    private ExtensibleElementData.ExtensionListFactory extLstFactory;

    private void setExtLst(ExtensibleElementData extLst1)
    {
        // The cast means an ExtensibleElementData that is not an ExtensionListElement2 throws
        // ClassCastException here.
        this.extLst = (ExtensionListElement2)extLst1;
    }

    /**
     * Empty: no attributes of the series element are read, so the call in parseContent has no
     * effect.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
    }

    public abstract static class ElementBase extends com.aspose.slides.ms.System.Delegate
    {
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // The start element's name is saved so that its matching end tag can be recognized and
        // stop the loop.
        String elementName = reader.getName();
        readAttributes(reader);
        // A self-closing element has no children, so all fields keep their current values.
        if (reader.isEmptyElement())
            return;            
        // set to 1 right after an unknown element was skipped, so the reader is not advanced again
        int depth = 0;
        // Because of short-circuit evaluation, while depth is 1 and isEndOfSkip is false the loop
        // re-enters without calling hasNextNode, so the node where skipElement left the reader is
        // examined rather than passed over.
        while (
               (0 != depth && !reader.isEndOfSkip())
               || reader.hasNextNode()
               ) {                
            // Node type 15 carrying the saved name is this element's own end tag; nested end tags
            // with other names fall through and are dropped by the next check.
            if (reader.getNodeType() == 15 
                && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName))
                return;
            // Cleared on every pass, so only the single pass right after a skip avoids advancing
            // the reader.
            depth = 0;
            // Only node type 1 is dispatched; any other node type, including end tags of nested
            // elements, is passed over.
            if (reader.getNodeType() != 1)
                continue;
            // indexOf gives the name's position in childNames; any value outside 0 to 9, including
            // the result for a name not in the table, goes to default.
            switch (childNames.indexOf(reader.getName()))
            {
                // A repeated single-valued child overwrites the earlier one, so only the last of
                // them is kept; only dPt accumulates.
                case 0:        
                    idx = new SeriesIndexElement(reader);
                    break;
                case 1:        
                    order = new SeriesIndexElement(reader);
                    break;
                case 2:        
                    tx = new TxElement2(reader);
                    break;
                case 3:        
                    spPr = new ShapeProperties(reader);
                    break;
                case 4:        
                    explosion = new SeriesIndexElement(reader);
                    break;
                case 5:        
                        // Each dPt is appended in document order, and writeTo later emits them in
                        // the list's order.
                        DataPointElementParser dPt = new DataPointElementParser(reader);
                        dPts.addItem(dPt);
                        break;
                case 6:        
                    dLbls = new DataLabelsElementData(reader);
                    break;
                case 7:        
                    cat = new AxisDataSource(reader);
                    break;
                case 8:        
                    val = new NumDataSource(reader);
                    break;
                case 9:        
                    extLst = new ExtensionListElement2(reader);
                    break;
                default:
                    // Unrecognized children are skipped with their whole subtree and are not
                    // stored anywhere, so writeTo cannot write them back.
                    depth = 1;
                    reader.skipElement();
                    continue;
            }        
        }
    }

    /**
     * Writes the series as an element named name under prefix, but every child is written with
     * prefix c whatever prefix is passed. Children follow the childNames order; idx and order are
     * written unconditionally, the rest only when non-null, and an empty dPt list writes no dPt
     * elements.
     */
    @Override
    public void writeTo(
        String prefix, 
        com.aspose.slides.internal.imageutil.XmlWriter writer, 
        String name)
    {
        writer.writeStartElement(prefix, name, null);
        idx.writeTo("c", writer, "idx");
        order.writeTo("c", writer, "order");
        if (null != tx)
            tx.writeTo("c", writer, "tx");
        if (null != spPr)
            spPr.writeTo("c", writer, "spPr");
        if (null != explosion)
            explosion.writeTo("c", writer, "explosion");
        List.Enumerator<DataPointElementParser> enumerator = dPts.iterator();
        try
        {
            while (enumerator.hasNext())
                enumerator.next().writeTo("c", writer, "dPt");
        }
        finally
        {
            // The enumerator is disposed in finally even if a data point's writeTo throws, but
            // only when it implements IDisposable.
            if (com.aspose.slides.internal.util.TypeUtil.is(enumerator, IDisposable.class))
                enumerator.dispose();
        }
        if (null != dLbls)
            dLbls.writeTo("c", writer, "dLbls");
        if (null != cat)
            cat.writeTo("c", writer, "cat");
        if (null != val)
            val.writeTo("c", writer, "val");
        if (null != extLst)
            extLst.writeTo("c", writer, "extLst");
        writer.writeEndElement();
    }

    /**
     * Unlike the other add methods there is no limit: each call appends a new empty data point and
     * returns it for the caller to fill.
     */
    private DataPointElementParser addDPt()
    {
        DataPointElementParser dPt = new DataPointElementParser();
        dPts.addItem(dPt);
        return dPt;
    }

    /**
     * A second call throws while dLbls is set, even when the existing value came from parsing
     * rather than from an earlier add.
     */
    private DataLabelsElementData addDLbls()
    {
        if (null != dLbls)
            throw new com.aspose.slides.exceptions.Exception("Only one <dLbls> element can be added.");
        dLbls = new DataLabelsElementData();
        return dLbls;
    }

    private AxisDataSource addCat()
    {
        if (null != cat)
            throw new com.aspose.slides.exceptions.Exception("Only one <cat> element can be added.");
        cat = new AxisDataSource();
        return cat;
    }

    private NumDataSource addVal()
    {
        if (null != val)
            throw new com.aspose.slides.exceptions.Exception("Only one <val> element can be added.");
        val = new NumDataSource();
        return val;
    }

    /**
     * Stores the concrete ExtensionListElement2 but returns it as its base type for the extLst
     * factory.
     */
    private ExtensibleElementData addExtLst()
    {
        if (null != extLst)
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        extLst = new ExtensionListElement2();
        return extLst;
    }

    private TxElement2 addTx()
    {
        if (null != tx)
            throw new com.aspose.slides.exceptions.Exception("Only one <tx> element can be added.");
        tx = new TxElement2();
        return tx;
    }

    private ShapeProperties addSpPr()
    {
        if (null != spPr)
            throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");
        spPr = new ShapeProperties();
        return spPr;
    }

    /**
     * explosion uses the same element type as idx and order but has no default instance, so it
     * stays null until parsed or added and writeTo omits it until then.
     */
    private SeriesIndexElement addExplosion()
    {
        if (null != explosion)
            throw new com.aspose.slides.exceptions.Exception("Only one <explosion> element can be added.");
        explosion = new SeriesIndexElement();
        return explosion;
    }

    /**
     * Returns val, which is null until a val element is parsed or added.
     */
    @Override
    public NumDataSource getBreakKeyword()
    {
        return val;
    }

    @Override
    public NumDataSource.DataSourceFactory getCatchKeyword()
    {
        return valFactory;
    }

    @Override
    public ExtensibleElementData.ExtensionListFactory getCharKeyword()
    {
        return extLstFactory;
    }

    @Override
    public SeriesIndexElement getContinueKeyword()
    {
        return explosion;
    }

    @Override
    public ExtensibleElementData.ExtensionListSetter getElseKeyword()
    {
        return extLstSetter;
    }

    @Override
    public TxElement2 getGotoKeyword()
    {
        return tx;
    }

    @Override
    public TxElement2.TxFactory getLongKeyword()
    {
        return txFactory;
    }

    @Override
    public DataLabelsElementData getNativeKeyword()
    {
        return dLbls;
    }

    @Override
    public DataLabelsElementData.ElementGetter getPublicKeyword()
    {
        return dLblsFactory;
    }

    /**
     * Returns the data points as an array rather than exposing the list itself.
     */
    @Override
    public DataPointElementParser[] getReturnKeyword()
    {
        return dPts.toArray(new DataPointElementParser[0]);
    }

    @Override
    public DataPointElementParser.ChildFactory getStaticKeyword()
    {
        return dPtFactory;
    }

    /**
     * Exposes the explosion factory; its create calls addExplosion and throws when explosion is
     * already set.
     */
    @Override
    public SeriesIndexElement.Creator getStrictfpKeyword()
    {
        return explosionFactory;
    }

    @Override
    public AxisDataSource getThisKeyword()
    {
        return cat;
    }

    /**
     * Exposes the cat factory, whose create goes through addCat's single-instance check.
     */
    @Override
    public AxisDataSource.AxDataSourceFactory getVoidKeyword()
    {
        return catFactory;
    }
}
