/*
 * Draws a closed four-point figure from the pen position and the two offset pairs, with every
 * offset multiplied by BULGEFACTOR.
 */
package com.aspose.slides.internal.geometry7;

import com.aspose.slides.internal.outline.PathSink;

public class BulgeSegment extends ShapeSegment {
    private static final float BULGEFACTOR = 1.45f;

    @Override
    protected void drawSegment(PathSink sink, float penx, float peny, float xscl, float yscl, float ratio, float order) {
        final float cyscl = BULGEFACTOR * yscl;
        final float minx = penx - cyscl;
        final float xsclb = BULGEFACTOR * xscl;
        final float miny = peny + xsclb;
        final float maxx = penx + cyscl;
        final float maxy = peny - xsclb;

        sink.moveTo(minx + xsclb, miny + cyscl);
        sink.lineTo(xsclb + maxx, maxy + cyscl);
        // The last two points reuse the corner bases (maxx, maxy) and (minx, miny), shifted by the
        // scaled second pair (ratio, order) instead of the first.
        final float retio = BULGEFACTOR * ratio;
        sink.lineTo(maxx + retio, maxy + BULGEFACTOR * order);
        sink.lineTo(minx + retio, miny + BULGEFACTOR * order);
        sink.closeFigure();
    }
}
