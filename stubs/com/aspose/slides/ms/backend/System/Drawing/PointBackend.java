package com.aspose.slides.ms.backend.System.Drawing;

/** Stand-in for the library's integer point backend (not in the tree): holds an android.graphics.Point, written from PointI's calls. */
public final class PointBackend {
    private final android.graphics.Point p;

    PointBackend(android.graphics.Point p) {
        this.p = p;
    }

    public int getX() { return p.x; }

    public void setX(int value) { p.x = value; }

    public int getY() { return p.y; }

    public void setY(int value) { p.y = value; }
}
