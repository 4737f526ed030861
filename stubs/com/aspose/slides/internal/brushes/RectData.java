package com.aspose.slides.internal.brushes;

import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the EMF+ float rectangle record (not in the tree), written from its callers (the linear gradient brush's bounds). */
public class RectData {
    private RectangleF rectangle = new RectangleF();
    public RectangleF getRectangle() { return rectangle; }
    public void setRectangle(RectangleF value) { rectangle = value; }
}
