/*
 * Renders shape paths, images and text runs onto a bitmap or onto a supplied graphics surface,
 * through the inherited layout graphics object. The constructors fix the pixel size and a scaled
 * size in 1/576-inch units, then install a first transform. setTransformInternal composes each
 * non-null transform with a scale of the scaled size divided by 576, and with an origin offset
 * captured on the first call. render fills and strokes shape outlines. drawString splits a run
 * into word and non-word pieces when its cap type is 1, builds a glyph path for each piece, and
 * paints effects, then either an embossed fill, plain text or a path fill, and finally an outline.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.calendar.StringInfo;
import com.aspose.slides.internal.calendar.TextElementEnumerator;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.FontFamily;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.color.StringFormatCache;
import com.aspose.slides.internal.color.TextureBrush;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.font7.GlyphMetrics;
import com.aspose.slides.internal.imageutil.CharProperties;
import com.aspose.slides.internal.imageutil.ImageUtils;
import com.aspose.slides.internal.compression.MatrixConverter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

/**
 * Sizes are fixed at construction; the transform fields change on each setTransformInternal call.
 */
final class TextPainter extends ShapeRenderer2 {
	private final float width;
	private final float height;
	private final float scaledWidth;
	private final float scaledHeight;
	/**
	 * Last non-null transform passed to setTransformInternal, returned by getBaseTransform; it is
	 * set to null when a null transform is passed.
	 */
	private PdfByteString transformMatrix;
	/**
	 * Rotation in degrees read from the supplied graphics transform; it stays zero for the bitmap
	 * constructor.
	 */
	private float angle;
	/**
	 * Offset of the first composed transform from the surface's own offset; it is subtracted on
	 * every later non-null transform so the origin does not drift.
	 */
	private float offseX;
	private float offseY;
	/**
	 * Translation of the supplied graphics transform; zero when a bitmap is used.
	 */
	private float OffsetX;
	private float OffsetY;
	private boolean offsetInitialized;

	public TextPainter(Bitmap2 bitmap, float dpiX, float dpiY) {
		super(bitmap);
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		// 72 * 8 = 576 units per inch, so 960 px at 96 dpi gives 5760. getDpiX divides back to 96,
		// and setCurrentTransform scales by 5760 / 576 = 10.
		scaledWidth = bitmap.getWidth() * 72f * 8 / dpiX;
		scaledHeight = bitmap.getHeight() * 72f * 8 / dpiY;
		// An identity transform is set at once so the 1/576 scale is already in place before any
		// drawing.
		setCurrentTransform(new PdfByteString());
	}

	public TextPainter(Graphics graphics, int width, int height, float dpiX, float dpiY) {
		super(graphics);
		this.width = width;
		this.height = height;
		scaledWidth = this.width * 72 * 8 / dpiX;
		scaledHeight = this.height * 72 * 8 / dpiY;
		// The elements are m11, m12, m21, m22, dx, dy, so indices 4 and 5 are the translation.
		float[] elements = graphics.getTransform().getElements();
		OffsetX = elements[4];
		OffsetY = elements[5];
		// radians to degrees
		angle = -(float) (MathHelper.atan2(elements[2], elements[0]) * 57.29577951308232);
		setCurrentTransform(new PdfByteString(elements[0], elements[1], elements[2], elements[3], elements[4], elements[5]));
	}

	@Override
	public void renderImage(IPPImage image, RectangleF sourceRect, RectangleF destinationRect, ImageOptions options) {
		PixelFormats nativeImage = ((PPImage) image).getNativeImage();
		try {
			// The rectangles are cloned so the callee cannot change the caller's copies; the
			// native image is disposed in finally, even when drawing throws.
			layout.drawImageInRects(nativeImage, sourceRect.cloneRect(), destinationRect.cloneRect(), 2);
		} finally {
			if (nativeImage != null) {
				nativeImage.dispose();
			}
		}
	}

	@Override
	protected void setTransformInternal(PdfByteString value) {
		// A non-null value replaces the layout transform, then a scale is wrapped between a
		// rotation by -angle and a rotation back by angle. With scaledWidth 5760 the x scale is
		// 5760 / 72 / 8 = 10.
		if (value != null) {
			this.transformMatrix = value;
			layout.setTransformMatrix(MatrixConverter.toNative(value));
			layout.rotateTransformOrdered(-angle, 1);
			layout.scaleTransformOrdered(getLineWidth() / 72 / 8, getOpacity() / 72 / 8, 1);
			layout.rotateTransformOrdered(angle, 1);
			// the origin offset is captured once, on the first transform
			if (!offsetInitialized) {
				// Measured only once; the bitmap constructor leaves OffsetX at zero, so there the
				// whole first translation becomes the offset.
				offseX = layout.getTransform().getElements()[4] - OffsetX;
				offseY = layout.getTransform().getElements()[5] - OffsetY;
				offsetInitialized = true;
			}
			// Applied on every non-null call, so each later transform reuses the offset measured
			// on the first call.
			layout.translateTransformOrdered(-offseX, -offseY, 1);
		} else {
			this.transformMatrix = null;
			// A null value resets to a pure scale, with no rotation and no offset correction.
			layout.setTransformMatrix(new Matrix2(getLineWidth() / 72 / 8, 0, 0, getOpacity() / 72 / 8, 0, 0));
		}
		resetDirection();
	}

