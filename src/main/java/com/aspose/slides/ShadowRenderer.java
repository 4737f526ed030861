/*
 * Renders a drop shadow for a path as a blurred bitmap and draws it onto a shape renderer. The
 * constructor copies the shadow settings once. renderShadow turns them into a matrix that skews
 * and scales about an alignment point and then shifts the shadow by distance along direction.
 * drawShadow applies that matrix to a cloned path, paints it into a padded bitmap, turns the
 * painted pixels into an alpha mask tinted with the shadow color, blurs it and draws the result as
 * a PNG at the padded offset. getBlurFactor supplies a size-dependent factor for the shift.
 */
package com.aspose.slides;

class ShadowRenderer {
	/**
	 * Shadow color, copied from the effective data in the constructor. Its channels tint every
	 * pixel, and copies of it seed the pen and brush colors.
	 */
	private com.aspose.slides.internal.color.Color2 palette = new com.aspose.slides.internal.color.Color2();
	/**
	 * Bounds passed to Interpolation.interpolate together with the font height and the factor from
	 * getBlurFactor.
	 */
	private final float minScale = 0.75f;
	private final float maxScale = 48f;
	/**
	 * Divisor applied to blurRadius when the style has an outer shadow effect; passCount is the
	 * number of blur passes in that case.
	 */
	private final float sampleStep = 3f;
	private final int passCount = 4;

	// shadow properties
	private double blurRadius;
	private float direction;
	private double distance;
	private byte rectangleAlign;
	private double skewHorizontal, skewVertical;
	private boolean rotateShadowWithShape;
	private double scaleHorizontal, scaleVertical;

	/**
	 * Picks a factor from the scale (the font height) and whether a TextPainter is drawing. Below
	 * 24 the first chain decides: for a non-text renderer, 18 gives 1.45 and 19 gives 1.55. From
	 * 24 upward the second chain overrides it, giving 1.62 below 48, 1.55 below 96 and 1.6 above
	 * that.
	 */
	private float getBlurFactor(float scale, boolean textPainter)
	{
		float smallScaleFactor, blurFactor;
		if (scale < 10)
			smallScaleFactor = textPainter ? 1.4f : 1.7f;
		else if (scale >= 10.0f && scale <= 17.0f)
			smallScaleFactor = !textPainter ? 1.65f : 1.45f;
		else if (scale > 17.0f && scale <= 20.0f)
			smallScaleFactor = textPainter || scale == 18.0f ? 1.45f : 1.55f;
		else if (scale > 20.0f && scale < 24.0f)
			smallScaleFactor = textPainter ? 1.53f : 1.62f;
		else
			smallScaleFactor = 1.6f;

		if (scale >= 24.0f && scale < 48.0f)
			blurFactor = 1.62f;
		else if (scale >= 48.0f && scale < 96.0f)
			blurFactor = 1.55f;
		else if (scale >= 96.0f)
			blurFactor = 1.6f;
		else
			blurFactor = smallScaleFactor;
		return blurFactor;
	}

