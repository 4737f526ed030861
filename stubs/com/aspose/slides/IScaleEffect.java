package com.aspose.slides;

import android.graphics.PointF;

/** Stand-in for the library's IScaleEffect interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IScaleEffect extends IBehavior {
    PointF getBy();
    PointF getFrom();
    PointF getTo();
    byte getZoomContent();
    void setBy(PointF p0);
    void setFrom(PointF p0);
    void setTo(PointF p0);
    void setZoomContent(byte p0);
}
