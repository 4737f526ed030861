/*
 * Defines a base for chart-series element data in which each plain accessor (getVal, getCat,
 * getSpPr and the rest) returns null, leaving subclasses to override the ones their element
 * carries. The *Keyword getters sit on top of those hooks. Each one returns null outright,
 * forwards to one hook, or tries a fixed list of alternative hooks and returns the first non-null
 * result, so a caller gets one answer whichever spelling a subclass chose. KeywordFactory is the
 * delegate type that produces handler instances.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;

/**
 * Abstract although it declares no abstract method of its own, so only subclasses can be
 * instantiated, and each inherits the null defaults below.
 */
public abstract class KeywordHandler extends XmlElementBase {
    /**
     * Always null here because no hook backs this keyword, so it yields a value only where a
     * subclass overrides it directly; the same holds for every other keyword getter whose body is
     * just return null.
     */
    public BooleanElementParser.AddValueDelegate getAbstractKeyword() {
        return null;
    }

    public KeywordTokenB getBooleanKeyword() {
        // Narrows the pictureOptions hook by type: a KeywordTokenB is returned as is, while any
        // other element type, or none, yields null, so a non-null getPictureOptions does not imply
        // a non-null result here.
        XmlElementBase v = getPictureOptions();
        return v instanceof KeywordTokenB ? (KeywordTokenB) v : null;
    }

    public NumDataSource getBreakKeyword() {
        // Tries val, value, values and yVal in that order and stops at the first non-null; e.g. a
        // subclass overriding only getYVal gets its yVal after three null checks, while one
        // overriding both getVal and getYVal gets val.
        NumDataSource v = getVal();
        if (v == null) {
            v = getValue();
        }
        if (v == null) {
            v = getValues();
        }
        if (v == null) {
            v = getYVal();
        }
        return v;
    }

    public ShapeProperties.Getter getByteKeyword() {
        // Prefers the spPr factory and asks the shape-properties factory only when the first hook
        // yields null.
        ShapeProperties.Getter v = getSpPrFactory();
        if (v == null) {
            v = getShapePropertiesFactory();
        }
        return v;
    }

    public ExtensibleElementData getCaseKeyword() {
        return getExtLst();
    }

    public NumDataSource.DataSourceFactory getCatchKeyword() {
        return null;
    }

    public ExtensibleElementData.ExtensionListFactory getCharKeyword() {
        return getExtLstFactory();
    }

    public AxisDataSource getClassKeyword() {
        return null;
    }

    public AxisDataSource.AxDataSourceFactory getConstKeyword() {
        return null;
    }

    public SeriesIndexElement getContinueKeyword() {
        return null;
    }

    public XmlFragment.XmlFragmentSetter getDefaultKeyword() {
        return null;
    }

    public BooleanElementParser getDoubleKeyword() {
        return null;
    }

    public ExtensibleElementData.ExtensionListSetter getElseKeyword() {
        return getExtLstSetter();
    }

    public ErrBarsElementData[] getExtendsKeyword() {
        return getErrBars();
    }

    public NumDataSource getFinalKeyword() {
        return null;
    }

    public ErrBarsElementData getFinallyKeyword() {
        return null;
    }

    public NumDataSource.DataSourceFactory getFloatKeyword() {
        return null;
    }

    public TxElement2 getGotoKeyword() {
        // tx wins over text; getText is consulted only when getTx returns null.
        TxElement2 v = getTx();
        if (v == null) {
            v = getText();
        }
        return v;
    }

    public BooleanElementParser.AddValueDelegate getImportKeyword() {
        return null;
    }

    public SeriesIndexElement getIntKeyword() {
        // idx first, then index; the separate order hook is reached through getNewKeyword, never
        // through this chain.
        SeriesIndexElement v = getIdx();
        if (v == null) {
            v = getIndex();
        }
        return v;
    }

    public KeywordTokenH.KeywordTokenHFactory getInterfaceKeyword() {
        return getAddShapeDelegate();
    }

    public TxElement2.TxFactory getLongKeyword() {
        // tx factory first, then the text factory.
        TxElement2.TxFactory v = getTxFactory();
        if (v == null) {
            v = getTextFactory();
        }
        return v;
    }

    public DataLabelsElementData getNativeKeyword() {
        // dLbls takes precedence over dataLabels.
        DataLabelsElementData v = getDLbls();
        if (v == null) {
            v = getDataLabels();
        }
        return v;
    }