	// Matrix transformation for shadow
	public final com.aspose.slides.internal.brush.Matrix2 renderShadow(TextRunStyle textRunStyle, com.aspose.slides.internal.color.RectangleF boundingBox, com.aspose.slides.internal.brush.Matrix2 matrix, float scale, boolean textPainter)
	{
		// Starts as the identity matrix and takes the shape matrix only when the shadow does not
		// rotate with the shape.
		com.aspose.slides.internal.brush.Matrix2 ownMatrix = new com.aspose.slides.internal.brush.Matrix2();
		if (!rotateShadowWithShape)
		{
			ownMatrix.multiplyWithOrder(matrix, 1);
		}

		// Alignment          
		com.aspose.slides.internal.color.PointF2 alignPoint = ShadowGeometry.computeAlignmentOffset(boundingBox.cloneRect(), rectangleAlign).copy();
		float alignX = alignPoint.getX(), alignY = alignPoint.getY();

		// Skewing
		if (skewHorizontal != 0 || skewVertical != 0)
		{
			com.aspose.slides.internal.brush.Matrix2 m = new com.aspose.slides.internal.brush.Matrix2();
			m.translate(alignX, alignY);
			// Angles are converted from degrees to radians, so a 45 degree skew gives a shear
			// factor of 1. The translations on either side keep the alignment point fixed.
			m.shear((float)com.aspose.slides.ms.System.MathHelper.tan(skewHorizontal / 180 * Math.PI), (float)com.aspose.slides.ms.System.MathHelper.tan(skewVertical / 180 * Math.PI));
			m.translate(-alignX, -alignY);
			ownMatrix.multiplyWithOrder(m, 1);
		}

		// Scaling                                                               
		if ((scaleHorizontal != 0 || scaleVertical != 0) && (scaleHorizontal != 100 || scaleVertical != 100))
		{
			// Skipped when both factors are 0 or both are 100. Percentages become factors applied
			// about the alignment point, so 50 gives 0.5.
			com.aspose.slides.internal.brush.Matrix2 m = new com.aspose.slides.internal.brush.Matrix2();
			m.translate(alignX, alignY);
			m.scale((float)(scaleHorizontal / 100), (float)(scaleVertical / 100));
			m.translate(-alignX, -alignY);
			ownMatrix.multiplyWithOrder(m, 1);
		}

		// shift of the shadow
		if (direction != 0 || distance != 0)
		{
			com.aspose.slides.internal.brush.Matrix2 m = new com.aspose.slides.internal.brush.Matrix2();
			// Rotating by direction, moving along x and rotating back shifts the shadow distance
			// units along direction. f is 1 with an outer shadow effect or a NaN scale, which
			// keeps NaN out of getBlurFactor; otherwise f is interpolated from the font height.
			m.rotateAt(direction, new com.aspose.slides.internal.color.PointF2(alignX, alignY));
			float f = textRunStyle.hasOuterShadowEffect() || com.aspose.slides.ms.System.FloatHelper.isNaN(scale)
				? 1
				: Interpolation.interpolate(scale, minScale, maxScale, getBlurFactor(scale, textPainter));
			m.translate((float)(distance * f), 0);
			m.rotateAt(-direction, new com.aspose.slides.internal.color.PointF2(alignX, alignY));
			ownMatrix.multiplyWithOrder(m, 1);
		}

		return ownMatrix;

	}

