package com.aspose.slides.internal.geometry9;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.PointF2;

/* A centered conic:  coefQuadA*x*x + coefQuadB*x*y + coefQuadC*y*y = constantTerm
 */
public class Conic {

    /* Builds the conic from two vectors (batx,baty) and (caltx,calty) and a scale.
     */
    public static Conic fromVectors( float constantA,
                                     float batx,
                                     float baty,
                                     float caltx,
                                     float calty )
    {
        // Dot products of the two vectors.
        float baba = (batx * batx + baty * baty);
        float baca = (batx * caltx + baty * calty);
        float caca = (caltx * caltx + calty * calty);

        Conic conS = new Conic();
        conS.coefQuadA = caca;
        conS.coefQuadB = -baca - baca;
        conS.coefQuadC = baba;
        // For u = (1,0), v = (0,1) and constantA = 2 the result is x^2 + y^2 = 4. Parallel vectors
        // make the constant term 0.
        conS.constantTerm = constantA * constantA * (baba * caca - baca * baca);

        return conS;
    }

 
    static public Conic fromTransform( float constantA, Matrix2 matRef )
    {

        // A null matrix is replaced by a new Matrix2 rather than causing a failure.
        if ( matRef == null ) {
            matRef = new Matrix2();
        }

        // The first vector is (M21, M31) and the second is (M22, M32), both narrowed to float.
        return Conic.fromVectors( constantA, (float) matRef.getM21(), (float) matRef.getM31(), (float) matRef.getM22(),
                (float) matRef.getM32() );

    }


    /* Returns the two opposite points {x, y, -x, -y} of the conic whose tangent
     * is parallel to the direction (fooX, fooY).
     */
    public float[] solveAlongLine( float fooX, float fooY  )
    {

        float[] fooQuad = new float[4];
        if ( fooX == 0.0f ) {
            // Vertical direction: the points satisfy B*x + 2*C*y = 0
            fooQuad[1] = coefQuadB * (float) Math.sqrt( constantTerm / (coefQuadA * 4.0f * coefQuadC * coefQuadC - coefQuadB * coefQuadB * coefQuadC) );
            fooQuad[0] = (fooQuad[1]) * (coefQuadC * -2.0f) / coefQuadB;
        } else {
            float slope = fooY / fooX;
            // The tangent is parallel to (fooX, fooY) where the gradient (2Ax+By, Bx+2Cy) is
            // perpendicular to it, giving x(2A+sB) + y(B+2sC) = 0.
            float fooA = (coefQuadC * 2.0f * slope + coefQuadB);
            float fooB = (2.0f * coefQuadA + (slope * coefQuadB));
            // Ratio x / y of the points
            float crosSec1 = -fooA / fooB;
            // A negative ratio under the root yields NaN.
            float fooZ2 = (float) Math.sqrt( constantTerm / (coefQuadA * crosSec1 * crosSec1 + (coefQuadB * crosSec1) + coefQuadC) );

            fooQuad[1] = fooZ2;
            fooQuad[0] = (crosSec1 * fooZ2);
        }
        // A centred conic is symmetric about the origin, so the second point is the negation of
        // the first.
        fooQuad[2] = -fooQuad[0];
        fooQuad[3] = -fooQuad[1];

        return fooQuad;

    } /* end: solveAlongLine() */


    /* Return the two points where the line crosses the conic, or null if
     * it does not cross it.
     */
    public PointF2[] intersect( Line lineRef )
    {

        if ( lineRef.isHorizontal() ) {
            return intersectHorizontalLine( lineRef );
        } else if ( lineRef.isVertical() ) {
            return intersectVerticalLine( lineRef );
        }

        // Substitute x = (-B*y - C) / A into the conic and solve for y
        float[] quadX = new float[4];
        // Multiplying the substituted equation by A^2 gives xq*y^2 + xBraces*y + xBraket = 0.
        float xq = coefQuadA * lineRef.coefB * lineRef.coefB
                - coefQuadB * lineRef.coefA * lineRef.coefB
                + coefQuadC * lineRef.coefA * lineRef.coefA;
        float xBraces = 2.0f * coefQuadA * lineRef.coefB * lineRef.coefC
                - coefQuadB * lineRef.coefA * lineRef.coefC;
        float xBraket = coefQuadA * lineRef.coefC * lineRef.coefC - constantTerm * lineRef.coefA * lineRef.coefA;
        float determinant = xBraces * xBraces - 4.0f * xq * xBraket;
        // A tangent line, where the determinant is exactly 0, returns the same point twice.
        if ( determinant < 0.0f ) {
            return null;
        }

        determinant = (float) Math.sqrt( determinant );
        float det1 = (-xBraces + determinant) / (2.0f * xq);
        float det2 = (-xBraces - determinant) / (2.0f * xq);
        quadX[0] = (-lineRef.coefB * det1 - lineRef.coefC) / lineRef.coefA;
        quadX[1] = det1;
        quadX[2] = (-lineRef.coefB * det2 - lineRef.coefC) / lineRef.coefA;
        quadX[3] = det2;
        PointF2 pt1Ref = new PointF2( quadX[0], quadX[1] );
        PointF2 pt2Ref = new PointF2( quadX[2], quadX[3] );

        return new PointF2[]{pt1Ref, pt2Ref};

    } /* end: intersect () */


    /* Intersects the vertical line x = -C/A with the conic and solves for y.
     */
    private PointF2[] intersectVerticalLine( Line lineRef )
    {

        // This leaves coefQuadC*y^2 + B*x*y + (A*x^2 - constant) = 0, and coefQuadC must be
        // nonzero.
        float valX = -lineRef.coefC / lineRef.coefA;
        float linear = coefQuadB * valX;
        float determinant = linear * linear - 4.0f * coefQuadC * (coefQuadA * (valX * valX) - constantTerm);
        if ( determinant < 0.0f ) {
            return null;
        }

        determinant = (float) Math.sqrt( determinant );
        return new PointF2[]{new PointF2( valX, (-linear + determinant) / (coefQuadC * 2.0f) ),
                new PointF2( valX, (-linear - determinant) / (coefQuadC * 2.0f) )};

    } /* end: intersectVerticalLine() */


    /* Intersects the horizontal line y = -C/B with the conic and solves for x.
     */
    private PointF2[] intersectHorizontalLine( Line lineRef )
    {

        float valY = -lineRef.coefC / lineRef.coefB;
        float linear = coefQuadB * valY;
        float determinant = linear * linear - 4.0f * coefQuadA * (coefQuadC * (valY * valY) - constantTerm);
        if ( determinant < 0.0f ) {
            return null;
        }

        determinant = (float) Math.sqrt( determinant );
        return new PointF2[]{new PointF2( (-linear + determinant) / (coefQuadA * 2.0f), valY ),
                new PointF2( (-linear - determinant) / (coefQuadA * 2.0f), valY )};

    } /* end: intersectHorizontalLine() */


    public Conic() {

    }

    public float coefQuadA;
    public float coefQuadB;
    public float coefQuadC;
    public float constantTerm;

}
/*L-- end: class Conic ***********************************************************/
