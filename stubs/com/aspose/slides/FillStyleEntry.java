package com.aspose.slides;

/** Stand-in for the library's FillStyleEntry class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FillStyleEntry implements IFillParamSource {
    public Object color;
    public Object fillStyle;
    public Object source;
    public FillStyleEntry(Object p0, ColorValue p1) {
    }
}
