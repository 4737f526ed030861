package com.aspose.slides;

import com.aspose.slides.internal.odf.XmlElementBase;

/** Stand-in for the library's IMathRadical interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IMathRadical {
    IMathElement getBase();
    IMathElement getDegree();
    boolean getHideDegree();
    void setHideDegree(boolean p0);
}
