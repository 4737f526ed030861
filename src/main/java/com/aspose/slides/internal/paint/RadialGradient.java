/*
 * Holds a radial gradient as start and end centres with their radii, kept in startScale and
 * endScale, plus 21 sampled color stops and offsets built once in the constructor. The centres are
 * stored and returned as copies, and applyTo moves them through a matrix. The stop and offset
 * arrays are returned directly.
 */
package com.aspose.slides.internal.paint;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.function.ColorFunction;
import com.aspose.slides.internal.pdfname.ListValue;

public class RadialGradient
{
	private Color2[] stops;
	private float[] _offsets;
	private PointF2 start;
	private PointF2 end;
	private float startScale;
	private float endScale;

	public final PointF2 getStart()
	{
		return this.start.copy();
	}

	public final PointF2 getEnd()
	{
		return this.end.copy();
	}

	private void setStartScale(float value)
	{
		this.startScale = value;
	}

	public final float getEndScale()
	{
		return this.endScale;
	}

	private void setEndScale(float value)
	{
		this.endScale = value;
	}

	private void setStart(PointF2 value)
	{
		this.start = value.copy();
	}

	private void setEnd(PointF2 value)
	{
		this.end = value.copy();
	}

	/**
	 * Only the two centres are transformed. startScale and endScale keep the constructor's values,
	 * so a scaling matrix moves the centres but leaves the radii unchanged.
	 */
	public final void applyTo(Matrix2 matrix)
	{
		PointF2[] shifted = new PointF2[] {this.getStart(), this.getEnd()};
		matrix.transformPointsInPlace(shifted);
		this.setStart(shifted[0].copy());
		this.setEnd(shifted[1].copy());
	}

	private void setOffsets(float[] value)
	{
		this._offsets = value;
	}

	private void setStops(Color2[] value)
	{
		this.stops = value;
	}

	/**
	 * r1 and r2 are the start and end radii. GradientFactory.createRadial has already scaled them
	 * by the pattern matrix before passing them in.
	 */
	public RadialGradient(PointF2 start, float r1, PointF2 end, float r2, ColorFunction colors,
						  ListValue domain)
	{
		this.start = new PointF2();
		this.end = new PointF2();
		float d0 = 0.0F;
		float d1 = 1.0F;
		// A missing domain samples colors over 0..1; otherwise the first two domain values bound
		// the samples. For example, domain [0, 0.5] gives blend 0.025 and samples 0, 0.025, ...,
		// 0.5, paired one to one with offsets 0, 0.05, ..., 1.
		if (domain != null)
		{
			float[] actual = domain.toFloatArray();
			d0 = actual[0];
			d1 = actual[1];
		}
		// the gradient is sampled at 21 evenly spaced stops
		float blend = (d1 - d0) / 20.0F;
		float[] offsets = new float[21];
		float[] samples = new float[21];
		for (int i = 0; i < 21; i++)
		{
			// Offsets run 0, 0.05, ..., 1.0, one color stop each, sampled across the domain.
			offsets[i] = i / 20.0F;
			samples[i] = d0 + i * blend;
		}
		List<Color2> colorSet = GradientFactory.buildColorStops(samples, colors);
		this.setStart(start.copy());
		this.setStartScale(r1);
		this.setEnd(end.copy());
		this.setEndScale(r2);
		this.setStops(colorSet.toArray(new Color2[0]));
		this.setOffsets(offsets);
	}

	public final Color2[] getStops()
	{
		return this.stops;
	}

	public final float[] getOffsets()
	{
		return this._offsets;
	}
}
