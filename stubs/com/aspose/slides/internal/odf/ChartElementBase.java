/*
 * Abstract base for chart axis elements that hands reading and writing to the subclass:
 * parseContent calls readElements, and writeTo calls writeElements with the same prefix, writer
 * and element name. The axis id, scaling, delete flag, position, gridlines, number format, tick
 * marks, label position, shape and text properties, crossing axis, crossing and extension list are
 * abstract. Every other getter, including all factory and adder getters, returns null unless a
 * subclass overrides it, so callers must check for null before use.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Stand-in for the library's base class ChartElementBase of the chart axis elements (not in the tree): written from its
 * subclasses, which read and write their content as readElements and writeElements.
 */
public abstract class ChartElementBase extends XmlElementBase {

    @Override
    protected void parseContent(XmlReader reader) {
        readElements(reader);
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String elementName) {
        writeElements(prefix, writer, elementName);
    }

    protected abstract void readElements(XmlReader reader);

    public abstract void writeElements(String prefix, XmlWriter writer, String elementName);

    public abstract AxId getAxId();

    public abstract ScalingElementParser getScaling();

    public abstract BooleanElementParser getDelete();

    public abstract IntElement getAxPos();

    public abstract ChartLinesElementDataParser getMajorGridlines();

    public abstract ChartLinesElementDataParser getMinorGridlines();

    public TitleElement getTitle() {
        return null;
    }

    public abstract NumFormat getNumFmt();

    public abstract CrossElement getMajorTickMark();

    public abstract CrossElement getMinorTickMark();

    public abstract NextToElement getTickLblPos();

    public abstract ShapeProperties getSpPr();

    public abstract TextBodyElementData getTxPr();

    public abstract AxId getCrossAx();

    public abstract NamedValue getCrossing();

    public BooleanElementParser getAuto() {
        return null;
    }

    public ValElement getLblAlgn() {
        return null;
    }

    public DefaultValElement getLblOffset() {
        return null;
    }

    public SkipElement getTickLblSkip() {
        return null;
    }

    public SkipElement getTickMarkSkip() {
        return null;
    }

    public BooleanElementParser getNoMultiLvlLbl() {
        return null;
    }

    public abstract ExtensibleElementData getExtLst();

    public BooleanElementParser.AddValueDelegate getDeleteFactory() {
        return null;
    }

    public ChartLinesElementDataParser.SpPrAdder getMajorGridlinesFactory() {
        return null;
    }

    public ChartLinesElementDataParser.SpPrAdder getMinorGridlinesFactory() {
        return null;
    }

    public TitleElement.TitleFactory getTitleFactory() {
        return null;
    }

    public NumFormat.NumFormatFactory getNumFmtFactory() {
        return null;
    }

    public CrossElement.ElementFactory getMajorTickMarkFactory() {
        return null;
    }

    public CrossElement.ElementFactory getMinorTickMarkFactory() {
        return null;
    }

    public NextToElement.ElementFactory getTickLblPosFactory() {
        return null;
    }

    public ShapeProperties.Getter getSpPrFactory() {
        return null;
    }

    public TextBodyElementData.TextBodyFactory getTxPrFactory() {
        return null;
    }

    public NamedValue.NamedValueFactory getCrossingFactory() {
        return null;
    }

    public BooleanElementParser.AddValueDelegate getAutoFactory() {
        return null;
    }

    public ValElement.ValFactory getLblAlgnFactory() {
        return null;
    }

    public DefaultValElement.DefaultValFactory getLblOffsetFactory() {
        return null;
    }

    public SkipElement.SkipGetter getTickLblSkipFactory() {
        return null;
    }

    public SkipElement.SkipGetter getTickMarkSkipFactory() {
        return null;
    }

    public BooleanElementParser.AddValueDelegate getNoMultiLvlLblFactory() {
        return null;
    }

    public TitleElement getTitleElement() {
        return null;
    }

    public TitleElement.Adder getTitleAdder() {
        return null;
    }

    public BooleanElementParser.Adder getDeleteAdder() {
        return null;
    }

    public ChartLinesElementDataParser.Adder getMajorGridlinesAdder() {
        return null;
    }

    public ChartLinesElementDataParser.Adder getMinorGridlinesAdder() {
        return null;
    }

    public DoubleElement getMajorUnit() {
        return null;
    }

    public DoubleElement getMinorUnit() {
        return null;
    }

    public DoubleElement.Adder getMinorUnitAdder() {
        return null;
    }

    public NumFormat.Adder getNumFmtAdder() {
        return null;
    }

    public CrossElement.Adder getMajorTickMarkAdder() {
        return null;
    }

