package com.aspose.slides.internal.geometry3;

/** Stand-in for the TextLayout type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TextLayout {
    public TextLayout() {
    }
    public TextLayout(TextFrame a0, ShapeTransform a1, ShapeStyle a2) {
    }
    /** A type nested in the stand-in (its callers name it TextLayout.FontProgram). */
    public static class FontProgram {
        public boolean getEmSize() {
            throw new UnsupportedOperationException("FontProgram.getEmSize is not available here");
        }
    }
    public LayoutNode[] toArray() {
        throw new UnsupportedOperationException("TextLayout.toArray is not available here");
    }
}
