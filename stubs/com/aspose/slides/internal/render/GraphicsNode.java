package com.aspose.slides.internal.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the renderer's graphics node (not in the tree), written from its callers (SlideRangeExporter hands a
 * page of these to the PDF writer): a node that holds the recorded drawings of a page in the order they were added.
 * Playing them onto a device surface is the renderer's and is not available here.
 */
public class GraphicsNode {
    private final List<Object> children = new ArrayList<Object>();

    /** Adds a recorded drawing (a slide's record group) after the ones already added. */
    public void addChild(Object child) {
        if (child == null) {
            throw new IllegalArgumentException("child");
        }
        children.add(child);
    }

    public List<Object> getChildren() {
        return Collections.unmodifiableList(children);
    }
}
