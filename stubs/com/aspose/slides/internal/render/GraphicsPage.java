package com.aspose.slides.internal.render;

/**
 * Stand-in for the renderer's page node (not in the tree), written from its callers in SlideRangeExporter: the root
 * graphics node of one output page, with the page size in points.
 */
public class GraphicsPage extends GraphicsNode {
    private final double width;
    private final double height;

    public GraphicsPage(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
