package com.aspose.slides;

/** Stand-in for the library's BasePortionFormatImpl class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BasePortionFormatImpl {
    public BasePortionFormatImpl(ParentObject p0, LineFormat p1, FillFormat p2, LineFormat p3, FillFormat p4, EffectFormat p5, ColorFormat p6, IChartRenderContext p7) {
    }
    public BasePortionFormatImpl() {
    }
    private String bookmarkId;
    private IHyperlink hyperlinkClick;
    private IHyperlink hyperlinkMouseOver;
    private boolean smartTagClean;
    // Counts the changes of the format (its setters bump it).
    private long version;
    void incrementVersion() {
        version++;
    }
    public void applyTo(IBasePortionFormat p0) {
        throw new UnsupportedOperationException("BasePortionFormatImpl.applyTo is not available here");
    }
    public void copyChangedFrom(IBasePortionFormat p0) {
        throw new UnsupportedOperationException("BasePortionFormatImpl.copyChangedFrom is not available here");
    }
    public void copyFrom(IBasePortionFormat p0) {
        throw new UnsupportedOperationException("BasePortionFormatImpl.copyFrom is not available here");
    }
    public boolean equals(Object p0) {
        throw new UnsupportedOperationException("BasePortionFormatImpl.equals is not available here");
    }
    public String getBookmarkId() {
        return this.bookmarkId;
    }
    public IPortionFormatEffectiveData getEffective() {
        throw new UnsupportedOperationException("BasePortionFormatImpl.getEffective is not available here");
    }
    public IHyperlink getHyperlinkClick() {
        return this.hyperlinkClick;
    }
    public IHyperlinkManager getHyperlinkManager() {
        throw new UnsupportedOperationException("BasePortionFormatImpl.getHyperlinkManager is not available here");
    }
    public IHyperlink getHyperlinkMouseOver() {
        return this.hyperlinkMouseOver;
    }
    public boolean getSmartTagClean() {
        return this.smartTagClean;
    }
    public int hashCode() {
        throw new UnsupportedOperationException("BasePortionFormatImpl.hashCode is not available here");
    }
    public void inheritFrom(IBasePortionFormat p0) {
        throw new UnsupportedOperationException("BasePortionFormatImpl.inheritFrom is not available here");
    }
    public void loadFromData(PortionFormatEffectiveImpl p0) {
        throw new UnsupportedOperationException("BasePortionFormatImpl.loadFromData is not available here");
    }
    public void mergeFrom(IBasePortionFormat p0, IBasePortionFormat p1) {
        throw new UnsupportedOperationException("BasePortionFormatImpl.mergeFrom is not available here");
    }
    public void setBookmarkId(String p0) {
        this.bookmarkId = p0;
    }
    public void setHyperlinkClick(IHyperlink p0) {
        this.hyperlinkClick = p0;
    }
    public void setHyperlinkMouseOver(IHyperlink p0) {
        this.hyperlinkMouseOver = p0;
    }
    public void setSmartTagClean(boolean p0) {
        this.smartTagClean = p0;
    }
}