    public ValueElementDataParser getCrossBetween() {
        return null;
    }

    public CrossElement.Adder getMinorTickMarkAdder() {
        return null;
    }

    public ValueElementDataParser.Adder getCrossBetweenAdder() {
        return null;
    }

    public DispUnitsElement getDispUnits() {
        return null;
    }

    public DispUnitsElement.Adder getDispUnitsAdder() {
        return null;
    }

    public TextBodyElementData.Adder getTxPrAdder() {
        return null;
    }

    public DoubleElement.Adder getMajorUnitAdder() {
        return null;
    }

    public NamedValue.Adder getCrossingAdder() {
        return null;
    }

    public NextToElement.Adder getTickLblPosAdder() {
        return null;
    }

    public ShapeProperties.Adder getSpPrAdder() {
        return null;
    }

    public abstract ExtensibleElementData.ExtensionListSetter getExtLstSetter();

    /** Alias of getScaling(). */ public ScalingElementParser scaling() { return getScaling(); }

    /** Alias of getAxId(). */ public AxId axId() { return getAxId(); }

    /** Alias of getCrossing(). */ public NamedValue crossing() { return getCrossing(); }

    /** Alias of getDelete(). */ public BooleanElementParser delete() { return getDelete(); }

    /** Alias of getNumFmt(). */ public NumFormat numFmt() { return getNumFmt(); }

    /** Alias of getCrossAx(). */ public AxId crossAx() { return getCrossAx(); }

    /** Alias of getMajorUnit(). */ public DoubleElement majorUnit() { return getMajorUnit(); }

    /** Alias of getMinorUnit(). */ public DoubleElement minorUnit() { return getMinorUnit(); }

    /** Alias of getAxPos(). */ public IntElement axPos() { return getAxPos(); }

    /** Alias of getMajorGridlines(). */ public ChartLinesElementDataParser majorGridlines() { return getMajorGridlines(); }

    /** Alias of getMinorGridlines(). */ public ChartLinesElementDataParser minorGridlines() { return getMinorGridlines(); }

    /** Alias of getMajorTickMark(). */ public CrossElement majorTickMark() { return getMajorTickMark(); }

    /** Alias of getMinorTickMark(). */ public CrossElement minorTickMark() { return getMinorTickMark(); }

    /** Alias of getTickLblPos(). */ public NextToElement tickLblPos() { return getTickLblPos(); }

    /** Alias of getLblOffset(). */ public DefaultValElement lblOffset() { return getLblOffset(); }

    /** Alias of getTickLblSkip(). */ public SkipElement tickLblSkip() { return getTickLblSkip(); }

    /** Alias of getTickMarkSkip(). */ public SkipElement tickMarkSkip() { return getTickMarkSkip(); }

    /** Alias of getTitle(). */ public TitleElement title() { return getTitle(); }

    /** Alias of getDeleteAdder(). */ public BooleanElementParser.Adder deleteAdder() { return getDeleteAdder(); }

    /** Alias of getMajorGridlinesAdder(). */ public ChartLinesElementDataParser.Adder majorGridlinesAdder() { return getMajorGridlinesAdder(); }

    /** Alias of getMinorGridlinesAdder(). */ public ChartLinesElementDataParser.Adder minorGridlinesAdder() { return getMinorGridlinesAdder(); }

    /** Alias of getMajorTickMarkAdder(). */ public CrossElement.Adder majorTickMarkAdder() { return getMajorTickMarkAdder(); }

    /** Alias of getMinorTickMarkAdder(). */ public CrossElement.Adder minorTickMarkAdder() { return getMinorTickMarkAdder(); }

    /** Alias of getNumFmtAdder(). */ public NumFormat.Adder numFmtAdder() { return getNumFmtAdder(); }

    /** Alias of getTitleAdder(). */ public TitleElement.Adder titleAdder() { return getTitleAdder(); }

    /** Alias of getTickLblPosAdder(). */ public NextToElement.Adder tickLblPosAdder() { return getTickLblPosAdder(); }

    /** Alias of getDispUnits(). */ public DispUnitsElement dispUnits() { return getDispUnits(); }

    /** Alias of getDispUnitsAdder(). */ public DispUnitsElement.Adder dispUnitsAdder() { return getDispUnitsAdder(); }

    /** Alias of getCrossBetween(). */ public ValueElementDataParser crossBetween() { return getCrossBetween(); }

    /** Alias of getSpPr(). */ public ShapeProperties format() { return getSpPr(); }

    /** Alias of getTxPr(). */ public TextBodyElementData textFormat() { return getTxPr(); }
}
