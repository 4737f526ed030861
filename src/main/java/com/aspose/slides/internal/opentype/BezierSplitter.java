/*
 * Turns one cubic Bézier segment, given as four RoundedSize points, into one or two quadratic
 * segments, each returned as a three-point array of start, control and end. splitCurve chooses
 * among three paths: a straight-line case, a single quadratic when the curve bends little, or a
 * split at t = 0.5 with a quadratic fitted to each half. All fitting goes through
 * approximateCurve. There is no recursion, so the result never holds more than two quadratics.
 */
package com.aspose.slides.internal.opentype;

public class BezierSplitter
{

    public static RoundedSize[][] splitCurve(RoundedSize point0, RoundedSize point1,
                                             RoundedSize point2, RoundedSize point3)
    {

        // When each endpoint coincides with its neighbouring control point, the cubic is the
        // straight segment from point0 to point3. Putting the quadratic control at the midpoint
        // keeps that quadratic straight as well.
        if ((point0.getWidth() == point1.getWidth()) && (point0.getHeight() == point1.getHeight()) &&
            (point2.getWidth() == point3.getWidth()) && (point2.getHeight() == point3.getHeight()))
        {
            RoundedSize[][] result = new RoundedSize[][]
                {
                    new RoundedSize[]
                        {
                            point0,
                            new RoundedSize((point0.getWidth() + point3.getWidth()) / 2,
                                            (point0.getHeight() + point3.getHeight()) / 2),
                            point3
                        }
                };
            return result;
        }

        {
            // (ax, ay) is p3 - 3p2 + 3p1 - p0, the coefficient of the cubic term. For p0=(0,0),
            // p1=(0,4), p2=(4,4), p3=(4,0) it is (-8, 0), so its squared length is 64.
            double ax = point3.getWidth() - 3 * point2.getWidth() + 3 * point1.getWidth() - point0.getWidth();
            double ay = point3.getHeight() - 3 * point2.getHeight() + 3 * point1.getHeight() - point0.getHeight();
            // A squared length of at most 4, meaning a cubic term of length at most 2, is taken as
            // close enough to a quadratic to skip splitting. The example above, at 64, falls
            // through to the split.
            if (((ax) * (ax)) + ((ay) * (ay)) <= 4)
            {
                RoundedSize[][] result = new RoundedSize[][] {approximateCurve(point0, point1,
                                                                               point2, point3)};
                return result;
            }
        }


        // p is the curve point at t = 0.5, (p0 + 3p1 + 3p2 + p3) / 8. For the example points it is
        // (2, 3). Both halves share it as an endpoint, so the output stays continuous.
        RoundedSize p = new RoundedSize(
            (point3.getWidth() + 3 * point2.getWidth() + 3 * point1.getWidth() + point0.getWidth()) / 8,
            (point3.getHeight() + 3 * point2.getHeight() + 3 * point1.getHeight() + point0.getHeight()) / 8);

        {
            // These are the de Casteljau control points of the first half: (p0+p1)/2 and
            // (p0+2p1+p2)/4, running from point0 to p.
            RoundedSize[][] result1 = new RoundedSize[][]

                {
                    approximateCurve(point0, new RoundedSize((point0.getWidth() + point1.getWidth()) / 2,
                                                             (point0.getHeight() + point1.getHeight()) / 2),
                                     new RoundedSize((point0.getWidth() + 2 * point1.getWidth() + point2.getWidth()) /
                                                     4,
                                                     (point0.getHeight() + 2 * point1.getHeight() +
                                                      point2.getHeight()) / 4), p)
                };

            // The second half mirrors the first: (p1+2p2+p3)/4 and (p2+p3)/2, running from p to
            // point3.
            RoundedSize[][] result2 = new RoundedSize[][]

                {
                    approximateCurve(p, new RoundedSize((point3.getWidth() + point1.getWidth() +
                                                         2 * point2.getWidth()) / 4,
                                                        (point3.getHeight() + point1.getHeight() +
                                                         2 * point2.getHeight()) / 4),
                                     new RoundedSize((point3.getWidth() + point2.getWidth()) / 2,
                                                     (point3.getHeight() + point2.getHeight()) / 2), point3)
                };

            RoundedSize[][] result = new RoundedSize[][] {result1[0], result2[0]};
            return result;
        }


    }

    /**
     * Fits a single quadratic control point at (3p1 + 3p2 - p0 - p3) / 4, keeping both endpoints
     * unchanged. For p0=(0,0), p1=(0,4), p2=(4,4), p3=(4,0) the control is ((0+12-0-4)/4,
     * (12+12-0-0)/4) = (2, 6).
     */
    private static RoundedSize[] approximateCurve(RoundedSize p0, RoundedSize p1, RoundedSize p2,
                                                  RoundedSize p3)
    {
        double x = (3 * p2.getWidth() - p3.getWidth() + 3 * p1.getWidth() - p0.getWidth()) / 4;
        double y = (3 * p2.getHeight() - p3.getHeight() + 3 * p1.getHeight() - p0.getHeight()) / 4;
        return new RoundedSize[]{p0, new RoundedSize(x, y), p3};
    }

}
