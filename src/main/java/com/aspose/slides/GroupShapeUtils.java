/*
 * Moves a group shape's transform between the ShapeTransform model and GroupTransform2DData
 * element data. applyFrame works outward: when any transform field is set, it fills a new data
 * element with the frame's offset, extent, rotation and flips, and adds a child offset and extent
 * only when they are non-zero. applyTransform works inward: it copies the parsed data through
 * Transform2DPPTXSerialization and then stores the child offset and extent with setBounds2.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ElementData;
import com.aspose.slides.internal.odf.ExtentSize;
import com.aspose.slides.internal.odf.GroupTransform2DData;
import com.aspose.slides.internal.odf.PointOffset;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.FloatHelper;

class GroupShapeUtils {
    public static void applyFrame(GroupShape shape, GroupTransform2DData.ElementFactory factory) {
        ShapeTransform transform = shape.getTransform();
        double x = transform.getX(), y = transform.getY();
        double chX = transform.getWidth6(), chY = transform.getHeight5();
        double width = transform.getLeft(), height = transform.getTop();
        double right = transform.getWidth(), bottom = transform.getHeight();
        float rotation = transform.getRotation();
        byte flipHorizontal = transform.getFlipHorizontal();
        byte flipVertical = transform.getFlipVertical();
        // An element is created only when something is set. NaN size fields, a NaN rotation, flips
        // equal to -1 and a zero or NaN child offset or extent all count as unset, so a default
        // transform produces no element.
        if (!DoubleHelper.isNaN(width) || !DoubleHelper.isNaN(height) || !DoubleHelper.isNaN(right) || !DoubleHelper.isNaN(bottom)
                || !FloatHelper.isNaN(rotation) || flipHorizontal != -1 || flipVertical != -1
                || (!DoubleHelper.isNaN(x) && x != 0.0) || (!DoubleHelper.isNaN(y) && y != 0.0)
                || (!DoubleHelper.isNaN(chX) && chX != 0.0) || (!DoubleHelper.isNaN(chY) && chY != 0.0)) {
            GroupTransform2DData data = factory.create();
            // Values come from the frame with defaults rather than from the raw transform, and any
            // NaN still left there is written as 0.
            IShapeFrame frame = shape.getFrameWithDefaults();
            PointOffset offset = data.getOffFactory().create();
            offset.setOffsetX(DoubleHelper.isNaN(frame.getX()) ? 0 : frame.getX());
            offset.setOffsetY(DoubleHelper.isNaN(frame.getY()) ? 0 : frame.getY());
            ExtentSize extSize = data.getExtFactory().create();
            extSize.setExtentX(DoubleHelper.isNaN(frame.getWidth()) ? 0 : frame.getWidth());
            extSize.setExtentY(DoubleHelper.isNaN(frame.getHeight()) ? 0 : frame.getHeight());
            data.setRotation(FloatHelper.isNaN(frame.getRotation()) ? 0 : frame.getRotation());
            data.setFlipH(frame.getFlipH() == 1);
            data.setFlipV(frame.getFlipV() == 1);
            // NaN compares unequal to 0, so a NaN x or y also enters this branch and is written as
            // 0.
            if (x != 0.0 || y != 0.0) {
                offset = data.getChOffFactory().create();
                offset.setOffsetX(DoubleHelper.isNaN(x) ? 0 : x);
                offset.setOffsetY(DoubleHelper.isNaN(y) ? 0 : y);
            }
            if (chX != 0.0 || chY != 0.0) {
                extSize = data.getChExtFactory().create();
                extSize.setExtentX(DoubleHelper.isNaN(chX) ? 0 : chX);
                extSize.setExtentY(DoubleHelper.isNaN(chY) ? 0 : chY);
            }
        }
    }

    public static void applyTransform(final ShapeTransform transform, ElementData transform2D) {
        GroupTransform2DData data = transform2D.getParser().getXfrm();
        if(data == null)
            return;
        Transform2DPPTXSerialization.applyTransformData(new Transform2DPPTXSerialization.GetTransform2D() {
            @Override
            public ShapeGeometry invoke() {
                return transform;
            }
        }, data);
        // Child offset and extent default to 0 when the element lacks them. They are narrowed to
        // float before setBounds2 takes them back as doubles.
        float chX = 0, chY = 0, chWidth = 0, chHeigth = 0;
        if(data.getChOff() != null) {
            chX = (float)data.getChOff().getOffsetX();
            chY = (float)data.getChOff().getOffsetY();
        }
        if(data.getChExt() != null) {
            chWidth = (float)data.getChExt().getExtentX();
            chHeigth = (float)data.getChExt().getExtentY();
        }
        // This runs after applyTransformData, so updateScale compares the child extent with
        // whatever base size that call left on the transform.
        transform.setBounds2(chX, chY, chWidth, chHeigth);
    }
}
