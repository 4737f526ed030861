package com.aspose.slides;

import android.graphics.Bitmap;

/** Stand-in for the library's IPatternFormatEffectiveData interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPatternFormatEffectiveData {
    void mergeEffective(AbstractEffect p0);
    Integer getBackColor();
    Integer getForeColor();
    byte getPatternStyle();
    Bitmap getTileImage(Integer p0, Integer p1);
    boolean matchesEffective(AbstractEffect p0);
    void applyToSlideWith(IBaseSlide p0, RenderContext p1);
    void setFrom(Object p0);
}