	@Override
	void setClip(RectangleF rectangle) {
		layout.setRectClip(rectangle.cloneRect());
	}

	@Override
	public void drawBlock(PixelFormats image, int x, int y) {
		layout.drawImageAt(image, x, y);
	}

	@Override
	public void drawQuad(PixelFormats image, int x, int y, int width, int height) {
		layout.drawImageRect(image, x, y, width, height);
	}

	/**
	 * The caller's pen is changed: for symbol style 5 its caps, dash and join are set before the
	 * arrowhead is stroked; any other style fills the arrowhead with the pen's brush.
	 */
	private void drawSymbol(GraphicsPath path, byte symbolStyle, Pen pen) {
		if (symbolStyle == 5) {
			pen.setStartCap(2);
			pen.setEndCap(2);
			pen.setDashStyle(0);
			pen.setLineJoin(0);
			layout.drawRegion(pen, path);
		} else {
			layout.fillRegion(pen.getBrush(), path);
		}
	}

	/**
	 * Returns at once unless at least one of the four style flags is set. Otherwise the order is
	 * glow, second glow, reflection renderer, the two outer shadows, then drawReflection; all of
	 * them run before the text fill, so they sit beneath it.
	 */
	private void drawEffects(GraphicsPath path, PointF2 direction, Blend fill, Pen pen, FontCacheEntry cachedLayout, TextRunStyle style, Graphics graphics) {
		if (!style.hasEffects() && !style.hasReflectionEffect() && !style.isEffectOverride() && !style.isRendered()) {
			return;
		}

		if (style.hasEffects()) {
			if (style.getEffectGlow() != null) {
				GlowFontRenderer glow = new GlowFontRenderer(style.getEffectGlow());
				glow.drawGlow(this, path, style);
			}
			if (style.getGlowEffect2() != null) {
				GlowPathRenderer glow1 = new GlowPathRenderer(style.getGlowEffect2());
				glow1.drawGlow(this, path, style.getFillFormat(), null, style.getFrame());
			}
		}

		if (style.hasReflectionEffect()) {
			GlowEffectRenderer reflection = new GlowEffectRenderer(style.getReflectionEffect2());
			reflection.renderGlow(this, path, style, direction.copy());
		}

		if (style.isEffectOverride()) {
			drawOuterShadow(style.getOuterShadowEffect2(), path, fill, pen, cachedLayout, style, graphics);
			drawOuterShadow(style.getEffectOuterShadow(), path, fill, pen, cachedLayout, style, graphics);
		}

		if (style.isRendered()) {
			drawReflection(path, fill, style.getEffectiveFill().copy(), style.getFontHeight(), graphics);
		}
	}

	/**
	 * A clone of the glyph path is shifted by the normalized direction times fontHeight / 15, so
	 * with fontHeight 30 and direction (1, 0) it moves 2 units right. It is filled in a dimmed
	 * colour, and only when the fill is a solid brush with non-zero alpha.
	 */
	private void drawReflection(GraphicsPath path, Blend fill, Color2 directionColor, float fontHeight, Graphics graphics) {
		if (path == null) {
			return;
		}
		GraphicsPath clone = TypeUtil.cast(path.deepClone(), GraphicsPath.class);
		PointF2 localDirection = this.getNormalizedDirection().copy();
		Matrix2 matrix = new Matrix2();
		matrix.translate(localDirection.getX() * fontHeight / 15, localDirection.getY() * fontHeight / 15);
		clone.applyTransform(matrix);
		Color2 localRectangle = dimColor(directionColor.copy()).copy();

		SolidBrush rectBrush = new SolidBrush(localRectangle.copy());
		try {
			SolidBrush fill2 = TypeUtil.cast(fill, SolidBrush.class);

			if (fill2 != null && ((fill2.getColor().getAlpha() & 0xFF) > 0)) {
				graphics.fillRegion(rectBrush, clone);
			}
		} finally {
			rectBrush.dispose();
		}
	}

