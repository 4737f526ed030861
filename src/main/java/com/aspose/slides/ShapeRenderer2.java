/*
 * Shared base for renderers that draw paths, images and text onto a Graphics surface, with the
 * actual drawing, clipping and transform application left to subclasses through abstract hooks.
 * Each renderer keeps a current transform and a stack of earlier ones. applyTransform and
 * setTransform push before replacing it, popTransform restores it, and every change is forwarded
 * to setTransformInternal. The shape helpers build a temporary GraphicsPath and pass it to render,
 * while measureText sums per-glyph font metrics. Ownership flags decide what dispose releases.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.ms.System.IDisposable;

abstract class ShapeRenderer2 implements IDisposable
{
	/**
	 * Cached unit direction from getNormalizedDirection; a zero vector means it must be
	 * recomputed.
	 */
	private com.aspose.slides.internal.color.PointF2 direction = new com.aspose.slides.internal.color.PointF2();
	protected com.aspose.slides.internal.color.Bitmap2 canvas;
	protected com.aspose.slides.internal.color.Graphics layout;
	protected final com.aspose.slides.internal.color.StringFormat paint;
	/**
	 * Holds the transforms saved by applyTransform; each constructor seeds it with an identity
	 * matrix.
	 */
	protected final Stack<com.aspose.slides.internal.drawing3.PdfByteString> transformStack
			= new Stack<com.aspose.slides.internal.drawing3.PdfByteString>(3);
	/**
	 * True only when the layout Graphics was created here from the canvas; false when it was
	 * supplied by the caller.
	 */
	protected final boolean ownsLayout;
	protected boolean ownsCanvas;
	/**
	 * Copy of the supplied Graphics' native state, which releaseStyle hands back to the layout
	 * when the layout is not owned.
	 */
	protected com.aspose.slides.internal.brush.Matrix2 clipRegion;
	private BulletContext context;
	private boolean disposed;

	protected ShapeRenderer2(com.aspose.slides.internal.color.Graphics graphics)
	{
		direction = new com.aspose.slides.internal.color.PointF2(0.0f, 0.0f);
		paint = new com.aspose.slides.internal.color.StringFormat(com.aspose.slides.internal.color.StringFormat.getGenericTypographic());
		// Adds bit 0x800 to the generic typographic flags of the format used for character-range
		// measurement in measureText.
		paint.setFormatFlags(paint.getFormatFlags() | 0x800);
		layout = graphics;
		// Taken before the mode setters below change the Graphics, so the caller's state can be
		// handed back later.
		clipRegion = graphics.getNativeGraphics().copy();
		transformStack.push(new com.aspose.slides.internal.drawing3.PdfByteString(1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f));
		float[] internalElements = graphics.getNativeGraphics().getElements();
		// The starting transform copies the six elements of the supplied Graphics' native matrix
		// rather than starting from identity.
		this.currentTransform = new com.aspose.slides.internal.drawing3.PdfByteString(internalElements[0],
				internalElements[1],
				internalElements[2],
				internalElements[3],
				internalElements[4],
				internalElements[5]);
		layout.setFlushMode(6);
		layout.setClipCombine(4);
		layout.setPageScale(4);
		layout.setCompositingQuality(4);
		// The owned canvas is sized from the Graphics clip rectangle, converted to whole pixels.
		this.canvas = new com.aspose.slides.internal.color.Bitmap2(
				com.aspose.slides.internal.util.TypeUtil.castToInt(Float.valueOf(graphics.getClipRectangle().getWidth()), 13),
				com.aspose.slides.internal.util.TypeUtil.castToInt(Float.valueOf(graphics.getClipRectangle().getHeight()), 13));
		this.ownsCanvas = true;
		ownsLayout = false;
	}

	protected ShapeRenderer2(com.aspose.slides.internal.color.Bitmap2 image)
	{
		direction = new com.aspose.slides.internal.color.PointF2(0.0f, 0.0f);
		paint = new com.aspose.slides.internal.color.StringFormat(com.aspose.slides.internal.color.StringFormat.getGenericTypographic());
		paint.setFormatFlags(paint.getFormatFlags() | 0x800);
		// A caller-supplied bitmap is drawn into but not owned; without one, a 32x32 placeholder
		// is created and owned.
		if (image != null)
		{
			this.canvas = image;
			this.ownsCanvas = false;
		}
		else
		{
			this.canvas = new com.aspose.slides.internal.color.Bitmap2(32, 32);
			this.ownsCanvas = true;
		}

		this.canvas.setResolution(96.0f, 96.0f);
		layout = com.aspose.slides.internal.color.Graphics.wrapGraphics(this.canvas);
		transformStack.push(new com.aspose.slides.internal.drawing3.PdfByteString(1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f));
		this.currentTransform = new com.aspose.slides.internal.drawing3.PdfByteString(1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f);
		layout.setFlushMode(6);
		layout.setClipCombine(4);
		layout.setPageScale(4);
		layout.setCompositingQuality(4);
		ownsLayout = true;
	}

	/**
	 * Composes the new matrix with the current one, pushing the old one so popTransform can undo
	 * it.
	 */
	public final void setTransform(com.aspose.slides.internal.drawing3.PdfByteString newTransform)
	{
		applyTransform(newTransform, true);
	}

	/**
	 * Selects page scale 4 when true, otherwise 3.
	 */
	final void setFillMode(boolean strokeR)
	{
		layout.setPageScale(strokeR ? 4 : 3);
	}

	public abstract int getPaintMode();

	public abstract int getFillRule();

	public abstract void renderImage(IPPImage image, com.aspose.slides.internal.color.RectangleF clip, com.aspose.slides.internal.color.RectangleF rect, ImageOptions options);

	public void drawImage(IPPImage image, com.aspose.slides.internal.color.RectangleF rect, ImageOptions options)
	{
		// The source rectangle is the image's own position and size, so the whole image is drawn
		// into rect.
		renderImage(image, rect.cloneRect(),
				new com.aspose.slides.internal.color.RectangleF(image.getX(), image.getY(), image.getWidth(),
						image.getHeight()), options);
	}

	public final com.aspose.slides.internal.color.SizeF measureString(String text, TextRunStyle style)
	{
		return measureText(text, style.getCachedLayout(), style);
	}

	/**
	 * Despite the name, this tests the path's point-type bytes and returns true as soon as one has
	 * the high bit 0x80 set; an empty path returns false.
	 */
	protected final boolean hasNonAscii(com.aspose.slides.internal.brush.GraphicsPath path)
	{
		if (path.getPointCount() == 0)
		{
			return false;
		}

		for (byte pathType : path.getPathTypes())
		{
			byte b = (byte)(int)(0xFF & (int)pathType);
			if ((b & 0x80) != 0)
			{
				return true;
			}
		}

		return false;
	}

	public final void applyTransform(com.aspose.slides.internal.drawing3.PdfByteString nt, boolean premultipliedState)
	{
		// The old transform is saved even when nt replaces it outright, so each call must be
		// matched by one popTransform.
		transformStack.push(this.currentTransform);
		if (premultipliedState)
		{
			// When premultipliedState is true, both transforms go through Matrix2 and the current
			// one is multiplied by nt, so the result includes the existing transform.
			com.aspose.slides.internal.brush.Matrix2 newTransposeMatrix = com.aspose.slides.internal.compression.MatrixConverter.toMatrix(nt);
			com.aspose.slides.internal.brush.Matrix2 baseMatrix = com.aspose.slides.internal.compression.MatrixConverter.toMatrix(this.currentTransform);
			baseMatrix.multiply(newTransposeMatrix);
			nt = com.aspose.slides.internal.compression.MatrixConverter.fromMatrix(baseMatrix);
		}

		setCurrentTransform(nt);
	}

	public final com.aspose.slides.internal.drawing3.PdfByteString popTransform()
	{
		// Restores the most recently pushed transform and also returns it.
		com.aspose.slides.internal.drawing3.PdfByteString previous = transformStack.pop();
		setCurrentTransform(previous);
		return previous;
	}

	protected abstract com.aspose.slides.internal.drawing3.PdfByteString getBaseTransform();

	public abstract float getLineWidth();

	public abstract void render(com.aspose.slides.internal.brush.GraphicsPath path, LineFormatSettings settings, ShapeFillState fill);

	public final void drawPath(com.aspose.slides.internal.brush.GraphicsPath path, LineFormatSettings settings, ShapeFillState fill)
	{
		render(path, settings, fill);
	}

	public abstract void drawBlock(com.aspose.slides.internal.color.PixelFormats kernel, int ky, int kx);

	public abstract void drawQuad(com.aspose.slides.internal.color.PixelFormats quad, int y, int x, int offset, int attributes);

	public abstract void drawString(String text, com.aspose.slides.internal.color.RectangleF rect, TextRunStyle style);

	public void drawRectangle(com.aspose.slides.internal.color.RectangleF rect, LineFormatSettings style, ShapeFillState fill)
	{
		// The temporary path is disposed in finally even when render throws; the next three
		// helpers follow the same pattern.
		com.aspose.slides.internal.brush.GraphicsPath path = new com.aspose.slides.internal.brush.GraphicsPath();
		try
		{
			path.addRectangle(rect.cloneRect());
			render(path, style, fill);
		}
		finally
		{
			path.dispose();
		}
	}

	public void drawIntRectangle(com.aspose.slides.internal.color.Rectangle rect, LineFormatSettings style, ShapeFillState fill)
	{
		com.aspose.slides.internal.brush.GraphicsPath path = new com.aspose.slides.internal.brush.GraphicsPath();
		try
		{
			path.addRectangleInt(rect.copyRect());
			render(path, style, fill);
		}
		finally
		{
			path.dispose();
		}
	}

	public void drawEllipse(com.aspose.slides.internal.color.RectangleF rect, LineFormatSettings style, ShapeFillState fill)
	{
		com.aspose.slides.internal.brush.GraphicsPath path = new com.aspose.slides.internal.brush.GraphicsPath();
		try
		{
			path.addEllipse(rect.cloneRect());
			render(path, style, fill);
		}
		finally
		{
			path.dispose();
		}
	}

	public void drawLines(LineFormatSettings style, com.aspose.slides.internal.color.PointF2... points)
	{
		com.aspose.slides.internal.brush.GraphicsPath path = new com.aspose.slides.internal.brush.GraphicsPath();
		try
		{
			path.addLines(points);
			// A null fill is passed, so the lines only receive the outline from style.
			render(path, style, null);
		}
		finally
		{
			path.dispose();
		}
	}

	public final void translate2(float dx, float dy)
	{
		offsetTransform(dx, dy, 0);
	}

	protected abstract void setTransformInternal(com.aspose.slides.internal.drawing3.PdfByteString nt);

	public final void setContext(BulletContext value)
	{
		context = value;
	}

	public void onPrepare()
	{
	}

	public void onBegin()
	{
	}

	public void onEnd()
	{
	}

	public void onText(String text)
	{
	}

	public void onHyperlink(IHyperlink link)
	{
	}

	public void onComplete()
	{
	}

	abstract void setClip(com.aspose.slides.internal.color.RectangleF rect);

	protected void resetDirection()
	{
		direction.setX(0.0f);
		direction.setY(0.0f);
	}

	public void offsetTransform(float tx, float ty, int z)
	{
		// getCurrentTransform returns a duplicate, so the translation is applied to the copy and
		// then stored. Nothing is pushed, and a later popTransform discards the offset.
		com.aspose.slides.internal.drawing3.PdfByteString ctm = getCurrentTransform();
		if (ctm != null)
		{
			ctm.translate(tx, ty, z);
		}

		setCurrentTransform(ctm);
	}

	public final void setCurrentTransform(com.aspose.slides.internal.drawing3.PdfByteString value)
	{
		// A null value becomes a new default PdfByteString, so currentTransform is non-null after
		// every call here.
		if (value == null)
		{
			value = new com.aspose.slides.internal.drawing3.PdfByteString();
		}

		this.currentTransform = value;
		// Subclasses receive each change through this hook, including pops and offsets.
		setTransformInternal(value);
	}

	public final com.aspose.slides.internal.drawing3.PdfByteString getCurrentTransform()
	{
		// A duplicate is returned, so callers cannot change the stored transform without calling
		// setCurrentTransform.
		return this.currentTransform != null ? this.currentTransform.duplicate() : null;
	}

	public void onLinkClick(IHyperlink link)
	{
	}

	public void onRelease()
	{
	}

	public void onLayout()
	{
	}

	protected static float getFontScale(FontCacheEntry entry, com.aspose.slides.internal.color.Graphics graphics)
	{
		com.aspose.slides.internal.color.FontFamily fi = entry.getFontData().getFamily();
		// Scales the measured font height by the descent-to-line-spacing ratio. For example,
		// height 20, descent 400 and line spacing 2000 give 4.
		return entry.getFontData().measureHeight(graphics) * fi.getDescent(entry.getWeight()) / fi.getLineSpacing(entry.getWeight());
	}

	public final com.aspose.slides.internal.color.SizeF measureText(String text, FontCacheEntry entry, TextRunStyle style)
	{
		String s = text;
		// An empty string skips all measuring and yields a 0 by 0 size.
		int size = s.length();

		// Strip an enclosing left-to-right override / pop directional formatting pair.
		if (size > 2 && s.charAt(0) == '\u202d' && s.charAt(s.length() - 1) == '\u202c')
		{
			// Only strings longer than two characters are stripped, leaving the characters between
			// the marks.
			s = com.aspose.slides.ms.System.StringHelper.substring(s, 1, s.length() - 2);
		}

		com.aspose.slides.internal.color.SizeF sz = new com.aspose.slides.internal.color.SizeF(0.0f, 0.0f);

		if (s.length() > 0)
		{
			// Scales the font size by 4/3, so 12 becomes 16; this em size is passed to every glyph
			// measurement.
			float emSz = entry.getFontData().getSize() * 4.0f / 3.0f;
			boolean isComplexScript = com.aspose.slides.internal.imageutil.CharUtil.getScriptKind(s.charAt(0)) == 2;
			// Kerning correction applies only when the source run's minimum kerning size is
			// positive, does not exceed the em size, and the first character is not of script kind
			// 2.
			boolean custKerning = style.getSourceRun() != null && emSz >= style.getSourceRun().getFormat().getKerningMinimalSize()
					&& !isComplexScript && style.getSourceRun().getFormat().getKerningMinimalSize() > 0.0f;
			sz.setHeight(entry.getFontInfo().getLineHeight());
			boolean capitaliseRun = false;

			// With cap type 1 and a lowercase first character, the run is measured in uppercase at
			// the entry's scale factor, and kerning correction is turned off.
			if (style.getCapType() == 1 && com.aspose.slides.ms.System.CharHelper2.isLowerCase(s.charAt(0)))
			{
				emSz = entry.getFontData().getSize() * entry.getScaleFactor() * 4.0f / 3.0f;
				s = com.aspose.slides.ms.System.StringHelper.toUpper(s);
				capitaliseRun = true;
				custKerning = false;
			}

			for (int i = 0; i < s.length(); i++)
			{
				int scalar = (int)(s.charAt(i));

				// A high surrogate is combined with the next char into one code point, and i
				// advances past both.
				if (com.aspose.slides.internal.imageutil.CharUtil.isHighSurrogate(s.charAt(i)))
				{
					scalar = com.aspose.slides.ms.System.CharHelper2.toCodePoint(s.charAt(i++), s.charAt(i));
				}

				float width = entry.getFontInfo().getFont().measureGlyph(scalar, emSz);
				// Each glyph width is rounded to the nearest eighth before being added. For
				// example, 5.07 becomes round(40.56) / 8 = 41 / 8 = 5.125.
				sz.setWidth(sz.getWidth() + (float)com.aspose.slides.ms.System.MathHelper.round(width * 8.0f) / 8.0f);
			}

			// Runs of 2 to 32 characters are also measured through the layout's character ranges.
			// If the font's whole-string width exceeds those bounds, the difference is subtracted
			// from the summed width.
			if (custKerning && s.length() > 1 && s.length() < 33)
			{
				paint.setMeasurementRanges(new com.aspose.slides.internal.color.CharacterRange[] { new com.aspose.slides.internal.color.CharacterRange(0, s.length()) });
				com.aspose.slides.internal.color.RectangleF layoutRect = new com.aspose.slides.internal.color.RectangleF();
				com.aspose.slides.internal.color.RectangleF b = layout.measureCharacterRanges(s, entry.getFontData(), layoutRect, paint)[0]
						.getBounds(layout).cloneRect();
				float nw = entry.getFontInfo().getFont().measureString(s, emSz);
				if (nw > b.getWidth())
				{
					sz.setWidth(sz.getWidth() - (nw - b.getWidth()));
				}
			}

			if (capitaliseRun)
			{
				// Returns the uppercased run to lowercase before the character counting below.
				s = com.aspose.slides.ms.System.StringHelper.toLower(s);
			}

			// Runs only when spacing is beyond 0.005 in magnitude or a layout font size is set.
			// Each character that is not non-spacing is counted once in ii.
			if (com.aspose.slides.ms.System.MathHelper.abs(style.getSpacing()) > 0.005 ||
					!com.aspose.slides.ms.System.FloatHelper.isNaN(style.getLayoutFontSize()))
			{
				int ii = 0;

				for (int i = 0; i < s.length(); i++)
				{
					if (!com.aspose.slides.internal.imageutil.CharUtil.isNonSpacing(s.charAt(i)))
					{
						++ii;
					}
				}

				if (!com.aspose.slides.ms.System.FloatHelper.isNaN(style.getLayoutFontSize()))
				{
					// A set layout font size replaces the measured width with one fixed advance
					// per counted character. For example, 5 characters at size 10 with spacing 1
					// give 50 + 5 = 55.
					sz.setWidth(style.getLayoutFontSize() * ii);
				}

				sz.setWidth(sz.getWidth() + ii * style.getSpacing());
			}
		}

		return sz;
	}

	final com.aspose.slides.internal.color.PointF2 getNormalizedDirection()
	{
		// The cached vector is reused until resetDirection zeroes it. Then the inverse of the base
		// transform maps (1, 1) and the result is normalized. With an identity base transform,
		// this gives about (0.707, 0.707).
		if (com.aspose.slides.ms.System.MathHelper.abs(direction.getX()) +
				com.aspose.slides.ms.System.MathHelper.abs(direction.getY()) < 1e-5)
		{
			com.aspose.slides.internal.drawing3.PdfByteString itm = com.aspose.slides.internal.imageutil.MatrixUtil.invert(getBaseTransform().duplicate());
			com.aspose.slides.internal.color.PointF2[] vec = { new com.aspose.slides.internal.color.PointF2(1.0f, 1.0f) };
			itm.transformPoints(vec);
			double len = com.aspose.slides.ms.System.MathHelper.sqrt(vec[0].getX() * vec[0].getX() + vec[0].getY() * vec[0].getY());
			direction = new com.aspose.slides.internal.color.PointF2((float)(vec[0].getX() / len), (float)(vec[0].getY() / len));
		}

		return direction;
	}

	abstract com.aspose.slides.internal.color.RectangleF getGlyphMetrics();

	static boolean isWordChar(String text, int i)
	{
		char ch = text.charAt(i);
		// Returns true only for lowercase letters; uppercase letters, digits and punctuation give
		// false.
		return com.aspose.slides.ms.System.CharHelper2.isLetter(ch) && com.aspose.slides.ms.System.CharHelper2.isLowerCase(ch);
	}

	final void releaseStyle()
	{
		// Only a renderer built on a caller's Graphics hands the saved native state back through
		// drawPenObject.
		if (!ownsLayout)
		{
			if (clipRegion != null)
			{
				layout.drawPenObject(clipRegion);
			}
		}
	}

	final boolean isStrokeMode()
	{
		return layout.getPageUnit() == 4;
	}

	static com.aspose.slides.internal.color.Color2 applyAlpha(com.aspose.slides.internal.color.Color2 color, int k)
	{
		// Scales alpha by (255 - k) / 255 and keeps red, green and blue. For example, alpha 255
		// with k 157 gives 98.
		double intensity = (color.getAlpha() & 0xFF) / 255d * (255 - k) / 255d * 255d;
		return com.aspose.slides.internal.color.Color2.fromArgbValues(com.aspose.slides.internal.util.TypeUtil.castToInt(intensity, 14), color.getRed() & 0xFF, color.getGreen() & 0xFF, color.getBlue() & 0xFF);
	}

	static com.aspose.slides.internal.color.Color2 dimColor(com.aspose.slides.internal.color.Color2 downColor)
	{
		// Uses the fixed k of 157, so a fully opaque color comes back with alpha 98.
		return applyAlpha(downColor, 157);
	}

	public final com.aspose.slides.internal.color.Bitmap2 getCanvas()
	{
		return this.canvas;
	}

	public abstract float getOpacity();

	public final BulletContext getContext()
	{
		return this.context;
	}

	public final com.aspose.slides.internal.color.Graphics getLayout()
	{
		return this.layout;
	}

	private com.aspose.slides.internal.drawing3.PdfByteString currentTransform;

	private com.aspose.slides.internal.brush.GraphicsPath buildCurve(List<com.aspose.slides.internal.color.PointF2> points,
			LineFormatSettings style)
	{
		// A begin arrowhead is built only when its style is non-zero. Building it trims and moves
		// the start of points in place.
		if (style.getBeginArrowheadStyle() != 0)
		{
			float[] arrowOffset = { 0 };
			com.aspose.slides.internal.brush.GraphicsPath beginArrow =
					LineFormatSettings.buildArrowPath(style.getBeginArrowheadStyle(), style.getBeginArrowheadLength(), style.getBeginArrowheadWidth(),
							arrowOffset);

			return smoothCurve(points, beginArrow, style, style.getBeginArrowheadStyle());
		}

		return null;
	}

	private com.aspose.slides.internal.brush.GraphicsPath smoothCurve(List<com.aspose.slides.internal.color.PointF2> points, com.aspose.slides.internal.brush.GraphicsPath arrow,
			LineFormatSettings style, byte headKind)
	{
		// Requires at least two points. lwp is the line width raised to at least 2, and llimit is
		// lwp * arrowHeight - arrowHeight / 2. For example, width 1 and arrow height 3 give lwp 2
		// and llimit 4.5.
		if (arrow == null)
		{
			return null;
		}

		com.aspose.slides.internal.color.PointF2 t0 = points.get_Item(0).copy();

		float lwp = (float)(style.getWidth() < 2 ? 2 : style.getWidth());
		float lwa = arrow.getPath().getHeight();
		double llimit = (lwp * lwa - lwa / 2);

		double dist = com.aspose.slides.ms.System.MathHelper.sqrt(
				com.aspose.slides.ms.System.MathHelper.pow(com.aspose.slides.ms.System.MathHelper.abs(points.get_Item(1).getX() - t0.getX()), 2) +
						com.aspose.slides.ms.System.MathHelper.pow(com.aspose.slides.ms.System.MathHelper.abs(points.get_Item(1).getY() - t0.getY()), 2));

		// With more than three points and a first segment shorter than llimit, the start point is
		// removed and later points are dropped while they lie closer than llimit to it (keeping at
		// least two), then the start point is put back.
		if (dist < llimit && points.size() > 3)
		{
			points.removeAt(0);
			while (dist < llimit && points.size() > 2)
			{
				points.removeAt(0);
				dist = com.aspose.slides.ms.System.MathHelper.sqrt(
						com.aspose.slides.ms.System.MathHelper.pow(com.aspose.slides.ms.System.MathHelper.abs(points.get_Item(0).getX() - t0.getX()), 2) +
								com.aspose.slides.ms.System.MathHelper.pow(com.aspose.slides.ms.System.MathHelper.abs(points.get_Item(0).getY() - t0.getY()), 2));
			}

			points.insertItem(0, t0.copy());
		}

		double angle = com.aspose.slides.ms.System.MathHelper.atan2(points.get_Item(1).getY() - t0.getY(), points.get_Item(1).getX() - t0.getX());
		com.aspose.slides.internal.color.PointF2 t1 = points.get_Item(0).copy();

		// The line's first point is pulled inward along the first segment's direction, by llimit
		// for head kind 1 and by lwp otherwise, so the line stops where the arrowhead begins.
		if (headKind == 1)
		{
			t1.setX(t1.getX() + (float)(com.aspose.slides.ms.System.MathHelper.cos(angle) * (llimit)));
			t1.setY(t1.getY() + (float)((llimit) * com.aspose.slides.ms.System.MathHelper.sin(angle)));
		}
		else
		{
			t1.setX(t1.getX() + (float)(com.aspose.slides.ms.System.MathHelper.cos(angle) * (lwp)));
			t1.setY(t1.getY() + (float)(lwp * com.aspose.slides.ms.System.MathHelper.sin(angle)));
		}

		points.removeAt(0);
		points.insertItem(0, t1.copy());
		// The arrow is scaled by lwp, placed at the original start point, and rotated by 90
		// degrees plus the segment angle converted to degrees.
		com.aspose.slides.internal.brush.Matrix2 trm = new com.aspose.slides.internal.brush.Matrix2(lwp, 0, 0, lwp, t0.getX(), t0.getY());
		trm.rotate(90);
		trm.rotate((float)(180 * angle / 3.141592653589793));
		arrow.transform(trm);
		return arrow;
	}

	protected final com.aspose.slides.internal.brush.GraphicsPath buildCurves(com.aspose.slides.internal.brush.GraphicsPath path, LineFormatSettings style, com.aspose.slides.internal.brush.GraphicsPath[] beginArrow, com.aspose.slides.internal.brush.GraphicsPath[] endArrow)
	{
		// A copy of the path is widened and its points taken, so the caller's path is left
		// unchanged. The arrowheads come back through the one-element arrays and are null when no
		// arrowhead style is set.
		com.aspose.slides.internal.brush.GraphicsPath widened = new com.aspose.slides.internal.brush.GraphicsPath(path.getPoints(), path.getPathTypes());
		widened.widenDefault();
		List<com.aspose.slides.internal.color.PointF2> points = new List<com.aspose.slides.internal.color.PointF2>(com.aspose.slides.ms.System.SystemArray.asGenericList(widened.getPoints()));
		{
			beginArrow[0] = buildCurve(points, style);
			endArrow[0] = createCurve(points, style);
		}
		widened.reset();
		// The possibly trimmed points replace the widened path's contents as a single polyline.
		widened.addLines(points.toArray(new com.aspose.slides.internal.color.PointF2[0]));
		return widened;
	}

	private com.aspose.slides.internal.brush.GraphicsPath createCurve(List<com.aspose.slides.internal.color.PointF2> list, LineFormatSettings style)
	{
		if (style.getEndArrowheadStyle() != 0)
		{
			float[] arrowOffset = { 0 };
			com.aspose.slides.internal.brush.GraphicsPath endArrow =
					LineFormatSettings.buildArrowPath(style.getEndArrowheadStyle(), style.getEndArrowheadLength(), style.getEndArrowheadWidth(),
							arrowOffset);

			// Reversing lets smoothCurve treat the last point as the start. Reversing again
			// restores the original order with the end trimmed.
			list.reverse();
			com.aspose.slides.internal.brush.GraphicsPath result = smoothCurve(list, endArrow, style, style.getEndArrowheadStyle());
			list.reverse();

			return result;
		}

		return null;
	}

	protected void disposeResources(boolean disposing)
	{
		// The disposed flag makes repeated calls do nothing. The clip region, format and transform
		// stack are released only when the canvas is owned.
		if (!disposed)
		{
			if (disposing)
			{
				if (ownsLayout)
				{
					layout.dispose();
					layout = null;
				}

				if (ownsCanvas)
				{
					canvas.dispose();
					canvas = null;
					currentTransform = null;
					context = null;
					direction = null;
					if (clipRegion != null)
					{
						clipRegion.dispose();
						clipRegion = null;
					}

					if (paint != null)
					{
						paint.dispose();
					}

					if (transformStack != null)
					{
						transformStack.clear();
					}
				}
			}

			disposed = true;
		}
	}

	@Override
	public final void dispose()
	{
		// releaseStyle runs first because it needs the layout and clipRegion that disposeResources
		// may clear.
		releaseStyle();
		disposeResources(true);
	}
}
