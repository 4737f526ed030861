/*
 * Analyses one quadratic or cubic Bezier curve loaded by setCurve, setQuadratic or setCubic, which
 * store the coefficients of its first derivative in ax through cy. From those it finds parameters
 * where x or y turns, where the first and second derivatives are parallel, and, in findRoots,
 * where the squared radius of curvature crosses a given squared distance. The found parameters can
 * be passed to the single RootIterator from createFlattener, which splits the control points at
 * each one in turn. Every query reads whatever the last set call stored, so one instance describes
 * one curve at a time.
 */
package com.aspose.slides.internal.flattening;

public final class BezierSolver {
	private final RootIterator rootIterator = new RootIterator();
	/**
	 * x0 and y0 keep the first control point; dx, d2x (and dy, d2y) keep the t^3 and t^2
	 * coefficients of the curve, and ax, bx, cx (likewise for y) the derivative x'(t) = ax*t^2 +
	 * bx*t + cx.
	 */
	float x0;
	float y0;
	float ax;
	float dx;
	float ay;
	float d2x;
	float bx;
	float dy;
	float d2y;
	float by;
	float cx;
	float cy;

	/**
	 * Positive infinity becomes Float.MAX_VALUE and negative infinity Float.MIN_VALUE; other
	 * values, NaN included, pass unchanged. solveRoot applies it only to the two starting end
	 * values, which turn infinite where the curve has no curvature at that end.
	 */
	private static float clampInfinity(float value) {
		if (value == Float.POSITIVE_INFINITY) {
			value = Float.MAX_VALUE;
		} else if (value == Float.NEGATIVE_INFINITY) {
			value = Float.MIN_VALUE;
		}
		return value;
	}

	/**
	 * Returns the squared radius of curvature at t: with v = x'(t) and a = x''(t), |v|^2*|a|^2 -
	 * (v.a)^2 is the squared cross product, so the result is |v|^6 / (v x a)^2. The local dx and
	 * dy are the second derivative and shadow the fields. Example: v = (1,0), a = (0,1) gives
	 * 1*(1/(1*1 - 0)) = 1.
	 */
	private float evaluateDistance(float t) {
		float x = ((t * ax + bx) * t + cx);
		float y = ((t * ay + by) * t + cy);
		float dx = (2 * ax * t + bx);
		float dy = (2 * ay * t + by);
		float ortho_fact = (x * x + y * y);
		float forward_fact = (dx * x + dy * y);
		return ortho_fact * (ortho_fact * ortho_fact / ((dx * dx + dy * dy)
				* ortho_fact - forward_fact * forward_fact));
	}

	// Regula falsi (Illinois variant) between s and e.
	private float solveRoot(float s, float e, float target, float eps) {
		// Works on f(t) = evaluateDistance(t) - target, with f(s) and f(e) expected to have
		// opposite signs; lve counts repeated replacements of the same end, negative for e and
		// positive for s.
		float rightVal = clampInfinity(evaluateDistance(e) - target);
		float leftVal = clampInfinity(evaluateDistance(s) - target);
		int lve = 0;
		float m = s;

		// Stops after 100 steps or once the bracket width is at most eps times |e + s|, a relative
		// tolerance; if the loop never runs, s is returned.
		for (int i = 0; i < 100 && Math.abs(e - s) > Math.abs(e + s) * eps; i++) {
			// Secant through (s, leftVal) and (e, rightVal); example: s = 0, e = 1, leftVal = -1,
			// rightVal = 3 gives m = (-1*1 - 3*0)/(-4) = 0.25.
			m = (leftVal * e - rightVal * s) / (leftVal - rightVal);
			float midVal = evaluateDistance(m) - target;

			if (haveSameSign(midVal, rightVal)) {
				// Each further replacement of e in a row divides the kept leftVal by 2, then 4,
				// then 8, pulling the next secant toward s so that end also moves; the first
				// replacement only starts the count.
				if (lve < 0) {
					leftVal /= (float) (1 << (-lve));
					--lve;
				} else {
					lve = -1;
				}
				e = m;
				rightVal = midVal;
			} else if (leftVal * midVal > 0.0f) {
				if (lve > 0) {
					rightVal /= (float) (1 << lve);
					++lve;
				} else {
					lve = 1;
				}
				s = m;
				leftVal = midVal;
			} else {
				// Reached when midVal is zero or NaN, and m is returned as the root.
				break;
			}
		}

		return m;
	}

	/**
	 * Parameters where x'(t) = 0, the points where x turns; they go to output from offset and
	 * their count is returned.
	 */
	public int findXRoots(float[] output, int offset) {
		return RootSolver.solveQuadratic(ax, bx, cx, output, offset);
	}

	/**
	 * Extrema of the speed from findExtrema, plus an appended 1.0, split the range from 0 into
	 * pieces; a piece whose end values change sign gets one regula falsi root, and a piece
	 * starting exactly on the target records its start. Roots overwrite the extrema in place,
	 * since the write index never passes the next read index.
	 */
	public int findRoots(float[] output, int offset, float minDist, float precision) {
		// A cubic has at most three roots, so three extrema plus the appended 1.0 need offset + 4
		// <= 10.
		assert offset <= 6 && output.length >= 10;
		int n = this.findExtrema(output, offset);
        float distStart = this.evaluateDistance(0.0f) - minDist * minDist;
		int rootCount = 0;
		output[offset + n++] = 1.0f;

		float prevT = 0.0f;
        int i = 0;
		while (i < n) {
			float curT = output[offset + i++];
			float distEnd = this.evaluateDistance(curT) - minDist * minDist;
			if (distStart == 0) {
				output[offset + rootCount++] = prevT;
			} else if (distStart * distEnd < 0.0f) {
				output[offset + rootCount++] = this.solveRoot(prevT, curT, minDist * minDist, precision);
			}
			prevT = curT;
			distStart = distEnd;
		}

		return rootCount;
	}

