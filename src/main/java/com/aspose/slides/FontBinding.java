/*
 * Links a portion format to a shared font cache and to the presentation component that owns it.
 * setFontData registers a font in the cache and keeps only the returned id, and getFontData looks
 * the entry back up by that id. Each effective change to the mode or the font asks the portion's
 * component holder to refresh, when the portion is a PVIObject.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Nullable;

class FontBinding extends ShapeWriterBase
{
	private byte mode;

	public final byte getMode()
	{
		return mode;
	}

	public final void setMode(byte value)
	{
		// The refresh is skipped when the value is unchanged.
		if (!com.aspose.slides.internal.imageutil.ExceptionHandler.valuesEqual(mode, value))
		{
			mode = value;
			notifyChanged();
		}
	}

	private Nullable<Integer> fontId = new Nullable<Integer>();

	public final void setFontData(IFontData value)
	{
		if (value != null)
			fontId = new Nullable<Integer>(getFontCache().addFont(FontCache.getVariantIndex(value.getFontName()), value));
		else
			fontId = new Nullable<Integer>();
		notifyChanged();
	}

    public FontBinding(IPortionFormat portionFormat)
	{
		// portionFormat must be set first, because getComponent resolves the component from it.
		this.portionFormat = portionFormat;
		this.fontCache = FontCacheRegistry.getFontsFor(getComponent());
	}

	private void notifyChanged()
	{
		if (com.aspose.slides.internal.util.TypeUtil.isInstance(portionFormat, PVIObject.class))
			((PVIObject)portionFormat).getComponentHolder().refresh();
	}

    private IPresentationComponent component;

	final IPresentationComponent getComponent()
	{
		// The result is cached after the first resolve, but a null result is resolved again on the
		// next call.
		if (component == null){
			IPresentationComponent[] componentOut = {component};
			ComponentResolver.resolve(IPresentationComponent.class, (ParentObject)portionFormat, componentOut);
			component = componentOut[0];
		}
		return component;
	}

    public final IFontData getFontData() {
        if (!this.fontId.hasValue())
            return null;
        // Only the low 16 bits of the stored id address the cache entry
        return getFontCache().getEntryAt(fontId.getValue() & 0xffff).getFontData();
    }

    private IPortionFormat portionFormat;

	final FontCache getFontCache()
	{
		return fontCache;
	}
	private FontCache fontCache;
}
