/*
 * Converts SVG shape elements into geometry objects: ellipses and circles become Bezier shapes
 * built from CurveGeometry curves, rects become either a plain bounds path or four rounded-corner
 * sub-paths from the nested ArcBezierBuilder, and polylines become a point path wrapped in a
 * TextLine. Lengths are resolved through the shared LengthConverter, and rect and polyline results
 * pass to the GlyphTransformer when the element has a transform attribute. Path segment conversion
 * appends the points it builds to the segment's values list, so converting segments in order lets
 * a later segment reflect the previous segment's control point. Arc segments are handed to
 * ArcGeometry and split into curves.
 */
package com.aspose.slides.internal.svg3;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.geometry4.BezierCurve;
import com.aspose.slides.internal.geometry4.BezierShape;
import com.aspose.slides.internal.geometry4.ElementGroup;
import com.aspose.slides.internal.geometry4.PolyPath;
import com.aspose.slides.internal.geometry4.ShapePath;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.svgdom.SvgElement;
import com.aspose.slides.internal.curves.CurveGeometry;
import com.aspose.slides.internal.svg.ArcGeometry;
import com.aspose.slides.internal.svg.LengthConverter;
import com.aspose.slides.internal.svg.PathSegment;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.ValueConverter;

public class SvgShapeConverter
{

	/**
	 * Indexes 0 to 4 of this table are cx, cy, r, rx and ry, set in the static block;
	 * convertEllipse and convertCircle switch on these indexes.
	 */
	private static final NameTable ellipseAttributeNames;
	private LengthConverter unitConverter;
	private GlyphTransformer transformHandler;
	private ArcBezierBuilder arcBuilder;

	/**
	 * Looks up the keys 0 to size-1 in turn, so the dictionary's keys are expected to be exactly
	 * that run; for {0: 5, 1: 7} the result wraps [5, 7].
	 */
	public final PolyPath buildPointArray(SvgElement element, Dictionary<Integer, Float> dictionary, boolean closed)
	{
		float[] values = new float[dictionary.size()];
		for (int index = 0; index < dictionary.size(); index++)
		{
			values[index] = dictionary.get_Item((int)index);
		}
		return new PolyPath(values);
	}

