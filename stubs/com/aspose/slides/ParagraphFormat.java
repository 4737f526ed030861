/*
 * The constructors keep nothing of their arguments, Handler.invoke has an empty body and the
 * public bulletInfo field starts null. Every other method throws UnsupportedOperationException,
 * whereas the library's ParagraphFormat reads and changes a paragraph's alignment, bullet,
 * margins, spacing and tabs.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's ParagraphFormat class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ParagraphFormat implements IParagraphFormat, ParentObject {
    /** Handler of a paragraph format's change (a .NET event handler: its delegate id names the method it stands for). */
    public static class Handler extends com.aspose.slides.ms.System.Delegate {
        public void invoke(ParagraphFormat format) {
        }
    }
    /** The name the placeholder collection gives the same handler. */
    public static class ChangeDelegate extends Handler {
    }
    public Object bulletInfo;
    public ParagraphFormat(Object p0) {
    }
    public ParagraphFormat(ParagraphFormat p0, TextStyle p1) {
    }
    public ParagraphFormat(TextStyle p0) {
    }
    public ParagraphFormat(IParagraphFormat p0, TextFrame p1) {
    }
    public ParagraphFormat(Field p0) {
    }
    public ParagraphFormat(TextStyleImpl p0) {
    }
    public void append(ParagraphFormat p0) {
        throw new UnsupportedOperationException("ParagraphFormat.append is not available here");
    }
    public void applyFormat(IParagraphFormat p0) {
        throw new UnsupportedOperationException("ParagraphFormat.applyFormat is not available here");
    }
    public void assign(ParagraphFormat p0) {
        throw new UnsupportedOperationException("ParagraphFormat.assign is not available here");
    }
    public void assignFrom(ParagraphFormat p0) {
        throw new UnsupportedOperationException("ParagraphFormat.assignFrom is not available here");
    }
    public void combine(ParagraphFormat p0, ParagraphFormat p1) {
        throw new UnsupportedOperationException("ParagraphFormat.combine is not available here");
    }
    public void copyFrom(ParagraphFormat p0) {
        throw new UnsupportedOperationException("ParagraphFormat.copyFrom is not available here");
    }
    /**
     * Throws here, while the library returns the paragraph's alignment value, including a
     * not-defined value when none is set.
     */
    public int getAlignment() {
        throw new UnsupportedOperationException("ParagraphFormat.getAlignment is not available here");
    }
    /**
     * Throws here, while the library returns the paragraph's bullet format object, which can then
     * be changed in place.
     */
    public com.aspose.slides.IBulletFormat getBullet() {
        throw new UnsupportedOperationException("ParagraphFormat.getBullet is not available here");
    }
    public Object getBulletImpl() {
        throw new UnsupportedOperationException("ParagraphFormat.getBulletImpl is not available here");
    }
    public BulletFormat getBulletInternal() {
        throw new UnsupportedOperationException("ParagraphFormat.getBulletInternal is not available here");
    }
    public IBasePortionFormat getDefaultPortionFormat() {
        throw new UnsupportedOperationException("ParagraphFormat.getDefaultPortionFormat is not available here");
    }
    public PortionFormat getDefaultPortionFormatInternal() {
        throw new UnsupportedOperationException("ParagraphFormat.getDefaultPortionFormatInternal is not available here");
    }
    public Float getDefaultTabSize() {
        throw new UnsupportedOperationException("ParagraphFormat.getDefaultTabSize is not available here");
    }
    public Short getDepthInternal() {
        throw new UnsupportedOperationException("ParagraphFormat.getDepthInternal is not available here");
    }
    public Byte getEastAsianLineBreak() {
        throw new UnsupportedOperationException("ParagraphFormat.getEastAsianLineBreak is not available here");
    }
    public IParagraphFormatEffectiveData getEffective() {
        throw new UnsupportedOperationException("ParagraphFormat.getEffective is not available here");
    }
    public ParagraphFormatEffectiveData getEffectiveData() {
        throw new UnsupportedOperationException("ParagraphFormat.getEffectiveData is not available here");
    }
    public int getFontAlignment() {
        throw new UnsupportedOperationException("ParagraphFormat.getFontAlignment is not available here");
    }
    public Byte getHangingPunctuation() {
        throw new UnsupportedOperationException("ParagraphFormat.getHangingPunctuation is not available here");
    }
    public Float getIndent() {
        throw new UnsupportedOperationException("ParagraphFormat.getIndent is not available here");
    }
    public Byte getLatinLineBreak() {
        throw new UnsupportedOperationException("ParagraphFormat.getLatinLineBreak is not available here");
    }
    public Float getMarginLeft() {
        throw new UnsupportedOperationException("ParagraphFormat.getMarginLeft is not available here");
    }
    public Float getMarginRight() {
        throw new UnsupportedOperationException("ParagraphFormat.getMarginRight is not available here");
    }
    public Cell getParentCell() {
        throw new UnsupportedOperationException("ParagraphFormat.getParentCell is not available here");
    }
    public IPresentationComponent getParent_IPresentationComponent() {
        throw new UnsupportedOperationException("ParagraphFormat.getParent_IPresentationComponent is not available here");
    }
    public IPresentation getPresentation() {
        throw new UnsupportedOperationException("ParagraphFormat.getPresentation is not available here");
    }
    public Byte getRightToLeft() {
        throw new UnsupportedOperationException("ParagraphFormat.getRightToLeft is not available here");
    }
    public IBaseSlide getSlide() {
        throw new UnsupportedOperationException("ParagraphFormat.getSlide is not available here");
    }
    public Float getSpaceAfter() {
        throw new UnsupportedOperationException("ParagraphFormat.getSpaceAfter is not available here");
    }
    public Float getSpaceBefore() {
        throw new UnsupportedOperationException("ParagraphFormat.getSpaceBefore is not available here");
    }
    public Float getSpaceWithin() {
        throw new UnsupportedOperationException("ParagraphFormat.getSpaceWithin is not available here");
    }
    public int getTabCount() {
        throw new UnsupportedOperationException("ParagraphFormat.getTabCount is not available here");
    }
    public TabCollection getTabs() {
        throw new UnsupportedOperationException("ParagraphFormat.getTabs is not available here");
    }
    public long getVersion() {
        throw new UnsupportedOperationException("ParagraphFormat.getVersion is not available here");
    }
    public IPPImage get_Item(int p0) {
        throw new UnsupportedOperationException("ParagraphFormat.get_Item is not available here");
    }
    public boolean hasChanges() {
        throw new UnsupportedOperationException("ParagraphFormat.hasChanges is not available here");
    }
    public void mergeFrom(ParagraphFormat p0) {
        throw new UnsupportedOperationException("ParagraphFormat.mergeFrom is not available here");
    }
    public ParagraphFormat mergeWith(IParagraphFormat p0) {
        throw new UnsupportedOperationException("ParagraphFormat.mergeWith is not available here");
    }
    public void scaleSpacing(float p0) {
        throw new UnsupportedOperationException("ParagraphFormat.scaleSpacing is not available here");
    }
    /**
     * Throws here, while the library stores the given alignment on the paragraph.
     */
    public void setAlignment(int p0) {
        throw new UnsupportedOperationException("ParagraphFormat.setAlignment is not available here");
    }
    /**
     * Throws here, while the library stores the given line spacing, read as a percentage when
     * positive and as points when negative.
     */
    public void setSpaceWithin(float p0) {
        throw new UnsupportedOperationException("ParagraphFormat.setSpaceWithin is not available here");
    }
}
