/*
 * Collects figures as two index-aligned lists, float points and integer type codes: 0 opens a
 * figure, 1 is a line point, 3 a cubic Bézier point, and bit 0x80 ends a figure. Lines, cubics and
 * elliptical arcs append to both lists. Arcs are split into Bézier segments of at most 90 degrees.
 * appendPointType and the started flag decide whether a segment opens a new figure. Callers can
 * then flatten curves with optimizeSegments and move, scale, flip and rotate points with
 * applyTransform. They read the result through getPoints and getPointTypes.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.binary.PlatformInfo;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

public class PathBuilder
{
	/**
	 * Appends an elliptical arc through computeArc in center mode 2, which shifts the arc so its
	 * first point lands on computeArc's first two parameters; the returned point is the shifted
	 * arc end, ready to be the next current point. Arguments are forwarded in the order received.
	 */
	public final PointF2 buildArc(double radiusX, double radiusY, double midAngle, double sweepAngle, double x, double y)
	{
		return computeArc(radiusX, radiusY, midAngle, sweepAngle, x, y, (byte)2);
	}
	/**
	 * True once the current figure has its opening point; appendPointType sets it, closeFigure and
	 * resetLists clear it.
	 */
	private boolean started;
	/**
	 * Restores the identity transform read by applyTransform: no offset, unit scale, no rotation
	 * or flips, pivot at (0,0). Point lists are left alone.
	 */
	public final void resetState()
	{
		offset = new Vector2(0, 0);
		scale = new Vector2(1, 1);
		rotation = 0;
		setFlags(false, false);
		origin = new PointF2(0f, 0f);
	}
	/**
	 * Drops all points and types by replacing both lists, and clears started so the next segment
	 * opens a new figure with type 0.
	 */
	public final void resetLists()
	{
		points = new com.aspose.slides.Collections.Generic.List<PointF2>();
		pointTypes = new com.aspose.slides.Collections.Generic.List<Integer>();
		started = false;
	}
	/**
	 * Field defaults are overwritten at once by resetState and resetLists; autoClose starts true
	 * and feeds the reduce switch in optimizeSegments.
	 */
	public PathBuilder()
	{
		origin = new PointF2();
		offset = new Vector2();
		scale = new Vector2();
		points = null;
		pointTypes = null;
		autoClose = true;
		resetState();
		resetLists();
	}
	public PathBuilder(int capacity)
	{
		origin = new PointF2();
		offset = new Vector2();
		scale = new Vector2();
		points = null;
		pointTypes = null;
		autoClose = true;
		resetState();
		resetLists();
	}
	/**
	 * Pivot for the flips and rotation in applyTransform.
	 */
	private PointF2 origin = new PointF2();
	/**
	 * Appends the Bézier points of an arc and returns a point to continue from. Points from
	 * subdivideArc are centred on (0,0) and all get one shift chosen by centerType: 1 puts the arc
	 * end on (a,b) and returns the shifted start, 2 puts the start on (a,b) and returns the
	 * shifted end. Any other value shifts by (a+radiusX, b+radiusY) and returns (a,b). Negative
	 * radii only affect that default shift, since subdivideArc receives absolute values.
	 */
	private PointF2 computeArc(double a, double b, double radiusX, double radiusY, double midAngle, 
		double sweepAngle, byte centerType)
	{
			
		PointF2 ret = new PointF2((float)a, (float)b);

		PointF2[] pts = subdivideArc(MathHelper.abs(radiusX), MathHelper.abs(radiusY), midAngle, sweepAngle);
		// A zero sweep gives no segments, so nothing is appended and (a,b) comes back unchanged.
		if (pts.length < 4)
			return ret;
		PointF2 start = new PointF2(pts[0].getX(), pts[0].getY());
		PointF2 end = new PointF2(pts[pts.length - 1].getX(), pts[pts.length - 1].getY());
		double offMidX = a + radiusX;
		double offMidY = b + radiusY;
		if (centerType == 1)
		{
			offMidX = a - end.getX();
			offMidY = b - end.getY();
			ret = new PointF2((float)(start.getX() + offMidX), (float)(start.getY() + offMidY));
		}
		else if (centerType == 2)
		{
			// Example: (a,b) = (5,0), radii 5 and 5, start 180, sweep 90; the raw start is (-5,0),
			// so the shift is (10,0) and the raw end (0,-5) is returned as (10,-5).
			offMidX = a - start.getX();
			offMidY = b - start.getY();
			ret = new PointF2((float)(end.getX() + offMidX), (float)(end.getY() + offMidY));
		}
		// The start point opens or joins the figure through appendPointType; the interior points
		// and the end get 3.
		points.addItem(new PointF2((float)(start.getX() + offMidX), (float)(start.getY() + offMidY)));
		appendPointType();

		for (int i = 1; i + 1 < pts.length; i++)
		{
			points.addItem(new PointF2((float)(pts[i].getX() + offMidX), (float)(pts[i].getY() + offMidY)));
			this.pointTypes.addItem(3);
		}
		points.addItem(new PointF2((float)(end.getX() + offMidX), (float)(end.getY() + offMidY)));
		// A sweep of a full turn or more gives the end point the figure-end bit (3 | 128 = 131)
		// without clearing started.
		int t = 3;
		double mag = MathHelper.abs(sweepAngle);
		if (mag >= 360)
			t = 131;
		this.pointTypes.addItem(t);
		return ret;
	}
	/**
	 * Returns 1 + 3n points for n equal cubic segments chained end to start; after the first
	 * segment each segment's first point is skipped as it repeats the previous end. The start
	 * angle is first folded into [-360, 360].
	 */
	private PointF2[] subdivideArc(double a, double b, double midAngle, double sweepAngle)
	{
		while (midAngle > 360)
			midAngle -= 360;
		while (midAngle < -360)
			midAngle += 360;
		com.aspose.slides.Collections.Generic.List<PointF2> p = new com.aspose.slides.Collections.Generic.List<PointF2>();
		// n is the sweep over 90, rounded up, so no segment exceeds 90 degrees: a sweep of 200
		// gives 2, 180 < 200 raises it to 3, and each segment spans about 66.7 degrees. A zero
		// sweep gives n = 0 and an empty array.
		int n = TypeUtil.castToInt((MathHelper.abs(sweepAngle)), 14) / 90;
		if (n * 90 < MathHelper.abs(sweepAngle))
			n++;

		double curveInterval = sweepAngle / n;
		boolean first = true;
		for (int i = 0; i < n; i++)
		{
			PointF2[] curve = computeCurveControls(a, b, midAngle + (double)(i) * curveInterval, curveInterval);
			if (first)
			{
				first = false;
				p.addItem(curve[0].copy());
			}
			for (byte j = 1; j < 4; j++)
			{
				p.addItem(curve[j].copy());
			}
		}
		return p.toArray(new PointF2[0]);
	}
	/**
	 * Relative mode multiplies the stored factors, so calling (2,2,true) twice gives 4; absolute
	 * mode replaces them. applyTransform reads them.
	 */
	public final void setScale(double x, double y, boolean relative)
	{
		if (relative)
			scale = new Vector2(scale.getX() * x, scale.getY() * y);
		else
			scale = new Vector2(x, y);
	}
	/**
	 * Imports an existing path, multiplying each coordinate by factor and keeping each type byte
	 * as an unsigned value, so 0x81 stays 129 rather than -127. started stays false, so a segment
	 * added afterwards opens a new figure.
	 */
	public PathBuilder(GraphicsPath path, float factor)
	{
		origin = new PointF2();
		offset = new Vector2();
		scale = new Vector2();
		points = null;
		pointTypes = null;
		autoClose = true;
		resetState();
		resetLists();
		if (path.getPointCount() > 0)
		{
			PointF2[] pp = path.getPoints();
			byte[] pt = path.getPathTypes();
			for (int i = 0; i < pp.length; i++)
			{
				PointF2 p = pp[i].copy();
				pointTypes.addItem((int)pt[i] & 0xFF);
				points.addItem(new PointF2(p.getX() * factor, p.getY() * factor));
			}
		}
	}
	/**
	 * Intersects the line through p1 along (vx1, vy1) with the line through p2 along (vx2, vy2).
	 * The branch is chosen by comparing component magnitudes so that the last step divides by the
	 * larger of the compared components. One coordinate comes from a formula over the shared cross
	 * term, the other from stepping along the other line.
	 */
	private PointF2 intersectLines(PointF2 p1, double vx1, double vy1, PointF2 p2, 
		double vx2, double vy2)
	{
		if (MathHelper.abs(vy1) <= MathHelper.abs(vx1) && MathHelper.abs(vy1) < MathHelper.abs(vy2))
		{
			double res = (vx1 * vy2 * p1.getY() - vx2 * vy1 * p2.getY() + vy1 * vy2 * (p2.getX() - p1.getX())) / (vx1 * vy2 - vx2 * vy1);
			return new PointF2((float)(p2.getX() + (res - p2.getY()) * vx2 / vy2), (float)res);
		}
		else if (MathHelper.abs(vy2) <= MathHelper.abs(vx2) && MathHelper.abs(vy2) < MathHelper.abs(vy1))
		{
			double res = (vx1 * vy2 * p1.getY() - vx2 * vy1 * p2.getY() + vy1 * vy2 * (p2.getX() - p1.getX())) / (vx1 * vy2 - vx2 * vy1);
			return new PointF2((float)(p1.getX() + (res - p1.getY()) * vx1 / vy1), (float)res);
		}
		else if (MathHelper.abs(vx1) <= MathHelper.abs(vy1) && MathHelper.abs(vx1) < MathHelper.abs(vx2))
		{
			double res = (vx1 * vy2 * p2.getX() - vx2 * vy1 * p1.getX() + vx2 * vx1 * (p1.getY() - p2.getY())) / (vx1 * vy2 - vx2 * vy1);
			return new PointF2((float)res, (float)(p2.getY() + (res - p2.getX()) * vy2 / vx2));
		}
		else if (MathHelper.abs(vx2) <= MathHelper.abs(vy2) && MathHelper.abs(vx2) < MathHelper.abs(vx1))
		{
			double res = (vx1 * vy2 * p2.getX() - vx2 * vy1 * p1.getX() + vx2 * vx1 * (p1.getY() - p2.getY())) / (vx1 * vy2 - vx2 * vy1);
			return new PointF2((float)res, (float)(p1.getY() + (res - p1.getX()) * vy1 / vx1));
		}
		else
		{
			// When no branch applies, for example when all four components have equal magnitude,
			// the midpoint of p1 and p2 is returned.
			return new PointF2((p1.getX() + p2.getX()) / 2f, (p1.getY() + p2.getY()) / 2f);
		}
	}
	/**
	 * Builds one cubic approximating an ellipse arc centred on (0,0). End points use the polar
	 * form r = radiusY / sqrt(1 - e²cos²θ) with e² = 1 - radiusY²/radiusX², so the angles are
	 * polar angles; for equal radii e² is 0 and r is the radius.
	 */
	private PointF2[] computeCurveControls(double radiusX, double radiusY, double startDeg, double sweepDeg)
	{
		PointF2[] res = (PointF2[])SystemArray.toJavaArray(SystemArray.createInstance(TypeUtil.typeOf(PointF2.class), 4));

		{
			double sa = startDeg * Math.PI / 180.0;
			double ea = (startDeg + sweepDeg) * Math.PI / 180.0;
			double yx2 = (radiusY * radiusY);
			double e2 = 1 - yx2 / (radiusX * radiusX);
			double cosa = MathHelper.cos(sa);
			double r = MathHelper.sqrt(yx2 / (1 - e2 * cosa * cosa));
			res[0] = new PointF2((float)(cosa * r), (float)(r * MathHelper.sin(sa)));
			double cose = MathHelper.cos(ea);
			r = MathHelper.sqrt(yx2 / (1 - e2 * cose * cose));
			res[3] = new PointF2((float)(cose * r), (float)(r * MathHelper.sin(ea)));
			// mid lies on the ray from the centre through the chord midpoint, 4/3 of the way from
			// the chord to the ellipse point on that ray; a cubic whose control points sit on a
			// line through mid parallel to the chord reaches 3/4 of that offset at t = 0.5,
			// landing on the ellipse.
			PointF2 midPt = new PointF2((res[0].getX() + res[3].getX()) / 2f, (res[0].getY() + res[3].getY()) / 2f);
			double mod = MathHelper.sqrt(MathHelper.pow(midPt.getX() * radiusY / radiusX, 2) + midPt.getY() * midPt.getY());
			PointF2 mid = new PointF2();
			// A chord midpoint at the centre would divide by zero, so mid falls back to the
			// centre.
			if (MathHelper.abs(mod) < 1.0E-10)
				mid = new PointF2(0f, 0f);
			else
				mid = new PointF2((float)(midPt.getX() + (midPt.getX() * radiusY / mod - midPt.getX()) * 4 / 3d), 
					(float)(midPt.getY() + (midPt.getY() * radiusY / mod - midPt.getY()) * 4 / 3d));
			// edge1 and edge2 step along the ellipse tangent, (-y·rx/ry, x·ry/rx) at the start and
			// its reverse at the end; each control point is where that tangent meets the line
			// through mid parallel to the chord.
			PointF2 edge1 = new PointF2((float)(res[0].getX() - res[0].getY() * radiusX / radiusY), 
				(float)(res[0].getY() + res[0].getX() * radiusY / radiusX));
			PointF2 edge2 = new PointF2((float)(res[3].getX() + res[3].getY() * radiusX / radiusY), 
				(float)(res[3].getY() - res[3].getX() * radiusY / radiusX));
			PointF2 controlPt1 = intersectLines(res[0].copy(), edge1.getX() - res[0].getX(), 
				edge1.getY() - res[0].getY(), mid.copy(), res[3].getX() - res[0].getX(), res[3].getY() - res[0].getY());
			PointF2 controlPt2 = intersectLines(res[3].copy(), edge2.getX() - res[3].getX(), 
				edge2.getY() - res[3].getY(), mid.copy(), res[3].getX() - res[0].getX(), res[3].getY() - res[0].getY());
			controlPt1.copyTo(res[1]);
			controlPt2.copyTo(res[2]);
		}
		return res;
	}
	/**
	 * Same as resetLists; transform settings survive.
	 */
	public final void clearPoints()
	{
		resetLists();
	}
	/**
	 * Parallel lists: entry i of pointTypes describes entry i of points.
	 */
	private com.aspose.slides.Collections.Generic.List<PointF2> points;
	private com.aspose.slides.Collections.Generic.List<Integer> pointTypes;
	/**
	 * Each line stores both endpoints, so chained lines repeat the shared point; the first is
	 * typed 0 if it opens a figure, else 1, and the second is always 1.
	 */
	public final void addLine(double x1, double y1, double x2, double y2)
	{
		points.addItem(new PointF2((float)x1, (float)y1));
		points.addItem(new PointF2((float)x2, (float)y2));
		appendPointType();
		this.pointTypes.addItem(1);
	}
	/**
	 * Stores start, two control points and end; the start is typed by appendPointType and the
	 * other three get 3, the groups of three that optimizeSegments consumes.
	 */
	public final void addCubic(double x1, double y1, double x2, double y2, double x3, double y3, double x4, 
		double y4)
	{
		points.addItem(new PointF2((float)x1, (float)y1));
		points.addItem(new PointF2((float)x2, (float)y2));
		points.addItem(new PointF2((float)x3, (float)y3));
		points.addItem(new PointF2((float)x4, (float)y4));
		appendPointType();
		this.pointTypes.addItem(3);
		this.pointTypes.addItem(3);
		this.pointTypes.addItem(3);
	}
	private Vector2 offset = new Vector2();
	/**
	 * Relative mode adds (x, y) to the stored offset in place; absolute mode replaces it.
	 * applyTransform adds it to every point last.
	 */
	public final void setPosition(double x, double y, boolean relative)
	{
		if (relative)
			Vector2.add(offset, new Vector2(x, y)).copyTo(offset);
		else
			offset = new Vector2(x, y);
	}
	public final void addLineFromPoints(PointF2 pt1, PointF2 pt2)
	{
		addLine(pt1.getX(), pt1.getY(), pt2.getX(), pt2.getY());
	}
	public final void addCubicFromPoints(PointF2 pt1, PointF2 pt2, PointF2 pt3, PointF2 pt4)
	{
		addCubic(pt1.getX(), pt1.getY(), pt2.getX(), pt2.getY(), pt3.getX(), pt3.getY(), 
			pt4.getX(), pt4.getY());
	}
	/**
	 * Rotation in degrees about origin, applied by applyTransform.
	 */
	private double rotation;
	/**
	 * When set, applyTransform negates the scale on that axis.
	 */
	private boolean flipX;
	private boolean flipY;
	public final void setFlags(boolean flipX, boolean flipY)
	{
		this.flipX = flipX;
		this.flipY = flipY;
	}
	/**
	 * Types a segment's first point: 0 when no figure is open, which marks one open, and 1
	 * otherwise, linking the segment to the running figure.
	 */
	private void appendPointType()
	{
		if (started)
		{
			this.pointTypes.addItem(1);
		}
		else
		{
			started = true;
			this.pointTypes.addItem(0);
		}
	}
	private Vector2 scale = new Vector2();
	/**
	 *  Add path types where needed by reducing bezier curves
	 */
	public final void optimizeSegments()
	{
		int count = points.size();
		if (count < 1)
			return;
		com.aspose.slides.Collections.Generic.List<PointF2> newPoints = new com.aspose.slides.Collections.Generic.List<PointF2>();
		com.aspose.slides.Collections.Generic.List<Integer> newPointTypes = new com.aspose.slides.Collections.Generic.List<Integer>();
		PointF2 prev = new PointF2(0f, 0f);
		boolean modified = false;
		BezierFlattener flattener;
		for (int i = 0; i < count;)
		{
			if ((this.pointTypes.get_Item(i) & 3) < 3)
			{
				newPoints.addItem(points.get_Item(i).copy());
				newPointTypes.addItem(this.pointTypes.get_Item(i));
				points.get_Item(i).copyTo(prev);
				i++;
				continue;
			}
			int j = i + 2;
			if (j < count)
			{
				flattener = new BezierFlattener();
				flattener.setReduceEnabled(autoClose);
				// flattenBezier returns its output through this one-element array, so newPoints is
				// read back from it.
				com.aspose.slides.Collections.Generic.List[] lists = new com.aspose.slides.Collections.Generic.List[]{ newPoints };
				flattener.flattenBezier(prev.copy(), points.get_Item(i).copy(), points.get_Item(i + 1).copy(), 
					points.get_Item(j).copy(), lists);
				newPoints = lists[0];
				points.get_Item(j).copyTo(prev);
				for (int k = newPointTypes.size(); k < newPoints.size(); ++k)
					newPointTypes.addItem(1);
				if ((this.pointTypes.get_Item(j) & 0x80) == 128)
					newPointTypes.set_Item(newPointTypes.size() - 1, 129);
			}
			// Skips both control points and the end, even when the curve was too short to flatten.
			i += 3;
			modified = true;
		}
		if (modified)
		{
			points.clear();
			this.pointTypes.clear();
			points = newPoints;
			this.pointTypes = newPointTypes;
		}
	}
	public final PointF2[] getPoints()
	{
		return points.toArray(new PointF2[0]);
	}
	public final int[] getPointTypes()
	{
		return ExceptionHandler.toIntArray(this.pointTypes);
	}
	public final int getPointCount()
	{
		return points.size();
	}
	/**
	 * Passed to BezierFlattener.setReduceEnabled; only the constructors assign it, to true.
	 */
	private boolean autoClose;
	/**
	 * started is cleared so the next segment is typed 0, and the last type gains the 128 end bit,
	 * e.g. 3 becomes 131. With no points only started changes.
	 */
	public final void closeFigure()
	{
		started = false;
		if (this.pointTypes.size() > 0)
		{
			this.pointTypes.set_Item(this.pointTypes.size() - 1, 
				(this.pointTypes.get_Item(this.pointTypes.size() - 1)) | 128);
		}
	}
	/**
	 * Each point is scaled and flipped about origin and rotated about it, then moved by offset
	 * plus (origin·scale - origin). Without rotation that is (p - origin)·scale·flip +
	 * origin·scale + offset. Example: origin (10,0), scale (2,1), flipX, point (12,0): 10 +
	 * 2·2·(-1) = 6, then + (20 - 10) = 16. Points change in place, so a second call transforms
	 * them again.
	 */
	public final void applyTransform()
	{
		PointF2 dest = new PointF2((float)(origin.getX() * scale.getX()), (float)(origin.getY() * scale.getY()));
		byte flipfactorX = (byte)(flipX ? -1 : 1);
		byte flipfactorY = (byte)(flipY ? -1 : 1);
		double cos = MathHelper.cos(rotation * Math.PI / 180);
		double sin = MathHelper.sin(rotation * Math.PI / 180);
		PointF2 p = new PointF2();
		for (int i = 0; i < this.points.size(); i++)
		{
			this.points.get_Item(i).copyTo(p);
			p.setX((float)(origin.getX() + (p.getX() - origin.getX()) * scale.getX() * flipfactorX));
			p.setY((float)(origin.getY() + (p.getY() - origin.getY()) * scale.getY() * flipfactorY));
			// Near-zero rotations are skipped, leaving points exactly as scaled.
			if (MathHelper.abs(rotation) > 1.0E-6)
			{
				float x = p.getX() - origin.getX();
				float y = p.getY() - origin.getY();
				p.setX((float)(origin.getX() + (double)(x) * cos - (double)(y) * sin));
				p.setY((float)(origin.getY() + (double)(x) * sin + (double)(y) * cos));
			}
			p.setX(p.getX() + (float)(offset.getX() + (dest.getX() - origin.getX())));
			p.setY(p.getY() + (float)(offset.getY() + (dest.getY() - origin.getY())));
			// p is reused for every point, so a copy is stored.
			this.points.set_Item(i, p.copy());
		}
	}
	/**
	 * Marks the point before each figure start as a figure end and
	 * removes a trailing figure start point.
	 */
	public final void removeTrailingPoint()
	{
		if (PlatformInfo.isWindows)
			return ;
		if (this.pointTypes.size() <= 0)
			return ;
		// Scans the second to the next-to-last entry; a type of exactly 0 sets the 0x80 end bit on
		// the entry before it. Example: types [0,1,1,0,1,0] turn index 2 into 129.
		for (int i = 1; i < this.pointTypes.size() - 1; i++)
		{
			if ((this.pointTypes.get_Item(i)) == 0)
			{
				this.pointTypes.set_Item(i - 1, this.pointTypes.get_Item(i - 1) | 0x80);
			}
		}
		// Continuing the example, the trailing 0 at index 5 is removed with its point and index 4
		// becomes 1 | 0x80 | 0x20 = 161. The last type is found through points.size(), so both
		// lists must be the same length.
		if ((this.pointTypes.get_Item(this.points.size() - 1)) == 0)
		{
			this.points.removeAt(this.points.size() - 1);
			this.pointTypes.removeAt(this.pointTypes.size() - 1);
			if (this.pointTypes.size() > 0)
			{
				this.pointTypes.set_Item(this.pointTypes.size() - 1, (this.pointTypes.get_Item(this.pointTypes.size() - 1)) | 0x80 | 0x20);
			}
		}
	}
}
