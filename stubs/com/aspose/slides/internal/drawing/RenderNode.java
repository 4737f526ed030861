package com.aspose.slides.internal.drawing;

import com.aspose.slides.internal.layout.LineLayout;

/** Stand-in for the RenderNode type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RenderNode {
    public static int FLOW_BLOCK;
    public static int FLOW_INLINE;
    public static int FLOW_LINE_END;
    public void attachLayout(LineLayout a0) {
        throw new UnsupportedOperationException("RenderNode.attachLayout is not available here");
    }
    public Object getBounds(boolean a0) {
        throw new UnsupportedOperationException("RenderNode.getBounds is not available here");
    }
    public Object laidOut;
    public Object setFlowMode(Object a0) {
        throw new UnsupportedOperationException("RenderNode.setFlowMode is not available here");
    }
}
