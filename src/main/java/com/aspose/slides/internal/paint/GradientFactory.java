/*
 * Builds gradient objects and color-stop lists from shading resources, and reads the first image
 * from a tiling pattern's tile. createLinear and createRadial read the shading's coordinates and
 * map its points through the pattern's own matrix and then the caller's matrix. They pass the
 * result, with the shading's color function and domain, to LinearGradient or RadialGradient. Those
 * constructors call back into buildColorStops to sample their colors.
 */
package com.aspose.slides.internal.paint;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.contentstream.MatrixUtils;
import com.aspose.slides.internal.function.ColorFunction;
import com.aspose.slides.internal.image.FormatImage;
import com.aspose.slides.internal.image.ImageBase;
import com.aspose.slides.internal.pattern2.PatternResource;
import com.aspose.slides.internal.pattern2.TilingPattern;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.MapValue;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.shading.AxialShading;
import com.aspose.slides.internal.shading.RadialShading;
import com.aspose.slides.internal.shading.Shading;
import com.aspose.slides.ms.System.IDisposable;

public class GradientFactory
{
	/**
	 * Evaluates colors once per sample value and reads the first three outputs as red, green and
	 * blue, scaling each from 0..1 to 0..255, with alpha fixed at 255. For example, an output of
	 * 1, 0, 0 becomes opaque red (255, 0, 0). Stops keep the input order, so an empty offsets
	 * array gives an empty list. The function must return at least three values.
	 */
	public static List<Color2> buildColorStops(float[] offsets, ColorFunction colors)
	{
		List<Color2> stops = new List<Color2>(offsets.length);
		for (float v : offsets)
		{
			float[] actual = colors.evaluate(new float[] {v});
			Color2 c = Color2.fromArgbValues(255, TypeUtil.toInt32((actual[0] * 255), 13), TypeUtil.toInt32((actual[1] * 255)
					, 13), TypeUtil.toInt32((actual[2] * 255), 13));
			stops.addItem(c.copy().copy());
		}
		return stops;
	}

	/**
	 * Returns the first value the tile's byte-stream dictionary yields, but only when it is a
	 * FormatImage. An empty dictionary or any other image type gives null. The iterator is
	 * disposed in the finally block when it implements IDisposable.
	 */
	public static FormatImage firstEntry(TilingPattern pattern)
	{
		ImageBase entry = null;
		Dictionary.ValueCollection.Enumerator<String, ImageBase> it0 = pattern.getTile().getByteStreams().getValues().iterator();
		try
		{
			if (it0.hasNext())
			{
				ImageBase entryTorStripe = it0.next();
				{
					entry = entryTorStripe;
				}
			}
		}
		finally
		{
			if (TypeUtil.isInstance(it0, IDisposable.class))
			{
				it0.dispose();
			}
		}
		if (entry != null)
		{
			if (TypeUtil.isOfType(entry, FormatImage.class))
			{
				return TypeUtil.castTo(entry, FormatImage.class);
			}
		}
		return null;
	}

	public static LinearGradient createLinear(PatternResource shading, Matrix2 matrix)
	{
		Shading sh = shading.getShading();
		// Only shading type 2 backed by an AxialShading produces a gradient; any other type or
		// class returns null.
		if (sh.getShadingType() == 2)
		{
			if (TypeUtil.isOfType(sh, AxialShading.class))
			{
				AxialShading axial = TypeUtil.castTo(sh, AxialShading.class);
				ListValue coords = axial.getCoords();
				// Coords hold x0, y0, x1, y1; both endpoints are mapped through the pattern's own
				// matrix and then through matrix before the gradient is built.
				Matrix2 localMatrix = MatrixUtils.toMatrix(((MapValue) shading.getOperand()).getValueOrNull
						(PdfName.getMatrix()));
				PointF2 start = new PointF2(coords.getInt(0), coords.getInt(1));
				PointF2 end = new PointF2(coords.getInt(2), coords.getInt(3));
				PointF2[] transformed = new PointF2[] {start, end};
				// The local matrix is applied first, so matrix acts on points that are already in
				// pattern space.
				localMatrix.transformPointsInPlace(transformed);
				matrix.transformPointsInPlace(transformed);
				return new LinearGradient(transformed[0].copy(), transformed[1].copy(),
						axial.getFunction(), axial.getDomain());
			}
		}
		return null;
	}

	public static RadialGradient createRadial(PatternResource shading, Matrix2 matrix)
	{
		Shading sh = shading.getShading();
		// Coords hold x0, y0, r0, x1, y1, r1, so indices 0, 1 and 3, 4 are the two centres and 2
		// and 5 are the radii. Any type other than 3, or a class other than RadialShading, returns
		// null.
		if (sh.getShadingType() == 3)
		{
			if (TypeUtil.isOfType(sh, RadialShading.class))
			{
				RadialShading rs = TypeUtil.castTo(sh, RadialShading.class);
				// The operand must be a MapValue, because it is cast to read its Matrix entry.
				Matrix2 localMatrix = MatrixUtils.toMatrix(((MapValue) shading.getOperand()).getValueOrNull
						(PdfName.getMatrix()));
				ListValue radii = rs.getCoords();
				PointF2 c0 = new PointF2(radii.getInt(0), radii.getInt(1));
				PointF2 c1 = new PointF2(radii.getInt(3), radii.getInt(4));
				PointF2[] arr = new PointF2[] {c0, c1};
				localMatrix.transformPointsInPlace(arr);
				matrix.transformPointsInPlace(arr);
				// radii are scaled by the pattern matrix's horizontal factor only
				float r0 = radii.getInt(2) * localMatrix.getElements()[0];
				// The caller's matrix never reaches the radii. With a local horizontal factor of
				// 2, a radius of 10 becomes 20 whatever matrix holds.
				float r1 = radii.getInt(5) * localMatrix.getElements()[0];
				return new RadialGradient(arr[0].copy(), r0, arr[1].copy(), r1, rs.getFunction(),
						rs.getDomain());
			}
		}
		return null;
	}
}
