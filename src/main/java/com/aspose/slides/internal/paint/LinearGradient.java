/*
 * Holds a linear gradient as two endpoints plus 21 color stops and matching offsets, all computed
 * once in the constructor. The endpoints are stored and returned as copies, and applyTo moves them
 * through a further matrix. The stop and offset arrays are returned directly, without copying.
 */
package com.aspose.slides.internal.paint;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.function.ColorFunction;
import com.aspose.slides.internal.pdfname.ListValue;

public class LinearGradient
{
	private Color2[] stops;
	private float[] _offsets;
	private PointF2 start;
	private PointF2 end;

	public final PointF2 getStart()
	{
		return this.start.copy();
	}

	public final PointF2 getEnd()
	{
		return this.end.copy();
	}

	private void setStart(PointF2 value)
	{
		this.start = value.copy();
	}

	private void setEnd(PointF2 value)
	{
		this.end = value.copy();
	}

	public final void applyTo(Matrix2 matrix)
	{
		// The getters return copies, so the transformed points take effect only because they are
		// written back through the setters.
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

	public LinearGradient(PointF2 start, PointF2 end, ColorFunction colors,
					      ListValue domain)
	{
		this.start = new PointF2();
		this.end = new PointF2();
		float d0 = 0.0F;
		float d1 = 1.0F;
		// Without a domain the colors are sampled over 0..1. With a domain, only its first two
		// values are read: domain [2, 4] gives samples 2, 2.1, ..., 4, while the offsets still run
		// from 0 to 1.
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
			// Offsets run 0, 0.05, ..., 1.0 along the gradient; colors are sampled across the domain.
			offsets[i] = i / 20.0F;
			samples[i] = d0 + i * blend;
		}
		List<Color2> colorSet = GradientFactory.buildColorStops(samples, colors);
		this.setStart(start.copy());
		this.setEnd(end.copy());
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
