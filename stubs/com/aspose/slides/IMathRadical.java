package com.aspose.slides;

import com.aspose.slides.internal.odf.LayoutElement;
import com.aspose.slides.internal.odf.XmlElementBase;

/** Stand-in for the library's IMathRadical interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IMathRadical {
    XmlElementBase acceptLayout(IMathLayoutVisitor p0);
    default LayoutElement acceptMeasure(IMathBuilderVisitor p0) { throw new UnsupportedOperationException("IMathRadical.acceptMeasure is not available here"); }
    String acceptText(IMathTextVisitor p0);
    void acceptWriter(IMathVoidVisitor p0);
    IMathElement getBase();
    IMathElement getDegree();
    boolean getHideDegree();
    void setHideDegree(boolean p0);
}
