package com.aspose.slides;

import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.imagecache.ImageRecord;

/** Stand-in for the library's FillInfo class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FillInfo {
    public com.aspose.slides.internal.color.RectangleF computeBounds(int p0) {
        throw new UnsupportedOperationException("FillInfo.computeBounds is not available here");
    }
    public ShapeFillState getBackColor2() {
        throw new UnsupportedOperationException("FillInfo.getBackColor2 is not available here");
    }
    public PointF2 getCenter() {
        throw new UnsupportedOperationException("FillInfo.getCenter is not available here");
    }
    public int getDirection() {
        throw new UnsupportedOperationException("FillInfo.getDirection is not available here");
    }
    public EffectFormat getEffectFormat() {
        throw new UnsupportedOperationException("FillInfo.getEffectFormat is not available here");
    }
    public com.aspose.slides.internal.color.RectangleF getFillBounds() {
        throw new UnsupportedOperationException("FillInfo.getFillBounds is not available here");
    }
    public FillFormatData getFillFormatData() {
        throw new UnsupportedOperationException("FillInfo.getFillFormatData is not available here");
    }
    public int getFillType() {
        throw new UnsupportedOperationException("FillInfo.getFillType is not available here");
    }
    public ShapeFillState getForeColor2() {
        throw new UnsupportedOperationException("FillInfo.getForeColor2 is not available here");
    }
    public int getGradientKind() {
        throw new UnsupportedOperationException("FillInfo.getGradientKind is not available here");
    }
    public int getGradientShape() {
        throw new UnsupportedOperationException("FillInfo.getGradientShape is not available here");
    }
    public SortedList<Float, Color2> getGradientStops2() {
        throw new UnsupportedOperationException("FillInfo.getGradientStops2 is not available here");
    }
    public int getGradientStyle() {
        throw new UnsupportedOperationException("FillInfo.getGradientStyle is not available here");
    }
    public ShapeBounds getImageBounds() {
        throw new UnsupportedOperationException("FillInfo.getImageBounds is not available here");
    }
    public ImageRecord getImageData() {
        throw new UnsupportedOperationException("FillInfo.getImageData is not available here");
    }
    public String getImageName() {
        throw new UnsupportedOperationException("FillInfo.getImageName is not available here");
    }
    public Object getOutline() {
        throw new UnsupportedOperationException("FillInfo.getOutline is not available here");
    }
    public Image getPatternImage() {
        throw new UnsupportedOperationException("FillInfo.getPatternImage is not available here");
    }
    public PatternStyle getPatternStyle() {
        throw new UnsupportedOperationException("FillInfo.getPatternStyle is not available here");
    }
    public int getQuantizedAngle() {
        throw new UnsupportedOperationException("FillInfo.getQuantizedAngle is not available here");
    }
    public int getRotationAngle() {
        throw new UnsupportedOperationException("FillInfo.getRotationAngle is not available here");
    }
    public boolean getScaleX() {
        throw new UnsupportedOperationException("FillInfo.getScaleX is not available here");
    }
    public boolean getScaleY() {
        throw new UnsupportedOperationException("FillInfo.getScaleY is not available here");
    }
    public int getTileMode() {
        throw new UnsupportedOperationException("FillInfo.getTileMode is not available here");
    }
    public TransformData getTransform() {
        throw new UnsupportedOperationException("FillInfo.getTransform is not available here");
    }
}
