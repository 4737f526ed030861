/*
 * Turns a built path into a list of line and cubic Bézier segments with a cached total length, so
 * that points and tangents can be looked up by a fraction of that length. pointAt and tangentAt
 * scale the fraction to a distance. findSegment then picks the segment and the relative position
 * inside it, and that segment resolves the result. copy and scale each return a new instance built
 * on a new segment list.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.IGenericCloneable;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.color.PointF2;

import java.util.Iterator;

class GeometryPath2 implements IGenericCloneable
{
	/**
	 * Sum of all segment lengths, set by the constructors; findSegment relies on it matching the
	 * segments.
	 */
	private double length;

	public double getLength()
	{
		return length;
	}

	private List<PathSegment2> segments;

	public Point pointAt( double t)
	{
		if (t < 0)
		{
			throw new ArgumentException("Offset can not be less than zero", "offset");
		}

		// t is a fraction of the whole length, not a distance. Values above 1 land on the last
		// segment with a relative position above 1.
		double tRemaining = length * t;
		double[] remainingT =
			new double[] { 0 };
		return findSegment(tRemaining, remainingT).pointAt(remainingT[0]);
	}

	public GeometryPath2( PathBuilder path)
	{
		segments = new List<PathSegment2>();
		PointF2[] pts = path.getPoints();
		int[] tps = path.getPointTypes();
		// A path needs at least two point types: the start point plus one segment.
		if (tps.length <= 1)
		{
			throw new ArgumentException("Path is empty", "path");
		}

		Point pt = toPoint(pts[0].copy()).copy();
		for (int i = 1; i < tps.length; i++)
		{
			// pt is the current start point. Each segment begins there, and the last point it
			// consumed becomes the next start.
			PathSegment2 segment;
			// Bezier points come in threes.
			if ((tps[i] & 3) == 3)
			{
				segment = new CubicBezierSegment(pt.copy(), toPoint(pts[i++].copy()).copy(),
					toPoint(pts[i++].copy()).copy(), toPoint(pts[i].copy()).copy());
			}
			else
			{
				segment = new LineSegment(pt.copy(), toPoint(pts[i].copy()).copy());
			}

			segments.addItem(segment);
			length += segment.getLength();
			if (i < tps.length)
			{
				toPoint(pts[i].copy()).copyTo(pt);
			}
		}

		segments.trimExcess();
	}

	private GeometryPath2( double length,
		List<PathSegment2> segments)
	{
		this.length = length;
		this.segments = segments;
	}

	private Point toPoint(PointF2 pf)
	{
		return new Point(pf.getX(), pf.getY());
	}

	public GeometryPath2 copy()
	{
		List<PathSegment2> ps =
			new List<PathSegment2>(segments.size());
		Iterator<PathSegment2> iterator = segments.iterator();
		while (iterator.hasNext())
		{
			PathSegment2 curItem = iterator.next();
			ps.addItem(curItem.copy());
		}

		return new GeometryPath2(length, ps);
	}

	public Vector2 tangentAt( double t,  double d,
		 boolean inverse)
	{
		if (t < 0)
		{
			throw new ArgumentException("Offset can not be less than zero", "offset");
		}
		if (d < 0)
		{
			throw new ArgumentException("Length can not be less than zero", "length");
		}

		double tRemaining = length * t;
		double[] remainingT =
			new double[] { 0 };
		return findSegment(tRemaining, remainingT).tangentAt(remainingT[0], d,
			inverse);
	}

	public GeometryPath2 scale( double s)
	{
		// A factor of 0 returns this same instance rather than a collapsed path.
		if (s == 0)
		{
			return this;
		}

		double newLen = 0;
		List<PathSegment2> newSegs =
			new List<PathSegment2>(segments.size());
		for (PathSegment2 seg : segments)
		{
			PathSegment2 newSeg = seg.scale(s);
			newSegs.addItem(newSeg);
			newLen += newSeg.getLength();
		}

		return new GeometryPath2(newLen, newSegs);
	}

	// Finds the segment holding distance t and stores the relative position inside it.
	private PathSegment2 findSegment( double t, double[] t_0)
	{
		PathSegment2 segment = null;
		double eLen = 0;
		for (int i = 0; i < segments.size(); i++)
		{
			PathSegment2 s = segments.get_Item(i);
			eLen += s.getLength();
			if (t <= eLen)
			{
				segment = segments.get_Item(i);
				break;
			}
		}
		if (segment == null)
		{
			segment = segments.get_Item(segments.size() - 1);
		}

		// Example: with segment lengths 10 and 30 and distance 20, the loop stops at eLen 40 on
		// the second segment, and (30 − (40 − 20)) / 30 gives 1/3. A zero-length segment maps to
		// 0.
		t_0[0] = segment.getLength() != 0
			? (segment.getLength() - (eLen - t)) / segment.getLength()
			: 0;
		return segment;
	}

	@Override
	public Object cloneT()
	{
		return copy();
	}
}
