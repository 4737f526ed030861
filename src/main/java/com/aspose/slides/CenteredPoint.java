/*
 * A point whose x and y serve as a width and height, paired with a separately stored center pair;
 * resizing moves that center pair by half the size change.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

class CenteredPoint extends PointF2 {
    private final float centerX;
    private final float centerY;

    public CenteredPoint(float x, float y, float centerX, float centerY) {
        super(x, y);

        this.centerX = centerX;
        this.centerY = centerY;
    }

    /**
     * New center is old center plus half the size drop: x 10, centerX 0 and width 6 give centerX
     * 2, so toSquare on 10 by 6 yields 6 by 6 with centerX 2; growing moves it the other way.
     */
    public final CenteredPoint withSize(float width, float height) {
        return new CenteredPoint(width, height, getCenterX() + (getX() - width) / 2, getCenterY() + (getY() - height) / 2);
    }

    public final float getCenterX() {
        return centerX;
    }

    public final float getCenterY() {
        return centerY;
    }

    public final CenteredPoint toSquare() {
        float size = com.aspose.slides.ms.System.MathHelper.min(getX(), getY());
        return withSize(size, size);
    }
}
