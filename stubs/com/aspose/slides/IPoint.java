package com.aspose.slides;

/** Stand-in for the library's IPoint interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPoint {
    String getFormula();
    float getTime();
    Object getValue();
    void setFormula(String p0);
    void setTime(float p0);
    void setValue(Object p0);
}