	/**
	 * Resets and returns the one RootIterator owned by this solver, so any iterator handed out
	 * earlier is restarted as well.
	 */
	public RootIterator createFlattener(float[] pts, int offset, float[] roots, int limit) {
		assert pts.length >= offset * 2 && limit <= roots.length;
		this.rootIterator.reset(pts, offset, roots, limit);
		return this.rootIterator;
	}

	/**
	 * The parameters are the three control points and shadow the fields. The derivative is linear,
	 * so ax and ay are zero and dx, dy hold no cubic term.
	 */
	public void setQuadratic(float ax, float ay, float bx, float by, float cx, float cy) {
		this.dx = 0;
		this.dy = 0;

		this.d2x = ax - bx * 2 + cx;
		this.d2y = ay - by * 2 + cy;

		this.cx = 2 * (bx - ax);
		this.cy = 2 * (by - ay);
		this.x0 = ax;
		this.y0 = ay;
		this.ax = 0;
		this.ay = 0;
		this.bx = 2 * this.d2x;
		this.by = 2 * this.d2y;

	}

	/**
	 * Control points a, b, c, d give x(t) = a + cx*t + d2x*t^2 + dx*t^3, and the derivative
	 * coefficients follow as 3*dx, 2*d2x, cx. Example for x with points 0, 1, 2, 3: dx = (1-2)*3 +
	 * 3 - 0 = 0, d2x = 0, cx = 3, so x(t) = 3t.
	 */
	public void setCubic(float ax, float ay, float bx, float by, float cx, float cy, float dx, float dy) {
		this.dx = (bx - cx) * 3 + dx - ax;
		this.dy = (by - cy) * 3 + dy - ay;

		this.d2x = (ax - bx * 2 + cx) * 3;
		this.d2y = (ay - by * 2 + cy) * 3;

		this.cx = 3 * (bx - ax);
		this.cy = 3 * (by - ay);
		this.x0 = ax;
		this.y0 = ay;
		this.ax = 3 * this.dx;
		this.ay = 3 * this.dy;
		this.bx = 2 * this.d2x;
		this.by = 2 * this.d2y;

	}

	/**
	 * order is the coordinate count: 6 for a quadratic, 8 for a cubic; anything else throws
	 * InternalError.
	 */
	public void setCurve(float[] curve, int order) {
		switch (order) {
			case 6:
				this.setQuadratic(
						curve[0], curve[1], curve[2], curve[3], curve[4], curve[5]);
				break;
			case 8:
				this.setCubic(
						curve[0], curve[1], curve[2], curve[3], curve[4], curve[5], curve[6], curve[7]);

				break;
			default:
				throw new InternalError("Curves can only be cubic or quadratic");
		}
	}

	/**
	 * hasNext allows limit + 1 calls to next. Each call before the last splits the remaining curve
	 * at the next value, rescaled to that remainder; the last call returns where the remainder
	 * starts.
	 */
	public static final class RootIterator {
		private int limit;
		private float prevValue;
		private float[] points;
		private float[] values;
		private int index;
		private int pointOffset;
		private int prevCount;

		void reset(float[] points, int pointOffset, float[] values, int limit) {
			this.points = points;
			this.pointOffset = pointOffset;
			this.values = values;
			this.limit = limit;
			this.index = 0;
			this.prevCount = 0;
			this.prevValue = 0.0f;
		}

		public boolean hasNext() {
			return this.index <= this.limit;
		}

		public int next() {
			int result;

			if (this.index < this.limit) {
				float nextValue = this.values[this.index];
				// Example: values 0.25 and 0.5 give t = 0.25, then (0.5 - 0.25) / (1 - 0.25) = 1/3
				// of the remaining piece.
				float t = (nextValue - this.prevValue) / (1 - this.prevValue);
				RootSolver.subdivide(t, this.points, this.prevCount, this.points, 0, this.points, this.pointOffset, this.pointOffset);
				this.prevValue = nextValue;
				// Later splits read the remainder from pointOffset; the 0 returned is the first
				// destination offset given to subdivide.
				this.prevCount = this.pointOffset;
				result = 0;
			} else {
				result = this.prevCount;
			}

			++this.index;
			return result;
		}
	}

	private static boolean haveSameSign(float a, float b) {
		return a < 0 && b < 0 || a > 0 && b > 0;
	}

	/**
	 * Coefficients come from multiplying out (A t^2 + B t + C).(2A t + B), with A, B, C the
	 * derivative coefficients. Its roots, searched from 0 to 1, are where the speed has extrema.
	 */
	private int findExtrema(float[] dest, int offset) {
		assert dest.length >= offset + 4;
		float a = 2 * (ax * ax + ay * ay);
		float b = 3 * (ax * bx + ay * by);
		float c = 2 * (ax * cx + ay * cy) + bx * bx + by * by;
		float d = bx * cx + by * cy;

		return RootSolver.solveRange(a, b, c, d, dest, offset, 0, 1);

	}

	public int findYRoots(float[] roots, int offset) {
		return RootSolver.solveQuadratic(ay, by, cy, roots, offset);
	}

	/**
	 * The first and second derivatives are parallel where their cross product is zero; its cubic
	 * terms cancel, and these coefficients are that product negated, which keeps the roots.
	 */
	public int findInflectionRoots(float[] roots, int offset) {
		float a = ax * by - bx * ay;
		float b = 2 * (ax * cy - ay * cx);
		float c = cy * bx - cx * by;
		return RootSolver.solveQuadratic(a, b, c, roots, offset);

	}

}
