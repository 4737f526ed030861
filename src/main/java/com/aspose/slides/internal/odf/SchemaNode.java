/*
 * Base type for chart-type nodes in which every getter returns null unless a subclass overrides
 * it. The lower group of plain getters (axis ids, series, labels, bars and similar) are the hooks
 * that subclasses fill in. The upper group of accessors either forward to one hook or return the
 * first non-null result from several hooks in a fixed order. checkCode accepts a code only if it
 * belongs to the runtime subclass's list and then creates a handler through getTryNode.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.TypeUtil;

/**
 * Subclasses override only the hooks for the parts they hold; everything else stays null.
 */
public abstract class SchemaNode extends XmlElementBase {
    /**
     * Has no backing hook here, so it is non-null only when a subclass overrides it directly.
     */
    public BooleanElementParser.AddValueDelegate getPrimaryNode() {
        return null;
    }

    public ChartLinesElementDataParser.SpPrAdder getAbstractNode() {
        return null;
    }

    /**
     * Like the other accessors that simply return null, this one needs a direct override in a
     * subclass.
     */
    public SecondaryNode getSecondaryNode() {
        return null;
    }

    /**
     * Forwards to getFirstSliceAngAdder, so a subclass that overrides only that hook also answers
     * here.
     */
    public ZeroDefaultShortElement.ZeroDefaultShortFactory getBooleanNode() {
        return getFirstSliceAngAdder();
    }

    /**
     * The adder hook wins; the factory hook is consulted only when the adder is null, and null
     * comes back if neither is overridden.
     */
    public DataLabelsElementData.ElementGetter getBreakNode() {
        DataLabelsElementData.ElementGetter v = getDLblsAdder();
        if (v == null) {
            v = getDLblsFactory();
        }
        return v;
    }

    // Stops at the first missing node: a later node is only taken when all earlier ones exist.
    public AxId[] getChildren() {
        List<AxId> localList = new List<AxId>();
        if (getCharNode() != null) {
            localList.addItem(getCharNode());
            if (getElseNode() != null) {
                localList.addItem(getElseNode());
                if (getGotoNode() != null) {
                    localList.addItem(getGotoNode());
                }
            }
        }
        // The result has zero to three entries. For example, with a first and third axis id but no
        // second one, the array holds only the first.
        return (AxId[])localList.toArray(new AxId[0]);
    }

    public SecondaryNode.SecondaryNodeFactory getTertiaryNode() {
        return null;
    }

    /**
     * Prefers the factory hook over the adder hook.
     */
    public AxId.AxIdFactory getCaseNode() {
        AxId.AxIdFactory v = getAxIdFactory();
        if (v == null) {
            v = getAxIdAdder();
        }
        return v;
    }

    /**
     * Forwards to getUpDownBars.
     */
    public UpDownBars getCatchNode() {
        return getUpDownBars();
    }

    /**
     * First entry of getChildren; when this is null, getChildren returns an empty array.
     */
    public AxId getCharNode() {
        return getFirstAxId();
    }

    /**
     * Prefers the adder hook over the factory hook, the reverse of the order in getCaseNode.
     */
    public UpDownBars.UpDownBarsAdder getClassNode() {
        UpDownBars.UpDownBarsAdder v = getUpDownBarsAdder();
        if (v == null) {
            v = getUpDownBarsFactory();
        }
        return v;
    }

    public OfPieType getConstNode() {
        return null;
    }

    public BooleanElementParser getContinueNode() {
        return null;
    }

    public BooleanElementParser getQuaternaryNode() {
        return null;
    }

    public Default10ByteElement getDefaultNode() {
        return getHoleSize();
    }

