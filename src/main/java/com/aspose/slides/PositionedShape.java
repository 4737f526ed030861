/*
 * Base for shapes placed at a fixed integer position with a float size, both set once in the
 * constructor and returned through the overridden getters. Setting a transform stores it in two
 * fields, the second one resized from the stored width and height.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.color.Bitmap2;

/** 
 Represents a base class for placeable shapes.
*/
abstract class PositionedShape extends ShapeRenderer2
{
    protected PdfByteString geometryStream;
    protected PdfByteString boundsStream;
    private float width;
    private float height;
    private int left;
    private int top;
    protected PositionedShape(int x, int y, float w, float h)
    {
        // The base renderer is built with no bitmap.
        super((Bitmap2)null);
        width = w;
        height = h;
        left = x;
        top = y;
    }

    @Override
    public int getPaintMode()
    {
        return left;
    }

    @Override
    public int getFillRule()
    {
        return top;
    }

    @Override
    protected PdfByteString getBaseTransform()
    {
        return geometryStream;
    }

    @Override
    protected void setTransformInternal(PdfByteString value)
    {
        geometryStream = value.copy();
        boundsStream = value.copy();
        // The stored width and height are divided by 576, so a width of 1152 and a height of 576
        // give a size of 2 by 1.
        boundsStream.setSize(getLineWidth() / 576.0F, getOpacity() / 576.0F, 1);
        // Runs only after both streams hold the new transform.
        resetDirection();
    }

    @Override
    public float getLineWidth()
    {
        return width;
    }

    @Override
    public float getOpacity()
    {
        return height;
    }
}
