/*
 * Mutable pattern fill owned by a parent object: a style byte and two ColorFormat children, plus a
 * version counter that callers poll for changes. setPatternStyle, copyFrom and copyFromEffective
 * bump the counter, while loadFrom loads silently. getVersion folds in both colours' versions, so
 * a change to either colour also shows. Tile images come from PatternFormat.buildTileBitmap, using
 * either the given colours or the stored colours resolved against the slide that ComponentResolver
 * finds from the parent.
 */
package com.aspose.slides;

import android.graphics.Bitmap;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.TypeUtil;

class PatternFormatImpl implements IPatternFormat, VersionedComponent, ParentObject
{
	/**
	 * Template instance with its own colour formats. New instances take their starting style from
	 * it, which is -1 (unset) unless it has been changed.
	 */
	static final PatternFormatImpl INSTANCE = new PatternFormatImpl();
	
	private byte patternStyle = -1;
	private final ColorFormat foreColor;
	private final ColorFormat backColor;
	private long version;
	private ParentObject parent;
	private IPresentationComponent presentationComponent;
	private ISlideComponent slideComponent;
	
	private PatternFormatImpl()
	{
		this.foreColor = new ColorFormat(this, 7);
		this.backColor = new ColorFormat(this, 7);
	}
	
	PatternFormatImpl(ParentObject parent, ColorFormat foreColor, ColorFormat backColor)
	{
		this.parent = parent;
		this.foreColor = foreColor;
		this.backColor = backColor;
		
		patternStyle = INSTANCE.getPatternStyle();
	}

	private void incrementVersion()
	{
		version++;
	}
	
	public boolean equals(Object o)
	{
		// Objects that are not an IPatternFormat fall back to Object identity; otherwise both
		// colours are compared before the style.
		IPatternFormat oPatternFormat = TypeUtil.tryCast(o, IPatternFormat.class);
		
		if (oPatternFormat == null)
			return super.equals(o);

		if (!foreColor.equals(oPatternFormat.getForeColor()))
			return false;
		
		if (!backColor.equals(oPatternFormat.getBackColor()))
			return false;

		return patternStyle == oPatternFormat.getPatternStyle();
	}
	
	@Override
	public int hashCode()
	{
		// A constant hash agrees with equals for any pair of instances.
		return 23456;
	}
	
	@Override
	@SuppressWarnings("all")
	public final Bitmap getTileImage(Integer backColor, Integer foreColor)
	{
		return (Bitmap)Bitmap2.unwrapNative(renderTileSized(Color2.fromPlatform(backColor), Color2.fromPlatform(foreColor)));
	}

	@Override
	@SuppressWarnings("all")
	public final Bitmap getTileImage(Integer foreColor)
	{
		return (Bitmap)Bitmap2.unwrapNative(renderTile(Color2.fromPlatform(foreColor)));
	}

	@Override
	public final IPresentationComponent getParent_IPresentationComponent()
	{
		// The resolved component is cached only when non-null, so a failed lookup is retried on
		// the next call. The one-element array carries the result out of resolveComponents.
		if (presentationComponent == null)
		{
			IPresentationComponent[] components = { presentationComponent };
			ComponentResolver.resolveComponents(IPresentationComponent.class, parent, components);
			presentationComponent = components[0];
		}
		return presentationComponent;
	}
	
	public final IBaseSlide getSlide()
	{
		ISlideComponent slideComponent = getSlideComponent();
		return slideComponent != null ? slideComponent.getSlide() : null;
	}
	
	final ISlideComponent getSlideComponent()
	{
		if (slideComponent == null)
		{
			ISlideComponent[] components = { slideComponent };
			ComponentResolver.resolveComponents(ISlideComponent.class, parent, components);
			slideComponent = components[0];
		}
		
		return slideComponent;
	}

	@Override
	public final byte getPatternStyle()
	{
		return patternStyle;
	}

	@Override
	public final void setPatternStyle(byte value)
	{
		patternStyle = value;
		incrementVersion();
	}

	@Override
	public final IColorFormat getForeColor()
	{
		return foreColor;
	}

	@Override
	public final IColorFormat getBackColor()
	{
		return backColor;
	}
	
	Bitmap2 renderTileSized(Color2 backColor, Color2 foreColor)
	{
		return PatternFormat.buildTileBitmap(false, patternStyle, backColor.copy(), foreColor.copy());
	}

	Bitmap2 renderTile(Color2 foreColor)
	{
		IBaseSlide slide = getSlide();
		// The same ColorValue, built from the argument, is passed to both colour resolutions.
		ColorValue oColor = new ColorValue(foreColor.copy());
		Color2 back = this.backColor.getResolvedColor(slide, oColor);
		Color2 fore = this.foreColor.getResolvedColor(slide, oColor);
		
		return PatternFormat.buildTileBitmap(false, patternStyle, back.copy(), fore.copy());
	}


	@Override
	public final ParentObject getParent_Immediate()
	{
		return parent;
	}
	
	/**
	 * Copies without touching the version counter; copyFrom adds the bump.
	 */
	final void loadFrom(IPatternFormat rhs)
	{
		this.patternStyle = rhs.getPatternStyle();
		foreColor.copyFormatSilently(rhs.getForeColor());
		backColor.copyFormatSilently(rhs.getBackColor());
	}

	final void copyFrom(IPatternFormat rhs)
	{
		loadFrom(rhs);
		incrementVersion();
	}

	/**
	 * rhs must be a PatternFormatData because of the casts; its resolved colours are stored as raw
	 * colours.
	 */
	final void copyFromEffective(IPatternFormatEffectiveData rhs)
	{
		this.patternStyle = rhs.getPatternStyle();
		foreColor.setRawColor(((PatternFormatData)rhs).getForeColorData().copy());
		backColor.setRawColor(((PatternFormatData)rhs).getBackColorData().copy());
		incrementVersion();
	}

	@Override
	public final long getVersion()
	{
		// Unsigned 32-bit sum of the three counters. For example, own 3, fore 5 and back
		// 0xFFFFFFFF give (8 + 0xFFFFFFFF) & 0xFFFFFFFF = 7.
		return
			((version & 0xFFFFFFFFL) +
			(foreColor.getVersion() & 0xFFFFFFFFL) & 0xFFFFFFFFL) +
			(backColor.getVersion() & 0xFFFFFFFFL) & 0xFFFFFFFFL;
	}
}
