/*
 * Replays a list of curves as path segments, inserting a line to or a close wherever a curve does
 * not begin at the previous curve's end point. A non-null previousCurve marks that gap state. next
 * sets it when it steps onto such a curve and clears it on the following call. While it is set,
 * currentSegment reports the gap segment; otherwise it reports the curve's own segment. After the
 * last curve the iterator enters the gap state once more, so a non-empty list always ends with a
 * close.
 */
package com.aspose.slides.internal.geometry8;

import com.aspose.slides.internal.brush.Matrix2;
import java.util.NoSuchElementException;
import java.util.Vector;

class SegmentPathIterator implements PathIterator {
    private Vector segments;
    private int segmentIndex;
    private Matrix2 transform;
    private Curve previousCurve;
    private Curve currentCurve;

    public SegmentPathIterator(Vector segments, Matrix2 transform) {
        this.segments = segments;
        this.transform = transform;
        if (segments.size() >= 1) {
            currentCurve = (Curve) segments.get(0);
        }
    }

    @Override
    public void next() {
        if (previousCurve == null) {
            previousCurve = currentCurve;
            segmentIndex++;
            if (segmentIndex >= segments.size()) {
                currentCurve = null;
                return;
            }
            currentCurve = (Curve) segments.get(segmentIndex);
            // An order 0 curve, or one starting away from the previous end, keeps the gap state so
            // that a close or a line to is emitted first.
            if (currentCurve.getOrder() == 0 ||
                    previousCurve.getLastX() != currentCurve.getX() ||
                    previousCurve.getLastY() != currentCurve.getY()) {
                return;
            }
        }
        previousCurve = null;
    }

    @Override
    public int currentSegment(float[] coords) {
        double[] dbuf = new double[6];
        int segstype = currentSegment(dbuf);
        // close has no points, quadratic 2, cubic 3, the rest 1
        int ncoords = (segstype == 4
                ? 0
                : (segstype == 2) ? 2
                : (segstype == 3) ? 3 : 1);
        for (int i = 0; i < ncoords * 2; i++) {
            coords[i] = (float) dbuf[i];
        }
        return segstype;
    }

    @Override
    public int currentSegment(double[] coords) {
        int ncoords;
        if (previousCurve != null) {
            // Between two curves: either close the subpath or
            // draw a line to the start of the next curve.
            if (currentCurve == null ||
                    (ncoords = currentCurve.getOrder()) == 0) {
                // close
                return 4;
            }
            // The line runs to the next curve's start point.
            coords[0] = currentCurve.getX();
            coords[1] = currentCurve.getY();
            ncoords = 1;
        } else if (currentCurve == null) {
            throw new NoSuchElementException("area iterator out of bounds");
        } else {
            int segtype = currentCurve.getSegment(coords);
            ncoords = currentCurve.getOrder();
            // An order 0 curve still carries one point, and that point must be transformed too.
            if (ncoords == 0) {
                ncoords = 1;
            }
            if (transform != null) {
                transform.transformVectors(coords, 0, coords, 0, ncoords);
            }
            return segtype;
        }
        if (transform != null) {
            transform.transformVectors(coords, 0, coords, 0, ncoords);
        }
        // line to
        return 1;
    }

    @Override
    public boolean isDone() {
        return (previousCurve == null && currentCurve == null);
    }

    @Override
    public WindingRule getWindingRule() {
        return WindingRule.WIND_NON_ZERO;
    }
}
