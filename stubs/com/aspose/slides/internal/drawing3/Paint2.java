package com.aspose.slides.internal.drawing3;

/**
 * Stand-in for the base of the drawing model's paints (not in the tree), written from its subclasses and callers: a
 * paint keeps the kind its subclass gives it (0 solid, 1 linear gradient, ...), which callers read under the names
 * getKind, getBrushType, getPaintKind and getPaintType.
 */
public class Paint2 {
    private final int kind;

    public Paint2() {
        this(0);
    }

    public Paint2(int kind) {
        this.kind = kind;
    }

    public int getKind() {
        return kind;
    }

    public int getBrushType() {
        return kind;
    }

    public int getPaintKind() {
        return kind;
    }

    public int getPaintType() {
        return kind;
    }
}
