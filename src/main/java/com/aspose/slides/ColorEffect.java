/*
 * Stores a color animation behavior's offset, color space, direction and start and end colors,
 * each read and replaced through the interface.
 */
package com.aspose.slides;

public class ColorEffect extends Behavior implements IColorEffect, ParentObject {
    /**
     * Starts with a fresh offset and two color formats whose parent is this effect; colorSpace and
     * direction start at 0.
     */
    public ColorEffect() {
        by = new ColorOffset();
        from = new ColorFormat(this);
        to = new ColorFormat(this);
    }
    ColorOffset by;

    @Override
    public final IColorOffset getBy() {
        return by;
    }

    int colorSpace;

    @Override
    public final int getColorSpace() {return colorSpace; }

    int direction;

    @Override
    public final int getDirection() {
        return direction;
    }

    ColorFormat from;
    @Override
    public final IColorFormat getFrom() {
        return from;
    }

    ColorFormat to;
    @Override
    public final IColorFormat getTo() {
        return to;
    }

    /**
     * Casts to ColorOffset, so any other IColorOffset implementation throws ClassCastException;
     * setFrom and setTo cast the same way.
     */
    @Override
    public final void setBy(IColorOffset value) {by = (ColorOffset) value;}

    @Override
    public final void setColorSpace(int value) { colorSpace = value;}

    @Override
    public final void setDirection(int value) {direction = value;}

    @Override
    public final void setFrom(IColorFormat value) { from = (ColorFormat) value;}

    @Override
    public final void setTo(IColorFormat value) { to = (ColorFormat) value;}
}
