/*
 * Most members throw UnsupportedOperationException here, unlike the library's Hyperlink. Only the
 * tooltip and the target slide are kept, as plain data.
 */
package com.aspose.slides;

/** Stand-in for the library's Hyperlink class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Hyperlink implements IHyperlink {
    public Hyperlink(boolean p0, String p1, int p2) {
    }
    /**
     * This stub drops the URL argument. The library's Hyperlink(String) keeps it as the external
     * URL that getExternalUrl returns.
     */
    public Hyperlink(String p0) {
    }
    private String tooltip;
    public void attachTo(PortionFormatImpl p0) {
        throw new UnsupportedOperationException("Hyperlink.attachTo is not available here");
    }
    public String getActionSource() {
        throw new UnsupportedOperationException("Hyperlink.getActionSource is not available here");
    }
    public int getActionType() {
        throw new UnsupportedOperationException("Hyperlink.getActionType is not available here");
    }
    public String getActionUrl() {
        throw new UnsupportedOperationException("Hyperlink.getActionUrl is not available here");
    }
    public String getAddress() {
        throw new UnsupportedOperationException("Hyperlink.getAddress is not available here");
    }
    public int getColorSource() {
        throw new UnsupportedOperationException("Hyperlink.getColorSource is not available here");
    }
    public static Hyperlink getEndShow() {
        throw new UnsupportedOperationException("Hyperlink.getEndShow is not available here");
    }
    public String getExternalUrl() {
        throw new UnsupportedOperationException("Hyperlink.getExternalUrl is not available here");
    }
    public static Hyperlink getFirstSlide() {
        throw new UnsupportedOperationException("Hyperlink.getFirstSlide is not available here");
    }
    public boolean getHighlightClick() {
        throw new UnsupportedOperationException("Hyperlink.getHighlightClick is not available here");
    }
    public boolean getHistory() {
        throw new UnsupportedOperationException("Hyperlink.getHistory is not available here");
    }
    public static Hyperlink getLastSlide() {
        throw new UnsupportedOperationException("Hyperlink.getLastSlide is not available here");
    }
    public static Hyperlink getLastVievedSlide() {
        throw new UnsupportedOperationException("Hyperlink.getLastVievedSlide is not available here");
    }
    public static Hyperlink getMedia() {
        throw new UnsupportedOperationException("Hyperlink.getMedia is not available here");
    }
    public static Hyperlink getNextSlide() {
        throw new UnsupportedOperationException("Hyperlink.getNextSlide is not available here");
    }
    /**
     * The static action links such as getNoAction throw in this stub, whereas the library returns
     * shared Hyperlink instances.
     */
    public static Hyperlink getNoAction() {
        throw new UnsupportedOperationException("Hyperlink.getNoAction is not available here");
    }
    public ParentObject getParent_Immediate() {
        throw new UnsupportedOperationException("Hyperlink.getParent_Immediate is not available here");
    }
    public static Hyperlink getPreviousSlide() {
        throw new UnsupportedOperationException("Hyperlink.getPreviousSlide is not available here");
    }
    public boolean getStopSoundOnClick() {
        throw new UnsupportedOperationException("Hyperlink.getStopSoundOnClick is not available here");
    }
    public String getSubAddress() {
        throw new UnsupportedOperationException("Hyperlink.getSubAddress is not available here");
    }
    public String getTargetFrame() {
        throw new UnsupportedOperationException("Hyperlink.getTargetFrame is not available here");
    }
    private final HyperlinkTargetInfo targetInfo = new HyperlinkTargetInfo();
    public HyperlinkTargetInfo getTargetInfo() {
        return targetInfo;
    }
    public ISlide getTargetSlide() {
        return targetInfo.getTargetSlide();
    }
    public String getTooltip() {
        return this.tooltip;
    }
    public boolean isUnderlineHidden() {
        throw new UnsupportedOperationException("Hyperlink.isUnderlineHidden is not available here");
    }
    public boolean needsTargetUpdate() {
        throw new UnsupportedOperationException("Hyperlink.needsTargetUpdate is not available here");
    }
    public static boolean op_Equality(Hyperlink p0, Hyperlink p1) {
        throw new UnsupportedOperationException("Hyperlink.op_Equality is not available here");
    }
    public static boolean op_Inequality(Hyperlink p0, Hyperlink p1) {
        throw new UnsupportedOperationException("Hyperlink.op_Inequality is not available here");
    }
    public void setOwnerShape(Shape p0) {
        throw new UnsupportedOperationException("Hyperlink.setOwnerShape is not available here");
    }
    public void setStopSoundOnClick(boolean p0) {
        throw new UnsupportedOperationException("Hyperlink.setStopSoundOnClick is not available here");
    }
    public void setTooltip(String p0) {
        this.tooltip = p0;
    }
}
