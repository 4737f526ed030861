package com.aspose.slides.internal.geometry3;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.IGenericCloneable;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

public abstract class PresetGeometry extends GeometryMath implements IGenericCloneable
{
	static class PathGroup
	{
		public PathGroup(int index, LayoutBounds[] shapes, double weight)
		{
			this.shapes = shapes;
			this.index = index;
			this.weight = weight;
			computeBounds();
		}

		public final Bounds2 getBounds()
		{
			return bounds;
		}

		public final Rect2 getExtent()
		{
			return extent;
		}

		public final LayoutBounds[] getShapes()
		{
			return shapes;
		}

		private LayoutBounds[] shapes;

		private Bounds2 bounds;

		private Rect2 extent = new Rect2();

		private int index;

		private double totalWeight;

		private double maxWeight;

		private double weight;

		private void computeBounds()
		{
			bounds = new Bounds2(shapes);
			totalWeight = 0;
			maxWeight = 0;
			if (shapes.length > 0)
			{
				double bottom = -Double.MAX_VALUE;
				double right = -Double.MAX_VALUE;
				double left = Double.MAX_VALUE;
				double top = Double.MAX_VALUE;
				for (LayoutBounds s : shapes)
				{
					Rect2 targetBounds = s.getTargetBounds().getRect();
					left = MathHelper.min(left, targetBounds.getLeft());
					right = MathHelper.max(right, targetBounds.getRight());
					top = MathHelper.min(top, targetBounds.getTop());
					bottom = MathHelper.max(bottom, targetBounds.getBottom());
					totalWeight += targetBounds.getWidth();
					if (targetBounds.getHeight() > maxWeight)
					{
						maxWeight = targetBounds.getHeight();
					}
				}
				extent = new Rect2(left, top, right, bottom);
			}
			else
			{
				extent = new Rect2();
			}
		}


		public static List<PathGroup> flattenGroups(IGenericEnumerable<PathGroup> groups)
		{
			List<PathGroup> paths = new List<PathGroup>();
			for (PathGroup g : groups)
			{
				paths.addRange(g.splitByGap());
			}

			return paths;
		}

		public static PathGroup mergeGroups(IGenericEnumerable<PathGroup> groups)
		{

			List<LayoutBounds> shapes = new List<LayoutBounds>();
			int ix = 0;
			int groupCount = 0;
			double weight = 0;
			for (PathGroup g : groups)
			{
				shapes.addRange(SystemArray.asGenericList(g.shapes));
				if (ix != g.index)
				{
					if (groupCount == 0)
					{
						ix = g.index;
					}
					else
					{
						ix = 0;
					}
				}
				// Here we get the largest value of the weight of a group.
				if (weight < g.weight)
				{
					weight = g.weight;
				}

				groupCount++;
			}

			return new PathGroup(ix, shapes.toArray(new LayoutBounds[0]), weight);

		}

		public final void transform(Point offset, double scale)
		{
			for (LayoutBounds s : shapes)
			{
				s.translate(offset.copy(), scale);
			}

			weight *= scale;
			computeBounds();
		}

		// Starts a new group wherever a shape lies more than half its extent past the previous one.
		public final List<PathGroup> splitByGap()
		{
			List<PathGroup> groups = new List<PathGroup>();
			if (shapes.length > 0)
			{
				List<LayoutBounds> shapes = new List<LayoutBounds>();
				LayoutBounds previous = this.shapes[0];
				shapes.addItem(previous);
				for (int i = 1; i < this.shapes.length; i++)
				{
					LayoutBounds current = this.shapes[i];
					if (current.getTargetBounds().getLeft() > previous.getTargetBounds().getLeft()
						+ current.getExtent() / 2)
					{
						if (shapes.get_Item(shapes.size() - 1).getEntry().getPath().getCount() == 0)
						{
							shapes.removeAt(shapes.size() - 1);
						}

						groups.addItem(new PathGroup(index, shapes.toArray(new LayoutBounds[0]), weight));
						shapes = new List<LayoutBounds>();
					}

					shapes.addItem(current);
					previous = current;
				}
				if (shapes.size() > 0)
				{
					groups.addItem(new PathGroup(index, shapes.toArray(new LayoutBounds[0]), weight));
				}

				return groups;
			}

			return groups;
		}

		public final int getIndex()
		{
			return index;
		}

		public final double getTotalWeight()
		{
			return totalWeight;
		}

		public final double getMaxWeight()
		{
			return maxWeight;
		}

		public final double getWeight()
		{
			return weight;
		}
	}