	public final void drawShadow(ShapeRenderer2 shapeRenderer, com.aspose.slides.internal.brush.GraphicsPath g1, TextRunStyle textRunStyle)
	{
		// An empty path draws nothing and never creates a bitmap.
		if (g1.getPointCount() == 0)
			return;
		// The font height serves as the scale for both the shift factor and the blur amount.
		float scale = textRunStyle.getFontHeight();
		ShapeFrame shapeFrame = textRunStyle.getFrame();
		boolean textPainter = com.aspose.slides.internal.util.TypeUtil.isInstanceOf((Object)shapeRenderer, TextPainter.class);
		// Shadow transformation, measured on the shape outline when the shadow is not scaled
		com.aspose.slides.internal.brush.Matrix2 m1 = renderShadow(textRunStyle,
				(scaleHorizontal == 100 && scaleVertical == 100 ? shapeFrame.getOutline() : g1).getBounds(),
				com.aspose.slides.internal.compression.MatrixConverter.toMatrix(Shape.createTransform(shapeFrame)), scale, textPainter);


		com.aspose.slides.internal.color.Bitmap2 bmp = null;
		com.aspose.slides.internal.color.Graphics graphics = null;
		com.aspose.slides.internal.brush.GraphicsPath g = null;
		com.aspose.slides.internal.color.Pen pen = null;
		com.aspose.slides.internal.color.Blend brush = null;
		try
		{
			// Clone the path and apply the shadow transformation
			g = com.aspose.slides.internal.util.TypeUtil.cast(g1.deepClone(), com.aspose.slides.internal.brush.GraphicsPath.class);
			g.applyTransform(m1);

			// Find bounding rectangle
			com.aspose.slides.internal.color.RectangleF boundingBox = g.getPath();
			// Normalize coordinates
			com.aspose.slides.internal.color.PointF2 offset = new com.aspose.slides.internal.color.PointF2(boundingBox.getX() - (float)blurRadius - 2, 
				boundingBox.getY() - (float)blurRadius - 2);
			// Moving the path by minus the offset leaves a margin of blurRadius + 2 on the left
			// and top. The bitmap adds 4 + 2 * blurRadius to each side, so the same margin remains
			// on the right and bottom; for example, width 100 and radius 5 give 114.
			g.applyTransform(new com.aspose.slides.internal.brush.Matrix2(1, 0, 0, 1, -offset.getX(), -offset.getY()));

			// Create bitmap (2498570: 32bpp ARGB pixel format)
			bmp = new com.aspose.slides.internal.color.Bitmap2(com.aspose.slides.internal.util.TypeUtil.toInt(Double.valueOf(boundingBox.getWidth() + 4 + blurRadius * 2), 14),
				com.aspose.slides.internal.util.TypeUtil.toInt(Double.valueOf(boundingBox.getHeight() + 4 + blurRadius * 2), 14), 2498570);

			// Draw shadow  on graphics
			graphics = EffectRenderer.createGraphics(bmp, shapeRenderer);
			graphics.addPath(com.aspose.slides.internal.color.Color2.fromArgb(0).copy());

			FontCacheEntry cached = textRunStyle.getCachedLayout();

			// A pen exists only for a visible line format. The pen and the brush are both disposed
			// in the finally block.
			if (textRunStyle.getLineFormat() != null && textRunStyle.getLineFormat().isVisible())
				pen = textRunStyle.getLineFormat().createDefaultPathRenderer();

			FillBrushFactory fillBrushFactory = new FillBrushFactory(textRunStyle.getFillFormat());
			if (textRunStyle.getFillFormat() != null)
				brush = fillBrushFactory.createBrush();
			else
				brush = com.aspose.slides.internal.color.Brushes.getDefaultBrush();

			if (pen != null && pen.getWidth() > 0) 
			{
				// Only this color's alpha matters; it is passed as the last argument of
				// fromArgbValues. For pen type 0 it is first blended with the pen's alpha.
				com.aspose.slides.internal.color.Color2 penColor = palette.copy();

				if (pen.getPenType() == 0) 
				{
					EffectRenderer.blendColor(palette.copy(), pen.getColor().getAlpha()).copyTo(penColor);
				}

				// The stroke width scales with scaleHorizontal, so width 2 at 150 percent gives 3.
				com.aspose.slides.internal.color.Pen p = new com.aspose.slides.internal.color.Pen(com.aspose.slides.internal.color.Color2.fromArgbValues(255, 0, 0, (int) (penColor.getAlpha() & 0xFF)).copy(), pen.getWidth() * (float)(scaleHorizontal / 100));
				try
				{
					graphics.drawRegion(p, g);
				}
				finally
				{
					p.dispose();
				}
			}

			if (brush != null) 
			{
				// When the cast does not yield a solid brush, brush0 is null and the plain shadow
				// color's alpha is used.
				com.aspose.slides.internal.color.SolidBrush brush0 = com.aspose.slides.internal.util.TypeUtil.cast(brush, com.aspose.slides.internal.color.SolidBrush.class);
				com.aspose.slides.internal.color.Color2 brushColor = palette.copy();
				if (brush0 != null) 
				{
					EffectRenderer.blendColor(palette.copy(), brush0.getColor().getAlpha()).copyTo(brushColor);
				}
				com.aspose.slides.internal.color.SolidBrush b = new com.aspose.slides.internal.color.SolidBrush(com.aspose.slides.internal.color.Color2.fromArgbValues(255, 0, 0, (int) (brushColor.getAlpha() & 0xFF)).copy());
				try
				{
					// When the cached layout allows fallback, the outline is also stroked with a
					// width of 2 percent of the cached size, for example 0.4 for size 20.
					if (cached.isFallbackAllowed())
					{
						com.aspose.slides.internal.color.Pen p = new com.aspose.slides.internal.color.Pen(b, cached.getSize() * 0.02f);
						try
						{
							graphics.drawRegion(p, g);
						}
						finally
						{
							p.dispose();
						}
					}
					// The fill is skipped only for a solid brush whose color is fully transparent.
					if (brush0 == null || (brush0.getColor().getAlpha() & 0xFF) > 0)
						graphics.fillRegion(b, g);
				}
				finally
				{
					b.dispose();
				}
			}

			// Disposed and nulled before the pixels are read, so drawing is finished first and the
			// finally block does not dispose it a second time.
			graphics.dispose();
			graphics = null;
			byte[] buffer = EffectRenderer.getPixelData(bmp);

			int q = 0;
			int[] alpha = new int[buffer.length];
			byte penRed = palette.getBlue(), penGreen = palette.getGreen(), penBlue = palette.getRed(); //as bitmap created with BGR palette order, we have to correct colors here
			for (int i = 0; i < buffer.length; i += 4)
			{
				// The mask value is the fourth byte times the first, shifted right by 8; for
				// example, 255 and 128 give 127. The first three bytes are then replaced with the
				// shadow color.
				alpha[q++] = (buffer[i + 3] & 0xFF) * (buffer[i] & 0xFF) >> 8;
				buffer[i] = penRed;
				buffer[i + 1] = penGreen;
				buffer[i + 2] = penBlue;
			}

			// Apply blur
			int[] outAlpha = new int[buffer.length];
			if (textRunStyle.hasOuterShadowEffect())
				BlurFilter.blur(alpha, outAlpha, bmp.getWidth(), bmp.getHeight(), blurRadius / sampleStep, passCount);
			else
			{
				// Without an outer shadow effect, the blur amount comes from the font height and
				// the radius. Four passes are used only when distance is below 2 and blurRadius is
				// at most 4; otherwise three.
				float blurScale = Interpolation.computeScale(scale, (float)blurRadius);
				int maxBlurPasses = (distance < 2) && (blurRadius <= 4) ? 4 : 3;
				BlurFilter.blur(alpha, outAlpha, bmp.getWidth(), bmp.getHeight(), blurScale, maxBlurPasses);
			}
			// Each stored mask value lies in 0..254, since the largest product, 255 * 255 shifted
			// right by 8, is 254, so the byte cast never wraps.
			for (int i = 3, j = 0; i < buffer.length; i += 4)
				buffer[i] = (byte)alpha[j++];
			EffectRenderer.setPixelData(bmp, buffer);

			// Draw the resulted bitmap on source graphics.

			com.aspose.slides.internal.fileio.ByteBufferStream stream = new com.aspose.slides.internal.fileio.ByteBufferStream();
			try
			{
				// Encoded as PNG and drawn at the offset with the bitmap's own size, so the
				// padding margins land back around the shadow path.
				bmp.save(stream, com.aspose.slides.internal.metafile4.ImageFormatType.getPng());
				shapeRenderer.drawImage(new PPImage(stream.toArray()), new com.aspose.slides.internal.color.RectangleF(
						offset.getX(), offset.getY(), bmp.getWidth(), bmp.getHeight()), new ImageOptions());
			}
			finally
			{
				stream.dispose();
			}
		}
		finally
		{
			// Each resource is disposed only if it was created, so a failure at any step still
			// releases whatever already exists.
			if (graphics != null)
				graphics.dispose();
			if (pen != null)
				pen.dispose();
			if (brush != null)
				brush.dispose();
			if (bmp != null)
				bmp.dispose();
			if (g != null)
				g.dispose();
		}
	}

	/**
	 * The cast to OuterShadowEffectiveData is needed to read the color, so any other
	 * implementation of the interface fails here with a ClassCastException.
	 */
	ShadowRenderer(IOuterShadowEffectiveData shadowData) {
		this.blurRadius = shadowData.getBlurRadius();
		this.direction = shadowData.getDirection();
		this.distance = shadowData.getDistance();
		((OuterShadowEffectiveData)shadowData).getColor().copyTo(palette);
		this.rectangleAlign = shadowData.getRectangleAlign();
		this.skewHorizontal = shadowData.getSkewHorizontal();
		this.skewVertical = shadowData.getSkewVertical();
		this.rotateShadowWithShape = shadowData.getRotateShadowWithShape();
		this.scaleHorizontal = shadowData.getScaleHorizontal();
		this.scaleVertical = shadowData.getScaleVertical();
	}
}
