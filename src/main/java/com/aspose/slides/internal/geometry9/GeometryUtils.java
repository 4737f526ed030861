package com.aspose.slides.internal.geometry9;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.PointF2;

public class GeometryUtils {

    static public double distance( PointF2 pt1Ref, PointF2 pt2Ref )
    {
        return distanceBetween( pt1Ref.getX(), pt1Ref.getY(), pt2Ref.getX(), pt2Ref.getY() );
    }

    /* Returns the angle from the vector (lx,ly) to the vector (mx,my).
     */
    static public float angleBetween( float lx, float ly, float mx, float my )
    {

        // The result is not normalised and lies in (-2pi, 2pi). From (0,-1) to (-1,0) it is pi -
        // (-pi/2) = 3pi/2.
        return (float) (Math.atan2( my, mx ) - Math.atan2( ly, lx ));

    } /* end: angleBetween() */


    /*
     * Use Pythagorean Theory to calculate the magnitude of the vector (x1,y1).
     */
    static public float magnitude( float x1, float y1 )
    {
        return (float) Math.sqrt( x1 * x1 + y1 * y1 );

    } /* end: magnitude() */


    static public PointF2 quadraticBezierPoint(
            float t,
            float p0x, float p0y,        // p0
            float p1x, float p1y,        // cp1
            float p2x, float p2y )       // p2
    {

        PointF2 result = new PointF2();
        //   t -- a value between 0.0 (p0) and 1.0 (p2)

        float u = 1.0f - t;

        // tt and uu hold the squares in t and u
        float tt = t * t;
        float uu = u * u;

        // The weights u^2, 2tu and t^2 always sum to 1. At t = 0.5 they are 0.25, 0.5 and 0.25.
        result.setX( uu * p0x + 2 * t * u * p1x + tt * p2x );
        result.setY( uu * p0y + 2 * t * u * p1y + tt * p2y );

        return result;

    } /* end: quadraticBezierPoint() */


    static public PointF2 cubicBezierPoint(
            float t,                             // t - a value between 0.0 (point 1) and 1.0 (point 4)
            float bx1, float by1,                // Point 1
            float bcx1, float bcy1,              // Control Point A
            float bcx2, float bcy2,              // Control Point B
            float bx2, float by2 )               // Point 2
    {

        PointF2 result = new PointF2();
        float u = 1.0f - t;

        // tt and uu hold the squares in t and u
        float tt = t * t;
        float uu = u * u;

        // ttt and uuu hold the cubes in t and u
        float ttt = tt * t;
        float uuu = uu * u;

        // Weights of the two control points
        float weightA = 3 * t * u * u;
        float weightB = 3 * t * t * u;

        // At t = 0 this gives point 1 and at t = 1 point 2. At t = 0.5 the weights are 0.125,
        // 0.375, 0.375 and 0.125.
        result.setX( uuu * bx1 + weightA * bcx1 + weightB * bcx2 + ttt * bx2 );
        result.setY( uuu * by1 + weightA * bcy1 + weightB * bcy2 + ttt * by2 );

        return result;

    } /* end: cubicBezierPoint() */


    static public PointF2 midpoint(
            PointF2 pt1Ref,
            PointF2 pt2Ref )
    {

        return new PointF2( (pt1Ref.getX() + pt2Ref.getX()) / 2.0f, (pt1Ref.getY() + pt2Ref.getY()) / 2.0f );

    } /* end: midpoint() */


    /* Return a transformed point based on the input matrix.
     */
    static public PointF2 transformPoint(
            PointF2 ptRef,
            Matrix2 matRef )
    {

        float[] ptSrc = new float[2];
        float[] ptDest = new float[2];
        ptSrc[0] = ptRef.getX();
        ptSrc[1] = ptRef.getY();
        matRef.transformVectors( ptSrc, 0, ptDest, 0, 1 );

        return new PointF2( ptDest[0] + matRef.getOffsetX(), ptDest[1] + matRef.getOffsetY() );

    } /* end: transformPoint () */


