/*
 * Builds a per-pixel color sampler for a gradient brush over a path and rasterizes it into ARGB
 * ints. The constructor runs in a fixed order: it maps the brush center into origin, sets isSimple
 * from the color stops, expands colors to one per path point, and cuts the path into one segment
 * per edge fanning out from origin. Only then does it pick a shader, because createShader reads
 * isSimple, colors and the center offset. rasterize calls sampleColor for each pixel, which maps
 * the point through sampler, finds the segment holding it and asks the shader for its color.
 */
package com.aspose.slides.internal.brush2;

import com.aspose.slides.internal.brush.FloatArrayPair;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.brush.PathData;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.gradient.AxialGradient;
import com.aspose.slides.internal.gradient.CachedGradient;
import com.aspose.slides.internal.gradient.CenterBlendGradient;
import com.aspose.slides.internal.gradient.GradientShader;
import com.aspose.slides.internal.gradient.InvertedGradient;
import com.aspose.slides.internal.gradient.LinearGradient;
import com.aspose.slides.internal.gradient.LookupGradient;
import com.aspose.slides.internal.gradient.PathGradient;
import com.aspose.slides.internal.gradient.StraightGradient;
import com.aspose.slides.internal.gradient.TriangleGradient;
import com.aspose.slides.internal.wrap.BrushWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class BrushFactory
{
	/**
	 * True when at least two adjacent color stops differ; together with hasOffset it selects both
	 * the segment class and the shader class.
	 */
	private boolean isSimple = false;
	private GradientBrush options;
	private GraphicsPath image;
	private PathData path;
	private PointF2 origin;

	/**
	 * Returns the zero ARGB color when no segment holds the transformed point and also when the
	 * shader returns null, so rasterize never receives null.
	 */
	private Color2 sampleColor(PointF2 src)
	{
		PointF2 t = sampler.transformPoint(src);
		com.aspose.slides.internal.segment.Segment segment = findSegment(t.getX(), t.getY());
		if (segment == null)
			return Color2.fromArgb(0);

		Color2 c = shader.getColor(t.getX(), t.getY(), segment);
		return c == null ? Color2.fromArgb(0) : c;
	}

	// Exact containment is tried first, the looser test only as a fallback.
	private com.aspose.slides.internal.segment.Segment findSegment(double cx, double cy)
	{
		// Walks each pass from the end of the list, so where segments overlap the one with the
		// higher edge index wins.
		ListIterator<com.aspose.slides.internal.segment.Segment> it = segments.listIterator(segments.size());
		while (it.hasPrevious())
		{
			com.aspose.slides.internal.segment.Segment candidate = it.previous();
			if (candidate.contains(cx, cy))
				return candidate;
		}
		it = segments.listIterator(segments.size());
		while (it.hasPrevious())
		{
			com.aspose.slides.internal.segment.Segment candidate = it.previous();
			if (candidate.containsWithTolerance(cx, cy))
				return candidate;
		}
		return null;
	}

	private GradientShader shader;

	/**
	 * Picks one of nine shaders. With no blend it picks Straight, Linear or Inverted. A blend
	 * holding exactly one level of 1 at position 0 picks Triangle, CenterBlend or Lookup. Any
	 * other blend picks Axial, Path or Cached. Within each group isSimple is tested before
	 * hasOffset.
	 */
	private GradientShader createShader()
	{
		FloatArrayPair blend = options.getBlend();
		// The unbraced if/else chain is the whole body of this if, so every no-blend case returns
		// inside it.
		if (blend == null)
			if (isSimple)
			{
				return new StraightGradient(options);
			}
			else if (hasOffset())
			{
				return new LinearGradient(options);
			}
			else
			{
				return new InvertedGradient(options);
			}

		float[] ii = blend.getSecond();
		float[] oo = blend.getFirst();
		if (ii.length == 1 && ii[0] == 1 && oo.length == 1 && oo[0] == 0)
		{
			if (isSimple)
				return new TriangleGradient(options);
			else if (hasOffset())
				return new CenterBlendGradient(options);
			else
				return new LookupGradient(options, colors);
		}
		else
		{
			if (isSimple)
				return new AxialGradient(options);
			else if (hasOffset())
				return new PathGradient(options);
			else
				return new CachedGradient(options);
		}

	}

	private Color2[] colors;
	private List<com.aspose.slides.internal.segment.Segment> segments;
	private BrushWrapper sampler;

	/**
	 * Edge i runs from point i to point i+1, and the last edge closes back to point 0: with 4
	 * points the edges are 0-1, 1-2, 2-3 and 3-0, colored by colors[i] and colors[next]. colors
	 * therefore needs at least one entry per point, which expandColors provides.
	 */
	private List<com.aspose.slides.internal.segment.Segment> createSegments(GradientBrush options, PathData path, Color2[] colors)
	{

		PointF2[] points = path.getPoints();
		ArrayList<com.aspose.slides.internal.segment.Segment> result = new ArrayList<com.aspose.slides.internal.segment.Segment>();
		for (int i = 0; i < points.length; i++)
		{
			int next;
			if (i < points.length - 1)
				next = i + 1;
			else
				next = 0;
			PointF2 first = points[i];
			PointF2 second = points[next];
			if (!isSimple && hasOffset())
				result.add(new com.aspose.slides.internal.segment.FocusSegment(origin, first, second, colors[i], colors[next], options.getOrigin()));
			else
				result.add(new com.aspose.slides.internal.segment.TriangleSegment(origin, first, second, colors[i], colors[next]));
		}
		return result;
	}

	private boolean hasVaryingColors(GradientBrush options)
	{
		Color2[] colors = options.getColorStops();
		// The n - 1 bound keeps i + 1 in range; with zero or one stop the loop body never runs and
		// the result is false.
		for (int i = 0, n = colors.length; i < n - 1; i++)
			if (!colors[i].equals(colors[i + 1]))
				return true;
		return false;
	}

	/**
	 * Writes pixel (x+ix, y+iy) to row-major index iy*w+ix; for example, with w=3 the pixel ix=1,
	 * iy=2 lands at index 7. A single PointF2 is refilled for every pixel.
	 */
	public int[] rasterize(int x, int y, int w, int h)
	{
		int[] result = new int[w * h];
		PointF2 p = new PointF2();
		for (int iy = 0; iy < h; iy++)
		{
			for (int ix = 0; ix < w; ix++)
			{
				p.setX(x + ix);
				p.setY(y + iy);
				Color2 c = sampleColor(p);
				result[iy * w + ix] = c.toArgb();
			}
		}
		return result;
	}

	/**
	 * An origin of exactly (0,0) counts as no offset; any non-zero coordinate counts as an offset.
	 */
	private boolean hasOffset()
	{
		return options.getOrigin().getX() != 0 ||
				options.getOrigin().getY() != 0;
	}

	// One color per path point; missing colors repeat the last given one.
	private Color2[] expandColors(GradientBrush options, PathData path)
	{
		int count = path.getPoints().length;
		Color2[] result = new Color2[count];
		Color2[] sample = options.getColorStops();
		int sampleLength = sample.length;
		// For example, 5 points and stops {A,B} give {A,B,B,B,B}, and stops beyond the point count
		// are ignored. A non-empty path needs at least one stop.
		for (int i = 0; i < count; i++)
		{
			if (i < sampleLength)
				result[i] = sample[i];
			else
				result[i] = result[sampleLength - 1];
		}
		return result;
	}

	BrushFactory(GradientBrush options, GraphicsPath imageForSampling, Matrix2 transformation, GraphicsPath image)
	{
		this.options = options;
		this.image = image;
		// Segments are built from image's points, while pixel lookup goes through the sampler
		// built from imageForSampling.
		path = image.getIterator();
		origin = GeometryUtils.transformPoint(options.getCenter(), transformation);
		isSimple = hasVaryingColors(this.options);
		colors = expandColors(this.options, path);
		segments = createSegments(this.options, path, colors);
		sampler = new BrushWrapper(options, imageForSampling, transformation);
		shader = createShader();
	}
}
