package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the CharacterBox type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class CharacterBox {
    public CharacterBox() {
    }
    public CharacterBox(int a0, int a1, int a2, int a3) {
    }
    public Rectangle getBounds() {
        throw new UnsupportedOperationException("CharacterBox.getBounds is not available here");
    }
    public PointF2 getEnd() {
        throw new UnsupportedOperationException("CharacterBox.getEnd is not available here");
    }
    public int getHeight() {
        throw new UnsupportedOperationException("CharacterBox.getHeight is not available here");
    }
    public float getWidth() {
        throw new UnsupportedOperationException("CharacterBox.getWidth is not available here");
    }
}
