/*
 * Both constructors ignore their arguments, and every method declared here throws
 * UnsupportedOperationException, so only members inherited from PortionFormatImpl work.
 */
package com.aspose.slides;

/** Stand-in for the library's PortionFormat class (not in the tree): the public name of the tree's PortionFormatImpl,
 *  which it extends; holds only members that PortionFormatImpl lacks, written from their callers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PortionFormat extends PortionFormatImpl implements IFormat {
    /**
     * The portion passed in is dropped, so the format keeps no link to it.
     */
    public PortionFormat(Portion p0) {
    }
    public PortionFormat() {
    }
    public void applyFormat(IPortionFormat p0) {
        throw new UnsupportedOperationException("PortionFormat.applyFormat is not available here");
    }
    public void assignFrom(PortionFormat p0) {
        throw new UnsupportedOperationException("PortionFormat.assignFrom is not available here");
    }
    public PortionFormat copy() {
        throw new UnsupportedOperationException("PortionFormat.copy is not available here");
    }
    public void finalizeFormat() {
        throw new UnsupportedOperationException("PortionFormat.finalizeFormat is not available here");
    }
    public BulletFormat getBullet() {
        throw new UnsupportedOperationException("PortionFormat.getBullet is not available here");
    }
    public PortionFormatEffectiveImpl getData() {
        throw new UnsupportedOperationException("PortionFormat.getData is not available here");
    }
    public IEffectFormat getEffect() {
        throw new UnsupportedOperationException("PortionFormat.getEffect is not available here");
    }
    public IFillFormat getFill() {
        throw new UnsupportedOperationException("PortionFormat.getFill is not available here");
    }
    public LineFormat getLine() {
        throw new UnsupportedOperationException("PortionFormat.getLine is not available here");
    }
    public ParagraphFormat getParagraphFormat() {
        throw new UnsupportedOperationException("PortionFormat.getParagraphFormat is not available here");
    }
    public BasePortionFormat getPortionFormat() {
        throw new UnsupportedOperationException("PortionFormat.getPortionFormat is not available here");
    }
    public TextFrameFormat getTextBlockFormat() {
        throw new UnsupportedOperationException("PortionFormat.getTextBlockFormat is not available here");
    }
    public boolean isComplexScript() {
        throw new UnsupportedOperationException("PortionFormat.isComplexScript is not available here");
    }
    public void reset() {
        throw new UnsupportedOperationException("PortionFormat.reset is not available here");
    }
    public void scale(float p0) {
        throw new UnsupportedOperationException("PortionFormat.scale is not available here");
    }
}