    public SeriesIndexElement getNewKeyword() {
        return getOrder();
    }

    public ErrBarsElementData.ErrBarsFactory getPackageKeyword() {
        // Falls back from the errBars factory to the add-errBars delegate.
        ErrBarsElementData.ErrBarsFactory v = getErrBarsFactory();
        if (v == null) {
            v = getAddErrBarsDelegate();
        }
        return v;
    }

    public BooleanElementParser getPrivateKeyword() {
        return null;
    }

    /** A bubble series' bubble3D (ChartXmlMapper tells 2-D from 3-D bubble charts by it). */
    public BooleanElementParser getProtectedKeyword() {
        return getBubble3D();
    }

    public DataLabelsElementData.ElementGetter getPublicKeyword() {
        // Three-step chain: the dLbls factory, then the add-dLbls delegate, then the dataLabels
        // factory; the last is asked only when both earlier hooks return null.
        DataLabelsElementData.ElementGetter v = getDLblsFactory();
        if (v == null) {
            v = getAddDLblsDelegate();
        }
        if (v == null) {
            v = getDataLabelsFactory();
        }
        return v;
    }

    public DataPointElementParser[] getReturnKeyword() {
        // Arrays are tested only for null, so a subclass whose getDPts returns an empty array
        // stops the chain there and getDataPoints is never consulted.
        DataPointElementParser[] v = getDPts();
        if (v == null) {
            v = getDataPoints();
        }
        return v;
    }

    public NumDataSource getShortKeyword() {
        return null;
    }

    public DataPointElementParser.ChildFactory getStaticKeyword() {
        // dPt factory, then add-dPt delegate, then data-point factory; the first non-null wins.
        DataPointElementParser.ChildFactory v = getDPtFactory();
        if (v == null) {
            v = getAddDPtDelegate();
        }
        if (v == null) {
            v = getDataPointFactory();
        }
        return v;
    }

    public SeriesIndexElement.Creator getStrictfpKeyword() {
        return null;
    }

    public NumDataSource.DataSourceFactory getSuperKeyword() {
        return null;
    }

    public TrendlineElementData[] getSwitchKeyword() {
        return getTrendlines();
    }

    public AxisDataSource getThisKeyword() {
        // Category-axis data in the order cat, category, xVal; e.g. an override that supplies only
        // getXVal is reached as the third try.
        AxisDataSource v = getCat();
        if (v == null) {
            v = getCategory();
        }
        if (v == null) {
            v = getXVal();
        }
        return v;
    }

    public MarkerElement getThrowKeyword() {
        return getMarker();
    }

    public TrendlineElementData.Getter getThrowsKeyword() {
        // The trendline factory wins over the add-trendline delegate.
        TrendlineElementData.Getter v = getTrendlineFactory();
        if (v == null) {
            v = getAddTrendlineDelegate();
        }
        return v;
    }

    public BooleanElementParser.AddValueDelegate getTransientKeyword() {
        return null;
    }

    public ShapeProperties getTryKeyword() {
        // spPr takes precedence over shapeProperties.
        ShapeProperties v = getSpPr();
        if (v == null) {
            v = getShapeProperties();
        }
        return v;
    }

    public AxisDataSource.AxDataSourceFactory getVoidKeyword() {
        return null;
    }

    public KeywordTokenH getVolatileKeyword() {
        return getShape();
    }

    public MarkerElement.KeywordTokenMFactory getWhileKeyword() {
        return null;
    }

    /**
     * Delegate whose create returns a new handler; each implementation decides which concrete
     * subclass it builds.
     */
    public abstract static class KeywordFactory extends Delegate {
        public abstract KeywordHandler create();
    }

    /**
     * From here down each hook returns null, which is how the keyword getters above read "absent"
     * and move on to their next alternative; overriding a hook to return a value changes every
     * keyword getter that consults it.
     */
    public SeriesIndexElement getIdx() {
        return null;
    }

    public SeriesIndexElement getOrder() {
        return null;
    }

    /** The series' pictureOptions: a KeywordTokenB fragment, or AreaSeries' PictureOptionsElementData. */
    public XmlElementBase getPictureOptions() {
        return null;
    }

    public TxElement2 getTx() {
        return null;
    }

    public ShapeProperties getSpPr() {
        return null;
    }

    public ExtensibleElementData getExtLst() {
        return null;
    }

