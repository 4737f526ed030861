/*
 * Every member is a default method that throws UnsupportedOperationException, so a class can
 * implement the interface without overriding anything. Any call it does not override then fails at
 * run time, not at compile time.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's ParentObject interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ParentObject {
    default IPPImage addImage(IPPImage p0) { throw new UnsupportedOperationException("ParentObject.addImage is not available here"); }
    default IPPImage addImage(ISvgImage p0) { throw new UnsupportedOperationException("ParentObject.addImage is not available here"); }
    default IPPImage addImage(android.graphics.Bitmap p0) { throw new UnsupportedOperationException("ParentObject.addImage is not available here"); }
    default IPPImage addImage(byte[] p0) { throw new UnsupportedOperationException("ParentObject.addImage is not available here"); }
    default IPPImage addImage(java.io.InputStream p0) { throw new UnsupportedOperationException("ParentObject.addImage is not available here"); }
    default IPPImage addImage(java.io.InputStream p0, int p1) { throw new UnsupportedOperationException("ParentObject.addImage is not available here"); }
    default ITextFrame addTextFrameForOverriding(String p0) { throw new UnsupportedOperationException("ParentObject.addTextFrameForOverriding is not available here"); }
    default void clear(int p0) { throw new UnsupportedOperationException("ParentObject.clear is not available here"); }
    default double getBackward() { throw new UnsupportedOperationException("ParentObject.getBackward is not available here"); }
    default IChartDataCell getCell(String p0, int p1, int p2) { throw new UnsupportedOperationException("ParentObject.getCell is not available here"); }
    default IChartDataCell getCell(int p0, String p1) { throw new UnsupportedOperationException("ParentObject.getCell is not available here"); }
    default IChartDataCell getCell(int p0, String p1, Object p2) { throw new UnsupportedOperationException("ParentObject.getCell is not available here"); }
    default IChartDataCell getCell(int p0, int p1, int p2) { throw new UnsupportedOperationException("ParentObject.getCell is not available here"); }
    default IChartDataCell getCell(int p0, int p1, int p2, Object p3) { throw new UnsupportedOperationException("ParentObject.getCell is not available here"); }
    default Object getCellCollection(String p0, boolean p1) { throw new UnsupportedOperationException("ParentObject.getCellCollection is not available here"); }
    default IChart getChart() { throw new UnsupportedOperationException("ParentObject.getChart is not available here"); }
    default String getDelegateId() { throw new UnsupportedOperationException("ParentObject.getDelegateId is not available here"); }
    default boolean getDisplayEquation() { throw new UnsupportedOperationException("ParentObject.getDisplayEquation is not available here"); }
    default boolean getDisplayRSquaredValue() { throw new UnsupportedOperationException("ParentObject.getDisplayRSquaredValue is not available here"); }
    default Object getFormat() { throw new UnsupportedOperationException("ParentObject.getFormat is not available here"); }
    default double getForward() { throw new UnsupportedOperationException("ParentObject.getForward is not available here"); }
    default double getIntercept() { throw new UnsupportedOperationException("ParentObject.getIntercept is not available here"); }
    default byte getOrder() { throw new UnsupportedOperationException("ParentObject.getOrder is not available here"); }
    default ParentObject getParent_Immediate() { throw new UnsupportedOperationException("ParentObject.getParent_Immediate is not available here"); }
    default byte getPeriod() { throw new UnsupportedOperationException("ParentObject.getPeriod is not available here"); }
    /**
     * ParagraphFormat declares its own getPresentation and getSlide, which take the place of these
     * defaults, but in that stub both throw as well.
     */
    default IPresentation getPresentation() { throw new UnsupportedOperationException("ParentObject.getPresentation is not available here"); }
    default Object getRelatedLegendEntry() { throw new UnsupportedOperationException("ParentObject.getRelatedLegendEntry is not available here"); }
    default int getSize() { throw new UnsupportedOperationException("ParentObject.getSize is not available here"); }
    default IBaseSlide getSlide() { throw new UnsupportedOperationException("ParentObject.getSlide is not available here"); }
    default int getSymbol() { throw new UnsupportedOperationException("ParentObject.getSymbol is not available here"); }
    default Object getSyncRoot() { throw new UnsupportedOperationException("ParentObject.getSyncRoot is not available here"); }
    default Object getTextFormat() { throw new UnsupportedOperationException("ParentObject.getTextFormat is not available here"); }
    default ITextFrame getTextFrameForOverriding() { throw new UnsupportedOperationException("ParentObject.getTextFrameForOverriding is not available here"); }
    default String getTrendlineName() { throw new UnsupportedOperationException("ParentObject.getTrendlineName is not available here"); }
    default int getTrendlineType() { throw new UnsupportedOperationException("ParentObject.getTrendlineType is not available here"); }
    default Object get_Item(int p0) { throw new UnsupportedOperationException("ParentObject.get_Item is not available here"); }
    default boolean isSynchronized() { throw new UnsupportedOperationException("ParentObject.isSynchronized is not available here"); }
    default IGenericEnumerator iterator() { throw new UnsupportedOperationException("ParentObject.iterator is not available here"); }
    default IGenericEnumerator iteratorJava() { throw new UnsupportedOperationException("ParentObject.iteratorJava is not available here"); }
    default void setBackward(double p0) { throw new UnsupportedOperationException("ParentObject.setBackward is not available here"); }
    default void setDisplayEquation(boolean p0) { throw new UnsupportedOperationException("ParentObject.setDisplayEquation is not available here"); }
    default void setDisplayRSquaredValue(boolean p0) { throw new UnsupportedOperationException("ParentObject.setDisplayRSquaredValue is not available here"); }
    default void setFormat(IFormat p0) { throw new UnsupportedOperationException("ParentObject.setFormat is not available here"); }
    default void setForward(double p0) { throw new UnsupportedOperationException("ParentObject.setForward is not available here"); }
    default void setIntercept(double p0) { throw new UnsupportedOperationException("ParentObject.setIntercept is not available here"); }
    default void setOrder(byte p0) { throw new UnsupportedOperationException("ParentObject.setOrder is not available here"); }
    default void setPeriod(byte p0) { throw new UnsupportedOperationException("ParentObject.setPeriod is not available here"); }
    default void setSize(int p0) { throw new UnsupportedOperationException("ParentObject.setSize is not available here"); }
    default void setSymbol(int p0) { throw new UnsupportedOperationException("ParentObject.setSymbol is not available here"); }
    default void setTrendlineName(String p0) { throw new UnsupportedOperationException("ParentObject.setTrendlineName is not available here"); }
    default void setTrendlineType(int p0) { throw new UnsupportedOperationException("ParentObject.setTrendlineType is not available here"); }
    default int size() { throw new UnsupportedOperationException("ParentObject.size is not available here"); }
}
