/*
 * Reduces one cubic Bézier segment to one or two quadratic segments. Each segment is returned as a
 * {start, control, end} triple of RoundedSize points, with x in width and y in height. subdivide
 * chooses how many pieces to make, and approximate reduces each piece.
 */
package com.aspose.slides.internal.opentype2;

public class CurveSubdivider
{
    public static RoundedSize[][] subdivide(RoundedSize start, RoundedSize control1, RoundedSize control2, RoundedSize end)
    {
        // When each control point coincides with its neighbouring end point the curve is a
        // straight line, so the quadratic's control is the chord midpoint.
        if (start.getWidth() == control1.getWidth() && start.getHeight() == control1.getHeight() && control2.getWidth() == end.getWidth() && control2.getHeight() == end.getHeight())
        {
            return new RoundedSize[][]{new RoundedSize[]{start, new RoundedSize((start.getWidth() + end.getWidth()) / 2.0, (start.getHeight() + end.getHeight()) / 2.0), end}};
        }
        else
        {
            // The delta is end - 3*control2 + 3*control1 - start. If its length is at most 2
            // (squared length at most 4), one quadratic is used; otherwise the curve is split in
            // two.
            double deltaX = end.getWidth() - control2.getWidth() * 3 + control1.getWidth() * 3 - start.getWidth();
            double deltaY = end.getHeight() - control2.getHeight() * 3 + control1.getHeight() * 3 - start.getHeight();
            if (deltaX * deltaX + deltaY * deltaY <= 4.0)
            {
                return new RoundedSize[][]{approximate(start, control1, control2, end)};
            }
            // This is a de Casteljau split at t = 0.5: mid is (start + 3*control1 + 3*control2 +
            // end)/8. The left half gets controls (start+control1)/2 and
            // (start+2*control1+control2)/4; the right half gets (control1+2*control2+end)/4 and
            // (control2+end)/2.
            RoundedSize mid = new RoundedSize(((end.getWidth() + control2.getWidth() * 3 + control1.getWidth() * 3 + start.getWidth()) / 8), ((end.getHeight() + control2.getHeight() * 3 + control1.getHeight() * 3 + start.getHeight()) / 8));
            return new RoundedSize[][]{approximate(start, new RoundedSize((start.getWidth() + control1.getWidth()) / 2, (start.getHeight() + control1.getHeight()) / 2), new RoundedSize((start.getWidth() + control1.getWidth() * 2 + control2.getWidth()) / 4, (start.getHeight() + control1.getHeight() * 2 + control2.getHeight()) / 4), mid), approximate(mid, new RoundedSize((end.getWidth() + control1.getWidth() + control2.getWidth() * 2) / 4, (end.getHeight() + control1.getHeight() + control2.getHeight() * 2) / 4), new RoundedSize((end.getWidth() + control2.getWidth()) / 2, (end.getHeight() + control2.getHeight()) / 2), end)};
        }

    }

    private static RoundedSize[] approximate(RoundedSize start, RoundedSize control1, RoundedSize control2, RoundedSize end)
    {
        // The control point is (3*control1 - start + 3*control2 - end)/4, the mean of the points
        // the two end tangents extend to; start and end are kept unchanged.
        double approxC1X = (control2.getWidth() * 3 - end.getWidth() + control1.getWidth() * 3 - start.getWidth()) / 4;
        double approxC1Y = (control2.getHeight() * 3 - end.getHeight() + control1.getHeight() * 3 - start.getHeight()) / 4;
        return new RoundedSize[]{start, new RoundedSize(approxC1X, approxC1Y), end};
    }
}
