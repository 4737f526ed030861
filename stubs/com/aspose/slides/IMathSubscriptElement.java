package com.aspose.slides;

import com.aspose.slides.internal.odf.LayoutElement;
import com.aspose.slides.internal.odf.XmlElementBase;

/** Stand-in for the library's IMathSubscriptElement interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IMathSubscriptElement {
    XmlElementBase acceptLayout(IMathLayoutVisitor p0);
    default LayoutElement acceptMeasure(IMathBuilderVisitor p0) { throw new UnsupportedOperationException("IMathSubscriptElement.acceptMeasure is not available here"); }
    String acceptText(IMathTextVisitor p0);
    void acceptWriter(IMathVoidVisitor p0);
    IPortionFormat getCombinedPortionFormat();
    IMathElement getSubscript();
}
