package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's ParentObject interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ParentObject {
    IPPImage addImage(IPPImage p0);
    IPPImage addImage(ISvgImage p0);
    IPPImage addImage(android.graphics.Bitmap p0);
    IPPImage addImage(byte[] p0);
    IPPImage addImage(java.io.InputStream p0);
    IPPImage addImage(java.io.InputStream p0, int p1);
    ITextFrame addTextFrameForOverriding(String p0);
    void clear(int p0);
    void copyTo(com.aspose.slides.ms.System.SystemArray p0, int p1);
    double getBackward();
    IChartDataCell getCell(String p0, int p1, int p2);
    IChartDataCell getCell(int p0, String p1);
    IChartDataCell getCell(int p0, String p1, Object p2);
    IChartDataCell getCell(int p0, int p1, int p2);
    IChartDataCell getCell(int p0, int p1, int p2, Object p3);
    Object getCellCollection(String p0, boolean p1);
    IChart getChart();
    default String getDelegateId() { throw new UnsupportedOperationException("ParentObject.getDelegateId is not available here"); }
    boolean getDisplayEquation();
    boolean getDisplayRSquaredValue();
    IFormat getFormat();
    double getForward();
    double getIntercept();
    byte getOrder();
    ParentObject getParent_Immediate();
    byte getPeriod();
    IPresentation getPresentation();
    Object getRelatedLegendEntry();
    int getSize();
    IBaseSlide getSlide();
    int getSymbol();
    Object getSyncRoot();
    Object getTextFormat();
    ITextFrame getTextFrameForOverriding();
    String getTrendlineName();
    int getTrendlineType();
    IPPImage get_Item(int p0);
    boolean isSynchronized();
    IGenericEnumerator<IPPImage> iterator();
    default IGenericEnumerator<IPPImage> iteratorJava() { throw new UnsupportedOperationException("ParentObject.iteratorJava is not available here"); }
    void setBackward(double p0);
    void setDisplayEquation(boolean p0);
    void setDisplayRSquaredValue(boolean p0);
    void setFormat(IFormat p0);
    void setForward(double p0);
    void setIntercept(double p0);
    default void setOrder(byte p0) { throw new UnsupportedOperationException("ParentObject.setOrder is not available here"); }
    default void setPeriod(byte p0) { throw new UnsupportedOperationException("ParentObject.setPeriod is not available here"); }
    default void setSize(int p0) { throw new UnsupportedOperationException("ParentObject.setSize is not available here"); }
    default void setSymbol(int p0) { throw new UnsupportedOperationException("ParentObject.setSymbol is not available here"); }
    default void setTrendlineName(String p0) { throw new UnsupportedOperationException("ParentObject.setTrendlineName is not available here"); }
    default void setTrendlineType(int p0) { throw new UnsupportedOperationException("ParentObject.setTrendlineType is not available here"); }
    default int size() { throw new UnsupportedOperationException("ParentObject.size is not available here"); }
}