    public NumDataSource getVal() {
        return null;
    }

    public NumDataSource getValue() {
        return null;
    }

    public AxisDataSource getCat() {
        return null;
    }

    public AxisDataSource getCategory() {
        return null;
    }

    public DataLabelsElementData getDLbls() {
        return null;
    }

    public DataLabelsElementData getDataLabels() {
        return null;
    }

    public TrendlineElementData[] getTrendlines() {
        return null;
    }

    public ErrBarsElementData[] getErrBars() {
        return null;
    }

    public DataPointElementParser[] getDPts() {
        return null;
    }

    public DataPointElementParser[] getDataPoints() {
        return null;
    }

    public NumDataSource.DataSourceFactory getValFactory() {
        return null;
    }

    public NumDataSource.DataSourceFactory getAddValDelegate() {
        return null;
    }

    public AxisDataSource.AxDataSourceFactory getCatFactory() {
        return null;
    }

    public AxisDataSource.AxDataSourceFactory getAddCatDelegate() {
        return null;
    }

    public TrendlineElementData.Getter getTrendlineFactory() {
        return null;
    }

    public TrendlineElementData.Getter getAddTrendlineDelegate() {
        return null;
    }

    public ErrBarsElementData.ErrBarsFactory getErrBarsFactory() {
        return null;
    }

    public ErrBarsElementData.ErrBarsFactory getAddErrBarsDelegate() {
        return null;
    }

    public ExtensibleElementData.ExtensionListFactory getExtLstFactory() {
        return null;
    }

    public ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return null;
    }

    public ShapeProperties.Getter getSpPrFactory() {
        return null;
    }

    public XmlFragmentElementData.XmlFragmentSetter getPictureOptionsSetter() {
        return null;
    }

    public XmlFragmentElementData.XmlFragmentSetter getSetPictureOptionsDelegate() {
        return null;
    }

    public TxElement2.TxFactory getTxFactory() {
        return null;
    }

    public DataLabelsElementData.ElementGetter getDLblsFactory() {
        return null;
    }

    public DataLabelsElementData.ElementGetter getAddDLblsDelegate() {
        return null;
    }

    public DataPointElementParser.ChildFactory getDPtFactory() {
        return null;
    }

    public DataPointElementParser.ChildFactory getAddDPtDelegate() {
        return null;
    }

    public BooleanElementParser.AddValueDelegate getAddInvertIfNegativeDelegate() {
        return null;
    }

    public KeywordTokenH.KeywordTokenHFactory getAddShapeDelegate() {
        return null;
    }

    public BooleanElementParser getInvertIfNegative() {
        return null;
    }

    public KeywordTokenH getShape() {
        return null;
    }

    public BooleanElementParser.AddValueDelegate getInvertIfNegativeFactory() {
        return null;
    }

    public BooleanElementParser.AddValueDelegate getBubble3DFactory() {
        return null;
    }

    public AxisDataSource getXVal() {
        return null;
    }

    public AxisDataSource.AxDataSourceFactory getXValFactory() {
        return null;
    }

    public AxisDataSource.AxDataSourceFactory getCategoryFactory() {
        return null;
    }

    public NumDataSource getYVal() {
        return null;
    }

    public NumDataSource getBubbleSize() {
        return null;
    }

    public NumDataSource getValues() {
        return null;
    }

    public NumDataSource.DataSourceFactory getYValFactory() {
        return null;
    }

    public NumDataSource.DataSourceFactory getBubbleSizeFactory() {
        return null;
    }

    public NumDataSource.DataSourceFactory getValuesFactory() {
        return null;
    }

    public BooleanElementParser getBubble3D() {
        return null;
    }

    public ShapeProperties.Getter getShapePropertiesFactory() {
        return null;
    }

    public ShapeProperties getShapeProperties() {
        return null;
    }

    public SeriesIndexElement getIndex() {
        return null;
    }

    public TxElement2 getText() {
        return null;
    }

    public TxElement2.TxFactory getTextFactory() {
        return null;
    }

    public DataLabelsElementData.ElementGetter getDataLabelsFactory() {
        return null;
    }

    public DataPointElementParser.ChildFactory getDataPointFactory() {
        return null;
    }

    public MarkerElement getMarker() {
        return null;
    }

    public MarkerElement.MarkerFactory getMarkerFactory() {
        return null;
    }
}
