package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.TypeUtil;

/**
 * Base for chart schema nodes. Every optional part defaults to null, meaning absent. A subclass
 * overrides only the getters for the parts it has, and must supply the four abstract ones.
 */
public abstract class SchemaNode extends XmlElementBase {
    public BooleanElementParser.AddValueDelegate getPrimaryNode() {
        // Null here means the node has no such part, so callers have to test for it.
        return null;
    }

    public ChartLinesElementDataParser.SpPrAdder getAbstractNode() {
        return null;
    }

    public SecondaryNode getSecondaryNode() {
        return null;
    }

    public ZeroDefaultShortElement.ZeroDefaultShortFactory getBooleanNode() {
        return null;
    }

    public DataLabelsElementData.ElementGetter getBreakNode() {
        return null;
    }

    // Stops at the first missing node: a later node is only taken when all earlier ones exist.
    public AxId[] getChildren() {
        // With no first node the result is an empty array, never null.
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
        return (AxId[])localList.toArray(new AxId[0]);
    }

    public SecondaryNode.SecondaryNodeFactory getTertiaryNode() {
        return null;
    }

    public AxId.AxIdFactory getCaseNode() {
        return null;
    }

    public UpDownBars getCatchNode() {
        return null;
    }

    public AxId getCharNode() {
        return null;
    }

    public UpDownBars.UpDownBarsAdder getClassNode() {
        return null;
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
        return null;
    }

    // Accepts only the codes that belong to this chart type, then creates the handler.
    public final KeywordHandler checkCode(int code) {
        // The checks run top to bottom and the first type that matches decides the allowed codes.
        // Moving a branch changes the result for any instance that matches more than one of these
        // types.
        if(TypeUtil.isInstance(this, AreaChartData.class)) {
            switch (code) {
                case 50:
                case 51:
                case 52: break;
                // A code outside this set throws before getTryNode() is called, so no handler is
                // ever created for it.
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
            // Accepted here: 3 to 18, 33, and 36 to 46.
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
            // Accepted here: 0 to 2, 32, 34 and 35.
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
            // Only code 25 is allowed.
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
            // Any other subclass rejects every code, even if it supplies a working factory.
            throw new Exception();
        }
        // The code only gates this call and is not passed to the factory. Every accepted code
        // therefore gets the same kind of handler from getTryNode().
        return getTryNode().create();
    }

    public Default150ShortElement.Default150ShortFactory getDoubleNode() {
        return null;
    }

    public SecondPiePtListParser getQuinaryNode() {
        return null;
    }

    public AxId getElseNode() {
        return null;
    }

    public Default10ByteElement.Default10ByteFactory getExtendsNode() {
        return null;
    }

    public SecondPiePtListParser.SecondPiePtFactory getSenaryNode() {
        return null;
    }

    public IntValueElement4 getFinalNode() {
        return null;
    }

    public IntValueElement5 getFinallyNode() {
        return null;
    }

    public BooleanElementParser getFloatNode() {
        return null;
    }

    public BandFormats getSeptenaryNode() {
        return null;
    }

    public AxId getGotoNode() {
        return null;
    }

    public UnsupportedOuterXmlElementData.ObjectDefaultsSetter getOctonaryNode() {
        return null;
    }

    public SymbolElement getNonaryNode() {
        return null;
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

    public BarDirElement getIntNode() {
        return null;
    }

    public SeriesNode.SeriesNodeFactory getInterfaceNode() {
        return null;
    }

    public KeywordTokenH getDenaryNode() {
        return null;
    }

    public KeywordTokenH.KeywordTokenHFactory getUndenaryNode() {
        return null;
    }

    public BooleanElementParser getDuodenaryNode() {
        return null;
    }

    /**
     * Abstract, so every subclass has to supply this part.
     */
    public abstract ExtensibleElementData getLongNode();

    public BooleanElementParser getTredenaryNode() {
        return null;
    }

    public ByteValElement.Factory getNativeNode() {
        return null;
    }

    /**
     * Abstract, with no null default unlike most parts here.
     */
    public abstract KeywordHandler[] getNewNodes();

    public IntValueElement5.ElementFactory getPackageNode() {
        return null;
    }

    /**
     * Returns null rather than an empty array when absent.
     */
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

    public abstract ExtensibleElementData.ExtensionListSetter getThisNode();

    public Default150ShortElement.Default150ShortFactory getThrowNode() {
        return null;
    }

    public ZeroDefaultShortElement getThrowsNode() {
        return null;
    }

    public DoubleValue.Getter getTransientNode() {
        return null;
    }

    /**
     * checkCode calls create() on this after the code passes. Returning null here makes every
     * accepted code fail with a NullPointerException.
     */
    public abstract KeywordHandler.KeywordFactory getTryNode();

    public DataLabelsElementData getVoidNode() {
        return null;
    }

    public SeriesNode getVolatileNode() {
        return null;
    }

    public Default150ShortElement getWhileNode() {
        return null;
    }
}
