package com.aspose.slides.internal.geometry9;

import com.aspose.slides.internal.color.PointF2;

/* ***********************************************************************
 *                             Line Class
 *
 * This class represents a line  A*x + B*y + C = 0.  It does intersections
 * with other lines and computes distances to points.
 */



public class Line
{

    /* The constructor inputs the coefficients of the line.
     *
     * You can build a 'Line' through a point parallel to another line with
     *    Line ln = Line.parallelThrough (otherLine, ptX);
     */
    public Line( float coefA_, float coefB_, float coefC_ )
    {

        // Only the two-point constructor sets length and the bounding box; a line built from
        // coefficients keeps them at zero.
        coefA = coefA_;
        coefB = coefB_;
        coefC = coefC_;

    } /* end: constructor on coefficients */


    /* The constructor inputs two points.
     */
    public Line( PointF2 pt1Ref, PointF2 pt2Ref )
    {

        // The line equation that goes through (x1,y1)(x2,y2)
        // is
        //      (y1-y2) x + (x2-x1) y + x1y2 - x2y1 = 0
        //
        coefA = pt1Ref.getY() - pt2Ref.getY();
        // For (0,0) and (2,1) this gives A = -1, B = 2, C = 0, i.e. -x + 2y = 0, or y = x/2.
        coefB = pt2Ref.getX() - pt1Ref.getX();
        coefC = pt1Ref.getX() * pt2Ref.getY() - pt2Ref.getX() * pt1Ref.getY();

        // Save the scaled length and the bounding box of the two points
        length = GeometryUtils.distance( pt1Ref, pt2Ref ) / 1000.0d;
        // The box records the extent of the segment between the two points; the coefficients alone
        // describe an unbounded line.
        minX = Math.min( pt1Ref.getX(), pt2Ref.getX() );
        minY = Math.min( pt1Ref.getY(), pt2Ref.getY() );
        maxX = Math.max( pt1Ref.getX(), pt2Ref.getX() );
        maxY = Math.max( pt1Ref.getY(), pt2Ref.getY() );

    } /* end: constructor on two points */


    /* This returns the distance from the point (x0,y0) to the line.
     *
     * The distance of a point to a line is:
     *          |Ax + By + C|
     *    d = ----------------
     *          sqrt (A*A + B*B)
     */
    public float distanceToCoords( float x0, float y0 )
    {

        // When A and B are both zero, as for two identical points, the divisor is zero and the
        // result is NaN or infinity.
        return (float) (Math.abs( coefA * x0 + coefB * y0 + coefC ) /
                Math.sqrt( coefA * coefA + coefB * coefB ));

    } /* end: distanceToCoords() */


    /* This returns the distance from the given point to the line.
     *
     * The distance of a point to a line is:
     *          |Ax + By + C|
     *    d = ----------------
     *          sqrt (A*A + B*B)
     */
    public float distanceToPoint( PointF2 ptRef )
    {

        return (float) (Math.abs( coefA * ptRef.getX() + coefB * ptRef.getY() + coefC ) / Math.sqrt(
                coefA * coefA + coefB * coefB ));

    } /* end: distanceToPoint() */


    /* Call this to intersect two lines.  Returns null if they are parallel.
     */
    public PointF2 intersect( Line lineRef )
    {

        // With a tolerance of 0, only an exactly zero determinant counts as parallel.
        return intersectWithTolerance( lineRef, 0.0f );

    } /* end: intersect() */


    public boolean isVertical()
    {

        // This is an exact float test. Two points only give a vertical line when their X values
        // are identical.
        return coefB == 0.0f;

    } /* end: isVertical() */


    public boolean isHorizontal()
    {

        return coefA == 0.0f;

    } /* end: isHorizontal() */


    /* Returns the y value of the line at the given x, or 0 for a vertical line.
     */
    public float yAt( float valX )
    {


        // A vertical line has no single y value, so 0 is returned; callers must test isVertical()
        // to tell this from a real 0.
        if ( isVertical() ) {
            return 0.0f;
        }

        // This is y = -(A/B)x - C/B. For A = -1, B = 2, C = 0 and x = 4 it gives 2.
        return -coefA / coefB * valX + (-coefC / coefB);

    } /* end: yAt() */


    public PointF2 intersectWithTolerance( Line lineRef, float tolerance )
    {

        float dFoo;

        // The lines count as parallel when the determinant is within the tolerance of zero.
        if ( Math.abs( dFoo = coefA * lineRef.coefB - lineRef.coefA * coefB ) <= tolerance ) {
            return null;
        }

        // Cramer's rule. For x - y = 0 and x + y - 2 = 0 the determinant is 2 and the result is
        // (1,1).
        float fooX = -(coefC * lineRef.coefB - coefB * lineRef.coefC) / dFoo;
        float fooY = -(coefA * lineRef.coefC - coefC * lineRef.coefA) / dFoo;

        return new PointF2( fooX, fooY );

    } /* end: intersectWithTolerance() */


    /* Returns a line parallel to another line that goes through the given point.
     */
    static public Line parallelThrough( Line lineRef, PointF2 ptRef )
    {

        // C' = -(A*x + B*y) makes the point satisfy the new equation. A and B are copied
        // unchanged, so the direction stays the same.
        return new Line( lineRef.coefA, lineRef.coefB,
                -ptRef.getX() * lineRef.coefA +
                        -ptRef.getY() * lineRef.coefB );

    } /* end: parallelThrough() */


	public float coefA;
	public float coefB;
	public float coefC;
	public double length;
	public float minX;
	public float minY;
	public float maxX;
	public float maxY;


}
/*L-- end: class Line ************************************************************/
