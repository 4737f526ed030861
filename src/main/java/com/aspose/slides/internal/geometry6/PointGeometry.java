/*
 * Stateless plane geometry on PointF2 values in float: distances, the crossing point of two
 * infinite lines, a tolerance test for a point on a segment, a degeneracy test for three points,
 * and direction angles in radians. isDegenerate combines distance with normalizedAngle, which
 * first sorts each pair with orderPoints so that a segment's angle does not depend on its
 * direction.
 */
package com.aspose.slides.internal.geometry6;

import com.aspose.slides.internal.color.PointF2;

public class PointGeometry {
	public static float distance(float x1, float y1, float x2, float y2) {
		return (float) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
	}

	public static float distance(PointF2 p1, PointF2 p2) {
		return distance(p1.getX(), p1.getY(), p2.getX(), p2.getY());
	}

	/**
	 * return intersection of two lines
	 *
	 * @param p1 - the first line first point
	 * @param p2 - the first line second point
	 * @param p3 - the second line first point
	 * @param p4 - the second line second point
	 * @return intersection point
	 */
	public static PointF2 intersect(PointF2 p1, PointF2 p2, PointF2 p3, PointF2 p4) {
		// The frame is shifted so that p1 is the origin, making the first line y = ua*x; p1 is
		// added back at the end.
		float point1x = p1.getX();
		float point1y = p1.getY();
		float p10m00 = p2.getX() - point1x;
		float p10m01 = p2.getY() - point1y;
		float p10m10 = p3.getX() - point1x;
		float p10m11 = p3.getY() - point1y;
		float p10m20 = p4.getX() - point1x;
		float p10m21 = p4.getY() - point1y;

		// check infinite slope
		float p32x = p10m20 - p10m10;

		// ua and ub are the two slopes; a vertical line gives an infinite slope, or NaN if its
		// points coincide.
		float ua = p10m01 / p10m00;

		float ub = (p10m21 - p10m11) / p32x;

		// parallel lines have no intersection
		if (ua == ub || (Float.isInfinite(ua) && Float.isInfinite(ub))) {
			return null;
		}

		// second line is vertical
		if (p32x == 0 && p10m00 != 0) {
			p10m11 = ua * p10m20;
			p10m10 = p10m20;
		} else if (p32x != 0 || p10m00 != 0) {
			p10m11 = p10m21;
			p10m10 = p10m20;
		}

		float c = p10m21 - (p10m20) * ub;

		if (p32x != 0) {
			if (ua != 0) {
				// Solving ua*x = ub*x + c gives y = c/(1 - ub/ua) and x = y/ua. Example: p1 (0,0),
				// p2 (1,1), p3 (0,2), p4 (2,0) give ua = 1, ub = -1, c = 2, so the point is (1,
				// 1). An infinite ua gives y = c and x = 0.
				p10m11 = c / (1 - ub / ua);
				p10m10 = p10m11 / ua;
			} else {
				if (ub != 0) {
					// With a horizontal first line ua is 0, so y comes out zero and x = -c/ub.
					p10m11 = (-1 * c * ua) / ub / (1 - ua / ub);
					p10m10 = (p10m11 - c) / ub;
				}
			}
		}

		p10m10 += point1x;
		p10m11 += point1y;

		return new PointF2(p10m10, p10m11);
	}

	public static boolean isOnSegment(PointF2 firstPoint, PointF2 secondPoint, PointF2 point, float shapeSnapThreshold) {
		float ab = distance(firstPoint, secondPoint);
		float ap = distance(firstPoint, point);
		float pb = distance(secondPoint, point);
		// Strict test on how far the path through point exceeds the segment length; ends (0,0),
		// (4,0) and point (2,1) give about 4.472 - 4 = 0.472.
		return Math.abs((double) ap + pb - ab) < shapeSnapThreshold;
	}

	public static boolean isDegenerate(PointF2 p1, PointF2 p2, PointF2 p3, float epsilon) {
		boolean result = false;
		// Any pair closer than epsilon returns true before the angles are used; otherwise two line
		// angles within 0.0001 rad put all three points on one line.
		double angle1 = normalizedAngle(p1, p2);
		double angle2 = normalizedAngle(p1, p3);
		double angle3 = normalizedAngle(p2, p3);

		if (distance(p1, p2) < epsilon) return true;
		if (distance(p1, p3) < epsilon) return true;
		if (distance(p2, p3) < epsilon) return true;

		if (Math.abs(angle1 - angle2) < 0.0001F) return true;
		if (Math.abs(angle1 - angle3) < 0.0001F) return true;
		if (Math.abs(angle2 - angle3) < 0.0001F) return true;

		return result;
	}

	public static PointF2[] orderPoints(PointF2 p1, PointF2 p2) {
		// Sorted by x, then by y for equal x; identical points come back in the given order.
		if (p1.getX() < p2.getX()) {
			return new PointF2[]{p1, p2};
		} else if (p1.getX() > p2.getX()) {
			return new PointF2[]{p2, p1};
		} else {
			if (p1.getY() > p2.getY()) {
				return new PointF2[]{p2, p1};
			} else {
				return new PointF2[]{p1, p2};
			}
		}
	}

	public static double angleBetween(PointF2 startPoint, PointF2 endPoint) {
		float x1 = startPoint.getX();
		float y1 = startPoint.getY();
		float x2 = endPoint.getX();
		float y2 = endPoint.getY();

		double l_tan = 0;
		do {
			if (x2 - x1 == 0 && y2 - y1 == 0) {
				break;
			}

			if (x2 - x1 == 0 && y2 - y1 != 0) {
				l_tan = y1 > y2 ? -Math.PI / 2.0 : Math.PI / 2.0;
				break;
			}

			if (x2 - x1 != 0 && y2 - y1 == 0) {
				l_tan = x1 > x2 ? Math.PI : 0.0;
				break;
			}

			// atan covers only rightward vectors, so leftward ones are shifted by π, giving
			// results in (-π, π]; coincident points leave 0. Example: (0,0) to (-1,-1) gives π/4 -
			// π = -3π/4.
			l_tan = Math.atan((double) (y2 - y1) / (x2 - x1));
			if (x2 - x1 < 0 && y2 - y1 < 0) {
				l_tan -= Math.PI;
			} else if (x2 - x1 < 0 && y2 - y1 >= 0) {
				l_tan += Math.PI;
			}
		} while (false);

		return l_tan;
	}

	private static double normalizedAngle(PointF2 p1, PointF2 p2) {
		// Ordering makes a vertical segment always give π/2 and a horizontal one 0; other segments
		// fall strictly between -π/2 and π/2.
		PointF2[] poinsF = orderPoints(p1, p2);
		float x1 = poinsF[0].getX();
		float y1 = poinsF[0].getY();
		float x2 = poinsF[1].getX();
		float y2 = poinsF[1].getY();

		double l_tan = 0;
		do {
			if (x2 - x1 == 0 && y2 - y1 == 0) {
				break;
			}

			if (x2 - x1 == 0 && y2 - y1 != 0) {
				l_tan = y1 > y2 ? -Math.PI / 2.0 : Math.PI / 2.0;
				break;
			}

			if (x2 - x1 != 0 && y2 - y1 == 0) {
				l_tan = 0.0;
				break;
			}

			// The slope is divided in float before atan widens it to double.
			l_tan = Math.atan((y2 - y1) / (x2 - x1));
		} while (false);

		return l_tan;
	}
}
