package com.aspose.slides;

/** Stand-in for the library's ILegend interface (not in the tree): written from its implementer Legend (its overridden
 *  public members) and its callers in com.aspose.slides. */
public interface ILegend extends ILayoutable {
    ILegendEntryCollection getEntries();
    IFormat getFormat();
    float getHeight();
    boolean getOverlay();
    void setOverlay(boolean value);
    int getPosition();
    void setPosition(int value);
    IChartTextFormat getTextFormat();
    float getWidth();
    float getX();
    float getY();
}
