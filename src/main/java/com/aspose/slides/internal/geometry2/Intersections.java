/*
 * Planar predicates with fixed tolerances: segment intersection, which side of a segment a point
 * lies on, a point-in-triangle test built from three side checks, an angle test on four points,
 * and relative float comparisons. classifyPointInTriangle relies on sideOfSegment, which in turn
 * relies on isNearZero.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.ms.System.MathHelper;

final class Intersections
{
	public static int intersectSegments(Vertex p0, Vertex p1, Vertex q0, Vertex p3, Vertex[] outPoint)
	{
		// num is the cross product of the two direction vectors. num2/num and num3/num become the
		// crossing's parameters along p0->p1 and q0->p3. Example: p0 (0,0), p1 (2,0), q0 (1,-1),
		// p3 (1,1) give num -4, num2 -2 and num3 -2, so both parameters are 0.5, the point is
		// (1,0) and the method returns 1.
		double num = (((p0.getX() - p1.getX()) * (p3.getY() - q0.getY())) -
				((p0.getY() - p1.getY()) * (p3.getX() - q0.getX())));
		double num2 = (((p0.getX() - q0.getX()) * (p3.getY() - q0.getY())) -
				((p0.getY() - q0.getY()) * (p3.getX() - q0.getX())));
		double num3 = (((p0.getX() - p1.getX()) * (p0.getY() - q0.getY())) -
				((p0.getY() - p1.getY()) * (p0.getX() - q0.getX())));

		// Cleared first so the results 0 (parallel lines) and -1 (lines meeting outside a segment)
		// leave outPoint[0] null.
		outPoint[0] = null;

		if (MathHelper.abs(num) < 1e-7)
			return 0;

		num2 /= num;
		num3 /= num;
		// The 1e-7 slack at both ends keeps a hit exactly at an endpoint from being lost to
		// rounding.
		if ((-1e-7 <= num2) && (num2 <= 1.0000001) && (-1e-7 <= num3) && (num3 <= 1.0000001))
		{
			outPoint[0] = new Vertex(p0.getX() + (num2 * (p1.getX() - p0.getX())),
					p0.getY() + (num2 * (p1.getY() - p0.getY())));
			return 1;
		}
		return -1;
	}

	public static int sideOfSegment(PointD segStart, PointD segEnd, PointD refPoint, PointD testPoint)
	{
		// d2 and d3 are twice the signed areas of the segment with refPoint and with testPoint, so
		// a positive product means both points are on the same side. If refPoint lies on the line,
		// d2 is zero and the result is 0.
		double d2 = (((segStart.getX() - refPoint.getX()) * (segEnd.getY() - refPoint.getY())) -
				((segEnd.getX() - refPoint.getX()) * (segStart.getY() - refPoint.getY())));
		double d3 = (((segStart.getX() - testPoint.getX()) * (segEnd.getY() - testPoint.getY())) -
				((segEnd.getX() - testPoint.getX()) * (segStart.getY() - testPoint.getY())));
		if (isNearZero(d3, (double)1e-7))
		{
			return 0;
		}
		else
		{
			double d = d3 * d2;
			if (d > (double)0f)
				return 1;
			if (d < (double)0f)
				return -1;
			return 0;
		}
	}

	public static boolean isNearZero(double value, double epsilon)
	{
		return MathHelper.abs(value) <= epsilon;
	}


	public static boolean isApproximatelyEqual(double a, double b, double epsilon)
	{
		// The tolerance scales with the larger magnitude. Two zeros compare equal, but for epsilon
		// below 1, zero against any nonzero value does not.
		double maxValue = MathHelper.max(MathHelper.abs(a), MathHelper.abs(b));
		double precision = maxValue * epsilon;
		return MathHelper.abs(a - b) <= precision;
	}

	public static boolean classifyPointInTriangle(Vertex testPoint, Triangle refTriangle, int [] pointIndex)
	{
		pointIndex[0] = -1;
		int num = sideOfSegment(refTriangle.getEdges()[0].getEndpoints()[0].getDoublePoint().copy(),
				refTriangle.getEdges()[0].getEndpoints()[1].getDoublePoint().copy(),
				refTriangle.vertexAt(0).getDoublePoint().copy(),
				testPoint.getDoublePoint().copy());
		int num2 = sideOfSegment(refTriangle.getEdges()[1].getEndpoints()[0].getDoublePoint().copy(),
				refTriangle.getEdges()[1].getEndpoints()[1].getDoublePoint().copy(),
				refTriangle.vertexAt(1).getDoublePoint().copy(),
				testPoint.getDoublePoint().copy());
		int num3 = sideOfSegment(refTriangle.getEdges()[2].getEndpoints()[0].getDoublePoint().copy(),
				refTriangle.getEdges()[2].getEndpoints()[1].getDoublePoint().copy(),
				refTriangle.vertexAt(2).getDoublePoint().copy(),
				testPoint.getDoublePoint().copy());

		// The test passes when no edge reports the point on the far side from its reference
		// vertex. pointIndex then counts the edges that returned 0: 0 means strictly inside, 1
		// means on one edge, 2 means on two edges.
		if (((num == 0) || (num == 1)) && (((num2 == 0) || (num2 == 1)) && ((num3 == 0) || (num3 == 1))))
		{
			pointIndex[0] = 3 - ((num + num2) + num3);
			return true;
		}

		return false;
	}

	public static boolean isPointInCircle(Vertex point0, Vertex point1, Vertex point2, Vertex point3)
	{
		// Let alpha be the angle at point0 and beta the angle at point2, both between point1 and
		// point3. Then num + num2 equals sin(alpha + beta) times the four side lengths, so the
		// test holds when alpha + beta is at most 180 degrees, with a tiny relative slack.
		double num = MathHelper.abs(
				((point0.getX() - point1.getX()) * (point0.getY() - point3.getY())) -
						((point0.getX() - point3.getX()) * (point0.getY() - point1.getY()))) *
				(((point2.getX() - point1.getX()) * (point2.getX() - point3.getX())) +
						((point2.getY() - point1.getY()) * (point2.getY() - point3.getY())));
		double num2 = (((point0.getX() - point1.getX()) * (point0.getX() - point3.getX())) +
				((point0.getY() - point1.getY()) * (point0.getY() - point3.getY()))) *
				MathHelper.abs(((point2.getX() - point1.getX()) * (point2.getY() - point3.getY())) -
						((point2.getX() - point3.getX()) * (point2.getY() - point1.getY())));
		return ((num + num2) >= -(MathHelper.max(MathHelper.abs(num), MathHelper.abs(num2)) * 1e-13));
	}

	public static boolean isCloseEnough(PointD firstPoint, PointD secondPoint, double precision)
	{
		double num = MathHelper.max(MathHelper.abs(firstPoint.getX()), MathHelper.abs(secondPoint.getX())) * precision;
		double num2 = MathHelper.max(MathHelper.abs(firstPoint.getY()), MathHelper.abs(secondPoint.getY())) * precision;
		return ((MathHelper.abs(firstPoint.getX() - secondPoint.getX()) <= num) &&
				(MathHelper.abs(firstPoint.getY() - secondPoint.getY()) <= num2));
	}
}
