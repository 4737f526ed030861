/*
 * Extends the centered point with a width and height taken from a SizeF at construction, held
 * apart from x and y; withSize still returns a plain CenteredPoint without them.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.SizeF;

class CenteredSizedPoint extends CenteredPoint {
    private final float width;
    private final float height;

    public CenteredSizedPoint(float x, float y, float centerX, float centerY, SizeF size) {
        super(x, y, centerX, centerY);
        this.width = size.getWidth();
        this.height = size.getHeight();
    }

    public final float getHeight() {
        return height;
    }

    public final float getWidth() {
        return width;
    }
}
