package com.aspose.slides;

/** Stand-in for the library's ITrendline interface (not in the tree): written from its implementer Trendline (its overridden
 *  public members) and its callers in com.aspose.slides. */
public interface ITrendline {
    double getBackward();
    void setBackward(double value);
    double getForward();
    void setForward(double value);
    double getIntercept();
    void setIntercept(double value);
    byte getOrder();
    void setOrder(byte value);
    byte getPeriod();
    void setPeriod(byte value);
    ParentObject getParent_Immediate();
    ILegendEntryProperties getRelatedLegendEntry();
    String getTrendlineName();
    void setTrendlineName(String value);
    int getTrendlineType();
    void setTrendlineType(int value);
    IChartTextFormat getTextFormat();
    IChart getChart();
    IPresentation getPresentation();
    IBaseSlide getSlide();
    ITextFrame getTextFrameForOverriding();
    IFormat getFormat();
    void setFormat(IFormat value);
    boolean getDisplayEquation();
    void setDisplayEquation(boolean value);
    boolean getDisplayRSquaredValue();
    void setDisplayRSquaredValue(boolean value);
    ITextFrame addTextFrameForOverriding(String text);
}
