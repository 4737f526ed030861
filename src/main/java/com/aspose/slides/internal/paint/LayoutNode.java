/*
 * Holds an integer width, height and depth plus a parent link, so nodes can be chained or nested.
 * Nothing here checks the values or guards against cycles in the links.
 */
package com.aspose.slides.internal.paint;

public class LayoutNode {

    private int width;

    public final int getWidth() {
        return width;
    }

    private int height;

    public final int getHeight() {
        return height;
    }

    private int depth;

    public final int getDepth() {
        return depth;
    }

    public final void setWidth(int value) {
        width = value;
    }

    public final void setHeight(int value) {
        height = value;
    }

    public final void setDepth(int value) {
        depth = value;
    }

    private LayoutNode parent;

    public final void setParent(LayoutNode value) {
        parent = value;
    }

    public final LayoutNode getParent() {
        return parent;
    }
}