	/**
	 * Reads cx, cy, rx and ry, each 0 when absent, and builds the ellipse from curves inside the
	 * box centred on (cx, cy); an r attribute matches index 2 and has no effect here.
	 */
	public final ShapePath convertEllipse(SvgElement element, SizeF size)
	{
		float num_cx;
		float num_cy;
		float num_rx;
		float num_ry;

		element.prepare();
		IGenericEnumerator<KeyValuePair<String, String>> enumerator = element.attributes.iterator();
		try
		{
			num_ry = num_rx = num_cy = num_cx = 0F;
			while (enumerator.hasNext())
			{
				KeyValuePair<String, String> current = enumerator.next();
				// The index picks which variable receives the resolved value; any index other than
				// 0, 1, 3 or 4 is skipped by the continue.
				int index = ellipseAttributeNames.indexOf(current.getKey().toString());
				if (index != 4)
				{
					if (index != 3)
					{
						if (index != 1)
						{
							if (index != 0)
							{
								continue;
							}
							// The value is read again by name from the attributes rather than
							// taken from the enumerated pair.
							num_cx = unitConverter.resolveLength(element.attributes
									.getAttribute("cx").toString(), "cx", element);
						}
						else
						{
							num_cy = unitConverter.resolveLength(element.attributes
									.getAttribute("cy").toString(), "cy", element);
						}
					}
					else
					{
						num_rx = unitConverter.resolveLength(element.attributes
								.getAttribute("rx").toString(), "rx", element);
					}
				}
				else
				{
					num_ry = unitConverter.resolveLength(element.attributes
							.getAttribute("ry").toString(), "ry", element);
				}
			}
		}
		finally
		{
			// The enumerator is disposed only when it implements IDisposable, and this runs even
			// if resolving a length throws.
			if (TypeUtil.isInstance(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}


		// The box's top-left is the centre minus the radii and its size is twice the radii: cx=50,
		// cy=40, rx=30, ry=20 gives (20, 20, 60, 40).
		List<float[]> curves = CurveGeometry.ellipseCurves(num_cx - num_rx, num_cy - num_ry, num_rx * 2, num_ry * 2);
		List<float[]> curveCopy = new List<float[]>(curves);
		ShapePath path = new ShapePath();
		for (int index = 0; index < curveCopy.size(); index++)
		{
			// Each curve array holds eight floats, read as four points in order: start, two
			// controls, end.
			float[] array = curveCopy.get_Item((int)index);
			BezierCurve item = new BezierCurve();
			item.copyPoint1Into(new PointF2(array[0], array[1]));
			item.copyPoint2Into(new PointF2(array[2], array[3]));
			item.copyPoint3Into(new PointF2(array[4], array[5]));
			item.copyPoint4Into(new PointF2(array[6], array[7]));

			BezierCurve curve = item.copy();
			path.addElement(new BezierShape(curve));
		}
		return path;
	}

	/**
	 * Builds the rect outline; with rx or ry it is four sub-paths, each running along one edge
	 * between rounded corners, otherwise a single bounds rectangle. The path is marked compound
	 * before any transform is applied.
	 */
	public final ShapePath convertRect(SvgElement element, SizeF size, boolean closed)
	{
		ShapePath path = new ShapePath();
		element.prepare();
		// Only a rect with width and height is converted; an absent x or y is 0. Otherwise an
		// empty path is returned and no transform is applied.
		if (element.attributes.hasAttribute("width") && element.attributes.hasAttribute("height"))
		{
			size.getWidth();
			size.getHeight();
			// bounding box values are resolved but not used
			if (element.attributes.hasAttribute("bounding-box-width"))
			{
				unitConverter.resolveLength(element.attributes
						.getAttribute("bounding-box-width").toString(), StringHelper.ATTRIBUTE_NAME, element);
			}
			if (element.attributes.hasAttribute("bounding-box-height"))
			{
				unitConverter.resolveLength(element.attributes
						.getAttribute("bounding-box-height").toString(), StringHelper.ATTRIBUTE_NAME, element);
			}
			float width = unitConverter.resolveLength(element.attributes
					.getAttribute("width").toString(), "width", element);

			float height = unitConverter.resolveLength(element.attributes
					.getAttribute("height").toString(), "height", element);

			float x = element.attributes.hasAttribute("x") ? unitConverter.resolveLength(element.attributes
					.getAttribute("x").toString(), "x", element) : 0F;

			float y = element.attributes.hasAttribute("y") ? unitConverter.resolveLength(element.attributes
					.getAttribute("y").toString(), "y", element) : 0F;
			// Rounded corners are used when either radius is given.
			if (element.attributes.hasAttribute("rx") || element.attributes.hasAttribute("ry"))
			{
				RectangleF bounds = new RectangleF(x, y, width, height);
				float radiusX = 0F;
				float radiusY = 0F;

				// An absent rx or ry takes the value of the other.
				if (element.attributes.hasAttribute("rx"))
					radiusX = unitConverter.resolveLength(element.attributes
							.getAttribute("rx").toString(), "rx", element);

				if (element.attributes.hasAttribute("ry"))
				{
					radiusY = unitConverter.resolveLength(element.attributes
							.getAttribute("ry").toString(), "ry", element);
				}
				if (!element.attributes.hasAttribute("rx"))
					radiusX = radiusY;
				if (!element.attributes.hasAttribute("ry"))
					radiusY = radiusX;

				int index;
				// The builder caps each radius at the bounds' width or height, then scales it by
				// 0.5 at corner ends. For bounds (0, 0, 100, 50) and rx = ry = 20, this group
				// moves to (0, 10), curves to (10, 0), lines to (90, 0) and curves to (100, 10):
				// the top edge. Each group draws both corners of its edge, so every corner appears
				// in two adjacent groups.
				ElementGroup arcCurves = arcBuilder.getArcCurves(bounds.cloneRect(), new PointF2(radiusX, radiusY),
						new PointF2(radiusX, radiusY));
				for (index = 0; index < arcCurves.getChildCount(); index++)
				{
					path.addElement(arcCurves.getChild(index));
				}
				// This group runs down the right edge, from (x+w-rx/2, y) round to (x+w, y+ry/2),
				// down to (x+w, y+h-ry/2) and round to (x+w-rx/2, y+h).
				ElementGroup group2 = arcBuilder.getArcCurvesLeft(bounds.cloneRect(), new PointF2(radiusX, radiusY),
						new PointF2(radiusX, radiusY));
				for (index = 0; index < group2.getChildCount(); index++)
				{
					path.addElement(group2.getChild(index));
				}
				// This group runs along the bottom edge from the bottom-right corner to (x,
				// y+h-ry/2).
				ElementGroup group3 = arcBuilder.getArcCurvesTop(bounds.cloneRect(), new PointF2(radiusX, radiusY),
						new PointF2(radiusX, radiusY));
				for (index = 0; index < group3.getChildCount(); index++)
				{
					path.addElement(group3.getChild(index));
				}
				// This group runs up the left edge and ends at (x+rx/2, y), where the first
				// group's top-left corner curve ends.
				ElementGroup group4 = arcBuilder.getArcCurvesRight(bounds.cloneRect(), new PointF2(radiusX, radiusY),
						new PointF2(radiusX, radiusY));
				for (index = 0; index < group4.getChildCount(); index++)
				{
					path.addElement(group4.getChild(index));
				}
			}
			else
			{
				// Without radii the rectangle goes in as one bounds element.
				path.addBounds(new RectangleF(x, y, width, height));
			}
			path.setCompound(true);
			if (element.attributes.hasAttribute("transform"))
			{
				// The transformer gets a copy of size, not the caller's instance.
				transformHandler.transformGlyph(element, path, size.copy());
			}
		}
		return path;
	}

	/**
	 * Parses the points attribute into a flat coordinate array and wraps it in a PolyPath inside a
	 * ShapePath inside a new TextLine. The path is marked compound only when closed, and any
	 * transform applies to the whole TextLine.
	 */
	public final TextLine convertPolyline(SvgElement element, SizeF size, boolean closed)
	{
		element.prepare();
		float[] array = parsePoints(size.copy(), element, closed);
		TextLine line = new TextLine();
		ShapePath item = new ShapePath();
		item.addElement(new PolyPath(array));
		line.addPath(item);
		item.setCompound(closed);
		if (element.attributes.hasAttribute("transform"))
		{
			transformHandler.transformGlyph(element, line, size.copy());
		}
		return line;
	}

	/**
	 * Reads cx, cy and r, each 0 when absent, and builds the circle from
	 * CurveGeometry.circleCurves; rx and ry match indexes 3 and 4 and are skipped.
	 */
	public final ShapePath convertCircle(SvgElement element, SizeF size)
	{
		float radius;
		float centerY;
		float centerX;
		IGenericEnumerator<KeyValuePair<String, String>> enumerator = element.attributes.iterator();
		try
		{
			centerX = centerY = radius = 0F;
			while (enumerator.hasNext())
			{
				KeyValuePair<String, String> current = enumerator.next();
				int index = ellipseAttributeNames.indexOf(current.getKey());
				if (index != 2)
				{
					if (index != 1)
					{
						if (index != 0)
						{
							continue;
						}
						centerX = unitConverter.resolveLength(element.attributes
								.getAttribute("cx").toString(), "cx", element);
					}
					else
					{
						centerY = unitConverter.resolveLength(element.attributes
								.getAttribute("cy").toString(), "cy", element);
					}
					// After cx or cy is stored the loop moves on, so only index 2 falls through to
					// read r.
					continue;
				}
				radius = unitConverter.resolveLength(element.attributes
						.getAttribute("r").toString(), "r", element);
			}
		}
		finally
		{
			if (TypeUtil.isInstance(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		// Each returned array holds eight floats: the start, two controls and end of one curve.
		List<float[]> curves = new List<float[]>(CurveGeometry.circleCurves(radius, centerX, centerY));
		ShapePath path = new ShapePath();
		for (int index = 0; index < curves.size(); index++)
		{
			float[] array = (float[])curves.get_Item((int)index);
			BezierCurve item = new BezierCurve();
			item.copyPoint1Into(new PointF2(array[0], array[1]));
			item.copyPoint2Into(new PointF2(array[2], array[3]));
			item.copyPoint3Into(new PointF2(array[4], array[5]));
			item.copyPoint4Into(new PointF2(array[6], array[7]));
			path.addElement(new BezierShape(item.copy()));
		}
		return path;
	}

	// Mirrors point1 through point2.
	private PointF2 reflectPoint(PointF2 point1, PointF2 point2)
	{
		// The result is 2*point2 - point1: point1 (3, 4) and point2 (5, 5) give (7, 6).
		PointF2 reflected = new PointF2();
		reflected.setX(point2.getX() + ((point2.getX() - point1.getX())));
		reflected.setY(point2.getY() + ((point2.getY() - point1.getY())));
		return reflected;
	}

	/**
	 * Converts an arc from start to end, given radii, rotation and the two flags, into path
	 * elements chosen by the status ArcGeometry reports: -1 adds a zero-length segment at start, 0
	 * adds a straight segment from start to end, and any other value adds the returned curves.
	 */
	public static void convertArc(PointF2 start, PointF2 end, SizeF radii, float rotation, boolean largeArc, boolean sweep, ShapePath path)
	{
		// A single-element array lets ArcGeometry.toCurvePoints hand a status back to this method.
		int[] status = new int[] { 0 };
		List<PointF2> curvePoints = ArcGeometry.toCurvePoints(start.getX(), start.getY(), radii.getWidth(), radii.getHeight(), rotation, largeArc, sweep, end.getX(), end.getY(), status);
		switch(status[0])
		{
			case -1:
				path.addElement(new PolyPath(start.copy(), start.copy()));
				break;
			case 0:
				path.addElement(new PolyPath(start.copy(), end.copy()));
				break;
			default:
			{
				// The list holds groups of three points (two controls, then an end), so its length
				// is expected to be a multiple of three. Each curve starts at start or at the last
				// point of the previous group; six points give start,p0,p1,p2 and then
				// p2,p3,p4,p5.
				int i = 0;
				while (i < curvePoints.size())
				{
					PointF2 previous = (i == 0 ? start : curvePoints.get_Item(i - 1));
					path.addElement(new BezierShape(previous.copy(), curvePoints.get_Item(i).copy(), curvePoints.get_Item(i + 1).copy(), curvePoints.get_Item(i + 2).copy()));
					i += 3;
				}
				break;
			}
		}
	}

	/**
	 * Splits the points attribute on spaces, commas, carriage returns, line feeds and tabs,
	 * resolves each token as a length and returns x,y pairs. When closed and the first pair
	 * differs from the last two tokens, a copy of the first pair is appended.
	 */
	public final float[] parsePoints(SizeF size, SvgElement element, boolean closed)
	{
		String[] tokens = StringHelper.split(ValueConverter.asString(element.attributes.getAttribute("points")), new String[] { " ", ",", "\r", "\n", "\t" }, 1);
		int length = tokens.length;
		boolean needsClosing;
		if (closed)
		{
			// Closing needs at least two tokens, since the first and last pairs are read at fixed
			// offsets.
			float firstX = unitConverter.resolveLength(StringHelper.trim(tokens[0]), StringHelper.ATTRIBUTE_NAME, element);
			float firstY = unitConverter.resolveLength(StringHelper.trim(tokens[1]), StringHelper.ATTRIBUTE_NAME, element);
			float lastX = unitConverter.resolveLength(StringHelper.trim(tokens[length - 2]), StringHelper.ATTRIBUTE_NAME, element);
			float lastY = unitConverter.resolveLength(StringHelper.trim(tokens[length - 1]), StringHelper.ATTRIBUTE_NAME, element);
			// The 0.00001 tolerance treats near-equal endpoints as already closed.
			needsClosing = MathHelper.abs((float)(firstX - lastX)) > 0.00001 || MathHelper.abs((float)(firstY - lastY)) > 0.00001;
		}
		else
		{
			needsClosing = false;
		}

		// An odd trailing token is dropped: five tokens give capacity 4, and the loop reads only
		// tokens 0 to 3.
		int capacity = (length / 2) * 2;
		if (needsClosing)
		{
			capacity += 2;
		}

		float[] points = new float[capacity];
		for (int index = 2; index <= length; index += 2)
		{
			points[index - 2] = unitConverter.resolveLength(StringHelper.trim(tokens[index - 2])
					, StringHelper.ATTRIBUTE_NAME, element);

			points[index - 1] = unitConverter.resolveLength(StringHelper.trim(tokens[index - 1])
					, StringHelper.ATTRIBUTE_NAME, element);
		}

		// Closed "0,0 10,0 10,10" has six tokens and (0, 0) differs from (10, 10), so the result
		// is [0, 0, 10, 0, 10, 10, 0, 0].
		if (needsClosing)
		{
			points[capacity - 2] = points[0];
			points[capacity - 1] = points[1];
		}
		return points;
	}

	/**
	 * Builds one Bezier shape from segments[0], whose command selects the case. Commands 10, 12,
	 * 14 and 16 add originX/originY to their coordinates, while their partners use them as given,
	 * and each case starts at the origin. Each case appends its points to segments[0].values so a
	 * later call can read them as previousSegment.
	 */
	public final BezierShape convertPathSegment(SvgElement element, PathSegment[] segments,
												PathSegment previousSegment, boolean hasCorrection, float originX, float originY)
	{
		float[] points = new float[8];
		// Membership in these lists decides whether the previous segment's stored points can be
		// reflected.
		List<Integer> cubicCommands = new List<Integer>(SystemArray.asGenericList(SystemArray.wrapVector(new int[] { 9, 10, 11, 12 })));
		List<Integer> quadCommands = new List<Integer>(SystemArray.asGenericList(SystemArray.wrapVector(new int[] { 13, 14, 15, 16 })));
		PathSegment segment = segments[0];
		switch(segment.command)
		{
			// Six coordinates give two controls and the end; origin (10, 10) with command 10 and
			// coordinates (1, 2, 3, 4, 5, 6) gives [10, 10, 11, 12, 13, 14, 15, 16].
			case 9:
			case 10:
			{
				points[0] = originX;
				points[1] = originY;
				if (segment.command == 10)
				{
					points[2] = segment.coordinates.get_Item(0).floatValue() + originX;
					points[3] = segments[0].coordinates.get_Item(1).floatValue() + originY;
					points[4] = segments[0].coordinates.get_Item(2).floatValue() + originX;
					points[5] = segments[0].coordinates.get_Item(3).floatValue() + originY;
					points[6] = originX + segments[0].coordinates.get_Item(4).floatValue();
					points[7] = segments[0].coordinates.get_Item(5).floatValue() + originY;
				}
				else
				{
					points[2] = segment.coordinates.get_Item(0).floatValue();
					points[3] = segments[0].coordinates.get_Item(1).floatValue();
					points[4] = segments[0].coordinates.get_Item(2).floatValue();
					points[5] = segments[0].coordinates.get_Item(3).floatValue();
					points[6] = segments[0].coordinates.get_Item(4).floatValue();
					points[7] = segments[0].coordinates.get_Item(5).floatValue();
				}
				// All eight values are stored, so the last four entries of values are the second
				// control and the end.
				for (int index = 0; index < points.length; index++)
				{
					float value = points[index];
					segments[0].values.addItem(segments[0].values.size(), value);
				}
				break;
			}
			case 11:
			case 12:
			{
				// previousSegment must be non-null here. When its command was 9 to 12, the first
				// control is its second control mirrored through its stored end; otherwise the
				// first control equals the origin.
				if (cubicCommands.containsItem(previousSegment.command))
				{
					points[0] = originX;
					points[1] = originY;
					PointF2 reflected = reflectPoint(new PointF2(previousSegment.values
																   .get_Item(previousSegment.values.size() - 4).floatValue(),
															previousSegment.values
																	.get_Item(previousSegment.values.size() - 3).floatValue()),
														new PointF2(previousSegment.values
																			.get_Item(previousSegment.values.size() - 2).floatValue(),
																	previousSegment.values
																			.get_Item(previousSegment.values.size() - 1).floatValue()));
					reflected = reflected.copy();
					points[2] = reflected.getX();
					points[3] = reflected.getY();
				}
				else
				{
					points[0] = originX;
					points[1] = originY;
					points[2] = originX;
					points[3] = originY;
				}

				// Four coordinates give the second control and the end.
				if (segment.command == 12)
				{
					points[4] = segment.coordinates.get_Item(0).floatValue() + originX;
					points[5] = segments[0].coordinates.get_Item(1).floatValue() + originY;
					points[6] = originX + segments[0].coordinates.get_Item(2).floatValue();
					points[7] = segments[0].coordinates.get_Item(3).floatValue() + originY;
				}
				else
				{
					points[4] = segment.coordinates.get_Item(0).floatValue();
					points[5] = segments[0].coordinates.get_Item(1).floatValue();
					points[6] = segments[0].coordinates.get_Item(2).floatValue();
					points[7] = segments[0].coordinates.get_Item(3).floatValue();
				}

				for (int index = 0; index < points.length; index++)
				{
					float value = points[index];
					segments[0].values.addItem(segments[0].values.size(), value);
				}
				break;
			}
			case 13:
			case 14:
			{
				// Six values are built (start, one control, end) and passed to
				// CurveGeometry.transformPoints, whose result must hold at least the eight values
				// read at the end.
				float[] quadPoints = new float[6];
				quadPoints[0] = originX;
				quadPoints[1] = originY;
				if (segment.command == 14)
				{
					quadPoints[2] = segment.coordinates.get_Item(0).floatValue() + originX;
					quadPoints[3] = segments[0].coordinates.get_Item(1).floatValue() + originY;
					quadPoints[4] = originX + segments[0].coordinates.get_Item(2).floatValue();
					quadPoints[5] = segments[0].coordinates.get_Item(3).floatValue() + originY;
				}
				else
				{
					quadPoints[2] = segment.coordinates.get_Item(0).floatValue();
					quadPoints[3] = segments[0].coordinates.get_Item(1).floatValue();
					quadPoints[4] = segments[0].coordinates.get_Item(2).floatValue();
					quadPoints[5] = segments[0].coordinates.get_Item(3).floatValue();
				}

				points = CurveGeometry.transformPoints(quadPoints);
				// the quadratic points are stored so that a following smooth segment can reflect the control point
				for (int index = 0; index < 6; index++)
				{
					float value = quadPoints[index];
					segments[0].values.addItem(segments[0].values.size(), value);
				}
				break;
			}
			case 15:
			case 16:
			{
				float[] quadPoints = new float[6];
				// The previous control sits at values size-4 and size-3 because cases 13 to 16
				// store six values ending with control then end; it is mirrored through the
				// origin, not through the stored end.
				if (quadCommands.containsItem(previousSegment.command))
				{
					quadPoints[0] = originX;
					quadPoints[1] = originY;
					PointF2 reflected = reflectPoint(new PointF2(previousSegment.values
																   .get_Item(previousSegment.values.size() - 4).floatValue(),
															previousSegment.values
																	.get_Item(previousSegment.values.size() - 3).floatValue()),
														new PointF2(originX, originY));

					reflected = reflected.copy();
					quadPoints[2] = reflected.getX();
					quadPoints[3] = reflected.getY();
				}
				else
				{
					quadPoints[0] = originX;
					quadPoints[1] = originY;
					quadPoints[2] = originX;
					quadPoints[3] = originY;
				}

				// Only the end point comes from the coordinates; the control comes from the branch
				// above.
				if (segment.command == 16)
				{
					quadPoints[4] = originX + segment.coordinates.get_Item(0).floatValue();
					quadPoints[5] = segments[0].coordinates.get_Item(1).floatValue() + originY;
				}
				else
				{
					quadPoints[4] = segment.coordinates.get_Item(0).floatValue();
					quadPoints[5] = segments[0].coordinates.get_Item(1).floatValue();
				}

				points = CurveGeometry.transformPoints(quadPoints);
				for (int index = 0; index < 6; index++)
				{
					float value = quadPoints[index];
					segments[0].values.addItem(segments[0].values.size(), value);
				}
				break;
			}
		}
		// Any command outside 9 to 16 leaves points all zero, so the curve collapses to (0, 0).
		BezierCurve item = new BezierCurve();
		item.copyPoint1Into(new PointF2(points[0], points[1]));
		item.copyPoint2Into(new PointF2(points[2], points[3]));
		item.copyPoint3Into(new PointF2(points[4], points[5]));
		item.copyPoint4Into(new PointF2(points[6], points[7]));
		return new BezierShape(item.copy());
	}

	/**
	 * Keeps the given length converter and glyph transformer and creates a private
	 * ArcBezierBuilder for rounded rects.
	 */
	public SvgShapeConverter(LengthConverter lengthConverter, GlyphTransformer glyphTransformer)
	{
		unitConverter = lengthConverter;
		transformHandler = glyphTransformer;
		arcBuilder = new ArcBezierBuilder();
	}




	/**
	 * The table order fixes the indexes used by the ellipse and circle switches.
	 */
	static
	{
		ellipseAttributeNames = new NameTable("cx", "cy", "r", "rx", "ry");
	}

	/**
	 * Builds one side of a rounded rectangle by scaling fixed rows of factors against the bounds
	 * and the capped radii; the four public methods differ only in which table they pass to
	 * applyMatrices.
	 */
	public static class ArcBezierBuilder
	{
		/**
		 * Evaluates to about 0.2239 (0.5 minus two thirds of 0.4142) and serves as the radius
		 * factor for control points next to each corner, against 0.5 for the corner curve's ends.
		 */
		private static double kappa = 0.5 - (MathHelper.sqrt(2.0) - 1.0) * 0.6666666666666666;
		// 0 = move to, 1 = line to, 3 = cubic curve to
		private int[] segmentKinds = new int[] { 0, 3, 1, 3 };
		private static double[][] quadrantMatricesBottom;
		private static double[][] quadrantMatricesLeft;
		private static double[][] quadrantMatricesRight;
		private static double[][] quadrantMatricesTop;

		public final ShapePath getArcCurves(RectangleF bounds, PointF2 radius1, PointF2 radius2)
		{
			return applyMatrices(quadrantMatricesLeft, bounds.cloneRect(), radius1.copy(), radius2.copy());
		}

		/**
		 * Turns each row into points, x = left + fx*width + kx*radiusX and y = top + fy*height +
		 * ky*radiusY, then emits a move, curve, line or curve according to segmentKinds, so a
		 * table may have at most four rows.
		 */
		private ShapePath applyMatrices(double[][] matrices, RectangleF bounds, PointF2 radius1, PointF2 radius2)
		{
			// Row 0 is a move that sets currentPoint before any segment uses it.
			PointF2 currentPoint = PointF2.empty.copy();
			ShapePath path = new ShapePath();

			for (int index = 0; index <= matrices.length; index++)
			{
				float[] transformed = new float[6];
				if (index == matrices.length)
					break;

				double[] matrix = matrices[index];
				// Rows 0 and 1 use radius1 and rows 2 and 3 use radius2; each radius is capped at
				// the bounds' width or height.
				float radiusX = MathHelper.min(bounds.getWidth(), index <= 1 ? radius1.getX() : radius2.getX());
				float radiusY = MathHelper.min(bounds.getHeight(), index <= 1 ? radius1.getY() : radius2.getY());

				int outIndex = 0;
				for (int j = 0; j < matrix.length; j += 4)
				{
					transformed[outIndex++] = (float)(bounds.getX() + matrix[j + 0] * bounds.getWidth() + matrix[j + 1] * radiusX);
					transformed[outIndex++] = (float)(bounds.getY() + matrix[j + 2] * bounds.getHeight() + matrix[j + 3] * radiusY);
				}

				int segmentKind = segmentKinds[index];

				switch (segmentKind)
				{
					case 0:
						currentPoint = new PointF2(transformed[0], transformed[1]);
						break;
					case 1:
						PointF2 line = new PointF2(transformed[0], transformed[1]);
						// A line adds the pair from the current point and then advances the
						// current point to its end.
						path.addPair(currentPoint.copy(), line.copy());
						line.copyTo(currentPoint);
						break;
					case 3:
						PointF2 end = new PointF2(transformed[4], transformed[5]);
						// A curve row supplies two controls and its end; the current point is the
						// start.
						BezierShape bezier = new BezierShape(
								currentPoint.copy(),
								new PointF2(transformed[0], transformed[1]),
								new PointF2(transformed[2], transformed[3]),
								end.copy());
						end.copyTo(currentPoint);
						path.addElement(bezier);
						break;
				}
			}

			return path;
		}

		public final ShapePath getArcCurvesLeft(RectangleF bounds, PointF2 radius1, PointF2 radius2)
		{
			return applyMatrices(quadrantMatricesRight, bounds.cloneRect(), radius1.copy(), radius2.copy());
		}

		public final ShapePath getArcCurvesTop(RectangleF bounds, PointF2 radius1, PointF2 radius2)
		{
			return applyMatrices(quadrantMatricesTop, bounds.cloneRect(), radius1.copy(), radius2.copy());
		}

		public final ShapePath getArcCurvesRight(RectangleF bounds, PointF2 radius1, PointF2 radius2)
		{
			return applyMatrices(quadrantMatricesBottom, bounds.cloneRect(), radius1.copy(), radius2.copy());
		}

		// Each row holds (x fraction, x radius factor, y fraction, y radius factor) per point.
		static {
			quadrantMatricesLeft = new double[][] {
					new double[] { 0, 0, 0, 0.5 },
					new double[] { 0, 0, 0, kappa, 0, kappa, 0, 0, 0, 0.5, 0, 0 },
					new double[] { 1, -0.5, 0, 0 },
					new double[] { 1, -kappa, 0, 0, 1, 0, 0, kappa, 1, 0, 0, 0.5 }
			};

			quadrantMatricesRight = new double[][] {
					new double[] { 1, -0.5, 0, 0 },
					new double[] { 1, -kappa, 0, 0, 1, 0, 0, kappa, 1, 0, 0, 0.5 },
					new double[] { 1, 0, 1, -0.5 },
					new double[] { 1, 0, 1, -kappa, 1, -kappa, 1, 0, 1, -0.5, 1, 0 }
			};

			quadrantMatricesTop = new double[][] {
					new double[] { 1, 0, 1, -0.5 },
					new double[] { 1, 0, 1, -kappa, 1, -kappa, 1, 0, 1, -0.5, 1, 0 },
					new double[] { 0, 0.5, 1, 0 },
					new double[] { 0, kappa, 1, 0, 0, 0, 1, -kappa, 0, 0, 1, -0.5 }
			};

			quadrantMatricesBottom = new double[][] {
					new double[] { 0, 0.5, 1, 0 },
					new double[] { 0, kappa, 1, 0, 0, 0, 1, -kappa, 0, 0, 1, -0.5 },
					new double[] { 0, 0, 0, 0.5 },
					new double[] { 0, 0, 0, kappa, 0, kappa, 0, 0, 0, 0.5, 0, 0 }
			};
		}
	}

}