	final LayoutEntry[] buildTextLines(IGenericEnumerable<LayoutBounds> ie, TextBody textBody)
	{
		List<PathGroup> groups = new List<PathGroup>();
		IGenericEnumerator<LayoutBounds> iterator = ie.iterator();
		for (TextParagraph p : textBody.getParagraphs())
		{
			List<LayoutBounds> shapes = new List<LayoutBounds>();
			BulletGlyph bullet =
				(BulletGlyph)TypeUtil.tryCast(p.getParagraphProperties().getBullet(), BulletGlyph.class);

			if (bullet != null)
			{
				iterator.hasNext();
				shapes.addItem(iterator.next());
			}

			TextRun[] runs = p.toRunArray();
			double maxWeight = 0;
			for (TextRun run : runs)
			{
				TextPortion tr = (TextPortion)TypeUtil.tryCast(run, TextPortion.class);
				if (tr != null)
				{
					for (int i = 0; i < tr.getText().length(); i++)
					{
						// A vertical tab breaks the line.
						if (tr.getText().charAt(i) == '\u000b')
						{
							groups.addItem(new PathGroup(p.getParagraphProperties().getZOrder(),
								shapes.toArray(new LayoutBounds[0]), maxWeight));
							shapes.clear();
						}
						else
						{
							iterator.hasNext();
							shapes.addItem(iterator.next());
						}
					}

					double curWeight = tr.getFormat().getSpacing();
					if (maxWeight < curWeight)
					{
						maxWeight = curWeight;
					}
				}
			}

			groups.addItem(new PathGroup(p.getParagraphProperties().getZOrder(),
				shapes.toArray(new LayoutBounds[0]), maxWeight));
		}

		return layoutLines(groups);
	}

	final LayoutEntry[] buildPaths(LayoutBounds[] shapes, Bounds2 bounds,
		GeometryPath2 inner, GeometryPath2 outer)
	{

		LayoutEntry[] result = new LayoutEntry[shapes.length];
		for (int i = 0; i < shapes.length; i++)
		{
			ContourCollection path = shapes[i].getEntry().getPath();
			ContourCollection nestedPath = new ContourCollection();
			for (Contour e : path)
			{
				Contour ne = new Contour(e.getAttributes(), e.getOptions());
				if (e.getPointCount() > 0)
				{
					Point pt = e.getPoint(0).copy();
					int j = e.isClosed() ? e.getPointCount() + 1 : e.getPointCount();
					for (int k = 1; k < j; k++)
					{
						Point nt = k < e.getPointCount() ? e.getPoint(k).copy() : e.getPoint(0).copy();
						subdivideArc(pt.copy(), nt.copy(), inner, outer, bounds, ne);
						nt.copyTo(pt);
					}

					if (e.isClosed())
					{
						ne.close();
					}
				}

				nestedPath.addContour(ne);
			}

			result[i] =
				new LayoutEntry(nestedPath, shapes[i].getEntry().getStyle().copy());
		}

		return result;
	}

	// Spreads count items over the buckets round-robin.
	static int[] distributeCounts( int count, int threadCount)
	{

		int[] counts = new int[threadCount];
		int p = 0;
		for (int i = 0; i < count; i++)
		{
			counts[p++]++;
			if (p >= threadCount)
			{
				p = 0;
			}
		}

		return counts;
	}

	final GeometryPath2[] getGeometryPaths()
	{
		GuidePath g = createGuidePath();
		List<PathBuilder> paths = g.getPaths();
		GeometryPath2[] result = new GeometryPath2[paths.size()];
		for (int i = 0; i < result.length; i++)
		{
			result[i] = new GeometryPath2(paths.get_Item(i));
		}

		return result;
	}

