/*
 * Extends GradientBase with blend positions and levels, read from the brush's blend at
 * construction. Its helpers map a value inside a position interval onto a level and scale a color
 * by that level. Subclasses call createSegmentColors once to build one color ramp per interval,
 * then colorAt to look up a clamped position in those ramps.
 */
package com.aspose.slides.internal.gradient;

import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.color.Color2;

import java.util.ArrayList;
import java.util.List;

public abstract class GradientBase2<T extends com.aspose.slides.internal.segment.Segment> extends GradientBase<T>
{
	protected float[] levels;
	protected float[] positions;
	
	/**
	 * Maps value linearly from [begin,end] onto [near,far]; for example, 0.25 in [0,0.5] with near
	 * 0.2 and far 0.6 gives 0.4. Both branches expand to near + position*(far-near), so they give
	 * the same line.
	 */
	protected double interpolate(double value, double begin, double end, double near, double far)
	{
		double position = 1.0 * (value - begin) / (end - begin);
		double lerp;

		if (far > near)
			lerp = near + position * (far - near);
		else
			lerp = far + (1 - position) * (near - far);

		return lerp;
	}

	protected Color2 interpolateColor(double value, Color2 color_to, double begin, double end, double near, double far)
	{
		return scaleColor(color_to, interpolate(value, begin, end, near, far));
	}

	protected Color2 colorAt(List<Color2[]> segments, com.aspose.slides.internal.segment.Segment segment, double position)
	{
		// The position is clamped to [0,1], then the last interval holding it, in either
		// orientation, picks from its ramp at the fraction through it. For example, positions
		// {0,0.5,1} and position 0.75 use ramp 1 at fraction 0.5.
		position = Math.max(0, position);

		position = Math.min(1, position);

		for (int i = positions.length - 1; i > 0; i--)
		{
			float pos0 = positions[i - 1];
			float pos1 = positions[i];

			if (pos0 <= position && position <= pos1)
				return pickColor(segments.get(i - 1), (position - pos0) / (pos1 - pos0));
			else if (pos1 <= position && position <= pos0)
				return pickColor(segments.get(i - 1), (pos0 - position) / (pos0 - pos1));
		}

		return Color2.fromArgb(0);
	}

	protected List<Color2[]> createSegmentColors()
	{
		Color2 c0 = settings.getColor();
		Color2 c1 = settings.getColorStops()[0];
		// Each interval's ramp runs between the base color and the first stop, blended by the
		// interval's two levels. An interval 0.3 wide gets ceil(76.8)=77 steps.
		ArrayList<Color2[]> colors = new ArrayList<Color2[]>(positions.length - 1);

		for (int i = 0; i < positions.length - 1; i++)
		{
			float pos0 = positions[i];
			float pos1 = positions[i + 1];
			float l0 = levels[i];
			float l1 = levels[i + 1];
			Color2 c2 = com.aspose.slides.internal.palette.ColorBlend.blendPair(c0, c1, l0, 1 - l0);
			Color2 c3 = com.aspose.slides.internal.palette.ColorBlend.blendPair(c0, c1, l1, 1 - l1);
			// one color step per 1/256 of the position range
			int n = (int) Math.ceil(Math.abs(pos1 - pos0) * 256);
			com.aspose.slides.internal.palette.GradientBuilder builder = new com.aspose.slides.internal.palette.GradientBuilder(n);
			colors.add(builder.buildGradient(c2, c3));
		}

		return colors;
	}

	protected GradientBase2(GradientBrush settings)
	{
		super(settings);
		// Levels come from the second blend array and positions from the first. Both are indexed
		// with the same i, so they need equal lengths.
		this.levels = settings.getBlend().getSecond();
		this.positions = settings.getBlend().getFirst();
	}

	/**
	 * Scales color_to by one minus the interpolated level.
	 */
	protected Color2 interpolateInverse(double value, Color2 color_to, double begin, double end, double near, double far)
	{
		return scaleColor(color_to, 1 - interpolate(value, begin, end, near, far));
	}
}
