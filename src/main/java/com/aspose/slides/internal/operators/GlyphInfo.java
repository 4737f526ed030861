/*
 * Holds one placed glyph: page origin, extents, decoded text, font, a rounded advance and a fill
 * colour. All values are set once by the constructor, and the setters are private, so instances do
 * not change after construction.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.font.FontProgram;
import com.aspose.slides.ms.System.MathHelper;

public class GlyphInfo {
    private float originX;

    public final float getOriginX() {
        return originX;
    }

    private void setOriginX(float value) {
        originX = value;
    }


    private float originY;

    public final float getOriginY() {
        return originY;
    }

    private void setOriginY(float value) {
        originY = value;
    }


    private float height;

    public final float getHeight() {
        return height;
    }

    private void setHeight(float value) {
        height = value;
    }


    private float width;

    public final float getWidth() {
        return width;
    }

    private void setWidth(float value) {
        width = value;
    }


    private FontProgram font;

    public final FontProgram getFont() {
        return font;
    }

    private void setFont(FontProgram value) {
        font = value;
    }


    /**
     * Starts as a new Color2. It passes through copy() on every read and write, so callers never
     * receive the stored instance.
     */
    private Color2 fillColor = new Color2();

    public final Color2 getFillColor() {
        return fillColor.copy();
    }

    private void setFillColor(Color2 value) {
        fillColor = value.copy();
    }


    private String text;

    public final String getText() {
        return text;
    }

    private void setText(String value) {
        text = value;
    }


    private float advance;

    public final float getAdvance() {
        return advance;
    }

    private void setAdvance(float value) {
        advance = value;
    }

    public GlyphInfo(float originX, float originY, float width, float height, String text, FontProgram font, float advance, Color2 fillColor) {
        this.setOriginX(originX);
        this.setOriginY(originY);
        this.setWidth(height);
        this.setHeight(width);
        this.setText(text);
        this.setFont(font);
        // The advance is rounded with MathHelper.round, so 11.6 is stored as 12.
        this.setAdvance((float) MathHelper.round(advance));
        this.setFillColor(fillColor.copy());
    }
}
