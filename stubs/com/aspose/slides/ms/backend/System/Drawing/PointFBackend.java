package com.aspose.slides.ms.backend.System.Drawing;

/** Stand-in for the library's float point backend (not in the tree): holds an android.graphics.PointF, written from PointF2's calls. */
public final class PointFBackend {
    private final android.graphics.PointF p;

    PointFBackend(android.graphics.PointF p) {
        this.p = p;
    }

    public float getX() { return p.x; }

    public void setX(float value) { p.x = value; }

    public float getY() { return p.y; }

    public void setY(float value) { p.y = value; }

    public Object getNative() { return p; }
}
