package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.html4.HtmlElement;

abstract class AutoShapeHolder extends ChartElementBase {

    /**
     The auto shape
    */
    private AutoShape _shape;


    /**
     Sets the shape.
     @param value The value.
    */
    public final void setShape(AutoShape value)
    {
        _shape = value;
    }


    /**
     The style
    */
    private PointF2 _style = new PointF2();

        /**
     Copies the current style to this holder's style.
     @param currentStyle The current style.
    */
    @Override
    public void applyTo(PointF2 currentStyle)
    {
        // Copies into the holder's own instance, so later changes to currentStyle do not reach
        // this holder.
        currentStyle.copyTo(_style);
    }

    /**
     Constructor method.
     @param context The context.
     @param element The HTML element.
    */
    protected AutoShapeHolder(ChartContext context, HtmlElement element)
    {
        super(context, element);
    }

    /**
     Get the shape height.
     @return The height.
    */
    @Override
    public float getShapeHeight()
    {
        // Throws if setShape has not been called yet.
        return getShape().getHeight();
    }

    /**
     Gets the style
     @return The style.
    */
    public PointF2 getStyle()
    {
        // Returns the live instance, so changes made through it change this holder's style.
        return _style;
    }

    /**
     Gets the shape
     @return The autoshape.
    */
    public final AutoShape getShape()
    {
        return _shape;
    }

}
