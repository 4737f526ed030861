package com.aspose.slides.internal.render;

/** Stand-in for the GraphicsPage type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class GraphicsPage {
    public GraphicsPage() {
    }
    public GraphicsPage(double a0, double a1) {
    }
}