	// Unknown kinds fall back to the geometry of kind 0.
	public static PresetGeometry createPreset(int fundamentalType)
	{
		switch (fundamentalType)
		{
			case 0:
				return new WarpGeometry0();
			case 1:
				return new OneAdjustGeometry();
			case 2:
				return new WarpGeometry2();
			case 3:
				return new TriGeometry();
			case 4:
				return new QuadGeometry();
			case 5:
				return new WarpGeometry5();
			case 6:
				return new WarpGeometry6();
			case 7:
				return new WarpGeometry7();
			case 8:
				return new WarpGeometry8();
			case 9:
				return new WarpGeometry9();
			case 10:
				return new WarpGeometry10();
			case 11:
				return new WarpGeometry11();
			case 12:
				return new WarpGeometry12();
			case 13:
				return new WarpGeometry13();
			case 14:
				return new WarpGeometry14();
			case 15:
				return new WarpGeometry15();
			case 16:
				return new WarpGeometry16();
			case 17:
				return new WarpGeometry17();
			case 18:
				return new WarpGeometry18();
			case 19:
				return new OneAdjust19Geometry();
			case 20:
				return new WarpGeometry20();
			case 21:
				return new WarpGeometry21();
			case 22:
				return new WarpGeometry22();
			case 23:
				return new WarpGeometry23();
			case 24:
				return new WarpGeometry24();
			case 25:
				return new WarpGeometry25();
			case 26:
				return new WarpGeometry26();
			case 27:
				return new WarpGeometry27();
			case 28:
				return new WarpGeometry28();
			case 29:
				return new WarpGeometry29();
			case 30:
				return new WarpGeometry30();
			case 31:
				return new WarpGeometry31();
			case 32:
				return new WarpGeometry32();
			case 33:
				return new WarpGeometry33();
			case 34:
				return new WarpGeometry34();
			case 35:
				return new WarpGeometry35();
			case 36:
				return new WarpGeometry36();
			case 37:
				return new PentagonGeometry();
			case 38:
				return new HexagonGeometry();
			case 39:
				return new WarpGeometry39();
			case 40:
				return new ArcGeometry();
			default:
				return new WarpGeometry0();
		}
	}

	// Splits the segment in halves until its mapped image is nearly straight.
	private void subdivideArc(Point pt,
		Point nt, GeometryPath2 inner, GeometryPath2 outer, Bounds2 bounds,
		Contour ne)
	{

		Vector2 v = Point.subtract(nt, pt).copy();
		Point mid = new Point(pt.getPointX() + v.getX() / 2, pt.getPointY() + v.getY() / 2);

		Point startPt = computeOffsetPoint(bounds, pt.copy(), inner, outer).copy();
		Point midPt = computeOffsetPoint(bounds, mid.copy(), inner, outer).copy();
		Point endPt = computeOffsetPoint(bounds, nt.copy(), inner, outer).copy();
		Vector2 vs = Point.subtract(endPt, startPt).copy();
		Vector2 va = Point.subtract(endPt, midPt).copy();
		if ((va.getLength() > 1e-06 && vs.getLength() > 1e-06 && !(vs.angleBetween(va.copy()) < 0.03490658503988659)))
		{
			subdivideArc(pt.copy(), mid.copy(), inner, outer, bounds, ne);
			subdivideArc(mid.copy(), nt.copy(), inner, outer, bounds, ne);
		}
		else
		{
			ne.addPoint(endPt.copy());
		}
	}

	private Point computeOffsetPoint(Bounds2 bounds, Point pt,
		GeometryPath2 inner, GeometryPath2 outer)
	{

		Point offset =
			new Point(getShapeProperties().getPosition().getX(),
				getShapeProperties().getPosition().getY());
		double xt = bounds.toRelativeX(pt.getPointX());
		double yt = bounds.toRelativeY(pt.getPointY());
		Point pt1 = inner.pointAt(xt).copy();
		Vector2 vt = Point.subtract(outer.pointAt(xt).copy(), pt1).copy();
		return new Point(offset.getPointX() + pt1.getPointX() + vt.getX() * yt,
			offset.getPointY() + pt1.getPointY() + vt.getY() * yt);
	}

	private ShapeTransform shapeProperties;

	final ShapeTransform getShapeProperties()
	{
		return shapeProperties;
	}

	public final void setShapeProperties(ShapeTransform value)
	{
		if (shapeProperties != value)
		{
			if (value == null)
			{
				throw new ArgumentNullException("value");
			}

			shapeProperties = value.copy();
		}
	}

	public abstract int getPointCount();

	public abstract PresetGeometry copy();

	public abstract GuidePath createGuidePath();

	abstract LayoutEntry[] layoutLines(List<PathGroup> groups);

	@Override
	public Object cloneT()
	{
		return copy();
	}

	private static final NameTable textWarpNames =
		new NameTable("textArchDown", "textArchDownPour", "textArchUp", "textArchUpPour",
			"textButton", "textButtonPour", "textCanDown", "textCanUp",
			"textCascadeDown", "textCascadeUp", "textChevron", "textChevronInverted",
			"textCircle", "textCirclePour", "textCurveDown", "textCurveUp", "textDeflate",
			"textDeflateBottom", "textDeflateInflate", "textDeflateInflateDeflate",
			"textDeflateTop", "textDoubleWave1", "textFadeDown", "textFadeLeft",
			"textFadeRight", "textFadeUp", "textInflate", "textInflateBottom",
			"textInflateTop", "textNoShape", "textPlain", "textRingInside",
			"textRingOutside", "textSlantDown", "textSlantUp", "textStop", "textTriangle",
			"textTriangleInverted", "textWave1", "textWave2", "textWave4");
}