    /* Return the point on the line at the distance 'height' from ptRef.
     * The sign of the height and ptOtherRef select one of the two solutions.
     */
    static public PointF2 offsetAlongLine(
            Line lineRef,
            PointF2 ptRef,             // Point on the line to measure from.
            PointF2 ptOtherRef,        // An end of a line.
            float height )             // The distance.
    {

        if ( height == 0.0f ) {
            return new PointF2( ptRef.getX(), ptRef.getY() );
        }
        // Slope form would divide by B = 0 here, so the step is taken along y instead. A positive
        // height again moves towards ptOtherRef.
        if ( lineRef.isVertical() ) {
            if ( ptOtherRef.getY() > ptRef.getY() ) {
                return new PointF2( ptRef.getX(), ptRef.getY() + height );
            } else {
                return new PointF2( ptRef.getX(), ptRef.getY() - height );
            }
        }

        // Intersect y = dCoefA * x + cCoefConst with the circle of radius 'height' around ptRef
        double dCoefA = -lineRef.coefA / lineRef.coefB;
        // Substituting y = m*x + c into (x-px)^2 + (y-py)^2 = h^2 gives a quadratic in x.
        // bCoefStraight holds its x^2 term, aCoefSquare its x term and finale its constant.
        double cCoefConst = -lineRef.coefC / lineRef.coefB;
        double bCoefStraight = dCoefA * dCoefA + 1.0;
        double aCoefSquare = dCoefA * 2.0 * (cCoefConst - ptRef.getY()) - ptRef.getX() * 2.0f;
        double finale = (cCoefConst - ptRef.getY()) * (cCoefConst - ptRef.getY()) + ptRef.getX() * ptRef.getX() - height * height;
        // When ptRef lies on the line, this discriminant reduces to 4(m*m+1)h*h, so it is never
        // negative. The roots are then x = px +/- |h|/sqrt(m*m+1). For y = x, ptRef (0,0) and
        // height sqrt(2), they are +1 and -1.
        double root = Math.sqrt( aCoefSquare * aCoefSquare - 4.0 * bCoefStraight * finale );

        // Since bCoefStraight > 0 and root >= 0, vCoefX is the larger root and vCoefY the smaller.
        // Both are x values.
        double vCoefX = (-aCoefSquare + root) / (bCoefStraight * 2.0);
        double vCoefY = (-aCoefSquare - root) / (bCoefStraight * 2.0);

        final boolean alternateSolution;
        // A positive height moves towards ptOtherRef and a negative one moves away, by |height|.
        // An equal X for ptOtherRef is treated as lying to the left.
        if ( ptRef.getX() < ptOtherRef.getX() ) {
            alternateSolution = (height > 0.0f ? !(ptRef.getX() < vCoefX) : ptRef.getX() < vCoefX);
        } else {
            alternateSolution = (height > 0.0f ? !(ptRef.getX() > vCoefX) : ptRef.getX() > vCoefX);
        }
        // Which one is the right solution?
        if ( alternateSolution ) {
            vCoefX = vCoefY;
        }

        return new PointF2( (float) vCoefX, (float) (dCoefA * vCoefX + cCoefConst) );

    } /* end: offsetAlongLine() */


    static public boolean compareProducts(
            float lx, float ly,
            float mx, float my )
    {

        // True when the cross product lx*my - ly*mx is zero or negative. For (1,0) and (0,1), 1 <=
        // 0 is false.
        return lx * my <= ly * mx;

    } /* end: compareProducts () */

    static public boolean nearlyEqualCoords( float ax, float ay, float bx, float by, float epsilon )
    {
        // This is a per-axis box test, not a Euclidean distance, and a difference equal to epsilon
        // still counts as equal.
        return Math.abs( ax - bx ) <= epsilon && Math.abs( ay - by ) <= epsilon;

    } /* end: nearlyEqualCoords() */


