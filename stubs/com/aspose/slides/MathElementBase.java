package com.aspose.slides;

import com.aspose.slides.internal.odf.LayoutElement;
import com.aspose.slides.internal.odf.XmlElementBase;

/** Stand-in for the library's MathElementBase class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MathElementBase {
    public LayoutElement accept(IMathBuilderVisitor p0) {
        throw new UnsupportedOperationException("MathElementBase.accept is not available here");
    }
    public XmlElementBase accept(IMathLayoutVisitor p0) {
        throw new UnsupportedOperationException("MathElementBase.accept is not available here");
    }
    public String accept(IMathTextVisitor p0) {
        throw new UnsupportedOperationException("MathElementBase.accept is not available here");
    }
    public void accept(IMathVoidVisitor p0) {
        throw new UnsupportedOperationException("MathElementBase.accept is not available here");
    }
    public MathLayout createLayout(ChangeNotifier p0) {
        throw new UnsupportedOperationException("MathElementBase.createLayout is not available here");
    }
    public LayoutElement createLayoutElement(ChangeNotifier p0) {
        throw new UnsupportedOperationException("MathElementBase.createLayoutElement is not available here");
    }
    public IPortionFormat getPortionFormat() {
        throw new UnsupportedOperationException("MathElementBase.getPortionFormat is not available here");
    }
    public boolean isCompound() {
        throw new UnsupportedOperationException("MathElementBase.isCompound is not available here");
    }
}