	private void drawOuterShadow(IOuterShadowEffectiveData shadow, GraphicsPath path, Blend fill, Pen pen, FontCacheEntry cachedLayout, TextRunStyle style, Graphics graphics) {
		if (shadow == null)
			return;

		float fontHeight = style.getFontHeight();
		ShadowRenderer renderer = new ShadowRenderer(shadow);

		// Strong blur is left to the shadow renderer; otherwise an offset copy of the glyphs is drawn.
		if (shadow.getBlurRadius() > 2 && !(fontHeight <= 18f && shadow.getBlurRadius() < 4)) {
			renderer.drawShadow(this, path, style);
		} else {
			GraphicsPath glyphPath = TypeUtil.cast(path.deepClone(), GraphicsPath.class);
			try {
				// renderShadow returns the matrix that moves the cloned glyphs from their bounds
				// to the shadow position, given the frame transform.
				Matrix2 transform = renderer.renderShadow(style, glyphPath.getBounds().cloneRect(), MatrixConverter.toNative(Shape.createTransform(style.getFrame())), fontHeight, true);
				glyphPath.applyTransform(transform);

				// Records that a fill was drawn, which makes a faint pen shadow dimmed further
				// below.
				boolean fillIsSmth = false;
				if (fill != null) {
					fillIsSmth = true;
					SolidBrush solidBrush = TypeUtil.cast(fill, SolidBrush.class);
					Color2 color = ((OuterShadowEffectiveData) shadow).getColor().copy();
					if (solidBrush != null) {
						// For a solid fill, the shadow colour is blended with the fill's alpha;
						// other fills keep the plain shadow colour.
						EffectRenderer.blendColor(((OuterShadowEffectiveData) shadow).getColor().copy(), solidBrush.getColor().getAlpha()).copyTo(color);
					}
					SolidBrush brush = new SolidBrush(color.copy());
					try {
						if (cachedLayout.getBoldFlag()) {
							// Bold glyphs get an extra stroke 2% of the font size wide, so size 20
							// gives 0.4.
							Pen varPen = new Pen(brush, cachedLayout.getSize() * 0.02f);
							try {
								graphics.drawRegion(varPen, glyphPath);
							} finally {
								varPen.dispose();
							}
						}
						// The fill is skipped only for a fully transparent solid brush; non-solid
						// fills are always filled.
						if (solidBrush == null || (((solidBrush.getColor().getAlpha() & 0xff) > 0))) {
							graphics.fillRegion(brush, glyphPath);
						}
					} finally {
						brush.dispose();
					}
				}
				if (pen != null && pen.getWidth() > 0) {
					Color2 penColor = ((OuterShadowEffectiveData) shadow).getColor().copy();

					// Only pens of type 0 have their shadow colour blended with the pen's alpha.
					if (pen.getPenType() == 0) {
						penColor = EffectRenderer.blendColor(((OuterShadowEffectiveData) shadow).getColor().copy(), pen.getColor().getAlpha()).copy();
					}
					// With a fill present, pen shadows with alpha 200 or less are dimmed again.
					if (fillIsSmth && (((penColor.getAlpha() & 0xFF) <= 200))) {
						penColor = ShapeRenderer2.dimColor(penColor.copy()).copy();
					}
					Pen penShadow = new Pen(penColor.copy(), pen.getWidth());
					try {
						graphics.drawRegion(penShadow, glyphPath);
					} finally {
						penShadow.dispose();
					}
				}
			} finally {
				if (glyphPath != null) glyphPath.dispose();
			}
		}
	}

	/**
	 * buildCurves returns the line and hands the arrowhead paths back through the one-slot holder
	 * arrays. The pen is shared, so the caps set here, and the style-5 settings made in
	 * drawSymbol, stay on the pen when the line itself is stroked last.
	 */
	private void drawTextDecoration(GraphicsPath path, LineFormatSettings line, Pen pen) {
		GraphicsPath[] beginHolder = {null};
		GraphicsPath[] endHolder = {null};
		GraphicsPath linePath = buildCurves(path, line, beginHolder, endHolder);
		GraphicsPath beginArrow = beginHolder[0];
		GraphicsPath endArrow = endHolder[0];
		if (beginArrow != null) {
			pen.setStartCap(0);
			drawSymbol(beginArrow, line.getBeginArrowheadStyle(), pen);
		}
		if (endArrow != null) {
			pen.setEndCap(0);
			drawSymbol(endArrow, line.getEndArrowheadStyle(), pen);
		}
		layout.drawRegion(pen, linePath);
	}

