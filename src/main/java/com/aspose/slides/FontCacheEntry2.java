package com.aspose.slides;

/**
 * An entry of the font cache.
 */
class FontCacheEntry2
{
	private IFontData overrideData;
	private IFontData resolvedData;
	private final com.aspose.slides.ms.System.NullableValue<Integer> sharedHandle = new com.aspose.slides.ms.System.NullableValue<Integer>();
	private int mode = 1;
	private final FontCache owner;
	private final int index;
	private final IFontData originalData;
	private boolean pinned;
	
	/**
	 * Gets the index
	 */
	public final int getIndex()
	{
		return index;
	}
	
	/**
	 * Gets an effective font data according to the mode: original, override or resolved.
	 */
	public final IFontData getFontData()
	{
		if(hasOverride())
		{
			final int currentMode = mode;
			if(currentMode == 1)
			{
				return overrideData;
			}
			else if(currentMode == 0)
			{
				if(owner.getFontsManager() != null && owner.getFontsManager().getFontEntry((FontData)originalData).hasOverride() == false)
				{
					return overrideData;
				}
			}
		}
		if(hasResolved())
		{
			return resolvedData;
		}
		else
		{
			return originalData;
		}
	}
	
	/**
	 * Sets the mode
	 */
	public final void setMode(int value)
	{
		mode = value;
	}
	
	/**
	 * Sets the override
	 */
	public final void setOverride(IFontData value)
	{
		overrideData = value;
	}
	
	/**
	 * Sets the resolved
	 */
	public final void setResolved(IFontData value)
	{
		resolvedData = value;
	}
	
	/**
	 * Sets the pinned flag
	 */
	public final void setPinned(boolean value)
	{
		pinned = value;
	}
	
	/**
	 * Initializes a new entry; the given handle is copied into the entry's own handle.
	 */
	public FontCacheEntry2(FontCache owner, int index, IFontData originalData, com.aspose.slides.ms.System.NullableValue<Integer> sharedHandle, boolean pinned)
	{
		this.owner = owner;
		this.index = index;
		this.originalData = originalData;
		sharedHandle.copyTo(this.sharedHandle);
		this.pinned = pinned;
	
	}
	
	/**
	 * Determines whether the original font name is empty.
	 */
	public final boolean hasEmptyName()
	{
		return com.aspose.slides.ms.System.StringHelper.areEqual(originalData.getFontName(), "");
	}
	
	/**
	 * Gets the pinned flag.
	 */
	public final boolean isPinned()
	{
		return pinned;
	}
	
	/**
	 * Gets the handle
	 */
	public final com.aspose.slides.ms.System.NullableValue<Integer> getHandle()
	{
		return sharedHandle;
	}
	
	/**
	 * Determines whether a resolved font data exists.
	 */
	public final boolean hasResolved()
	{
		if(resolvedData != null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Determines whether an override font data exists.
	 */
	public final boolean hasOverride()
	{
		if(overrideData != null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Resets the resolved data.
	 */
	public final void clearResolved()
	{
		resolvedData = null;
	}
}
