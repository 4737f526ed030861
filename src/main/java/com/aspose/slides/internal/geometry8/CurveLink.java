/*
 * Records a parameter range [minT, maxT] of one curve together with an index, and chains such
 * records through next into a singly linked list. A link grows by absorbing an overlapping or
 * touching range of the same curve and index through extend or extendRange, and getSubCurve turns
 * its range back into a curve.
 */
package com.aspose.slides.internal.geometry8;

final class CurveLink {
    CurveLink next;
    Curve curve;
    double minT;
    double maxT;
    int index;

    public CurveLink(Curve curve, double minT, double maxT, int index) {
        this.curve = curve;
        this.minT = minT;
        this.maxT = maxT;
        this.index = index;
        // A range outside the curve's own parameter bounds is rejected with InternalError rather
        // than clipped.
        if (minT < curve.getMinT() || maxT > curve.getMaxT()) {
            throw new InternalError("bad curvelink [" + minT + "=>" + maxT +
                    "] for " + curve);
        }
    }

    public void setNext(CurveLink link) {
        next = link;
    }

    public int getIndex() {
        return index;
    }

    public CurveLink getNext() {
        return next;
    }

    public double getMinY() {
        return curve.coordinateAt(minT);
    }

    public double getMinT() {
        return minT;
    }

    public double getMaxY() {
        return curve.coordinateAt(maxT);
    }

    public double getStartY() {
        return curve.coordinateAt(minT);
    }

    public Curve getSubCurve() {
        // When the link covers the whole curve, the index-only overload is used instead of cutting
        // a subrange.
        if (minT == curve.getMinT() && maxT == curve.getMaxT()) {
            return curve.getSubCurve(index);
        }
        return curve.getSubCurve(minT, maxT, index);
    }

    public boolean extend(CurveLink link) {
        return extendRange(link.curve, link.minT, link.maxT, link.index);
    }

    public boolean extendRange(Curve thatcurve,
                               double otherT0, double otherT1, int idx) {
        if (curve == thatcurve && index == idx) {
            // Ranges that overlap or merely touch are merged. For example, [0, 0.5] absorbing
            // [0.5, 1] becomes [0, 1], while [0, 0.4] and [0.5, 1] stay apart and false is
            // returned.
            if (!(maxT < otherT0) && !(minT > otherT1)) {
                if (otherT0 < thatcurve.getMinT() || otherT1 > thatcurve.getMaxT()) {
                    throw new InternalError("bad curvelink [" + otherT0 + "=>" +
                            otherT1 + "] for " + thatcurve);
                }
                minT = Math.min(minT, otherT0);
                maxT = Math.max(maxT, otherT1);
                return true;
            }
        }
        return false;
    }

    public Curve getReversed() {
        return new CurveSubrange(getMinY(), getMinT());
    }
}