	@Override
	public void render(GraphicsPath path, LineFormatSettings line, ShapeFillState fillState) {
		Pen pen = null;
		Blend fillBrush = null;
		try {
			// Fill type 0 draws no fill; the outline below is still drawn.
			if (fillState != null && fillState.getFillType() != 0) {
				boolean clipped = false;

				PictureFillFormat fillImages = fillState.getPictureFill();
				if (fillImages != null) {
					// clipped is true only for a picture fill whose crop has margins and whose
					// picture has no effective transforms.
					clipped = fillState.getImageCrop().hasMargins() && Picture.hasNoEffectiveTransforms(fillImages.getPicture().getImageTransform());
				}

				// In that case the metafile bytes are drawn straight into the fill bounds instead
				// of building a brush.
				if (fillState.getFillType() == 4 && fillState.hasMetafile() && clipped) {
					ImageUtils.drawImageBytes(layout, fillState.getMetafileBytes(), fillState.getBounds().cloneRect());
				} else {
					FillFactory builtin = new FillFactory(fillState, path, this);
					fillBrush = builtin.createScaledFill();

					// For a texture brush with a pattern style, the brush is multiplied by the
					// inverse of the linear part of the layout transform, with the translation
					// zeroed. This is skipped when that part is the identity or cannot be
					// inverted.
					if (fillBrush instanceof TextureBrush && fillState.getPatternStyle2() != -1) {
						float[] mm = layout.getTransform().getElements();
						Matrix2 inv = new Matrix2(mm[0], mm[1], mm[2], mm[3], 0, 0);
						if (!inv.isIdentity() && inv.isInvertible()) {
							inv.invert();
							((TextureBrush) fillBrush).multiplyTransformWithOrder(inv, 0);
						}
					}
					layout.fillRegion(fillBrush, path);
				}
			}
			if (line != null && line.isVisible()) {
				// Widening changes the caller's path in place, so the stroke below follows the
				// widened outline.
				if (line.getWidth() > 3f) {
					path.widenDefault();
				}
				pen = line.createDefaultPathRenderer();
				boolean process = true;

				// The decoration path is taken only when an arrowhead is set and hasNonAscii
				// reports false; every other case strokes the whole path at once.
				if(line.getBeginArrowheadStyle() != 0 || line.getEndArrowheadStyle() != 0) {
					if(!hasNonAscii(path))
					{
						process = false;
					}
				}

				if(process) {
					layout.drawRegion(pen, path);
				} else {
					drawTextDecoration(path, line, pen);
				}
			}
		} finally {
			// The brush and pen are disposed in finally, even when filling or stroking throws.
			if (fillBrush != null) {
				fillBrush.dispose();
			}
			if (pen != null) {
				pen.dispose();
			}
		}
	}

	private void drawChar(GraphicsPath path, String token, FontFamily familyData, int flags, float size, PointF2 pos) {
		drawChars(path, token, familyData, flags, size, pos.copy(), null);
	}

	/**
	 * With null points the whole token is added at pos. Otherwise there must be one x coordinate
	 * for each char, or InvalidOperationException is thrown, and each char is added at its own x
	 * with the y of pos.
	 */
	private void drawChars(GraphicsPath path, String token, FontFamily familyData, int flags, float size, PointF2 pos, float[] points) {
		if (points == null) {
			path.addString(token, familyData, flags, size, pos.copy(), paint);
		} else {
			if (token.length() != points.length) {
				throw new InvalidOperationException();
			} else {
				for (int i = 0; i < points.length; i++) {
					path.addString(CharHelper2.toStringChar(token.charAt(i)), familyData, flags, size, new PointF2(points[i], pos.getY()).copy(), paint);
				}
			}
		}
	}

	@Override
	public void drawString(String text, RectangleF origin, TextRunStyle param) {
		// Null or empty text draws nothing.
		if (StringHelper.isNullOrEmpty(text))
			return;

		FontCacheEntry cachedLayout = param.getCachedLayout();

		// Any cap type other than 1 draws the run in one piece with its own style.
		if (param.getCapType() != 1) {
			drawString(text, origin.cloneRect(), param, cachedLayout);
			return;
		}

		// Word pieces use a copy whose font height is multiplied by the cached scale factor unless
		// that factor is NaN, for example 20 * 0.8 = 16.
		TextRunStyle _param = param.copy();

		if (!FloatHelper.isNaN(cachedLayout.getScaleFactor())) {
			_param.setFontHeight(_param.getFontHeight() * cachedLayout.getScaleFactor());
		}

		FontCacheEntry _cachedLayout = _param.getCachedLayout();
		CharBuilder sb = new CharBuilder(text.length());
		// Text is cut into maximal runs of word or non-word chars, so "ab, cd" gives "ab", ", "
		// and "cd". Word runs are case-transformed and drawn with the scaled copy. After every run
		// but the last, the caller's origin rectangle is moved right by that run's measured width.
		boolean lastIsWord = ShapeRenderer2.isWordChar(text, 0);
		for (int i = 0; i < text.length(); ) {
			do {
				sb.append(text.charAt(i++));
			} while (i < text.length() && lastIsWord == ShapeRenderer2.isWordChar(text, i));

			String res = sb.toString();
			TextRunStyle runStyle;
			FontCacheEntry runLayout;

			if (lastIsWord) {
				res = StringHelper.transformCase(res);
				runStyle = _param;
				runLayout = _cachedLayout;
			} else {
				runStyle = param;
				runLayout = cachedLayout;
			}

			drawString(res, origin.cloneRect(), runStyle, runLayout);
			if (i < text.length()) {
				origin.offset(measureString(res, runStyle).getWidth(), 0);
				lastIsWord = ShapeRenderer2.isWordChar(text, i);
				// The buffer is cleared so the next run starts empty.
				sb.remove(0, sb.getLength());
			}
		}
	}