    // Accepts only the codes that belong to this chart type, then creates the handler.
    public final KeywordHandler checkCode(int code) {
        // The instance checks run top to bottom and the first one that matches decides the allowed
        // codes. For example, a DataPoint passes with code 47 but throws with 50, which is allowed
        // only for AreaChartData.
        if(TypeUtil.isInstance(this, AreaChartData.class)) {
            switch (code) {
                case 50:
                case 51:
                case 52: break;
                default: throw new Exception();
            }
        } else if(TypeUtil.isInstance(this, DataPoint.class)) {
            switch (code) {
                case 47:
                case 48:
                case 49: break;
                default: throw new Exception();
            }
        } else if(TypeUtil.isInstance(this, Bar3DChartElement.class)) {
            // This range is non-contiguous: 3 to 18, 33, and 36 to 46.
            switch (code) {
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 33:
                case 36:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46: break;
                default: throw new Exception();
            }
        } else if(TypeUtil.isInstance(this, BarChartElement.class)) {
            switch (code) {
                case 0:
                case 1:
                case 2:
                case 32:
                case 34:
                case 35: break;
                default: throw new Exception();
            }
        } else if(TypeUtil.isInstance(this, RadarChartData.class)) {
            switch (code) {
                case 68:
                case 69: break;
                default: throw new Exception();
            }
        } else if(TypeUtil.isInstance(this, DoughnutChartElementData.class)) {
            switch (code) {
                case 66:
                case 67: break;
                default: throw new Exception();
            }
        } else if(TypeUtil.isInstance(this, ScatterChartData.class)) {
            switch (code) {
                case 25: break;
                default: throw new Exception();
            }
        } else if(TypeUtil.isInstance(this, LineChartData.class)) {
            switch (code) {
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24: break;
                default: throw new Exception();
            }
        } else if(TypeUtil.isInstance(this, OfPieChart.class)) {
            switch (code) {
                case 28:
                case 31: break;
                default: throw new Exception();
            }
        } else if(TypeUtil.isInstance(this, Pie3DChartElement.class)) {
            switch (code) {
                case 27:
                case 30: break;
                default: throw new Exception();
            }
        } else if(TypeUtil.isInstance(this, PieChartElement.class)) {
            switch (code) {
                case 26:
                case 29: break;
                default: throw new Exception();
            }
        } else if(TypeUtil.isInstance(this, Chart3DData.class)) {
            switch (code) {
                case 70:
                case 71:
                case 72: break;
                default: throw new Exception();
            }
        } else if(TypeUtil.isInstance(this, BubbleChartData.class)) {
            switch (code) {
                case 53:
                case 54:
                case 55:
                case 56:
                case 57: break;
                default: throw new Exception();
            }
        } else if(TypeUtil.isInstance(this, StockChartElement.class)) {
            switch (code) {
                case 58:
                case 59:
                case 60:
                case 61: break;
                default: throw new Exception();
            }
        } else if(TypeUtil.isInstance(this, Surface3DChartElementData.class)) {
            switch (code) {
                case 62:
                case 63: break;
                default: throw new Exception();
            }
        } else if(TypeUtil.isInstance(this, SurfaceChartElementData.class)) {
            switch (code) {
                case 64:
                case 65: break;
                default: throw new Exception();
            }
        } else {
            // Any subclass not named above is rejected whatever the code.
            throw new Exception();
        }
        // getTryNode must give a non-null factory for this subclass, since create() is called on
        // it directly.
        return getTryNode().create();
    }

    public Default150ShortElement.Default150ShortFactory getDoubleNode() {
        return null;
    }

    public SecondPiePtListParser getQuinaryNode() {
        return null;
    }

    /**
     * Second entry of getChildren, read only when getCharNode is non-null.
     */
    public AxId getElseNode() {
        return getSecondAxId();
    }

    /**
     * Forwards to getHoleSizeAdder.
     */
    public Default10ByteElement.Default10ByteFactory getExtendsNode() {
        return getHoleSizeAdder();
    }

    public SecondPiePtListParser.SecondPiePtFactory getSenaryNode() {
        return null;
    }

    /**
     * Forwards to getRadarStyle.
     */
    public IntValueElement4 getFinalNode() {
        return getRadarStyle();
    }

    public IntValueElement5 getFinallyNode() {
        return null;
    }

    public BooleanElementParser getFloatNode() {
        return null;
    }

    /**
     * Forwards to getBandFmts, and getOctonaryNode forwards to the matching setter hook.
     */
    public BandFormats getSeptenaryNode() {
        return getBandFmts();
    }

    /**
     * Third entry of getChildren, read only when the first two are non-null.
     */
    public AxId getGotoNode() {
        return getThirdAxId();
    }

    public UnsupportedOuterXmlElementData.ObjectDefaultsSetter getOctonaryNode() {
        return getBandFmtsSetter();
    }

    /**
     * Forwards to getScatterStyle.
     */
    public SymbolElement getNonaryNode() {
        return getScatterStyle();
    }

    public SplitType getImplementsNode() {
        return null;
    }

    public ByteValElement getImportNode() {
        return null;
    }

