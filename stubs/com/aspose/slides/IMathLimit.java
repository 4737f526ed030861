package com.aspose.slides;

import com.aspose.slides.internal.odf.XmlElementBase;

/** Stand-in for the library's IMathLimit interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IMathLimit {
    IMathElement getBase();
    IMathElement getLimit();
    boolean getUpperLimit();
    void setUpperLimit(boolean p0);
}