	private void drawString(String text, RectangleF origin, TextRunStyle param, FontCacheEntry cachedLayout) {
		// Stays true only for text that is neither wrapped in the 0x202D/0x202C pair nor drawn
		// char by char; it gates the plain-text drawing branch below.
		boolean hasRtl = true;

		String res = text;

		// The ASCII chars in the Wingdings and Webdings fonts map to the
		// Unicode "Private Use Area" code range (0xF000 + code).
		if (text.length() == 1 && text.charAt(0) < 0xF000 &&
				(cachedLayout.getFontData().getFamily().getName().equalsIgnoreCase("Wingdings")
						|| cachedLayout.getFontData().getFamily().getName().equalsIgnoreCase("Wingdings 2")
						|| cachedLayout.getFontData().getFamily().getName().equalsIgnoreCase("Wingdings 3")
						|| cachedLayout.getFontData().getFamily().getName().equalsIgnoreCase("Webdings")))
			res = String.valueOf((char) (0xF000 + text.charAt(0)));

		// Only text longer than two chars that starts with 0x202D and ends with 0x202C is
		// reordered here.
		if(res.length() > 2 && res.charAt(0) == 0x202D && res.charAt(res.length() - 1) == 0x202C)
		{
			hasRtl = false;

			// remove directions and zwj symbols
			CharBuilder visualText = new CharBuilder();

			// Because the first char is 0x202D here, the strip runs on the first pass: every
			// 0x200D, 0x202D, 0x202E and 0x202C is dropped, and the loop breaks.
			for (int i = 0; i < res.length();) {
				if(res.charAt(i) != 0x200D && res.charAt(i) != 0x202D && res.charAt(i) != 0x202E && res.charAt(i) != 0x202C)
				{
					i++;
					continue;
				}
				for (int y = 0; y < res.length(); y++) {
					if(res.charAt(y) != 0x200D && res.charAt(y) != 0x202D && res.charAt(y) != 0x202E && res.charAt(y) != 0x202C)
					{
						visualText.append(res.charAt(y));
					}
				}
				res = visualText.toString();
				break;
			}

			// reverse the text elements
			TextElementEnumerator tElement = StringInfo.getTextElementEnumerator(res);
			visualText = new CharBuilder();

			while (tElement.hasNext())
			{
				visualText.insertString(0, (String) tElement.next());
			}

			res = visualText.toString();
		}

		Font font = cachedLayout.getFontData();
		int style = font.getStyle();
		FontFamily fontFamilyName = font.getFamily();
		float fontSize = param.getFontHeight();

		FillFactory builtin = new FillFactory(param.getFillFormat());
		// A null fill format falls back to the cached generic brush; either brush is disposed at
		// the end.
		Blend fontFill = param.getFillFormat() != null ? builtin.createScaledFill(): StringFormatCache.getCachedGeneric();

		// When the value is below 72 and the font is bold, it is scaled by its own ratio to 72, so
		// 60 becomes 60 * 60 / 72 = 50.
		int transformedSize = TypeUtil.roundToInt(72f / ImageUtils.computeFontSize(width, height) * 72, 13);

		if (transformedSize < 72 && cachedLayout.getBoldFlag()) {
			float size = transformedSize;
			transformedSize = TypeUtil.roundToInt(size * (size / 72f), 13);
		}

		Pen outlinePen = null;

		if (param.getLineFormat() != null) {
			if (param.getLineFormat().isVisible()) {
				float lineWidth = 0.0f;
				outlinePen = param.getLineFormat().createDefaultPathRenderer();

				// For fonts of 18 or less, the larger of the two scale factors is taken. When both
				// it and the pen width are at least 1, the pen width is cut to 80%, so 2 becomes
				// 1.6.
				if (fontSize <= 18) {
					if (this.getLineWidth() > this.getOpacity())
					{
						lineWidth = this.getLineWidth() / 72 / 8;
					}
					else
					{
						lineWidth = this.getOpacity() / 72 / 8;
					}

					if (outlinePen.getWidth() >= 1.0f && lineWidth >= 1.0f) {
						lineWidth = outlinePen.getWidth() * 0.8f;
						outlinePen.setWidth(lineWidth);
					}
				}
			} else {
				// An invisible line format still yields a pen, built from transformedSize, and it
				// is stroked below like a visible one.
				outlinePen = param.getLineFormat().createPathRenderer(transformedSize);
			}
		}

		// offset is the descent share of the measured font height. The origin moves up by it plus
		// baseline offset percent of the full font size, so baseline 30 at size 20 adds 6.
		float offset = (float) fontFamilyName.getDescent(style) / (float) fontFamilyName.getLineSpacing(style) * font.measureHeight(layout);
		// point keeps the unshifted location and is passed to the effects.
		PointF2 point = origin.getLocation().copy();
		origin.setY(origin.getY() - (offset + param.getBaselineOffset() * fontSize / 100));

		//if superscript or subscript
		if (param.getBaselineOffset() != 0) {
			// The size is reduced after the baseline shift, so 20 becomes 13.2 only for the
			// glyphs.
			fontSize = fontSize * 0.66f;
		}

		PointF2 pos0 = origin.getLocation().copy();
		GraphicsPath glyphPath = new GraphicsPath(1);

		// Glyphs are placed one token at a time when letter spacing exceeds 0.005 in absolute
		// value or a layout font size is set.
		if (res.length() > 0 && (MathHelper.abs(param.getSpacing()) > 0.005 || !FloatHelper.isNaN(param.getLayoutFontSize()))) {
			CharBuilder substring = new CharBuilder();
			int[] from = new int[] {0};
			int[] to = new int[] {0};
			// from and to skip a leading 0x202D and a trailing 0x202C; res is non-empty here, as
			// computeBidiRange needs.
			computeBidiRange(res, from, to);
			int i = from[0];
			int end = to[0];
			int pathCounter = 0;
			// When the first char has direction class 2, the text elements are reversed; the
			// length is unchanged, so from and to still apply.
			if (CharProperties.getDirectionClass(res.charAt(0)) == 2) {
				CharBuilder visualText = new CharBuilder();
				TextElementEnumerator charIterator = StringInfo.getTextElementEnumerator(res);

				List<String> list = new List<String>();

				while(charIterator.hasNext())
				{
					list.addItem((String) charIterator.next());
				}

				list.reverse();
				List.Enumerator enumerator = list.iterator();
				try
				{
					while (enumerator.hasNext())
					{
						String ti = (String) enumerator.next();
						visualText.appendString(ti);
					}
				}
				finally
				{
					if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
					{
						enumerator.dispose();
					}
				}

				res = visualText.toString();
			}

			// Space-like chars stay in the buffer with the char before them, and the buffer is
			// flushed before the next non-space char or at the end. For "a b": 'a' and ' ' are
			// buffered, "a " is flushed before 'b', and "b" is flushed at the end, which empties
			// the buffer and ends the loop.
			do {
				// flush the buffered token before a non-space character
				if ((i == end || !CharProperties.isSpaceLike(res.charAt(i))) && substring.getLength() > 0) {
					String charToRender = substring.toString();
					substring.remove(0, substring.getLength());
					// With path points, the next widths starting at pathCounter give the x
					// positions, and pos0 is not advanced; without them, pos0 moves right by the
					// measured width of the token.
					if (param.getPathPoints() != null) {
						float[] charWidthInPoints = new float[charToRender.length()];
						SystemArray.copyArray(SystemArray.wrapVector(param.getPathPoints()), pathCounter, SystemArray.wrapVector(charWidthInPoints), 0, charToRender.length());

						PointF2 currPos = pos0.copy();
						drawChars(glyphPath, charToRender, fontFamilyName, style, fontSize, currPos, charWidthInPoints);
						pathCounter += charToRender.length();
					} else {
						PointF2 currPos = pos0.copy();
						drawChar(glyphPath, charToRender, fontFamilyName, style, fontSize, currPos);
						pos0.setX(pos0.getX() + measureString(charToRender, param).getWidth());
					}
				}

				if (i < end) {
					if (CharProperties.charType(res.charAt(i)) == 4) {
						substring.append('\u200D');// zwj marks
						substring.append(res.charAt(i++));
						substring.append('\u200D');// zwj marks
					} else
						substring.append(res.charAt(i++));
				}
			} while (substring.getLength() > 0);
			// After per-token drawing, the plain-text branch is disabled.
			hasRtl = false;
		} else {
			drawChars(glyphPath, res, fontFamilyName, style, fontSize, pos0.copy(), param.getPathPoints());
		}

		drawEffects(glyphPath, point.copy(), fontFill, outlinePen, cachedLayout, param, layout);

		// The emboss runs only when no effect override or rendered flag is set and the style is
		// initialized. Dark channels are 0.6 * c and light channels are 255 - 0.6 * (255 - c),
		// both rounded after adding 0.5, so c = 51 gives 31 and 132. Each copy is shifted by
		// fontSize / 60, so size 24 moves it 0.4.
		if (!param.isEffectOverride() && !param.isRendered() && param.isInitialized()) {
			// embossed look: a light copy shifted against the direction and a dark copy shifted along it
			PointF2 direction = this.getNormalizedDirection().copy();
			Color2 elements = param.getFillSource().copy();
			Color2 darkColor = Color2.fromArgbValues(elements.getAlpha() & 0xFF, TypeUtil.roundToInt((elements.getRed() & 0xFF) * 0.60 + 0.50, 14), TypeUtil.roundToInt((elements.getGreen() & 0xFF) * 0.60 + 0.50, 14), TypeUtil.roundToInt((elements.getBlue() & 0xFF) * 0.60 + 0.50, 14));
			Color2 dcolor = Color2.fromArgbValues(elements.getAlpha() & 0xFF, 255 - TypeUtil.roundToInt((255 - (elements.getRed() & 0xFF)) * 0.60 + 0.50, 14), 255 - TypeUtil.roundToInt((255 - (elements.getGreen() & 0xFF)) * 0.60 + 0.50, 14), 255 - TypeUtil.roundToInt((255 - (elements.getBlue() & 0xFF)) * 0.60 + 0.50, 14));
			SolidBrush brush = new SolidBrush(darkColor.copy());
			SolidBrush dbrush = new SolidBrush(dcolor.copy());
			Matrix2 matTmp = layout.getTransform();
			layout.translateTransform(-direction.getX() * fontSize / (4 * 15.0f), -direction.getY() * fontSize / (4 * 15.0f));
			layout.fillRegion(dbrush, glyphPath);
			if (cachedLayout.getBoldFlag()) {
				Pen p2 = new Pen(dbrush, cachedLayout.getSize() * 0.02f);
				try {
					layout.drawRegion(p2, glyphPath);
				} finally {
					p2.dispose();
				}
			}
			// Before each fill the layout transform is set back to matTmp, so the shifts do not
			// add up and the main fill is drawn unshifted.
			layout.setTransformMatrix(matTmp);
			layout.translateTransform(direction.getX() * fontSize / (4 * 15.0f), direction.getY() * fontSize / (4 * 15.0f));
			layout.fillRegion(brush, glyphPath);
			if (cachedLayout.getBoldFlag()) {
				Pen p1 = new Pen(brush, cachedLayout.getSize() * 0.02f);
				try {
					layout.drawRegion(p1, glyphPath);
				} finally {
					p1.dispose();
				}
			}
			layout.setTransformMatrix(matTmp);
			layout.fillRegion(fontFill, glyphPath);
			if (cachedLayout.getBoldFlag()) {
				Pen boldfontbrush = new Pen(fontFill, cachedLayout.getSize() * 0.02f);
				try {
					layout.drawRegion(boldfontbrush, glyphPath);
				} finally {
					boldfontbrush.dispose();
				}
			}
			brush.dispose();
			dbrush.dispose();
		} else {
			// maxFontSize is 15 for shape type 4 and 17 otherwise.
			GlyphMetrics glyphMetrics = cachedLayout.getFontInfo().getFont().getGlyphs().getGlyphOrDefault(72);
			float maxFontSize;
			if(param.getShapeType() != 4) {
				maxFontSize = 17;
			}
			else
			{
				maxFontSize = 15;
			}

			// small solid-filled text is drawn as text instead of as a filled path
			if (hasRtl && TypeUtil.isInstance(fontFill, SolidBrush.class) && glyphMetrics.getLeftSideBearing() < 300 && fontSize < maxFontSize) {
				layout.setCompositingQuality(3);
				// The glyph path is cleared and rebuilt below, so the outline pen follows the same
				// glyphs.
				glyphPath.reset();
				if (cachedLayout.getBoldFlag()) {
					style |= 1;
				}
				// For a bold font under an unrotated transform with positive scale, the font is
				// scaled by the smaller axis scale, for example 10 * min(10, 8) = 80. The
				// transform is replaced by one with unit scale that keeps the shear and offsets,
				// and each position is scaled by hand.
				if (layout.getTransform().getElements()[0] > 0 && layout.getTransform().getElements()[3] > 0 && layout.getTransform().getElements()[1] == 0 && layout.getTransform().getElements()[2] == 0 && cachedLayout.getBoldFlag()) {
					Font transformedFont = Font.ofFamily(fontFamilyName, font.getSize() * MathHelper.min(layout.getTransform().getElements()[0], layout.getTransform().getElements()[3]), style);
					Matrix2 currentMatrix = layout.getTransform();
					layout.resetTransform();
					layout.setTransformMatrix(new Matrix2(1.0f, currentMatrix.getElements()[1], currentMatrix.getElements()[2], 1.0f, currentMatrix.getOffsetX(), currentMatrix.getOffsetY()));
					TextElementEnumerator elementEnumerator = StringInfo.getTextElementEnumerator(res);
					int charCounter = 0;
					while (elementEnumerator.hasNext()) {
						String varToken = (String) elementEnumerator.next();
						String trueToken = varToken;
						if (param.getPathPoints() != null) {

							float[] charWidthInPoints = new float[trueToken.length()];
							SystemArray.copyArray(SystemArray.wrapVector(param.getPathPoints()), charCounter, SystemArray.wrapVector(charWidthInPoints), 0, trueToken.length());
							// The x position is the element's first path-point x times m11.
							PointF2 currPos = new PointF2(charWidthInPoints[0] * currentMatrix.getElements()[0], pos0.getY() * currentMatrix.getElements()[3]);
							drawChars(glyphPath, elementEnumerator.current(), fontFamilyName, style, fontSize, currPos.copy(), charWidthInPoints);
							layout.drawStringAtPoint(elementEnumerator.current(), transformedFont, fontFill, currPos.copy(), paint);
						} else {
							drawChar(glyphPath, elementEnumerator.current(), fontFamilyName, style, fontSize, pos0.copy());
							PointF2 currPos2 = new PointF2(pos0.getX() * currentMatrix.getElements()[0], pos0.getY() * currentMatrix.getElements()[3]);
							layout.drawStringAtPoint(elementEnumerator.current(), transformedFont, fontFill, currPos2, paint);
							pos0.setX(pos0.getX() + measureString(trueToken, param).getWidth());
						}
						// The counter moves by the element's char count, so a multi-char element
						// uses that many path points.
						charCounter += varToken.length();
					}
					// The saved transform is set back after the per-element loop.
					layout.setTransformMatrix(currentMatrix);
				} else {
					// Otherwise the font keeps its size; the path is rebuilt for the outline, and
					// text is drawn as a string unless path points exist, in which case the path
					// is filled.
					Font transformedFont = Font.ofFamily(fontFamilyName, font.getSize(), style);
					drawChars(glyphPath, res, fontFamilyName, style, fontSize, pos0.copy(), param.getPathPoints());
					if (param.getPathPoints() == null) {
						layout.drawStringAtPoint(res, transformedFont, fontFill, pos0.copy(), paint);
					} else {
						layout.fillRegion(fontFill, glyphPath);
					}
				}
				layout.setCompositingQuality(4);
			} else {
				// Larger or non-solid text is filled as a path, with the extra 2% stroke for bold.
				layout.fillRegion(fontFill, glyphPath);
				if (cachedLayout.getBoldFlag()) {
					Pen boldfontbrush = new Pen(fontFill, cachedLayout.getSize() * 0.02f);
					try {
						layout.drawRegion(boldfontbrush, glyphPath);
					} finally {
						boldfontbrush.dispose();
					}
				}
			}
			// The outline is drawn only in this branch, never after the emboss.
			if (outlinePen != null) {
				layout.drawRegion(outlinePen, glyphPath);
			}
		}

		glyphPath.dispose();
		fontFill.dispose();
		if (outlinePen != null) outlinePen.dispose();
	}

