package com.aspose.slides;

import android.graphics.PointF;
import android.graphics.RectF;

/** Stand-in for the library's IPortion interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPortion extends ISlideComponent {
    void addField(IFieldType p0);
    void addField(String p0);
    PointF getCoordinates();
    IField getField();
    ParentObject getParent_Immediate();
    IPortionFormat getPortionFormat();
    IPresentation getPresentation();
    RectF getRect();
    IBaseSlide getSlide();
    String getText();
    void removeField();
    void setText(String p0);
}
