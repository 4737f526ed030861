package com.aspose.slides;

import com.aspose.slides.internal.odf.XmlElementBase;

/** Stand-in for the library's MathElementBase class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MathElementBase {
    // Double dispatch to the visitors: an element overrides either accept(visitor) or the acceptX form that it hands on to.
    LayoutElement accept(IMathBuilderVisitor p0) {
        return acceptMeasure(p0);
    }
    XmlElementBase accept(IMathLayoutVisitor p0) {
        return acceptLayout(p0);
    }
    String accept(IMathTextVisitor p0) {
        return acceptText(p0);
    }
    void accept(IMathVoidVisitor p0) {
        acceptWriter(p0);
    }
    LayoutElement acceptMeasure(IMathBuilderVisitor p0) {
        throw new UnsupportedOperationException("MathElementBase.acceptMeasure is not available here");
    }
    XmlElementBase acceptLayout(IMathLayoutVisitor p0) {
        throw new UnsupportedOperationException("MathElementBase.acceptLayout is not available here");
    }
    String acceptText(IMathTextVisitor p0) {
        throw new UnsupportedOperationException("MathElementBase.acceptText is not available here");
    }
    void acceptWriter(IMathVoidVisitor p0) {
        throw new UnsupportedOperationException("MathElementBase.acceptWriter is not available here");
    }
    public MathLayout createLayout(ChangeNotifier p0) {
        throw new UnsupportedOperationException("MathElementBase.createLayout is not available here");
    }
    public LayoutElement createLayoutElement(ChangeNotifier p0) {
        throw new UnsupportedOperationException("MathElementBase.createLayoutElement is not available here");
    }
    /** The element's portion format combined with its parents' (the elements with parts override it). */
    IPortionFormat getCombinedPortionFormat() {
        return getPortionFormat();
    }
    public IPortionFormat getPortionFormat() {
        throw new UnsupportedOperationException("MathElementBase.getPortionFormat is not available here");
    }
    public boolean isCompound() {
        throw new UnsupportedOperationException("MathElementBase.isCompound is not available here");
    }
}
