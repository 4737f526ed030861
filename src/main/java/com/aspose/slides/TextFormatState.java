/*
 * Groups the format state of a DiagramShape: eight StyleList property lists, a FillFormatHolder
 * held as tab stops, and an EffectListContext. Each list and the holder is created with this
 * object as its parent, and getParent_Immediate leads from here to the owning shape.
 */
package com.aspose.slides;

class TextFormatState implements ParentObject
{
	private EffectListContext effectState = new EffectListContext();
	private DiagramShape owner;
	private StyleList colorProp;
	private StyleList fontProp;
	private StyleList spacingProp;
	private StyleList heightProp;
	private StyleList widthProp;
	private StyleList alignProp;
	private StyleList indentProp;
	private StyleList marginProp;
	private FillFormatHolder tabStops;

	TextFormatState(DiagramShape owner)
	{
		this.owner = owner;
		colorProp = new StyleList(this);
		fontProp = new StyleList(this);
		spacingProp = new StyleList(this);
		heightProp = new StyleList(this);
		widthProp = new StyleList(this);
		alignProp = new StyleList(this);
		indentProp = new StyleList(this);
		marginProp = new StyleList(this);
		tabStops = new FillFormatHolder(this);
	}

	StyleList getIndentProp()
	{
		return indentProp;
	}

	StyleList getMarginProp()
	{
		return marginProp;
	}

	FillFormatHolder getTabStops()
	{
		return tabStops;
	}

	StyleList getColorPropOwner()
	{
		return colorProp;
	}

	/**
	 * True when any of the eight lists has a non-zero change count, the tab-stop fill type is
	 * non-zero, or the effect state holds a text body or fill.
	 * TextFormatStateSerializer.writeFormatState writes nothing when this is false.
	 */
	boolean hasChanges()
	{
		return getColorPropOwner().getChangeCount() != 0 || getFontProp().getChangeCount() != 0 ||
			getSpacingPropUnused().getChangeCount() != 0 || getHeightProp().getChangeCount() != 0 ||
			getWidthProp().getChangeCount() != 0 || getAlignProp().getChangeCount() != 0 ||
			getIndentProp().getChangeCount() != 0 || getMarginProp().getChangeCount() != 0 ||
			getTabStops().getFillType() != 0 || getEffectState().hasContent();
	}

	/**
	 * Read by hasChanges and by the serializer exactly like the other lists.
	 */
	StyleList getSpacingPropUnused()
	{
		return spacingProp;
	}

	@Override
	public ParentObject getParent_Immediate()
	{
		return owner;
	}

	EffectListContext getEffectState()
	{
		return effectState;
	}

	StyleList getFontProp()
	{
		return fontProp;
	}

	StyleList getHeightProp()
	{
		return heightProp;
	}

	StyleList getWidthProp()
	{
		return widthProp;
	}

	StyleList getAlignProp()
	{
		return alignProp;
	}
}