	private void computeBidiRange(String res, int[] from, int[] to) {
		from[0] = 0;
		to[0] = res.length();

		if(res.charAt(0) == 0x202d)
		{
			from[0]++;
		}
		if(res.charAt(res.length() - 1) == 0x202c)
		{
			to[0]--;
		}
	}

	@Override
	public int getPaintMode() {
		// Because scaledWidth is width * 576 / dpiX, this depends only on dpiX, rounded to an int.
		return TypeUtil.roundToInt(width * 576.0 / scaledWidth, 14);
	}

	@Override
	public int getFillRule() {
		// Likewise equals dpiY rounded, since scaledHeight is height * 576 / dpiY.
		return TypeUtil.roundToInt(height * 576.0 / scaledHeight, 14);
	}

	@Override
	protected PdfByteString getBaseTransform() {
		return transformMatrix;
	}

	@Override
	RectangleF getGlyphMetrics() {
		// Bounds of the layout's current clip.
		return layout.getClipBounds().getBounds();
	}

	@Override
	public float getLineWidth() {
		// Returns scaledWidth, which setTransformInternal divides by 576 to get the x scale;
		// getOpacity plays the same part for height.
		return scaledWidth;
	}

	@Override
	public float getOpacity() {
		return scaledHeight;
	}
}
