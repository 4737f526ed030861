package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.color.PointF2;

/**
 * Applies parsed transform commands to a shape. Translate and rotate change the shape, while scale
 * and skew only report that they are not implemented.
 */
class OdpShapeTransform
{
    private final PathCommandParser parser;
    private final Shape shape;
    private final OdpSlideContext context;


    /**  
     Initializes new instance of OdpShapeTransform class.
     
     @param parser Parser instance.
     @param shape Shape instance.
     @param context OdpSlideContext instance.  
    */
    public OdpShapeTransform(PathCommandParser parser, Shape shape, OdpSlideContext context)
    {
        if (parser == null)
        {
            throw new ArgumentNullException("parser");
        }

        if (shape == null)
        {
            throw new ArgumentNullException("shape");
        }

        this.parser = parser;
        this.shape = shape;
        // context is stored without a null check, but scale, skewX and skewY call it, so it must
        // be non-null before those are used.
        this.context = context;
    }

    /**  
     Translates shape.
    
     @param x Move x position.
     @param y Move y position.  
    */
    public final void translate(String x, String y)
    {
        // Commands are applied only at emitter depth 0; commands at deeper levels are ignored.
        if (parser.emitter.depth > 0)
            return;
        shape.setX((float)(OdpHelpers.parseLength(x)));
        shape.setY((float)(OdpHelpers.parseLength(y)));
        // The rotation correction runs only if a rotation is already set, so rotate must come
        // before translate for the position to be adjusted.
        if (shape.getRotation() != 0)
            adjustForRotation();
    }

    /**  
     Rotates shape.
    
     @param inputAngle Rotation angle.  
    */
    public final void rotate(String inputAngle)
    {
        if (parser.emitter.depth > 0)
            return;
        // The input is parsed with the invariant culture as radians, and its sign is flipped. For
        // example, 0.5 becomes a rotation of -28.65 degrees.
        double angle = com.aspose.slides.ms.System.DoubleHelper.parse(inputAngle,
                com.aspose.slides.internal.calendar.CultureInfo.getInvariantCulture()) * -1;
        shape.setRotation((float)(toDegrees(angle)));
    }

    /**  
     Scale transform; only reports that it is not implemented.
    
     @param x X scale factor.
     @param y Y scale factor.  
    */
    public final void scale(String x, String y)
    {
        if (parser.emitter.depth > 0)
            return;
        context.getContext().warn("ODP scale transform is not implemented", 3);
    }

    /**  
     Skew transform by X axis; only reports that it is not implemented.
    
     @param inputAngle Skew angle.  
    */
    public final void skewX(String inputAngle)
    {
        if (parser.emitter.depth > 0)
            return;
        context.getContext().warn("ODP scewX transform is not implemented", 3);
    }

    /**  
     Skew transform by Y axis; only reports that it is not implemented.
    
     @param inputAngle Skew angle.  
    */
    public final void skewY(String inputAngle)
    {
        if (parser.emitter.depth > 0)
            return;
        context.getContext().warn("ODP scewY transform is not implemented", 3);
    }


    private void adjustForRotation()
    {
        PointF2 center = new PointF2((float) shape.getFrame().getCenterX(), (float) shape.getFrame().getCenterY());
        PointF2 shapeOrigin = new PointF2(shape.getX(), shape.getY());
        // Rotates the top-left corner about the frame center by (rotation - 180). At exactly 180
        // the angle is 0, so the point does not move.
        PointF2 shapePoint = rotatePoint(center, shapeOrigin, shape.getRotation() - 180.0f).copy();
        // At exactly 180 degrees half the size is subtracted; at any other angle the full width or
        // height is subtracted.
        shape.setX(shapePoint.getX() - (shape.getRotation() == 180.0f ? shape.getWidth() / 2.0f : shape.getWidth()));
        shape.setY(shapePoint.getY() - (shape.getRotation() == 180.0f ? shape.getHeight() / 2.0f : shape.getHeight()));
    }

    private static PointF2 rotatePoint(PointF2 centerPoint, PointF2 pointToRotate, float angle)
    {
        double angleInRadians = toRadians(angle);
        double cosTheta = com.aspose.slides.ms.System.MathHelper.cos(angleInRadians);
        double sinTheta = com.aspose.slides.ms.System.MathHelper.sin(angleInRadians);
        // Standard 2D rotation about the center: x' = cos*dx - sin*dy + cx, and y' = sin*dx +
        // cos*dy + cy.
        double x = (cosTheta * (pointToRotate.getX() - centerPoint.getX()) - sinTheta * (pointToRotate.getY() - centerPoint.getY())
                + centerPoint.getX());
        double y = (sinTheta * (pointToRotate.getX() - centerPoint.getX()) + cosTheta * (pointToRotate.getY() - centerPoint.getY())
                + centerPoint.getY());
        return new PointF2((float)(x), (float)(y));
    }

    private static float toRadians(float grades)
    {
        // 0.017453292 is pi/180 in float, so 90 becomes about 1.5708.
        return grades * 0.017453292F;
    }

    private static double toDegrees(double radians)
    {
        // 57.29577951 is 180/pi, and the result is rounded to two decimals. For example, pi/2
        // gives 90.0.
        return com.aspose.slides.ms.System.MathHelper.roundToDigits(radians * 57.295779513082320876798155, 2);
    }
}
