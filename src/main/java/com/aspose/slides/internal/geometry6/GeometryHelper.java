/*
 * Static Matrix2 utilities with no state: wrapping a point with a matrix, reading a rotation
 * angle, mapping point arrays in place, an identity test with a 0.0001 tolerance, splitting the
 * 2x2 part into signed scale factors, and conversion to a 3x3 Matrix3. decompose passes two
 * element orderings to decomposeCandidates, which computes row lengths, tries sign choices, and
 * accepts the first one that checkDecomposition confirms.
 */
package com.aspose.slides.internal.geometry6;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.shape.Point;
import com.aspose.slides.internal.geometry8.PointTransform;

public class GeometryHelper {
	public static Point wrap(Matrix2 matrix, Point point) {
		if (point == null) {
			return null;
		}

		// A null point yields null rather than a wrapper; the matrix is passed on unchecked.
		return new PointTransform(point, matrix);
	}

	/**
	 * return rotation angle for transform matrix
	 *
	 * @param matrix transform matrix
	 * @return rotation angle
	 */
	public static float getRotationAngle(Matrix2 matrix) {
		// Only the 2x2 linear part is copied, with translation set to 0 so it cannot enter the
		// decomposition; index 2 of the Decomposition array is returned.
		float[] elements = matrix.getElements();
		Matrix3 matrix3 = GeometryHelper.toMatrix(
				new Matrix2(elements[0], elements[1], elements[2], elements[3], 0, 0));
		double[] decomposed = new Decomposition(matrix3).toArray();
		return (float) decomposed[2];
	}

	/**
	 * applies the matrix transform to the points in place
	 *
	 * @param matrix - matrix for transform apply
	 * @param points - points the matrix transform is applied to
	 */

	public static void transformPoints(Matrix2 matrix, PointF2[] points) {
		if (points == null) {
			throw new ArgumentNullException("Value of 'pts' cannot be null");
		}

		if (points.length < 1) {
			throw new ArgumentException("Argument 'pts' is invalid");
		}

		// One scratch point in a one-element array is reused for every input, so each caller
		// object is updated through setLocation instead of being replaced in the array.
		PointF2 l_single = new PointF2();

		PointF2[] l_matrixPts = {l_single};

		for (PointF2 point : points) {
			l_single.setLocation(point.getX(), point.getY());

			matrix.transformPointsInPlace(l_matrixPts);

			point.setLocation(l_single.getX(), l_single.getY());
		}
	}

	public static boolean isIdentityMatrix(Matrix2 matrix) {
		boolean result = true;
		// A null matrix counts as identity.
		if (matrix == null) {
			return result;
		}

		float[] elements = matrix.getElements();
		// Each of the six elements must lie within 0.0001 of its identity value; for example
		// 1.00005 at index 0 passes, while 1.001 fails.
		result = GeometryHelper.isNearOne(elements[0]) &&
				GeometryHelper.isNearZero(elements[1]) &&
				GeometryHelper.isNearZero(elements[2]) &&
				GeometryHelper.isNearOne(elements[3]) &&
				GeometryHelper.isNearZero(elements[4]) &&
				GeometryHelper.isNearZero(elements[5]);

		return result;
	}

	public static boolean isNearOne(double value) {
		return value >= 1 - 0.0001F &&
				value <= 1 + 0.0001F;
	}

	public static boolean isNearZero(double value) {
		return value >= 0 - 0.0001F &&
				value <= 0 + 0.0001F;
	}

	private static boolean isWithin(float a, float b, float threshold) {
		return a >= b - threshold && a <= b + threshold;
	}

