/*
 * Holds the effective pattern fill of a shape: a style byte plus foreground and background colours
 * wrapped in EffectColorData. loadFrom overlays a local PatternFormat onto the current values,
 * while mergeEffective and copyState copy another effective instance wholesale. applyToSlideWith
 * resolves both colours against a slide; the platform getters and the tile renderer read those
 * resolved colours, and the renderer blends them per pixel over a preset tile mask.
 */
package com.aspose.slides;

import android.graphics.Bitmap;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

class PatternFormatData extends AbstractEffect implements IPatternFormatEffectiveData
{
	EffectColorData foreColorFormat;
	EffectColorData backColorFormat;
	byte patternStyle;
	
	@Override
	public void setFrom(Object data)
	{
		loadFrom((PatternFormat)data);
	}
	
	void loadFrom(PatternFormat format)
	{
		super.applyLocalData(format);
		// -1 marks an unset local style or colour type, so an unset field keeps the value already
		// held instead of overwriting it.
		if (format.getPatternStyle() != (byte)-1)
			this.patternStyle = format.getPatternStyle();
		
		if (format.getForeColor().getColorType() != -1)
		{
			foreColorFormat.setColorFormat((ColorFormat)format.getForeColor());
		}
		if (format.getBackColor().getColorType() != -1)
		{
			backColorFormat.setColorFormat((ColorFormat)format.getBackColor());
		}
	}
	
	/**
	 * Both colour holders are created here, so they exist before loadFrom or copyState writes to
	 * them.
	 */
	PatternFormatData()
	{		
		initFormats();
	}
	
	private void initFormats()
	{
		this.foreColorFormat = new EffectColorData(this);
		this.backColorFormat = new EffectColorData(this);
	}
	
	@Override
	public final byte getPatternStyle()
	{
		return patternStyle;
	}
	
	void copyState(PatternFormatData ac)
	{
		patternStyle = ac.getPatternStyle();
		foreColorFormat.copyFrom(ac.foreColorFormat);
		backColorFormat.copyFrom(ac.backColorFormat);
	}

	@Override
	public void mergeEffective(AbstractEffect af)
	{
		copyState((PatternFormatData)af);
	}

	@Override
	void applyToSlide(IBaseSlide slide)
	{		
	}

	@Override
	public void applyToSlideWith(IBaseSlide slide, RenderContext context)
	{
		this.foreColorFormat.resolve(slide, context);
		this.backColorFormat.resolve(slide, context);
	}

	@Override
	void flush()
	{
		this.foreColorFormat.reset(this);
		this.backColorFormat.reset(this);
	}

	@Override
	public boolean matchesEffective(AbstractEffect ef)
	{
		return equalsStyle((PatternFormatData)ef);
	}

	/**
	 * Used by matchesEffective: compares the style first, then each colour holder by its own
	 * equals; a null argument is never equal.
	 */
	boolean equalsStyle(PatternFormatData ac)
	{
		if (ac == null)
			return false;
	
		if (this.patternStyle != ac.patternStyle)
			return false;
		if (!this.foreColorFormat.equals(ac.foreColorFormat))
			return false;
		if (!this.backColorFormat.equals(ac.backColorFormat))
			return false;
	
		return true;
	}
	
	Color2 getBackColorData()
	{
		return backColorFormat.getResolvedColor();
	}

	Color2 getForeColorData()
	{
		return foreColorFormat.getResolvedColor();
	}
	
	@Override
	@SuppressWarnings("all")
	public final Integer getBackColor()
	{
		return (Integer)Color2.toPlatform(getBackColorData());
	}
	
	@Override
	@SuppressWarnings("all")
	public final Integer getForeColor()
	{
		return (Integer)Color2.toPlatform(getForeColorData());
	}

	@Override
	@SuppressWarnings("all")
	public final Bitmap getTileImage(Integer backColor, Integer foreColor)
	{
		return (Bitmap)Bitmap2.unwrapNative(createTile(Color2.fromPlatform(backColor), Color2.fromPlatform(foreColor)));
	}
	
	/**
	 * Copies both colours and renders with a fixed pixel format.
	 */
	Bitmap2 createTile(Color2 backColor, Color2 foreColor)
	{
		return renderTile(2498570, getPatternStyle(), backColor.copy(), foreColor.copy());
	}
	
	static Bitmap2 renderTile(int pixelFormat, byte patternStyle, Color2 backColor, Color2 foreColor)
	{
		byte[][] tiles = PatternFormat.patterns.get_Item((int)patternStyle).tiles;
		// A style whose entry has no tile mask falls back to the mask stored at index 1.
		if (tiles == null) { tiles = PatternFormat.patterns.get_Item(1).tiles; }

		// Width is the mask's column count and height its row count, since dimension 0 indexes
		// rows (y) and dimension 1 indexes columns (x).
		Bitmap2 bmp = new Bitmap2(SystemArray.wrapRanked(tiles, 2).getUpperBound(1) + 1 , SystemArray.wrapRanked(tiles, 2).getUpperBound(0) + 1, pixelFormat);
		for (int y = 0; y <= SystemArray.wrapRanked(tiles, 2).getUpperBound(0); y++)
		{
			for (int x = 0; x <= SystemArray.wrapRanked(tiles, 2).getUpperBound(1); x++)
			{
				// Each mask byte becomes a blend weight from 0 to 1: 0 gives the background colour
				// and 255 the foreground. For example, 128 gives px ≈ 0.502, so back R 0 and fore
				// R 200 become round(100.4) = 100 before the clamp.
				float px = (float)(tiles[y][x] & 255) / (float)255;

				bmp.setPixel(x, y, Color2.fromArgbValues(TypeUtil.clamp(MathHelper.round(((backColor.getA() & 255) * (1 - px)) + ((foreColor.getA() & 255) * px)), 14), TypeUtil.clamp(MathHelper.round(((backColor.getR() & 255) * (1 - px)) + ((foreColor.getR() & 255) * px)), 14), TypeUtil.clamp(MathHelper.round(((backColor.getG() & 255) * (1 - px)) + ((foreColor.getG() & 255) * px)), 14), TypeUtil.clamp(MathHelper.round(((backColor.getB() & 255) * (1 - px)) + ((foreColor.getB() & 255) * px)), 14)).copy());
			}
		}
		return bmp;
	}
}
