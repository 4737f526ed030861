/*
 * Holds the resolved style of one text run: font name and height, spacing, bold, italic and
 * fit-to-box flags, cap type, baseline offset, fill and outline formats, and shadow, glow and
 * reflection data. One constructor reads these from a PortionHolder's effective format on top of
 * the defaults from initDefaults; the other builds a plain Arial 18-point style for a
 * presentation. Font metrics come from a FontCacheEntry fetched from the presentation's
 * FontManager and kept in cachedLayout, which setFontName, setFontHeight and setFontHeightShort
 * clear when the value actually changes. Sizes scale with frameWidth, and copies come from
 * Object.clone, so they share referenced objects such as the fill format.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.FontFamily;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.NullableValue;
import com.aspose.slides.ms.System.StringHelper;

final class TextRunStyle implements IGenericCloneable, Cloneable
{
	private byte capType = (byte)0;

	/**
	 * Last entry stored by computeLayout; null means getCachedLayout must fetch it again.
	 */
	private FontCacheEntry cachedLayout = null;

	/**
	 * NaN until setLayoutFontSize is called; TextRunStyleComparer compares and hashes this value.
	 */
	private float layoutFontSize = java.lang.Float.NaN;

	private float spacing = 0;

	private String fontName;

	private PortionHolder sourceRun;

	private String originalFontName;

	private byte alignment;

	/**
	 * Holds the flag byte widened to the range 0 to 255 by the constructor.
	 */
	private int flags;

	private byte[] unicodeBytes;

	private String fontFamily;

	private byte shapeType;

	private ShapeFrame frame;

	public final byte getShapeType()
	{
		return this.shapeType;
	}

	public final ShapeFillState getFillFormat()
	{
		return this.fillFormat;
	}

	public final short getBaselineOffset()
	{
		return this.baselineOffset;
	}

	/**
	 * The fontHeight argument is kept unless it is NaN, in which case the format's height is used;
	 * frameWidth is set to 72 here, replacing the 576 field default.
	 */
	public TextRunStyle(PortionHolder run, String originalFontName, byte alignment, byte flags, byte[] unicodeBytes,
			String fontFamily, float fontHeight, ShapeFrame frame, BaseSlide parent, BulletContext context,
			byte shapeType)
	{
		this.initDefaults();
		this.sourceRun = run;
		// parent must belong to a presentation, since the font manager is taken from it.
		this.fontCache = parent.getParentPresentation().getContext();
		this.frameWidth = 72.0f;
		this.originalFontName = originalFontName;
		this.fontName = originalFontName;
		this.fontFamily = fontFamily;
		this.alignment = alignment;
		// Masking widens the signed byte without sign extension, so (byte)-1 is stored as 255
		// rather than -1.
		this.flags = flags & 0xFF;
		this.unicodeBytes = unicodeBytes;
		this.shapeType = shapeType;
		this.frame = frame;
		this.fontHeight = fontHeight;
		EffectivePortionFormat epf = run.getFormat();
		if (epf != null)
		{
			if (FloatHelper.isNaN(this.fontHeight))
			{
				this.fontHeight = epf.getFontHeight();
			}
			this.spacing = epf.getSpacing();
			this.bold = epf.getFontBold();
			this.italic = epf.getFontItalic();
			this.capType = epf.getTextCapType();
			// The escapement is pushed 0.001 away from zero before rounding, so a half value
			// rounds outward: 2.5 becomes 2.501 and rounds to 3, and -2.5 becomes -2.501 and
			// rounds to -3.
			this.baselineOffset = TypeUtil.toShort(MathHelper.round(epf.getEscapement()
					+ (epf.getEscapement() >= 0.0f ? 0.001f : -0.001f)), 14);
			this.fillFormat = new ShapeFillState(new ShapeRenderContext(frame, null, null, parent, context), epf
					.getFillFormat(), (byte)1);
			this.lineFormat = new LineFormatSettings(new ShapeRenderContext(frame, null, null, parent, context),
					epf.getLineFormat());
			// The strike type keeps its default 0 unless the format gives a positive value.
			if (epf.getStrikethroughType() > 0)
			{
				this.setStrikeType(epf.getStrikethroughType());
			}
			this.setEffectOuterShadow(epf.getEffectFormat().getOuterShadowEffect());
			this.setOuterShadowEffect(epf.effectTarget.getOuterShadowEffect());
			this.setReflectionEffect(epf.getEffectFormat().getReflectionEffect());
			this.setEffectGlow(epf.getEffectFormat().getGlowEffect());
			this.setGlowEffect(epf.effectTarget.getGlowEffect());

			// Either outer shadow source marks the style as having an effect override, which
			// isEffectOverride reports.
			if (this.getEffectOuterShadow() != null || this.getOuterShadowEffect2() != null)
			{
				if (this.getEffectOuterShadow() == null)
				{
					this.getOuterShadowEffect2();
				}
				this.effectOverride = true;
			}
			// When reflection is applied, the effect target's reflection replaces the one set
			// above, and the run must resolve to a GeometryShape whose frame is kept with
			// keepAspect turned on.
			if (epf.reflectionApplied)
			{
				this.setReflectionEffect(epf.effectTarget.getReflectionEffect());
				GeometryShape[] out = new GeometryShape[]{null};
				ComponentResolver.resolve(GeometryShape.class, run.getPortion(), out);
				this.setShapeFrame(out[0].getShapeFrame());
				this.setKeepAspect(true);
			}
		}
		// Runs last so that a bold flag taken from the format is cleared for Arial Black.
		this.applyFontFallback();
	}

	public final void setStrikeType(byte value)
	{
		this.strikeType = value;
	}

	final void setLayoutFontSize(float value)
	{
		this.layoutFontSize = value;
	}

	public final void setSpacing(float value)
	{
		this.spacing = value;
	}

	public final LineFormatSettings getLineFormat()
	{
		return lineFormat;
	}

	public final Color2 getFill()
	{
		return this.fillFormat.getForeColor2();
	}

	/**
	 * Takes the shadow color from effectOuterShadow first, then from outerShadowEffect; with
	 * neither it returns fillDefault. The shadow object must be an OuterShadowEffectiveData or the
	 * cast throws.
	 */
	public final Color2 getEffectiveFill()
	{
		IOuterShadowEffectiveData eff = null;
		if (this.getEffectOuterShadow() != null) eff = this.getEffectOuterShadow();
		else
		{
			if (this.getOuterShadowEffect2() != null) eff = this.getOuterShadowEffect2();
			else return this.fillDefault;
		}

		OuterShadowEffectiveData data = (OuterShadowEffectiveData)eff;

		return data.getColor();
	}

	private IGlowEffectiveData glowEffect;

	private void setGlowEffect(IGlowEffectiveData value)
	{
		glowEffect = value;
	}

	private ShapeFrame shapeFrame;

	public final void setItalic(boolean value)
	{
		this.italic = value;
	}

	/**
	 * Replaces the whole fill format, dropping any previous fill state.
	 */
	public final void setFillBrush(Color2 brush)
	{
		this.fillFormat = new ShapeFillState(brush.copy());
	}

	public final void setLockedFlag(NullableValue<Boolean> value)
	{
		this.lockedFlag = value.copy();
	}

	public final void setFillFormat(ShapeFillState value)
	{
		this.fillFormat = value;
	}

	/**
	 * Only a differing name clears cachedLayout; setting the same name keeps the cached metrics.
	 */
	public final void setFontName(String value)
	{
		if (!StringHelper.stringEquals(this.fontName, value))
		{
			this.cachedLayout = null;
		}
		this.fontName = value;
	}

	/**
	 * The short is widened to float before comparing, so 18 matches a stored 18.0 and keeps the
	 * cache.
	 */
	public final void setFontHeightShort(short value)
	{
		float height = value;
		if (this.fontHeight != height)
		{
			this.cachedLayout = null;
		}
		this.fontHeight = height;
	}

	public final void setBold(boolean value)
	{
		this.bold = value;
	}

	private void setShapeFrame(ShapeFrame value)
	{
		this.shapeFrame = value;
	}

	public final void setPathPoints(float[] value)
	{
		this.pathPoints = value;
	}

	/**
	 * Called first by both constructors; the fill starts as a solid known color.
	 */
	private void initDefaults()
	{
		this.bold = false;
		this.italic = false;
		this.fitToBox = false;
		this.effectOverride = false;
		this.initialized = false;
		this.baselineOffset = 0;
		this.fillFormat = new ShapeFillState(Color2.knownColor35().copy());
	}

	/**
	 * The comparison ignores case, so "Arial Black" and "ARIAL BLACK" both clear bold.
	 */
	private void applyFontFallback()
	{
		if ("arial black".equals(StringHelper.toLowerInvariant(this.fontName)))
			this.bold = false;
	}

	/**
	 * Object.clone makes a shallow copy; the class implements Cloneable, so the exception branch
	 * only wraps a checked exception.
	 */
	protected Object cloneObject()
	{
		try
		{
			return clone();
		}
		catch (CloneNotSupportedException ex)
		{
			throw new IllegalStateException(ex);
		}
	}

	/**
	 * True when either glow source is set.
	 */
	final boolean hasEffects()
	{
		return this.getEffectGlow() != null || this.getGlowEffect2() != null;
	}

	private IOuterShadowEffectiveData effectOuterShadow;

	public final byte getCapType()
	{
		return this.capType;
	}

	private IGlowEffectiveData effectGlow;

	public final Color2 getFillSource()
	{
		return this.fillSource;
	}

	/**
	 * Uses fillSource once initialized, otherwise the fill format's fore color.
	 */
	public final Color2 getDisplayFill()
	{
		return this.isInitialized() ? this.getFillSource() : this.getFill();
	}

	public final byte getStrikeType()
	{
		return this.strikeType;
	}

	public final boolean isBold()
	{
		return this.bold;
	}

	public final short getFontHeightRounded()
	{
		return TypeUtil.toShort(this.fontHeight, 13);
	}

	@Override
	public Object cloneT()
	{
		return this.copy();
	}

	public final float getFontHeight()
	{
		return this.fontHeight;
	}

	final ShapeFrame getFrame()
	{
		return this.frame;
	}

	/**
	 * Fetches metrics for the current font, alignment, flags, scaled size and style index, plus a
	 * flag that is true for cap type 1, and stores them as cachedLayout. If that throws a
	 * RuntimeException, ExceptionHandler receives it and Arial is used instead, with the raw style
	 * bits in place of the font index.
	 */
	final FontCacheEntry computeLayout(float frameWidth)
	{
		try
		{
			return this.cachedLayout = this.fontCache.getFontEntry(this.getFontName(), this.alignment, this.flags,
					this.computeFontSize(frameWidth),
					FontStyleMapper.getFontIndex(this.getFontName(), this.getStyleBits()), this.capType == 1);
		}
		catch (RuntimeException ex)
		{
			ExceptionHandler.handle(ex);
			return this.cachedLayout = this.fontCache.getFontEntry("Arial", this.alignment, this.flags,
					this.computeFontSize(frameWidth), this.getStyleBits(), this.capType == 1);
		}
	}

	/**
	 * Line height is 1.2 times the font height scaled by frameWidth over 72; an 18-point font with
	 * frameWidth 72 gives 21.6.
	 */
	final float computeLineHeight(float frameWidth)
	{
		return this.getFontHeight() * 1.2f * frameWidth / 72;
	}

	/**
	 * A nonzero baseline offset shrinks the size by 0.66; 18 points with frameWidth 96 give 18, or
	 * 11.88 when shifted.
	 */
	final float computeFontSize(float frameWidth)
	{
		return (this.getBaselineOffset() == 0 ? 1.0f : 0.66f) * this.getFontHeight() * frameWidth / 96;
	}

	/**
	 * Fills the cache on first use with the stored frameWidth.
	 */
	final FontCacheEntry getCachedLayout()
	{
		FontCacheEntry entry = this.cachedLayout;
		return entry == null ? this.computeLayout(this.frameWidth) : entry;
	}

	final float getLineHeight()
	{
		return this.computeLineHeight(this.frameWidth);
	}

	private NullableValue<Boolean> lockedFlag;

	public final boolean isItalic()
	{
		return italic;
	}

	private boolean italic;

	final float getScaledFontSize()
	{
		return this.computeFontSize(this.frameWidth);
	}

	public final float getSpacing()
	{
		return this.spacing;
	}

	private short baselineOffset;

	// Half of the font ascent at the current line height; falls back to Arial, then to the cached em size.
	final float measureText()
	{
		FontFamily fontFamily;
		try
		{
			fontFamily = new FontFamily(this.getFontName());
		}
		catch (RuntimeException ex)
		{
			ExceptionHandler.handle(ex);
			try
			{
				fontFamily = new FontFamily("Arial");
			}
			catch (RuntimeException ex1)
			{
				ExceptionHandler.handle(ex1);
				return this.getCachedLayout().getFontInfo().getSize() / 2.0f;
			}
		}
		int fontStyle = this.getStyleBits();
		float result;
		// The ascent-to-em ratio scales the line height; e.g. line height 21.6 with ascent 1800
		// over em 2000 gives 19.44, returned halved as 9.72.
		result = ((this.getLineHeight() * fontFamily.getAscent(fontStyle)) / fontFamily.getEmHeight(fontStyle));
		fontFamily.reset();
		return (result / 2);
	}

	public final String getFontName()
	{
		return fontName;
	}

	public final boolean isEffectOverride()
	{
		return this.effectOverride;
	}

	final IOuterShadowEffectiveData getEffectOuterShadow()
	{
		return effectOuterShadow;
	}

	public final NullableValue<Boolean> getLockedFlag()
	{
		return this.lockedFlag;
	}

	public final NullableValue<Boolean> getVisibleFlag()
	{
		return this.visibleFlag;
	}

	private IOuterShadowEffectiveData outerShadowEffect;

	final IOuterShadowEffectiveData getOuterShadowEffect2()
	{
		return this.outerShadowEffect;
	}

	/**
	 * Shallow: the fill and line formats, effect objects and arrays are shared with the original.
	 */
	public final TextRunStyle copy()
	{
		return (TextRunStyle)this.cloneObject();
	}

	private ShapeFillState fillFormat;

	// Bit 1: bold, bit 2: italic, bit 4: fit to box.
	final int getStyleBits()
	{
		int instance = 0;
		if (this.isBold()) instance |= 1;
		if (this.isItalic()) instance |= 2;
		if (this.isFitToBox()) instance |= 4;
		return instance;
	}

	final boolean hasReflectionEffect()
	{
		return this.getReflectionEffect2() != null;
	}

	final IReflectionEffectiveData getReflectionEffect2()
	{
		return reflectionEffect;
	}

	final float getLayoutFontSize()
	{
		return this.layoutFontSize;
	}

	public final PortionHolder getSourceRun()
	{
		return this.sourceRun;
	}

	public final byte getAlignment()
	{
		return this.alignment;
	}

	final String getOriginalFontName()
	{
		return originalFontName;
	}

	final boolean hasOuterShadowEffect()
	{
		return this.getOuterShadowEffect2() != null;
	}

	public final int getFlags()
	{
		return this.flags;
	}

	/**
	 * False when no original name is set; otherwise true whenever the current name differs, as
	 * after replaceFontName with a new name.
	 */
	final boolean isFontNameChanged()
	{
		return this.originalFontName != null && !StringHelper.stringEquals(this.originalFontName, this.fontName);
	}

	final IGlowEffectiveData getGlowEffect2()
	{
		return glowEffect;
	}

	public final boolean isInitialized()
	{
		return this.initialized;
	}

	public final byte[] getUnicodeBytes()
	{
		return this.unicodeBytes;
	}

	/**
	 * Reverts to originalFontName without clearing cachedLayout.
	 */
	final void resetFontName()
	{
		this.fontName = this.originalFontName;
	}

	private NullableValue<Boolean> visibleFlag;

	final IGlowEffectiveData getEffectGlow()
	{
		return effectGlow;
	}

	private IReflectionEffectiveData reflectionEffect;

	public final boolean isFitToBox()
	{
		return fitToBox;
	}

	final boolean isKeepAspect()
	{
		return keepAspect;
	}

	final ShapeFrame getShapeFrame()
	{
		return shapeFrame;
	}

	final boolean isRendered()
	{
		return rendered;
	}

	final void setRendered(boolean value)
	{
		rendered = value;
	}

	public final void setFitToBox(boolean value)
	{
		this.fitToBox = value;
	}

	private boolean keepAspect;

	private void setKeepAspect(boolean value)
	{
		keepAspect = value;
	}

	private float fontHeight;

	/**
	 * Only a differing height clears the cache; because NaN never equals itself, setting NaN
	 * always clears it.
	 */
	public final void setFontHeight(float value)
	{
		if (this.fontHeight != value)
		{
			this.cachedLayout = null;
		}
		this.fontHeight = value;
	}

	private float[] pathPoints;

	/**
	 * Saves the current name as the original before switching, so resetFontName can return to it;
	 * cachedLayout is left as is.
	 */
	final void replaceFontName(String fontName)
	{
		this.originalFontName = this.fontName;
		this.fontName = fontName;
	}

	private void setEffectGlow(IGlowEffectiveData value)
	{
		effectGlow = value;
	}

	private void setOuterShadowEffect(IOuterShadowEffectiveData value)
	{
		this.outerShadowEffect = value;
	}

	public final void setVisibleFlag(NullableValue<Boolean> value)
	{
		this.visibleFlag = value.copy();
	}

	private void setEffectOuterShadow(IOuterShadowEffectiveData value)
	{
		this.effectOuterShadow = value;
	}

	private void setReflectionEffect(IReflectionEffectiveData value)
	{
		this.reflectionEffect = value;
	}

	public final float[] getPathPoints()
	{
		return this.pathPoints;
	}

	/**
	 * Scale basis for line height and font size; both constructors overwrite it, with 72 or the
	 * given width.
	 */
	private float frameWidth = 576.0f;

	/**
	 * True when the font manager returns an entry for the name.
	 */
	final boolean hasFont(String name)
	{
		return fontCache.findFont(name) != null;
	}

	private boolean effectOverride;

	private LineFormatSettings lineFormat;

	private boolean bold;

	private final FontManager fontCache;

	/**
	 * Returned by getEffectiveFill when no outer shadow is set.
	 */
	private Color2 fillDefault = (Color2.knownColor35()).copy();

	private byte strikeType = (byte)0;

	private boolean fitToBox;

	private Color2 fillSource = new Color2();

	private boolean initialized;

	private boolean rendered;

	/**
	 * Builds a default style: Arial at 18 points, frameWidth from width, fillSource set to a known
	 * color, and fontFamily from the load options' default regular font.
	 */
	public TextRunStyle(Presentation pres, float width)
	{
		this.initDefaults();
		this.fontCache = pres.getContext();
		this.fontName = "Arial";
		this.fontFamily = pres.getLoadOptions().getDefaultRegularFont();
		this.fontHeight = 18.0f;
		Color2.knownColor164().copyTo(this.fillSource);
		this.frameWidth = width;
		this.applyFontFallback();
	}
}
