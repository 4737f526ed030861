package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;

/**
 * Base for handlers whose accessors all carry keyword-derived names. Non-abstract accessors return
 * null, so a subclass overrides only what it provides and callers must treat null as "not
 * provided".
 */
public abstract class KeywordHandler extends XmlElementBase {
    public BooleanElementParser.AddValueDelegate getAbstractKeyword() {
        return null;
    }

    public KeywordTokenB getBooleanKeyword() {
        return null;
    }

    public NumDataSource getBreakKeyword() {
        return null;
    }

    /**
     * Abstract accessors have no default, so every concrete subclass must supply them.
     */
    public abstract ShapeProperties.Getter getByteKeyword();

    public abstract ExtensibleElementData getCaseKeyword();

    public NumDataSource.DataSourceFactory getCatchKeyword() {
        return null;
    }

    public abstract ExtensibleElementData.ExtensionListFactory getCharKeyword();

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

    public abstract ExtensibleElementData.ExtensionListSetter getElseKeyword();

    /**
     * Array-typed accessors return null rather than an empty array by default, so callers must
     * null-check before iterating.
     */
    public ErrBarsElementData[] getExtendsKeyword() {
        return null;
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

    public abstract TxElement2 getGotoKeyword();

    public BooleanElementParser.AddValueDelegate getImportKeyword() {
        return null;
    }

    public abstract SeriesIndexElement getIntKeyword();

    public KeywordTokenH.KeywordTokenHFactory getInterfaceKeyword() {
        return null;
    }

    public abstract TxElement2.TxFactory getLongKeyword();

    public DataLabelsElementData getNativeKeyword() {
        return null;
    }

    public abstract SeriesIndexElement getNewKeyword();

    public ErrBarsElementData.ErrBarsFactory getPackageKeyword() {
        return null;
    }

    public BooleanElementParser getPrivateKeyword() {
        return null;
    }

    public BooleanElementParser getProtectedKeyword() {
        return null;
    }

    public DataLabelsElementData.ElementGetter getPublicKeyword() {
        return null;
    }

    public DataPointElementParser[] getReturnKeyword() {
        return null;
    }

    public NumDataSource getShortKeyword() {
        return null;
    }

    public DataPointElementParser.ChildFactory getStaticKeyword() {
        return null;
    }

    public SeriesIndexElement.Creator getStrictfpKeyword() {
        return null;
    }

    public NumDataSource.DataSourceFactory getSuperKeyword() {
        return null;
    }

    public TrendlineElementData[] getSwitchKeyword() {
        return null;
    }

    public AxisDataSource getThisKeyword() {
        return null;
    }

    public MarkerElement getThrowKeyword() {
        return null;
    }

    public TrendlineElementData.Getter getThrowsKeyword() {
        return null;
    }

    public BooleanElementParser.AddValueDelegate getTransientKeyword() {
        return null;
    }

    public abstract ShapeProperties getTryKeyword();

    public AxisDataSource.AxDataSourceFactory getVoidKeyword() {
        return null;
    }

    public KeywordTokenH getVolatileKeyword() {
        return null;
    }

    public MarkerElement.KeywordTokenMFactory getWhileKeyword() {
        return null;
    }

    /**
     * Delegate that produces a new handler instance.
     */
    public abstract static class KeywordFactory extends Delegate {
        public abstract KeywordHandler create();
    }

}