    public SplitType.SplitTypeAdder getInstanceofNode() {
        return null;
    }

    /**
     * Forwards to getBarDir.
     */
    public BarDirElement getIntNode() {
        return getBarDir();
    }

    public SeriesNode.SeriesNodeFactory getInterfaceNode() {
        return null;
    }

    /**
     * Forwards to getShape; getUndenaryNode forwards to getShapeFactory.
     */
    public KeywordTokenH getDenaryNode() {
        return getShape();
    }

    public KeywordTokenH.KeywordTokenHFactory getUndenaryNode() {
        return getShapeFactory();
    }

    public BooleanElementParser getDuodenaryNode() {
        return null;
    }

    /**
     * Forwards to getExtLst; getThisNode forwards to getExtLstSetter.
     */
    public ExtensibleElementData getLongNode() {
        return getExtLst();
    }

    public BooleanElementParser getTredenaryNode() {
        return null;
    }

    public ByteValElement.Factory getNativeNode() {
        return null;
    }

    /**
     * Returns the first non-null of getSers, getSeries and getSeriesNodes. An empty array counts
     * as non-null, so it stops the search.
     */
    public KeywordHandler[] getNewNodes() {
        KeywordHandler[] v = getSers();
        if (v == null) {
            v = getSeries();
        }
        if (v == null) {
            v = getSeriesNodes();
        }
        return v;
    }

    public IntValueElement5.ElementFactory getPackageNode() {
        return null;
    }

    public ChartLinesElementDataParser[] getPrivateNodes() {
        return null;
    }

    public DoubleValue getProtectedNode() {
        return null;
    }

    public ChartLinesElementDataParser getPublicNode() {
        return null;
    }

    public ChartLinesElementDataParser.SpPrAdder getReturnNode() {
        return null;
    }

    public BooleanElementParser.AddValueDelegate getShortNode() {
        return null;
    }

    public ChartLinesElementDataParser getStaticNode() {
        return null;
    }

    public BooleanElementParser.AddValueDelegate getStrictfpNode() {
        return null;
    }

    public Default150ShortElement getSuperNode() {
        return null;
    }

    public ChartLinesElementDataParser.SpPrAdder getSwitchNode() {
        return null;
    }

    public BooleanElementParser getSynchronizedNode() {
        return null;
    }

    /**
     * Forwards to getExtLstSetter.
     */
    public ExtensibleElementData.ExtensionListSetter getThisNode() {
        return getExtLstSetter();
    }

    public Default150ShortElement.Default150ShortFactory getThrowNode() {
        return null;
    }

    /**
     * Forwards to getFirstSliceAng.
     */
    public ZeroDefaultShortElement getThrowsNode() {
        return getFirstSliceAng();
    }

    public DoubleValue.Getter getTransientNode() {
        return null;
    }

    /**
     * Tries the four factory hooks in the order ser adder, series adder, ser factory, series
     * factory, and returns null if none is overridden. checkCode relies on this result.
     */
    public KeywordHandler.KeywordFactory getTryNode() {
        KeywordHandler.KeywordFactory v = getSerAdder();
        if (v == null) {
            v = getSeriesAdder();
        }
        if (v == null) {
            v = getSerFactory();
        }
        if (v == null) {
            v = getSeriesFactory();
        }
        return v;
    }

    /**
     * Forwards to getDLbls.
     */
    public DataLabelsElementData getVoidNode() {
        return getDLbls();
    }

    public SeriesNode getVolatileNode() {
        return null;
    }

    public Default150ShortElement getWhileNode() {
        return null;
    }

    /**
     * From here down, the null-returning getters are the hooks that subclasses override; several
     * accessors above read them.
     */
    public BooleanElementParser.AddValueDelegate getWireframeAdder() {
        return null;
    }

    public BooleanElementParser.AddValueDelegate getVaryColorsFactory() {
        return null;
    }

    public BooleanElementParser.AddValueDelegate getVaryColorsAdder() {
        return null;
    }

    /**
     * Read through getCharNode as the first axis id of getChildren.
     */
    public AxId getFirstAxId() {
        return null;
    }

    public AxId getSecondAxId() {
        return null;
    }

    public AxId getThirdAxId() {
        return null;
    }

    /**
     * Read by getSeptenaryNode.
     */
    public BandFormats getBandFmts() {
        return null;
    }