    static public boolean isFinite( PointF2 pt1Ref )
    {

        return !(Float.isNaN( pt1Ref.getX() ) || Float.isInfinite( pt1Ref.getX() )) &&
                !(Float.isNaN( pt1Ref.getY() ) || Float.isInfinite( pt1Ref.getY() ));

    } /* end: isFinite() */


    static public boolean nearlyEqual( PointF2 a, PointF2 b, float epsilon )
    {

        return nearlyEqualCoords( a.getX(), a.getY(), b.getX(), b.getY(), epsilon );

    }  /*  end of nearlyEqual() */


    /* This solves ax**2 + bx + c = 0 and returns the roots of the
     * quadratic equation.
     */
    static public double[] solveQuadratic( double a, double b, double c )
    {

        //---------------------------
        //  Find discriminant: D = b^2 - 4*a*c
        //---------------------------

        double d;
        d = b * b - 4 * a * c;            // discriminant
        // The caller needs a nonzero a; with a = 0 the divisions below give infinity or NaN. The
        // result is null, or an array of one or two roots.
        if ( d < 0 )                      // no real roots
        {
            return null;
        }

        // else only one root : x = -b/(2*a);
        //---------------------------
        if ( d == 0 )                     // one root
        {
            return new double[]{-b / (2 * a)};
        }

        // else two roots : x1,2 = (-b +/- sqrt(D)) / (2*a)
        d = Math.sqrt( d );
        // The +sqrt root comes first. For x^2 - 3x + 2 the result is {2, 1}.
        double dBothVals[] = {(-b + d) / (2 * a), (-b - d) / (2 * a)};
        return dBothVals;

    } /* solve_quadratic() */


    static public PointF2[] circleSegmentIntersections(
            float radius,      // radius
            float xCenter, float yCenter,
            float x1, float y1,
            float x2, float y2 )
    {



        // Offset line to center of circle
        x1 -= xCenter;
        y1 -= yCenter;
        x2 -= xCenter;
        y2 -= yCenter;
        float dx = (x2 - x1);
        float dy = (y2 - y1);
        // The endpoints must differ. If they are equal, drSquared is 0 and every division below is
        // by zero.
        float drSquared = dx * dx + dy * dy;
        float det = x1 * y2 - x2 * y1;
        // This tests the infinite line through both points, so the returned points may lie outside
        // the segment.
        float discriminant = radius * radius * drSquared - det * det;
        if ( discriminant < 0 ) {               // Not intersecting
            return null;
        }

        float root = (float) Math.sqrt( discriminant );
        float detDy = det * dy;
        // Offset back to original coordinates
        float ix1 = ((dy < 0.0f ? -1 : 1) * dx * root + detDy) / drSquared + xCenter;
        // This is the same sign factor as for ix1 with the opposite choice of root, so ix2 pairs
        // with iy2.
        float ix2 = (detDy - (!(dy < 0.0f) ? 1 : -1) * dx * root) / drSquared + xCenter;
        float detDx = -det * dx;
        float iy1 = (Math.abs( dy ) * root + detDx) / drSquared + yCenter;
        float iy2 = (detDx - Math.abs( dy ) * root) / drSquared + yCenter;
        // The test is an exact zero, so a near-tangent line can still return two very close
        // points.
        if ( discriminant == 0 ) {              // When tangent you just need one
            return new PointF2[]{new PointF2( ix1, iy1 )};
        }

        return new PointF2[]{new PointF2( ix1, iy1 ), new PointF2( ix2, iy2 )};

    } /* end: circleSegmentIntersections() */


    /********************************************************************
     * Returns the distance between two points.
     */
    static public double distanceBetween(
            float x1, float y1,
            float x2, float y2 )
    {

        // The subtraction is done in float and only the squares and the sum in double.
        double dx = x1 - x2;
        double dy = y1 - y2;
        return Math.sqrt( dx * dx + dy * dy );

    } /* end: distanceBetween() */


}  /*L-- end: class GeometryUtils ************************************************/
