/*
 * Draws a closed four-point figure for one node pair. The second node's two bounds points are each
 * added to the node position, and also to that position moved by the first node's bounds point
 * turned a quarter turn.
 */
package com.aspose.slides.internal.geometry7;

import com.aspose.slides.internal.outline.PathSink;

public class QuadSegment extends SidedSegment {
    @Override
    protected void drawCurveSegment(PathSink pathSink,
                                    float penx, float peny, float facx, float facy, float prevx, float prevy, float prevcx, float prevcy) {
        // point turned a quarter turn by the first offset
        float turnedX = facx - peny;
        float turnedY = penx + facy;

        // The points run pen+prev, turned+prev, turned+prevc, pen+prevc, so the edges alternate
        // between the two bases.
        pathSink.moveTo(facx + prevx, facy + prevy);
        pathSink.lineTo(prevx + turnedX, prevy + turnedY);
        pathSink.lineTo(turnedX + prevcx, turnedY + prevcy);
        pathSink.lineTo(facx + prevcx, facy + prevcy);
        pathSink.closeFigure();
    }
}