    /**
     * Read by getOctonaryNode.
     */
    public UnsupportedOuterXmlElementData.ObjectDefaultsSetter getBandFmtsSetter() {
        return null;
    }

    public ExtensibleElementData getExtLst() {
        return null;
    }

    /**
     * Consulted first by getNewNodes, before getSeries and getSeriesNodes.
     */
    public KeywordHandler[] getSers() {
        return null;
    }

    public KeywordHandler[] getSeries() {
        return null;
    }

    public KeywordHandler[] getSeriesNodes() {
        return null;
    }

    public BooleanElementParser getWireframe() {
        return null;
    }

    public BooleanElementParser getVaryColors() {
        return null;
    }

    public BooleanElementParser getSmooth() {
        return null;
    }

    public BooleanElementParser getMarker() {
        return null;
    }

    public ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return null;
    }

    /**
     * Consulted first by getTryNode.
     */
    public KeywordHandler.KeywordFactory getSerAdder() {
        return null;
    }

    public KeywordHandler.KeywordFactory getSeriesAdder() {
        return null;
    }

    public KeywordHandler.KeywordFactory getSerFactory() {
        return null;
    }

    public KeywordHandler.KeywordFactory getSeriesFactory() {
        return null;
    }

    /**
     * Preferred over getDLblsFactory by getBreakNode.
     */
    public DataLabelsElementData.ElementGetter getDLblsAdder() {
        return null;
    }

    public DataLabelsElementData.ElementGetter getDLblsFactory() {
        return null;
    }

    /**
     * Read by getCatchNode.
     */
    public UpDownBars getUpDownBars() {
        return null;
    }

    /**
     * Preferred over getUpDownBarsFactory by getClassNode.
     */
    public UpDownBars.UpDownBarsAdder getUpDownBarsAdder() {
        return null;
    }

    public UpDownBars.UpDownBarsAdder getUpDownBarsFactory() {
        return null;
    }

    public ChartLinesElementDataParser getDropLines() {
        return null;
    }

    public ChartLinesElementDataParser getHiLowLines() {
        return null;
    }

    public ChartLinesElementDataParser.SpPrAdder getDropLinesAdder() {
        return null;
    }

    public ChartLinesElementDataParser.SpPrAdder getHiLowLinesAdder() {
        return null;
    }

    public ChartLinesElementDataParser.SpPrAdder getDropLinesFactory() {
        return null;
    }

    public ChartLinesElementDataParser.SpPrAdder getHiLowLinesFactory() {
        return null;
    }

    /**
     * Read by getVoidNode.
     */
    public DataLabelsElementData getDLbls() {
        return null;
    }

    /**
     * Preferred over getAxIdAdder by getCaseNode.
     */
    public AxId.AxIdFactory getAxIdFactory() {
        return null;
    }

    public AxId.AxIdFactory getAxIdAdder() {
        return null;
    }

    /**
     * Read by getIntNode.
     */
    public BarDirElement getBarDir() {
        return null;
    }

    public Default150ShortElement.Default150ShortFactory getGapWidthFactory() {
        return null;
    }

    public Default150ShortElement.Default150ShortFactory getGapDepthFactory() {
        return null;
    }

    public KeywordTokenH getShape() {
        return null;
    }

    public KeywordTokenH.KeywordTokenHFactory getShapeFactory() {
        return null;
    }

    public Default150ShortElement getGapDepth() {
        return null;
    }

    public Default150ShortElement getGapWidth() {
        return null;
    }

    /**
     * Read by getNonaryNode.
     */
    public SymbolElement getScatterStyle() {
        return null;
    }

    /**
     * Read by getBooleanNode.
     */
    public ZeroDefaultShortElement.ZeroDefaultShortFactory getFirstSliceAngAdder() {
        return null;
    }

    /**
     * Read by getDefaultNode; getHoleSizeAdder is read by getExtendsNode.
     */
    public Default10ByteElement getHoleSize() {
        return null;
    }

    public Default10ByteElement.Default10ByteFactory getHoleSizeAdder() {
        return null;
    }

    /**
     * Read by getThrowsNode.
     */
    public ZeroDefaultShortElement getFirstSliceAng() {
        return null;
    }

    /**
     * Read by getFinalNode.
     */
    public IntValueElement4 getRadarStyle() {
        return null;
    }

    /** Alias of getSeries() (the c:ser children). */ public KeywordHandler[] getSeriesElements() { return getSeries(); }
}