	private static boolean checkDecomposition(float a, float b, float[] matrix) {
        boolean result = false;
	    // a divides the first row (elements 0 and 1) and b the second (elements 2 and 3); a
	    // negative zero element becomes positive zero first.
	    float v30 = (matrix[0] == 0 ? 0 : matrix[0]) / a;
        float v02 = (matrix[3] == 0 ? 0 : matrix[3]) / b;

        float v31 = (matrix[1] == 0 ? 0 : matrix[1]) / a;
        float v20 = (matrix[2] == 0 ? 0 : matrix[2]) / b;

        // The scaled rows must satisfy m3/b ≈ m0/a and m2/b ≈ -(m1/a), each within 0.0001.
        if (!isWithin(v02, v30, 0.0001F)) {
            return false; // check second decomposition
        }

        if ( !isWithin(v20, -v31, 0.0001F) ) {
            return false;
        }

        // Off-diagonal values of opposite sign give true; two zeros give false. Example: m = {0,
        // 1, -1, 0} with a = b = 1 gives v31 = 1 and v20 = -1, so it passes.
        float v20Sign = Math.signum(v20);
        float v31Sign = Math.signum(v31);
        if (v20Sign - v31Sign != 0) {
            // opposite signs => valid decomposition
            return true;
        }

        return result;
    }

	/**
	 * decompose the 2x2 part of the transform matrix into signed scale factors
	 *
	 * @return the scale factors sX and sY, or three values if no decomposition was found
	 */
	public static float[] decompose(Matrix2 matrix) {
		// A two-element result means factors were found for this order. Otherwise elements 1 and 2
		// are swapped, and that attempt's result, with two or three elements, is returned
		// unchanged.
		float[] m = matrix.getElements();
		// Try to decompose m(0, 1 / 2, 3) matrix
		float[] result1 = decomposeCandidates(new float[]{m[0], m[1], m[2], m[3]});
		if (result1.length == 2) {
			return result1;
		}

		// Try to decompose m(0, 2 / 1, 3) matrix
		return decomposeCandidates(new float[]{m[0], m[2], m[1], m[3]});
	}

	private static float[] decomposeCandidates(float[] m) {
		// With no off-diagonal terms the diagonal is the answer; for example {2, 0, 0, 3} gives
		// {2, 3}.
		if (m[1] == 0 && m[2] == 0) {
			return new float[]{m[0], m[3]};
		}

		// ny is the length of row (m2, m3) and nz the length of row (m0, m1); these become the
		// magnitudes of the two factors.
		float l_ny = (float) Math.sqrt(m[2] * m[2] + m[3] * m[3]);
		float l_nz = (float) Math.sqrt(m[0] * m[0] + m[1] * m[1]);

		float l_zSign = Math.signum(m[0]);
		float l_nySign = Math.signum(m[3]);

		float l_ny_ = l_ny;
		float l_nz_ = l_nz;

		// A do-while(false) used as a breakable block: when m0 and m3 both have a sign, those
		// signs are tried first, and a zero on the diagonal skips this step.
		do {
			if (l_zSign == 0 || l_nySign == 0) {
				break;
			}

			l_ny_ = l_nySign * l_ny;
			l_nz_ = l_zSign * l_nz;
			if (checkDecomposition(l_nz_, l_ny_, m)) {
				return new float[]{l_nz_, l_ny_};
			}
		} while (false);

        // Next the sign choices (+,+), (-,+), (+,-), (-,-) are tried in order, and the first one
        // accepted wins. For {0, 1, -1, 0}, m0 is zero, so the block above is skipped and (+,+)
        // with nz = ny = 1 succeeds.
        if (checkDecomposition(l_nz, l_ny, m)) {
            return new float[]{l_nz, l_ny};
        } else if (checkDecomposition(-l_nz, l_ny, m)) {
            l_nz_ = -l_nz;
            l_ny_ = l_ny;
        } else if (checkDecomposition(l_nz, -l_ny, m)) {
            l_nz_ = l_nz;
            l_ny_ = -l_ny;
        } else if (checkDecomposition(-l_nz, -l_ny, m)) {
            l_nz_ = -l_nz;
            l_ny_ = -l_ny;
        } else {
            // The third element marks failure; the first two are only the raw diagonal.
            return new float[]{m[0], m[3], 0};
        }

		return new float[]{l_nz_, l_ny_};
	}

	/**
	 * return transform matrix object
	 *
	 * @param matrix - graphics matrix
	 */
	public static Matrix3 toMatrix(Matrix2 matrix) {
		float[] m = matrix.getElements();

		// Rows hold elements 0-1 and 2-3, translation 4-5 goes in the third row, and the last
		// column is fixed at 0, 0, 1.
		return new Matrix3(new double[][]{
				{m[0], m[1], 0},
				{m[2], m[3], 0},
				{m[4], m[5], 1}
		});
	}
}
